/*
 * Builds the about content from about_frag and gives its bindings the logo url and the source link
 * url.
 */
package com.priterex.yulewan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priterex.yulewan.R;
import com.priterex.yulewan.base.BaseFragment;
import com.priterex.yulewan.databinding.AboutFragBinding;

public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        // Fresco loads an app resource from a res:///<id> url.
        binding.setUrl("res:///" + R.drawable.about_logo);
        // The about test expects this same resource string to be shown and to be opened by a click
        // on the content.
        binding.setWebUrl(getString(R.string.source_url));
        return binding.getRoot();
    }
}
