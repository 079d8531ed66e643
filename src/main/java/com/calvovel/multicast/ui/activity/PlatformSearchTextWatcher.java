/*
 * Filters RtmpPlatformSearchActivity's two lists as the search text changes. Non-blank text keeps
 * the preset platforms and platform infos whose names contain the text, ignoring case. It copies
 * them into the displayed lists and refreshes both adapters. Blank text restores the full lists.
 */
package com.calvovel.multicast.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import java.util.ArrayList;
import java.util.List;

public final class PlatformSearchTextWatcher implements TextWatcher {
   public final RtmpPlatformSearchActivity activity;

   public PlatformSearchTextWatcher(RtmpPlatformSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Null text changes nothing.
      if (s != null) {
         // Blank covers empty and whitespace-only text, so typing only spaces shows every
         // platform.
         boolean blank = StringsKt.isBlank(s);
         RtmpPlatformSearchActivity activity = this.activity;
         if (!blank) {
            ArrayList presetPlatforms = activity.presetPlatforms;
            ArrayList matchedPlatforms = new ArrayList<>();
            for (Object platform : presetPlatforms) {
               // Example: typing "hub" keeps a platform named "Live Hub", because the third
               // argument makes the match ignore case.
               if (StringsKt.contains(((LivePlatformBean)platform).getName(), s, true)) {
                  matchedPlatforms.add(platform);
               }
            }

            ArrayList platformBeans = activity.platformBeans;
            // Cleared and refilled in place rather than replaced, so any holder of this list sees
            // the new contents.
            platformBeans.clear();
            platformBeans.addAll(matchedPlatforms);
            ((PlatformListAdapter)activity.platformAdapter.getValue()).notifyDataSetChanged();
            // The full info list is read from a lazy value.
            Iterable allPlatforms = (List)activity.allPlatforms.getValue();
            ArrayList matchedInfos = new ArrayList<>();
            for (Object info : allPlatforms) {
               if (StringsKt.contains(((RtmpPlatformSearchActivity.PlatformInfoBean)info).getName(), s, true)) {
                  matchedInfos.add(info);
               }
            }

            // The second list gets the same clear-and-refill, then its own adapter is refreshed.
            activity.getPlatformList().clear();
            activity.getPlatformList().addAll(matchedInfos);
            ((RtmpPlatformSearchAdapter)activity.accountAdapter.getValue()).notifyDataSetChanged();
         } else {
            activity.platformBeans.clear();
            activity.platformBeans.addAll(activity.presetPlatforms);
            ((PlatformListAdapter)activity.platformAdapter.getValue()).notifyDataSetChanged();
            activity.getPlatformList().clear();
            activity.getPlatformList().addAll((List)activity.allPlatforms.getValue());
            ((RtmpPlatformSearchAdapter)activity.accountAdapter.getValue()).notifyDataSetChanged();
         }
      }
   }
}
