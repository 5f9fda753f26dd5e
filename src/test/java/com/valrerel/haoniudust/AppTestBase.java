/*
 * Before each test, starts an ApiServer from a JSON data file and points ApiClient at it through
 * the base-URL system property; after each test, stops it. Subclasses call startApp only after
 * this. They poll for asynchronous results with waitUntil, which advances both real time and the
 * main looper.
 */
package com.valrerel.haoniudust;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import apistub.ApiServer;

import com.valrerel.haoniudust.activity.MainActivity;
import com.valrerel.haoniudust.http.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the API stand-in, started on 127.0.0.1 with the data
 * file for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The data path can be overridden with the api.data property, and each test builds a new
        // server from the file.
        server = new ApiServer(Paths.get(System.getProperty("api.data", "stubs/server/data.json")));
        // Must run before startApp, because ApiClient.getInstance rereads this property and
        // rebuilds its client when the URL differs.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MainActivity startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity's fragment of that class. */
    public static <T> T tab(MainActivity activity, Class<T> type) {
        // Returns the first fragment of that type, or null when the activity holds none yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** Lets the main looper and its clock run, 10 ms a step, until done or 5 s have passed. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Both steps are needed. Thread.sleep gives real time to Retrofit's network threads, and
        // idle runs the main-thread callbacks they post; 500 steps of 10 ms make the 5 s limit.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(10);
        }
        // After the 500th step the loop header stops on the count without testing done again, so
        // this final check lets a condition met on that step pass.
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
