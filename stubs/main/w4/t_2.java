// Facade for the minified name of Kotlin's EmptyList: g = the empty list.
package w4;

import java.util.AbstractList;

public class t_2 extends AbstractList<Object> {
    public static final t_2 g = new t_2();

    protected t_2() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
