package e.a;

import kotlinx.coroutines.CompletableJob;

/**
 * Stand-in for the bundled coroutine library's CompletableJob: a Job holding a kotlinx
 * CompletableJob.
 */
public final class t extends q1 {
    public t(CompletableJob job) {
        super(job);
    }
}
