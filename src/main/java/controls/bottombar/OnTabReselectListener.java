package controls.bottombar;

public interface OnTabReselectListener {
    /**
     * called when tab is selected once more.
     *
     * @param tabId the reselected tab
     */
    void onTabReSelected(BottomBarTab tabId);
}
