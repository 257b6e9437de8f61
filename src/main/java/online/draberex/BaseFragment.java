package online.draberex;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public Context context;

    @Override
    public void h0(Bundle savedInstanceState) {
        super.h0(savedInstanceState);
        // context stays null until h0 runs. Before that, getBaseActivity returns null.
        context = j();
        getBaseActivity().changeFont(T());
    }

    /**
     * Fails with a cast error if the fragment's host is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) context;
    }

}
