package com.calvovel.multicast.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.calvovel.common.model.GetLinkedInTokenBean;
import com.calvovel.multicast.MainActivity;
import com.calvovel.multicast.databinding.ActivityFullscreenGraphicsBinding;
import com.calvovel.multicast.databinding.ActivityTextGraphicsBinding;
import com.calvovel.multicast.ui.adapter.bean.GraphicItem;
import com.calvovel.multicast.ui.features.main.MainViewModel;
import com.calvovel.multicast.ui.features.main.RecordUiState;
import com.calvovel.multicast.ui.features.main.ResultListener;
import com.calvovel.multicast.ui.features.videolibrary.VideoLibraryItemsActivity;
import com.calvovel.multicast.ui.jni.DeviceBundle;
import com.calvovel.multicast.ui.jni.SourcesManager;

import app.actionbar.ActionBarListener;
import app.auth.DesCipher;
import app.auth.EventBus;
import app.auth.PlatformAuthManager;
import app.bluetooth2.CompleteEvent;
import app.bluetooth2.FailureEvent;
import app.bluetooth2.ProgressEvent;
import app.ble.ota.OtaListener;
import app.cancel.CancelListener;
import app.caption.CaptionPacket;
import app.caption.CaptionTrackList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import app.context.AppContextHolder;
import app.database.SqliteDatabase;
import kotlin.collections.builders.SetBuilder;
import kotlin.collections.builders.MapBuilder;
import app.database.schema.ColumnInfo;
import app.database.schema.ForeignKeyColumn;
import app.database.schema.ForeignKeySpec;
import app.database.schema.IndexSpec;
import app.database.schema.TableSchema;
import app.database.validation.SchemaValidationResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;
import app.dimension.DimensionUtils;
import app.firmware.FirmwareCallback;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.hash.HashingUtil;
import app.media.format.FormatBuilder;
import app.media.format.MimeTypes;
import app.media.sample.CueResult;
import app.media.sample.SampleFormat;
import app.media.sample.SampleReader;
import app.media.sample.SampleResult;
import app.media.support.FormatSupport;
import app.mute.MuteSource;
import app.permission.PermissionChecker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.seekbar.util.FacebookSettingListener;
import app.subtitle.model.Cue;
import app.subtitle.model.CueBuilder;
import app.subtitle.webvtt.WebvttCueBuilder;
import app.subtitle.webvtt.WebvttParser;
import app.update.ManagerFactory;
import app.util.Assertions;
import app.util.ByteReader;
import kotlin.io.CloseableKt;
import app.util.EmptyArrays;
import kotlin.collections.MapsKt;
import androidx.media3.common.util.Util;
import app.util.OutputCallback;
import app.videolibrary.ui.FileListCallback;
import device.session.ControlServiceWrapper;
import media.metrics.RingBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlinx.coroutines.channels.ChannelsKt;
import java.util.Set;

public final class GenericDispatcher implements ResultListener, com.google.android.material.button.a_2, ActionBarListener, OtaListener, SampleReader, FirmwareCallback, CancelListener, ManagerFactory {

    /**
     * Read only by the one-argument constructor and by createAppUpdateManager; the other methods
     * ignore it.
     */
    public final int kind;
    /**
     * Mutable and shared by all methods, each of which casts it to its own expected type; it stays
     * null after the (int, boolean) constructor.
     */
    public Object target;

