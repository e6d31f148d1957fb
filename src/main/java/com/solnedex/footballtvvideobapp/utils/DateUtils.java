/*
 * Converts GMT date and time strings in "dd/MM/yyyy HH:mm" form into display strings for the
 * device's time zone, and into a rough "time ago" label. formatDate and formatTime parse the same
 * GMT input and differ only in their output pattern, while timeAgo compares a stamp against
 * currentGmtTime. All three return "-" when parsing fails.
 */
package com.solnedex.footballtvvideobapp.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class DateUtils {

    public static final String formatDate(String gmtDate, String gmtTime) {
        // Convert string to date

        DateFormat gmtDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        // Parsing in GMT and then formatting in TimeZone.getDefault() shifts the moment into local
        // time, so a late GMT time can fall on the next local day.
        gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // Date and time are joined with one space to match the pattern. SimpleDateFormat is
            // lenient by default, so out-of-range fields roll over instead of failing.
            Date date = gmtDateFormat.parse(gmtDate + " " + gmtTime);
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            df.setTimeZone(TimeZone.getDefault());
            return df.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }

    }

    public static final String formatTime(String gmtDate, String gmtTime) {
        Log.d("timeToConvert", gmtDate + " -- " + gmtTime);

        DateFormat gmtDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = gmtDateFormat.parse(gmtDate + " " + gmtTime);
            // For example, input "20:30" with a UTC+2 default zone formats as "10:30 PM".
            DateFormat df = new SimpleDateFormat("h:mm a");
            df.setTimeZone(TimeZone.getDefault());
            return df.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }

    }


    public static String timeAgo(String gmtTime) {

        // The current time is formatted in GMT and reparsed with the same pattern, so both values
        // are cut to whole minutes.
        String nowText = currentGmtTime();

        // This parser keeps the default zone for both strings, so the zone offset cancels in the
        // subtraction.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        try {

            Date timeIn = sdf.parse(gmtTime);


            Date now = sdf.parse(nowText);

            // The difference is in milliseconds; a future stamp gives a negative value, every
            // branch fails and "just now" is returned.
            long difference = now.getTime() - timeIn.getTime();

            long diffSeconds = difference / 1000 % 60;
            long diffMinutes = difference / (60 * 1000) % 60;
            long diffHours = difference / (60 * 60 * 1000) % 24;
            // For example, 90,000,000 ms is one whole day, giving "1 days ago", while 5,400,000 ms
            // is 1 hour 30 minutes and returns "1 hours ago".
            long diffdays = difference / (60 * 60 * 1000 * 24);

            if (diffdays > 0) {
                return diffdays + " days ago";
            } else if (diffHours > 0) {
                return diffHours + " hours ago";
            } else if (diffMinutes == 1) {
                return diffMinutes + " minute ago";
            } else if (diffMinutes > 0) {
                return diffMinutes + " minutes ago";
            } else {
                return "just now";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }

    }


    /**
     * Returns the present moment in GMT, cut to minutes, in the shared pattern; the println calls
     * only log to stdout.
     */
    public static String currentGmtTime() {


        Date now = new Date();

        //creating DateFormat for converting time from local timezone to GMT
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        //getting GMT timezone, you can get any timezone e.g. UTC
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        System.out.println("lc : " + now);
        System.out.println("time in GMT : " + sdf.format(now));

        return sdf.format(now);

    }

}
