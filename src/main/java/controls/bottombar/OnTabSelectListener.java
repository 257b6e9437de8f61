package controls.bottombar;

public interface OnTabSelectListener {
    /**
     * called when a tab is clicked or selected.
     *
     * @param bottomBarTab the newly selected tab
     */
    void onTabSelected(BottomBarTab bottomBarTab);
}
