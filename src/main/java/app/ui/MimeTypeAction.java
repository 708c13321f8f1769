package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MimeTypeAction implements Function0 {
    public final int index;
    /**
     * Must accept the input type its index sends: a MIME type string for indexes 0 to 6, and a
     * PickVisualMediaRequest otherwise.
     */
    public final ActivityResultLauncher launcher;

    public MimeTypeAction(ActivityResultLauncher activityResultLauncher, int n) {
        this.index = n;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                ImageAndVideo mediaType = ImageAndVideo.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest();
                // The media type is set on the request before launch, so the picker is asked for
                // images and videos together.
                request.mediaType = mediaType;
                this.launcher.launch(request);
                return Unit.INSTANCE;
            }
            case 6: {
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 5: {
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 4: {
                this.launcher.launch("audio/*");
                return Unit.INSTANCE;
            }
            case 3: {
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 2: {
                this.launcher.launch("video/*");
                return Unit.INSTANCE;
            }
            case 1: {
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.launcher.launch("audio/*");
        return Unit.INSTANCE;
    }
}
