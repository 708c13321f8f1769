/*
 * Wraps parsing of a string as a suspend block run from a coroutine scope. invoke creates a fresh
 * instance for the given continuation and runs its body once. The body rethrows a failed resume
 * value and otherwise returns RangeUtils.parse applied to the stored text.
 */
package ui;

import components.Components;
import continuation.Cont;
import core.UnitValue;
import coroutines.Scope;
import lambdas.Func2;
import ranges.RangeUtils;
import suspend.SuspendBlock;

public final class ParseTask extends SuspendBlock implements Func2 {
    public final String text;

    public ParseTask(String text, Cont continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The scope argument is not stored; a new task is built around the continuation and
        // started with Unit.
        return ((ParseTask) create((Scope) o1, (Cont) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Cont create(Object o1, Cont continuation) {
        return new ParseTask(text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        // A failure passed in as the resume value is thrown here before any parsing.
        Components.throwOnFailure(o1);
        return RangeUtils.parse(text);
    }
}
