/*
 * Holds a two-level tree that Gson fills from JSON. The outer entity has a title and a list of
 * Second entries. Each Second has its own title and a list of LoopData items, which are read as
 * plain strings through LoopDataTypeAdapter. Second serves its title as its string value and its
 * child list as its inner list, which lets DialogUtil walk the levels.
 */
package com.zenvevel.news.task.entity;

import com.zenvevel.common.view.layer.DialogUtil;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

public class ZiziEntity {
    /**
     * Defaults to an empty string, so a JSON object without a title leaves "" rather than null.
     */
    private String title = "";
    private List<Second> child;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Second> getChild() {
        return child;
    }

    public void setChild(List<Second> child) {
        this.child = child;
    }

    /**
     * Acts as one selectable entry whose nested items are the LoopData children.
     */
    public static class Second implements DialogUtil.containList<DialogUtil.LoopData> {
        private String title = "";
        /**
         * The adapter maps this field to and from a JSON array of strings, so each item comes back
         * as a string-only LoopData.
         */
        @JsonAdapter(LoopDataTypeAdapter.class)
        private List<DialogUtil.LoopData> child;

        public Second(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<DialogUtil.LoopData> getChild() {
            return child;
        }

        public void setChild(List<DialogUtil.LoopData> child) {
            this.child = child;
        }

        /**
         * The string value and the title are the same field, so setStrValue renames the entry.
         */
        @Override
        public String getStrValue() {
            return title;
        }

        @Override
        public void setStrValue(String strValue) {
            setTitle(strValue);
        }

        /**
         * Returns the same list that setChild stores, with no copy made here.
         */
        @Override
        public List<DialogUtil.LoopData> getInnerList() {
            return child;
        }

        @Override
        public void setInnerList(List<? extends DialogUtil.LoopData> list) {

        }
    }
}
