package app.common;

import androidx.activity.ComponentActivity;

import app.permission.PermissionRequest;

/**
 * Starts a runtime permission request from an activity: set {@link #host}, then
 * {@link #permissions} names what to ask for. {@code sdk} and {@code flag} are kept as handed
 * in (LiveClickListener asks only below API 29).
 */
public final class PermissionRequester {
    public final int sdk;
    public final boolean flag;
    public ComponentActivity host;

    public PermissionRequester(int sdk, boolean flag) {
        this.sdk = sdk;
        this.flag = flag;
    }

    public PermissionRequest permissions(String... permissions) {
        return new PermissionRequest(host, permissions);
    }
}
