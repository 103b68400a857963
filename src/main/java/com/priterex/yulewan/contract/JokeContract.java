/*
 * Ties the joke screen together: its view takes a JokeContract presenter and shows paged JokeDto
 * lists, and its presenter combines the start hook with first-page and next-page loading.
 */
package com.priterex.yulewan.contract;

import com.priterex.yulewan.base.BasePresenter;
import com.priterex.yulewan.base.BaseView;
import com.priterex.yulewan.data.dto.JokeDto;

public interface JokeContract {
    interface View extends BaseView<Presenter>,PageContract.View<JokeDto> {
    }

    interface Presenter extends BasePresenter,PageContract.Presenter {
    }
}
