/*
 * Holds two constant tables of SVG markup keyed by short lowercase names, one built from closed
 * filled shapes and one mostly from open line paths, each also exposed through a typed Map field.
 */
package app.ui;

import app.collections.Maps;
import java.util.Map;
import kotlin.Pair;

/**
 * Declared abstract with only static members, so it cannot be instantiated itself and acts as a
 * holder for the two tables.
 */
public abstract class Icons {
    /**
     * Each value holds only the inner elements of an SVG drawing, with no enclosing svg tag,
     * viewBox or colour, so whatever renders it must wrap the fragment and supply those; every
     * coordinate here lies between about 7 and 28, so one shared drawing box fits each entry.
     */
    public static final Object filledIcons = Maps.mapOf(new Pair("badge", "<circle cx=\"16.95\" cy=\"17.05\" r=\"2.95\"/><circle cx=\"10.61\" cy=\"17.05\" r=\"2.95\"/><circle cx=\"23.34\" cy=\"17.05\" r=\"2.95\"/><circle cx=\"13.76\" cy=\"11.35\" r=\"2.95\"/><circle cx=\"20.14\" cy=\"11.35\" r=\"2.95\"/><circle cx=\"13.76\" cy=\"22.75\" r=\"2.95\"/><circle cx=\"20.14\" cy=\"22.75\" r=\"2.95\"/>"), new Pair("bubble", "<rect x=\"7.6\" y=\"8.14\" width=\"18.75\" height=\"14.46\" rx=\"3.74\"/><path d=\"M11.3 20L12.8 26.46L17.9 21.8Z\"/>"), new Pair("pointer", "<path d=\"M10.6 9.5L11.3 9L12.7 9.05L12.1 8.4L12.95 9.75L15.45 16.75L15.45 14.7L14.85 13L15.95 12.8L16.65 13.05L16.95 13.3L17.95 15.35L18.2 14.7L17.75 13.2L18.4 12.75L19.55 13.1L20.05 13.85L20.65 14.8L20.75 13L21.3 12.85L21.8 13L22.35 13.35L23 14.1L23.65 15.8L24.15 17.4L24.4 19.4L24.4 19.8L23.95 21.5L23.05 22.8L21.8 23.8L20.3 24.5L18.6 24.9L17.4 24.85L15.5 24.35L14.2 23.45L13 22.25L10.05 18.75L9.65 18L9.45 17.45L10.1 16.6L11.2 16.7L11.65 17.2L13.75 19.45L14.1 19.1L14.35 19.8Z\"/>"), new Pair("info", "<path fill-rule=\"evenodd\" d=\"M17 8.26L19.15 8.61L21.34 9.47L23.14 10.86L24.53 12.66L25.39 14.85L25.74 17L25.39 19.25L24.53 21.34L23.19 23.14L21.34 24.53L19.2 25.49L17 25.69L14.75 25.39L12.56 24.53L10.81 23.14L9.42 21.35L8.61 19.25L8.31 17L8.51 14.8L9.47 12.65L10.81 10.86L12.65 9.47L14.85 8.61ZM16.8 11.6L18.07 12.28L18.17 13.48L17.95 13.95L17.97 14.02L17.27 14.32L16.6 14.3L16.33 14.12L16.03 14.02L15.65 13.35L15.83 12.28L16.13 12.18ZM16.4 15.43L17.9 15.68L18.7 21.59L16.5 21.59Z\"/>"), new Pair("star", "<path d=\"M15.76 9.11L16.24 8.26L16.6 7.91L17.76 8.16L17.84 8.21L19.68 13.94L24.37 13.94L26.04 14.19L26.41 14.84L26.61 15.25L25.64 16.3L21.26 19.41L23.29 24.55L23.09 25.45L22.62 25.9L23.65 26.15L21.49 25.9L17.1 22.4L12.31 25.9L11.75 25.95L10.98 25.9L10.71 25.25L10.71 24.65L12.54 19.31L8.36 16.3L7.49 15.65L7.59 14.64L8.06 14.19L9.63 13.94L14.32 13.94Z\"/>"));
    /**
     * Same fragment format as filledIcons, but most paths here are open lines with no closing Z; a
     * straight segment such as the first path of "arrow-right" has no area, so it shows only when
     * stroked. Keys use lowercase hyphenated names that a lookup must match exactly, and both
     * tables are typed Object, so callers go through the typed fields below.
     */
    public static final Object strokeIcons = Maps.mapOf(new Pair("arrow-right", "<path d=\"M10.3 17H23.6\"/><path d=\"M18.31 11.71L23.5 16.95L18.46 22.29\"/>"), new Pair("arrow-up-right", "<path d=\"M11.8 22.16L22.1 11.84\"/><path d=\"M13.99 11.79H22.2V19.79\"/>"), new Pair("door", "<path d=\"M11.3 24.8L11.3 10.5L11.55 9.5L13.35 8.7L20.4 8.7L22 9.2L22.65 10.5L22.65 24.75\"/><path d=\"M14.15 12.3L15 12.75L15.05 23.6L14.15 24.2Z\"/>"), new Pair("stairs", "<circle cx=\"15.4\" cy=\"7.85\" r=\"0.7\"/><path d=\"M15.4 7.8H15.41\"/><path d=\"M13.45 11.5L14.7 11.65L13.55 17.55L12.8 17Z\"/><path d=\"M13.5 11.3L10 13.5L10 16.3\"/><path d=\"M15.35 12.3L17.4 14.8L20.1 14.8\"/><path d=\"M14 17.5L17.6 18.9L16.7 22.5\"/><path d=\"M13.4 20.7L13.2 21.65L10.9 25.6\"/><path d=\"M14.6 27.4L15.9 27.1L17.2 25.7L19.2 24.6L19.75 23.6L21.6 22.7L22.2 21.8L23.6 21.4\"/>"), new Pair("footprints", "<circle cx=\"16.95\" cy=\"8.9\" r=\"0.7\"/><path d=\"M17.1 9.45H16.71\"/><path d=\"M15.45 12.9L16.6 12.95L16.35 17.65L15.4 18Z\"/><path d=\"M15.3 12.9L12.65 15.45L12.15 17.5\"/><path d=\"M16.9 14.7L19.9 15.7L21.65 15.7\"/><path d=\"M15.95 19.3L17.8 22.1L19.7 25.3\"/><path d=\"M15.25 21.1L14.4 22L11.95 25.3\"/>"));

    /** The filled icons, typed, under the name the hotspot badges read them by. */
    @SuppressWarnings("unchecked")
    public static final Map<String, String> glyphs = (Map<String, String>) filledIcons;
    /** The stroked icons, typed, under the name the scene-jump markers read them by. */
    @SuppressWarnings("unchecked")
    public static final Map<String, String> navigationIcons = (Map<String, String>) strokeIcons;
}
