/*
 * Supplies the four pages of a ViewPager2 as fragments: received cheques, payment cheques, order
 * counts and messages, in that position order. The pager asks getItemCount for the page total and
 * calls createFragment for each position it needs to show.
 */
package app.notice.alarm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import online.prirarel.notice.MessageAlarmFragment;
import online.prirarel.notice.OrderCountAlarmFragment;
import online.prirarel.notice.PaymentChequeAlarmFragment;
import online.prirarel.notice.ReceivedChequeAlarmFragment;

public class AlarmPagerAdapter extends FragmentStateAdapter
{

    public AlarmPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle)
    {
        super(fragmentManager, lifecycle);
    }

    /**
     * Must stay equal to the number of cases in createFragment; a larger value would reach the
     * default branch and throw.
     */
    @Override
    public int getItemCount()
    {
        return 4;
    }

    /**
     * Builds a new instance on every call, because FragmentStateAdapter may drop a page fragment
     * and ask for it again later.
     */
    @Override
    public Fragment createFragment(int position)
    {
        Fragment fragment = new Fragment();
        switch(position)
        {
            case 0:
                fragment = new ReceivedChequeAlarmFragment();
                break;
            case 1:
                fragment = new PaymentChequeAlarmFragment();
                break;
            case 2:
                fragment = new OrderCountAlarmFragment();
                break;
            case 3:
                fragment = new MessageAlarmFragment();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + position);
        }
        return fragment;
    }
}
