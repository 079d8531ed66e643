/*
 * Glide asks the registered factory for a loader, and the loader turns each ImageUrlModel with a
 * non-empty URL into load data keyed by that URL. The fetcher then pulls one frame in a single
 * blocking call and reports the bitmap or the failure through Glide's callback. The only state any
 * piece holds is the fetcher's URL.
 */
package com.calvovel.multicast.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import app.glide.ImageUrlModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;

/**
 * The app's Glide components: an {@link ImageUrlModel} (a clip on a camera's SD card, by URL) is
 * loaded as a frame of that clip, read over HTTP by MediaMetadataRetriever. Registered once, by the
 * first video list adapter that attaches ({@link #initialized}).
 */
public final class GlobalGlideModule extends AppGlideModule {
    public static volatile boolean initialized;

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this loader ahead of any other ImageUrlModel-to-Bitmap loader, so Glide
        // tries it first.
        registry.prepend(ImageUrlModel.class, Bitmap.class, new FrameLoaderFactory());
    }

    static final class FrameLoaderFactory implements ModelLoaderFactory<ImageUrlModel, Bitmap> {
        @NonNull
        @Override
        public ModelLoader<ImageUrlModel, Bitmap> build(@NonNull MultiModelLoaderFactory factory) {
            // The loader holds no state, so each build returns a fresh one and teardown has
            // nothing to free.
            return new FrameLoader();
        }

        @Override
        public void teardown() {
        }
    }

    static final class FrameLoader implements ModelLoader<ImageUrlModel, Bitmap> {
        @Override
        public LoadData<Bitmap> buildLoadData(@NonNull ImageUrlModel model, int width, int height, @NonNull Options options) {
            // The URL alone is the source key, so width, height and options play no part in it.
            return new LoadData<>(new ObjectKey(model.getUrl()), new FrameFetcher(model.getUrl()));
        }

        @Override
        public boolean handles(@NonNull ImageUrlModel model) {
            // An empty URL is declined here, so this loader never tries to read from nothing.
            return !model.getUrl().isEmpty();
        }
    }

    static final class FrameFetcher implements DataFetcher<Bitmap> {
        private final String url;

        FrameFetcher(String url) {
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Bitmap> callback) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The header map makes setDataSource treat the string as a network URI, not a
                // local path.
                retriever.setDataSource(url, new HashMap<>());
                // With no option given, getFrameAtTime picks the sync frame closest to time 0, so
                // the thumbnail may be a keyframe near the start rather than the exact first
                // frame.
                Bitmap frame = retriever.getFrameAtTime(0);
                // A null frame is turned into a failure, so the callback is never handed null.
                if (frame == null) callback.onLoadFailed(new IllegalStateException("no frame in " + url));
                else callback.onDataReady(frame);
            } catch (RuntimeException e) {
                // A bad or unreachable source surfaces here as a runtime exception and ends the
                // load as a failure.
                callback.onLoadFailed(e);
            } finally {
                try {
                    // release runs on success and on failure alike, and its own errors are
                    // swallowed so they cannot override the result already reported.
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Bitmap> getDataClass() {
            return Bitmap.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Marks the frame as fetched over the network, which Glide's caching strategies take
            // into account.
            return DataSource.REMOTE;
        }
    }
}
