/*
 * Both callbacks receive only the clicked view, so the row's model has to be read back from its
 * tag.
 */
package listener;

import android.view.View;

/**
 * Row actions of a bank/POS list. The clicked view carries the row's model as its tag.
 */
public interface BankItemListener {
    void onDeleteClick(View v);

    void onEditClick(View v);
}
