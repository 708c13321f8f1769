package app.ui;

/**
 * The restart lambda of ComponentsKt's (color, size) boxes: kind picks the box (6 to 21 by name
 * below, any other ColorSwatch, 22), which is called again with changed with bit 0 set.
 */
public final class ActionLambdaHolder implements I4.e_2 {
    public final long color;
    public final float size;
    public final int changed;
    public final int kind;

    public ActionLambdaHolder(long color, float size, int changed, int kind) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 6:
                ComponentsKt.LabelBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 7:
                ComponentsKt.BubbleBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 8:
                ComponentsKt.TintedBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 9:
                ComponentsKt.HintBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 10:
                ComponentsKt.PlaceholderBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 11:
                ComponentsKt.BorderBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 12:
                ComponentsKt.TileBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 13:
                ComponentsKt.OutlineTile(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 14:
                ComponentsKt.ThinBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 15:
                ComponentsKt.AvatarBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 16:
                ComponentsKt.BorderlessBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 17:
                ComponentsKt.HighlightBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 18:
                ComponentsKt.PaddedBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 19:
                ComponentsKt.ColorSwatchWrapper(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 20:
                ComponentsKt.ChipBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            case 21:
                ComponentsKt.BadgeBox(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            default:
                ComponentsKt.ColorSwatch(this.color, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
        }
    }
}
