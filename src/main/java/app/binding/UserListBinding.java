/*
 * Binds the user list screen, rooted in a RelativeLayout, to an add-user floating action button,
 * close and help icons, a toolbar container and the users RecyclerView. Inflate, with or without a
 * parent, produces the view and passes it to bind. Bind resolves the five children in a fixed
 * order and throws on the first that is absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewFinder;

public final class UserListBinding {
  private final RelativeLayout root;

  public final FloatingActionButton addUserButton;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView helpImage;

  public final RelativeLayout toolbar;

  public final RecyclerView usersRecycler;

  private UserListBinding(RelativeLayout root, FloatingActionButton addUserButton,
      AppCompatImageView closeImage, AppCompatImageView helpImage, RelativeLayout toolbar,
      RecyclerView usersRecycler) {
    this.root = root;
    this.addUserButton = addUserButton;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.toolbar = toolbar;
    this.usersRecycler = usersRecycler;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static UserListBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  public static UserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, if asked, is done manually
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserListBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks here with id still set to that lookup, and the code after the block
    // builds the error from it.
    missingId: {
      // fab_add_user is checked first, so if it is missing it is reported even when later ids are
      // missing too.
      id = R.id.fab_add_user;
      // The found view must be a FloatingActionButton or a subclass, else the cast throws
      // ClassCastException.
      FloatingActionButton addUserButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_user;
      RecyclerView usersRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (usersRecycler == null) {
        break missingId;
      }

      // The root is cast only once all five children are found; a non-RelativeLayout root fails
      // here.
      return new UserListBinding((RelativeLayout) rootView, addUserButton, closeImage, helpImage,
          toolbar, usersRecycler);
    }
    // For a layout lacking recycler_user, id still holds R.id.recycler_user here, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
