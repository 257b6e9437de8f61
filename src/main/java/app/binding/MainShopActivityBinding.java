/*
 * Gives typed access to the root RelativeLayout of the main shop screen and to its bottom
 * navigation bar. inflate turns the layout resource into a view tree and passes it to bind, which
 * finds the bar by ID and either returns a filled instance or throws.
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

/**
 * A view binding class for the layout file
 * {@code R.layout.online_main_shop_activity}
 * <ul>
 * <li>{@linkplain MainShopActivityBinding#getRoot()} contains a reference to the root view
 * at index 0 in the hierarchy.</li>
 * </ul>
 */
public final class MainShopActivityBinding {
  private final @NonNull RelativeLayout root;

  public final @NonNull RelativeLayout mainLayout;

  public final @NonNull BottomNavigationView bottomBar;

  private MainShopActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull BottomNavigationView bottomBar) {
    this.root = rootView;
    this.mainLayout = mainLayout;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.online_main_shop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShopActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainLayout is the root view itself, so it needs no lookup and no null check. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The only child that is searched for; if it is absent, the break leaves its ID in id for
      // the error message below.
      id = R.id.main_shop_activity_bottom_bar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      return new MainShopActivityBinding((RelativeLayout) rootView, mainLayout, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
