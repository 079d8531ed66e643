package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served): before each activity is created,
 * sets its density so that the design size from the manifest fills the screen (by width, or by
 * height when setBaseOnWidth(false)), as the library does.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Unlike the library, which checks each activity for CancelAdapt or CustomAdapt before
     * adapting it, this stub skips that check, so every activity is adapted by the global design
     * size and the width or height rule.
     */
    public static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.onAdaptListener != null) {
            config.onAdaptListener.onAdaptBefore(activity, activity);
        }
        int designDp = config.baseOnWidth ? config.designWidthInDp : config.designHeightInDp;
        int screenPx = config.baseOnWidth ? config.screenWidth : config.screenHeight;
        if (designDp > 0 && screenPx > 0) {
            float density = (float) screenPx / designDp;
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float scaledDensity = density * (metrics.scaledDensity / metrics.density);
            int densityDpi = (int) (160 * density);
            for (DisplayMetrics m : new DisplayMetrics[]{metrics, activity.getApplication().getResources().getDisplayMetrics()}) {
                m.density = density;
                m.scaledDensity = scaledDensity;
                m.densityDpi = densityDpi;
            }
            if (config.log) {
                Log.d("AndroidAutoSize", activity.getClass().getName() + " density " + density);
            }
        }
        if (config.onAdaptListener != null) {
            config.onAdaptListener.onAdaptAfter(activity, activity);
        }
    }
}
