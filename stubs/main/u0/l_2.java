// Facade for the minified name of Compose's Composer.Companion: a is the Empty marker, which
// u0.o_2.M() gives for a slot that holds nothing yet.
package u0;

public final class l_2 {
    public static final O_2 a = new O_2();

    private l_2() {}
}
