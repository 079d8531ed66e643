/*
 * The three Object fields change type with mode, so each access casts according to the mode. In
 * mode 0 they hold the task list and two holder-keyed maps. In mode 1 they hold parallel label,
 * subtitle and icon arrays. A bound download row registers a DownloadRow on its task, so progress
 * and status changes redraw that row. The row is detached again when the holder is recycled.
 */
package app.video;

import app.audio.source.ClickDispatcher2;
import app.download.DownloadStatus;
import app.download.VideoDownloadTask;
import app.ui.dialog.SalePointDiffCallback;

import kotlin.collections.CollectionsKt;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovel.multicast.databinding.ItemVideoDownloadTaskBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves either the video download task list (mode 0) or, when built with a
 * {@link PlayerControlView}, a list of player settings entries (mode 1).
 */
public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public void updateItems(final List<VideoDownloadTask> items) {
    // The diff runs against a copy of the old list, so clearing and refilling items afterwards
    // does not disturb it. Dispatching comes last, once items holds the new contents. This works
    // in mode 0 only, since in mode 1 the cast fails.
    final var result =
        DiffUtil.calculateDiff(
            new SalePointDiffCallback(CollectionsKt.toMutableList((ArrayList<VideoDownloadTask>) this.items), items, 1));
    final var localArray = (ArrayList<VideoDownloadTask>) this.items;
    localArray.clear();
    localArray.addAll(items);
    result.dispatchUpdatesTo(DownloadAdapter.this);
  }

  public DownloadAdapter() {
    this.mode = 0;
    this.items = new ArrayList<VideoDownloadTask>();
    this.runningTaskHolders = new HashMap<DownloadTaskViewHolder, VideoDownloadTask>();
    this.runningRows = new HashMap<DownloadTaskViewHolder, DownloadRow>();
  }

  public DownloadAdapter(
      final PlayerControlView view, final String[] labels, final Drawable[] icons) {
    this.mode = 1;
    this.controlView = view;
    this.items = labels;
    // Subtitles start out all null, so each entry hides its subtitle. Labels, subtitles and icons
    // share one index per position.
    this.runningTaskHolders = new String[labels.length];
    this.runningRows = icons;
  }

  /** Tells whether the settings entry at this position is usable with the current player. */
  public boolean isItemAvailable(final int position) {
    final var view = (PlayerControlView) controlView;
    final var player = view.getPlayer();
    if (player == null) {
      return false;
    }
    // With no player attached, no entry is available. Positions 0 and 1 each depend on player
    // commands, and any later position is always available.
    if (position == 0) {
      return player.isCommandAvailable(13);
    }
    if (position == 1) {
      return player.isCommandAvailable(30) && view.getPlayer().isCommandAvailable(29);
    }
    return true;
  }

  @Override
  public final int getItemCount() {
    if (mode == 0) {
      return ((ArrayList<VideoDownloadTask>) items).size();
    }
    return ((String[]) items).length;
  }

  @Override
  public long getItemId(final int position) {
    if (mode == 1) {
      // In mode 1 the position itself serves as the stable id; mode 0 keeps the default.
      return position;
    }
    return super.getItemId(position);
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    if (mode != 0) {
      final var settingHolder = (SettingViewHolder) viewHolder;
      // Unavailable entries stay in the list but collapse to zero size, so positions keep matching
      // the arrays. Available ones get match-parent width and wrap-content height.
      if (isItemAvailable(position)) {
        settingHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      } else {
        settingHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
      }
      settingHolder.u.setText(((String[]) items)[position]);
      final var subtitle = ((String[]) runningTaskHolders)[position];
      final var subtitleView = settingHolder.v;
      if (subtitle == null) {
        subtitleView.setVisibility(8);
      } else {
        subtitleView.setText(subtitle);
      }
      final var icon = ((Drawable[]) runningRows)[position];
      final var iconView = settingHolder.w;
      if (icon == null) {
        iconView.setVisibility(8);
      } else {
        iconView.setImageDrawable(icon);
      }
      return;
    }
    final var holder = (DownloadTaskViewHolder) viewHolder;
    holder.itemView.getContext();
    // Reads the task at the holder's binding adapter position rather than at the position
    // argument.
    final var item = ((ArrayList<VideoDownloadTask>) this.items).get(holder.getBindingAdapterPosition());
    final var task = (VideoDownloadTask) item;
    final var binding = holder.binding;
    binding.textView3.setText(task.record.file.getName());
    binding.progressBar.setProgress(task.record.progress);
    // Total size is shown in whole mebibytes, truncated: 5,767,168 bytes is 5.5 MiB and shows as
    // 5M. The downloaded figure reads 0M until DownloadRow reports progress.
    binding.textView1.setText((int) (task.record.totalSize / 1024.0 / 1024.0) + "M");
    binding.textView2.setText("0M");
    binding.imageView.setOnClickListener(new ClickDispatcher2(this, 19, task));
    bindStatusVisibility(binding, task.record.status);
    // Duration is taken as seconds. Under an hour uses mm:ss, otherwise HH:mm:ss. Formatting in
    // UTC makes the date read as a plain length, so 4000 seconds gives 01:06:40.
    final var duration = task.video.getDuration();
    final var dateFormatPattern = duration < 3600L ? "mm:ss" : "HH:mm:ss";
    final var formatter = new SimpleDateFormat(dateFormatPattern, Locale.ENGLISH);
    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    final var date = new Date();
    date.setTime(duration * 1000);
    final var dateString = formatter.format(date);
    binding.textView4.setText(dateString);
    // Both maps are keyed by holder, so onViewRecycled can find the task and the row listener to
    // detach.
    final var row = new DownloadRow(this, binding, task);
    ((HashMap<DownloadTaskViewHolder, VideoDownloadTask>) runningTaskHolders).put(holder, task);
    ((HashMap<DownloadTaskViewHolder, DownloadRow>) runningRows).put(holder, row);
    task.listeners.add(row);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
      final ViewGroup parent, final int viewType) {
    if (mode != 0) {
      final var view = (PlayerControlView) controlView;
      final var itemView =
          LayoutInflater.from(view.getContext()).inflate(2131558572, parent, false);
      // Settings rows are inflated from the control view's context, not from the parent's.
      return new SettingViewHolder(view, itemView);
    }
    final var binding =
        ItemVideoDownloadTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new DownloadTaskViewHolder(binding);
  }

  @Override
  public void onViewRecycled(final RecyclerView.ViewHolder viewHolder) {
    if (mode != 0) {
      super.onViewRecycled(viewHolder);
      return;
    }
    final var holder = (DownloadTaskViewHolder) viewHolder;
    // Both map entries are removed, and the listener leaves the task only when both entries were
    // present.
    final var task =
        ((HashMap<DownloadTaskViewHolder, VideoDownloadTask>) runningTaskHolders).remove(holder);
    final var row = ((HashMap<DownloadTaskViewHolder, DownloadRow>) runningRows).remove(holder);
    if (task != null && row != null) {
      task.listeners.remove(row);
    }
  }

  public static void bindStatusVisibility(
      final ItemVideoDownloadTaskBinding binding, final DownloadStatus status) {
    // All three groups start hidden. Ordinal 1 then shows group1, 2 shows group2 and 3 shows
    // group3, while any other status leaves all three hidden.
    binding.group1.setVisibility(8);
    final var failed = binding.group3;
    failed.setVisibility(8);
    final var downloadedSize = binding.group2;
    downloadedSize.setVisibility(8);
    final var ordinal = status.ordinal();
    if (ordinal != 1) {
      if (ordinal != 2) {
        if (ordinal == 3) {
          failed.setVisibility(0);
        }
      } else {
        downloadedSize.setVisibility(0);
      }
    } else {
      binding.group1.setVisibility(0);
    }
  }

  public final int mode;
  public final Object items;
  public final Object runningTaskHolders;
  public final Object runningRows;
  /**
   * Set only in mode 1, where isItemAvailable and onCreateViewHolder cast it to PlayerControlView.
   */
  public KeyEvent.Callback controlView;
}
