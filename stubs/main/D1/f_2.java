// Stand-in for a lambda class of Compose's Android Dialog (Android-only) under its minified name:
// kind 1 is the dialog's content, the latest content the state holds.
package D1;

public final class f_2 implements I4.e_2 {
    public final u0.U_2 content;
    public final int kind;

    public f_2(u0.U_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return ((C0.c_2) content.getValue()).h(composer, 0);
    }
}
