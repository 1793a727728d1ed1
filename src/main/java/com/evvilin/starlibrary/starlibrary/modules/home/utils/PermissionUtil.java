/*
 * Runtime permission helpers for Android 6.0 and above. Each showContacts variant checks the
 * permissions it needs and, if any is missing, asks the system to show the request and returns
 * true. The caller should then wait for the result callback. Below 6.0, or when everything is
 * already granted, they return false. The variants differ in request code (111, 222, 333) and in
 * whether READ_CONTACTS is also requested, so the result callback can tell the requests apart.
 * verifyPermissions reads the grantResults array that the callback receives.
 */
package com.evvilin.starlibrary.starlibrary.modules.home.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * App6.0的动态申请权限
 */

public class PermissionUtil {
    /**
     * Request code used by showContacts; compare it with the requestCode passed to the activity's
     * permission result callback.
     */
    public static int REQUSET_CODE = 111;//请求码
    private static String[] PERMISSIONS_CONTACT = {Manifest.permission.WRITE_EXTERNAL_STORAGE};//多个权限放到String数组中
    /**
     * Both permissions go in one request, so the callback receives two grant results in this
     * order.
     */
    private static String[] PERMISSIONS_CONTACT3 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};//多个权限放到String数组中

    /**
     * 确认是否允许写入手机存储
     * 首先确认权限是否已经被授权了，如果没有则动态申请权限，android6.0以下不申请
     */
    public static boolean showContacts(Activity mactivity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //首先进行检查是否已經被授权，如果不允许则请求动态权限
            if (ActivityCompat.checkSelfPermission(mactivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 提示用户开启权限，弹框提示，权限回调
                ActivityCompat.requestPermissions(mactivity, PERMISSIONS_CONTACT, REQUSET_CODE);
                // true means a request is now pending, not that permission was granted; the user's
                // answer arrives later through the callback.
                return true;
            }
        }
        return false;
    }

    /**
     * 确认是否允许写入手机存储
     * 首先确认权限是否已经被授权了，如果没有则动态申请权限，android6.0以下不申请
     */
    public static boolean showContacts2(Activity mactivity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //首先进行检查是否已經被授权，如果不允许则请求动态权限
            if (ActivityCompat.checkSelfPermission(mactivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 提示用户开启权限，弹框提示，权限回调
                ActivityCompat.requestPermissions(mactivity, PERMISSIONS_CONTACT, 222);
                return true;
            }
        }
        return false;
    }

    /**
     * 读取联系人和写入手机存储
     * 首先确认权限是否已经被授权了，如果没有则动态申请权限，android6.0以下不申请
     */
    public static boolean showContacts3(Activity mactivity) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //首先进行检查是否已經被授权，如果不允许则请求动态权限
            if (ActivityCompat.checkSelfPermission(mactivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(mactivity,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // 提示用户开启权限，弹框提示，权限回调
                ActivityCompat.requestPermissions(mactivity, PERMISSIONS_CONTACT3, 333);
                // The callback for request 333 carries two results, but verifyPermissions looks
                // only at index 0, which is the storage permission.
                return true;
            }
        }
        return false;
    }

    /**
     * receiver
     * permission result
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty array, which Android delivers when the request is interrupted, counts as
            // denied.
            return false;
        }

        // Only the first result is checked.
        return (grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}
