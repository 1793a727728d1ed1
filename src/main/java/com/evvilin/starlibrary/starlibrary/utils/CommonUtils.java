package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evvilin.starlibrary.starlibrary.base.BaseApplication;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Toasts and the input checks of the login, register and profile screens.
 */
public class CommonUtils {
    // mainland mobile number: 11 digits starting 13x to 19x
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // 8 to 16 letters and digits, at least one of each
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Random RANDOM = new Random();

    /**
     * Shows a short toast through the application context.
     */
    public static void toastMessage(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isMobilePhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * The password rule of "8-16位英文数字的组合密码".
     */
    public static boolean isZiOrShu(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * A random six-digit verification code, leading zeros kept.
     */
    public static String getMath6() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
