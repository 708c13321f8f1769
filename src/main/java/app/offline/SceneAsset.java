/*
 * Plain holder pairing an asset id and a label with an Android Bitmap. It defines no equals, so
 * instances compare by identity.
 */
package app.offline;

import android.graphics.Bitmap;

public final class SceneAsset {

  public final String assetId;
  public final Bitmap bitmap;
  public final String label;

  public SceneAsset(String assetId, Bitmap bitmap, String label) {
      this.assetId = assetId;
      this.bitmap = bitmap;
      this.label = label;
   }

}
