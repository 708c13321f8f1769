// Facade for the minified type of ComposeUiNode's constructor (a Function0), as e1.i_2.b holds it.
package e1;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    private final Function0<?> constructor;

    n_2(Function0<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }
}
