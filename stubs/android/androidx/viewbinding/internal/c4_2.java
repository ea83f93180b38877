package androidx.viewbinding.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * Stands for kotlinx.coroutines' startCoroutineCancellable under its shipped short name: starts a
 * suspend block on a receiver through the completion's dispatcher.
 */
public final class c4_2 {
    private c4_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object block, Object receiver, Continuation completion) {
        CancellableKt.startCoroutineCancellable((Function2) block, receiver, completion, null);
    }
}
