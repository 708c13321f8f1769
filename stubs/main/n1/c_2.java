// Facade for the minified name of Compose's AnnotatedString.Builder: b = append(text), e(link) =
// pushLink(link), d(index) = pop(index), f = toAnnotatedString().
package n1;

import androidx.compose.ui.text.AnnotatedString;

public final class c_2 {
    private final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public void b(String text) {
        builder.append(text);
    }

    public int e(j_2 link) {
        return builder.pushLink(link.link);
    }

    public void d(int index) {
        builder.pop(index);
    }

    public f_2 f() {
        return new f_2(builder.toAnnotatedString());
    }
}
