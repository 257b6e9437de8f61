/*
 * As a function type, it fits where HubAdapter expects its onClick. The entry is ignored, so every
 * entry opens the persons' groups, started from the fragment's context.
 */
package listeners

import android.content.Intent
import androidx.fragment.app.Fragment
import com.cyridex.gheyasintegrated.presentation.characters.CharacterGroupsActivity

/** The one entry of the persons' definitions (its title and position): opens the persons' groups. */
class GroupClickListener(private val fragment: Fragment) : (Pair<String, Int>) -> Unit {
    override fun invoke(entry: Pair<String, Int>) {
        fragment.startActivity(Intent(fragment.requireContext(), CharacterGroupsActivity::class.java))
    }
}
