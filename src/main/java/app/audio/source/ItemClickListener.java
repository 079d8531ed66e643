/*
 * Handles taps on a graphic source row for GraphicAdapter, using the holder's current adapter
 * position. Action 0 toggles selection of the item in the fragment's graphicList. It enforces the
 * fragment's maximum selection count and ignores rapid repeat taps. It then persists the item,
 * refreshes the row and sends a parcelable event. Action 1 opens the editor, and any other action
 * shows the delete dialog. All branches do nothing when the adapter has no listener.
 */
package app.audio.source;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import holder.AudioSourceItem;
import app.auth.EventBus;
import app.dimens.DimensionUtils;
import app.graphic.GraphicSourceHolder;

import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.fragment.GraphicSourceFragment;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.ArrayList;

// Click handler for a graphic source row; action picks toggling, editing or deleting.
public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final GraphicAdapter owner;
    public final AudioSourceItem holder;

    public ItemClickListener(GraphicAdapter owner, AudioSourceItem holder, int action) {
        this.action = action;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AudioSourceItem holder = this.holder;
        GraphicAdapter owner = this.owner;
        // Every value other than 0 and 1 goes to the delete branch.
        switch (action) {
            case 0:
                {
                    GraphicSourceHolder graphicHolder = owner.getListener();
                    if (graphicHolder != null) {
                        // The position can be -1 (NO_POSITION) when the holder is no longer bound,
                        // which the range check below rejects and logs.
                        int position = holder.getBindingAdapterPosition();
                        GraphicSourceFragment fragment = graphicHolder.fragment;
                        if (position >= 0 && position < fragment.graphicList.size()) {
                            long now = System.currentTimeMillis();
                            // taps within 400 ms of the previous one are ignored
                            if (now - fragment.lastUpdateTime > 400L) {
                                // The timestamp is stored before the limit check, so a tap refused
                                // by the limit still opens a new 400 ms window.
                                fragment.lastUpdateTime = now;
                                ArrayList graphicList = fragment.graphicList;
                                GraphicItem item = (GraphicItem) graphicList.get(position);
                                int checkedCount = fragment.checkedCount;
                                int maxSelectCount = fragment.maxSelectCount;
                                // The limit only blocks new selections. With a maximum of 3 and 3
                                // checked, tapping an unselected item shows the toast, while
                                // tapping a selected one deselects it and leaves 2.
                                if (checkedCount >= maxSelectCount && !item.selected) {
                                    // Duration 0 is Toast.LENGTH_SHORT, and the message string is
                                    // formatted with the maximum count.
                                    Toast.makeText(fragment.I(), fragment.h().getString(2131886222, maxSelectCount), 0).show();
                                } else {
                                    boolean wasSelected = item.selected;
                                    item.selected = !wasSelected;
                                    if (!wasSelected) {
                                        fragment.checkedCount = checkedCount + 1;
                                        // Only selecting stamps modifiedTime; deselecting keeps
                                        // the previous value.
                                        item.modifiedTime = System.currentTimeMillis();
                                    } else {
                                        checkedCount--;
                                        fragment.checkedCount = checkedCount;
                                    }
                                    // The item is persisted before the row refresh and event, so
                                    // listeners see the saved state.
                                    DimensionUtils.persist(item);
                                    // Passing the item as payload allows a partial rebind of that
                                    // row.
                                    fragment.getAdapter().notifyItemChanged(position, graphicList.get(position));
                                    // items of type 3 are only reported while DeviceManager has a bundle for their device
                                    if (item.type != 3 || DeviceManager.INSTANCE.getDeviceBundle(item.deviceId) != null) {
                                        if (item.selected) {
                                            // Code 12 follows a selection and code 13 a
                                            // deselection.
                                            EventBus.sendParcelableEvent(fragment.I(), 12, item);
                                        } else {
                                            EventBus.sendParcelableEvent(fragment.I(), 13, item);
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.e(fragment.tag, "onItemClick error: position " + position + " is out of range");
                        }
                    }
                    return;
                }
            case 1:
                {
                    GraphicSourceHolder graphicHolder = owner.getListener();
                    if (graphicHolder != null) {
                        int position = holder.getBindingAdapterPosition();
                        // Unlike action 0, the position is passed on without a range check.
                        GraphicSourceFragment.openEditor(graphicHolder.fragment, position);
                    }
                    return;
                }
            default:
                {
                    GraphicSourceHolder graphicHolder = owner.getListener();
                    if (graphicHolder != null) {
                        int position = holder.getBindingAdapterPosition();
                        GraphicSourceFragment.showDeleteDialog(graphicHolder.fragment, position);
                    }
                    return;
                }
        }
    }
}
