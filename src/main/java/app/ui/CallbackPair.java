package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Mutable holder. Both callbacks stay null until assigned.
 */
public final class CallbackPair {
    public Function1 primary;
    public Function1 secondary;
}
