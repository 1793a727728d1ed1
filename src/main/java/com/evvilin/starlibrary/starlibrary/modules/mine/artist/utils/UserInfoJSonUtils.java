/*
 * Turns the server's JSON text for an artist's user info into a UserInfoArtist.DataBean.
 * getJsonArtist parses the text twice. Gson builds the bean, then org.json re-reads the raw "data"
 * object to rebuild several fields. For "jobs", "tid", "iid" and "hid", the value is an object
 * with integer-string keys, and its values are stored as a list ordered by numeric key. "iidone"
 * and "showiid" are parsed by Gson as lists. A JSONException anywhere makes the method return
 * null.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stateless holder for a static parsing method; it keeps no fields.
 */
public class UserInfoJSonUtils {
    /**
     * 艺人
     */
    public static UserInfoArtist.DataBean getJsonArtist(Context con, String json) {
        try {
            // One Gson instance is reused below for "iidone" and "showiid".
            Gson gson = new Gson();
            // For null or empty json, Gson's fromJson returns null, so the getData call throws
            // NullPointerException, which is not caught here.
            UserInfoArtist userInfoArtist = gson.fromJson(json, UserInfoArtist.class);
            //服务器查询返回的总实体类
            UserInfoArtist.DataBean data = userInfoArtist.getData();


            // The same text is parsed again to reach the raw "data" object. getJSONObject throws
            // JSONException, caught below, when "data" is absent or not an object.
            JSONObject infoArtistObject = new JSONObject(json);
            JSONObject jsonObject = infoArtistObject.getJSONObject("data");
            if (jsonObject.has("jobs")) {
                String jobs = jsonObject.getString("jobs");
                // An object value reaches here as its JSON text. Any other text that is not an
                // object makes new JSONObject throw, and the whole method then returns null.
                if (!TextUtils.isEmpty(jobs) && !"[]".equals(jobs) && !"null".equals(jobs)) {
                    //从服务器获取的关于职业的键值
                    JSONObject arrayFromString = new JSONObject(jobs);
                    //创建存放键值的集合
                    Iterator iterator = arrayFromString.keys();
                    List<Integer> newArrayList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        // Every key must be a decimal integer; a key such as "a" throws
                        // NumberFormatException, which escapes this method.
                        newArrayList.add(Integer.parseInt(next));
                    }

                    //排序
                    Collections.sort(newArrayList);

                    //存放真实的值
                    List<String> realList = new ArrayList<>();


                    for (int i = 0; i < newArrayList.size(); i++) {
                        //得到具体的值
                        String realData = arrayFromString.getString("" + newArrayList.get(i));
                        realList.add(realData);

                        //设置新的职业的集合
                        data.setJobsbean(realList);

                    }
                }
            }

            if (jsonObject.has("tid")) {
                String tid = jsonObject.getString("tid");
                // Besides empty and JSON null, which getString returns as "null", "tid" also skips
                // "[]". The other keyed fields skip the same values.
                if (!TextUtils.isEmpty(tid) && !"[]".equals(tid) && !"null".equals(tid)) {
                    //从服务器获取的键值
                    JSONObject arrayFromString1 = new JSONObject(tid);
                    //创建存放键值的集合
                    Iterator keys = arrayFromString1.keys();
                    List<Integer> newArrayList1 = new ArrayList<>();

                    while (keys.hasNext()) {
                        String next = (String) keys.next();
                        newArrayList1.add(Integer.parseInt(next));
                    }
                    //排序
                    Collections.sort(newArrayList1);
                    //存放真实的值
                    List<String> realList1 = new ArrayList<>();

                    for (int i = 0; i < newArrayList1.size(); i++) {
                        //得到具体的值
                        String realData1 = arrayFromString1.getString("" + newArrayList1.get(i));
                        realList1.add(realData1);

                        data.setTidBean(realList1);

                    }
                }
            }
            // Same key-sorting scheme as "tid", stored with setIidBean.
            if (jsonObject.has("iid")) {
                String iid = jsonObject.getString("iid");
                if (!TextUtils.isEmpty(iid) && !"[]".equals(iid) && !"null".equals(iid)) {
                    //从服务器获取的键值
                    JSONObject arrayFromString1 = new JSONObject(iid);
                    //创建存放键值的集合
                    Iterator keys = arrayFromString1.keys();
                    List<Integer> newArrayList1 = new ArrayList<>();

                    while (keys.hasNext()) {
                        String next = (String) keys.next();
                        newArrayList1.add(Integer.parseInt(next));
                    }

                    //排序
                    Collections.sort(newArrayList1);

                    //存放真实的值
                    List<String> realList1 = new ArrayList<>();

                    for (int i = 0; i < newArrayList1.size(); i++) {
                        //得到具体的值
                        String realData1 = arrayFromString1.getString("" + newArrayList1.get(i));
                        realList1.add(realData1);

                        data.setIidBean(realList1);

                    }
                }
            }
            // Same scheme again for "hid"; the list is created before the iterator here, which
            // does not change the result.
            if (jsonObject.has("hid")) {
                String hid = jsonObject.getString("hid");
                if (!TextUtils.isEmpty(hid) && !"[]".equals(hid) && !"null".equals(hid)) {
                    //从服务器获取的键值
                    JSONObject arrayFromString1 = new JSONObject(hid);
                    //创建存放键值的集合
                    List<Integer> newArrayList1 = new ArrayList<>();

                    Iterator keys = arrayFromString1.keys();
                    while (keys.hasNext()) {
                        String next = (String) keys.next();
                        newArrayList1.add(Integer.parseInt(next));
                    }

                    //排序
                    Collections.sort(newArrayList1);

                    //存放真实的值
                    List<String> realList1 = new ArrayList<>();

                    for (int i = 0; i < newArrayList1.size(); i++) {
                        //得到具体的值
                        String realData1 = arrayFromString1.getString("" + newArrayList1.get(i));
                        realList1.add(realData1);

                        data.setHidBean(realList1);

                    }
                }
            }
            if (jsonObject.has("iidone")) {
                String iidone = jsonObject.getString("iidone");
                // No "[]" check is needed here: an empty array parses to an empty list. Text that
                // is not a JSON array makes Gson throw, which is not caught.
                if (!TextUtils.isEmpty(iidone) && !"null".equals(iidone)) {
                    Type listType = new TypeToken<ArrayList<UserInfoArtist.DataBean.IidoneBean>>() {
                    }.getType();
                    ArrayList<UserInfoArtist.DataBean.IidoneBean> events4 = gson.fromJson(iidone, listType);
                    data.setIidoneBean(events4);

                }
            }
            if (jsonObject.has("showiid")) {
                String showiid = jsonObject.getString("showiid");
                if (!TextUtils.isEmpty(showiid) && !"null".equals(showiid)) {
                    // The TypeToken subclass carries the generic type ArrayList<String>, so Gson
                    // builds string elements instead of guessing the element type.
                    Type listType = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    ArrayList<String> events4 = gson.fromJson(showiid, listType);
                    data.setShowiidBean(events4);
                }
            }
            // Fields that were absent or skipped keep whatever Gson assigned in the first parse.
            return data;

        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null discards any fields already rebuilt on data, so callers only ever see
            // a complete result or null for JSON errors.
            return null;
        }
    }

}
