/*
 * Holds fixed tables of int values as public static final arrays, all filled once by the static
 * initializer when the class is first initialized. Nothing here reads or combines them; code
 * elsewhere indexes into the arrays directly. In every array the values run in strictly ascending
 * order with no repeats, and tables overlap, for example attrSetR and attrSetS hold the same two
 * numbers.
 */
package app.attr;

/**
 * Has only static fields and is final, so it is used through the class name and never subclassed.
 */
public final class AttrIds {
    /**
     * Each field is a blank final, which Java requires the static block to assign exactly once, so
     * dropping or repeating an assignment below fails to compile. final fixes only the reference;
     * elements can still be written through it, and every reader shares that one array.
     */
    public static final int[] attrSetAa;
    public static final int[] attrSetAa2;
    public static final int[] attrSetAb;
    public static final int[] attrSetAc;
    public static final int[] attrSetAd;
    public static final int[] attrSetAe;
    public static final int[] attrSetAf;
    public static final int[] attrSetAg;
    public static final int[] attrSetB;
    public static final int[] attrSetC;
    public static final int[] attrSetD;
    public static final int[] attrSetE;
    public static final int[] attrSetF;
    public static final int[] attrSetG;
    public static final int[] attrSetH;
    public static final int[] attrSetI;
    public static final int[] attrSetJ;
    public static final int[] attrSetK;
    public static final int[] attrSetL;
    public static final int[] attrSetM;
    public static final int[] attrSetN;
    public static final int[] attrSetO;
    public static final int[] attrSetP;
    public static final int[] attrSetQ;
    public static final int[] attrSetR;
    public static final int[] attrSetS;
    public static final int[] attrSetT;
    public static final int[] attrSetU;
    public static final int[] attrSetV;
    public static final int[] attrSetW;
    public static final int[] attrSetX;
    public static final int[] attrSetY;
    public static final int[] attrSetZ;

    static {
        // Assignment order need not match declaration order, as attrSetB through attrSetG come
        // last, because nothing in this block reads a field it has not yet set.
        attrSetAa = new int[]{2130903557, 2130903558};
        attrSetAa2 = new int[]{2130903125};
        attrSetAb = new int[]{2130903101, 2130903111, 2130903113, 2130903440, 2130903613, 2130903663, 2130903926};
        attrSetAc = new int[]{2130903466};
        // Smaller values come first and the larger ones after, keeping the array ascending like
        // every other table here; a new entry has to go in its sorted place to keep that.
        attrSetAd = new int[]{16843039, 16843840, 2130903109, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903126, 2130903127, 2130903128, 2130903420, 2130903674, 2130903676, 2130903677, 2130903680, 2130903740, 2130903743};
        attrSetAe = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903172, 2130903173, 2130903176, 2130903177, 2130903179, 2130903180, 2130903181, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903194, 2130903195, 2130903196, 2130903198, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903350, 2130903431, 2130903443, 2130903447, 2130903725, 2130903740, 2130903743, 2130903749, 2130903857, 2130903861};
        attrSetAf = new int[]{2130903171, 2130903190, 2130903191, 2130903192, 2130903738, 2130903755, 2130903756};
        attrSetAg = new int[]{2130903202, 2130903205};
        attrSetH = new int[]{2130903203, 2130903605, 2130903739};
        attrSetI = new int[]{2130903118, 2130903119};
        // Its single value is also the first element of attrSetI.
        attrSetJ = new int[]{2130903118};
        attrSetK = new int[]{2130903480, 2130903563};
        attrSetL = new int[]{16843017, 16843264, 2130903417};
        attrSetM = new int[]{16843296};
        attrSetN = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109, 2130903110, 2130903272, 2130903338, 2130903442, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903725, 2130903740, 2130903743, 2130903784, 2130903785};
        attrSetO = new int[]{2130903170, 2130903738, 2130903756};
        attrSetP = new int[]{16843277, 2130903296, 2130903297, 2130903298, 2130903299, 2130903662, 2130903715, 2130903953, 2130903954, 2130903955};
        attrSetQ = new int[]{16843191, 16843192, 16843193, 16843194, 2130903464, 2130903473, 2130903474, 2130903481, 2130903482, 2130903486};
        // Same contents as attrSetS, but a separate array, so writing to one leaves the other
        // unchanged.
        attrSetR = new int[]{2130903158, 2130903924};
        attrSetS = new int[]{2130903158, 2130903924};
        // Both values also occur in attrSetAd, attrSetAe, attrSetN and attrSetF.
        attrSetT = new int[]{2130903740, 2130903743};
        attrSetU = new int[]{16843958, 16844159, 2130903562};
        attrSetV = new int[]{16842804, 16844159, 2130903562};
        attrSetW = new int[]{2130903204, 2130903488};
        attrSetX = new int[]{2130903657, 2130903789, 2130903883};
        attrSetY = new int[]{2130903109, 2130903338, 2130903463, 2130903468, 2130903469, 2130903472, 2130903484, 2130903485, 2130903486, 2130903492, 2130903620};
        // Its single value is also the middle element of attrSetH.
        attrSetZ = new int[]{2130903605};
        attrSetB = new int[]{2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277};
        attrSetC = new int[]{16843039, 2130903074, 2130903086, 2130903106, 2130903109, 2130903110, 2130903338, 2130903611};
        attrSetD = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903405, 2130903414, 2130903832, 2130903860};
        attrSetE = new int[]{2130903858};
        // The largest table, 65 values in long consecutive runs; inserting or removing an entry
        // shifts the position of every later value.
        attrSetF = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903278, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903356, 2130903357, 2130903360, 2130903426, 2130903427, 2130903428, 2130903429, 2130903434, 2130903435, 2130903436, 2130903437, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903697, 2130903698, 2130903699, 2130903705, 2130903706, 2130903707, 2130903740, 2130903743, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903793, 2130903794, 2130903795};
        attrSetG = new int[]{16842804, 2130903348, 2130903349};
    }
}
