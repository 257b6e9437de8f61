/*
 * Fragment base that stores its host activity as context once that activity exists, then asks it,
 * cast to BaseActivity, to apply changeFont to the fragment's root view.
 */
package online.draberex;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public Context context;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // context stays null until onActivityCreated runs. Before that, getBaseActivity returns null.
        context = getActivity();
        getBaseActivity().changeFont(getView());
    }

    public BaseActivity getBaseActivity() {
        // The cast requires the host to be a BaseActivity, or it throws ClassCastException.
        return (BaseActivity) context;
    }

}
