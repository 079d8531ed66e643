/*
 * A coroutine step that draws each Download marker as download progress on the update screen. It
 * sets the bar value, a percentage label, the bar drawable, and a formatted string fed with the
 * current and total counts. invoke builds a copy through create holding the marker in state, then
 * runs invokeSuspend right away, so each update completes synchronously.
 */
package app.qualano;

import android.graphics.drawable.Drawable;

import bluetooth2.UpdateViewModel.FlowMarker.Download;
import kotlin.ResultKt;
import com.calvovel.multicast.databinding.ActivityMicrophoneUpdateProcessBinding;
import com.calvovel.multicast.ui.features.deviceupdate.MicrophoneUpdateProcessActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MicProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create. A value of any other type fails the cast to Download in
     * invokeSuspend.
     */
    public Object state;
    public final MicrophoneUpdateProcessActivity activity;

    public MicProgressUpdater(MicrophoneUpdateProcessActivity microphoneUpdateProcessActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = microphoneUpdateProcessActivity;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        MicProgressUpdater micProgressUpdater = (MicProgressUpdater)this.create(((Download)object), ((Continuation)completion));
        Unit unit = Unit.INSTANCE;
        micProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        MicProgressUpdater micProgressUpdater = new MicProgressUpdater(this.activity, continuation);
        micProgressUpdater.state = object;
        return micProgressUpdater;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Download micProgress = (Download)this.state;
        long current = micProgress.current;
        // This drawable is fetched afresh for every marker and applied after the progress value.
        Drawable drawable = this.activity.getResources().getDrawable(0x7F0802F2, null);
        // If current is 300 and total is 1200, f is 0.25, giving a bar value of 25 and the label
        // "25%". Truncation means 1199 of 1200 shows 99, not 100.
        long total = micProgress.total;
        // Avoid dividing by zero before the total size is known
        float f = total == 0L ? 0.0f : ((float)current) * 1.0f / ((float)total);
        ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).progressBar.setProgress(((int)(f * 100)));
        ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).fourthText.setText(String.valueOf(((int)(100 * f))) + "%");
        ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).progressBar.setProgressDrawable(drawable);
        ((ActivityMicrophoneUpdateProcessBinding)this.activity.getBinding()).sixthText.setText(this.activity.getString(0x7F120180, new Object[]{current, total}));
        // Returns Unit because nothing here suspends.
        return Unit.INSTANCE;
    }
}
