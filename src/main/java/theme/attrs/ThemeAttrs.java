package theme.attrs;

/* Attribute ids of a styleable declaration. */
public abstract class ThemeAttrs {
    /**
     * Order matters: styleable indices refer to positions in this array.
     */
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969099, 2130969100, 2130969101, 2130969102,
            2130969103, 2130969287, 2130969612, 2130969691, 2130969760};
}
