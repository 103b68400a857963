/*
 * Pairs a view that shows initial data of type T, or an error code and message, with a presenter
 * that loads that data.
 */
package com.priterex.yulewan.contract;

public interface InitContract {
    interface View<T> {
        void showInitErrMsg(String errCode, String errMsg);
        void showInit(T data);
    }

    interface Presenter {
        void loadInit();
    }
}
