/*
 * An abstract base for helpers that report edge positions, holding a kind and a bit field of
 * flags. Kind 1 prints its flags as four characters, while any other kind uses the default
 * toString. The no-argument constructor fixes kind 2.
 */
package carousel;

public abstract class BoundsHelper {
    public final int kind;
    public int flags;

    // Renders the four bytes of the value as characters, highest byte first
    public static String flagsToString(int value) {
        return String.valueOf((char) ((value >> 24) & 0xff)) + ((char) ((value >> 16) & 0xff)) + ((char) ((value >> 8) & 0xff)) + ((char) (value & 0xff));
    }

    public void addFlags(int value) {
        // Flags are only ever OR-ed in by this class, never cleared.
        this.flags = value | this.flags;
    }

    public abstract int getEnd();

    public abstract int getEndBound();

    public abstract int getStart();

    public abstract int getStartBound();

    public abstract int getTotalSpace();

    public boolean hasFlags(int value) {
        // This is true only when every bit of the argument is set. For example, with flags 6,
        // hasFlags(2) is true and hasFlags(3) is false. hasFlags(0) is always true.
        return (value & this.flags) == value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return flagsToString(this.flags);
            default:
                return super.toString();
        }
    }

    public BoundsHelper() {
        this.kind = 2;
    }

    public BoundsHelper(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }
}
