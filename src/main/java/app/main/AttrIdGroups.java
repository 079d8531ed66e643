/*
 * Holds nine public static arrays of integer IDs, grouped for use elsewhere. The class is abstract
 * and has no members beyond these constants.
 */
package app.main;

public abstract class AttrIdGroups {
    /**
     * Groups overlap: 2130969575 appears in the eighth, fifth, second, seventh and third arrays,
     * so each array is a separate set and not a partition. Each array lists its IDs in ascending
     * order, and sizes run from 3 (fifth, sixth) to 17 (third).
     */
    public static final int[] attrIdsEighth = {2130968979, 2130968983, 2130968984, 2130968985,
            2130969575};
    public static final int[] attrIdsFifth = {2130969014, 2130969244, 2130969575};
    public static final int[] attrIdsFirst = {2130969002, 2130969360, 2130969576, 2130969615,
            2130969934};
    public static final int[] attrIdsFourth = {2130969023, 2130969028, 2130969273, 2130969659,
            2130969995};
    public static final int[] attrIdsNinth = {2130968652, 2130969235, 2130969236, 2130969615,
            2130969934};
    public static final int[] attrIdsSecond = {2130968990, 2130968997, 2130969240, 2130969446,
            2130969458, 2130969575, 2130969585, 2130969934, 2130969987};
    public static final int[] attrIdsSeventh = {2130968972, 2130968983, 2130968984, 2130969575};
    public static final int[] attrIdsSixth = {2130968893, 2130968995, 2130969014};
    public static final int[] attrIdsThird = {2130968700, 2130969002, 2130969003, 2130969004,
            2130969177, 2130969195, 2130969226, 2130969229, 2130969230, 2130969237, 2130969238,
            2130969239, 2130969359, 2130969360, 2130969575, 2130969614, 2130969615};
}
