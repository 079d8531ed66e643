package listeners;

import android.app.Activity;

import app.seekbar.util.FacebookSettingListener;

/** The title bar of a web page screen (kind 28: the BiliBili sign-in page): back goes back a page or closes. */
public final class ToolbarClickListener implements FacebookSettingListener {
    public final int kind;
    public final Activity activity;

    public ToolbarClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }

    @Override
    public void onDoneClick() {
    }

    @Override
    public void onRightIconClick() {
    }
}
