// Facade for Compose's Modifier under the alias name the decompiled code gives it: hands every
// member on to the modifier it holds (as the minified name's facade G0.q_2 does).
package app.compose.ui;

import androidx.compose.ui.Modifier;

public class Modifier2 extends G0.q_2.Wrapped {
    public Modifier2(Modifier modifier) {
        super(modifier);
    }
}
