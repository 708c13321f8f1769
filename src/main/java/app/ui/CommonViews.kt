package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Views the screens share: the confirm buttons' colour and the message shown near the bottom. */
object CommonViews {
    @JvmField
    val confirmButtonColor: Long = N0.I_2.c(4281298907L)

    /** [message] in a dark pill near the bottom of the screen, nothing while it is null or empty. */
    @JvmStatic
    @Composable
    fun messageToast(message: String?) {
        if (message.isNullOrEmpty()) return
        Box(Modifier.fillMaxSize().padding(bottom = 96.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                message,
                Modifier.background(Color.Black.copy(alpha = 0.8f), RoundedCornerShape(20.dp)).padding(horizontal = 18.dp, vertical = 10.dp),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}
