/*
 * Wraps an inflated guide layout whose root is a LinearLayoutCompat and exposes its four required
 * child views as typed fields. Callers either inflate the layout through inflate, which always
 * ends in bind, or hand an existing root straight to bind. Bind resolves each child through
 * ViewFinder.findChildViewById in a fixed order and either returns a fully populated instance or
 * throws, so a constructed binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class CloudUserGuideBinding {
  /**
   * Kept private behind getRoot; the cast in bind means a root of any other class fails with
   * ClassCastException before this is set.
   */
  private final LinearLayoutCompat root;

  public final MaterialButton loginButton;

  public final MaterialButton moreInfoButton;

  public final MaterialTextView numberText;

  public final MaterialTextView offlineText;

  private CloudUserGuideBinding(LinearLayoutCompat root, MaterialButton loginButton,
      MaterialButton moreInfoButton, MaterialTextView numberText, MaterialTextView offlineText) {
    this.root = root;
    this.loginButton = loginButton;
    this.moreInfoButton = moreInfoButton;
    this.numberText = numberText;
    this.offlineText = offlineText;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static CloudUserGuideBinding inflate(LayoutInflater inflater) {
    // A null parent means the root view receives no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  public static CloudUserGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root itself, which bind
    // needs; a non-null parent still supplies layout parameters. With attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cloud_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudUserGuideBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_login;
      MaterialButton loginButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      MaterialButton moreInfoButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.txt_number;
      MaterialTextView numberText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.txt_offline;
      MaterialTextView offlineText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      return new CloudUserGuideBinding((LinearLayoutCompat) rootView, loginButton, moreInfoButton,
          numberText, offlineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
