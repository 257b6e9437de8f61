/*
 * Binds the activity_register_login_new_user layout, rooted in a LinearLayoutCompat, to three text
 * views. inflate creates the tree, and bind looks the three ids up in order and throws on the
 * first absent one. Only when all three are found does the private constructor store them in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class RegisterLoginNewUserBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView buyTxt;

  @NonNull
  public final MaterialTextView demoTxt;

  /**
   * Its id's name does not match this field's, so when renaming the view in the layout, check the
   * lookup in bind rather than searching by the field name.
   */
  @NonNull
  public final MaterialTextView companyTxt;

  private RegisterLoginNewUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView buyTxt, @NonNull MaterialTextView demoTxt,
      @NonNull MaterialTextView companyTxt) {
    this.rootView = rootView;
    this.buyTxt = buyTxt;
    this.demoTxt = demoTxt;
    this.companyTxt = companyTxt;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * adds it wherever it goes.
   */
  @NonNull
  public static RegisterLoginNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterLoginNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_login_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterLoginNewUserBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.txt_buy;
      MaterialTextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.txt_demo;
      MaterialTextView demoTxt = ViewBindings.findChildViewById(rootView, id);
      if (demoTxt == null) {
        break missingId;
      }

      id = R.id.txt_cyridex;
      MaterialTextView companyTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyTxt == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast is the last step; a root of another class throws
      // ClassCastException here even though all three views were found.
      return new RegisterLoginNewUserBinding((LinearLayoutCompat) rootView, buyTxt, demoTxt,
          companyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
