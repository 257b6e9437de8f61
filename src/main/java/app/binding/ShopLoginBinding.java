/*
 * View binding for shop_login that keeps only its ConstraintLayout root. The one-argument inflate
 * passes no parent and no attach. The three-argument form inflates unattached, adds the root to
 * the parent when asked, and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyridex.shop.R;

/**
 * Binds only the root of shop_login. No child view is looked up, so the
 * layout's children can change without touching this class.
 */
public final class ShopLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShopLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent to resolve its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.shop_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLoginBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here. A root that is not a
    // ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShopLoginBinding((ConstraintLayout) rootView);
  }
}
