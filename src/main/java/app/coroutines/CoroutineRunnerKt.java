package app.coroutines;

import gj.e0_2;

import li.h_2;
import li.i_2;

import ni.d_2;

import oi.c_2;

import pi.g_2;

import vi.p_2;

import wi.t_2;

public final class CoroutineRunnerKt {
    /**
     * Runs the block directly and delivers its outcome to completion, except when the block
     * returns the c_2.c() marker.
     */
    public static final <R, T> void runUninterceptedOrReturn(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion) {
        d_2 probedCompletion = g_2.a(completion);
        Object result;
        try {
            ni.g_2 context = completion.getContext();
            // The state returned here is restored in the finally block, so it is put back even
            // when the block throws.
            Object oldState = e0_2.c(context, null);
            try {
                result = ((p_2) t_2.a(block, 2)).k(receiver, probedCompletion);
            } finally {
                e0_2.a(context, oldState);
            }
        } catch (Throwable exception) {
            h_2.a_2 companion = h_2.a;
            probedCompletion.f(h_2.a(i_2.a(exception)));
            return;
        }
        // A suspended block resumes the completion by itself later
        if (result != c_2.c()) {
            probedCompletion.f(h_2.a(result));
        }
    }
}
