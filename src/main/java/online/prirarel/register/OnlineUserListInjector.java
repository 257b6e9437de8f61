/*
 * Contract through which the component injects an OnlineUserListActivity.
 */
package online.prirarel.register;

public  interface OnlineUserListInjector {
  void injectOnlineUserListActivity(OnlineUserListActivity onlineUserListActivity);
}
