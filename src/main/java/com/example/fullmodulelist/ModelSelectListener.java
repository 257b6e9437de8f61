/*
 * One abstract method, so a lambda can stand for the listener.
 */
package com.example.fullmodulelist;

/** Receives the row the user tapped. */
public interface ModelSelectListener {
    void onModelSelected(FullModuleItemListModel item);
}
