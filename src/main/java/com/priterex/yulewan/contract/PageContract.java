/*
 * Describes paged loading. The presenter loads a first page and then further pages. The view
 * receives each page with the total count and page size, plus the page number for later pages, or
 * it receives an error code and message.
 */
package com.priterex.yulewan.contract;

import java.util.List;

public interface PageContract {
    interface View<T> {
        void showPageErrMsg(String errCode, String errMsg);
        void showFirstPage(int total, int page_size, List<T> rets);
        void showNextPage(int total, int page_no, int page_size, List<T> rets);
    }

    interface Presenter {
        void loadFirstPage();
        void loadNextPage();
    }
}
