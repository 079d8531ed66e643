/*
 * Handles the back, done and right-icon taps of the title bar shared by the two text-graphic
 * editors, using kind to choose which activity target is cast to. Done copies the title text into
 * that activity's graphicItem. An item being re-edited goes back to the caller as an activity
 * result with its edit position: code 102 from the full-screen editor, 103 from the overlay
 * editor. A new item is posted as event 11 instead. Either way the item is then persisted and the
 * screen closed. A null graphicItem ends in Kotlin's uninitialized-property exception instead.
 */
package com.calvovel.multicast.ui.activity;

import android.content.Intent;
import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import app.seekbar.util.FacebookSettingListener;
import app.auth.EventBus;
import kotlin.jvm.internal.Intrinsics;
import app.dimension.DimensionUtils;

/** The title bar of the full-screen text editor (kind 0) and the text overlay editor (any other kind). */
public final class GraphicTitleBarListener implements FacebookSettingListener {

    /**
     * 0 means target is a FullscreenGraphicsActivity; every other value is treated as a
     * TextGraphicsActivity, so a mismatched pair fails with ClassCastException on the first tap.
     */
    public final int kind;
    /**
     * The editor activity this bar belongs to; it must be of the type that kind selects.
     */
    public Object target;

    public GraphicTitleBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackClick() {
        switch (this.kind) {
            case 0:
                ((FullscreenGraphicsActivity) this.target).finish();
                return;
            default:
                ((TextGraphicsActivity) this.target).finish();
                return;
        }
    }

    @Override
    public void onDoneClick() {
        switch (this.kind) {
            case 0:
                FullscreenGraphicsActivity fullscreenGraphicsActivity = (FullscreenGraphicsActivity) this.target;
                GraphicItem graphicItem = fullscreenGraphicsActivity.graphicItem;
                if (graphicItem != null) {
                    // The text is read from the binding when Done is tapped, so the item takes
                    // whatever the field holds at that moment.
                    graphicItem.setText(((ActivityFullscreenGraphicsBinding) fullscreenGraphicsActivity.getBinding()).titleText.getText().toString());
                    // isEditing separates re-editing an existing item, which is returned as a
                    // result with its position, from adding a new one, which is broadcast instead.
                    if (fullscreenGraphicsActivity.isEditing) {
                        Intent intent = new Intent();
                        GraphicItem editedItem = fullscreenGraphicsActivity.graphicItem;
                        if (editedItem != null) {
                            intent.putExtra("key_event_info", editedItem);
                            intent.putExtra("key_graphic_edit_position", fullscreenGraphicsActivity.editPosition);
                            // Result code 102 marks an edit from the full-screen editor, and
                            // key_graphic_edit_position carries the index that was being edited.
                            fullscreenGraphicsActivity.setResult(102, intent);
                        } else {
                            // Every re-read of graphicItem repeats the uninitialized check;
                            // throwUninitializedPropertyAccessException throws by itself, so the
                            // throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    } else {
                        String tag = EventBus.TAG;
                        GraphicItem newItem = fullscreenGraphicsActivity.graphicItem;
                        if (newItem != null) {
                            // A new item goes out as event 11 carrying the item as a Parcelable,
                            // and no activity result is set on this path.
                            EventBus.sendParcelableEvent(fullscreenGraphicsActivity, 11, newItem);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    }
                    // Persisting and finishing happen for both edited and new items, only after
                    // the result or the event has been issued.
                    GraphicItem savedItem = fullscreenGraphicsActivity.graphicItem;
                    if (savedItem != null) {
                        DimensionUtils.persist(savedItem);
                        fullscreenGraphicsActivity.finish();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                }
                // Reached only when graphicItem was null at the start of Done: nothing is saved or
                // returned, and the exception propagates out of the tap.
                Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                throw null;
            default:
                TextGraphicsActivity textGraphicsActivity = (TextGraphicsActivity) this.target;
                GraphicItem textItem = textGraphicsActivity.graphicItem;
                if (textItem != null) {
                    // Same sequence as kind 0, but using the overlay editor's binding and fields.
                    textItem.setText(((ActivityTextGraphicsBinding) textGraphicsActivity.getBinding()).titleText.getText().toString());
                    if (textGraphicsActivity.isEditing) {
                        Intent resultIntent = new Intent();
                        GraphicItem editedTextItem = textGraphicsActivity.graphicItem;
                        if (editedTextItem != null) {
                            resultIntent.putExtra("key_event_info", editedTextItem);
                            resultIntent.putExtra("key_graphic_edit_position", textGraphicsActivity.editPosition);
                            // 103 marks an edit coming from the overlay editor, which sets it
                            // apart from the full-screen editor's 102.
                            textGraphicsActivity.setResult(103, resultIntent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    } else {
                        String eventTag = EventBus.TAG;
                        GraphicItem newTextItem = textGraphicsActivity.graphicItem;
                        if (newTextItem != null) {
                            EventBus.sendParcelableEvent(textGraphicsActivity, 11, newTextItem);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                            throw null;
                        }
                    }
                    GraphicItem savedTextItem = textGraphicsActivity.graphicItem;
                    if (savedTextItem != null) {
                        DimensionUtils.persist(savedTextItem);
                        textGraphicsActivity.finish();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("graphicItem");
                throw null;
        }
    }

    @Override
    public void onRightIconClick() {
        // The right icon has no action for either editor.
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
