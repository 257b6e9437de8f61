package callback;

import com.squareup.picasso.Callback;

/** Picasso's load callback, as the image loads of the app name it. */
public interface PicassoCallback extends Callback {
}
