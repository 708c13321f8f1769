package app.ui;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import functions.ValueChangeAction;

/**
 * A video preview's player view (R8's group): kind 2 makes it for the player (AndroidView's
 * factory), kind 3 hands it the player again (its update).
 */
public final class VideoViewFactory implements ValueChangeAction {
    public final ExoPlayer player;
    public final int kind;

    public VideoViewFactory(ExoPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                PlayerView view = new PlayerView((Context) value);
                view.setPlayer(player);
                return view;
            }
            case 3:
                ((PlayerView) value).setPlayer(player);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
