package d.w;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the bundled coroutine library's Continuation: holds the kotlin Continuation it
 * stands for.
 */
public final class d_2<T> {
    public final Continuation<T> continuation;

    public d_2(Continuation<T> continuation) {
        this.continuation = continuation;
    }
}
