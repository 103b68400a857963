/*
 * Presenter contract with a single start hook that begins its work.
 */
package com.priterex.yulewan.base;

public interface BasePresenter {
    void start();
}
