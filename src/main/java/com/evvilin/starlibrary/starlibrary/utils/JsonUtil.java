/*
 * Parses a JSON object text and returns its "status" or "msg" field as a string, or null when the
 * text cannot be parsed or the key is missing.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String getstatus(String status) {
        try {
            JSONObject object = new JSONObject(status);
            // getString coerces non-string values, so a numeric status of 200 comes back as "200".
            return object.getString("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMes(String status) {
        try {
            JSONObject object = new JSONObject(status);
            return object.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
