/*
 * Converts a list of DialogUtil.LoopData to and from a flat JSON array of strings for Gson. write
 * emits each element's string value in list order. read rebuilds the list by wrapping each string
 * in a fresh LoopData object, so a round trip keeps only the strings and their order.
 */
package com.zenvevel.news.task.entity;

import com.zenvevel.common.view.layer.DialogUtil;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class LoopDataTypeAdapter extends TypeAdapter<List<DialogUtil.LoopData>> {

    @Override
    public void write(JsonWriter out, List<DialogUtil.LoopData> value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.beginArray();
            for (int i = 0; i < value.size(); i++) {
                // Only getStrValue is written, so any other state an element carries is dropped;
                // for example, a two-element list becomes ["a","b"].
                out.value(value.get(i).getStrValue());
            }
            out.endArray();
        }
    }

    @Override
    public List<DialogUtil.LoopData> read(JsonReader in) throws IOException {
        // read expects an array token; beginArray throws if the value is a JSON null or any other
        // token, and an empty array yields an empty list.
        List<DialogUtil.LoopData> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            // Each element gets its own anonymous LoopData whose only state is the string, so
            // elements never share a value.
            DialogUtil.LoopData data = new DialogUtil.LoopData() {
                private String strValue;

                @Override
                public String getStrValue() {
                    return strValue;
                }

                @Override
                public void setStrValue(String strValue) {
                    this.strValue = strValue;
                }
            };
            // nextString also accepts a JSON number and returns its text form, so [1,"x"] reads as
            // the strings "1" and "x".
            data.setStrValue(in.nextString());
            list.add(data);
        }
        in.endArray();
        return list;
    }
}
