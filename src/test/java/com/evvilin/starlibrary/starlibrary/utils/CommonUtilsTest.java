/*
 * Pins the input rules CommonUtils applies to phone numbers, passwords and email addresses, each
 * with pairs of accepted and rejected examples.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules of the login, register, password and profile forms.
 */
public class CommonUtilsTest {
    @Test
    public void mobileNumbers() {
        assertTrue(CommonUtils.isMobilePhone("13812345678"));
        assertTrue(CommonUtils.isMobilePhone("19912345678"));
        // Has the same length as the accepted numbers but starts with 12, so the rejection rests
        // on the second digit alone.
        assertFalse(CommonUtils.isMobilePhone("12812345678"));
        assertFalse(CommonUtils.isMobilePhone("1381234567"));
        assertFalse(CommonUtils.isMobilePhone("138123456789"));
        assertFalse(CommonUtils.isMobilePhone("1381234567a"));
    }

    @Test
    public void passwordsMixLettersAndDigitsEightToSixteen() {
        assertTrue(CommonUtils.isZiOrShu("abc12345"));
        assertTrue(CommonUtils.isZiOrShu("A1b2C3d4E5f6G7h8"));
        // Seven and seventeen characters sit just outside the accepted eight to sixteen; all-digit
        // and all-letter inputs fail, and so does one containing an underscore.
        assertFalse(CommonUtils.isZiOrShu("abc1234"));
        assertFalse(CommonUtils.isZiOrShu("A1b2C3d4E5f6G7h8i"));
        assertFalse(CommonUtils.isZiOrShu("12345678"));
        assertFalse(CommonUtils.isZiOrShu("abcdefgh"));
        assertFalse(CommonUtils.isZiOrShu("abc_12345"));
    }

    @Test
    public void emails() {
        assertTrue(CommonUtils.checkEmail("star.lib@example.com.cn"));
        // A domain without a dot, a space in the local part and an empty local part each fail.
        assertFalse(CommonUtils.checkEmail("star.lib@example"));
        assertFalse(CommonUtils.checkEmail("star lib@example.com"));
        assertFalse(CommonUtils.checkEmail("@example.com"));
    }
}
