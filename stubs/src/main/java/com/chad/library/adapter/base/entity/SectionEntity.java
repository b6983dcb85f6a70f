// Stand-in replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not
// served here, written for this project from the calls its own files make.
package com.chad.library.adapter.base.entity;

/** A row of BaseSectionQuickAdapter: either a header with a title or an ordinary item t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
