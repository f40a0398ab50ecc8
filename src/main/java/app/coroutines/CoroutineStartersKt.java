package app.coroutines;

import li.h_2;
import li.i_2;
import li.m_2;

import ni.d_2;

import vi.l_2;
import vi.p_2;

public final class CoroutineStartersKt {
    /**
     * Resumes the continuation with the exception as a failed result, then rethrows the same
     * exception, so this method never returns normally.
     */
    public static final void resumeWithFailure(d_2<?> continuation, Throwable exception) {
        h_2.a_2 companion = h_2.a;
        continuation.f(h_2.a(i_2.a(exception)));
        throw sneakyThrow(exception);
    }

    public static final void startCoroutine(d_2<? super m_2> continuation, d_2<?> completion) {
        try {
            // If starting throws, the exception goes to completion as a failure and is then
            // rethrown by resumeWithFailure.
            d_2 intercepted = oi.b_2.b(continuation);
            h_2.a_2 companion = h_2.a;
            gj.h_2.c(intercepted, h_2.a(m_2.a), null, 2, null);
        } catch (Throwable exception) {
            resumeWithFailure(completion, exception);
        }
    }

    public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion, l_2<? super Throwable, m_2> onCancellation) {
        try {
            d_2 intercepted = oi.b_2.b(oi.b_2.a(block, receiver, completion));
            h_2.a_2 companion = h_2.a;
            gj.h_2.b(intercepted, h_2.a(m_2.a), onCancellation);
        } catch (Throwable exception) {
            resumeWithFailure(completion, exception);
        }
    }

    public static void startCoroutineCancellable$default(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object marker) {
        // Bit 4 of the mask means onCancellation was not passed, so it defaults to null.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
