/*
 * Runs ApkDownloadTask under Robolectric against a local HttpServer that serves a 20000-byte body
 * whose first and last bytes are marked. Each test builds a horizontal ProgressDialog, executes
 * the task on a loopback URL and waits for the outcome. On every outcome the wake lock and the
 * dialog must be released. Success must also save the file, toast and start the installer, a 404
 * must toast the failure, and a cancel must toast nothing.
 */
package com.valrerel.haoniudust.util;

import static com.valrerel.haoniudust.AppTestBase.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mostly zeros; the two letters that serve() sets at both ends let the byte comparison catch a
     * lost head or tail.
     */
    private final byte[] apk = new byte[20000];
    /**
     * Counted down only by the cancel test; the slow handler waits on it for at most five seconds
     * before sending the rest of the body.
     */
    private final CountDownLatch resume = new CountDownLatch(1);
    private HttpServer http;

    @Before
    public void serve() throws Exception {
        apk[0] = 'P';
        apk[19999] = 'K';
        // Port 0 lets the system pick a free port, which is read back through getAddress()
        // whenever a URL is built.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean slow = path.equals("/slow.apk"), found = slow || path.equals("/app.apk");
            // Both served paths announce the full 20000-byte length; a length of -1 means no body,
            // so the 404 sends none.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                // The first 4096 bytes are written and flushed at once, so the task can report
                // progress above zero while the slow path still holds back the rest.
                if (found) out.write(apk, 0, 4096);
                out.flush();
                if (slow) resume.await(5, TimeUnit.SECONDS); // the rest comes once the test has cancelled
                if (found) out.write(apk, 4096, apk.length - 4096);
            } catch (InterruptedException ignored) {
            }
        });
        http.start();
        // The Download folder is created up front in the emulated external storage, where the
        // success test expects SampleApp.apk to appear.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
    }

    @After
    public void stop() {
        http.stop(0);
    }

    /**
     * Shared by the tests that end in a toast. It waits for any toast, then requires the latest
     * wake lock to be released and the dialog closed, the same after success as after failure.
     */
    private ProgressDialog download(String path) throws Exception {
        ProgressDialog dialog = new ProgressDialog(app);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        new ApkDownloadTask(app, dialog).execute("http://127.0.0.1:" + http.getAddress().getPort() + path);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void cancelWhileReadingReleasesWakeLockAndDialog() throws Exception {
        ProgressDialog dialog = new ProgressDialog(app);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        ApkDownloadTask task = new ApkDownloadTask(app, dialog);
        task.execute("http://127.0.0.1:" + http.getAddress().getPort() + "/slow.apk");
        // The cancel must land while the slow handler is still holding the body back.
        // cancel(false) does not interrupt the blocked read, so counting down the latch lets the
        // read return and the task wind down.
        waitUntil(() -> dialog.getProgress() > 0);
        task.cancel(false);
        resume.countDown();
        waitUntil(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(dialog.isShowing());
        // A cancelled download must show neither the success toast nor the failure toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesApkAndStartsInstaller() throws Exception {
        ProgressDialog dialog = download("/app.apk");
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        // With ProgressDialog's default maximum of 100, the full 20000 of 20000 bytes show as 100.
        assertEquals(100, dialog.getProgress());
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/SampleApp.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // shadowOf(app) records the installer Intent instead of launching it; its data must be a
        // content URI through the app's FileProvider rather than a file path.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.valrerel.haoniudust.fileprovider/download/SampleApp.apk", install.getDataString());
    }

    @Test
    public void httpErrorToastsFailure() throws Exception {
        download("/missing.apk");
        // The failure toast must carry the status code and reason, and no installer may be
        // started.
        assertEquals("下载失败 Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
