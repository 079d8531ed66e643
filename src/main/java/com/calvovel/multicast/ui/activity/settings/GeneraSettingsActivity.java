/*
 * Builds the general settings screen. Its lazily created language dialog is shared with
 * GeneraSettingsClickListener. initView works out the current locale list, marks the matching
 * language in the dialog's OptionAdapter, installs the selection callback, and shows the chosen
 * language and a version label. initListener binds five setting rows to click listener positions 0
 * to 4.
 */
package com.calvovel.multicast.ui.activity.settings;

import app.seekbar.util.SwitchSupplier;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.Language;
import app.ui.adapter.OptionAdapter;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import callbacks.ActionCallback;



import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import com.calvovel.multicast.base.BaseActivity;
import com.calvovel.multicast.databinding.ActivityGeneraSettingsBinding;
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog;
import com.calvovel.multicast.ui.custom.CustomSettingPreferenceNew;

import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;
import androidx.core.os.LocaleListCompat;
import androidx.core.os.ConfigurationCompat;
import android.app.LocaleManager;

public final class GeneraSettingsActivity extends BaseActivity<ActivityGeneraSettingsBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Kotlin lazy builds the dialog through the supplier on the first getValue call, and later
     * calls return that same instance. The click listener reads this field to show the dialog.
     */
    public final Lazy languageDialog = LazyKt.lazy(new SwitchSupplier(21, this));

    @Override
    public final void initListener() {
        // Row 2 opens language selection, row 5 the description page, row 4 the privacy page, row
        // 3 the license page, and row 1 the about screen.
        getBinding().settingItem2.setOnClickListener(new GeneraSettingsClickListener(this, 0));
        getBinding().settingItem5.setOnClickListener(new GeneraSettingsClickListener(this, 1));
        getBinding().settingItem4.setOnClickListener(new GeneraSettingsClickListener(this, 2));
        getBinding().settingItem3.setOnClickListener(new GeneraSettingsClickListener(this, 3));
        getBinding().settingItem1.setOnClickListener(new GeneraSettingsClickListener(this, 4));
    }

    @Override
    public final void initView() {

        LocaleListCompat localeList;
        // The app-level locales win when any are set.
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        Intrinsics.checkNotNullExpressionValue(appLocales, "getApplicationLocales(...)");
        if (!appLocales.isEmpty()) {
            localeList = appLocales;
        } else {
            // No app-specific locales set: fall back to the system locales
            LocaleListCompat systemLocales;
            // On API 33 and above, the list comes from LocaleManager, fetched by the "locale"
            // service name. A null service gives an empty list.
            if (Build.VERSION.SDK_INT >= 33) {
                Object localeService = getSystemService("locale");
                if (localeService != null) {
                    systemLocales = LocaleListCompat.wrap(
                            ((LocaleManager) localeService).getSystemLocales()
                    );
                } else
                    systemLocales = LocaleListCompat.getEmptyLocaleList();
            } else {
                Configuration configuration = Resources.getSystem().getConfiguration();
                // Below 33, the list comes from the system resources' configuration. From API 24
                // that configuration holds a full locale list. Older versions expose only the
                // single configuration.locale, which is wrapped as a one-tag list.
                if (Build.VERSION.SDK_INT >= 24) {
                    systemLocales = ConfigurationCompat.getLocales(configuration);
                } else {
                    systemLocales = LocaleListCompat.forLanguageTags(configuration.locale.toLanguageTag());
                }
            }
            localeList = systemLocales;
        }

        LanguageSelectDialog languageDialog = (LanguageSelectDialog) this.languageDialog.getValue();
        // Joins the tags with commas. For example, a list of en-US then fr-FR gives "en-US,fr-FR",
        // while a single locale gives just "en-US".
        String appLanguageTags = localeList.toLanguageTags();
        Intrinsics.checkNotNullExpressionValue(appLanguageTags, "toLanguageTags(...)");
        OptionAdapter adapter = languageDialog.dismissHandler;
        List items = adapter.items;
        Iterator iterator = items.iterator();
        int index = 0;
        // Counts items until one's tag equals the whole joined string, or sets -1 when none match.
        // A multi-locale string such as "en-US,fr-FR" never equals a single language's tag, so it
        // leaves index at -1 and the selection untouched.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((Language) iterator.next()).locale.toLanguageTag(), appLanguageTags)) {
                break;
            }
            index++;
        }
        // Redraws the old row only when the old position was valid, then moves the selection and
        // redraws the new row. This way both highlights stay in step with selectedPosition.
        if (index >= 0 && index < items.size()) {
            int size = items.size();
            int previousPosition = adapter.selectedPosition;
            if (previousPosition >= 0 && previousPosition < size) {
                adapter.notifyItemChanged(previousPosition);
            }
            adapter.selectedPosition = index;
            adapter.notifyItemChanged(index);
        }


        LanguageSelectDialog languageDialog2 = (LanguageSelectDialog) this.languageDialog.getValue();
        // Installs the selection callback after the initial selection is set, so that setup does
        // not go through the callback.
        languageDialog2.dismissHandler.onItemSelected = new ActionCallback(this, 1, languageDialog2);

        CustomSettingPreferenceNew customSettingPreferenceNew = getBinding().settingItem2;
        // getOrNull yields null when selectedPosition is outside the list, for example -1 with no
        // match. The row's value is then set to null.
        Language lang = (Language) CollectionsKt.getOrNull(((LanguageSelectDialog) this.languageDialog.getValue()).dismissHandler.items, ((LanguageSelectDialog) this.languageDialog.getValue()).dismissHandler.selectedPosition);
        customSettingPreferenceNew.setValue(lang != null ? lang.description : null);
        // The about row shows a fixed version label set here rather than read at runtime.
        getBinding().settingItem1.setValue("V1.1.9");
    }

}
