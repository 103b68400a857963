/*
 * Shows a pull-to-refresh list of jokes fed by a JokePresenter. onCreate builds the presenter with
 * the types from types(), which subclasses override, and the presenter registers itself through
 * setPresenter. onCreateView inflates a layout and hands its loading, refresh and list views to
 * setUpList. setUpList stores them, wires refresh, load-more and retry to the presenter and starts
 * the first load. The presenter reports back through the show methods, which fill the adapter and
 * end the refresh or loading state.
 */
package com.priterex.yulewan.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravirex.databindingadapter.BindingRecyclerAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.priterex.yulewan.R;
import com.priterex.yulewan.base.BaseFragment;
import com.priterex.yulewan.contract.JokeContract;
import com.priterex.yulewan.data.dto.JokeDto;
import com.priterex.yulewan.databinding.JokeFragBinding;
import com.priterex.yulewan.presenter.JokePresenter;

import java.util.List;

import ezy.ui.layout.LoadingLayout;

/**
 * The text joke list. The picture and mixed lists extend it with their own layout, item layouts
 * and API types.
 */
public class JokeFragment extends BaseFragment implements JokeContract.View {
    protected JokeContract.Presenter presenter;
    private LoadingLayout loadingLayout;
    private TwinklingRefreshLayout refreshLayout;
    private BindingRecyclerAdapter<JokeDto> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor's result is not kept here: the presenter calls setPresenter on this
        // fragment, and that sets the field the layouts and listeners use.
        new JokePresenter(this, types());
    }

    /**
     * The API types one page is loaded from; null leaves the type out (text jokes).
     */
    protected String[] types() {
        return new String[]{null};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JokeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.joke_frag, container, false);
        binding.setPresenter(presenter);
        return setUpList(binding.loadinglayout, binding.refreshLayout, binding.recyclerview,
                new BindingRecyclerAdapter<JokeDto>(R.layout.joke_item));
    }

    /**
     * Subclasses call this with their own layout's views and adapter. It has to run before the
     * presenter can report, because the show methods use the fields it sets.
     */
    protected View setUpList(LoadingLayout loadingLayout, TwinklingRefreshLayout refreshLayout,
                             RecyclerView recyclerView, BindingRecyclerAdapter<JokeDto> adapter) {
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JokeFragment.this.loadingLayout.showLoading();
                presenter.loadFirstPage();
            }
        });
        // The loading state covers the list until the first page or an error arrives.
        loadingLayout.showLoading();
        presenter.start();
        // The loading layout, not the binding root, becomes the fragment's view.
        return loadingLayout;
    }

    @Override
    public void setPresenter(JokeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPageErrMsg(String errCode, String errMsg) {
        // Both pull states are ended because the error may come from either a refresh or a
        // load-more.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        loadingLayout.setErrorText(errMsg);
        loadingLayout.showError();
    }

    @Override
    public void showFirstPage(int total, int page_size, List<JokeDto> rets) {
        // A first page replaces the whole list, both on the first load and on pull-to-refresh.
        adapter.resetAll(rets);
        refreshLayout.finishRefreshing();
        loadingLayout.showContent();
    }

    @Override
    public void showNextPage(int total, int page_no, int page_size, List<JokeDto> rets) {
        // Later pages are appended, and only the load-more state is closed.
        adapter.addAll(rets);
        refreshLayout.finishLoadmore();
    }
}
