/*
 * Gives typed access to the two required children of the fragment_notific_message layout, an
 * empty-list container and a RecyclerView, which bind finds under a LinearLayoutCompat root. Only
 * the three-argument inflate is offered, so callers always supply the parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;

public final class NotificMessageBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat emptyListLayout;

  public final RecyclerView recyclerView;

  private NotificMessageBinding(LinearLayoutCompat rootView, LinearLayoutCompat emptyListLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyListLayout = emptyListLayout;
    this.recyclerView = recyclerView;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static NotificMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView so that bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_notific_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificMessageBinding bind(View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lin_empty_list;
      LinearLayoutCompat emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NotificMessageBinding((LinearLayoutCompat) rootView, emptyListLayout, recyclerView);
    }
    // id still holds whichever of the two lookups returned null, since each lookup assigns it
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
