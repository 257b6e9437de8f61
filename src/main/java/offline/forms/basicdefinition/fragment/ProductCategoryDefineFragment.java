/*
 * Fragment whose only work is inflating fragment_product_category_define as its view. It keeps no
 * state, and onCreate adds nothing beyond the superclass call.
 */
package offline.forms.basicdefinition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cyridex.shop.R;

public class ProductCategoryDefineFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View rootView = inflater.inflate(R.layout.fragment_product_category_define, container, false);
        return rootView;
    }
}
