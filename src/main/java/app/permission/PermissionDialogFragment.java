package app.permission;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.U_2;

import com.calvovel.multicast.databinding.DialogCheckPermisssionBinding;

import app.ui.dialog.AlertDialogBuilder;
import kotlin.jvm.functions.Function0;
import launcher.ServerUrlCallback;
import launcher.TransitionViewSets;

/**
 * The "before scanning" check: a dialog with a Bluetooth switch and a location switch. Each switch
 * shows whether its part is ready (permission granted and the service on) and, when tapped while
 * not ready, asks for the permission or opens the system setting. The system broadcasts for
 * Bluetooth and location changes (registered for the fragment's lifetime) and each permission
 * answer refresh the switches; the confirm text is enabled only when both are ready. Confirming
 * runs what the caller left to do once everything is ready; cancelling (or Back) runs what it
 * left for a refusal.
 */
public final class PermissionDialogFragment extends DialogFragment {
    public DialogCheckPermisssionBinding binding;
    public Dialog dialog;
    /** Launches the permission requests and settings screens; made when the fragment is created. */
    public TransitionViewSets launcher;
    /** Run when the user confirms with everything ready. */
    public Function0 checkFunction = this::runGranted;
    /** Run when the user cancels or leaves with Back. */
    public Function0 deviceSearchAction = this::runDenied;
    /** What to do once scanning is possible (the video sources page's pending scan). */
    public Function0 pendingAction;
    /** The device search page's answers: granted, then denied. */
    public Function0 grantedCallback;
    public Function0 deniedCallback;

    public PermissionDialogFragment() {
        getLifecycle().addObserver(new ReceiverLifecycleObserver(this,
                new StateChangeReceiver(this, 0), new StateChangeReceiver(this, 1)));
    }

    /** The fragment's context (requireContext) under the name the helpers call it. */
    public final Context I() {
        return requireContext();
    }

    /** Shows the dialog (DialogFragment.show). */
    public final void T(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Shows the dialog to ask for what scanning needs. */
    public final void request(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private Object runGranted() {
        Function0 action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.invoke();
        }
        if (grantedCallback != null) {
            grantedCallback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    private Object runDenied() {
        pendingAction = null;
        if (deniedCallback != null) {
            deniedCallback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogCheckPermisssionBinding.inflate(getLayoutInflater());
        Dialog created = new Dialog(requireContext());
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        created.setContentView(binding.getRoot());
        Window window = created.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        created.setCanceledOnTouchOutside(false);
        created.setOnKeyListener(new BackKeyListener(this));
        binding.detailDescText.setOnClickListener(new DismissClickListener(this, 0));
        binding.detailIcon.setOnClickListener(new DismissClickListener(this, 1));
        binding.toggleSwitch.setOnClickListener(v -> onBluetoothSwitch());
        binding.detailSwitch.setOnClickListener(v -> onLocationSwitch());
        dialog = created;
        updateState();
        return created;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        dialog = null;
    }

    private void onBluetoothSwitch() {
        Context context = requireContext();
        if (!hasBluetoothPermission(context)) {
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.BLUETOOTH_CONNECT)
                    : Manifest.permission.BLUETOOTH_ADMIN;
            launcher.launch(new U_2(3), permission, new PermissionLauncherCallback(this, 1)::invoke);
        } else if (!isBluetoothEnabled(context)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            builder.message = context.getString(com.calvovel.multicast.R.string.permission_reason_bluetooth_location);
            builder.positiveListener = new PermissionLauncherCallback(this, 0);
            builder.build().show();
        }
        updateState();
    }

    private void onLocationSwitch() {
        Context context = requireContext();
        if (isLocationRestricted(context)) {
            launcher.launch(new U_2(3), Manifest.permission.ACCESS_FINE_LOCATION, new PermissionLauncherCallback(this, 2)::invoke);
        } else if (!isLocationEnabled(context)) {
            launcher.launch(new U_2(4), new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), new ServerUrlCallback(21));
        }
        updateState();
    }

    /** Sets both switches from the current state; the confirm text follows them. */
    public final void updateState() {
        DialogCheckPermisssionBinding current = binding;
        if (current == null || getContext() == null) {
            return;
        }
        Context context = requireContext();
        current.toggleSwitch.setChecked(isBluetoothEnabled(context) && hasBluetoothPermission(context));
        current.detailSwitch.setChecked(isLocationEnabled(context) && !isLocationRestricted(context));
        current.detailDescText.setEnabled(current.toggleSwitch.isChecked() && current.detailSwitch.isChecked());
    }

    /** Whether a scan can start: Bluetooth on and allowed, location on and allowed. */
    public static boolean hasPermission(Context context) {
        return isBluetoothEnabled(context) && hasBluetoothPermission(context)
                && isLocationEnabled(context) && !isLocationRestricted(context);
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean hasBluetoothPermission(Context context) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
                : new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    /** True while the app may not read the location (no fine-location permission). */
    public static boolean isLocationRestricted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
    }
}
