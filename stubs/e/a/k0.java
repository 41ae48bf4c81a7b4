package e.a;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the bundled coroutine library's CoroutineScope: holds the kotlinx CoroutineScope it
 * stands for.
 */
public final class k0 {
    public final CoroutineScope scope;

    public k0(CoroutineScope scope) {
        this.scope = scope;
    }
}
