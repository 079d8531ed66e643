/*
 * Callback for a click on a list entry, given the item and an int.
 */
package app.seekbar.util;

public interface ItemClickListener {
    void onItemClick(ListItem listItem, int i);
}
