package online.prirarel.general;

import app.settings.model.AppSettings;

public final class LockActivitySetters
{
	/**
	 * Despite the name, this stores AppSettings into the settings field.
	 */
	public static void setApiService ( LockActivity instance , AppSettings arg )
	{instance.settings = arg;}
}
