/*
 * Shares one ThreadLocal SimpleDateFormat slot; get() returns null on each thread until set.
 */
package app.location;

import java.text.SimpleDateFormat;

public final class DateFormatHolder {
    public static final ThreadLocal<SimpleDateFormat> dateFormatter;

    static {
        dateFormatter = new ThreadLocal<>();
    }
}
