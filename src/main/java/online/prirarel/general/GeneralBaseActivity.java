package online.prirarel.general;

import online.draberex.BaseActivity;

/**
 * Base of the small dialog-like screens of this package (Confirm, FingerPrintActivity). They take
 * no injected fields of their own, so the app's BaseActivity is all they need.
 */
public abstract class GeneralBaseActivity extends BaseActivity {
}
