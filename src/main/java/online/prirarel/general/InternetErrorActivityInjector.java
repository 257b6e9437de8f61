/*
 * Cast target for the component in InternetErrorActivityBase.inject, which calls it once per
 * activity.
 */
package online.prirarel.general;

public interface InternetErrorActivityInjector
{
	void injectInternetErrorActivity ( InternetErrorActivity arg );
}
