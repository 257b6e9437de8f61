/*
 * Callback interface for the module list's action button.
 */
package com.example.fullmodulelist;

/** Runs when the list's action button is pressed. */
public interface ActionListener {
    void onAction();
}
