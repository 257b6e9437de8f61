package online.draberex;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Declares no members. Its type is only ViewWithFragmentComponent combined with GeneratedComponent.
 */
public abstract class CloudViewWithFragmentComponent implements ViewWithFragmentComponent, GeneratedComponent {

}
