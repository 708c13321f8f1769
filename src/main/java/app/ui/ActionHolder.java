/*
 * Mutable holder for one Function1 callback, which stays null until onSelect is assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ActionHolder {
    public Function1 onSelect;
}
