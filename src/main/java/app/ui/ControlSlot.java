/*
 * Declares three slot constants with no fields or methods beyond what every enum has.
 */
package app.ui;

public enum ControlSlot {
    BOTTOM_BUTTON,
    BOTTOM_CONFIRM,
    TOP_ICON;
}
