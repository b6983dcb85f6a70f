// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by BaseActivity and BaseFragment when their screen is destroyed. */
    void onDestroy();
}
