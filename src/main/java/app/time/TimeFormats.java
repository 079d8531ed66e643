package app.time;

import java.time.format.DateTimeFormatter;

/** The clock-time format of durations under a day (e.g. 01:02:03). */
public final class TimeFormats {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private TimeFormats() {
    }

    public static DateTimeFormatter timeFormatter() {
        return TIME;
    }
}
