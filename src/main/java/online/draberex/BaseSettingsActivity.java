package online.draberex;

import dagger.hilt.internal.GeneratedComponent;

import y7.f_2;

/**
 * Declares no members. Its type is only f_2 combined with GeneratedComponent.
 */
public abstract class BaseSettingsActivity implements f_2, GeneratedComponent {

}
