package app.ui;

import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 calls statusButton and every other variant calls ActionButton. For variant 0, extra
 * must be a G0.q_2, and otherwise a String, or the cast fails. UiHelpers names the group
 * StatusButtonLambda; the other variant is moved aside (StatefulContentLambda.2.java).
 */
public final class StatefulContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final long color;
    public final boolean enabled;
    public final Object extra;
    public final Function0 onClick;
    public final C0.c_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public StatefulContentLambda(String text, long color, boolean enabled, Object extra, Function0 onClick, C0.c_2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.extra = extra;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            default: {
                u0.o_2 composerImpl = (u0.o_2) composer;
                ((Integer) changed).getClass();
                // Bit 0 of changedFlags is set before a0 is applied, while defaultFlags is passed
                // through unchanged.
                int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
                String text = this.text;
                C0.c_2 content = this.content;
                int defaultFlags = this.defaultFlags;
                UiHelpers.statusButton(text, this.color, this.enabled, (G0.q_2) this.extra, (I4.a) this.onClick, content, composerImpl, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
