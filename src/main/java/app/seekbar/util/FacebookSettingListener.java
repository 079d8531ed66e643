package app.seekbar.util;

/** Clicks on a CustomTitleBar: the back button, the done text and the right icon. */
public interface FacebookSettingListener {
    void onBackClick();

    void onDoneClick();

    void onRightIconClick();
}
