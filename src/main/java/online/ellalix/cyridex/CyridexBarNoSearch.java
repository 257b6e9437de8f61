/*
 * Toolbar variant identical to AppToolbar except that its search button is hidden right after
 * construction.
 */
package online.ellalix.cyridex;

import android.content.Context;
import android.util.AttributeSet;

import widget.AppToolbar;

public class CyridexBarNoSearch extends AppToolbar {

    public CyridexBarNoSearch(Context context, AttributeSet attrs) {
        super(context, attrs);

        searchButton.setVisibility(GONE);
    }

}
