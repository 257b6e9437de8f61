/*
 * Callback that receives the record of a tapped row in PosCloseListAdapter.
 */
package app.shop.adapter;

import online.cyvevan.shop.PosOpenCloseAnswerModel;

public interface PosItemClickListener {
    void onItemClick(PosOpenCloseAnswerModel posOpenCloseAnswerModel);
}
