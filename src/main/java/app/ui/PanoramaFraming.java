package app.ui;

/**
 * How the viewer frames a panorama: the orientation, the field of view it opens with and the
 * bounds the renderer keeps pitch and field of view within (degrees).
 */
public final class PanoramaFraming {
    public final boolean landscape;
    public final float defaultFieldOfView;
    public final float pitchLimit;
    public final float minFieldOfView;
    public final float maxFieldOfView;

    public PanoramaFraming(boolean landscape, float defaultFieldOfView, float pitchLimit, float minFieldOfView, float maxFieldOfView) {
        this.landscape = landscape;
        this.defaultFieldOfView = defaultFieldOfView;
        this.pitchLimit = pitchLimit;
        this.minFieldOfView = minFieldOfView;
        this.maxFieldOfView = maxFieldOfView;
    }
}
