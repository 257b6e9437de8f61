/*
 * Inflates or wraps the splash layout and holds its two animation views. Both inflate overloads
 * inflate without attaching and then call bind. bind finds each required view and reports the
 * first one missing, by resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyridex.shop.R;

/**
 * View binding of splash_screen (see ShopDataBinding for the family's convention): the intro
 * animation and the celebration played over it.
 */
public final class SplashScreenBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView abraIntro;

  public final LottieAnimationView celebrate;

  /**
   * Private, so every instance comes from bind, which has checked both views.
   */
  private SplashScreenBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView abraIntro,
      @NonNull LottieAnimationView celebrate) {
    this.rootView = rootView;
    this.abraIntro = abraIntro;
    this.celebrate = celebrate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each lookup that fails breaks out with id still naming the view not found.
    missingId: {
      id = R.id.abra_intro;
      LottieAnimationView abraIntro = ViewBindings.findChildViewById(rootView, id);
      if (abraIntro == null) {
        break missingId;
      }

      id = R.id.celebrate;
      LottieAnimationView celebrate = ViewBindings.findChildViewById(rootView, id);
      if (celebrate == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails with a ClassCastException.
      return new SplashScreenBinding((FrameLayout) rootView, abraIntro, celebrate);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
