/*
 * Reports whether every permission in a list is granted. Devices below API 23 always count as
 * granted, because runtime permission checks start at Android 6.0.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    //判断6.0权限
    public static boolean getHasPermission(Context context, String[] mPermissionList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getIsPermission(context, mPermissionList)) {
                // The branch simply returns the result of getIsPermission.
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private static boolean getIsPermission(Context context, String[] mPermissionList) {
        // 逐个判断你要的权限是否已经通过
        for (int i = 0; i < mPermissionList.length; i++) {
            // Returns false at the first permission that is not granted. An empty array passes the
            // loop and yields true.
            if (ContextCompat.checkSelfPermission(context, mPermissionList[i]) != PackageManager
                    .PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
