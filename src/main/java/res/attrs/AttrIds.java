/*
 * Holds arrays of attribute resource ids: fifteen literal groups and two aliases of the generated
 * styleable arrays for the custom text and switch views. An array of this kind, passed to
 * obtainStyledAttributes, yields a TypedArray whose index i holds the value for element i. Because
 * of that, inserting, removing or reordering an element changes what every reader that works by
 * position gets back. The literal groups overlap, with several sharing the same leading values.
 */
package res.attrs;

import com.cyridex.shop.R;

public final class AttrIds {
    public static final int[] attrsGroupA = new int[]{2130969316, 2130969317, 2130969318};
    public static final int[] attrsGroupB = new int[]{2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689};
    public static final int[] attrsGroupC = new int[]{2130968706, 2130968707, 2130968708, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815};
    public static final int[] attrsGroupD = new int[]{2130969420, 2130969437, 2130969586, 2130969589, 2130969590};
    public static final int[] attrsGroupE = new int[]{2130969205, 2130969206};
    public static final int[] attrsGroupF = new int[]{2130968629, 2130968630, 2130968966, 2130969195, 2130969323, 2130969324, 2130969559, 2130969560, 2130969561, 2130969562, 2130969939};
    public static final int[] attrsGroupG = new int[]{16842766, 2130968665, 2130968666, 2130968705, 2130969009, 2130969025, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969154, 2130969166, 2130969426, 2130969584, 2130969616, 2130969646, 2130969654, 2130969663, 2130969919};
    /**
     * Holds the same two values as attrsGroupK, and these two values also start attrsGroupI,
     * attrsGroupJ and attrsGroupL.
     */
    public static final int[] attrsGroupH = new int[]{2130968948, 2130968950};
    public static final int[] attrsGroupI = new int[]{2130968948, 2130968950, 2130968951, 2130969623, 2130969624};
    public static final int[] attrsGroupJ = new int[]{2130968948, 2130968950, 2130968951, 2130969621, 2130969622};
    public static final int[] attrsGroupK = new int[]{2130968948, 2130968950};
    /**
     * Shares its first three values with attrsGroupI and attrsGroupJ and also contains the first
     * value of attrsGroupE.
     */
    public static final int[] attrsGroupL = new int[]{2130968948, 2130968950, 2130968951, 2130969197, 2130969205, 2130969507, 2130969612};
    public static final int[] attrsGroupM = new int[]{2130968639, 2130969251, 2130969253, 2130969374, 2130969579};
    public static final int[] attrsGroupN = new int[]{2130968627, 2130968766, 2130968965, 2130969236, 2130969372, 2130969373};
    public static final int[] attrsGroupO = new int[]{2130968972, 2130968973, 2130969430, 2130969443, 2130969640, 2130969641, 2130969642, 2130969950};
    /**
     * Attributes of CyridexText, read by position: dataID, dataRequired, dataText, numeric,
     * dataType, drawablesLocked.
     */
    public static final int[] textAttrs = R.styleable.CyridexText;
    /**
     * Attributes of CyridexSwitch, read by position: dataID, dataRequired.
     */
    public static final int[] switchAttrs = R.styleable.CyridexSwitch;
}
