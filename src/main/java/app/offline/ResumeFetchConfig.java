package app.offline;

/**
 * Resumption object for PanoramaApi.fetchConfig: m stores the resumed value in result, sets
 * label's sign bit and calls fetchConfig with itself.
 */
public final class ResumeFetchConfig extends B4.c_2 {
    public final PanoramaApi api;
    public Object result;
    public int label;

    public ResumeFetchConfig(PanoramaApi panoramaApi, B4.c_2 continuation) {
        super(continuation);
        this.api = panoramaApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.api.fetchConfig(this);
    }
}
