package app.offline;

/**
 * Resumption object whose m stores the resumed value in result, sets label's sign bit, then calls
 * o on the held G3.l_2 with null, 0L and itself.
 */
public final class ResumeRefreshGroup extends B4.c_2 {
    public int label;
    public Object result;
    public final G3.l_2 repository;

    public ResumeRefreshGroup(G3.l_2 repository, B4.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object m(Object _result) {
        this.result = _result;
        this.label |= Integer.MIN_VALUE;

        return this.repository.o(null, 0L, this);
    }
}
