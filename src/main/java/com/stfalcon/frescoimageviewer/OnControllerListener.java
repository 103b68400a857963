/*
 * Callback contract that receives a Fresco pipeline controller builder, an image url and the
 * zoomable view to configure.
 */
package com.stfalcon.frescoimageviewer;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.stfalcon.frescoimageviewer.drawee.ZoomableDraweeView;

public interface OnControllerListener {

    void setController(PipelineDraweeControllerBuilder controller, String url, ZoomableDraweeView imageView);
}
