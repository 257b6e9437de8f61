/*
 * Binds the layout inflated from online_activity_main_definition to typed references for a
 * toolbar, two image views and a RecyclerView. Both inflate overloads end in bind, which checks
 * each child in order and then either builds an instance or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import views.ViewFinder;

public final class OnlineActivityMainDefinitionBinding {
  private final RelativeLayout root;

  public final RelativeLayout defineToolbar;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgHelp;

  public final RecyclerView recycler;

  private OnlineActivityMainDefinitionBinding(RelativeLayout rootView,
      RelativeLayout defineToolbar, AppCompatImageView imgBack,
      AppCompatImageView imgHelp, RecyclerView recycler) {
    this.root = rootView;
    this.defineToolbar = defineToolbar;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.recycler = recycler;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static OnlineActivityMainDefinitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnlineActivityMainDefinitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_activity_main_definition, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding the toolbar and img_back but not img_help fails on the third check,
   * the message names img_help, and recycler is never looked up.
   */
  public static OnlineActivityMainDefinitionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_main_defines_toolbar;
      RelativeLayout defineToolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (defineToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // Only the reference is bound; no adapter or layout manager is set here, so the caller must
      // supply them before the list can show items.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after all four lookups succeed.
      return new OnlineActivityMainDefinitionBinding((RelativeLayout) rootView, defineToolbar,
          imgBack, imgHelp, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
