/*
 * Toolbar variant that, besides the search button its superclass hides, also hides both action
 * images, the action view and the search field.
 */
package online.ellalix.cyridex;

import android.content.Context;
import android.util.AttributeSet;

public class CyridexBarNoAction extends CyridexBarNoSearch {

    public CyridexBarNoAction(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageAction1.setVisibility(GONE);
        imageAction2.setVisibility(GONE);
        actionView.setVisibility(GONE);
        searchEditText.setVisibility(GONE);
    }

}
