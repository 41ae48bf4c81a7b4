package e.a;

/**
 * Stand-in for the bundled coroutine library's DisposableHandle.
 */
public interface z0 {
    void dispose();
}
