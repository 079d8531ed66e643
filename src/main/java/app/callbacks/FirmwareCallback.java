package app.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava result consumer (the live screen's request error loggers). */
public interface FirmwareCallback extends Consumer<Object> {
    @Override
    void accept(Object value);
}
