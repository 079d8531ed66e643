/*
 * Suspend lambda with two ignored arguments that performs one of three UI reactions on
 * ImageAdjustmentsActivity, picked by type. Type 0 shows the config-failed dialog, 1 shows a short
 * toast, and any other value dismisses the loading dialog. invoke copies the type onto a fresh
 * instance bound to the caller's continuation and runs invokeSuspend straight away, so the action
 * completes before invoke returns Unit. The dialog it dismisses is the same activity.viewModel
 * value that ShowLoadingDialogCoroutine shows.
 */
package com.calvovel.multicast.ui.activity;

import android.widget.Toast;

import com.calvovel.multicast.databinding.DialogConfigFailedBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.CustomLoadingDialog;

public final class ImageAdjustmentsFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int type;
    public final ImageAdjustmentsActivity activity;

    public ImageAdjustmentsFailureHandler(ImageAdjustmentsActivity imageAdjustmentsActivity, kotlin.coroutines.Continuation continuation, int type) {
        super(3, continuation);
        this.type = type;
        this.activity = imageAdjustmentsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (this.type) {
            case 0:
                {
                    // A fresh instance is needed because the continuation is fixed at
                    // construction; the type is carried over unchanged.
                    ImageAdjustmentsFailureHandler imageAdjustmentsFailureHandler = new ImageAdjustmentsFailureHandler(this.activity, continuation, 0);
                    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                    imageAdjustmentsFailureHandler.invokeSuspend(unitValue);
                    return unitValue;
                }
            case 1:
                {
                    ImageAdjustmentsFailureHandler imageAdjustmentsFailureHandler = new ImageAdjustmentsFailureHandler(this.activity, continuation, 1);
                    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                    imageAdjustmentsFailureHandler.invokeSuspend(unitValue);
                    return unitValue;
                }
            default:
                {
                    // Any type other than 0 or 1 becomes 2 here, which invokeSuspend also handles
                    // in its default branch.
                    ImageAdjustmentsFailureHandler imageAdjustmentsFailureHandler = new ImageAdjustmentsFailureHandler(this.activity, continuation, 2);
                    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                    imageAdjustmentsFailureHandler.invokeSuspend(unitValue);
                    return unitValue;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ImageAdjustmentsActivity imageAdjustmentsActivity = this.activity;
        switch (this.type) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the resume value is a failed Result; invoke always passes Unit,
                    // so the dialog is shown.
                    kotlin.ResultKt.throwOnFailure(obj);
                    int defaultValue = ImageAdjustmentsActivity.DEFAULT_VALUE;
                    imageAdjustmentsActivity.getClass();
                    CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder(imageAdjustmentsActivity, DialogConfigFailedBinding.class);
                    // ConfigDialogInitializer, given the activity and 0, is set as the dialog's
                    // onBind callback before it is built.
                    bindingBuilder.onBind = new ConfigDialogInitializer(imageAdjustmentsActivity, 0);
                    bindingBuilder.build().show();
                    return unitValue;
                }
            case 1:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    int defaultValue = ImageAdjustmentsActivity.DEFAULT_VALUE;
                    imageAdjustmentsActivity.getClass();
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(imageAdjustmentsActivity, 2131886992, 0).show();
                    return unitValue;
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Dismisses the dialog held by activity.viewModel; the cast requires that
                    // value to be a CustomLoadingDialog.
                    kotlin.ResultKt.throwOnFailure(obj);
                    ((CustomLoadingDialog) imageAdjustmentsActivity.viewModel.getValue()).dismiss();
                    return unitValue;
                }
        }
    }
}
