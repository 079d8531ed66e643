/*
 * Long-click listener that consumes every long press on its view and does nothing else.
 */
package app.audio.source;

import android.view.View;

public final class DeviceLongClickListener implements View.OnLongClickListener {
    public final DeviceListAdapter holder;

    public DeviceLongClickListener(DeviceListAdapter deviceListAdapter) {
        this.holder = deviceListAdapter;
    }

    /**
     * Returning true tells Android the long press was handled.
     */
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
