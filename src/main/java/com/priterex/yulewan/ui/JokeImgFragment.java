/*
 * Picture variant of the joke list: it loads only the pic type and shows every item with the image
 * layout through the shared setUpList.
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
import com.priterex.yulewan.databinding.JokeImgFragBinding;

/**
 * The funny picture list: picture jokes (type=pic) on joke_img_item.
 */
public class JokeImgFragment extends JokeFragment {

    @Override
    protected String[] types() {
        // With a single type, each page costs one request.
        return new String[]{"pic"};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JokeImgFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.joke_img_frag, container, false);
        binding.setPresenter(presenter);
        // One layout serves every position, so no getLayoutResId override is needed.
        return setUpList(binding.loadinglayout, binding.refreshLayout, binding.recyclerview,
                new BindingRecyclerAdapter<JokeDto>(R.layout.joke_img_item));
    }
}
