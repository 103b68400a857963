/*
 * Runs the BaseApp startup first, then initialises the Fresco image library with the application
 * context.
 */
package com.priterex.yulewan.app;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.priterex.yulewan.base.BaseApp;

public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(getApplicationContext());
    }
}
