package app.location;

import java.text.SimpleDateFormat;

public final class DateFormatHolder {
    public static final ThreadLocal<SimpleDateFormat> dateFormatter;
    public static final DateFormatHolder instance = null;

    static {
        // get() returns null on each thread until that thread calls set().
        dateFormatter = new ThreadLocal<>();
    }
}
