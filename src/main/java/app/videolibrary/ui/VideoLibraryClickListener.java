/*
 * Click handler for the video library's toolbar actions. type selects opening the download screen,
 * downloading every selected item, or confirming deletion of them. Both selection actions filter a
 * snapshot of the adapter's items by isSelected and do nothing when none are selected. The
 * deletion branch only shows a confirmation dialog, whose binder receives the activity and the
 * selected list.
 */
package app.videolibrary.ui;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.view.View;

import com.calvovel.multicast.databinding.DialogVideoDownloadDeleteVideoConfirmBinding;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.adapter.VideoLibraryItemAdapter$VideoItem;

import app.ui.dialog.DialogBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoLibraryClickListener implements View.OnClickListener {
    // 0 opens downloads, 1 downloads the selected items, anything else asks to delete them
    public final int type;
    public final VideoLibraryItemsActivity activity;

    public VideoLibraryClickListener(VideoLibraryItemsActivity videoLibraryActivity, int i) {
        this.type = i;
        this.activity = videoLibraryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final VideoLibraryItemsActivity videoLibraryActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = VideoLibraryItemsActivity.INITIAL_INDEX;
                // The download screen opens whether or not anything is selected.
                videoLibraryActivity.startActivity(new Intent(videoLibraryActivity, (Class<?>) VideoDownloadActivity.class));
                return;
            case 1:
                // The loop iterates a copy of the adapter's items, so changes to the adapter list
                // during the loop do not disturb it.
                Iterable allItems = CollectionsKt.toMutableList(videoLibraryActivity.adapter.items);
                ArrayList selectedItems = new ArrayList();
                Iterator it = allItems.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Example: items A (selected), B and C (selected) give selectedItems [A, C].
                    if (((VideoLibraryItemAdapter$VideoItem) next).isSelected) {
                        selectedItems.add(next);
                    }
                }
                List items = CollectionsKt.toMutableList(selectedItems);
                // With nothing selected the click is ignored, so no permission prompt or download
                // starts.
                if (!items.isEmpty()) {
                    videoLibraryActivity.startDownloadWithPermission(items);
                }
                return;
            default:
                // Repeats the same snapshot and filter as the download branch.
                Iterable list = CollectionsKt.toMutableList(videoLibraryActivity.adapter.items);
                final ArrayList arrayList = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((VideoLibraryItemAdapter$VideoItem) next2).isSelected) {
                        arrayList.add(next2);
                    }
                }
                List items2 = CollectionsKt.toMutableList(arrayList);
                // An empty selection shows no dialog at all.
                if (!items2.isEmpty()) {
                    // The dialog's view comes from the delete-confirmation binding class named
                    // here.
                    CustomDialog.BindingBuilder bindingBuilder = new CustomDialog.BindingBuilder<>(videoLibraryActivity, DialogVideoDownloadDeleteVideoConfirmBinding.class);
                    // The selected list is fixed at this point, so toggling selections while the
                    // dialog is open does not change which items it acts on.
                    app.ui.adapter.DialogBinder callback = new app.ui.adapter.DialogBinder(videoLibraryActivity, 9, items2);
                    // The app.ui.adapter binder is wrapped in the app.ui.dialog binder of the same
                    // simple name, and that wrapper becomes the builder's onBind hook.
                    bindingBuilder.onBind = new DialogBinder(callback, 0);
                    bindingBuilder.build().show();
                    return;
                }
                return;
        }
    }
}
