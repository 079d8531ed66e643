/*
 * A one-argument callback that acts by kind. Kind 0 takes a CommonDialog and opens the system
 * Bluetooth settings through the fragment's launcher. Every other kind takes a Boolean and asks
 * the fragment to update its state.
 */
package app.permission;

import launcher.TransitionViewSets;

import launcher.ServerUrlCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.fragment.app.U_2;

import com.calvovel.multicast.ui.dialog.CommonDialog;

public final class PermissionLauncherCallback implements Function1 {
    public final int kind;
    public final PermissionDialogFragment owner;

    public PermissionLauncherCallback(PermissionDialogFragment permissionDialogFragment, int kind) {
        this.kind = kind;
        this.owner = permissionDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null CommonDialog; beyond that check it is not read.
                Intrinsics.checkNotNullParameter((CommonDialog) obj, "it");
                TransitionViewSets transitionViewSets = this.owner.launcher;
                if (transitionViewSets != null) {
                    // A new U_2 and a new ServerUrlCallback are built for each launch, alongside
                    // the settings Intent.
                    transitionViewSets.launch(new U_2(4), new Intent("android.settings.BLUETOOTH_SETTINGS"), new ServerUrlCallback(21));
                    return Unit.INSTANCE;
                }
                // The launcher is assigned in ReceiverLifecycleObserver.onCreate, so calling kind
                // 0 before then throws an uninitialized-property exception naming launcher.
                Intrinsics.throwUninitializedPropertyAccessException("launcher");
                throw null;
            case 1:
                ((Boolean) obj).booleanValue();
                this.owner.updateState();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.owner.updateState();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.owner.updateState();
                return Unit.INSTANCE;
        }
    }
}
