package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.c0;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

public class CoroutineLibraryTest {
    private final CoroutineContext empty = EmptyCoroutineContext.INSTANCE;

    @Test
    public void buildersRunTheirBlocks() throws InterruptedException {
        assertEquals("value", g.c(empty, (scope, continuation) -> "value"));

        List<String> ran = new CopyOnWriteArrayList<>();
        g.c(empty, (scope, continuation) -> {
            g.a(scope, empty, CoroutineStart.DEFAULT, (s, c) -> ran.add("launch"));
            g.b(scope, null, null, (s, c) -> ran.add("default"), 3, null);
            return null;
        });
        assertEquals(List.of("launch", "default"), ran);

        String thread = g.c(empty, (scope, continuation) ->
                g.e(Dispatchers.getIO(), (s, c) -> Thread.currentThread().getName(), continuation));
        assertTrue(thread, thread.startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void jobHelpersCancelDisposeAndCheck() {
        CompletableJob parent = u1.a(null);
        CompletableJob child = u1.a(parent);
        u1.f(child);
        u1.e(child);
        u1.c(parent, null);
        assertThrows(CancellationException.class, () -> u1.f(child));
        assertThrows(CancellationException.class, () -> u1.e(child));

        CompletableJob job = u1.b(parent, 1, null);
        boolean[] disposed = {false};
        u1.d(job, () -> disposed[0] = true);
        job.complete();
        assertTrue(disposed[0]);
    }

    @Test
    public void systemPropertiesReadWithDefaultsAndBounds() {
        assertEquals(Runtime.getRuntime().availableProcessors(), c0.a());
        System.setProperty("test.int", "5");
        System.setProperty("test.long", "9000000000");
        System.setProperty("test.string", "s");
        System.setProperty("test.boolean", "true");
        System.setProperty("test.zero", "0");
        assertEquals(5, c0.b("test.int", 1, 1, 10));
        assertEquals(9000000000L, c0.c("test.long", 1, 1, Long.MAX_VALUE));
        assertEquals("s", c0.d("test.string"));
        assertTrue(c0.e("test.boolean", false));

        assertNull(c0.d("test.unset"));
        assertEquals(7, c0.f("test.unset", 7, 0, 0, 12, null));
        assertEquals(9000000000L, c0.g("test.long", 1, 1, 2, 8, null));
        assertThrows(IllegalStateException.class, () -> c0.f("test.zero", 7, 0, 100, 4, null));
        assertThrows(IllegalStateException.class, () -> c0.b("test.int", 1, 6, 10));
        assertThrows(IllegalStateException.class, () -> c0.b("test.string", 1, 1, 10));
    }
}
