// Facade for Kotlin's Unit under the alias name the decompiled code gives it.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {}
}
