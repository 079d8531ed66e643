/*
 * Holds what is needed to read one asset into an output location and picks a key from AssetKeys by
 * API level in the constructor. openAssetStream opens an asset through its file descriptor and
 * reports the compressed-asset case to the ResultCallback instead of throwing. postResult wraps a
 * result code and payload in a DispatchRunnable and hands it to the executor. Every later call
 * uses the callback and executor given at construction.
 */
package app.asset.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import app.util.DispatchRunnable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileReader {
    /**
     * Null below API 24. From API 24 to 30 it depends on the exact level, and every level from 31
     * up shares KEY_API_31.
     */
    public final byte[] key;
    public final Executor executor;
    public final ResultCallback result_c;
    public final String assetName;
    public final File targetFile;
    public byte[] buffer;
    public AssetEntry[] entries;
    public boolean loaded = false;

    public AssetFileReader(AssetManager assetManager, Executor executor, ResultCallback result_callback, String assetRelativePath, File outputDir) {
        this.executor = executor;
        this.result_c = result_callback;
        this.assetName = assetRelativePath;
        this.targetFile = outputDir;
        // Example: on API 29 the switch takes the 28–30 branch, and on API 33 the else branch
        // picks the API 31 key.
        if (Build.VERSION.SDK_INT < 24) {
            this.key = null;
        } else {
            int apiLevel = Build.VERSION.SDK_INT;
            byte[] resolvedKey;
            if (apiLevel < 31) {
                switch (apiLevel) {
                    case 24:
                    case 25:
                        resolvedKey = AssetKeys.KEY_API_24_25;
                        break;
                    case 26:
                        resolvedKey = AssetKeys.KEY_API_26;
                        break;
                    case 27:
                        resolvedKey = AssetKeys.KEY_API_27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        resolvedKey = AssetKeys.KEY_API_28_30;
                        break;
                    default:
                        resolvedKey = null;
                        break;
                }
            } else {
                resolvedKey = AssetKeys.KEY_API_31;
            }
            this.key = resolvedKey;
        }
    }

    /**
     * Returns null rather than throwing when the asset cannot be opened as a descriptor. Other
     * IOExceptions from openFd or createInputStream reach the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String assetPath) throws IOException {
        FileInputStream fileInputStream;
        try {
            AssetFileDescriptor afd = assetManager.openFd(assetPath);
            fileInputStream = afd.createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // openFd fails with FileNotFoundException for assets stored compressed in the package.
            // Only a message that mentions that case triggers onCompressedAsset, and the message
            // itself may be null.
            if (message != null && message.contains("compressed")) {
                result_c.onCompressedAsset();
            }
            fileInputStream = null;
        }
        return fileInputStream;
    }

    public final void postResult(int resultCode, Serializable serializable) {
        // The runnable runs on whatever thread the executor chooses, which need not be the
        // caller's.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, resultCode, serializable, 5);
        executor.execute(dispatchRunnable);
    }
}
