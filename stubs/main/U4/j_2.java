// Facade for the minified name of kotlinx.coroutines' Channel.Factory: b = the default buffer capacity.
package U4;

import kotlinx.coroutines.channels.Channel;

public final class j_2 {
    public static final int b = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

    private j_2() {}
}
