/*
 * Immutable value for one row of the record_history table: an id, a file URL and name, a time in
 * milliseconds and a fixed flag. The constructor rejects a null URL or name, and equals, hashCode
 * and toString each cover all five fields, so two instances built from the same row compare equal
 * and hash alike.
 */
package app.localrecord.history;

import util.HashingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RecordHistory {

    public final long id;

    public final String recordFileUrl;

    public final String recordFileName;

    public final long recordTimeMill;

    public final boolean isFixed;

    public RecordHistory(long id, String recordFileUrl, String recordFileName, long recordTimeMill, boolean isFixed) {
        // Both checks run before any field is assigned, so a null URL or name throws and no
        // half-built instance escapes.
        Intrinsics.checkNotNullParameter(recordFileUrl, "recordFileUrl");
        Intrinsics.checkNotNullParameter(recordFileName, "recordFileName");
        this.id = id;
        this.recordFileUrl = recordFileUrl;
        this.recordFileName = recordFileName;
        this.recordTimeMill = recordTimeMill;
        this.isFixed = isFixed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordHistory)) {
            return false;
        }
        RecordHistory recordHistory = (RecordHistory) obj;
        return this.id == recordHistory.id && Intrinsics.areEqual(this.recordFileUrl, recordHistory.recordFileUrl) && Intrinsics.areEqual(this.recordFileName, recordHistory.recordFileName) && this.recordTimeMill == recordHistory.recordTimeMill && this.isFixed == recordHistory.isFixed;
    }

    public final int hashCode() {
        long id = this.id;
        long recordTimeMill = this.recordTimeMill;
        // Each long is folded by xoring its high and low halves, so id 0x100000001 gives
        // 0x100000000, which casts to int 0. The boolean adds 1231 or 1237, the same values
        // Boolean.hashCode uses, and each partial result is scaled by 31 before the next field
        // joins.
        return ((HashingUtil.combine(HashingUtil.combine(((int) (id ^ (id >>> 32))) * 31, 31, this.recordFileUrl), 31, this.recordFileName) + ((int) (recordTimeMill ^ (recordTimeMill >>> 32)))) * 31) + (this.isFixed ? 1231 : 1237);
    }

    public final String toString() {
        return "RecordHistory(id=" + this.id + ", recordFileUrl=" + this.recordFileUrl + ", recordFileName=" + this.recordFileName + ", recordTimeMill=" + this.recordTimeMill + ", isFixed=" + this.isFixed + ")";
    }
}
