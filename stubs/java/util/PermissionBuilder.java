package util;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import permission.PermissionRequest;

/**
 * Stand-in for the PermissionX library (com.guolindev.permissionx, not served here): its
 * PermissionMediator under the name the app's R8 build gave it. The fragment is the one the
 * request runs from.
 */
public final class PermissionBuilder {
    public final int minSdk;
    public final boolean explainFirst;
    public Fragment fragment;

    public PermissionBuilder(int minSdk, boolean explainFirst) {
        this.minSdk = minSdk;
        this.explainFirst = explainFirst;
    }

    public PermissionRequest permission(String... permissions) {
        PermissionRequest request = new PermissionRequest(fragment, Arrays.asList(permissions));
        request.rationale = explainFirst;
        return request;
    }
}
