/*
 * Suspend lambda that copies each RecordUiState onto the record button, setting its record state
 * from isRecording and its tick time from recordSeconds. Each invoke creates a fresh instance with
 * the state and runs its body at once without suspending.
 */
package app.main;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityMainBinding;
import com.calvovel.multicast.ui.features.main.RecordUiState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RecordStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * The RecordUiState given to create, held as Object until invokeSuspend casts it.
     */
    public Object state;

    public RecordStateCoroutine(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RecordStateCoroutine recordStateCoroutine =
                new RecordStateCoroutine(this.activity, completion);
        recordStateCoroutine.state = obj;
        return recordStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // On the normal path the cast in invoke has already rejected a wrong type, so this cast
        // succeeds.
        RecordUiState recordUiState = (RecordUiState) this.state;
        int i = MainActivity.DEFAULT_STATE;
        // The activity is used only for getBinding here, and the binding is still cast to
        // ActivityMainBinding.
        BaseActivity baseActivity = this.activity;
        ((ActivityMainBinding) baseActivity.getBinding())
                .recordButton.setRecordState(recordUiState.isRecording);
        ((ActivityMainBinding) baseActivity.getBinding())
                .recordButton.setTickTime(recordUiState.recordSeconds);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before create, so a wrong argument type fails before any instance is made.
        RecordUiState recordUiState = (RecordUiState) obj;
        Continuation completion = (Continuation) obj2;
        RecordStateCoroutine recordStateCoroutine =
                (RecordStateCoroutine) create(recordUiState, completion);
        Unit unitValue = Unit.INSTANCE;
        recordStateCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
