/*
 * Singleton error consumer that accepts a Throwable and does nothing beyond checking it is not
 * null, so a failed request leaves state unchanged.
 */
package com.calvovel.multicast.ui.activity;

import callback.FirmwareCallback;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreErrorCallback implements FirmwareCallback {
   public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

   @Override
   public final void accept(Object error) {
      Intrinsics.checkNotNullParameter((Throwable)error, "it");
   }
}
