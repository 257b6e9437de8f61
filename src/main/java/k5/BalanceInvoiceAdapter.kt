package k5

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.R
import treasurymodel.TreasuryItem

/**
 * The rows of MultipleTypeBalanceActivity: the amount paid through a way of payment (the list's);
 * an edited amount goes into the row and is reported with the screen's [opType].
 */
class BalanceInvoiceAdapter(
    private val items: List<TreasuryItem>,
    private val opType: OperationType,
    private val onChange: (TreasuryItem, OperationType) -> Unit
) : RecyclerView.Adapter<BalanceInvoiceAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val amount = view as EditText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.p9b_row_balance, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.rizsanad?.mablagh = s.toString().toIntOrNull() ?: 0
                onChange(item, opType)
            }
        })
    }
}
