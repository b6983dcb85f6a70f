package com.zenvevel.common.widget.stickinessHeader;

/**
 * Where a list row stands in its section: the section title, the row's index inside the section
 * and the section's length. Until the section map is known the row index is the adapter position
 * and the length 0.
 */
public class GroupInfo {
    private int position;
    private String title;
    private int groupLength;

    public GroupInfo(int position, String title) {
        this.position = position;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getGroupLength() {
        return groupLength;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    public boolean isFirstViewInGroup() {
        return position == 0;
    }

    public boolean isLastViewInGroup() {
        return groupLength > 0 && position == groupLength - 1;
    }
}
