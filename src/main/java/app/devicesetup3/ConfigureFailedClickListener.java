/*
 * Handles clicks on the configure-failed screen; the action code fixed at construction decides the
 * result. Action 0 goes back, and any other code opens a help page in a web view.
 */
package app.devicesetup3;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvovel.multicast.ui.activity.WebviewActivity;
import com.calvovel.multicast.ui.features.devicesetup.mock.ConfigureFailedFragment;
import utils.PackageInfoUtils;

public final class ConfigureFailedClickListener implements View.OnClickListener {
    public final ConfigureFailedFragment fragment;
    public final int action;

    public ConfigureFailedClickListener(ConfigureFailedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = fragment;
        switch (action) {
            case 0:
                // popBackStackImmediate returns false when there is nothing to pop, and then the
                // whole activity is closed, so the click always leaves the screen.
                if (!host.getParentFragmentManager().popBackStackImmediate()) {
                    host.requireActivity().finish();
                }
                break;
            default:
                int flag = WebviewActivity.DEFAULT_VALUE;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives; the page title comes from a string resource.
                Context context = host.requireActivity();
                String title = host.getString(2131887000);
                String url = "https://vendor.example/pages/faq-video?targetdirect";
                PackageInfoUtils.openWebView(context, title, url);
                break;
        }
    }
}
