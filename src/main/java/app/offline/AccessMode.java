/*
 * Three access levels, plus a static Companion holder with no members.
 */
package app.offline;

public enum AccessMode {
  NORMAL, NOT_IN_ORG, RESTRICTED;

  public static final Companion Companion = new Companion();

  AccessMode() {
  }


  public static final class Companion {
  }
}
