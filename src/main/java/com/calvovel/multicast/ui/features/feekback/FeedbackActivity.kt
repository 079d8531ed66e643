/*
 * Sets up a feedback screen: it reads five string arguments by intent-extra key, shows up to five
 * options in one grid row, restores the log-sharing checkbox from c_2.l(), and attaches listeners
 * to the toolbar, header, checkbox and three text inputs. The preference read in initView throws
 * unless c_2.l is true. getFileInfo turns a picked content Uri into an ImageAttachment whose name
 * and size may be null.
 */
package com.calvovel.multicast.ui.features.feekback

import android.net.Uri
import android.provider.OpenableColumns
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.audio.source.AudioCheckChangeListener
import com.bumptech.glide.c_2
import com.calvovel.multicast.base.BaseActivity
import com.calvovel.multicast.databinding.ActivityFeedbackBinding
import app.feedback.ui.FeedbackClickListener
import app.feedback.ui.FeedbackTextWatcher
import app.feedback.ui.ImageAttachment
import app.ui.adapter.OptionAdapter
import transition.TransitionViewSets as FilePickerHelper
import app.seekbar.util.SwitchSupplier
import seekbar.SpacingItemDecoration

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    @JvmField val userId = argumentOf<String>("intent_key_user_id")
    @JvmField val appVersion = argumentOf<String>("intent_key_app_version")
    @JvmField val softName = argumentOf<String>("intent_key_soft_name")
    @JvmField val pageTitle = argumentOf<String>("intent_key_title")
    @JvmField val platform = argumentOf<String>("intent_key_platform")

    @JvmField val adapter = OptionAdapter(2)
    /**
     * Key for the stored boolean that initView reads, with a default of false, to set
     * agreementCheckBox.
     */
    @JvmField val shareLogPrefKey = "pref_key_is_share_log"

    @JvmField val filePickerHelper = FilePickerHelper(this)

    @JvmField val logUploader = lazy(SwitchSupplier(27, this))

    override fun initView() {
        // The preference read below is only attempted after this guard, so the screen fails fast
        // instead of reading from an uninitialised source.
        if (!c_2.l) {
            throw IllegalStateException("get err: has not inited")
        }

        // ADJUST_PAN moves the window so the focused input stays visible, instead of resizing the
        // layout when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val shareIt = c_2.l().getBoolean(shareLogPrefKey, false)

        // 每行显示 5 个条目的网格布局
        val layoutManager = GridLayoutManager(this, 5)
        // 设置选框的间隔
        val spacingInPixels = 8f * resources.displayMetrics.density
        val decoration = SpacingItemDecoration(spacingInPixels, 0)
        adapter.apply {
            // Five is one past the last index of the five items kept below.
            selectedPosition = 5
            // At most the first five current items are kept, so with five columns the options fill
            // no more than one row.
            setItems(items.take(5))
            payload = this@FeedbackActivity
        }
        binding.feedbackList.apply {
            this.layoutManager = layoutManager
            addItemDecoration(decoration)
            adapter = this@FeedbackActivity.adapter
        }

        binding.agreementCheckBox.isChecked = shareIt
    }

    override fun initData() {
    }

    /**
     * The integer given to each FeedbackClickListener (0, 1) and FeedbackTextWatcher (0, 1, 2)
     * tells apart which view the shared listener type is serving.
     */
    override fun initListener() {
        // 返回按钮
        binding.toolbar.setNavigationOnClickListener(FeedbackClickListener(this, 0))
        // 是否共享日志
        binding.agreementCheckBox.setOnCheckedChangeListener(AudioCheckChangeListener(5, this))
        binding.headerText.setOnClickListener(FeedbackClickListener(this, 1))
        binding.contactInput.addTextChangedListener(FeedbackTextWatcher(this, 0))
        // 添加反馈文本输入框监听框架
        binding.feedbackInput.addTextChangedListener(FeedbackTextWatcher(this, 1))
        binding.salePointSelector.addTextChangedListener(FeedbackTextWatcher(this, 2))
    }

    /**
     * Returns null when the query gives no cursor. Otherwise it always returns an attachment, and
     * a missing row, an absent column (index -1) or a null cell leaves that field null. For
     * example, an empty result gives ImageAttachment(uri, null, null).
     */
    fun getFileInfo(uri: Uri): ImageAttachment? {
        val cursor = contentResolver.query(uri, null, null, null, null)
        // use closes the cursor even if a read throws.
        return cursor?.use {
            val hasRow = it.moveToFirst()
            val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            val displayName = if (hasRow && displayNameIndex >= 0 && !it.isNull(displayNameIndex)) it.getString(displayNameIndex) else null
            val size = if (hasRow && sizeIndex >= 0 && !it.isNull(sizeIndex)) it.getLong(sizeIndex) else null
            ImageAttachment(uri, displayName, size)
        }
    }

    companion object {
        const val REQUEST_CODE_PICK = 0
    }
}
