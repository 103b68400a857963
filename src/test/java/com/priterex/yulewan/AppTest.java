/*
 * Drives the whole app on Robolectric against local HTTP servers. Each test launches the main
 * activity through Launch, waits for the list or the error to appear and then checks what the
 * views and adapters show. Helpers simulate menu picks, retry clicks and vertical drags, and
 * compare a Fresco view's request with the one a url would build. The server held in api is
 * stopped after every test so that the next test can start its own.
 */
package com.priterex.yulewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dravirex.databindingadapter.BindingAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.priterex.yulewan.data.dto.JokeDto;
import com.priterex.yulewan.databinding.AboutActBinding;
import com.priterex.yulewan.databinding.AboutFragBinding;
import com.priterex.yulewan.databinding.JokeImgItemBinding;
import com.priterex.yulewan.databinding.JokeItemBinding;
import com.stfalcon.frescoimageviewer.drawee.ZoomableDraweeView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private HttpServer api;

    @After
    public void stopApi() {
        if (api != null) {
            api.stop(0);
        }
    }

    @Test
    public void textListLoadsAPageAndPullingReloadsOrAppends() throws Exception {
        api = Launch.api(0);
        Activity activity = Launch.launcher();
        assertEquals("笑话", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        BindingAdapter<JokeDto> adapter = (BindingAdapter<JokeDto>) list.getAdapter();
        // Loading is asynchronous, so the test polls until rows are laid out.
        Launch.waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.isShown());
        assertEquals(10, adapter.size());
        for (JokeDto joke : adapter.getObjects()) {
            assertNull(joke.url);
        }
        // The content is HTML; stripping the tags gives the text that the first row shows.
        assertEquals(adapter.get(0).content.replaceAll("<[^>]*>", ""), Launch.texts(list.getChildAt(0)).get(0));
        List<Object> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, joke, position) -> clicked.add(joke));
        adapter.setOnItemLongClickListener((a, view, joke, position) -> clicked.add(position));
        list.getChildAt(1).performClick();
        list.getChildAt(1).performLongClick();
        // The click listener records the item and the long-click listener records the position, so
        // one of each on row 1 yields [item 1, 1].
        assertEquals(Arrays.asList(adapter.get(1), 1), clicked);

        list.scrollToPosition(9);
        Launch.idle();
        // At the bottom of the list, dragging the list's parent up from y 300 to 100 triggers
        // load-more, which appends a second page and brings the size from 10 to 20.
        drag((View) list.getParent(), 300, 100);
        Launch.waitFor(() -> adapter.size() == 20);

        list.scrollToPosition(0);
        Launch.idle();
        // At the top, dragging down from 100 to 300 pulls to refresh, and the first page replaces
        // all 20 items.
        drag((View) list.getParent(), 100, 300);
        Launch.waitFor(() -> adapter.size() == 10);
    }

    @Test
    public void anErrorReplyOrAnUnreachableServerShowsTheMessageAndRetryLoads() throws Exception {
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // The error reply still comes with HTTP 200; only the nonzero error_code in the body
            // makes it a failure, and its reason text is what the loading layout must show.
            byte[] body = "{\"error_code\":10012,\"reason\":\"超过每日可允许请求次数\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        int port = refusing.getAddress().getPort();
        Launch.pointAt(port);
        Activity activity = Launch.launcher();
        // The loading layout is the refresh layout's parent, and the error text is searched among
        // its views.
        View loading = (View) activity.findViewById(R.id.refreshLayout).getParent();
        Launch.waitFor(() -> Launch.texts(loading).contains("超过每日可允许请求次数"));

        // With the server stopped, the retry fails to connect, and the exception message, which
        // names the port, is shown.
        refusing.stop(0);
        retry(loading);
        Launch.waitFor(() -> Launch.texts(loading).toString().contains(":" + port));

        // The API is started on the same port, so the unchanged base URL works on the next retry.
        api = Launch.api(port);
        retry(loading);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Launch.waitFor(() -> list.getChildCount() > 0);
        assertTrue(list.isShown());
    }

    @Test
    public void pictureListShowsImagesAndATapShowsTheBigPicture() throws Exception {
        api = Launch.api(0);
        Activity activity = Launch.launcher();
        RecyclerView list = openList(activity, R.id.menu_joke_img);
        assertEquals("趣图", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        JokeDto joke = ((BindingAdapter<JokeDto>) list.getAdapter()).get(0);
        // The picture urls point at the local server, so image loads stay local.
        assertTrue(joke.url.startsWith("http://127.0.0.1:" + api.getAddress().getPort() + "/placeholder.png"));
        JokeImgItemBinding item = DataBindingUtil.getBinding(list.getChildAt(0));
        assertTrue(shows(item.simpledraweeview, joke.url));
        // Picture captions are compared exactly as given, without stripping tags.
        assertEquals(joke.content, Launch.texts(item.getRoot()).get(0));

        // A tap on the image opens the full-screen dialog, whose content holds the zoomable view
        // as its first child.
        item.simpledraweeview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ZoomableDraweeView big = (ZoomableDraweeView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shows(big, joke.url));
        big.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mixedListGivesEachKindItsOwnLayout() throws Exception {
        api = Launch.api(0);
        RecyclerView list = openList(Launch.launcher(), R.id.menu_joke_all);
        BindingAdapter<JokeDto> adapter = (BindingAdapter<JokeDto>) list.getAdapter();
        // One page of the mixed list holds both text and picture jokes, 20 in all.
        assertEquals(20, adapter.size());
        // Text jokes come first, so row 0 uses the text item binding, while the last position,
        // once scrolled into view, uses the image binding.
        assertSame(JokeItemBinding.class, DataBindingUtil.getBinding(list.getChildAt(0)).getClass());
        list.scrollToPosition(19);
        Launch.idle();
        assertNotNull(adapter.get(19).url);
        View last = list.findViewHolderForAdapterPosition(19).itemView;
        assertSame(JokeImgItemBinding.class, DataBindingUtil.getBinding(last).getClass());
    }

    @Test
    public void aboutShowsTheSourceLinkWhichOpensTheBrowserAndBackFinishes() throws Exception {
        api = Launch.api(0);
        Activity main = Launch.launcher();
        // The about entry starts a new activity rather than a fragment, so the test launches it
        // from the recorded intent.
        shadowOf(main).clickMenuItem(R.id.menu_about);
        Activity about = Launch.start(shadowOf(main).getNextStartedActivity());
        Launch.idle();
        assertEquals("关于", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
        View root = (View) about.findViewById(R.id.textView2).getParent();
        AboutFragBinding binding = DataBindingUtil.getBinding(root);
        String webUrl = about.getString(R.string.source_url);
        assertTrue(Launch.texts(root).contains("项目源码：" + webUrl));
        assertTrue(shows(binding.simpledraweeview, "res:///" + R.drawable.about_logo));

        // Clicking the fragment's root opens the source url with a VIEW intent.
        root.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse(webUrl), web.getData());

        AboutActBinding act = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        for (int i = 0; i < act.toolbar.getChildCount(); i++) {
            // The navigation arrow is an ImageButton child of the toolbar, so clicking every such
            // child triggers it.
            if (act.toolbar.getChildAt(i) instanceof ImageButton) {
                act.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(about.isFinishing());
    }

    private static RecyclerView openList(Activity activity, int menuItem) throws InterruptedException {
        shadowOf(activity).clickMenuItem(menuItem);
        Launch.idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Launch.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static boolean shows(SimpleDraweeView view, String url) {
        // Two requests match when a controller built for the url would fetch the same image, which
        // keeps the check independent of when loading finishes.
        return ((PipelineDraweeController) view.getController())
                .isSameImageRequest(Fresco.newDraweeControllerBuilder().setUri(url).build());
    }

    private static void retry(View view) {
        // Clicks every visible Button in the tree, depth first; in the error layout this reaches
        // the retry button.
        if (view instanceof Button && view.isShown()) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            retry(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // x stays at 50, and the three events are 10 ms apart so the refresh layout sees one
        // continuous gesture from fromY to toY.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, toY, 0));
    }
}
