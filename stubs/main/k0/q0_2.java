// Stand-in for the type of foundation's Android context-menu builder (a function of the menu's
// scope; Android-only) under its minified name.
package k0;

import kotlin.jvm.functions.Function1;

public interface q0_2 extends Function1<Object, Object> {}
