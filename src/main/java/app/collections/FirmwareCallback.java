package app.collections;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava result consumer whose body is onResult (the live screen's stream-URL callbacks). */
public interface FirmwareCallback extends Consumer<Object> {
    void onResult(Object value);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
