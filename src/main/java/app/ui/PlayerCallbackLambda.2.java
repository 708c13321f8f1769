package app.ui;

// The default kind (2) of PlayerCallbackLambda (the gallery's entry picker), moved aside: it needs
// CaptureRequestUtilsKt.launchEntryPicker, which is not in the first commit.
public final class PlayerCallbackLambda implements Function0 {
    /**
     * Kind 2: extra holds the Context and handle the launcher, unlike the other kinds.
     */
    public PlayerCallbackLambda(PanoramaEntry panoramaEntry, MutableState primaryState, Context context, d.h_2 launcher, MutableState secondaryState, MutableState thirdState) {
        this.$kind = 2;
        this.source = panoramaEntry;
        this.primaryState = primaryState;
        this.extra = context;
        this.handle = launcher;
        this.secondaryState = secondaryState;
        this.thirdState = thirdState;
    }

    public final Object invoke() {
        switch (this.$kind) {
            default:
                // Cleared before the picker launches.
                this.primaryState.setValue(null);
                CaptureRequestUtilsKt.launchEntryPicker((Context) this.extra, (d.h_2) this.handle, this.secondaryState, this.thirdState, (PanoramaEntry) this.source);
                return Unit.INSTANCE;
        }
    }
}
