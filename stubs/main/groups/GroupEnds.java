// Facade for an R8 outline of Compose's group ends under the alias name the decompiled code gives
// it: ends three groups in turn, each a node (true) or a replace group (false).
package groups;

import runtime.Composer;

public final class GroupEnds {
    private GroupEnds() {}

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
