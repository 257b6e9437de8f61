/*
 * Gives ViewPager2 a fixed list of fragments: the count is the list's size, and position n returns
 * the n-th fragment.
 */
package report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of ReportActivity, in the order given. */
class ReportPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount() = fragments.size

    /**
     * Hands back the instance held in the list, so the same fragment object is returned each time
     * that position is created.
     */
    override fun createFragment(position: Int) = fragments[position]
}
