/*
 * Click listener that closes a CustomDialog; every branch, for any type, ends in dismiss, so type
 * never changes what the click does to the dialog. Most branches first read a static value from
 * the class of the screen or dialog matching that type.
 */
package app.ui.adapter;

import itemconfig.ItemConfig;

import android.view.View;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.ui.activity.AddPlatformRtmpActivity;
import com.calvovel.multicast.ui.activity.AddRtmpUrlActivity;
import com.calvovel.multicast.ui.activity.ImageAdjustmentsActivity;
import com.calvovel.multicast.ui.activity.LiveActivity;
import com.calvovel.multicast.ui.activity.RtmpPlatformSearchActivity;
import com.calvovel.multicast.ui.activity.RtspAddressActivity;
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog;
import com.calvovel.multicast.ui.dialog.AutoTurnoffTimeSelectDialog;
import com.calvovel.multicast.ui.dialog.CustomDialog;
import com.calvovel.multicast.ui.dialog.DeviceRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.InputWifiPasswordDialog;
import com.calvovel.multicast.ui.dialog.SdcardRecordQualityDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointChannelAreaDialog;
import com.calvovel.multicast.ui.dialog.SelectAccessPointFrequencyDialog;
import com.calvovel.multicast.ui.features.videolibrary.VideoDownloadActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.features.videolibrary.VideoReplayActivity;

public final class DialogDismissListener implements View.OnClickListener {
	/**
	 * Identifies the screen that built the listener; values 0 to 27 have their own branches,
	 * anything else takes the default branch.
	 */
	public final int type;
	/**
	 * Dialog closed on click, fixed at construction.
	 */
	public final CustomDialog dialog;

	public DialogDismissListener(CustomDialog dialog, int type) {
		super();
		this.type = type;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		CustomDialog dialog = this.dialog;
		// The dialog is read from the field once; no branch uses the clicked view.
		switch(type) {
			case 0: {
				int n = LanguageSelectDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 1: {
				int n2 = AutoTurnoffTimeSelectDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 2: {
				int n3 = DeviceRecordQualityDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 3: {
				int n4 = DeviceRecordQualityDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 4: {
				int n5 = InputWifiPasswordDialog.DEFAULT_VALUE;
				dialog.dismiss();
				return;
			}
			case 5: {
				int n6 = SdcardRecordQualityDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 6: {
				int n7 = SelectAccessPointChannelAreaDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 7: {
				int n8 = SelectAccessPointFrequencyDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 8: {
				int n9 = SelectAccessPointFrequencyDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 9: {
				int n10 = SelectAccessPointFrequencyDialog.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			// Branches 10, 16, 20, 23 and 27 dismiss without reading any static value.
			case 10: {
				dialog.dismiss();
				return;
			}
			case 11: {
				int n11 = AddPlatformRtmpActivity.DEFAULT_INT;
				dialog.dismiss();
				return;
			}
			case 12: {
				int n12 = AddRtmpUrlActivity.DEFAULT_INT;
				dialog.dismiss();
				return;
			}
			case 13: {
				int n13 = ImageAdjustmentsActivity.DEFAULT_VALUE;
				dialog.dismiss();
				return;
			}
			case 14: {
				int n14 = ImageAdjustmentsActivity.DEFAULT_VALUE;
				dialog.dismiss();
				return;
			}
			case 15: {
				int n15 = ImageAdjustmentsActivity.DEFAULT_VALUE;
				dialog.dismiss();
				return;
			}
			case 16: {
				dialog.dismiss();
				return;
			}
			case 17: {
				ItemConfig n16 = LiveActivity.LOG_TAG;
				dialog.dismiss();
				return;
			}
			case 18: {
				ItemConfig n17 = LiveActivity.LOG_TAG;
				dialog.dismiss();
				return;
			}
			case 19: {
				ItemConfig n18 = LiveActivity.LOG_TAG;
				dialog.dismiss();
				return;
			}
			case 20: {
				dialog.dismiss();
				return;
			}
			case 21: {
				int n19 = RtmpPlatformSearchActivity.DEFAULT_MODE;
				dialog.dismiss();
				return;
			}
			case 22: {
				int n20 = RtspAddressActivity.DEFAULT_VALUE;
				dialog.dismiss();
				return;
			}
			case 23: {
				dialog.dismiss();
				return;
			}
			case 24: {
				int n21 = VideoDownloadActivity.DEFAULT_INDEX;
				dialog.dismiss();
				return;
			}
			case 25: {
				int n22 = VideoLibraryItemsActivity.INITIAL_INDEX;
				dialog.dismiss();
				return;
			}
			case 26: {
				int n23 = VideoReplayActivity.INITIAL_INDEX;
				dialog.dismiss();
				return;
			}
			case 27: {
				dialog.dismiss();
				return;
			}
			// Negative types and types above 27 end here.
			default: {
				int n24 = MainActivity.DEFAULT_STATE;
				dialog.dismiss();
			}
		}
	}
}
