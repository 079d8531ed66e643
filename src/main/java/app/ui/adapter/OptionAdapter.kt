package app.ui.adapter

/** The choice list (ChoiceListAdapter) under the name its callers use. */
class OptionAdapter(viewType: Int) : ChoiceListAdapter(viewType)
