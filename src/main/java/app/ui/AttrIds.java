/*
 * Holds three public static arrays of attribute resource ids, with two, three and five entries;
 * any code can read or change them.
 */
package app.ui;

// 属性资源 id 数组
public final class AttrIds {
    public static final int[] firstAttrIds = {2130968627, 2130968668};
    public static final int[] secondAttrIds = {2130968889, 2130969511, 2130969601};
    public static final int[] thirdAttrIds = {2130969347,
            2130969348, 2130969349,
            2130969350, 2130969351};
}
