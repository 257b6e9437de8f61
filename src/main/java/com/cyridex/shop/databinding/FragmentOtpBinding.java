/*
 * View binding for a layout whose root is a FrameLayout holding an OtpField, built without the
 * data binding superclass. Both inflate overloads inflate fragment_otp detached and attach it
 * themselves when asked. They then go through bind, which finds the field by id and builds the
 * binding from the root and that field. The constructor is private, so every instance comes from
 * bind.
 */
package com.cyridex.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyridex.gheyasintegrated.component.OtpField;
import com.cyridex.shop.R;

/**
 * View binding of fragment_otp (see ShopDataBinding for the family's convention): the code field
 * of the SMS code screen.
 */
public final class FragmentOtpBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final OtpField otpField;

  private FragmentOtpBinding(@NonNull FrameLayout rootView, @NonNull OtpField otpField) {
    this.rootView = rootView;
    this.otpField = otpField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. The parent still supplies layout parameters, and the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id = R.id.otp_field;
    OtpField otpField = ViewBindings.findChildViewById(rootView, id);
    if (otpField == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new FragmentOtpBinding((FrameLayout) rootView, otpField);
  }
}
