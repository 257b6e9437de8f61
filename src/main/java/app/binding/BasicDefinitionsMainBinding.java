/*
 * Inflates a layout holding one fragment container and wraps it in a typed holder. Both inflate
 * overloads end in bind, which looks the container up by id and either builds the holder or throws
 * a NullPointerException naming the missing id. The root view must be a ConstraintLayout for the
 * cast in bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cyridex.shop.R;

import views.ViewFinder;

public final class BasicDefinitionsMainBinding {
    private final ConstraintLayout root;

    public final FragmentContainerView containerDefinitionNav;

    private BasicDefinitionsMainBinding(ConstraintLayout root,
            FragmentContainerView containerDefinitionNav) {
        this.root = root;
        this.containerDefinitionNav = containerDefinitionNav;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BasicDefinitionsMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasicDefinitionsMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_basic_definitions_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BasicDefinitionsMainBinding bind(View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.container_definition_nav;
            FragmentContainerView containerDefinitionNav = (FragmentContainerView) ViewFinder.findChildView(rootView, id);
            if (containerDefinitionNav == null) {
                break missingId;
            }

            return new BasicDefinitionsMainBinding((ConstraintLayout) rootView,
                    containerDefinitionNav);
        }
        // getResourceName turns the numeric id into a name of the form
        // package:id/container_definition_nav, which the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
