/*
 * Binds the splash layout's six required child views to typed final fields and exposes its
 * ConstraintLayout root. inflate creates the tree and passes it to bind, and bind resolves the
 * children in order and throws on the first one that is missing. Callers use the returned instance
 * to reach the logo, the animated image, the progress view and the timer views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;

import offline.controls.CircleProgressBar;

import pl.droidsonroids.gif.GifImageView;

public final class SplashBinding {
  /**
   * Private; reachable through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgLogo;

  public final GifImageView splashGif;

  public final LinearLayoutCompat splashLogo;

  public final CircleProgressBar splashProgressbar;

  public final TextView splashTimer;

  public final FrameLayout splashTimerFrame;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLogo,
      @NonNull GifImageView splashGif, @NonNull LinearLayoutCompat splashLogo,
      @NonNull CircleProgressBar splashProgressbar, @NonNull TextView splashTimer,
      @NonNull FrameLayout splashTimerFrame) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.splashGif = splashGif;
    this.splashLogo = splashLogo;
    this.splashProgressbar = splashProgressbar;
    this.splashTimer = splashTimer;
    this.splashTimerFrame = splashTimerFrame;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the root is returned rather than the parent. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the error path, so the remaining IDs are not checked.
    missingId: {
      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a view of a different
      // class under this ID throws ClassCastException rather than the missing-view error.
      id = R.id.splash_gif;
      GifImageView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      LinearLayoutCompat splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_progressbar;
      CircleProgressBar splashProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressbar == null) {
        break missingId;
      }

      id = R.id.splash_timer;
      TextView splashTimer = ViewBindings.findChildViewById(rootView, id);
      if (splashTimer == null) {
        break missingId;
      }

      id = R.id.splash_timer_frame;
      FrameLayout splashTimerFrame = ViewBindings.findChildViewById(rootView, id);
      if (splashTimerFrame == null) {
        break missingId;
      }

      // Reached only once all six views exist. The cast needs a ConstraintLayout root.
      return new SplashBinding((ConstraintLayout) rootView, imgLogo, splashGif, splashLogo,
          splashProgressbar, splashTimer, splashTimerFrame);
    }
    // Example: with splash_timer absent, the first four lookups pass and the message names
    // R.id.splash_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
