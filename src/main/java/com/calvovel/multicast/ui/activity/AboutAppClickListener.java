/*
 * Handles clicks on the about screen, choosing one of four behaviours by the action code given to
 * the constructor. Action 0 starts an update check as a Flow pipeline that runs in the activity's
 * lifecycle scope. Actions 1 and 2 open WebviewActivity with a title and URL read from string
 * resources. Any other code opens LicenseWebviewActivity on a bundled HTML asset. One listener
 * class serves several buttons, so the integer passed at construction must match the case the
 * button is meant to reach.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import android.view.View;

import app.bluetooth.ErrorHandlerCoroutine;
import app.devicesetup.FlowCollectorWrapper;
import app.main.UpdateViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.devicesetup.FlowOperatorsKt;

public final class AboutAppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own cases; every other value,
     * negative ones included, goes to the license page.
     */
    public final int action;
    public final AboutAppActivity activity;

    public AboutAppClickListener(AboutAppActivity aboutAppActivity, int n) {
        this.action = n;
        this.activity = aboutAppActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutAppActivity aboutAppActivity = this.activity;
        switch (this.action) {
            case 0: {
                int timeout = AboutAppActivity.DEFAULT_TIMEOUT;
                UpdateViewModel updateViewModel = (UpdateViewModel) aboutAppActivity.viewModel.getValue();
                // Update check: show the loading dialog, start the check, then report its state
                FlowCollectorWrapper stateFlow = new FlowCollectorWrapper(updateViewModel.updateState, 1);
                // The chain is built from the inside out: each stage below wraps the flow before
                // it. statusCoroutine ends up innermost and loadingCoroutine outermost.
                Flow wrappedFlow = FlowKt.filterNotNull(stateFlow);
                AboutAppStatusDialogCoroutine statusCoroutine = new AboutAppStatusDialogCoroutine(aboutAppActivity, null);
                Flow resultFlow = FlowKt.onEach(wrappedFlow, statusCoroutine);
                AboutAppLoadCoroutine loadCoroutine = new AboutAppLoadCoroutine(aboutAppActivity, null);
                // onStart runs its action before it collects upstream, and the outermost onStart
                // runs first. On collection, loadingCoroutine therefore shows the dialog, then
                // loadCoroutine starts the load, and only after that do state values pass through
                // filterNotNull into statusCoroutine.
                Flow startFlow = FlowKt.onStart(resultFlow, loadCoroutine);
                LoadingDialogCoroutine loadingCoroutine = new LoadingDialogCoroutine(aboutAppActivity, null);
                Flow loadingFlow = FlowKt.onStart(startFlow, loadingCoroutine);
                ErrorHandlerCoroutine errorHandler = new ErrorHandlerCoroutine(aboutAppActivity, null, 2);
                // catchError sends upstream failures to errorHandler. launchIn starts collection
                // in the activity's lifecycle scope without blocking onClick, so every click
                // builds and launches a new, separate pipeline.
                FlowKt.launchIn(FlowOperatorsKt.catchError(loadingFlow, errorHandler), aboutAppActivity.getLifecycleScope(aboutAppActivity));
                return;
            }
            case 1: {
                int timeout = AboutAppActivity.DEFAULT_TIMEOUT;
                String title = aboutAppActivity.getResources().getString(2131886990);
                String url = aboutAppActivity.getResources().getString(2131886142);
                Intent intent = new Intent(aboutAppActivity, WebviewActivity.class);
                // Cases 1 and 2 and the default branch all pass the title and URL under the same
                // two extra keys; only the string resources and the target activity differ.
                intent.putExtra("intent_key_webview_title", title);
                intent.putExtra("intent_key_webview_url", url);
                aboutAppActivity.startActivity(intent);
                return;
            }
            case 2: {
                int timeout = AboutAppActivity.DEFAULT_TIMEOUT;
                String title = aboutAppActivity.getResources().getString(2131886928);
                String url = aboutAppActivity.getResources().getString(2131886141);
                Intent intent = new Intent(aboutAppActivity, WebviewActivity.class);
                intent.putExtra("intent_key_webview_title", title);
                intent.putExtra("intent_key_webview_url", url);
                aboutAppActivity.startActivity(intent);
                return;
            }
            default: {
                int timeout = AboutAppActivity.DEFAULT_TIMEOUT;
                String title = aboutAppActivity.getResources().getString(2131886891);
                Intent intent = new Intent(aboutAppActivity, LicenseWebviewActivity.class);
                intent.putExtra("intent_key_webview_title", title);
                // The license page is a file URL into the app's assets, not a URL read from a
                // string resource as in cases 1 and 2.
                intent.putExtra("intent_key_webview_url", "file:///android_asset/web/android-license.html");
                aboutAppActivity.startActivity(intent);
                return;
            }
        }
    }
}
