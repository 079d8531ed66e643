package core;

import androidx.viewbinding.ViewBinding;

/** The binding view holder (app.adapter.BindingHolder) under the name this caller uses. */
public class DeviceHolder extends app.adapter.BindingHolder {
    public DeviceHolder(ViewBinding binding) {
        super(binding);
    }
}
