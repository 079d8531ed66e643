package com.calvovel.multicast.ui.activity;

import callback.FirmwareCallback;
import app.collections.KotlinIntrinsics;

public final class IgnoreErrorCallback implements FirmwareCallback {
   public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

   @Override
   public final void accept(Object error) {
      KotlinIntrinsics.checkNotNullParameter((Throwable)error, "it");
   }
}
