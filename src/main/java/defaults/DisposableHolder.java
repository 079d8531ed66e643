package defaults;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Holds the subscriptions of the Facebook account screen's page and group requests. */
public final class DisposableHolder {
    public static final CompositeDisposable disposables = new CompositeDisposable();

    private DisposableHolder() {
    }
}
