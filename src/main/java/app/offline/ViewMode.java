/*
 * Three display modes, with Companion pointing at the shared ViewModeFactory.INSTANCE.
 */
package app.offline;

public enum ViewMode {
  HIDDEN, SINGLE, CAROUSEL;

  public static final ViewModeFactory Companion = ViewModeFactory.INSTANCE;

  ViewMode() {
  }

}
