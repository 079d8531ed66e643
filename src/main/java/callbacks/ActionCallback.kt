package callbacks

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ui.adapter.Language
import com.calvovel.multicast.ui.activity.settings.GeneraSettingsActivity
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog

/**
 * A language picked in the general settings' dialog: it becomes the app's language (AppCompat's
 * app locales, which the system keeps and applies to every screen), the settings row shows it and
 * the dialog closes.
 */
class ActionCallback(
    private val activity: GeneraSettingsActivity,
    private val kind: Int,
    private val dialog: LanguageSelectDialog,
) : (Int, Language) -> Any? {
    override fun invoke(position: Int, language: Language): Any? {
        dialog.dismiss()
        activity.binding.settingItem2.setValue(language.description)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(language.locale))
        return Unit
    }
}
