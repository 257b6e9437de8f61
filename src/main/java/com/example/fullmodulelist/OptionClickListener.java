/*
 * A single-method listener: the option's index and its row arrive in one call.
 */
package com.example.fullmodulelist;

/** Receives the index of the option chosen from a row's menu, with that row. */
public interface OptionClickListener {
    void onOptionClick(int index, FullModuleItemListModel item);
}
