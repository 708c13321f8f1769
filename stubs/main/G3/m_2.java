// Facade for the minified name of lifecycle's ViewModelProviderImpl: l0(modelClass, key) gets the
// model stored under key, creating it if needed.
package G3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.W_2;
import kotlin.reflect.KClass;

public final class m_2 {
    private final ViewModelProvider provider;

    public m_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public W_2 l0(J4.e_2 modelClass, String key) {
        return new W_2(provider.get(key, (KClass<ViewModel>) modelClass.kclass));
    }
}
