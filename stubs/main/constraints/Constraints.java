// Facade for Compose's Constraints under the alias name NicknameEditorContent gives it. The code
// reads the constraints as layout.ConstraintsScope packs them: the maximum width in px, or
// Constraints.Infinity where the width is unbounded.
package constraints;

public final class Constraints {
    private Constraints() {}

    public static boolean isBounded(long constraints) {
        return constraints != androidx.compose.ui.unit.Constraints.Infinity;
    }

    public static int maxWidthOf(long constraints) {
        return (int) constraints;
    }
}
