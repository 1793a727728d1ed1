/*
 * Returns the MD5 digest of a string's UTF-8 bytes as a 32-character lowercase hex string.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密
 */
public class MD5 {

    public static String get(String strs) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(
                    strs.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder builders = new StringBuilder(secretBytes.length * 2);
        for (byte b : secretBytes) {
            // Masking with 0xff maps a signed byte to 0..255, so byte -1 becomes 255 and prints as
            // "ff".
            int v = b & 0xff;
            // toHexString drops leading zeros, so 0x0a would print as "a". Prepending "0" keeps
            // every byte at two characters ("0a").
            if (v < 16) {
                builders.append("0");
            }
            builders.append(Integer.toHexString(v));

        }
        return builders.toString();
    }

}
