// Facade for the minified name of kotlin.Unit.
package v4;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {}
}
