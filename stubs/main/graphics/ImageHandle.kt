// Facade for Compose's ImageBitmap under the alias name the avatar crop's overlay gives it.
package graphics

import androidx.compose.ui.graphics.ImageBitmap

class ImageHandle(val image: ImageBitmap)
