/*
 * Keeps a weak set of objects reported with a throwable and, when enabled and automatic app-event
 * logging is on, passes the throwable to ExceptionAnalyzer and saves it as CrashShield instrument
 * data; isTracked reports set membership.
 */
package app.crash;

import com.facebook.internal.instrument.ExceptionAnalyzer;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;



public abstract class CrashShield {
  /**
   * Backed by a WeakHashMap, so an object drops out once nothing else references it.
   */
  public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap());
  public static boolean enabled = false;


  public static void recordCrash(Throwable th, Object o) {
    Intrinsics.checkNotNullParameter(o, "o");
    if (!enabled) {
      return;
    }
    // Added before the auto-log check, so the object is tracked even when nothing is logged.
    trackedObjects.add(o);
    FacebookSdk config = FacebookSdk.INSTANCE;
    if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
      return;
    }
    ExceptionAnalyzer.execute(th);

        InstrumentData.Builder.build(th, InstrumentData.Type.CrashShield).save();
  }

  public static boolean isTracked(Object o) {
    Intrinsics.checkNotNullParameter(o, "o");
    return trackedObjects.contains(o);
  }
}
