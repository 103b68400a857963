/*
 * Static helpers that bind layout values to views. One turns a toolbar into an activity's action
 * bar with a working back arrow, and the other loads an image url into a Fresco view.
 */
package com.priterex.yulewan.manage;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Static binding adapters called by the generated bindings.
 */
public class ViewBindingAdapter {

    /**
     * Makes the toolbar the activity's action bar with a back arrow that finishes the activity.
     * The bindings may run before the activity is set; then there is nothing to do yet.
     */
    public static void setBack(Toolbar toolbar, final AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        activity.setSupportActionBar(toolbar);
        // The title is hidden because the screens show it in their own toolbar_title text view.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public static void setUrl(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }
}
