/*
 * Captures the state of one HotspotComposables.MusicLibraryList call so it can be repeated with a
 * composer and an integer. invoke forwards all eight stored values in order and alters only the
 * flags.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.offline.MusicLibrary;

public final class ListContent implements Function2 {
    public final boolean editable;
    public final MusicLibrary library;
    /**
     * This is a boxed Integer and may be null; it is forwarded without unboxing, as is
     * playingIndex.
     */
    public final Integer selectedIndex;
    public final Integer playingIndex;
    public final Set checkedIds;
    public final Function1 onSelect;
    public final Function1 onPlay;
    public final Function1 onCheck;
    public final int changedFlags;

    public ListContent(boolean editable, MusicLibrary library, Integer selectedIndex, Integer playingIndex, Set checkedIds,
            Function1 onSelect, Function1 onPlay, Function1 onCheck, int changedFlags) {
        this.editable = editable;
        this.library = library;
        this.selectedIndex = selectedIndex;
        this.playingIndex = playingIndex;
        this.checkedIds = checkedIds;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.onCheck = onCheck;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags are passed with bit 1 set. For example, 4 becomes 5 before u0.d_2.a0.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        HotspotComposables.MusicLibraryList(this.editable, this.library, this.selectedIndex, this.playingIndex,
                this.checkedIds, this.onSelect, this.onPlay, this.onCheck, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
