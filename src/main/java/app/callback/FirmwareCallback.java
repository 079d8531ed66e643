package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava result consumer whose body is onSuccess (the Twitch stream-key step of a sign-in). */
public interface FirmwareCallback<T> extends Consumer<T> {
    void onSuccess(T value);

    @Override
    default void accept(T value) {
        onSuccess(value);
    }
}
