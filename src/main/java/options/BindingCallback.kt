package options

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvovel.multicast.databinding.DialogLanguageSelectBinding
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog

/** Fills the language dialog when it is built: its list shows the dialog's languages, the close icon closes it. */
class BindingCallback(
    private val context: Context,
    private val kind: Int,
    private val dialog: LanguageSelectDialog,
) : (DialogLanguageSelectBinding, Any?) -> Unit {
    override fun invoke(binding: DialogLanguageSelectBinding, host: Any?) {
        binding.languageList.layoutManager = LinearLayoutManager(context)
        binding.languageList.adapter = dialog.dismissHandler
        binding.closeIcon.setOnClickListener { dialog.dismiss() }
    }
}
