package app.popup;

import android.app.Dialog;

/**
 * Keeps the dialog it is showing; DismissListener2 (any kind but 0) drops the reference once that
 * dialog has been dismissed, so a new one can be shown.
 */
public class DialogHolder {
    public Dialog dialog;
}
