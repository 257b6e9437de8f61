/*
 * Shows Factor records as rows built in code: each row is a horizontal LinearLayout holding a
 * weighted TextView and two MaterialButtons. Assigning items redraws the whole list.
 * onBindViewHolder fills the text from a formatted string resource and wires the row and both
 * buttons to the three lambdas given to the constructor.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.shop.R
import com.google.android.material.button.MaterialButton
import formatting.PriceFormatter

/**
 * The saved invoices of the invoice list (InvoicesFragment): each row shows the invoice's code, date,
 * party and sum; a tap on the row opens it, its buttons edit and delete it.
 */
class InvoicesAdapter(
    private val context: Context,
    private val onClick: (Factor) -> Unit,
    private val onEdit: (Factor) -> Unit,
    private val onDelete: (Factor) -> Unit
) : RecyclerView.Adapter<InvoicesAdapter.Holder>() {

    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * all visible rows are bound again.
     */
    var items: List<Factor> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val row: LinearLayout, val text: TextView, val edit: MaterialButton, val delete: MaterialButton) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // These padding values are raw pixels, not dp.
            setPadding(16, 16, 16, 16)
        }
        val text = TextView(context)
        val edit = MaterialButton(context).apply { setText(R.string.k_detail_edit) }
        val delete = MaterialButton(context).apply { setText(R.string.k_detail_delete) }
        /**
         * A width of 0 with weight 1 lets the text take all the space the two buttons leave. The
         * -2 is WRAP_CONTENT for the height.
         */
        row.addView(text, LinearLayout.LayoutParams(0, -2, 1f))
        row.addView(edit)
        row.addView(delete)
        return Holder(row, text, edit, delete)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val factor = items[position]
        // A null date or party shows as an empty string. The sum goes through PriceFormatter with
        // true as its second argument.
        holder.text.text = context.getString(
            R.string.k_detail_invoice_row, factor.code, factor.dateF ?: "", factor.nameTarafH ?: "",
            PriceFormatter.getInstance().format(factor.v_SumMablagh, true)
        )
        holder.row.setOnClickListener { onClick(factor) }
        holder.edit.setOnClickListener { onEdit(factor) }
        holder.delete.setOnClickListener { onDelete(factor) }
    }

    override fun getItemCount(): Int = items.size
}
