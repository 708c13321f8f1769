package app.ui;

/**
 * Mutable label and enabled flag; they start as null and false. The in-app web page keeps in it
 * the url it was made for, the page it reached (currentUrl), and enabled once its renderer is gone.
 */
public final class StatusHolder {
   public String label;
   public boolean enabled;
   public String url;
   public String currentUrl;
}
