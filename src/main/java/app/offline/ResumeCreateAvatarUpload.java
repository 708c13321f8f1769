package app.offline;

import org.json.JSONException;

public final class ResumeCreateAvatarUpload extends B4.c_2 {
    public final PanoramaApi api;
    public Object result;
    public int label;

    public ResumeCreateAvatarUpload(PanoramaApi panoramaApi, B4.c_2 continuation) {
        super(continuation);
        this.api = panoramaApi;
    }

    @Override
    public final Object m(Object obj) throws JSONException {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, then re-enters createAvatarUpload with this
        // same frame.
        this.label |= Integer.MIN_VALUE;

        return this.api.createAvatarUpload(this);
    }
}
