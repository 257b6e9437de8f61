/*
 * Binds a settings item layout rooted in a LinearLayoutCompat to its list, title and divider
 * views. Only the three-argument inflate exists, so callers supply a parent whose layout
 * parameters the root receives. Bind then checks each child in order and throws on the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class MainSettingItemBinding {
  private final LinearLayoutCompat root;

  public final RecyclerView listRecycler;

  public final MaterialTextView titleText;

  public final View dividerView;

  private MainSettingItemBinding(LinearLayoutCompat root, RecyclerView listRecycler,
      MaterialTextView titleText, View dividerView) {
    this.root = root;
    this.listRecycler = listRecycler;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static MainSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainSettingItemBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The id variable is set before each lookup, so on break it still holds the failing id; e.g.
    // if main_list and txt_title resolve but view_divider does not, the message names
    // view_divider.
    missingId: {
      id = R.id.main_list;
      RecyclerView listRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast here, so a view of any class found under view_divider is accepted.
      View dividerView = ViewFinder.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new MainSettingItemBinding((LinearLayoutCompat) rootView, listRecycler, titleText,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
