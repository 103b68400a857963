/*
 * Common support-library Fragment superclass that keeps the public no-argument constructor
 * fragments need and adds no behaviour.
 */
package com.priterex.yulewan.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    public BaseFragment() {

    }
}
