/*
 * Turns a "yyyy-MM-dd'T'HH:mm:ss" timestamp into a phrase such as "5 Minutes Ago" by subtracting
 * it from the device clock and picking the largest unit that fits. If the text cannot be parsed,
 * the error is logged and null is returned.
 */
package vellara.tools;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeAgo2 {
    public String convertTimeToText (String dataDate) {
        String convTime = null;

        String suffix = "Ago";


        try {
            // The pattern has no zone field, so the text is read in the device's default time
            // zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date pastDate = dateFormat.parse(dataDate);

            Date nowDate = new Date();



            // A timestamp later than now gives a negative difference, which falls into the seconds
            // branch, e.g. "-30 Seconds Ago".
            long dateDifference = nowDate.getTime() - pastDate.getTime();


            long seconds = TimeUnit.MILLISECONDS.toSeconds(dateDifference);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(dateDifference);
            long hours = TimeUnit.MILLISECONDS.toHours(dateDifference);
            long days = TimeUnit.MILLISECONDS.toDays(dateDifference);

            if (seconds < 60) {
                convTime = seconds + " Seconds " + suffix;
            } else if (minutes < 60) {
                convTime = minutes + " Minutes " + suffix;
            } else if (hours < 24) {
                convTime = hours + " Hours " +suffix;
            } else if (days >=7) {
                if (days > 360) {
                    convTime = (days / 360) + " Years " + suffix;
                } else if (days > 30) {
                    convTime = (days/30) + " Months " + suffix;
                } else {
                    convTime = (days/7) + " Week " + suffix;
                }
            } else if (days < 7) {
                // Only 1 to 6 days reach here, since fewer than 24 hours was handled above.
                convTime = days + " Days " +suffix;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
        }

        // Stays null only when parsing failed.
        return convTime;
    }
}
