// Facade for the minified name of Compose's Modifier, as the decompiled Java code types its
// modifiers: e(other) is then(other). It is a Modifier, so it goes wherever one is expected;
// of(modifier) gives any runtime Modifier this type, unwrap(modifier) gives the runtime's back.
package G0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface q_2 extends Modifier, app.ui.modifier.ComposeModifier {
    default q_2 e(Modifier other) {
        return of(unwrap(this).then(unwrap(other)));
    }

    static q_2 of(Modifier modifier) {
        if (modifier instanceof q_2) {
            return (q_2) modifier;
        }
        return modifier == Modifier.Companion ? n_2.a : new Wrapped(modifier);
    }

    static Modifier unwrap(Modifier modifier) {
        if (modifier instanceof Wrapped) {
            return ((Wrapped) modifier).modifier;
        }
        return modifier instanceof n_2 ? Modifier.Companion : modifier;
    }

    /** A runtime Modifier as a q_2. */
    class Wrapped implements q_2 {
        public final Modifier modifier;

        public Wrapped(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public Modifier then(Modifier other) {
            return modifier.then(unwrap(other));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped && modifier.equals(((Wrapped) other).modifier);
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
