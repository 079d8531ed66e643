package channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.Mutex;

/**
 * The cancellation handler of a Mutex's select clause (kotlinx.coroutines' MutexImpl, decompiled
 * into GlobalAudioActionHandler kind 2): when the select that took the lock is cancelled, the lock
 * is given back for its owner.
 */
public final class SelectInstanceFlow implements Function3 {
    public final Object owner;
    public final Mutex mutex;
    public final SelectInstance select;

    public SelectInstanceFlow(Object owner, Mutex mutex, SelectInstance select) {
        this.owner = owner;
        this.mutex = mutex;
        this.select = select;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        mutex.unlock(owner);
        return Unit.INSTANCE;
    }
}
