package app.offline;

/**
 * Resumption object for PanoramaApi.createProject: m stores the resumed value, sets label's sign
 * bit and calls createProject with five nulls and itself.
 */
public final class ResumeCreateProject extends B4.c_2 {
    public final PanoramaApi api;
    public Object result;
    public int label;

    public ResumeCreateProject(PanoramaApi panoramaApi, B4.c_2 continuation) {
        super(continuation);
        this.api = panoramaApi;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.api.createProject(null, null, null, null, null, this);
    }
}
