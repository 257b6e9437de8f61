/*
 * Base layout for views that take part in Hilt injection: it exposes a generated component through
 * a ViewComponentManager that is created lazily on first request and then reused.
 */
package online.ellalix.searchBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

abstract class ViewComponentHolder extends LinearLayoutCompat implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;

    /**
     * Creates the Hilt component manager for this view.
     */
    protected ViewComponentManager createComponentManager() {
        // false tells the manager this view has no fragment bindings, so its component is taken
        // from the activity; subclasses may override to change that.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
