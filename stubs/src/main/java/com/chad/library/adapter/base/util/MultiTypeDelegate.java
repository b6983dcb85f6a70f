// Stand-in replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not
// served here, written for this project from the calls its own files make.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/** Picks a view type per item and maps each type to its layout. */
public abstract class MultiTypeDelegate<T> {
    static final int DEFAULT_VIEW_TYPE = -0xff;
    private SparseIntArray layouts;

    public MultiTypeDelegate(SparseIntArray layouts) {
        this.layouts = layouts;
    }

    public MultiTypeDelegate() {
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    /** The layout registered for the type; an unknown type gives -404, which cannot inflate. */
    public final int getLayoutId(int viewType) {
        return layouts == null ? -404 : layouts.get(viewType, -404);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        if (layouts == null) layouts = new SparseIntArray();
        layouts.put(type, layoutResId);
        return this;
    }
}
