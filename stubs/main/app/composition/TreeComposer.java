// Facade for Compose's Composer under the alias name the music panel (UploadFormContent) gives it:
// the alias composer of app.compose.runtime with that panel's member names.
package app.composition;

public class TreeComposer extends app.compose.runtime.Composer {
    public TreeComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void startGroup(int key) {
        startReplaceableGroup(key);
    }
}
