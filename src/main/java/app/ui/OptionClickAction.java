package app.ui;

/**
 * A tap on a quick option (closes the open list, then the quick change), or on a row of its list
 * (kind 8: hands the row's entry to onSelect).
 */
public final class OptionClickAction implements I4.a {
    public final Object first;
    public final Object second;
    public final int kind;

    public OptionClickAction(I4.a onToggle, I4.a onQuickToggle) {
        this.first = onToggle;
        this.second = onQuickToggle;
        this.kind = 0;
    }

    public OptionClickAction(I4.c_2 onSelect, int kind, OptionEntry entry) {
        this.first = onSelect;
        this.second = entry;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 8) {
            ((I4.c_2) first).b(second);
        } else {
            ((I4.a) first).a();
            ((I4.a) second).a();
        }
        return v4.o_2.a;
    }
}
