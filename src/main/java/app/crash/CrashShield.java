package app.crash;

import U3.b_2;

import analytics.DimensionUtils;

import app.collections.KotlinIntrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import reporting.ReportType;

import sdk.LivePresenter;
import sdk.SdkConfig;

/**
 * Records crashes against objects and reports them when reporting is on.
 */
public abstract class CrashShield {
  /**
   * Weak keys let a tracked object still be garbage collected.
   */
  public static final Set<Object> trackedObjects = Collections.newSetFromMap(new WeakHashMap());
  public static boolean enabled = false;


  public static void recordCrash(Throwable th, Object o) {
    KotlinIntrinsics.checkNotNullParameter(o, "o");
    // While disabled, nothing is tracked or reported.
    if (!enabled) {
      return;
    }
    // The object is tracked before the reporting check, so it stays tracked even when no report is
    // sent.
    trackedObjects.add(o);
    SdkConfig config = SdkConfig.INSTANCE;
    if (!LivePresenter.isReportingEnabled()) {
      return;
    }
    b_2.k(th);

        DimensionUtils.create(th, ReportType.CrashShield).store();
  }

  public static boolean isTracked(Object o) {
    KotlinIntrinsics.checkNotNullParameter(o, "o");
    return trackedObjects.contains(o);
  }
}
