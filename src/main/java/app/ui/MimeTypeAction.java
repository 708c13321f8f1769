package app.ui;

import activity.ActivityResultLauncher;
import core.Unit;
import functions.Action;
import media.DefaultMediaType;
import request.MediaPickRequest;

public final class MimeTypeAction implements Action {
    public final int index;
    public final ActivityResultLauncher launcher;

    public MimeTypeAction(ActivityResultLauncher activityResultLauncher, int n) {
        this.index = n;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                DefaultMediaType mediaType = DefaultMediaType.INSTANCE;
                MediaPickRequest request = new MediaPickRequest();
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
        // Reached only for index 0, which falls through from its empty case.
        this.launcher.launch("audio/*");
        return Unit.INSTANCE;
    }
}
