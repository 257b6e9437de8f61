/*
 * Pairs a Fragment with a name string. Both are stored and returned as given, so the model keeps a
 * live reference to the very fragment it was handed.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

@Keep
public class ViewPagerModel {
    private Fragment fragment;
    private String fragmentName;

    public Fragment getFragment() {
        return fragment;
    }
    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
