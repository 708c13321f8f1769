/*
 * Suspending block that loads slides from a PanoramaGallery. h makes a fresh copy through i, and m
 * runs W0.c_2.d1 on the incoming result before returning loadSlides().
 */
package app.ui;

public final class SlidesLoadAction extends B4.j_2 implements I4.e_2 {
    public final panorama.PanoramaGallery $source;

    public SlidesLoadAction(panorama.PanoramaGallery panoramaGallery, z4.d_2 continuation) {
        super(2, continuation);
        this.$source = panoramaGallery;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((SlidesLoadAction) i(scope, (z4.d_2) continuation)).m(v4.o_2.a);
    }

    @Override
    public final z4.d_2 i(Object value, z4.d_2 continuation) {
        // The value argument is ignored, and only $source is carried into the copy.
        return new SlidesLoadAction(this.$source, continuation);
    }

    @Override
    public final Object m(Object result) {
        W0.c_2.d1(result);
        return this.$source.loadSlides();
    }
}
