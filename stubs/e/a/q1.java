package e.a;

import kotlinx.coroutines.Job;

/**
 * Stand-in for the bundled coroutine library's Job: holds the kotlinx Job it stands for.
 */
public class q1 {
    public final Job job;

    public q1(Job job) {
        this.job = job;
    }
}
