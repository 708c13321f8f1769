// Facade for the minified name of lifecycle's CreationExtras.Empty (b).
package c2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a {
    public static final F2.e_2 b = new F2.e_2(CreationExtras.Empty.INSTANCE);

    private a() {}
}
