package keys;

/** A key that is one int, as LabeledValue's DEFAULT_KEY and ALT_KEY are built. */
public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }
}
