/*
 * Shared click listener for several list screens: type chooses the action, and target and data
 * carry that action's objects, cast per branch. Type 0 moves the selected option row and can
 * switch the app language; type 1 selects a device for the main surface; type 2 toggles an item
 * and reports it to a view model coroutine; types 3 and 4 select an account entry or open its
 * settings screen; type 5 and every other value delegate to an age or area adapter. A type that
 * doesn't fit the objects passed in fails with ClassCastException on click.
 */
package app.ui.adapter;

import callbacks.LanguageSelectedCallback;

import app.audio.source.DeviceListAdapter;
import app.cyvitor.CyviTorAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.director2.DirectorViewModel;
import app.director2.UpdateItemCoroutine;

import cyvitor.CyviTorItem;

import kotlinx.coroutines.BuildersKt;

import app.selection.SelectionListener;


import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ItemFacebookAccountBinding;
import com.calvovel.multicast.ui.activity.FacebookAccountActivity;
import com.calvovel.multicast.ui.activity.FacebookAccountAdapter;
import com.calvovel.multicast.ui.activity.FacebookSelectAgeOrAreaActivity;
import com.calvovel.multicast.ui.activity.FacebookSettingActivity;
import com.calvovel.multicast.ui.activity.settings.GeneraSettingsActivity;
import com.calvovel.multicast.ui.activity.settings.dialog.LanguageSelectDialog;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import com.calvovel.multicast.ui.features.autodirect.CyviTorSingleFragment;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.DeviceManager;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.core.os.LocaleListCompat;
import androidx.appcompat.app.AppCompatDelegate;

public final class ClickHandler implements View.OnClickListener {
	public final int type;
	/**
	 * Adapter position of the clicked row, captured when the listener was made.
	 */
	public final int position;
	public final Object target;
	public final Object data;

	public ClickHandler(int position, Object target, Object data, int type) {
		super();
		this.type = type;
		this.position = position;
		this.target = target;
		this.data = data;
	}

	/**
	 * Stores the same fields as the other four-argument constructor; only the parameter order
	 * differs.
	 */
	public ClickHandler(Object target, int position, Object data, int type) {
		super();
		this.type = type;
		this.target = target;
		this.position = position;
		this.data = data;
	}

