package listener;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava result consumer: the maker's firmware list arrives through onFirmwareVersionChanged. */
public interface FirmwareCallback extends Consumer<Object> {
    @Override
    default void accept(Object value) {
        onFirmwareVersionChanged(value);
    }

    void onFirmwareVersionChanged(Object value);
}
