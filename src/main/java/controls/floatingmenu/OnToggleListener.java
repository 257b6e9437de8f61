package controls.floatingmenu;

/**
 * Interface to receive notification for open/close event
 */
public interface OnToggleListener {
    /**
     * call back listener
     *
     * @param isOpen is opened or closed
     */
    void onToggle(boolean isOpen);
}
