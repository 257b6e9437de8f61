/*
 * Binds the online_activity_setting_security layout, rooted at a LinearLayoutCompat, to four
 * required views. inflate builds the layout, optionally attaches it, and calls bind. bind finds
 * each id beneath the root in order and throws with the name of the first absent id if any lookup
 * returns null.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingSecurityBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final RecyclerView recyclerSecurity;

  /**
   * The sw_finger view in the layout must be a SwitchMaterial or a subclass for the cast in bind
   * to succeed.
   */
  @NonNull
  public final SwitchMaterial swFinger;

  private SettingSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgHelp,
      @NonNull RecyclerView recyclerSecurity, @NonNull SwitchMaterial swFinger) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.recyclerSecurity = recyclerSecurity;
    this.swFinger = swFinger;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_activity_setting_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view. If img_help and
    // recycler_security are both absent, img_help is the one reported.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.recycler_security;
      RecyclerView recyclerSecurity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecurity == null) {
        break missingId;
      }

      id = R.id.sw_finger;
      SwitchMaterial swFinger = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (swFinger == null) {
        break missingId;
      }

      // All four views were found at this point. The root must be a LinearLayoutCompat, or this
      // cast throws.
      return new SettingSecurityBinding((LinearLayoutCompat) rootView, imgBack, imgHelp,
          recyclerSecurity, swFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
