/*
 * Runs a suspending block on the calling thread without a dispatcher and forwards its return value
 * or thrown exception to the completion continuation. The completion's coroutine context is
 * installed on the thread while the block runs.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class CoroutineRunnerKt {
    /**
     * Runs the block directly and delivers its outcome to completion, except when the block
     * returns the COROUTINE_SUSPENDED marker.
     */
    public static final <R, T> void runUninterceptedOrReturn(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        // The block receives this probed wrapper, not the raw completion, so the direct result, a
        // failure and any later resume all go through the same continuation.
        Continuation probedCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The context stays installed only for the call itself; the finally block restores the
            // previous state even when the block throws.
            Object oldState = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, probedCompletion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (Throwable exception) {
            Result.Companion companion = Result.Companion;
            probedCompletion.resumeWith(ResultKt.createFailure(exception));
            return;
        }
        // A suspended block resumes the completion by itself later
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            probedCompletion.resumeWith(result);
        }
    }
}
