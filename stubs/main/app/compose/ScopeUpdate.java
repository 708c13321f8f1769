// Facade for Compose's ScopeUpdateScope under the alias name ComponentsKt gives it: the code sets
// its restart lambda in the field block, which the runtime's scope runs on a recomposition with the
// u0.o_2 facade of its composer (as u0.i0_2 does).
package app.compose;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ScopeUpdate implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;

    @SuppressWarnings("rawtypes")
    public Function2 block;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ScopeUpdate(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            ((Function2) u0.o_2.lambda(block)).invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }
}
