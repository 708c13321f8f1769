// Facade for the minified name of lifecycle's DefaultViewModelProviderFactory (a).
package e2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import kotlin.reflect.KClass;

public final class b_2 implements Y_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return DefaultViewModelProviderFactory.INSTANCE.create(modelClass, extras);
    }
}
