// Facade for the minified name of Compose's ProvidedValue, as u0.w_2.a(value) makes it.
package u0;

import androidx.compose.runtime.ProvidedValue;

public final class h0_2 {
    public final ProvidedValue<?> value;

    public h0_2(ProvidedValue<?> value) {
        this.value = value;
    }
}
