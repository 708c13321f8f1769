// Facade for the minified name of Kotlin's UNINITIALIZED_VALUE marker (a), as v4.p_2 compares against it.
package v4;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {}
}
