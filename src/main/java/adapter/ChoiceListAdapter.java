package adapter;

import config.ItemConfig;

/** Holds the item configuration that BaseApplication sets at start for the app's choice lists. */
public final class ChoiceListAdapter {
    public static ItemConfig itemConfig;

    private ChoiceListAdapter() {
    }
}
