// Facade for the minified name of Compose's ProvidableCompositionLocal: a(value) is provides(value).
// u0.o_2.l(local) reads it.
package u0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class w_2 {
    public final ProvidableCompositionLocal<Object> local;

    @SuppressWarnings("unchecked")
    public w_2(ProvidableCompositionLocal<?> local) {
        this.local = (ProvidableCompositionLocal<Object>) local;
    }

    public h0_2 a(Object value) {
        // A boxed color (N0.s_2) or a text style facade (n1.I_2) is handed on as the runtime's.
        if (value instanceof N0.s_2) {
            value = ((N0.s_2) value).boxed();
        } else if (value instanceof n1.I_2) {
            value = ((n1.I_2) value).style;
        }
        return new h0_2(local.provides(value));
    }
}
