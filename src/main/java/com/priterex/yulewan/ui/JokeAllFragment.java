/*
 * Mixed variant of the joke list: each page requests text and picture jokes together, and the
 * adapter picks an item layout for each position.
 */
package com.priterex.yulewan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravirex.databindingadapter.BindingRecyclerAdapter;
import com.priterex.yulewan.R;
import com.priterex.yulewan.data.dto.JokeDto;
import com.priterex.yulewan.databinding.JokeAllFragBinding;

/**
 * Text and picture jokes in one list: a joke with a url takes joke_img_item, one without
 * joke_item.
 */
public class JokeAllFragment extends JokeFragment {

    @Override
    protected String[] types() {
        // The order matters: the presenter joins replies in this order, so text jokes come before
        // the pictures of the same page.
        return new String[]{null, "pic"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JokeAllFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.joke_all_frag, container, false);
        binding.setPresenter(presenter);
        return setUpList(binding.loadinglayout, binding.refreshLayout, binding.recyclerview,
                new BindingRecyclerAdapter<JokeDto>(R.layout.joke_item) {
                    @Override
                    public int getLayoutResId(int position) {
                        // A url marks a picture joke. The layout id is also the view type, so the
                        // two kinds get separate holders and are never rebound across layouts.
                        return get(position).url == null ? R.layout.joke_item : R.layout.joke_img_item;
                    }
                });
    }
}
