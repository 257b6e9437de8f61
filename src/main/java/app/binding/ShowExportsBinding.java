/*
 * Binds the exports screen, rooted in a RelativeLayout, to its back icon, app bar container, item
 * RecyclerView and a LinearLayout found under show_exports_items. Both inflate overloads end in
 * bind, which resolves the four children in a fixed order. It returns only when every child is
 * found; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import views.ViewFinder;

public final class ShowExportsBinding {
  private final RelativeLayout root;

  public final AppCompatImageView backImage;

  public final RelativeLayout appbarLayout;

  public final RecyclerView itemsRecycler;

  public final LinearLayout exportsItemsLayout;

  private ShowExportsBinding(RelativeLayout root, AppCompatImageView backImage,
      RelativeLayout appbarLayout, RecyclerView itemsRecycler, LinearLayout exportsItemsLayout) {
    this.root = root;
    this.backImage = backImage;
    this.appbarLayout = appbarLayout;
    this.itemsRecycler = itemsRecycler;
    this.exportsItemsLayout = exportsItemsLayout;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static ShowExportsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false is the only safe pairing here, since a true flag
    // would call addView on null.
    return inflate(inflater, null, false);
  }

  public static ShowExportsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes bind receive the layout's own root rather than the parent it might
    // be added to.
    View root = inflater.inflate(R.layout.show_exports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShowExportsBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // When a lookup fails, the break skips the return below and id still names that lookup; e.g. a
    // layout lacking recycler_items reports recycler_items even if show_exports_items is also
    // absent, because the later lookup never runs.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.linear_appbar;
      RelativeLayout appbarLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView itemsRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.show_exports_items;
      LinearLayout exportsItemsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (exportsItemsLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails with ClassCastException only
      // after all four children have been found.
      return new ShowExportsBinding((RelativeLayout) rootView, backImage, appbarLayout,
          itemsRecycler, exportsItemsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
