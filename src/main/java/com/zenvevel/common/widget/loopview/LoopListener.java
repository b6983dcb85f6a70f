package com.zenvevel.common.widget.loopview;

/**
 * Told the index of the item that a {@link LoopView} settles on after a scroll or fling.
 */
public interface LoopListener {
    void onItemSelect(int index);
}
