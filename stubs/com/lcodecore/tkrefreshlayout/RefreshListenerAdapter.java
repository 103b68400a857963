// Stand-in for the listener type of the TwinklingRefreshLayout library, which no registry here
// serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** Called when the list is pulled down past its top. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when the list is pulled up past its end. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
