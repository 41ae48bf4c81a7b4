package e.a;

/**
 * Stand-in for the bundled coroutine library's CoroutineStart: names kotlinx's four values.
 */
public enum m0 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
