package evdedex;

/**
 * Holds the check-out layout resource id as a public constant.
 */
public final class EvdeDex {
    public static final int layoutId = R.id.checkOutLayoutId;
}
