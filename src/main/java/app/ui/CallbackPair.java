package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Mutable holder of a bridged page's load callbacks: hide gets whether the page is still loading,
 * reportError the load error's message ("" when a load starts). Both stay null until assigned.
 */
public final class CallbackPair {
    public Function1 hide;
    public Function1 reportError;
}
