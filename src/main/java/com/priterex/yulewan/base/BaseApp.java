/*
 * Sets up the application process; on a JVM host without native libraries it switches SoLoader to
 * test mode before any image loading begins.
 */
package com.priterex.yulewan.base;

import android.app.Application;

import com.facebook.soloader.SoLoader;

public class BaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // A device always has a native library folder; the JVM host (Robolectric) leaves it null,
        // and SoLoader.init, called by Fresco.initialize, fails on it.
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
        }
    }
}
