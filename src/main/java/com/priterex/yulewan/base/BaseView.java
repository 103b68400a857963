package com.priterex.yulewan.base;

/**
 * View contract through which a view receives its presenter of type P.
 */
public interface BaseView<P> {
    void setPresenter(P p);
}
