package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.material.resources.TypefaceUtils;

import app.ui.dialog.AlertDialogBuilder;

/** Small helpers around the app's package, system settings, web pages and dialogs. */
public class PackageInfoUtils {
    protected PackageInfoUtils() {
    }

    /** The installed package's info, or null when it cannot be read. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Opens the system's settings page of this app (to grant a permission there). */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens url in the app's web page screen (WebviewActivity) under title. */
    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent().setClassName(context, "com.calvovel.multicast.ui.activity.WebviewActivity");
        intent.putExtra("intent_key_webview_title", title);
        intent.putExtra("intent_key_webview_url", url);
        context.startActivity(intent);
    }

    /** Shows a text under a title in the app's alert. */
    public static void showDialog(Context context, String title, String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.title = title;
        builder.message = message;
        builder.build().show();
    }

    /** The typeface with the system's font weight adjustment applied, or null when there is none. */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }
}
