/*
 * Checks that the Builders, Jobs and SystemProps wrappers behave as the coroutine library does,
 * including the flag forms that swap arguments for defaults. Each test calls the wrappers directly
 * and shares nothing with the others except the system properties set in the third, which stay set
 * afterwards.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.SystemProps;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoroutineLibraryTest {
    /**
     * An empty context adds no dispatcher, so runBlocking runs its block and its children on an
     * event loop in the test thread.
     */
    private final CoroutineContext empty = EmptyCoroutineContext.INSTANCE;

    @Test
    public void buildersRunTheirBlocks() throws InterruptedException {
        // The block returns without suspending, so runBlocking hands back its value as is.
        assertEquals("value", Builders.runBlocking(empty, (scope, continuation) -> "value"));

        List<String> ran = new CopyOnWriteArrayList<>();
        Builders.runBlocking(empty, (scope, continuation) -> {
            Builders.launch(scope, empty, CoroutineStart.DEFAULT, (s, c) -> ran.add("launch"));
            // Flags 3 sets bits 1 and 2, so the null context and null start become
            // EmptyCoroutineContext and CoroutineStart.DEFAULT. runBlocking waits for both
            // children, which run in launch order on its one loop thread.
            Builders.launch(scope, null, null, (s, c) -> ran.add("default"), 3, null);
            return null;
        });
        assertEquals(List.of("launch", "default"), ran);

        // Dispatchers.getIO() moves the block to a worker thread; its name shows that IO runs on
        // the default dispatcher's threads.
        String thread = Builders.runBlocking(empty, (scope, continuation) ->
                Builders.withContext(Dispatchers.getIO(), (s, c) -> Thread.currentThread().getName(), continuation));
        assertTrue(thread, thread.startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void jobHelpersCancelDisposeAndCheck() {
        CompletableJob parent = Jobs.Job(null);
        CompletableJob child = Jobs.Job(parent);
        Jobs.ensureActive(child);
        Jobs.ensureActive((CoroutineContext) child);
        // Cancelling the parent cancels its child too, so ensureActive now throws through both the
        // Job form and the context form; a Job is also a CoroutineContext element.
        Jobs.cancel(parent, null);
        assertThrows(CancellationException.class, () -> Jobs.ensureActive(child));
        assertThrows(CancellationException.class, () -> Jobs.ensureActive((CoroutineContext) child));

        // Flag 1 drops the cancelled parent, so this job starts active instead of being cancelled
        // at once; complete() then fires the disposal handle.
        CompletableJob job = Jobs.Job(parent, 1, null);
        boolean[] disposed = {false};
        Jobs.disposeOnCompletion(job, () -> disposed[0] = true);
        job.complete();
        assertTrue(disposed[0]);
    }

    @Test
    public void systemPropertiesReadWithDefaultsAndBounds() {
        assertEquals(Runtime.getRuntime().availableProcessors(), SystemProps.getAVAILABLE_PROCESSORS());
        System.setProperty("test.int", "5");
        System.setProperty("test.long", "9000000000");
        System.setProperty("test.string", "s");
        System.setProperty("test.boolean", "true");
        System.setProperty("test.zero", "0");
        assertEquals(5, SystemProps.systemProp("test.int", 1, 1, 10));
        // The int literals widen to long because the last bound is a long, so this picks the long
        // form; 9000000000 would not fit an int.
        assertEquals(9000000000L, SystemProps.systemProp("test.long", 1, 1, Long.MAX_VALUE));
        assertEquals("s", SystemProps.systemProp("test.string"));
        assertTrue(SystemProps.systemProp("test.boolean", false));

        assertNull(SystemProps.systemProp("test.unset"));
        // Flags 12 sets bits 4 and 8, so the bounds 0 and 0 become 1 and Integer.MAX_VALUE, and
        // the unset key gives the default 7.
        assertEquals(7, SystemProps.systemProp("test.unset", 7, 0, 0, 12, null));
        // Flag 8 lifts the maximum from 2 to Long.MAX_VALUE, so the stored 9000000000 passes.
        assertEquals(9000000000L, SystemProps.systemProp("test.long", 1L, 1L, 2L, 8, null));
        // Flag 4 raises the minimum to 1, so the stored 0 is out of range and throws.
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp("test.zero", 7, 0, 100, 4, null));
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp("test.int", 1, 6, 10));
        assertThrows(IllegalStateException.class, () -> SystemProps.systemProp("test.string", 1, 1, 10));
    }
}
