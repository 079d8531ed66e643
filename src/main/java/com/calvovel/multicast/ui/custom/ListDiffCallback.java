/*
 * Compares an old and a new list for RecyclerView's DiffUtil, position by position. Two entries
 * are the same item only if they are the very same object. They have the same contents if
 * Objects.equals holds, which also counts two nulls as equal. Both list sizes are read straight
 * from the two lists held.
 */
package com.calvovel.multicast.ui.custom;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ListDiffCallback extends DiffUtil.Callback {
   public final ArrayList oldItems;
   public final List newItems;

   public ListDiffCallback(ArrayList oldItems, List newItems) {
      super();
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Objects.equals(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      Object oldItem = this.oldItems.get(oldItemPosition);
      Object newItem = this.newItems.get(newItemPosition);
      boolean result;
      // Reference identity, so an equal but newly built object counts as a different item.
      if (oldItem == newItem) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int getNewListSize() {
      return this.newItems.size();
   }

   @Override
   public final int getOldListSize() {
      return this.oldItems.size();
   }
}
