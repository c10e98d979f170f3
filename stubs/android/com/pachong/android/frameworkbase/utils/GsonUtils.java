// Stand-in for com.pachong.android.frameworkbase's GsonUtils (the library can't be had): conversions
// between objects and JSON, handed on to Gson.
package com.pachong.android.frameworkbase.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String object2String(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T string2Object(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** The JSON array's elements read as the array type's elements; an empty list for null JSON. */
    public static <T> List<T> string2ObjecetList(String json, Class<T[]> arrayType) {
        T[] array = GSON.fromJson(json, arrayType);
        return array == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(array));
    }
}
