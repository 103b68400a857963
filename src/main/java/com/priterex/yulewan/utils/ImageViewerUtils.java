/*
 * Builds a new full-screen dialog around a zoomable Fresco view on every call; the passed view
 * supplies only the context.
 */
package com.priterex.yulewan.utils;

import android.app.Dialog;
import android.view.View;

import com.stfalcon.frescoimageviewer.drawee.ZoomableDraweeView;

public class ImageViewerUtils {

    /**
     * Shows the image at url full screen until a tap or back dismisses it.
     */
    public static void showBigImage(View view, String url) {
        final Dialog dialog = new Dialog(view.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ZoomableDraweeView imageView = new ZoomableDraweeView(view.getContext());
        imageView.setImageURI(url);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image fills the dialog, so a tap anywhere on it closes the viewer.
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        dialog.show();
    }
}
