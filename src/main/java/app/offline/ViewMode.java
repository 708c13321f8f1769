package app.offline;

/**
 * Ordinals follow declaration order: HIDDEN 0, SINGLE 1, CAROUSEL 2.
 */
public enum ViewMode {
  HIDDEN, SINGLE, CAROUSEL;

  public static final DownloadSaver Companion = new DownloadSaver();

  ViewMode() {
  }

}
