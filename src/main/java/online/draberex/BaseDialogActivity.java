package online.draberex;

import dagger.hilt.internal.GeneratedComponent;

import y7.d_2;

/**
 * Declares no members. Its type is only d_2 combined with GeneratedComponent.
 */
public abstract class BaseDialogActivity implements d_2, GeneratedComponent {


}
