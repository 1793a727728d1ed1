package com.evvilin.starlibrary.starlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID card number: the 18-character form (17 digits and a check
 * character, digit or X) or the old 15-digit form; province code, date of birth and, for 18
 * characters, the check character must be right.
 */
public class CheckCard {
    private static final String PROVINCES = "11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS = "10X98765432";

    public static boolean checkIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        String id = idcard.trim().toUpperCase();
        String birth;
        if (id.matches("\\d{17}[\\dX]")) {
            birth = id.substring(6, 14);
        } else if (id.matches("\\d{15}")) {
            birth = "19" + id.substring(6, 12);
        } else {
            return false;
        }
        if (!PROVINCES.contains(id.substring(0, 2)) || !isPastDate(birth)) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return id.charAt(17) == CHECK_CHARS.charAt(sum % 11);
    }

    // a real calendar date (yyyyMMdd) from 1900 up to today
    private static boolean isPastDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return yyyyMMdd.compareTo("1900") >= 0 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
