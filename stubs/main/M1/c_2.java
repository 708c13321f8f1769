// Facade for the minified name of kotlin.NoWhenBranchMatchedException (R8 gave it a kind
// argument).
package M1;

import kotlin.NoWhenBranchMatchedException;

public class c_2 extends NoWhenBranchMatchedException {
    public c_2(int kind) {
        super();
    }
}
