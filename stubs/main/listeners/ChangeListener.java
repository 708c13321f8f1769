// Facade for Kotlin's Function1 over a Boolean under the alias name the decompiled code gives it (a
// switch's onCheckedChange): the decompiled listeners implement onChanged, which Kotlin calls as
// invoke.
package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ChangeListener extends Function1<Boolean, Unit> {
    void onChanged(boolean checked);

    @Override
    default Unit invoke(Boolean checked) {
        onChanged(checked);
        return Unit.INSTANCE;
    }
}
