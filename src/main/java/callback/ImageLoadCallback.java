package callback;

import com.squareup.picasso.Callback;

/** Picasso's load callback, as the product and logo image loads name it. */
public interface ImageLoadCallback extends Callback {
}
