/*
 * Holds the state shared with FaceDetectTask (faceRect, the crop fullRect, the running flag and
 * the reassignable callbacks) and runs every task on one single-thread executor. Because of that
 * executor, start and stop jobs execute in the order they are called, and rendererView supplies
 * each pass's detections.
 */
package face.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.main.DefaultValueProvider;
import app.popup.ActionFunction;

import android.graphics.RectF;

import com.calvovel.multicast.ui.jni.MediaPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FaceTracker {
	/**
	 * Volatile because stopDetect clears it on the caller's thread while the loop reads it on the
	 * executor thread.
	 */
	public volatile boolean running;
	public final ExecutorService executor;
	public final MediaPlayer rendererView;
	public static long instanceCount;
	public final RectF fullRect;
	
	public Function1 onResult;
	
	public Function0 onFinish;
	
	public Function1 onUpdate;
	
	public Function0 onStart;
	public RectF faceRect;
	
	public FaceTracker(final MediaPlayer rendererView) {
		Intrinsics.checkNotNull(rendererView, "rendererView");
		Intrinsics.checkNotNull(rendererView, "iFaceDetectable");
		this.rendererView = rendererView;
		this.executor = Executors.newSingleThreadExecutor();
		this.onStart = new DefaultValueProvider(7);
		this.onResult = new ActionFunction(12);
		this.onFinish = new DefaultValueProvider(7);
		// Both rectangles start as the whole unit frame, which sends the first pass into the
		// largest-face branch.
		this.fullRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
		this.faceRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
		this.onUpdate = new ActionFunction(13);
	}

	/**
	 * Starts the detect-and-crop loop on the tracker's thread; onReady runs once it has started.
	 */
	public final void startDetect(Function0 onReady) {
		this.executor.execute(new FaceDetectTask(this, onReady, 1));
	}

	/**
	 * Ends the loop at its next check; onFinish and then onReady run on the tracker's thread.
	 */
	public final void stopDetect(Function0 onReady) {
		this.running = false;
		this.executor.execute(new FaceDetectTask(this, onReady, 0));
	}
}
