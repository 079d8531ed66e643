package callback;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava result consumer; a Facebook page list arrives through onPagesLoaded. */
public interface FirmwareCallback extends Consumer<Object> {
    @Override
    default void accept(Object value) {
        onPagesLoaded(value);
    }

    default void onPagesLoaded(Object value) {
    }
}
