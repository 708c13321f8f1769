// Facade for the minified type of Compose's Composer.Empty marker; its one instance is u0.l_2.a.
// R8 merged SnapshotStateKt's policies into the same class: A is structuralEqualityPolicy(), which
// u0.d_2.N hands to mutableStateOf.
package u0;

public class O_2 {
    public static final O_2 A = new O_2();

    O_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
