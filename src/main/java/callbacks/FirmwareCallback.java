package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava consumer of a request's result or error (the Facebook account screen's requests). */
public interface FirmwareCallback extends Consumer<Object> {
    @Override
    void accept(Object value);
}
