// Facade for Compose's TextAlign under the alias name Dialogs gives it (its value: 3 is Center).
package app.ui.style;

public final class TextStyleFactory {
    public final int value;

    public TextStyleFactory(int value) {
        this.value = value;
    }
}
