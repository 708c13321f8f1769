package app.ui;

/**
 * Mutable label and enabled flag; they start as null and false.
 */
public final class StatusHolder {
   public String label;
   public boolean enabled;
}
