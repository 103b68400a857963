/*
 * Hands a url to whichever app handles a VIEW intent for it, started from the given context.
 */
package com.priterex.yulewan.actionhandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebActionHandler {

    /**
     * Opens the url in the browser.
     */
    public static void openWeb(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
