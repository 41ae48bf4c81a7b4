package d;

/**
 * Stand-in for the bundled coroutine library's Unit type (kotlin.Unit); it carries nothing.
 */
public final class s {
}