	/**
	 * Fixes type 2: target is the toggled item and data its adapter.
	 */
	public ClickHandler(CyviTorItem item, CyviTorAdapter adapter, int position) {
		super();
		this.type = 2;
		this.target = item;
		this.data = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		DirectorViewModel viewModel;
		boolean altitude;

		switch(this.type) {
			case 0: {
				OptionAdapter mixAudioAdapter = (OptionAdapter)this.target;
				// Clicking the row that is already selected does nothing.
				if(this.position != mixAudioAdapter.selectedPosition) {
					int size = mixAudioAdapter.items.size();
					int pos = mixAudioAdapter.selectedPosition;
					// The old selection is redrawn only if it still indexes an item, so a negative
					// index or one past a shrunken list is skipped.
					if(pos >= 0 && pos < size) {
						mixAudioAdapter.notifyItemChanged(pos);
					}
					mixAudioAdapter.selectedPosition = this.position;
					mixAudioAdapter.notifyItemChanged(this.position);
					// The callback is optional; without it only the selection changes.
					LanguageSelectedCallback onLanguageSelectedListener = (LanguageSelectedCallback)mixAudioAdapter.payload;
					if(onLanguageSelectedListener != null) {
						Language language = (Language)this.data;
						GeneraSettingsActivity settingsActivity = (GeneraSettingsActivity)onLanguageSelectedListener.activity;
						settingsActivity.getClass();
						String languageTag = language.locale.toLanguageTag();
						Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
						// The whole language tag becomes a one-entry locale list.
						LocaleListCompat localeList = LocaleListCompat.forLanguageTags(languageTag);
						Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(...)");
						// The list is stored as the app locales (AppCompatDelegate keeps it through the framework
						// LocaleManager from API 33).
						AppCompatDelegate.setApplicationLocales(localeList);
						// Reopens the main screen with the given flag set, then closes the
						// language dialog.
						Intent intent = new Intent(settingsActivity, MainActivity.class);
						intent.setFlags(0x20000000);
						settingsActivity.startActivity(intent);
						LanguageSelectDialog languageSelectDialog = (LanguageSelectDialog)onLanguageSelectedListener.dialog;
						languageSelectDialog.dismiss();
					}
				}
				return;
			}
			case 1: {
				DeviceManager deviceManager = DeviceManager.INSTANCE;
				DeviceBundle deviceBundle = (DeviceBundle)this.target;
				// Devices that aren't selectable, and the device already selected, leave
				// everything unchanged.
				if(!deviceManager.isDeviceSelectable(deviceBundle)) {
				}
				else {
					int selectedIndex = deviceManager.getSelectedIndex();
					if(this.position != selectedIndex) {
						// Read before setSelectedIndex so the old row can be redrawn afterwards.
						int previousIndex = deviceManager.getSelectedIndex();
						deviceBundle.getMediaPlayer().showAtMainSurface();
						deviceManager.setSelectedIndex(this.position);
						RecyclerView.Adapter adapter = (DeviceListAdapter)this.data;
						adapter.notifyItemChanged(previousIndex);
						adapter.notifyItemChanged(this.position);
					}
				}
				return;
			}
			case 2: {
				CyviTorItem cyviTorItem = (CyviTorItem)this.target;
				// Toggles in place; passing the item as payload to notifyItemChanged allows a
				// partial rebind of that row.
				cyviTorItem.selected = !cyviTorItem.selected;
				int itemPosition = this.position;
				CyviTorAdapter cyviTorAdapter = (CyviTorAdapter)this.data;
				cyviTorAdapter.notifyItemChanged(itemPosition, cyviTorItem);
				SelectionListener itemListener = cyviTorAdapter.listener;
				// Without a listener the toggle stays local to the adapter.
				if(itemListener == null) {
				}
				else {
					viewModel = (DirectorViewModel)((CyviTorSingleFragment)itemListener.fragment).viewModel.getValue();
					altitude = cyviTorItem.selected;
					int level = cyviTorItem.level;
					String deviceId = cyviTorItem.itemId;
					// Throws if the item id is null, before any coroutine starts.
					Intrinsics.checkNotNullParameter(deviceId, "deviceId");
					// Launched in the view model's scope, so the update is cancelled together with
					// the view model.
					BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateItemCoroutine(viewModel, altitude, level, deviceId, null));
				}
				return;
			}
			case 3: {
				FacebookAccountActivity accountActivity = (FacebookAccountActivity)this.target;
				LivePlatformBean.AccountBean currentAccount = accountActivity.account;
				Object accountList;
				if(currentAccount == null) {
					accountList = null;
				}
				else {
					accountList = currentAccount.getFacebookAccountBean();
				}

				// Throws if there is no account or no entry list; the loop then clears every
				// entry's selection before one is set.
				Intrinsics.checkNotNull(accountList);
				Iterator iterator = ((ArrayList)accountList).iterator();
				Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
				while(iterator.hasNext()) {
					Object next = iterator.next();
					Intrinsics.checkNotNullExpressionValue(next, "next(...)");
					((LivePlatformBean.FacebookAccountBean)next).setSelected(false);
				}

				LivePlatformBean.AccountBean selectedAccount = accountActivity.account;
				if(selectedAccount != null) {
					ArrayList<LivePlatformBean.FacebookAccountBean> accountBeans = selectedAccount.getFacebookAccountBean();
					if(accountBeans != null) {
						// Throws IndexOutOfBoundsException if position is past the list, after all
						// entries were already deselected.
						LivePlatformBean.FacebookAccountBean selectedBean = accountBeans.get(this.position);
						if(selectedBean != null) {
							selectedBean.setSelected(true);
						}
					}
				}

				((FacebookAccountAdapter)this.data).notifyDataSetChanged();
				return;
			}
			case 4: {
				FacebookAccountActivity accountActivity = (FacebookAccountActivity)this.target;
				LivePlatformBean.AccountBean currentAccount = accountActivity.account;
				if(currentAccount != null) {
					ArrayList<LivePlatformBean.FacebookAccountBean> accountBeans = currentAccount.getFacebookAccountBean();
					// A missing list or entry yields a null id, which goes through String.valueOf.
					Object clickedBean = accountBeans == null ? null : accountBeans.get(this.position);
					currentAccount.setConditionId(String.valueOf((clickedBean == null ? null : ((LivePlatformBean.FacebookAccountBean)clickedBean).getId())));
				}

				// Opens the settings screen whether or not an account exists, passing the row's
				// status text and the account; the result returns to the activity under request
				// code 109.
				Intent intent = new Intent(accountActivity, FacebookSettingActivity.class);
				int defaultCode = FacebookAccountActivity.DEFAULT_CODE;
				intent.putExtra("type", ((ItemFacebookAccountBinding)this.data).statusText.getText().toString());
				intent.putExtra("intent_key_info", accountActivity.account);
				accountActivity.startActivityForResult(intent, 109);
				return;
			}
			case 5: {
				FacebookSelectAgeOrAreaActivity.AgeAdapter ageAdapter = (FacebookSelectAgeOrAreaActivity.AgeAdapter)this.data;
				ageAdapter.onAgeItemClick(((FacebookSelectAgeOrAreaActivity)this.target), this.position, ageAdapter, view);
				return;
			}
			// Every type not handled above, not only 6, lands here.
			default: {
				FacebookSelectAgeOrAreaActivity.AreaAdapter areaAdapter = (FacebookSelectAgeOrAreaActivity.AreaAdapter)this.data;
				areaAdapter.onAreaItemClick(this.position, ((FacebookSelectAgeOrAreaActivity)this.target), areaAdapter, view);
			}
		}
	}
}
