package app.offline;

/**
 * Resumption object for PanoramaApi.fetchLeadAdBanner: m stores the resumed value in result, sets
 * label's sign bit and calls fetchLeadAdBanner with itself.
 */
public final class ResumeFetchLeadAdBanner extends B4.c_2 {
    public final PanoramaApi api;
    public Object result;
    public int label;

    public ResumeFetchLeadAdBanner(PanoramaApi panoramaApi, B4.c_2 continuation) {
        super(continuation);
        this.api = panoramaApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.api.fetchLeadAdBanner(this);
    }
}
