/*
 * Binds the views of the activity_image_adjustments layout to typed final fields, so screen code
 * can reach them without doing its own lookups. inflate inflates the layout and can add it to a
 * parent. It then looks up each required child by id inside one labeled block. The constructor
 * runs only if every lookup succeeds; otherwise the id of the first missing view is turned into
 * its resource name and thrown. Several views are also published under a second field name, so two
 * fields can hold the same view object.
 */
package com.calvovel.multicast.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.calvovel.multicast.R;
import com.calvovel.multicast.ui.custom.CustomSeekbarPreference;
import com.calvovel.multicast.ui.custom.CustomSingleSelectPreferenceGroup;
import com.calvovel.multicast.ui.custom.CustomTitleBar;
import com.calvovel.multicast.ui.jni.RendererView;

public final class ActivityImageAdjustmentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. inflate casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSingleSelectPreferenceGroup adjustmentGroup;

  /**
   * divider1 to divider6 are kept as plain View, so inflate stores them without a cast and accepts
   * any view class at those ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final CustomSingleSelectPreferenceGroup filterGroup;

  /**
   * iconImage1 to iconImage7 are cast to ImageView during lookup. A view of another class at one
   * of those ids throws ClassCastException in inflate.
   */
  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage7;

  /**
   * The item fields are declared, and passed to the constructor, in the order item1, item10 to
   * item13, item2 to item9. optionLayout1 to optionLayout13 below re-expose them in numeric order.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item10;

  @NonNull
  public final LinearLayout item11;

  @NonNull
  public final LinearLayout item12;

  @NonNull
  public final LinearLayout item13;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final LinearLayout item7;

  @NonNull
  public final LinearLayout item8;

  @NonNull
  public final LinearLayout item9;

  @NonNull
  public final CustomSingleSelectPreferenceGroup modeGroup;

  /**
   * auto, enable and toggle are the three switches; autoSwitch, enableSwitch and toggleSwitch hold
   * the same objects. toggle is the last lookup in inflate and the last constructor argument.
   */
  @NonNull
  public final SwitchCompat auto;

  @NonNull
  public final SwitchCompat enable;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * label1 is looked up first in inflate and is passed as the second constructor argument, right
   * after the root.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomSeekbarPreference seekbarPreference;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  /**
   * Also exposed as titleBar. Both fields name one CustomTitleBar instance, so configuring it
   * through either field affects the same view.
   */
  @NonNull
  public final CustomTitleBar supportActionBar;

  /**
   * Also exposed as rendererView; no second renderer is created.
   */
  @NonNull
  public final RendererView videoView;

  /* The same views under the names the screen's code uses. */
  @NonNull
  public final CustomTitleBar titleBar;
  @NonNull
  public final RendererView rendererView;
  @NonNull
  public final SwitchCompat autoSwitch;
  @NonNull
  public final SwitchCompat enableSwitch;
  @NonNull
  public final SwitchCompat toggleSwitch;
  /**
   * optionLayoutN holds itemN for each N from 1 to 13. These are assigned in the constructor after
   * the item fields themselves.
   */
  @NonNull
  public final LinearLayout optionLayout1;
  @NonNull
  public final LinearLayout optionLayout2;
  @NonNull
  public final LinearLayout optionLayout3;
  @NonNull
  public final LinearLayout optionLayout4;
  @NonNull
  public final LinearLayout optionLayout5;
  @NonNull
  public final LinearLayout optionLayout6;
  @NonNull
  public final LinearLayout optionLayout7;
  @NonNull
  public final LinearLayout optionLayout8;
  @NonNull
  public final LinearLayout optionLayout9;
  @NonNull
  public final LinearLayout optionLayout10;
  @NonNull
  public final LinearLayout optionLayout11;
  @NonNull
  public final LinearLayout optionLayout12;
  @NonNull
  public final LinearLayout optionLayout13;
  /**
   * labelTextN holds labelN for N from 1 to 6 and from 8 to 12. There is no labelText7 or
   * labelText13; those two views appear as textView2 and headerText.
   */
  @NonNull
  public final TextView labelText1;
  @NonNull
  public final TextView labelText2;
  @NonNull
  public final TextView labelText3;
  @NonNull
  public final TextView labelText4;
  @NonNull
  public final TextView labelText5;
  @NonNull
  public final TextView labelText6;
  /**
   * Holds label7, not label2, so textView2 and labelText2 refer to different TextViews.
   */
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView labelText8;
  @NonNull
  public final TextView labelText9;
  @NonNull
  public final TextView labelText10;
  @NonNull
  public final TextView labelText11;
  @NonNull
  public final TextView labelText12;
  /**
   * Holds label13, the last label looked up in inflate.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Parameter order differs from field declaration order: label1 comes second, toggle comes last,
   * and the item layouts follow item1, item10 to item13, item2 to item9. Many parameters share a
   * type, so swapping two TextView or LinearLayout arguments still compiles but binds the wrong
   * view. inflate passes the arguments in exactly this order.
   */
  public ActivityImageAdjustmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull CustomSingleSelectPreferenceGroup adjustmentGroup, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6,
      @NonNull CustomSingleSelectPreferenceGroup filterGroup, @NonNull SwitchCompat auto,
      @NonNull SwitchCompat enable, @NonNull ImageView iconImage1,
      @NonNull ImageView iconImage2, @NonNull ImageView iconImage3, @NonNull ImageView iconImage4,
      @NonNull ImageView iconImage5, @NonNull ImageView iconImage6, @NonNull ImageView iconImage7,
      @NonNull LinearLayout item1, @NonNull LinearLayout item10, @NonNull LinearLayout item11,
      @NonNull LinearLayout item12, @NonNull LinearLayout item13, @NonNull LinearLayout item2,
      @NonNull LinearLayout item3, @NonNull LinearLayout item4, @NonNull LinearLayout item5,
      @NonNull LinearLayout item6, @NonNull LinearLayout item7, @NonNull LinearLayout item8,
      @NonNull LinearLayout item9, @NonNull CustomSingleSelectPreferenceGroup modeGroup,
      @NonNull HorizontalScrollView scrollView, @NonNull CustomSeekbarPreference seekbarPreference,
      @NonNull RendererView videoView, @NonNull CustomTitleBar supportActionBar,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      @NonNull TextView label11, @NonNull TextView label12, @NonNull TextView label13,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.label1 = label1;
    this.adjustmentGroup = adjustmentGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.filterGroup = filterGroup;
    this.auto = auto;
    this.enable = enable;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.modeGroup = modeGroup;
    this.scrollView = scrollView;
    this.seekbarPreference = seekbarPreference;
    this.videoView = videoView;
    this.supportActionBar = supportActionBar;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.toggle = toggle;
    // The aliases are assigned only after the primary fields, and they copy references. Each alias
    // and its source field therefore point at the same view.
    this.titleBar = supportActionBar;
    this.rendererView = videoView;
    this.autoSwitch = auto;
    this.enableSwitch = enable;
    this.toggleSwitch = toggle;
    this.optionLayout1 = item1;
    this.optionLayout2 = item2;
    this.optionLayout3 = item3;
    this.optionLayout4 = item4;
    this.optionLayout5 = item5;
    this.optionLayout6 = item6;
    this.optionLayout7 = item7;
    this.optionLayout8 = item8;
    this.optionLayout9 = item9;
    this.optionLayout10 = item10;
    this.optionLayout11 = item11;
    this.optionLayout12 = item12;
    this.optionLayout13 = item13;
    this.labelText1 = label1;
    this.labelText2 = label2;
    this.labelText3 = label3;
    this.labelText4 = label4;
    this.labelText5 = label5;
    this.labelText6 = label6;
    this.textView2 = label7;
    this.labelText8 = label8;
    this.labelText9 = label9;
    this.labelText10 = label10;
    this.labelText11 = label11;
    this.labelText12 = label12;
    this.headerText = label13;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root without any lookup, so repeated calls cost nothing extra.
    return rootView;
  }

  @NonNull
  public static ActivityImageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The root is inflated without parent layout
    // params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. A non-null parent is still used
    // to build the root's layout params. The inflater then returns the layout's own root rather
    // than the parent, which the lookups and the LinearLayout cast need.
    View root = inflater.inflate(R.layout.activity_image_adjustments, parent, false);
    // Attaching is done by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    // The block can only be left by break, because its last statement returns. Reaching the code
    // after it therefore means id holds the id of the failed lookup.
    missingId: {
      // Each id is assigned before its lookup, so on a break it names exactly the view that was
      // missing. The lookups run in ascending id order and stop at the first miss. For example, if
      // filterGroup is absent, id stays 2131362237 and the switch, icon and later lookups are
      // skipped.
      id = 2131361890;
      // Casting null succeeds in Java, so the null check after the cast still catches a missing
      // view. A present view of the wrong class throws ClassCastException here instead of the
      // missing-view error.
      TextView label1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131361987;
      CustomSingleSelectPreferenceGroup adjustmentGroup =
          (CustomSingleSelectPreferenceGroup) ViewBindings.findChildViewById(root, id);
      if (adjustmentGroup == null) {
        break missingId;
      }

      id = 2131362133;
      // Dividers need no cast; only their presence is checked before they are stored.
      View divider1 = ViewBindings.findChildViewById(root, id);
      if (divider1 == null) {
        break missingId;
      }

      id = 2131362134;
      View divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = 2131362135;
      View divider3 = ViewBindings.findChildViewById(root, id);
      if (divider3 == null) {
        break missingId;
      }

      id = 2131362136;
      View divider4 = ViewBindings.findChildViewById(root, id);
      if (divider4 == null) {
        break missingId;
      }

      id = 2131362137;
      View divider5 = ViewBindings.findChildViewById(root, id);
      if (divider5 == null) {
        break missingId;
      }

      id = 2131362138;
      View divider6 = ViewBindings.findChildViewById(root, id);
      if (divider6 == null) {
        break missingId;
      }

      id = 2131362237;
      CustomSingleSelectPreferenceGroup filterGroup =
          (CustomSingleSelectPreferenceGroup) ViewBindings.findChildViewById(root, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = 2131362256;
      SwitchCompat auto = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (auto == null) {
        break missingId;
      }

      id = 2131362292;
      SwitchCompat enable = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (enable == null) {
        break missingId;
      }

      id = 2131362323;
      ImageView iconImage1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = 2131362325;
      ImageView iconImage2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = 2131362326;
      ImageView iconImage3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = 2131362328;
      ImageView iconImage4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = 2131362334;
      ImageView iconImage5 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage5 == null) {
        break missingId;
      }

      id = 2131362336;
      ImageView iconImage6 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage6 == null) {
        break missingId;
      }

      id = 2131362338;
      ImageView iconImage7 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconImage7 == null) {
        break missingId;
      }

      id = 2131362399;
      LinearLayout item1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item1 == null) {
        break missingId;
      }

      id = 2131362400;
      LinearLayout item10 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item10 == null) {
        break missingId;
      }

      id = 2131362403;
      LinearLayout item11 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item11 == null) {
        break missingId;
      }

      id = 2131362404;
      LinearLayout item12 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item12 == null) {
        break missingId;
      }

      id = 2131362405;
      LinearLayout item13 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item13 == null) {
        break missingId;
      }

      id = 2131362407;
      LinearLayout item2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item2 == null) {
        break missingId;
      }

      id = 2131362412;
      LinearLayout item3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item3 == null) {
        break missingId;
      }

      id = 2131362415;
      LinearLayout item4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item4 == null) {
        break missingId;
      }

      id = 2131362416;
      LinearLayout item5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item5 == null) {
        break missingId;
      }

      id = 2131362425;
      LinearLayout item6 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item6 == null) {
        break missingId;
      }

      id = 2131362426;
      LinearLayout item7 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item7 == null) {
        break missingId;
      }

      id = 2131362427;
      LinearLayout item8 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item8 == null) {
        break missingId;
      }

      // This LinearLayout is required but not stored. If it is missing, inflate fails the same
      // way, yet the binding offers no field for it.
      id = 2131362429;
      if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362430;
      LinearLayout item9 = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (item9 == null) {
        break missingId;
      }

      id = 2131362494;
      CustomSingleSelectPreferenceGroup modeGroup =
          (CustomSingleSelectPreferenceGroup) ViewBindings.findChildViewById(root, id);
      if (modeGroup == null) {
        break missingId;
      }

      id = 2131362732;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362737;
      // Same presence-only check for a NestedScrollView; a missing one aborts inflate even though
      // no field references it.
      if ((NestedScrollView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362758;
      CustomSeekbarPreference seekbarPreference =
          (CustomSeekbarPreference) ViewBindings.findChildViewById(root, id);
      if (seekbarPreference == null) {
        break missingId;
      }

      id = 2131362854;
      // Presence-only check for a ConstraintLayout, placed between the seekbar and renderer
      // lookups in id order.
      if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362856;
      RendererView videoView = (RendererView) ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      // These three TextViews, and two more after label3, are required but stored nowhere. They
      // count only toward the missing-view check.
      id = 2131362875;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362887;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362894;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362950;
      // The title bar is looked up late in id order. If both it and an earlier view are missing,
      // the earlier one is reported.
      CustomTitleBar supportActionBar = (CustomTitleBar) ViewBindings.findChildViewById(root, id);
      if (supportActionBar == null) {
        break missingId;
      }

      id = 2131362981;
      TextView label2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131362982;
      TextView label3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131362983;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362984;
      if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362986;
      TextView label4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131362987;
      TextView label5 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131362988;
      TextView label6 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131362990;
      TextView label7 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131362991;
      TextView label8 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label8 == null) {
        break missingId;
      }

      id = 2131362992;
      TextView label9 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label9 == null) {
        break missingId;
      }

      id = 2131362997;
      TextView label10 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label10 == null) {
        break missingId;
      }

      id = 2131363000;
      TextView label11 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label11 == null) {
        break missingId;
      }

      id = 2131363001;
      TextView label12 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label12 == null) {
        break missingId;
      }

      id = 2131363004;
      TextView label13 = (TextView) ViewBindings.findChildViewById(root, id);
      if (label13 == null) {
        break missingId;
      }

      id = 2131363060;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(root, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityImageAdjustmentsBinding((LinearLayout) root, label1, adjustmentGroup,
          divider1, divider2, divider3, divider4, divider5, divider6, filterGroup, auto, enable,
          iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7,
          item1, item10, item11, item12, item13, item2, item3, item4, item5, item6, item7, item8,
          item9, modeGroup, scrollView, seekbarPreference, videoView, supportActionBar, label2,
          label3, label4, label5, label6, label7, label8, label9, label10, label11, label12,
          label13, toggle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    // Missing layout children are reported as NullPointerException, matching the @NonNull contract
    // the fields would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
