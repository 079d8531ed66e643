/*
 * Listens to pushed JSON messages during an upgrade and ignores any whose head msg is not
 * upgrade_progress_notice. For a notice it stamps startMark with the current time, which
 * TimeoutWatchdog reads, posts a ProgressNotifier, and on a final or malformed notice wins the
 * shared finished flag and posts a CleanupTask. It always returns false, so notices are never
 * reported as handled.
 */
package device.session;

import app.audio.source.SourceActionHandler;
import app.bluetooth2.DeviceWaitStep;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import app.multicast.JsonMsgCreator;

import kotlin.jvm.functions.Function1;

import com.calvovel.multicast.connectivity.udp.JsonMsg;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;


public final class UpgradeMessageHandler implements Function1 {
    public final LongRef startMark;
    public final AtomicBoolean finishedFlag;
    public final ScheduledExecutorService executor;
    public final ControlServiceWrapper wrapper;
    public final DeviceWaitStep step;
    public final SourceActionHandler progressAction;
    public final DeviceWaitStep finalStep;

    public UpgradeMessageHandler(LongRef startMark, AtomicBoolean finishedFlag, ScheduledExecutorService executorService, ControlServiceWrapper controlServiceWrapper, DeviceWaitStep deviceWaitStep, SourceActionHandler sourceActionHandler, DeviceWaitStep deviceWaitStep2) {
        this.startMark = startMark;
        this.finishedFlag = finishedFlag;
        this.executor = executorService;
        this.wrapper = controlServiceWrapper;
        this.step = deviceWaitStep;
        this.progressAction = sourceActionHandler;
        this.finalStep = deviceWaitStep2;
    }

    private boolean invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "json");
        JsonMsg.CREATOR.getClass();
        JsonMsg jsonMsg = JsonMsgCreator.fromJson(str);
        String msgAction = jsonMsg.getHeadStringValue("msg");
        if (!Intrinsics.areEqual(msgAction, "upgrade_progress_notice")) return false;
        Integer firmwareType = jsonMsg.getHeadIntValue("firmwareType");
        // firmwareType falls back to firmware_type, and -1 marks both absent; for example a head
        // with only firmware_type=2 gives type 2.
        int type = (firmwareType == null && (firmwareType = jsonMsg.getHeadIntValue("firmware_type")) == null) ? -1 : firmwareType.intValue();
        Integer progress = jsonMsg.getHeadIntValue("progress");
        // progress likewise falls back to download_process.
        int progressValue = (progress == null && (progress = jsonMsg.getHeadIntValue("download_process")) == null) ? -1 : progress.intValue();
        Integer state = jsonMsg.getHeadIntValue("state");
        int stateValue = state != null ? state.intValue() : -1;
        long now = System.currentTimeMillis();
        LongRef startMark = this.startMark;
        // Stamped before validation, so even a malformed notice counts as activity for the
        // watchdog.
        startMark.element = now;
        AtomicBoolean finishedFlag = this.finishedFlag;
        ControlServiceWrapper controlServiceWrapper = this.wrapper;
        DeviceWaitStep deviceWaitStep = this.step;
        ScheduledExecutorService executorService = this.executor;
        // Any missing field ends the wait without a progress report.
        if (type == -1 || progressValue == -1 || stateValue == -1) {
            if (finishedFlag.compareAndSet(false, true)) {
                executorService.execute(new CleanupTask(controlServiceWrapper, this, deviceWaitStep, executorService, 1));
            }
        } else {
            ProgressNotifier progressNotifier = new ProgressNotifier(this.progressAction, type, progressValue, stateValue);
            executorService.execute(progressNotifier);
            // State 6 completes finalStep rather than step, state 7 completes step, and other
            // states only report progress; each ending path goes through the flag, so only the
            // first one cleans up.
            if (stateValue != 6) {
                if (stateValue == 7 && finishedFlag.compareAndSet(false, true)) {
                    executorService.execute(new CleanupTask(controlServiceWrapper, this, deviceWaitStep, executorService, 2));
                }
            } else if (finishedFlag.compareAndSet(false, true)) {
                executorService.execute(new CleanupTask(controlServiceWrapper, this, this.finalStep, executorService, 3));
            }
        }
        return false;
    }

    @Override
    public Object invoke(Object obj) {
        // A message that is not a String makes this cast throw.
        return invoke((String) obj);
    }
}
