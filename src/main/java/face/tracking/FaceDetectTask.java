/*
 * Runs one job of the face tracker on its executor thread. Mode 0 signals the end of tracking. Any
 * other mode loops: it chooses a face from each detection, resizes and shifts the crop fullRect
 * around it, and reports both. The loop reads and writes the tracker's faceRect and fullRect
 * directly, and it continues while the volatile running flag stays true. FaceTracker queues every
 * job on one single-thread executor, so a stop job queued after a start job waits for the loop to
 * return.
 */
package face.tracking;

import app.audio.source.DeviceActionFunction;
import kotlin.jvm.internal.Intrinsics;
import app.popup.ActionFunction;
import app.graphic.SortComparator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FaceDetectTask implements Runnable {
	@Override
	public final void run() {
		try {
			switch (mode) {
				case 0:
					this.tracker.onFinish.invoke();
					this.onReady.invoke();
					break;
				default:
					// Set on the executor thread before any callback runs; once stopDetect clears
					// it, the loop ends at the next check of the while condition.
					this.tracker.running = true;
					this.tracker.onStart.invoke();
					this.onReady.invoke();
					while (this.tracker.running) {
						Thread.sleep(10L);
						final List<RectF> detectResult = this.tracker.rendererView.detectFaces();
						Intrinsics.checkNotNull(detectResult, "detectResult");
						// Starts empty, so the area search only picks a rectangle with positive
						// area; if every detection has zero area, the face stays (0, 0, 0, 0).
						RectF bestFace = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
						// The largest-face branch runs whenever fullRect's width or height
						// truncates to at least 1, or faceRect is at least 1 wide. That holds for
						// the starting crop (0, 0, 1, 1). Tracking by nearness starts only once
						// the crop is below 1 in both directions and the face is narrower than 1.
						if (!(((int)this.tracker.fullRect.width() < 1) && ((int)this.tracker.fullRect.height() < 1) && !(this.tracker.faceRect.width() >= 1.0F))) {
							if (detectResult.isEmpty()) {
								bestFace = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
							} else {
								// Take the detected face with the largest area.
								final Iterator faceIterator = detectResult.iterator();
								while (faceIterator.hasNext()) {
									final RectF rectF = (RectF)faceIterator.next();
									if (Math.abs(rectF.width()) * Math.abs(rectF.height()) > Math.abs(bestFace.width()) * Math.abs(bestFace.height())) {
										bestFace = rectF;
									}
								}
							}
						} else {
							// First try: keep the detections that contain the previous face
							// centre, sort them with a SortComparator wrapping the centre-distance
							// comparator, and take the first element.
							final Sequence faceBound = SequencesKt.sequenceOf(new List[]{detectResult});
							final ActionFunction function = new ActionFunction(16);
							final Sequence TF = SequencesKt.flatMapIterable(faceBound, function);
							final RectFilter filter = new RectFilter(this.tracker, 2);
							final Sequence faceRectSequence = SequencesKt.filter(TF, filter);
							final DistanceComparator comparator = new DistanceComparator(this.tracker, 2);
							final SortComparator sortComparator = new SortComparator(4, comparator);
							final ArrayList destination = new ArrayList();
							final Iterator iterator = faceRectSequence.iterator();
							while (iterator.hasNext()) {
								final Object item = iterator.next();
								destination.add(item);
							}
							CollectionsKt.sortWith(destination, sortComparator);
							final Iterator iterator3 = destination.iterator();
							if (iterator3.hasNext()) {
								bestFace = (RectF)iterator3.next();
							} else {
								bestFace = null;
							}
							if (bestFace == null) {
								bestFace = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
							}
							// A zero width means no detection held the old centre; the next passes
							// keep only detections lying wholly inside the current crop.
							if (bestFace.width() <= 0.0F) {
								final Sequence faceBound2 = SequencesKt.sequenceOf(new List[]{detectResult});
								final ActionFunction function2 = new ActionFunction(14);
								final Sequence TF2 = SequencesKt.flatMapIterable(faceBound2, function2);
								final RectFilter filter2 = new RectFilter(this.tracker, 0);
								final Sequence faceRectSequence2 = SequencesKt.filter(TF2, filter2);
								final DistanceComparator comparator2 = new DistanceComparator(this.tracker, 0);
								final SortComparator sortComparator2 = new SortComparator(1, comparator2);
								final ArrayList destination2 = new ArrayList();
								final Iterator iterator2 = faceRectSequence2.iterator();
								while (iterator2.hasNext()) {
									final Object item2 = iterator2.next();
									destination2.add(item2);
								}
								CollectionsKt.sortWith(destination2, sortComparator2);
								final Iterator iterator4 = destination2.iterator();
								RectF face2rectF = null;
								if (iterator4.hasNext()) {
									face2rectF = (RectF)iterator4.next();
								}
								RectF tfRectF = face2rectF;
								if (face2rectF == null) {
									tfRectF = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
								}
								final Sequence faceBound3 = SequencesKt.sequenceOf(new List[]{detectResult});
								final ActionFunction function3 = new ActionFunction(15);
								final Sequence TF3 = SequencesKt.flatMapIterable(faceBound3, function3);
								final RectFilter filter3 = new RectFilter(this.tracker, 1);
								final Sequence faceRectSequence3 = SequencesKt.filter(TF3, filter3);
								final DistanceComparator comparator3 = new DistanceComparator(this.tracker, 1);
								final SortComparator sortComparator3 = new SortComparator(2, comparator3);
								final ArrayList destination3 = new ArrayList();
								final Iterator iterator5 = faceRectSequence3.iterator();
								while (iterator5.hasNext()) {
									final Object item3 = iterator5.next();
									destination3.add(item3);
								}
								CollectionsKt.sortWith(destination3, sortComparator3);
								final Iterator iterator6 = destination3.iterator();
								RectF face3rectF = null;
								if (iterator6.hasNext()) {
									face3rectF = (RectF)iterator6.next();
								}
								// An empty result leaves the width at 0, which sends the search on
								// to the last step.
								bestFace = face3rectF;
								if (face3rectF == null) {
									bestFace = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
								}
							}
							// Last step: take all detections unfiltered, ordered by a
							// SortComparator over DeviceActionFunction; if there are no detections
							// at all, the whole frame is used.
							if (bestFace.width() <= 0.0F) {
								final Sequence faceBound4 = SequencesKt.sequenceOf(new List[]{detectResult});
								final ActionFunction function4 = new ActionFunction(17);
								final Sequence TF4 = SequencesKt.flatMapIterable(faceBound4, function4);
								final DeviceActionFunction availableFaceDistance = new DeviceActionFunction(19);
								final SortComparator sortComparator4 = new SortComparator(3, availableFaceDistance);
								final ArrayList destination4 = new ArrayList();
								final Iterator iterator7 = TF4.iterator();
								while (iterator7.hasNext()) {
									final Object item4 = iterator7.next();
									destination4.add(item4);
								}
								CollectionsKt.sortWith(destination4, sortComparator4);
								final Iterator iterator8 = destination4.iterator();
								RectF face4rectF = null;
								if (iterator8.hasNext()) {
									face4rectF = (RectF)iterator8.next();
								}
								bestFace = face4rectF;
								if (face4rectF == null) {
									bestFace = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
								}
							}
						}
						this.tracker.faceRect = bestFace;
						// Resize the crop so the face spans between a fifth and a third of its width.
						if (this.tracker.faceRect.width() < this.tracker.fullRect.width() * 1.0F / 5.0F) {
							// Example: with crop (0, 0, 1, 1) and a face 0.1 wide, which is below
							// 0.2, left and right become 0.25 and 0.75. Because they are set
							// first, the width read for top and bottom is already the new 0.5. The
							// result is the square crop (0.25, 0.25, 0.75, 0.75), in which the
							// face fills a fifth.
							final RectF fullRect = this.tracker.fullRect;
							// The centre is read once before any edge moves, so every edge is
							// placed around the same centre.
							final float centerX = fullRect.centerX();
							final float centerY = fullRect.centerY();
							fullRect.left = centerX - this.tracker.faceRect.width() * 5.0F / 2.0F;
							final RectF fullRect2 = this.tracker.fullRect;
							fullRect2.right = centerX + this.tracker.faceRect.width() * 5.0F / 2.0F;
							final RectF fullRect3 = this.tracker.fullRect;
							fullRect3.top = centerY - this.tracker.fullRect.width() / 1.0F / 2.0F;
							final RectF fullRect4 = this.tracker.fullRect;
							fullRect4.bottom = centerY + this.tracker.fullRect.width() / 1.0F / 2.0F;
						} else if (this.tracker.faceRect.width() > this.tracker.fullRect.width() * 1.0F / 3.0F) {
							// Same steps for a face wider than a third, making the crop three face
							// widths. For example, a face 0.5 wide around centre 0.5 gives left
							// -0.25, right 1.25 and a square 1.5 high, which reaches past the unit
							// frame.
							final RectF fullRect5 = this.tracker.fullRect;
							final float centerX = fullRect5.centerX();
							final float centerY = fullRect5.centerY();
							fullRect5.left = centerX - this.tracker.faceRect.width() * 3.0F / 2.0F;
							final RectF fullRect6 = this.tracker.fullRect;
							fullRect6.right = centerX + this.tracker.faceRect.width() * 3.0F / 2.0F;
							final RectF fullRect7 = this.tracker.fullRect;
							fullRect7.top = centerY - this.tracker.fullRect.width() / 1.0F / 2.0F;
							final RectF fullRect8 = this.tracker.fullRect;
							fullRect8.bottom = centerY + this.tracker.fullRect.width() / 1.0F / 2.0F;
						}
						// Range check on the crop; its result is not used.
						if (!(this.tracker.fullRect.width() > 1.0F) && !(this.tracker.fullRect.width() < 0.2F) && !(this.tracker.fullRect.height() > 1.0F)) {
							this.tracker.fullRect.height();
						}
						// Shift the crop when the face is close to one of its edges.
						if (this.tracker.faceRect.width() < 0.6F) {
							// The offset moves the crop's left edge to the face's left edge minus
							// two fifths of the crop width. Example: crop left 0.25, width 0.5,
							// face left 0.3. The gap 0.05 is below 0.1, so the crop shifts by
							// -0.15 to left 0.1.
							if (Math.abs(this.tracker.faceRect.left - this.tracker.fullRect.left) < this.tracker.fullRect.width() * 1.0F / 5.0F) {
								float offsetWidth = this.tracker.fullRect.left;
								this.tracker.fullRect.offset(-(offsetWidth + this.tracker.fullRect.width() * 2 / 5) + this.tracker.faceRect.left, 0.0F);
							} else if (Math.abs(this.tracker.faceRect.right - this.tracker.fullRect.right) < this.tracker.fullRect.width() * 1.0F / 5.0F) {
								// Mirror case: the new right edge is the face's right edge plus
								// two fifths of the crop width. At most one horizontal shift
								// happens per pass, and the left edge is checked first.
								float offsetWidth = this.tracker.fullRect.right;
								this.tracker.fullRect.offset(-(offsetWidth - this.tracker.fullRect.width() * 2 / 5 - this.tracker.faceRect.right), 0.0F);
							}
						}
						// Vertically the margin is one fifth: the crop's top moves to the face top
						// minus a fifth of its height, or its bottom moves to the face bottom plus
						// a fifth.
						if (this.tracker.faceRect.height() < 0.6F) {
							if (Math.abs(this.tracker.faceRect.top - this.tracker.fullRect.top) < this.tracker.fullRect.height() * 1.0F / 5.0F) {
								float offsetHeight = this.tracker.fullRect.top;
								this.tracker.fullRect.offset(0.0F, -(offsetHeight + this.tracker.fullRect.height() * 1 / 5) + this.tracker.faceRect.top);
							} else if (Math.abs(this.tracker.faceRect.bottom - this.tracker.fullRect.bottom) < this.tracker.fullRect.height() * 1.0F / 5.0F) {
								float offsetHeight = this.tracker.fullRect.bottom;
								this.tracker.fullRect.offset(0.0F, -(offsetHeight - this.tracker.fullRect.height() * 1 / 5 - this.tracker.faceRect.bottom));
							}
						}
						// TargetRect holds this same fullRect object, so a listener that keeps it
						// sees the changes later passes make on this thread.
						final TargetRect targetRect = new TargetRect(this.tracker.fullRect);
						this.tracker.onUpdate.invoke(targetRect);
						this.tracker.onResult.invoke(detectResult);
					}
					break;
			}
		} catch (final Throwable thrown) {
			// Any throwable, including InterruptedException from the sleep, leaves run unchanged
			// and ends the loop; running is not cleared on this path.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public FaceDetectTask(final FaceTracker tracker, final Function0 onReady, final int mode) {
		this.mode = mode;
		this.tracker = tracker;
		this.onReady = onReady;
	}
	
	public final int mode;
	public final FaceTracker tracker;
	/**
	 * Invoked once on the executor thread: after onFinish in mode 0, otherwise after onStart and
	 * before the first detection.
	 */
	public final Function0 onReady;
}
