/*
 * Reads and writes keyed sections in a Parcel, each laid out as a length int, a key int and the
 * payload. beginSection back-fills the length of the previous section once the next one starts.
 * seekKey reads forward through these headers to find a key. copy starts a nested writer at the
 * current parcel position and shares the three IntMaps. Its indent grows by two spaces.
 */
package app.parcel;

import app.util.HashingUtil;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.maps.IntMap;

public final class ParcelWriter extends BaseWriter {

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    public final SparseIntArray sectionOffsets = new SparseIntArray();
    public int position;
    /**
     * -1 means no section is open yet, so the first beginSection has nothing to back-fill.
     */
    public int lastSectionId = -1;
    public int entryKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new IntMap(0),
                new IntMap(0),
                new IntMap(0)
        );
    }

    public ParcelWriter(Parcel parcel,
                        int startPosition,
                        int endPosition,
                        String indent,
                        IntMap keyMap,
                        IntMap valueMap,
                        IntMap extraMap) {
        super(keyMap, valueMap, extraMap);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter copy() {
        Parcel p = parcel;
        int s = p.dataPosition();
        int e = position;
        return new ParcelWriter(p,
                s,
                e == startPosition ? endPosition : e,
                HashingUtil.appendIndent(new StringBuilder(), indent, "  "),
                keyMap,
                valueMap,
                extraMap
        );
    }

    // Walks the fields in order; each one starts with its length followed by its key.
    @Override
    public final boolean seekKey(int key) {
        while (true) {
            if (position >= endPosition) {
                // At the end bound, the result depends only on the last key read.
                return entryKey == key;
            } else if (entryKey == key) {
                return true;
            } else if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            parcel.setDataPosition(position);
            int l = parcel.readInt();
            entryKey = parcel.readInt();
            // The stored length counts from the length field, so adding it jumps to the next
            // header. A 4-byte payload gives a length of 12.
            position += l;
        }
    }

    // Fills in the length of the previous section, then writes a length placeholder and the key.
    @Override
    public final void beginSection(int key) {
        int p = lastSectionId;
        SparseIntArray o = sectionOffsets;
        Parcel c = parcel;
        if (p >= 0) {
            p = o.get(p);
            int i = c.dataPosition();
            c.setDataPosition(p);
            // Writes the distance from the previous length field to the current position, which
            // covers that whole section.
            c.writeInt(i - p);
            c.setDataPosition(i);
        }
        lastSectionId = key;
        o.put(key, c.dataPosition());
        // This length stays 0 until the next beginSection back-fills it.
        c.writeInt(0);
        c.writeInt(key);
    }
}
