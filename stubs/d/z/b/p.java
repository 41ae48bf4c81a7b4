package d.z.b;

/**
 * Stand-in for the bundled coroutine library's two-argument function type (kotlin's Function2).
 */
public interface p<P1, P2, R> {
    R invoke(P1 a, P2 b);
}
