package callbacks;

import com.calvovel.multicast.ui.activity.settings.GeneraSettingsActivity;
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog;

/**
 * The language list's listener as its adapter keeps it in {@code payload}: the general settings
 * screen and the language dialog it belongs to (app.ui.adapter.ClickHandler's language case reads
 * both to apply the language picked and close the dialog).
 */
public final class LanguageSelectedCallback {
    public final GeneraSettingsActivity activity;
    public final LanguageSelectDialog dialog;

    public LanguageSelectedCallback(GeneraSettingsActivity activity, LanguageSelectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
