// Facade for the minified name of Compose's AnnotatedString, as n1.c_2.f() makes it.
package n1;

import androidx.compose.ui.text.AnnotatedString;

public final class f_2 {
    public final AnnotatedString text;

    public f_2(AnnotatedString text) {
        this.text = text;
    }
}
