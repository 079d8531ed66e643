/*
 * Coroutine block that binds every received camera image state to ImageAdjustmentsActivity, unlike
 * FirstImageStateCollector, which binds only the first. invoke creates a new instance carrying the
 * state and runs its body at once, returning Unit.
 */
package com.calvovel.multicast.ui.activity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.calvovel.multicast.ui.jni.CameraDevice;

public final class ImageStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the state from create until invokeSuspend casts it back.
    */
   public Object L$0;
   public final ImageAdjustmentsActivity activity;

   public ImageStateCollector(ImageAdjustmentsActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ImageStateCollector collector = new ImageStateCollector(this.activity, continuation);
      collector.L$0 = value;
      return collector;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      ImageStateCollector collector = (ImageStateCollector)this.create((CameraDevice.ImageState)state, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body completes without suspending, so its return value is not needed.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CameraDevice.ImageState state = (CameraDevice.ImageState)this.L$0;
      // Called on each emission, so later states overwrite earlier bindings.
      this.activity.bindImageState(state);
      return Unit.INSTANCE;
   }
}
