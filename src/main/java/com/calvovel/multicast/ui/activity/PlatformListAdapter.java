/*
 * Drives a RecyclerView listing live platforms from the activity's platformList. When the list is
 * empty the adapter reports one row of view type 0, which inflates a no-data item with a fixed
 * message; otherwise every row is type 1 and shows the platform's image, its name and a click
 * handler. View type and item count both read the list size on each call, so changes to
 * platformList show once the adapter is notified.
 */
package com.calvovel.multicast.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvovel.multicast.databinding.ItemNoDataBinding;
import com.calvovel.multicast.databinding.ItemNormalLoginAccountBinding;
import com.calvovel.multicast.ui.adapter.bean.LivePlatformBean;
import app.audio.source.ClickDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import views.BindingViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class PlatformListAdapter extends RecyclerView.Adapter {
    public final RtmpPlatformSearchActivity activity;
    /**
     * Type for real rows; 0 is the no-data type, and onCreateViewHolder treats every type other
     * than 0 as a data row.
     */
    public final int VIEW_TYPE_DATA = 1;

    public PlatformListAdapter(RtmpPlatformSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            // Inflated with attachToParent false, since RecyclerView adds the item view itself.
            ItemNoDataBinding binding = ItemNoDataBinding.inflate(LayoutInflater.from(this.activity), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new BindingViewHolder(binding);
        } else {
            ItemNormalLoginAccountBinding binding = ItemNormalLoginAccountBinding.inflate(LayoutInflater.from(this.activity), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new BindingViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewBinding binding = holder.binding;
        // Holders are told apart by their binding class rather than by view type, and the no-data
        // row ignores position.
        if (binding instanceof ItemNoDataBinding) {
            ((ItemNoDataBinding) binding).messageText.setText(this.activity.getResources().getString(2131886887));
            return;
        }
        if (binding instanceof ItemNormalLoginAccountBinding) {
            // position must be below platformList.size(). getItemCount returns exactly that size
            // whenever the list has entries, so positions stay in range.
            LivePlatformBean livePlatformBean = (LivePlatformBean) this.activity.platformList.get(position);
            // Glide ties the image request to the activity's lifecycle and loads the drawable
            // resource from getImgRes into the row's image view.
            RequestManager requestManager = Glide.with(this.activity);
            Integer imgRes = livePlatformBean.getImgRes();
            requestManager.getClass();
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
            requestBuilder.load(imgRes).into(((ItemNormalLoginAccountBinding) holder.binding).imageView);
            ((ItemNormalLoginAccountBinding) holder.binding).textView.setText(livePlatformBean.getName());
            ((ItemNormalLoginAccountBinding) holder.binding).getRoot().setOnClickListener(new ClickDispatcher2(this.activity, 16, livePlatformBean));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int defaultMode = RtmpPlatformSearchActivity.DEFAULT_MODE;
        // The type depends only on whether the list has entries, never on position: with one entry
        // or more, every row is type 1.
        return this.activity.platformList.size() > 0 ? this.VIEW_TYPE_DATA : 0;
    }

    @Override
    public int getItemCount() {
        // An empty list gives one row, the no-data row.
        int size = this.activity.platformList.size();
        return size > 0 ? size : 1;
    }
}
