/*
 * Loads pages of jokes for a view and reports them back on the main thread. Each load sends one
 * request per configured type and zips the replies into one list in type order. It tracks the page
 * number and a running total, so page 1 replaces the list and any later page is appended. The
 * constructor builds the API client and registers itself with the view, so the view has its
 * presenter before start is called.
 */
package com.priterex.yulewan.presenter;

import com.priterex.yulewan.contract.JokeContract;
import com.priterex.yulewan.data.repository.JokeRandRepository;
import com.priterex.yulewan.data.resq.JokeRandResp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Loads pages of random jokes for a JokeContract.View. One page asks the API once for each type
 * (null leaves the type out: text jokes; "pic": picture jokes) and joins the answers.
 */
public class JokePresenter implements JokeContract.Presenter {
    /** System property naming the API's base URL (ending in "/"); it defaults to API_SERVER. */
    public static final String API_SERVER_PROPERTY = "yulewan.api";

    private final JokeContract.View view;
    private final String[] types;
    private final JokeRandRepository repository;
    /**
     * The last page that loaded without error; loadNextPage asks for the one after it.
     */
    private int pageNo;
    /**
     * Items loaded since the last first page.
     */
    private int total;

    public JokePresenter(JokeContract.View view, String... types) {
        this.view = view;
        this.types = types;
        // The system property lets the client reach another server, such as a local one in tests.
        this.repository = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_SERVER_PROPERTY, JokeRandRepository.API_SERVER))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(JokeRandRepository.class);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        load(1);
    }

    @Override
    public void loadNextPage() {
        load(pageNo + 1);
    }

    private void load(final int page) {
        List<Observable<JokeRandResp>> calls = new ArrayList<>();
        for (String type : types) {
            // The page number is not sent with the request; it only drives the bookkeeping in the
            // subscriber.
            calls.add(repository.getJokeRandJoke(type, JokeRandRepository.APIKEY_VAL));
        }
        // zip waits for one reply from every call before combining them; if any call fails, the
        // combined stream fails and the error handler below runs.
        Observable.zip(calls, new FuncN<JokeRandResp>() {
            @Override
            public JokeRandResp call(Object... resps) {
                JokeRandResp joined = new JokeRandResp();
                joined.JokeList = new ArrayList<>();
                for (Object o : resps) {
                    JokeRandResp resp = (JokeRandResp) o;
                    // The first reply with a nonzero error_code is passed on unchanged, so the
                    // subscriber shows its reason instead of a partial list.
                    if (resp.error_code != 0) {
                        return resp;
                    }
                    // Replies are joined in the order of types, so with {null, "pic"} the text
                    // jokes come before the pictures.
                    joined.JokeList.addAll(resp.JokeList);
                }
                return joined;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JokeRandResp>() {
                    @Override
                    public void call(JokeRandResp resp) {
                        if (resp.error_code != 0) {
                            view.showPageErrMsg(String.valueOf(resp.error_code), resp.reason);
                            return;
                        }
                        int size = resp.JokeList.size();
                        pageNo = page;
                        // For example, a first page of 10 sets total to 10, and a next page of 10
                        // raises it to 20.
                        total = page == 1 ? size : total + size;
                        if (page == 1) {
                            view.showFirstPage(total, size, resp.JokeList);
                        } else {
                            view.showNextPage(total, page, size, resp.JokeList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Network and parsing failures have no API code, so "-1" is passed for
                        // them together with the exception message.
                        view.showPageErrMsg("-1", e.getMessage());
                    }
                });
    }
}
