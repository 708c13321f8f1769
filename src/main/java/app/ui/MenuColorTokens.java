/*
 * Holds two shared C0.c_2 wrappers, one around ScreenDialogContent's menu item content and one
 * around its menu header content.
 */
package app.ui;

public abstract class MenuColorTokens {
    public static final C0.c_2 MENU_ITEM = new C0.c_2(999219503, ScreenDialogContent.MENU_ITEM_CONTENT, false);
    public static final C0.c_2 MENU_HEADER = new C0.c_2(1246349061, ScreenDialogContent.MENU_HEADER_CONTENT, false);
}
