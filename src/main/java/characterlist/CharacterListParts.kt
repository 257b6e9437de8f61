/*
 * Provides the rows and lambdas of the two person lists: the latest persons, held in a
 * ListAdapter, and the search results, paged. Both adapters build the same one-line TextView row
 * and share PersonDiff. The fragment lambdas open the details, open the editor or dial. The
 * "selecting" extra of the host activity switches a search tap between opening the details and
 * returning the person as "tarafHId".
 */
package characterlist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.characters.CharacterDefineActivity
import com.cyridex.gheyasintegrated.presentation.characters.NewCharacterFragment
import com.cyridex.gheyasintegrated.presentation.characters.SearchCharacterFragment
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.CharacterDetailActivity

class PersonHolder(val text: TextView) : RecyclerView.ViewHolder(text)

/**
 * Rows count as the same person by code, and a row is redrawn only when the name or mobile shown
 * in it changes.
 */
object PersonDiff : DiffUtil.ItemCallback<TarafH>() {
    override fun areItemsTheSame(oldItem: TarafH, newItem: TarafH) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: TarafH, newItem: TarafH) =
        oldItem.name == newItem.name && oldItem.mobileNo == newItem.mobileNo
}

/**
 * The root of simple_list_item_1 is a TextView, which the cast relies on.
 */
private fun personRow(parent: ViewGroup) = PersonHolder(
    android.view.LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
)

/** A person a row: a tap, a long press, and the action (a call) on the row's number. */
private fun PersonHolder.show(person: TarafH, click: (TarafH) -> Unit, longClick: (TarafH) -> Unit, action: (TarafH) -> Unit) {
    text.text = listOfNotNull(person.name, person.mobileNo).joinToString("  ")
    text.setOnClickListener { click(person) }
    // Returning true consumes the long press, so no click follows it.
    text.setOnLongClickListener { longClick(person); true }
    text.tag = action
}

/** The latest persons. */
class NewCharacterAdapter(
    private val click: (TarafH) -> Unit,
    private val longClick: (TarafH) -> Unit,
    private val action: (TarafH) -> Unit
) : ListAdapter<TarafH, PersonHolder>(PersonDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = personRow(parent)
    override fun onBindViewHolder(holder: PersonHolder, position: Int) = holder.show(getItem(position), click, longClick, action)
}

/** The persons found, page by page; [setSelectListener] sets the listener of the person chosen. */
class SearchCharacterAdapter(
    private val click: (TarafH) -> Unit,
    private val longClick: (TarafH) -> Unit,
    private val action: (TarafH) -> Unit
) : PagingDataAdapter<TarafH, PersonHolder>(PersonDiff) {
    /**
     * Does nothing until setSelectListener is called.
     */
    private var select: (TarafH) -> Unit = {}

    fun setSelectListener(listener: (TarafH) -> Unit) {
        select = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = personRow(parent)
    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        // A tap runs select first and click second; a null item, a placeholder not yet loaded, is
        // left unbound.
        getItem(position)?.let { person -> holder.show(person, { select(it); click(it) }, longClick, action) }
    }
}

/**
 * Reads the host activity's intent, and is false when the extra is absent.
 */
private fun Fragment.selecting() = requireActivity().intent.getBooleanExtra("selecting", false)

private fun Fragment.openDetail(person: TarafH) {
    // The person's code goes to the detail screen as "tarafHId".
    startActivity(Intent(requireContext(), CharacterDetailActivity::class.java).putExtra("tarafHId", person.code))
}

private fun Fragment.openEdit(person: TarafH) {
    startActivity(Intent(requireContext(), CharacterDefineActivity::class.java).putExtra("tarafHId", person.code))
}

private fun Fragment.dial(person: TarafH) {
    // A person without a number is not dialled.
    if (!person.mobileNo.isNullOrBlank()) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + person.mobileNo)))
}

/** A tap opens the person's details. */
class ItemClickLambda(private val fragment: NewCharacterFragment) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) = fragment.openDetail(person)
}

/** A long press opens the person for editing. */
class ItemLongClickLambda(private val fragment: NewCharacterFragment) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) = fragment.openEdit(person)
}

/** The row's action calls the person. */
class ItemActionLambda(private val fragment: NewCharacterFragment, private val extra: Any?) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) = fragment.dial(person)
}

/** Hands the loaded persons to the list. */
class CharactersObserverLambda(private val fragment: NewCharacterFragment) : (List<TarafH>) -> Unit {
    /**
     * submitList diffs the new list against the shown one with PersonDiff.
     */
    override fun invoke(list: List<TarafH>) = fragment.adapter.submitList(list)
}

/** A tap opens the person's details, unless the screen was opened to choose one. */
class SearchItemClickLambda(private val fragment: SearchCharacterFragment) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) {
        // The adapter calls SearchItemSelectLambda before this lambda, so in selecting mode
        // exactly one of the two acts on a tap.
        if (!fragment.selecting()) fragment.openDetail(person)
    }
}

class SearchItemLongClickLambda(private val fragment: SearchCharacterFragment) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) = fragment.openEdit(person)
}

class SearchItemActionLambda(private val fragment: SearchCharacterFragment, private val extra: Any?) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) = fragment.dial(person)
}

/** Opened to choose a person ("selecting"), the tapped one goes back as "tarafHId". */
class SearchItemSelectLambda(private val fragment: SearchCharacterFragment) : (TarafH) -> Unit {
    override fun invoke(person: TarafH) {
        if (fragment.selecting()) {
            // The chosen code goes back to the caller under "tarafHId", and the screen closes.
            fragment.requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("tarafHId", person.code))
            fragment.requireActivity().finish()
        }
    }
}

/** Hands each page of persons found to the list. */
class BllStateLambda(private val fragment: SearchCharacterFragment) : (PagingData<TarafH>) -> Unit {
    /**
     * Uses the view's lifecycle, so this may be called only while the fragment has a view.
     */
    override fun invoke(data: PagingData<TarafH>) = fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)
}

/** The search icon searches again with the typed text. */
class SearchButtonClickLambda(private val fragment: SearchCharacterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // refresh drops the loaded pages and loads the results again from a new paging source.
        fragment.adapter.refresh()
    }
}
