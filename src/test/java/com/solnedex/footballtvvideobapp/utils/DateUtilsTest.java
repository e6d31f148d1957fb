/*
 * Checks DateUtils with the default zone set to GMT+2 and the locale set to US. Dates and times
 * given in GMT come back in that zone, unreadable input gives "-", and timeAgo names how long ago
 * a GMT time lay. tearDown restores the saved process-wide defaults.
 */
package com.solnedex.footballtvvideobapp.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // GMT+2 pushes 23:30 on 1 July past midnight, so the test sees the date roll over.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void gmtDateAndTimeAreShownInTheDeviceZone() {
        // 23:30 GMT plus two hours is 01:30 on 2 July, a Wednesday.
        assertEquals("Wed, 2 Jul 2014", DateUtils.formatDate("01/07/2014", "23:30"));
        assertEquals("1:30 AM", DateUtils.formatTime("01/07/2014", "23:30"));
    }

    @Test
    public void unreadableInputGivesADash() {
        assertEquals("-", DateUtils.formatDate("2014-07-01", "23:30"));
        assertEquals("-", DateUtils.formatTime("01/07/2014", "late"));
        assertEquals("-", DateUtils.timeAgo(null));
    }

    /** timeAgo of the GMT time that lay the given span before now, asked within one clock minute. */
    private static String ago(long span) {
        SimpleDateFormat gmt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Retries until the GMT minute is the same before and after timeAgo, so the answer is
        // never taken across a minute boundary.
        while (true) {
            String before = DateUtils.currentGmtTime();
            String answer = DateUtils.timeAgo(gmt.format(new Date(System.currentTimeMillis() - span)));
            if (before.equals(DateUtils.currentGmtTime())) return answer;
        }
    }

    @Test
    public void timeAgoNamesTheLargestWholeUnit() {
        // 75 hours is 3 days 3 hours, and 130 minutes is 2 hours 10 minutes, so only the whole
        // largest unit is named; a negative span puts the time in the future, which also gives
        // "just now".
        assertEquals("3 days ago", ago(TimeUnit.HOURS.toMillis(75)));
        assertEquals("2 hours ago", ago(TimeUnit.MINUTES.toMillis(130)));
        assertEquals("1 minute ago", ago(TimeUnit.MINUTES.toMillis(1)));
        assertEquals("5 minutes ago", ago(TimeUnit.MINUTES.toMillis(5)));
        assertEquals("just now", ago(0));
        assertEquals("just now", ago(-TimeUnit.HOURS.toMillis(3)));
    }
}
