/*
 * Helpers that drive the app under Robolectric. api starts the joke server and sets the system
 * property that JokePresenter's base URL is read from. launcher and start build an activity
 * through its lifecycle until it is visible. waitFor and idle advance the paused main looper while
 * network work finishes on other threads, and texts collects what is on screen.
 */
package com.priterex.yulewan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priterex.yulewan.presenter.JokePresenter;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jokeapi.JokeApiServer;

/**
 * Starts the app as its users do, from the manifest's launcher activity, against the stand-in
 * joke API, and waits for what runs off the main thread.
 */
public final class Launch {

    /** Starts the stand-in API at port (0: any) and points the app's API setting at it. */
    public static HttpServer api(int port) throws Exception {
        HttpServer server = JokeApiServer.start(port);
        // The bound port is read back from the server, so asking for port 0 still yields a usable
        // URL.
        pointAt(server.getAddress().getPort());
        return server;
    }

    public static void pointAt(int port) {
        System.setProperty(JokePresenter.API_SERVER_PROPERTY, "http://127.0.0.1:" + port + "/joke/");
    }

    public static Activity launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the activity started is whichever
        // one the manifest marks as the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, post-create, resume and post-resume. visible() attaches
        // the window so that views get measured and drawn.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Runs the main looper (with its frames) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is polled every 20 ms plus one idle. Sleeping lets the other threads
        // progress, and idling delivers what they posted to the main looper. The assertion fails
        // the test once 10 000 ms pass without success.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
        // One more idle after success lets work posted by the last delivered result, such as a
        // layout pass, run before the caller inspects views.
        idle();
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if this view or any ancestor is not VISIBLE, so texts inside hidden or
        // GONE states are left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        // A depth-first walk in child order, so the texts come out in the order of the view
        // hierarchy.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static void idle() {
        // Advances the main looper's clock by 50 ms and runs everything due by then, frame
        // callbacks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
