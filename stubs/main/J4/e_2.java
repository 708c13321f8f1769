// Facade for the minified name of Kotlin's KClass: b() is its qualified name.
package J4;

import kotlin.reflect.KClass;

public final class e_2 {
    public final KClass<?> kclass;

    public e_2(KClass<?> kclass) {
        this.kclass = kclass;
    }

    public String b() {
        return kclass.getQualifiedName();
    }
}
