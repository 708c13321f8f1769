// Facade for Kotlin's Unit under the alias name the ui/* files give it.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
