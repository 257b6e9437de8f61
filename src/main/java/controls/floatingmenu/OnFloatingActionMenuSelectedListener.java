package controls.floatingmenu;

/**
 * Listener for when a button is selected from the floating action menu
 */
public interface OnFloatingActionMenuSelectedListener {

    /**
     * called when a menu button is clicked or selected.
     *
     * @param floatingActionButton the selected button
     */
    void onFloatingActionMenuSelected(FloatingActionButton floatingActionButton);
}
