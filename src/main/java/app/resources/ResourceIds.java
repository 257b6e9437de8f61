/*
 * Holds fixed tables of attribute ids as int arrays, together with int constants that give the
 * position of one id inside a named array. A caller reads a single id by pairing an array with a
 * constant that carries the same array number, so ATTRS_24[ATTRS_24_INDEX_19] yields 2130969526.
 * There are no methods and no computation. Correctness therefore depends on each INDEX value still
 * matching the layout of its array after any edit to either side.
 */
package app.resources;

// Attribute id sets (ATTRS_n) and the positions of single attributes inside them (ATTRS_n_INDEX_m).
@SuppressWarnings({"unused", "MagicNumber"})
public final class ResourceIds {

    // Each INDEX constant's value equals the number after INDEX in its name, and it counts from
    // zero. This one selects the 20th of ATTRS_24's 24 entries, which is 2130969526. All the int
    // constants are compile-time constants, so Java copies their values into the classes that use
    // them. After changing a value, every user must be recompiled, or it keeps the old position.
    // The constants are interleaved across arrays rather than grouped, and their declaration order
    // has no effect.
    public static final int ATTRS_24_INDEX_19 = 19;
    // ATTRS_30 has seven entries, so valid positions run from 0 to 6. This one reads 2130968793.
    // The constant for position 0 is declared further down, next to ATTRS_24_INDEX_18.
    public static final int ATTRS_30_INDEX_1 = 1;
    // ATTRS_74[11] is 2130969169. If an entry is inserted into ATTRS_74 before that spot, this
    // constant must rise by one, or it will silently read the neighbouring id 2130969167.
    public static final int ATTRS_74_INDEX_11 = 11;
    public static final int ATTRS_79_INDEX_7 = 7;
    // The value 8 names a different id in each array. ATTRS_99[8] is 2130969220, while
    // ATTRS_120[8] on the next line is 2130969646. An index constant is only meaningful with the
    // array whose number it carries.
    public static final int ATTRS_99_INDEX_8 = 8;
    // ATTRS_120 has ten entries. This reads ATTRS_120[8] = 2130969646, and ATTRS_120_INDEX_9 reads
    // its last entry, 2130969654.
    public static final int ATTRS_120_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_9 = 9;
    // ATTRS_132 has 72 entries, so valid positions are 0 to 71. Here ATTRS_132[45] is 2130969158.
    // Its neighbours at 41 to 44 hold the consecutive run 2130969149 to 2130969152, which makes an
    // off-by-one easy to miss.
    public static final int ATTRS_132_INDEX_45 = 45;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_2 = 2;
    // ATTRS_51 holds two ids. This constant and ATTRS_51_INDEX_1 together cover the whole array: 0
    // reads 2130969228 and 1 reads 2130969327.
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_12 = 12;
    public static final int ATTRS_79_INDEX_8 = 8;
    public static final int ATTRS_99_INDEX_9 = 9;
    public static final int ATTRS_120_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_46 = 46;
    public static final int ATTRS_24_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_51_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_13 = 13;
    public static final int ATTRS_79_INDEX_9 = 9;
    public static final int ATTRS_99_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_47 = 47;
    public static final int ATTRS_24_INDEX_23 = 23;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_74_INDEX_14 = 14;
    public static final int ATTRS_79_INDEX_10 = 10;
    public static final int ATTRS_99_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_48 = 48;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_74_INDEX_15 = 15;
    public static final int ATTRS_99_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_49 = 49;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_74_INDEX_16 = 16;
    public static final int ATTRS_99_INDEX_13 = 13;
    // ATTRS_131 holds a single id, 2130969827. Position 0 is therefore its only valid index, and
    // any other value throws ArrayIndexOutOfBoundsException when used.
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_50 = 50;
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_54_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_19 = 19;
    public static final int ATTRS_132_INDEX_51 = 51;
    public static final int ATTRS_20_INDEX_1 = 1;
    // ATTRS_27 starts with 16843071 and 16843072, so position 3 lands on its second id above two
    // billion, 2130968747.
    public static final int ATTRS_27_INDEX_3 = 3;
    public static final int ATTRS_31_INDEX_0 = 0;
    public static final int ATTRS_54_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_20 = 20;
    public static final int ATTRS_82_INDEX_0 = 0;
    // Position 0 of ATTRS_132 is its smallest value, 16842766. The entries of ATTRS_132 rise from
    // start to end.
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_52 = 52;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_31_INDEX_1 = 1;
    public static final int ATTRS_54_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_21 = 21;
    public static final int ATTRS_82_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_53 = 53;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_31_INDEX_2 = 2;
    // ATTRS_127 holds only 2130969921. The same id also sits at position 1 of ATTRS_82 and at
    // position 10 of ATTRS_79. Each of those needs its own constant to reach it.
    public static final int ATTRS_127_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_54 = 54;
    public static final int ATTRS_20_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_55 = 55;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_1 = 1;
    public static final int ATTRS_32_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int ATTRS_128_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_56 = 56;
    public static final int ATTRS_20_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_3 = 3;
    public static final int ATTRS_32_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_128_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_57 = 57;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_4 = 4;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_128_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_58 = 58;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_5 = 5;
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_85_INDEX_0 = 0;
    public static final int ATTRS_107_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_59 = 59;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_6 = 6;
    public static final int ATTRS_33_INDEX_1 = 1;
    // ATTRS_76 has ten entries, and this reads ATTRS_76[1] = 2130968952. The highest declared
    // position for this array, 9, reads 2130969953, the largest value anywhere in this class. That
    // value is still below Integer.MAX_VALUE, 2147483647, so it fits in an int.
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_85_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_62 = 62;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_7 = 7;
    public static final int ATTRS_33_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_85_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_63 = 63;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_8 = 8;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_64 = 64;
    public static final int ATTRS_29_INDEX_9 = 9;
    public static final int ATTRS_76_INDEX_4 = 4;
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_65 = 65;
    // ATTRS_21 has nine entries. This reads ATTRS_21[1] = 2130969153, and the highest declared
    // position, 8, reads 2130969904.
    public static final int ATTRS_21_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_10 = 10;
    public static final int ATTRS_76_INDEX_6 = 6;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_66 = 66;
    public static final int ATTRS_21_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_11 = 11;
    public static final int ATTRS_76_INDEX_7 = 7;
    public static final int ATTRS_86_INDEX_2 = 2;
    public static final int ATTRS_112_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_67 = 67;
    public static final int ATTRS_21_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_12 = 12;
    public static final int ATTRS_76_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_68 = 68;
    public static final int ATTRS_21_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_13 = 13;
    public static final int ATTRS_76_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_69 = 69;
    public static final int ATTRS_21_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_14 = 14;
    public static final int ATTRS_88_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_8 = 8;
    public static final int ATTRS_132_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_70 = 70;
    public static final int ATTRS_21_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_15 = 15;
    public static final int ATTRS_69_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_0 = 0;
    public static final int ATTRS_88_INDEX_1 = 1;
    public static final int ATTRS_115_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_9 = 9;
    public static final int ATTRS_132_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_71 = 71;
    public static final int ATTRS_21_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_16 = 16;
    public static final int ATTRS_69_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_88_INDEX_2 = 2;
    public static final int ATTRS_115_INDEX_1 = 1;
    public static final int ATTRS_129_INDEX_10 = 10;
    public static final int ATTRS_132_INDEX_18 = 18;
    public static final int ATTRS_21_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_17 = 17;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_88_INDEX_3 = 3;
    public static final int ATTRS_115_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_11 = 11;
    public static final int ATTRS_132_INDEX_19 = 19;
    // ATTRS_133 has three entries, and its constants for 0, 1 and 2 cover all of them. Position 0
    // is 16842804, which is also the first entry of ATTRS_29, ATTRS_86, ATTRS_113, ATTRS_114 and
    // ATTRS_135.
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_18 = 18;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_88_INDEX_4 = 4;
    public static final int ATTRS_115_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_12 = 12;
    public static final int ATTRS_132_INDEX_20 = 20;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_19 = 19;
    public static final int ATTRS_71_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_115_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_13 = 13;
    public static final int ATTRS_132_INDEX_21 = 21;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_20 = 20;
    public static final int ATTRS_71_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_115_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_14 = 14;
    public static final int ATTRS_132_INDEX_22 = 22;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_21 = 21;
    public static final int ATTRS_71_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_6 = 6;
    public static final int ATTRS_115_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_15 = 15;
    public static final int ATTRS_132_INDEX_23 = 23;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_22 = 22;
    public static final int ATTRS_71_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_115_INDEX_7 = 7;
    public static final int ATTRS_129_INDEX_16 = 16;
    public static final int ATTRS_132_INDEX_24 = 24;
    public static final int ATTRS_29_INDEX_23 = 23;
    public static final int ATTRS_48_INDEX_0 = 0;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_115_INDEX_8 = 8;
    public static final int ATTRS_129_INDEX_17 = 17;
    public static final int ATTRS_132_INDEX_25 = 25;
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_29_INDEX_24 = 24;
    public static final int ATTRS_48_INDEX_1 = 1;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_115_INDEX_9 = 9;
    public static final int ATTRS_129_INDEX_18 = 18;
    public static final int ATTRS_132_INDEX_26 = 26;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_29_INDEX_25 = 25;
    public static final int ATTRS_73_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_19 = 19;
    public static final int ATTRS_132_INDEX_27 = 27;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_29_INDEX_26 = 26;
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_73_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_20 = 20;
    public static final int ATTRS_132_INDEX_28 = 28;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_29_INDEX_27 = 27;
    public static final int ATTRS_49_INDEX_1 = 1;
    public static final int ATTRS_73_INDEX_2 = 2;
    public static final int ATTRS_78_INDEX_1 = 1;
    // ATTRS_117 has eight entries. Position 2 reads 16843840, and the highest declared position
    // here, 6, reads 2130969646.
    public static final int ATTRS_117_INDEX_2 = 2;
    public static final int ATTRS_129_INDEX_21 = 21;
    public static final int ATTRS_132_INDEX_29 = 29;
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_29_INDEX_28 = 28;
    public static final int ATTRS_49_INDEX_2 = 2;
    public static final int ATTRS_73_INDEX_3 = 3;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int ATTRS_117_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_22 = 22;
    public static final int ATTRS_132_INDEX_30 = 30;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_29_INDEX_29 = 29;
    public static final int ATTRS_49_INDEX_3 = 3;
    public static final int ATTRS_73_INDEX_4 = 4;
    public static final int ATTRS_78_INDEX_3 = 3;
    public static final int ATTRS_98_INDEX_0 = 0;
    public static final int ATTRS_117_INDEX_4 = 4;
    public static final int ATTRS_129_INDEX_23 = 23;
    public static final int ATTRS_132_INDEX_31 = 31;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_29_INDEX_30 = 30;
    public static final int ATTRS_49_INDEX_4 = 4;
    public static final int ATTRS_73_INDEX_5 = 5;
    public static final int ATTRS_78_INDEX_4 = 4;
    public static final int ATTRS_98_INDEX_1 = 1;
    public static final int ATTRS_117_INDEX_5 = 5;
    public static final int ATTRS_129_INDEX_24 = 24;
    public static final int ATTRS_132_INDEX_32 = 32;
    public static final int ATTRS_11_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_29_INDEX_31 = 31;
    public static final int ATTRS_49_INDEX_5 = 5;
    public static final int ATTRS_78_INDEX_5 = 5;
    public static final int ATTRS_98_INDEX_2 = 2;
    public static final int ATTRS_117_INDEX_6 = 6;
    public static final int ATTRS_129_INDEX_25 = 25;
    public static final int ATTRS_132_INDEX_33 = 33;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_29_INDEX_32 = 32;
    public static final int ATTRS_49_INDEX_6 = 6;
    // ATTRS_74 has 22 entries, and its declared constants stop at 21, which reads the last entry,
    // 2130969882. Position 0 is 16842964, which is also the first entry of ATTRS_11 and ATTRS_140.
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_6 = 6;
    public static final int ATTRS_98_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_26 = 26;
    public static final int ATTRS_132_INDEX_34 = 34;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_29_INDEX_33 = 33;
    public static final int ATTRS_49_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_7 = 7;
    public static final int ATTRS_98_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_35 = 35;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_29_INDEX_34 = 34;
    // ATTRS_49 has 30 entries. Position 21 reads 2130969154 and position 28 reads 2130969663.
    // Positions 6 to 20 hold the consecutive run 2130969064 to 2130969078.
    public static final int ATTRS_49_INDEX_21 = 21;
    public static final int ATTRS_74_INDEX_2 = 2;
    // ATTRS_78 has 13 entries. Position 11 reads 2130969720 and position 12, its last, reads
    // 2130969721.
    public static final int ATTRS_78_INDEX_11 = 11;
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_132_INDEX_36 = 36;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_29_INDEX_35 = 35;
    public static final int ATTRS_49_INDEX_22 = 22;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_78_INDEX_12 = 12;
    public static final int ATTRS_99_INDEX_0 = 0;
    public static final int ATTRS_120_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_132_INDEX_37 = 37;
    public static final int ATTRS_11_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_29_INDEX_36 = 36;
    public static final int ATTRS_49_INDEX_23 = 23;
    public static final int ATTRS_74_INDEX_4 = 4;
    public static final int ATTRS_99_INDEX_1 = 1;
    public static final int ATTRS_120_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_132_INDEX_38 = 38;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_29_INDEX_37 = 37;
    public static final int ATTRS_49_INDEX_24 = 24;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_79_INDEX_0 = 0;
    public static final int ATTRS_99_INDEX_2 = 2;
    public static final int ATTRS_120_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_132_INDEX_39 = 39;
    public static final int ATTRS_24_INDEX_14 = 14;
    // ATTRS_29 has 42 entries. This reads ATTRS_29[39] = 2130969663, and position 41, its last,
    // reads 2130969837.
    public static final int ATTRS_29_INDEX_39 = 39;
    public static final int ATTRS_49_INDEX_25 = 25;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_79_INDEX_1 = 1;
    public static final int ATTRS_99_INDEX_3 = 3;
    public static final int ATTRS_120_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_132_INDEX_40 = 40;
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_29_INDEX_40 = 40;
    public static final int ATTRS_49_INDEX_28 = 28;
    public static final int ATTRS_74_INDEX_7 = 7;
    public static final int ATTRS_79_INDEX_2 = 2;
    public static final int ATTRS_99_INDEX_4 = 4;
    public static final int ATTRS_120_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_132_INDEX_41 = 41;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_29_INDEX_41 = 41;
    public static final int ATTRS_49_INDEX_29 = 29;
    public static final int ATTRS_74_INDEX_8 = 8;
    public static final int ATTRS_79_INDEX_3 = 3;
    public static final int ATTRS_99_INDEX_5 = 5;
    public static final int ATTRS_120_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_132_INDEX_42 = 42;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_74_INDEX_9 = 9;
    public static final int ATTRS_79_INDEX_4 = 4;
    public static final int ATTRS_99_INDEX_6 = 6;
    public static final int ATTRS_120_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_132_INDEX_43 = 43;
    public static final int ATTRS_24_INDEX_18 = 18;
    // This is position 0 of ATTRS_30, the value 2130968772. It is declared here, far below the
    // constants for positions 1 to 6 of the same array, and declaration order has no effect.
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_50_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_10 = 10;
    public static final int ATTRS_79_INDEX_6 = 6;
    public static final int ATTRS_99_INDEX_7 = 7;
    public static final int ATTRS_120_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_8 = 8;
    // ATTRS_132[44] is 2130969152, the end of the run that continues at position 45 with
    // 2130969158.
    public static final int ATTRS_132_INDEX_44 = 44;

