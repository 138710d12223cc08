package app.fragment;

import java.time.Duration;
import java.time.MonthDay;
import java.time.OffsetDateTime;

abstract class AbstractLabel {

    private String label;

    synchronized OffsetDateTime getTimestamp() {
        return null;
    }

    static StringBuilder buildText(Duration value, MonthDay format) {
        return null;
    }
}