    public GenericDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    public static SchemaValidationResult validateRecordHistoryTable(SqliteDatabase db) {
        HashMap expectedColumns = new HashMap(5);
        expectedColumns.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        expectedColumns.put("record_file_url", new ColumnInfo(0, 1, "record_file_url", "TEXT", null, true));
        expectedColumns.put("record_file_name", new ColumnInfo(0, 1, "record_file_name", "TEXT", null, true));
        expectedColumns.put("record_time_mill", new ColumnInfo(0, 1, "record_time_mill", "INTEGER", null, true));
        expectedColumns.put("record_file_fixed", new ColumnInfo(0, 1, "record_file_fixed", "INTEGER", null, true));
        HashSet expectedForeignKeys = new HashSet(0);
        HashSet expectedIndices = new HashSet(0);
        TableSchema expected = new TableSchema(expectedColumns, expectedForeignKeys, expectedIndices);
        Cursor columnCursor = db.query("PRAGMA table_info(`record_history`)");
        Map columns;
        try {
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                MapBuilder mapBuilder = new MapBuilder();
                // Each row becomes a ColumnInfo keyed by column name. In SQLite's output, pk is
                // the column's 1-based position within the primary key, or 0 when the column is
                // not part of it.
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String type = columnCursor.getString(typeIndex);
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                    String defaultValue = columnCursor.getString(defaultValueIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    Intrinsics.checkNotNullExpressionValue(type, "type");
                    mapBuilder.put(name, new ColumnInfo(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                }
                columns = mapBuilder.build();
            } else {
                columns = MapsKt.emptyMap();
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(columnCursor, th);
            throw th;
        }
        CloseableKt.closeFinally(columnCursor, null);
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`record_history`)");
        Set foreignKeys;
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            Iterable foreignKeyColumns = PermissionChecker.readForeignKeyColumns(foreignKeyCursor);
            // Rewinds to before the first row, so the loop below starts at row one wherever the
            // helper call left the cursor.
            foreignKeyCursor.moveToPosition(-1);
            SetBuilder foreignKeyBuilder = new SetBuilder();
            while (foreignKeyCursor.moveToNext()) {
                // Only the seq 0 row of each key creates a ForeignKeySpec. A three-column key is
                // therefore added once, with all three from/to pairs gathered from the helper's
                // list by matching id.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int id = foreignKeyCursor.getInt(idIndex);
                    ArrayList<String> fromColumns = new ArrayList<>();
                    ArrayList<String> toColumns = new ArrayList<>();
                    ArrayList<ForeignKeyColumn> matchingColumns = new ArrayList<>();
                    for (Object next : foreignKeyColumns) {
                        if (((ForeignKeyColumn) next).id == id) {
                            matchingColumns.add((ForeignKeyColumn) next);
                        }
                    }
                    for (ForeignKeyColumn foreignKeyColumn : matchingColumns) {
                        fromColumns.add(foreignKeyColumn.fromColumn);
                        toColumns.add(foreignKeyColumn.toColumn);
                    }
                    String table = foreignKeyCursor.getString(tableIndex);
                    Intrinsics.checkNotNullExpressionValue(table, "cursor.getString(tableColumnIndex)");
                    String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                    Intrinsics.checkNotNullExpressionValue(onDelete, "cursor.getString(onDeleteColumnIndex)");
                    String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                    Intrinsics.checkNotNullExpressionValue(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                    foreignKeyBuilder.add(new ForeignKeySpec(table, onDelete, onUpdate, fromColumns, toColumns));
                }
            }
            foreignKeys = SetsKt.build(foreignKeyBuilder);
        } catch (Throwable th) {
            CloseableKt.closeFinally(foreignKeyCursor, th);
            throw th;
        }
        CloseableKt.closeFinally(foreignKeyCursor, null);
        Cursor indexCursor = db.query("PRAGMA index_list(`record_history`)");
        Set indices = null;
        try {
            int indexNameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // getColumnIndex returns -1 for a missing column, so a single absent column skips the
            // scan and leaves indices null rather than empty.
            if (indexNameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                SetBuilder indexBuilder = new SetBuilder();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    if ("c".equals(indexCursor.getString(originIndex))) {
                        String indexName = indexCursor.getString(indexNameIndex);
                        // The unique column holds 1 for a unique index, which becomes the boolean
                        // passed to readIndex.
                        boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                        Intrinsics.checkNotNullExpressionValue(indexName, "name");
                        IndexSpec index = PermissionChecker.readIndex(db, indexName, unique);
                        if (index == null) {
                            // one unreadable index leaves the whole index set unknown (null)
                            complete = false;
                            break;
                        }
                        indexBuilder.add(index);
                    }
                }
                if (complete) {
                    indices = SetsKt.build(indexBuilder);
                }
            }
        } catch (Throwable th) {
            CloseableKt.closeFinally(indexCursor, th);
            throw th;
        }
        CloseableKt.closeFinally(indexCursor, null);
        TableSchema found = new TableSchema(columns, foreignKeys, indices);
        // On a mismatch, the message embeds the string form of both schemas so the differing part
        // can be read off. A match returns success with no message.
        if (!expected.equals(found)) {
            return new SchemaValidationResult("record_history(com.calvovel.multicast.ui.features.localrecord.database.RecordHistory).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        return new SchemaValidationResult(null, true);
    }

    @Override
    public void onResult(Object it) {
        // The cast runs before the null check, so a result of another type fails with
        // ClassCastException first.
        GetLinkedInTokenBean bean = (GetLinkedInTokenBean) it;
        Intrinsics.checkNotNullParameter(bean, "it");
        Log.d(((PlatformAuthManager) this.target).tag, "getLinkedInToken: result=" + bean);
        String accessToken = bean.accessToken;
        Intrinsics.checkNotNull(accessToken);
        com.bumptech.glide.c_2.x(DesCipher.encrypt(accessToken), "pref_key_linked_in_acceess_token");
    }

    @Override
    public void onResult(long time, String text) {
        MainViewModel mainViewModel = (MainViewModel) this.target;
        MutableStateFlow mutableState = mainViewModel.recordingStateFlow;
        Object value;
        boolean isRecording;
        do {
            value = mutableState.getValue();
            RecordUiState recordUiState = (RecordUiState) value;
            isRecording = recordUiState.isRecording;
        } while (!mutableState.compareAndSet(value, new RecordUiState(time, isRecording)));
    }

    /**
     * Walks a run of descriptors, each made of a tag byte, a length byte and that many body bytes.
     * When tag 134 appears, a fresh list replaces the result and receives one entry per service.
     * With no such tag the target list is returned unchanged, and with several such tags only the
     * last one's services survive.
     */
    public List parseCaptionTracks(CaptionPacket packet) {
        String mimeType;
        int channel;
        ByteReader reader = new ByteReader((byte[]) packet.data);
        List list = (CaptionTrackList) this.target;
        while (true) {
            if (reader.bytesLeft() <= 0) {
                return list;
            }
            int descriptorTag = reader.readUnsignedByte();
            int descriptorLength = reader.readUnsignedByte();
            // Computed before the body is read, so the reader seeks to the next descriptor by the
            // declared length. Unknown tags are skipped whole, and the service loop cannot shift
            // the framing.
            int nextPosition = reader.position + descriptorLength;
            if (descriptorTag == 134) {
                list = new ArrayList();
                // The service count is the low 5 bits of the first body byte, so at most 31
                // services are read.
                int serviceCount = reader.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    // Each service entry takes 6 bytes: a 3-byte language string, a flags byte, a
                    // second flags byte and one skipped byte.
                    String language = reader.readString(3, StandardCharsets.UTF_8);
                    int serviceFlags = reader.readUnsignedByte();
                    // If the top bit is set, the channel comes from the low 6 bits with the
                    // cea-708 type; for example, flags 0x85 gives channel 5. Otherwise the service
                    // is cea-608 on channel 1.
                    boolean isDigital = (serviceFlags & 128) != 0;
                    if (isDigital) {
                        channel = serviceFlags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List initData;
                    if (isDigital) {
                        byte[] emptyBytes = EmptyArrays.EMPTY_BYTE_ARRAY;
                        // For cea-708 services, bit 6 (value 64) of the second flags byte becomes
                        // a single one-byte init data entry, holding 1 when set and 0 when clear.
                        // cea-608 services get no init data.
                        initData = Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    } else {
                        initData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.normalize(mimeType);
                    formatBuilder.label = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initData = initData;
                    list.add(new androidx.media3.common.b_2(formatBuilder));
                }
            }
            reader.setPosition(nextPosition);
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Target must be the MainActivity. A BACKEND source mutes rendering outright. Any other source
     * makes the render mute follow the view model's current recording flag, so rendering is muted
     * only while recording.
     */
    public void updateMuteState(MuteSource muteSource) {
        if (muteSource == MuteSource.BACKEND) {
            SourcesManager.INSTANCE.setRenderMute(true);
            return;
        }
        SourcesManager sourcesManager = SourcesManager.INSTANCE;
        sourcesManager.setRenderMute(((Boolean) ((MainActivity) this.target).getMainViewModel().isRecordingFlowReader.getValue()).booleanValue());
    }

    @Override
    public Object createAppUpdateManager() {
        Context context;
        switch (this.kind) {
            case 4:
                context = ((AppContextHolder) ((GenericDispatcher) this.target).target).context;
                String str = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ";
                str.concat("AppUpdateListenerRegistry");
                IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
                com.google.android.play.core.appupdate.b_2 updateManager = new com.google.android.play.core.appupdate.b_2();
                HashSet hashSet = new HashSet();
                context.getApplicationContext();
                return updateManager;
            default:
                return ((AppContextHolder) this.target).context;
        }
    }

    @Override
    public void parseWebvttSamples(byte[] data, int offset, int limit, SampleFormat format, OutputCallback output) {
        ByteReader byteReader = (ByteReader) this.target;
        // The ByteReader target is reused. Its limit is set to offset + limit and it then seeks to
        // offset, so limit acts as a byte count; for example, offset 10 and limit 40 read bytes 10
        // to 49.
        byteReader.reset(data, offset + limit);
        byteReader.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (byteReader.bytesLeft() > 0) {
            // Fewer than 8 bytes left cannot hold a box header, so truncated input fails this
            // check instead of being read past the limit.
            Assertions.checkCondition("Incomplete Mp4Webvtt Top Level box header found.", byteReader.bytesLeft() >= 8);
            int boxSize = byteReader.readInt();
            // "vttc" box
            if (byteReader.readInt() == 1987343459) {
                // Inside a vttc box, the bytes left are tracked separately. Each child uses 8
                // header bytes plus childSize - 8 payload bytes, so a 40-byte vttc starts at 32,
                // and a 24-byte child leaves 8 for one more header.
                int remaining = boxSize - 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Assertions.checkCondition("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = byteReader.readInt();
                    int childType = byteReader.readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    byte[] bytes = byteReader.data;
                    int position = byteReader.position;
                    int apiLevel = Util.SDK_INT;
                    // Every child payload is decoded as UTF-8 and skipped before its type is
                    // tested, so unknown child types are passed over without extra handling.
                    String payload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
                    byteReader.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // "sttg" box: cue settings
                    if (childType == 1937011815) {
                        WebvttCueBuilder settingsBuilder = new WebvttCueBuilder();
                        WebvttParser.parseCueSettings(payload, settingsBuilder);
                        cueBuilder = settingsBuilder.toCueBuilder();
                        continue;
                    }
                    // "payl" box: cue text
                    if (childType == 1885436268) {
                        cueText = WebvttParser.parseCueText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A vttc box with no payl child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    // Without settings, a default WebVTT cue builder is used, so the cue carries
                    // only the text with default layout.
                    Pattern pattern = WebvttParser.PATTERN;
                    WebvttCueBuilder webvttCueBuilder = new WebvttCueBuilder();
                    webvttCueBuilder.text = cueText;
                    cue = webvttCueBuilder.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                byteReader.skipBytes(boxSize - 8);
            }
        }
        output.onOutput(new CueResult(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Uses a relative put on the ByteBuffer target, which advances its position by one and throws
     * BufferOverflowException when the buffer is full. The multi-byte writers below all go through
     * here.
     */
    public void putByte(byte b) {
        ((ByteBuffer) this.target).put(b);
    }

    @Override
    public void onFailure() {
        ChannelsKt.trySendBlocking(((ProducerScope) ((SendChannel) this.target)), FailureEvent.INSTANCE);
        ((ProducerScope) ((SendChannel) this.target)).close(null);
    }

    @Override
    public void onComplete() {
        ChannelsKt.trySendBlocking(((ProducerScope) ((SendChannel) this.target)), CompleteEvent.INSTANCE);
        ((ProducerScope) ((SendChannel) this.target)).close(null);
    }

    /**
     * Writes exactly four bytes, the low 8 bits of each char; for example, "avc1" becomes 0x61
     * 0x76 0x63 0x31. Null, empty or wrong-length input writes nothing and only advances the
     * position by 4, so later fields stay at the same offsets.
     */
    public void putFourCc(String str) {
        if (!TextUtils.isEmpty(str) && str.length() == 4) {
            putByte((byte) (str.charAt(0) & 0xFF));
            putByte((byte) (str.charAt(1) & 0xFF));
            putByte((byte) (str.charAt(2) & 0xFF));
            putByte((byte) (str.charAt(3) & 0xFF));
            return;
        }
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
    }

    @Override
    public void onProgress(long current, long total) {
        ChannelsKt.trySendBlocking(((ProducerScope) ((SendChannel) this.target)), new ProgressEvent(current, total));
    }

    /**
     * Little-endian, lowest byte first; for example, 0x123456 is written as 0x56 0x34 0x12. Bits
     * above the 24th are dropped.
     */
    public void putInt24(int i) {
        putByte((byte) (i & 0xFF));
        putByte((byte) ((i >> 8) & 0xFF));
        putByte((byte) ((i >> 16) & 0xFF));
    }

    /**
     * Little-endian four-byte form; for example, 0x01020304 goes out as 04 03 02 01. Because the
     * bytes are written one at a time, the ByteBuffer's own byte-order setting has no effect on
     * this layout.
     */
    public void putInt32(int i) {
        putByte((byte) (i & 0xFF));
        putByte((byte) ((i >> 8) & 0xFF));
        putByte((byte) ((i >> 16) & 0xFF));
        putByte((byte) ((i >> 24) & 0xFF));
    }

    @Override
    public SampleResult parseSample(int offset, int length, byte[] data) {
        return HashingUtil.parse(this, data, length);
    }

    /**
     * A null or non-image type returns support 0. An image type returns 4 when it is accepted at
     * the running Util.SDK_INT, and 1 otherwise. JPEG, WebP, BMP and PNG are accepted at any
     * level, HEIC and HEIF from 26, and AVIF from 34, so AVIF on SDK 30 falls through to 1.
     */
    public int getFormatSupport(androidx.media3.common.b_2 format) {
        if (format.n_3 != null && MimeTypes.isImageMimeType(format.n_3)) {
            int apiLevel = Util.SDK_INT;
            String mimeType = format.n_3;
            mimeType.getClass();
            int sdkInt = Util.SDK_INT;
            switch (mimeType) {
                case "image/avif":
                    if (sdkInt >= 34) {
                        return FormatSupport.create(4, 0, 0, 0);
                    }
                    break;
                case "image/heic":
                case "image/heif":
                    if (sdkInt >= 26) {
                        return FormatSupport.create(4, 0, 0, 0);
                    }
                    break;
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return FormatSupport.create(4, 0, 0, 0);
                default:
                    break;
            }
            return FormatSupport.create(1, 0, 0, 0);
        }
        return FormatSupport.create(0, 0, 0, 0);
    }

    /**
     * Leaves target null, so the public target field has to be set before any method that reads it
     * is called.
     */
    public GenericDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Chooses the target from kind: 18 gives an empty LinkedHashMap, 21 a RingBuffer built with
     * 22, and any other kind a fresh ByteReader, which is the type parseWebvttSamples casts target
     * to.
     */
    public GenericDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                this.target = new LinkedHashMap<>();
                return;
            case 21:
                this.target = new RingBuffer(22);
                return;
            default:
                this.target = new ByteReader();
                return;
        }
    }
}
