package online.prirarel.general;

import app.settings.model.AppSettings;

import app.shop.PrefStore;

public final class InternetErrorActivitySetters
{
	/**
	 * Despite the name, this stores AppSettings into the settings field.
	 */
	public static void setApiService ( InternetErrorActivity instance , AppSettings arg )
	{instance.settings = arg;}

	/**
	 * Despite the name, this stores a PrefStore into the connectivity field.
	 */
	public static void setSecondaryService ( InternetErrorActivity instance , PrefStore arg )
	{instance.connectivity = arg;}
}
