// Stand-in for the SDK's ObjectParser: hands JSON parsing on to Gson.
package com.startapp.common.parser;

import com.google.gson.Gson;

public class ObjectParser {
    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
