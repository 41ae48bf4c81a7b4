package d.w;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the bundled coroutine library's CoroutineContext: holds the kotlin CoroutineContext
 * it stands for.
 */
public final class g {
    public final CoroutineContext context;

    public g(CoroutineContext context) {
        this.context = context;
    }
}
