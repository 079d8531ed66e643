/*
 * No-argument function used by SetupWirelessMicrophoneActivity whose behaviour depends on caseId.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.audio.source.ConfirmAction;

import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;
import com.calvovel.multicast.ui.jni.DeviceBundle;

public final class MicrophoneSetupSupplier implements Function0 {
   /**
    * Chosen at construction and fixed for the object's life.
    */
   public final int caseId;
   public final SetupWirelessMicrophoneActivity activity;

   public MicrophoneSetupSupplier(SetupWirelessMicrophoneActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      SetupWirelessMicrophoneActivity activity = this.activity;
      // Case 0 creates the loading dialog; any other case starts microphone pairing
      switch (this.caseId) {
         case 0: {
            int defaultValue = SetupWirelessMicrophoneActivity.DEFAULT_VALUE;
            // Each call returns a new dialog, so keeping a single instance is up to the caller.
            return new CustomLoadingDialog(activity);
         }
         default: {
            int defaultValue = SetupWirelessMicrophoneActivity.DEFAULT_VALUE;
            ((CustomLoadingDialog)activity.getLoadingDialog().getValue()).show();
            // The loading dialog is shown before the pairing request is sent, and ConfirmAction
            // receives the socket callback.
            activity.getDeviceBundle().getSocketClient().delegate.pairMicrophone().call((com.calvovel.multicast.connectivity.tcp.service.Callback) new ConfirmAction(10, activity));
            // Only case 0 yields a value; this branch returns Unit.
            return Unit.INSTANCE;
         }
      }
   }
}
