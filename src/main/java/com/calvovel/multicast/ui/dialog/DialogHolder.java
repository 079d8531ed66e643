/*
 * Static holder for one current-dialog reference and a tag string.
 */
package com.calvovel.multicast.ui.dialog;

public abstract class DialogHolder {
    public static CustomDialog currentDialog;
    public static final String tag = "a";
}
