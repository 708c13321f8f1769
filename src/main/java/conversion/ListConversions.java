package conversion;

import java.util.ArrayList;
import java.util.List;

/** R8's outline of a list's mutable copy (toMutableList), under the name DeferredAction calls. */
public final class ListConversions {
    private ListConversions() {}

    public static ArrayList convert(List list) {
        return new ArrayList(list);
    }
}
