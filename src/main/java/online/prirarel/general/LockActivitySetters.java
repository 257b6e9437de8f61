/*
 * Static writer that stores an AppSettings, null included, into a LockActivity's settings field.
 */
package online.prirarel.general;

import app.settings.model.AppSettings;

public final class LockActivitySetters
{
	public static void setSettings ( LockActivity instance , AppSettings arg )
	{instance.settings = arg;}
}
