/*
 * Two tab choices, PANORAMAS and PROJECTS, with ordinals 0 and 1.
 */
package app.ui;

public enum ShowcaseTab {
    PANORAMAS,
    PROJECTS
}
