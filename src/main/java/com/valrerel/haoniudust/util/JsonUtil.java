/*
 * Converts a parsed answer back into a fastjson JSONObject and logs it at debug level before
 * returning it. The cast assumes the body maps to a JSON object.
 */
package com.valrerel.haoniudust.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonUtil {
    /** Turns an answer's body into a JSONObject, and logs it under tag. */
    public static JSONObject toJson(Object body, String tag) {
        JSONObject json = (JSONObject) JSON.toJSON(body);
        Log.d(tag, String.valueOf(json));
        return json;
    }
}
