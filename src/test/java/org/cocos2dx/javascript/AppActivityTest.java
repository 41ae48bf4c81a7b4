/*
 * Runs AppActivity under Robolectric and checks what reached JavaScript by reading the log lines
 * written under the tag Cocos2dxJavascriptJavaBridge. start() builds the activity, runs the
 * script's BridgeUtil.init() and clears the log, so js() then holds only calls made after start;
 * the other tests in this package reuse start, js and awaitJs. Download results come from another
 * thread, so those checks poll with awaitJs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Starts AppActivity as Android does, with the script's BridgeUtil.init() done and the log cleared. */
    static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Until init runs, BridgeUtil drops each script, as the second test shows.
        BridgeUtil.init();
        // Clearing drops anything logged while the activity was built, so js() counts only calls
        // made by the test.
        ShadowLog.clear();
        return activity;
    }

    /** The calls that reached the JavaScript stand-in since the last start. */
    static List<String> js() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    static List<String> awaitJs(int count) throws InterruptedException {
        // Polls every 20 ms until count scripts arrive or 10 seconds pass; it returns whatever is
        // there at the deadline, so a shortfall fails the caller's assertion instead of hanging.
        for (long end = System.currentTimeMillis() + 10000; js().size() < count && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        return js();
    }

    @Test
    public void launcherStartsAppActivityWithManagersJoined() {
        // The package's launch intent must resolve to AppActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("org.cocos2dx.javascript");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        start();
        // Works only because onCreate built the managers; no video is loaded yet, so it reads
        // false.
        assertFalse(AppActivity.getVideoAdEnable());
    }

    @Test
    public void bridgeDropsCallsBeforeInitThenSendsEachForm() throws Exception {
        start();
        // start() already ran init, so the private isInit flag is reset by reflection to reach the
        // state before init.
        Field isInit = BridgeUtil.class.getDeclaredField("isInit");
        isInit.setAccessible(true);
        isInit.set(null, false);
        BridgeUtil.runJs("platform", "early", true);
        assertEquals(List.of(), js());
        // The dropped call is logged under the tag BridgeUtil with the script it would have run.
        assertEquals("未初始化，执行失败：window.platform.early(true)", ShadowLog.getLogsForTag("BridgeUtil").get(0).msg);

        BridgeUtil.init();
        BridgeUtil.runJs("o", "f");
        BridgeUtil.runJs("o", "f", false);
        BridgeUtil.runJs("o", "f", "s");
        BridgeUtil.runJs("o", "f", "s", true);
        BridgeUtil.runJs("o", "f", true, "s");
        BridgeUtil.runJs("o", "f", "it's C:\\");
        // Strings go in single quotes and booleans bare, joined by commas with no spaces; a quote
        // and a backslash inside a string each get a backslash, so it's C:\ becomes 'it\'s C:\\'.
        assertEquals(List.of("window.o.f()", "window.o.f(false)", "window.o.f('s')", "window.o.f('s',true)",
                "window.o.f(true,'s')", "window.o.f('it\\'s C:\\\\')"), js());
    }

    @Test
    public void downloadWritesFileReportsResultAndRetriesAfterFailure() throws Exception {
        // Bytes cycle through 0 to 255 over 3000 bytes, so a lost or reordered chunk changes the
        // file.
        byte[] body = new byte[3000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port on loopback; the real one is read back for the
        // url.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The first request fails, later ones are served.
        server.createContext("/f", exchange -> {
            // Only the first request sees 0 here, so only it fails.
            boolean fail = requests.getAndIncrement() == 0;
            // A length of -1 sends no body with the 404.
            exchange.sendResponseHeaders(fail ? 404 : 200, fail ? -1 : body.length);
            exchange.getResponseBody().write(fail ? new byte[0] : body);
            exchange.close();
        });
        server.start();
        try {
            start();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/f";
            // The folders a and b do not exist yet, so the successful download must create them.
            File file = new File(tmp.getRoot(), "a/b/f.bin");
            AppActivity.downLoadFile(url, file.getPath(), "tag");
            assertEquals(List.of("window.platform.gpDownloadFileResult('" + url + "',false)"), awaitJs(1));

            AppActivity.downLoadFile(url, file.getPath(), "tag");
            // Entry 0 is the earlier failure, so the retry's result is at index 1.
            assertEquals("window.platform.gpDownloadFileResult('" + url + "',true)", awaitJs(2).get(1));
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
