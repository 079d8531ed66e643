package configure;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calvovel.multicast.ui.activity.WebviewActivity;
import com.calvovel.multicast.ui.features.devicepush.DevicePushConfigureActivity;

/**
 * Opens one of the platform's help pages in the app's web page: kind 0 its "more info" page, kind
 * 1 the page that shows the account's stream key. The clicked row's text is the page's title.
 */
public final class ConfigureUrlListener implements View.OnClickListener {
    public final DevicePushConfigureActivity activity;
    public final String url;
    public final int kind;

    public ConfigureUrlListener(DevicePushConfigureActivity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra("intent_key_webview_title", ((TextView) view).getText().toString());
        intent.putExtra("intent_key_webview_url", url);
        activity.startActivity(intent);
    }
}
