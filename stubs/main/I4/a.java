// Facade for the minified name of Kotlin's Function0: the decompiled lambdas implement a(), which
// is what Kotlin calls as invoke(). It is also the click Action of the widget groups' dialects (the
// same Function0), so a decompiled lambda goes wherever either is expected.
package I4;

import kotlin.jvm.functions.Function0;

public interface a extends app.ui.functions.Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
