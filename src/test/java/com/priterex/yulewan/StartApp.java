/*
 * Runs the whole app in one test and reports what a user would see. The joke server is stopped in
 * the finally block, even when launching, waiting or drawing fails.
 */
package com.priterex.yulewan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the stand-in joke API, points the app at it, starts the
 * launcher activity under Robolectric, picks the menu item named by -Dmenu if given, waits for the
 * list, prints the texts on screen and writes target/screenshot.png. Not run by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer api = Launch.api(0);
        try {
            Activity activity = Launch.launcher();
            String menu = System.getProperty("menu");
            if (menu != null) {
                // The -Dmenu value is an id resource name. getIdentifier turns it into the numeric
                // id to click, and gives 0 if no id has that name.
                shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(menu, "id", activity.getPackageName()));
                Intent next = shadowOf(activity).getNextStartedActivity();
                // A menu item may open another activity or act in place. Only in the first case is
                // the new activity built and used.
                activity = next != null ? Launch.start(next) : activity;
            }
            final Activity shown = activity;
            // A screen without a recyclerview counts as ready at once. Other screens wait until
            // the list has laid out at least one row.
            Launch.waitFor(() -> shown.findViewById(R.id.recyclerview) == null
                    || ((android.view.ViewGroup) shown.findViewById(R.id.recyclerview)).getChildCount() > 0);
            for (String text : Launch.texts(shown.getWindow().getDecorView())) {
                System.out.println(text);
            }
            View decor = shown.getWindow().getDecorView();
            // The bitmap takes the window's laid-out size, which exists because Launch.start made
            // the activity visible. The NATIVE graphics mode on the class makes draw produce real
            // pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screenshot.png");
        } finally {
            // A delay of 0 closes the server at once, so a failed run does not keep the port
            // bound.
            api.stop(0);
        }
    }
}
