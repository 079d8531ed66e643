/*
 * A single click listener whose action code selects one of three unrelated behaviors, with four
 * untyped fields whose meaning depends on that code. Action 0 records a device's checkbox state in
 * a search-list adapter and reports before-and-after snapshots. Action 1 asks for confirmation
 * before running a device action on a setup list. Any other code applies a track choice to a
 * player and closes a dialog. The four-argument constructor always builds action 1, while the
 * five-argument one lets the caller pick the code and must pass objects of the types that code
 * casts to.
 */
package app.audio.source;

import A5.g0_2;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.calvovel.multicast.connectivity.ble.setup.Mc2Device;
import com.calvovel.multicast.databinding.ItemDeviceSearchListBinding;

import java.util.HashMap;

import app.auth.ToastUtil;
import app.devicesetup.DeviceListCallbacks;
import app.ui.dialog.AlertDialogBuilder;
import app.ui.holder.AudioSourceItem;

public final class DeviceSearchClickListener implements View.OnClickListener {
    public final int action;
    public final Object payload;
    public final Object context;
    public final Object holder;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object object = this.payload;
        Object object2 = this.target;
        Object object3 = this.context;
        Object object4 = this.holder;
        switch (this.action) {
            case 0: {
                ItemDeviceSearchListBinding binding = (ItemDeviceSearchListBinding) object;
                boolean checked = binding.selectCheckBox.isChecked();
                DeviceSearchAdapter adapter = (DeviceSearchAdapter) object4;
                CompoundButton checkBox = binding.selectCheckBox;
                // The check state is read after the click has already toggled it. While the
                // adapter is disabled, checking is undone and a warning shown, but unchecking
                // still goes through.
                if (!adapter.enabled && checked) {
                    checkBox.toggle();
                    Handler handler = ToastUtil.mainHandler;
                    String string2 = ((Context) object3).getString(2131887086);
                    ToastUtil.showWarningText(string2);
                } else {
                    HashMap stateResult = adapter.checkedStates;
                    // Copies taken before and after the update give the listener two independent
                    // snapshots; for example, with {A=true}, checking B reports current {A=true,
                    // B=true} and previous {A=true}.
                    HashMap previousStates = new HashMap(stateResult);
                    // Entries are keyed by device id, so a repeated click on the same device
                    // overwrites its entry instead of adding one.
                    stateResult.put(((Mc2Device) object2).getDeviceId(), checkBox.isChecked());
                    HashMap currentStates = new HashMap(stateResult);
                    DeviceListCallbacks selectionListener = adapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.invoke(currentStates, previousStates);
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) object3;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.type = 1;
                alertDialogBuilder.setMessage(2131886264);
                Mc2Device device = (Mc2Device) object2;
                SetupDeviceListAdapter adapter = (SetupDeviceListAdapter) object;
                AudioSourceItem viewHolder = (AudioSourceItem) object4;
                // The device action is handed to the dialog as its confirm callback rather than
                // run at click time.
                alertDialogBuilder.onConfirm = new ConfirmDeviceAction(adapter, viewHolder, device, 0);
                alertDialogBuilder.create().show();
                return;
            }
            default: {
                r1.e_2 selectionAdapter = (r1.e_2) object;
                selectionAdapter.getClass();
                O0.d_2 player = (O0.d_2) (l0.F_2) object4;
                // Nothing happens unless the player passes this check with argument 29. Then its
                // current parameters are copied into a builder, an override for the track's group
                // and indices is stored keyed by that group, and the rebuilt parameters are
                // applied.
                if (player.c(29)) {
                    app.media.A_2 exoPlayer = (app.media.A_2) player;
                    D0.j_2 parameters = exoPlayer.E();
                    parameters.getClass();
                    D0.i builder = new D0.i(parameters);
                    r1.l_2 track = (r1.l_2) object2;
                    g0_2 indices = A5.K_2.p(track.b);
                    l0.K_2 group = (l0.K_2) object3;
                    l0.L_2 override = new l0.L_2(group, indices);
                    l0.K_2 overrideGroup = override.a;
                    builder.a(overrideGroup.c);
                    builder.q.put(overrideGroup, override);
                    builder.f(track.a.b.c);
                    exoPlayer.P(new D0.j_2(builder));
                    String trackName = track.c;
                    // Only a selection adapter in mode 0 records the chosen track name, in slot 1
                    // of its string array; every mode then dismisses the dialog.
                    switch (selectionAdapter.c) {
                        case 0:
                            ((String[]) selectionAdapter.d.f.c)[1] = trackName;
                            break;
                        default:
                            break;
                    }
                    selectionAdapter.b.k.dismiss();
                }
                return;
            }
        }
    }

    public DeviceSearchClickListener(Context context, SetupDeviceListAdapter adapter, AudioSourceItem viewHolder, Mc2Device mc2Device) {
        this.action = 1;
        this.context = context;
        this.payload = adapter;
        this.holder = viewHolder;
        this.target = mc2Device;
    }

    public DeviceSearchClickListener(Object payload, Object holder, Object context, Object target, int action) {
        this.action = action;
        this.payload = payload;
        this.holder = holder;
        this.context = context;
        this.target = target;
    }
}
