// Facade for the minified type of Compose's Composer.Empty marker; its one instance is u0.l_2.a.
package u0;

public class O_2 {
    O_2() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
