// Stand-in replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not
// served here, written for this project from the calls its own files make.
package com.chad.library.adapter.base.entity;

/** An item that names its own view type, for BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
