// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

/** Ends streams with the lifecycle of the view they feed. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream at the event matching the one it was bound in (BaseActivity, BaseFragment),
     * or when another lifecycle owner, such as a dialog fragment, is destroyed.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        if (view instanceof LifecycleOwner) {
            return RxLifecycle.bind(destroyOf((LifecycleOwner) view));
        }
        throw new IllegalArgumentException(view + " has no lifecycle to bind to");
    }

    /** Ends the stream at the fragment event; a view that is no BaseFragment binds as above. */
    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, FragmentEvent event) {
        if (view instanceof BaseFragment) {
            return ((BaseFragment<?>) view).bindUntilEvent(event);
        }
        return bindToLifecycle(view);
    }

    private static Observable<Lifecycle.Event> destroyOf(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
    }
}
