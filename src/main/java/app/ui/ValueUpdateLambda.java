/*
 * Turns one value change into an updated NativeIconConfig copy and passes it to the wrapped
 * callback. Index 0 takes a Float and stores it as a Double; any other index takes a Boolean and
 * stores it along with an animation value.
 */
package app.ui;

import app.offline.NativeIconConfig;
import kotlin.Unit;
import functions.ValueChangeAction;

public final class ValueUpdateLambda implements ValueChangeAction {
    public final int index;
    public final ValueChangeAction onChange;
    public final NativeIconConfig config;

    public ValueUpdateLambda(ValueChangeAction valueChangeAction, NativeIconConfig nativeIconConfig, int n) {
        this.index = n;
        this.onChange = valueChangeAction;
        this.config = nativeIconConfig;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ValueChangeAction valueChangeAction = this.onChange;
        switch (this.index) {
            default: {
                Boolean enabled = (Boolean)object;
                boolean bl = enabled;
                NativeIconConfig nativeIconConfig = this.config;
                String animation;
                // Enabling without an animation falls back to "pulse", while disabling keeps the
                // current animation even if it is null: true with null gives "pulse", and false
                // with null stays null.
                if (bl) {
                    animation = nativeIconConfig.animation;
                    if (animation == null) {
                        animation = "pulse";
                    }
                } else {
                    animation = nativeIconConfig.animation;
                }
                // In each copy call, the set bits of the last argument match the positions passed
                // as null: 7 covers the first three, and 27 (binary 11011) covers all but the
                // third.
                valueChangeAction.invoke(NativeIconConfig.copy(nativeIconConfig, null, null, null, enabled, animation, 7));
                return unit;
            }
            case 0: 
        }
        Double value = (double)(Float)object;
        valueChangeAction.invoke(NativeIconConfig.copy(this.config, null, null, value, null, null, 27));
        return unit;
    }
}
