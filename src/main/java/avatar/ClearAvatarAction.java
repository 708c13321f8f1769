package avatar;

import app.ui.runtime.MutableStateHolder;
import kotlin.Unit;

/**
 * The profile's 撤销选择 / 移除头像 link (kind 11 of an R8 lambda group whose other kinds the tree
 * lacks): a picked bitmap is dropped, else the avatar at avatarUrl is marked removed; the message
 * of the last save goes with either.
 */
public final class ClearAvatarAction implements app.function.Action {
    public final String avatarUrl;
    public final MutableStateHolder bitmap;
    public final MutableStateHolder message;
    public final MutableStateHolder removed;
    public final int kind;

    public ClearAvatarAction(String avatarUrl, MutableStateHolder bitmap, MutableStateHolder message, MutableStateHolder removed, int kind) {
        this.avatarUrl = avatarUrl;
        this.bitmap = bitmap;
        this.message = message;
        this.removed = removed;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (bitmap.getValue() != null) {
            bitmap.setValue(null);
        } else if (avatarUrl.length() > 0) {
            removed.setValue(Boolean.TRUE);
        }
        message.setValue(null);
        return Unit.INSTANCE;
    }
}
