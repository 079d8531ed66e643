/*
 * Shows live platform icons in a RecyclerView. submitList replaces the whole list and redraws
 * every row. onBindViewHolder loads each platform's logo with Glide, then shows either an RTMP
 * count badge or an error icon. Every row click goes through a ClickDispatcher of kind 0, which
 * calls onItemClick.
 */
package app.audio.source;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.calvovel.multicast.databinding.ItemLiveIconPanleListBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;

import app.main.DefaultValueProvider;
import kotlin.jvm.functions.Function0;
import holders.AudioSourceItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class LivePlatformIconAdapter extends RecyclerView.Adapter {
    /**
     * Backing list of LivePlatformBean entries; onBindViewHolder casts each element, so an element
     * of another type fails at bind time.
     */
    public final ArrayList items = new ArrayList();
    /**
     * The owner replaces this to react to clicks; the dispatcher reads it when the click happens,
     * not when the row is bound.
     */
    public Function0 onItemClick = new DefaultValueProvider(7);

    /** Shows newItems instead of the current items. */
    public final void submitList(List newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // Rebinds every row, because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioSourceItem audioSourceItem = (AudioSourceItem) viewHolder;
        Intrinsics.checkNotNullParameter(audioSourceItem, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LivePlatformBean livePlatformBean = (LivePlatformBean) obj;
        RequestManager requestManager = Glide.with(audioSourceItem.itemView.getContext());
        Integer logoResId = LivePlatformBean.Companion.getLogoResId(livePlatformBean.getId());
        RequestBuilder requestBuilder = requestManager.asDrawable();
        RequestBuilder request = requestBuilder.load(logoResId);
        ItemLiveIconPanleListBinding binding = (ItemLiveIconPanleListBinding) audioSourceItem.binding;
        request.into(binding.ivRight);
        int rtmpCount = livePlatformBean.getRtmpCount();
        AppCompatTextView tvLabel = binding.tvLabel;
        // The badge appears only for more than one RTMP url, e.g. a count of 3 shows "3"; a count
        // of 0 or 1 hides it (visibility 8 is GONE, 0 is VISIBLE).
        if (rtmpCount > 1) {
            tvLabel.setText(String.valueOf(livePlatformBean.getRtmpCount()));
            tvLabel.setVisibility(0);
        } else {
            tvLabel.setVisibility(8);
        }
        boolean showError = livePlatformBean.isShowError();
        View ivLeft = binding.ivLeft;
        // The error state wins over the count: it shows the error icon and hides the badge even
        // when the badge was shown just above.
        if (showError) {
            ivLeft.setVisibility(0);
            tvLabel.setVisibility(8);
        } else {
            ivLeft.setVisibility(8);
        }
        // A new listener is attached on each bind, and it holds the adapter, not the item.
        binding.root.setOnClickListener(new ClickDispatcher(0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemLiveIconPanleListBinding inflate = ItemLiveIconPanleListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AudioSourceItem(inflate);
    }
}