    // The array fields are final references, but Java still lets their elements be assigned. Each
    // array is one shared object, so a write to an element would change the value for every
    // reader. ATTRS_1 holds 29 ids in ascending order.
    public static final int[] ATTRS_1 = { 2130968656, 2130968663, 2130968664, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968943, 2130968974, 2130968975, 2130969009, 2130969148, 2130969156, 2130969162, 2130969163, 2130969167, 2130969188, 2130969217, 2130969345, 2130969501, 2130969577, 2130969587, 2130969588, 2130969729, 2130969733, 2130969867, 2130969881 };
    // ATTRS_2 holds one id, 16842931. The same value also opens ATTRS_43, ATTRS_68 and ATTRS_101.
    public static final int[] ATTRS_2 = { 16842931 };
    public static final int[] ATTRS_3 = { 16843071 };
    // ATTRS_4 has length zero. A loop over it runs no times, and any index read throws
    // ArrayIndexOutOfBoundsException. No INDEX constant in this class names it.
    public static final int[] ATTRS_4 = {  };
    public static final int[] ATTRS_5 = { 2130968656, 2130968663, 2130968833, 2130969148, 2130969733, 2130969881 };
    public static final int[] ATTRS_6 = { 2130969038, 2130969194 };
    public static final int[] ATTRS_7 = { 16842994, 2130968736, 2130968739, 2130969333, 2130969334, 2130969496, 2130969666, 2130969674 };
    // ATTRS_8 has the same six values in the same order as ATTRS_123, but the two are separate
    // array objects. == on them is false while Arrays.equals is true, and an edit to one does not
    // reach the other.
    public static final int[] ATTRS_8 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] ATTRS_9 = { 16842960, 16843161 };
    public static final int[] ATTRS_10 = { 16843161, 16843849, 16843850, 16843851 };
    // ATTRS_11 has nine entries, and its constants for 0 through 8 cover every position. Position
    // 3 is 2130969009, an id that also appears in many other arrays, including ATTRS_1, ATTRS_22,
    // ATTRS_46, ATTRS_49 and ATTRS_99.
    public static final int[] ATTRS_11 = { 16842964, 16843919, 16844096, 2130969009, 2130969039, 2130969320, 2130969321, 2130969322, 2130969718 };
    public static final int[] ATTRS_12 = { 2130969709, 2130969710, 2130969714, 2130969715 };
    // ATTRS_13 has three consecutive values, 2130969316 to 2130969318. Its constants for 0 to 2
    // map one to one onto them.
    public static final int[] ATTRS_13 = { 2130969316, 2130969317, 2130969318 };
    // Like ATTRS_4, ATTRS_14 is empty, so a loop over it runs no times and any index read throws.
    public static final int[] ATTRS_14 = {  };
    public static final int[] ATTRS_15 = { 16843033, 2130969697, 2130969864, 2130969865 };
    public static final int[] ATTRS_16 = { 16843074, 2130969860, 2130969861, 2130969862 };
    public static final int[] ATTRS_17 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] ATTRS_18 = { 16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130969013, 2130969086, 2130969122, 2130969132, 2130969244, 2130969326, 2130969777, 2130969832 };
    public static final int[] ATTRS_19 = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968622, 2130968623, 2130968624, 2130968625, 2130968648, 2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968741, 2130968742, 2130968770, 2130968781, 2130968846, 2130968847, 2130968848, 2130968850, 2130968851, 2130968852, 2130968853, 2130968872, 2130968874, 2130968885, 2130968914, 2130968969, 2130968970, 2130968971, 2130968977, 2130968982, 2130968999, 2130969002, 2130969006, 2130969007, 2130969008, 2130969162, 2130969182, 2130969329, 2130969330, 2130969331, 2130969332, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969530, 2130969531, 2130969532, 2130969576, 2130969578, 2130969597, 2130969599, 2130969600, 2130969601, 2130969634, 2130969637, 2130969638, 2130969639, 2130969685, 2130969686, 2130969740, 2130969800, 2130969802, 2130969803, 2130969804, 2130969806, 2130969807, 2130969808, 2130969809, 2130969820, 2130969821, 2130969884, 2130969885, 2130969887, 2130969888, 2130969925, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949 };
    // ATTRS_20 has twelve entries, and its constants for 0 through 11 cover all of them. Position
    // 11 reads 2130969924.
    public static final int[] ATTRS_20 = { 2130968657, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969164, 2130969165, 2130969424, 2130969510, 2130969923, 2130969924 };
    public static final int[] ATTRS_21 = { 16843065, 2130969153, 2130969189, 2130969439, 2130969659, 2130969661, 2130969896, 2130969899, 2130969904 };
    public static final int[] ATTRS_22 = { 2130968621, 2130968665, 2130969009, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969157, 2130969433, 2130969500, 2130969523, 2130969525, 2130969526, 2130969611 };
    public static final int[] ATTRS_23 = { 16843072, 2130968889, 2130969211 };
    // ATTRS_24 keeps the pair 2130969646 and 2130969654 at positions 21 and 22. The same pair sits
    // at 37 and 38 in ATTRS_29 and at 0 and 1 in ATTRS_83. A shared id therefore has a different
    // position in each array.
    public static final int[] ATTRS_24 = { 16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969140, 2130969369, 2130969370, 2130969371, 2130969523, 2130969525, 2130969526, 2130969529, 2130969646, 2130969654, 2130969658 };
    public static final int[] ATTRS_25 = { 2130968626 };
    public static final int[] ATTRS_26 = { 2130969596, 2130969657 };
    public static final int[] ATTRS_27 = { 16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968905, 2130968906, 2130968908, 2130968909, 2130968911 };
    public static final int[] ATTRS_28 = { 16843016, 2130968767, 2130968768, 2130968769 };
    // In ATTRS_29 the seven values below 17 million come first, at positions 0 to 6. Its first
    // constant above two billion is at position 7, which is 2130968773.
    public static final int[] ATTRS_29 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774, 2130968778, 2130968779, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798, 2130968799, 2130968801, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130969025, 2130969154, 2130969168, 2130969172, 2130969616, 2130969646, 2130969654, 2130969663, 2130969822, 2130969837 };
    public static final int[] ATTRS_30 = { 2130968772, 2130968793, 2130968794, 2130968795, 2130969643, 2130969675, 2130969676 };
    public static final int[] ATTRS_31 = { 2130969190, 2130969192, 2130969193 };
    public static final int[] ATTRS_32 = { 2130968822, 2130968825 };
    public static final int[] ATTRS_33 = { 2130968823, 2130969403, 2130969644 };
    public static final int[] ATTRS_34 = { 2130968837, 2130968838, 2130968839, 2130968912, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969056, 2130969134, 2130969427, 2130969628, 2130969630, 2130969719, 2130969867, 2130969869, 2130969870, 2130969877, 2130969880, 2130969883 };
    public static final int[] ATTRS_35 = { 2130969254, 2130969255 };
    public static final int[] ATTRS_36 = { 16843173, 16843551, 16844359, 2130968628, 2130969240 };
    public static final int[] ATTRS_37 = { 16843015, 2130968733, 2130968743, 2130968744 };
    // ATTRS_38, ATTRS_39, ATTRS_41 and ATTRS_66 share long runs of values, but their prefixes
    // differ, so the runs start at different positions. For example, 2130969256 is ATTRS_38[55]
    // but ATTRS_66[16]. ATTRS_41 also lacks 2130969274 and 2130969297, which shifts its later
    // positions further still.
    public static final int[] ATTRS_38 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968674, 2130968675, 2130968676, 2130968765, 2130968894, 2130968895, 2130968986, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969144, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969319, 2130969490, 2130969491, 2130969538, 2130969563, 2130969569, 2130969591, 2130969592, 2130969593, 2130969907, 2130969909, 2130969911, 2130969930 };
    public static final int[] ATTRS_39 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968674, 2130968675, 2130968676, 2130968765, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968891, 2130968894, 2130968895, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969144, 2130969248, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969315, 2130969319 };
    public static final int[] ATTRS_40 = { 2130968897, 2130969568 };
    public static final int[] ATTRS_41 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968674, 2130968675, 2130968676, 2130968765, 2130968890, 2130968894, 2130968895, 2130968967, 2130968986, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969144, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969298, 2130969299, 2130969300, 2130969301, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969319, 2130969490, 2130969491, 2130969538, 2130969563, 2130969569, 2130969593, 2130969909, 2130969911 };
    public static final int[] ATTRS_42 = { 2130969239, 2130969717 };
    public static final int[] ATTRS_43 = { 16842931, 2130969251, 2130969252, 2130969253, 2130969302, 2130969312, 2130969313 };
    public static final int[] ATTRS_44 = { 2130968646, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130969435 };
    public static final int[] ATTRS_45 = { 2130968644, 2130968645, 2130968673, 2130968845, 2130968991, 2130969139, 2130969684, 2130969845 };
    public static final int[] ATTRS_46 = { 2130969009 };
    public static final int[] ATTRS_47 = { 2130968836, 2130969009, 2130969049, 2130969050, 2130969154, 2130969663, 2130969667 };
    public static final int[] ATTRS_48 = { 2130968690, 2130968691 };
    public static final int[] ATTRS_49 = { 16842766, 2130968665, 2130968666, 2130968705, 2130969009, 2130969025, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969154, 2130969166, 2130969426, 2130969584, 2130969616, 2130969646, 2130969654, 2130969663, 2130969919 };
    public static final int[] ATTRS_50 = { 2130968690 };
    public static final int[] ATTRS_51 = { 2130969228, 2130969327 };
    public static final int[] ATTRS_52 = { 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130 };
    public static final int[] ATTRS_53 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969121, 2130969131, 2130969132, 2130969133, 2130969916 };
    public static final int[] ATTRS_54 = { 16843017, 16843264, 2130969136 };
    public static final int[] ATTRS_55 = { 16842755, 16842960, 16842961 };
    public static final int[] ATTRS_56 = { 16842755, 16842961 };
    // ATTRS_57 holds twelve values, all below 17 million. Its first six, 16843165 to 16843275, are
    // not contiguous.
    public static final int[] ATTRS_57 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] ATTRS_58 = { 16843173, 16844052 };
    public static final int[] ATTRS_59 = { 2130968632, 2130968702, 2130968727, 2130968913, 2130968934, 2130969183, 2130969184, 2130969185, 2130969186, 2130969521, 2130969618, 2130969619, 2130969625, 2130969932 };
    public static final int[] ATTRS_60 = { 2130969369, 2130969370, 2130969371, 2130969523, 2130969525, 2130969526, 2130969529 };
    // ATTRS_61 shares its first twelve values with ATTRS_136 except for its own leading 16843551.
    public static final int[] ATTRS_61 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969137, 2130969490, 2130969492, 2130969907, 2130969909, 2130969911 };
    public static final int[] ATTRS_62 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969137, 2130969490, 2130969492, 2130969909, 2130969911, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938 };
    public static final int[] ATTRS_63 = { 2130968936, 2130968986, 2130969137, 2130969237, 2130969492, 2130969538, 2130969554, 2130969555, 2130969556, 2130969557, 2130969678, 2130969909 };
    // ATTRS_62 and ATTRS_64 both have 21 entries and agree on positions 0 to 15. At 16, ATTRS_62
    // reads 2130969934 while ATTRS_64 reads 2130969933, so the two arrays are not interchangeable.
    public static final int[] ATTRS_64 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969137, 2130969490, 2130969492, 2130969909, 2130969911, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937 };
    public static final int[] ATTRS_65 = { 2130969137, 2130969492, 2130969493, 2130969494, 2130969512, 2130969514, 2130969515, 2130969913, 2130969914, 2130969915, 2130969927, 2130969928, 2130969929 };
    public static final int[] ATTRS_66 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968674, 2130968675, 2130968676, 2130968765, 2130968894, 2130968895, 2130969144, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969319, 2130969425, 2130969429, 2130969438, 2130969442 };
    public static final int[] ATTRS_67 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968975, 2130968980, 2130969431, 2130969662 };
    public static final int[] ATTRS_68 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] ATTRS_69 = { 2130969187, 2130969191 };
    public static final int[] ATTRS_70 = { 16843436, 16843437 };
    public static final int[] ATTRS_71 = { 2130968658, 2130968659, 2130968660, 2130968661 };
    public static final int[] ATTRS_72 = { 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380 };
    public static final int[] ATTRS_73 = { 16843296, 16843916, 2130969670, 2130969671, 2130969672, 2130969673 };
    public static final int[] ATTRS_74 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968922, 2130969009, 2130969167, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174, 2130969616, 2130969646, 2130969654, 2130969720, 2130969721, 2130969882 };
    public static final int[] ATTRS_75 = { 16842766, 2130968771, 2130969643, 2130969676 };
    public static final int[] ATTRS_76 = { 16843277, 2130968952, 2130968953, 2130968954, 2130968955, 2130969506, 2130969598, 2130969951, 2130969952, 2130969953 };
    public static final int[] ATTRS_77 = { 16843191, 16843192, 16843193, 16843194, 2130969209, 2130969221, 2130969222, 2130969229, 2130969230, 2130969234 };
    // ATTRS_78 and ATTRS_29 share several values at different positions. For example, 2130968773
    // is ATTRS_78[2] but ATTRS_29[7].
    public static final int[] ATTRS_78 = { 16843237, 2130968749, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130969616, 2130969646, 2130969654, 2130969711, 2130969720, 2130969721 };
    // ATTRS_79 has eleven entries. Its last, at position 10, is 2130969921. Its constants skip
    // position 5.
    public static final int[] ATTRS_79 = { 16843015, 2130968733, 2130968735, 2130968737, 2130968738, 2130968743, 2130968764, 2130968780, 2130969027, 2130969034, 2130969921 };
    public static final int[] ATTRS_80 = { 2130969712, 2130969713 };
    public static final int[] ATTRS_81 = { 2130968976, 2130968978, 2130968979, 2130968981, 2130969245 };
    public static final int[] ATTRS_82 = { 2130968743, 2130969921 };
    public static final int[] ATTRS_83 = { 2130969646, 2130969654 };
    public static final int[] ATTRS_84 = { 2130969848, 2130969849, 2130969850, 2130969900, 2130969901, 2130969902 };
    // ATTRS_85 and ATTRS_86 differ only at position 0: 16843958 here and 16842804 in ATTRS_86.
    // Their constants for 1 and 2 read the same ids, 16844159 and 2130969326.
    public static final int[] ATTRS_85 = { 16843958, 16844159, 2130969326 };
    public static final int[] ATTRS_86 = { 16842804, 16844159, 2130969326 };
    public static final int[] ATTRS_87 = { 2130968824, 2130969238 };
    public static final int[] ATTRS_88 = { 2130969346, 2130969348, 2130969500, 2130969730, 2130969868 };
    public static final int[] ATTRS_89 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] ATTRS_90 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968898, 2130969173, 2130969174, 2130969511, 2130969660, 2130969890 };
    public static final int[] ATTRS_91 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969583, 2130969723 };
    public static final int[] ATTRS_92 = { 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449 };
    public static final int[] ATTRS_93 = { 2130968634, 2130968637, 2130968986, 2130969489, 2130969491, 2130969538, 2130969591, 2130969592, 2130969593, 2130969909 };
    public static final int[] ATTRS_94 = { 2130969513, 2130969516 };
    public static final int[] ATTRS_95 = { 2130968641, 2130968935, 2130969248, 2130969450, 2130969490, 2130969664 };
    public static final int[] ATTRS_96 = { 2130968957, 2130969249 };
    public static final int[] ATTRS_97 = { 2130969773, 2130969774, 2130969775 };
    public static final int[] ATTRS_98 = { 16843093, 16843097, 16843173, 2130969368, 2130969646 };
    // ATTRS_99 has fourteen entries, and its constants cover positions 0 through 13. Position 13
    // is 2130969432.
    public static final int[] ATTRS_99 = { 2130968665, 2130969009, 2130969207, 2130969208, 2130969213, 2130969214, 2130969218, 2130969219, 2130969220, 2130969232, 2130969233, 2130969234, 2130969243, 2130969432 };
    public static final int[] ATTRS_100 = { 2130969147, 2130969216, 2130969434, 2130969523, 2130969529 };
    public static final int[] ATTRS_101 = { 16842931, 16842964, 16842973, 16843039, 2130968711, 2130968978, 2130968979, 2130968997, 2130969009, 2130969147, 2130969208, 2130969210, 2130969212, 2130969213, 2130969214, 2130969215, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969231, 2130969234, 2130969235, 2130969432, 2130969646, 2130969654, 2130969724, 2130969725, 2130969726, 2130969727, 2130969891 };
    public static final int[] ATTRS_102 = { 2130968821, 2130969771 };
    public static final int[] ATTRS_103 = { 2130968647, 2130968983, 2130968984, 2130968985, 2130969325, 2130969421, 2130969428, 2130969495, 2130969504, 2130969518, 2130969617, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969892, 2130969893, 2130969894 };
    public static final int[] ATTRS_104 = { 16843126, 16843465, 2130969520 };
    public static final int[] ATTRS_105 = { 2130969708 };
    public static final int[] ATTRS_106 = { 16842972, 16843551, 2130969290, 2130969490, 2130969930 };
    public static final int[] ATTRS_107 = { 2130969403 };
    public static final int[] ATTRS_108 = { 2130969440, 2130969922 };
    public static final int[] ATTRS_109 = { 2130969522, 2130969528 };
    public static final int[] ATTRS_110 = { 16842948, 16842987, 16842993, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969250, 2130969615, 2130969683, 2130969698 };
    public static final int[] ATTRS_111 = { 2130969196 };
    public static final int[] ATTRS_112 = { 2130968697 };
    public static final int[] ATTRS_113 = { 16842804, 16843087, 16843088, 2130968958, 2130968961, 2130969009, 2130969135, 2130969155, 2130969500, 2130969720, 2130969721, 2130969866 };
    public static final int[] ATTRS_114 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968649, 2130968826, 2130968888, 2130968960, 2130969142, 2130969147, 2130969155, 2130969177, 2130969247, 2130969594, 2130969595, 2130969631, 2130969632, 2130969633, 2130969728, 2130969737, 2130969920, 2130969931 };
    public static final int[] ATTRS_115 = { 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927 };
    public static final int[] ATTRS_116 = { 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969646, 2130969654, 2130969720, 2130969721 };
    public static final int[] ATTRS_117 = { 16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968916, 2130969646, 2130969654 };
    public static final int[] ATTRS_118 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969145, 2130969146, 2130969241, 2130969242, 2130969441, 2130969846, 2130969847, 2130969851, 2130969852, 2130969853, 2130969857, 2130969858, 2130969859, 2130969863, 2130969896, 2130969897, 2130969898, 2130969903 };
    public static final int[] ATTRS_119 = { 2130969680, 2130969681, 2130969682 };
    public static final int[] ATTRS_120 = { 16843039, 2130968613, 2130968638, 2130968662, 2130968665, 2130968666, 2130969009, 2130969422, 2130969646, 2130969654 };
    public static final int[] ATTRS_121 = { 16842930, 16843126, 16843131, 16843362, 2130969577 };
    public static final int[] ATTRS_122 = { 16842960, 2130968896 };
    // ATTRS_123 repeats the contents of ATTRS_8 as a separate array, so an edit must be made to
    // both if they are to stay equal.
    public static final int[] ATTRS_123 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    // ATTRS_124 holds only 16843161, the same id found at ATTRS_9[1] and at ATTRS_10[0].
    public static final int[] ATTRS_124 = { 16843161 };
    public static final int[] ATTRS_125 = { 2130968962 };
    public static final int[] ATTRS_126 = { 16843044, 16843045, 16843074, 2130969665, 2130969691, 2130969738, 2130969739, 2130969741, 2130969854, 2130969855, 2130969856, 2130969895, 2130969905, 2130969906 };
    public static final int[] ATTRS_127 = { 2130969921 };
    public static final int[] ATTRS_128 = { 16842754, 16842994, 16843087 };
    // ATTRS_129 has 27 entries, and its constants for 0 through 26 cover every position. The
    // values run in order from 2130969742 but skip 2130969764 and 2130969767. After position 21
    // the ids therefore no longer equal 2130969742 plus the index: position 22 reads 2130969765.
    public static final int[] ATTRS_129 = { 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969765, 2130969766, 2130969768, 2130969769, 2130969770 };
    // ATTRS_130 has sixteen entries. Its constants stop at 14, which reads 2130969777. Position 12
    // reads 2130969122.
    public static final int[] ATTRS_130 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969122, 2130969132, 2130969777, 2130969832 };
    public static final int[] ATTRS_131 = { 2130969827 };
    // ATTRS_132 is the longest indexed array, with 72 entries. Positions 60 and 61 hold 2130969646
    // and 2130969654. Position 62 is 2130969701 and position 71, the last, is 2130969736.
    public static final int[] ATTRS_132 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969035, 2130969036, 2130969040, 2130969149, 2130969150, 2130969151, 2130969152, 2130969158, 2130969159, 2130969160, 2130969161, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969565, 2130969566, 2130969567, 2130969580, 2130969581, 2130969582, 2130969646, 2130969654, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969734, 2130969735, 2130969736 };
    public static final int[] ATTRS_133 = { 16842804, 2130969023, 2130969024 };
    public static final int[] ATTRS_134 = { 16842927, 16843072, 2130968734, 2130968834, 2130968835, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130969345, 2130969347, 2130969423, 2130969432, 2130969498, 2130969499, 2130969577, 2130969729, 2130969731, 2130969732, 2130969867, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969878, 2130969879 };
    // ATTRS_135 has eight entries, with seven values below 17 million followed by 2130968665.
    public static final int[] ATTRS_135 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665 };
    public static final int[] ATTRS_136 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969907 };
    public static final int[] ATTRS_137 = { 16842960, 2130968655, 2130968892, 2130968893, 2130969004, 2130969249, 2130969487, 2130969538, 2130969699, 2130969908, 2130969910 };
    public static final int[] ATTRS_138 = { 2130968896, 2130969607, 2130969608, 2130969609, 2130969610 };
    public static final int[] ATTRS_139 = { 16842752, 16842970, 2130969524, 2130969527, 2130969844 };
    public static final int[] ATTRS_140 = { 16842964, 2130968665, 2130968666 };
    // ATTRS_141 holds the single id 16842948, which also opens ATTRS_38, ATTRS_39, ATTRS_41 and
    // ATTRS_66.
    public static final int[] ATTRS_141 = { 16842948 };
    // ATTRS_142 holds three ascending ids: 16842960, 16842994 and 16842995.
    public static final int[] ATTRS_142 = { 16842960, 16842994, 16842995 };
}
