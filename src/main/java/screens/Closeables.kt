@file:JvmName("Closeables")

package screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.offline.showImage
import app.ui.AuthSession
import app.ui.RangeValue
import app.ui.ToggleAction

/**
 * The profile body's avatar: a picked bitmap, else the image at url, else the name's first
 * character on grey; a tap on it or on 更换头像 runs onPick.
 */
@Composable
fun AvatarPicker(bitmap: Bitmap?, url: String?, name: String, onPick: () -> Any?) {
    Column(Modifier.clickable { onPick() }, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        val shape = Modifier.size(72.dp).clip(CircleShape)
        val initial: @Composable () -> Unit = {
            Box(shape.background(Color(0xFF555555)), Alignment.Center) { Text(name.take(1), fontSize = 28.sp, color = Color.White) }
        }
        when {
            bitmap != null -> Image(bitmap.asImageBitmap(), "头像", shape, contentScale = ContentScale.Crop)
            url != null -> showImage(url, "头像", shape, placeholder = initial)
            else -> initial()
        }
        Text("更换头像", fontSize = 13.sp, color = Color(0xFF8AB4F8))
    }
}

/**
 * The profile body's account link, 注销账号 (as plain text, the one style), and its confirmation while
 * the session's loggedIn is set: 确认注销 deletes the account (ToggleAction 1), 取消 closes it (0).
 */
@Composable
fun MessageHost(host: AuthSession, style: RangeValue = RangeValue.PlainText) {
    Text("注销账号", Modifier.clickable { ToggleAction(host, 2).invoke() }, color = Color(0xFFFF6B6B), fontSize = 14.sp)
    if (host.loggedIn.value) {
        AlertDialog(
            onDismissRequest = { ToggleAction(host, 0).invoke() },
            confirmButton = { TextButton({ ToggleAction(host, 1).invoke() }) { Text("确认注销") } },
            dismissButton = { TextButton({ ToggleAction(host, 0).invoke() }) { Text("取消") } },
            text = { Text("注销后账号和数据将被删除，无法恢复。") },
        )
    }
}
