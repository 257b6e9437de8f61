/*
 * Static writers for the settings and prefStore fields of an InternetErrorActivity; each stores
 * its argument as given, null included.
 */
package online.prirarel.general;

import app.settings.model.AppSettings;

import app.shop.PrefStore;

public final class InternetErrorActivitySetters
{
	public static void setSettings ( InternetErrorActivity instance , AppSettings arg )
	{instance.settings = arg;}

	public static void setPrefStore ( InternetErrorActivity instance , PrefStore arg )
	{instance.prefStore = arg;}
}
