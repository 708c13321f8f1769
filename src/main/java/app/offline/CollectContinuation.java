/*
 * Holds the suspended state of ProjectViewModel.generateScenes across resumptions: the key, the
 * collections, the iterator in use, a count and the result list.
 */
package app.offline;

import app.continuations.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectContinuation extends ContinuationImpl {
    public String key;
    public Collection collected;
    public Iterator iterator;
    public Collection items;
    public int count;
    public int label;
    public ProjectViewModel owner;
    public List list;
    public final ProjectViewModel this$0;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Marks the top bit of label, then re-enters generateScenes with null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateScenes(null, null, this);
    }

    public CollectContinuation(ProjectViewModel projectVM, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = projectVM;
    }
}
