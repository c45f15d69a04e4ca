/*
 * Adapts the two-argument create that the coroutine machinery calls to subclasses that take the
 * completion first; the value passes through untouched.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of two coroutine bodies, a suspend lambda like Kotlin's SuspendLambda with create's
 * arguments in the order they write them: kotlinx.coroutines starts a block
 * through create(value, completion), which hands on to create(completion, value).
 */
public abstract class SuspendBlock extends ContinuationImpl {
    protected SuspendBlock(int arity, Continuation completion) {
        super(completion);
    }

    /**
     * Builds the continuation that runs the body, bound to completion, which is resumed when the
     * body ends.
     */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
