// Facade for the minified name of ComponentActivity (the stand-in at its real name), the members
// the decompiled code reads: f() = its ViewModelStore, e() = its default creation extras, f0 = its
// default ViewModel factory, made on first use.
package c;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.j_2;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class m_2 extends androidx.activity.ComponentActivity implements b0_2, j_2 {
    public final Lazy<Y_2> f0 = LazyKt.lazy(() -> e2.b_2.a);

    public U.b_2 f() {
        return new U.b_2(getViewModelStore());
    }

    public F2.e_2 e() {
        return new F2.e_2(getDefaultViewModelCreationExtras());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f0.getValue();
    }
}
