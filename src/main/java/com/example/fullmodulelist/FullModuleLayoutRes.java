package com.example.fullmodulelist;

// Layout resource ids used by the module list screens.
public final class FullModuleLayoutRes {
    /**
     * Literal ids that must match the app's generated layout ids; they are never looked up by
     * name.
     */
    public static final int layoutList = 2131558543;
    public static final int layoutItem = 2131558598;
    public static final int layoutSearch;

    static {
        layoutSearch = 2131558474;
    }

}
