/*
 * Takes a list of network entries, redraws the fragment's Wi-Fi items, then passes the first SSID
 * found among the entries to the fragment's adapter. Entries with no holder, or whose holder has a
 * null ssid, are passed over. For an empty list, or when no entry has an SSID, null reaches the
 * adapter. create stores the list on a fresh instance and invoke runs it straight away.
 */
package app.devicesetup3;

import app.audio.source.WifiListAdapter;
import kotlin.coroutines.Continuation;
import netstate.NetworkEntry;
import netstate.WifiConnectionInfo;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureDeviceApWifiFragment;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApWifiSsidResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigureDeviceApWifiFragment fragment;
    public Object entries;

    public ApWifiSsidResolver(ConfigureDeviceApWifiFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApWifiSsidResolver resolver = new ApWifiSsidResolver(fragment, completion);
        resolver.entries = value;
        return resolver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApWifiSsidResolver) create((List<NetworkEntry>) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<NetworkEntry> entries = (List<NetworkEntry>) this.entries;
        ConfigureDeviceApWifiFragment fragment = this.fragment;
        ConfigureDeviceApWifiFragment.showWifiItems(fragment);

        String ssid = null;
        // Example: for entries [no holder, holder with null ssid, holder with "Home", holder with
        // "Guest"], the loop ends on the third entry with "Home".
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            WifiConnectionInfo holder = ((NetworkEntry) it.next()).ssidHolder;
            if (holder != null) {
                ssid = holder.ssid;
            } else {
                ssid = null;
            }
            if (ssid != null) {
                break;
            }
        }

        WifiListAdapter adapter = fragment.adapter;
        // Throws NullPointerException here if the fragment has no adapter, before updateItems
        // runs.
        adapter.getClass();
        // Passes null as the first argument and 1 as the last; only the SSID is taken from the
        // entries.
        WifiListAdapter.updateItems(adapter, null, ssid, 1);
        return Unit.INSTANCE;
    }
}
