// Part of the Compose host stand-in: turns an AWT key event into desktop Compose's own key event
// (its converter is internal to Kotlin callers, not to Java).
package androidx.compose.ui.platform;

import androidx.compose.ui.input.key.KeyEvent_desktopKt;

final class AwtKeyEvents {
    private AwtKeyEvents() {}

    static Object toComposeEvent(java.awt.event.KeyEvent event) {
        return KeyEvent_desktopKt.toComposeEvent(event);
    }
}
