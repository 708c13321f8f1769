package effects;

/**
 * What StateSetter2's DisposableEffect kinds (5 with its state, 13 with a bitmap) hand back; nothing
 * in the tree constructs those kinds or says what they undo, so it holds only what they pass.
 */
public final class DisposableEffectResult {
    public final int kind;
    public final Object value;

    public DisposableEffectResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
