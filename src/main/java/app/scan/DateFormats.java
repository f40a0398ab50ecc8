package app.scan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. The display date is the "dd-MMM-yyyy HH.mm" form that documents keep as dirDate (the
 * schema migration parses it back); the file stamp is for unique file names.
 */
public class DateFormats {

    public static String format(Date date) {
        return new SimpleDateFormat("dd-MMM-yyyy HH.mm", Locale.getDefault()).format(date);
    }

    public static String getCurrentDate() {
        return format(new Date());
    }

    public static String getFileTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
