package com.gu.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The day badges of the order rows count days with doDiffOfDate; fees are shown with InsertComma. */
public class DateUtilTest {

    @Test
    public void daysBetweenDatesCountWholeDays() {
        assertEquals(1, DateUtil.doDiffOfDate("2026-12-31", "2027-01-01", "yyyy-MM-dd"));
        assertEquals(-2, DateUtil.doDiffOfDate("2026-03-03", "2026-03-01", "yyyy-MM-dd"));
        assertEquals(0, DateUtil.doDiffOfDate("not a date", "2026-03-01", "yyyy-MM-dd"));
    }

    @Test
    public void feesGetThousandsSeparators() {
        assertEquals("1,250,000", TextUtil.InsertComma(1250000));
        assertEquals("950", TextUtil.InsertComma("950"));
        assertEquals("협의", TextUtil.InsertComma("협의"));
    }
}
