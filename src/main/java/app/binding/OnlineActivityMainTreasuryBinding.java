/*
 * Binds the single BottomNavigationView of R.layout.online_activity_main_treasury, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming the id if the view is absent, and otherwise returns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class OnlineActivityMainTreasuryBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView mainTreasuryBottomNav;

    private OnlineActivityMainTreasuryBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView mainTreasuryBottomNav) {
        this.rootView = rootView;
        this.mainTreasuryBottomNav = mainTreasuryBottomNav;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineActivityMainTreasuryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineActivityMainTreasuryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so bind gets the layout's own root; attaching, when requested, happens
        // afterwards through addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.online_activity_main_treasury, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineActivityMainTreasuryBinding bind(@NonNull View rootView) {
        // Reports the resource name of the view if it is missing.
        int id;
        // With a single lookup, the labeled block only skips the return, so when the throw runs id
        // can only be main_treasury_bottom_nav. The root cast at the return requires a
        // RelativeLayout.
        missingId: {
            id = R.id.main_treasury_bottom_nav;
            BottomNavigationView mainTreasuryBottomNav = ViewBindings.findChildViewById(rootView, id);
            if (mainTreasuryBottomNav == null) {
                break missingId;
            }

            return new OnlineActivityMainTreasuryBinding((RelativeLayout) rootView, 
                    mainTreasuryBottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
