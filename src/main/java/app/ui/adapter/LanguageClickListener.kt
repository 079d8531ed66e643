package app.ui.adapter

import android.view.View

/** A language row clicked: it becomes the selected row and the list's listener is told which language it is. */
class LanguageClickListener(
    private val position: Int,
    private val adapter: ChoiceListAdapter,
    private val language: Language,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.setSelectedPosition(position)
        adapter.onItemSelected?.invoke(position, language)
    }
}
