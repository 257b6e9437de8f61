package online.draberex;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewComponent;

/**
 * Declares no members. Its type is only ViewComponent combined with GeneratedComponent.
 */
public abstract class CloudViewComponent implements ViewComponent, GeneratedComponent {


}
