/*
 * Checks CheckCard.checkIdcard: 18-digit numbers, with an uppercase or lowercase X as the last
 * character, and a 15-digit number pass; a changed check character, impossible date, unknown
 * prefix, wrong length, letter among the digits or empty input fail.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The ID-card check that gates the certification forms.
 */
public class CheckCardTest {
    @Test
    public void acceptsWellFormedNumbers() {
        assertTrue(CheckCard.checkIdcard("310101198501010014"));
        assertTrue(CheckCard.checkIdcard("11010519491231002X"));
        assertTrue(CheckCard.checkIdcard("11010519491231002x"));
        assertTrue(CheckCard.checkIdcard("110105491231002"));
    }

    @Test
    public void rejectsWrongCheckCharacterDateProvinceOrLength() {
        // Differs from the first accepted number only in its last character, so the check
        // character alone makes it fail.
        assertFalse(CheckCard.checkIdcard("310101198501010015"));
        assertFalse(CheckCard.checkIdcard("310101198502300013"));
        assertFalse(CheckCard.checkIdcard("990101198501010010"));
        assertFalse(CheckCard.checkIdcard("31010119850101001"));
        assertFalse(CheckCard.checkIdcard("3101011985010100A4"));
        assertFalse(CheckCard.checkIdcard(""));
    }
}
