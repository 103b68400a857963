// Stand-in for the ZoomableDraweeView of the FrescoImageViewer library, which no registry here
// serves: a drawee view that shows the image at a url, without pinch zoom.
package com.stfalcon.frescoimageviewer.drawee;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {
    public ZoomableDraweeView(Context context) {
        super(context);
    }
}
