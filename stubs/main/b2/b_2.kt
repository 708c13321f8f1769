// Facade for the minified name of lifecycle-runtime-compose's LocalLifecycleOwnerKt: a_3 =
// LocalLifecycleOwner (the host view provides the activity), read as an androidx.lifecycle.t_2.
package b2

import androidx.lifecycle.compose.LocalLifecycleOwner

object b_2 {
    @JvmField val a_3 = u0.w_2(LocalLifecycleOwner)
}
