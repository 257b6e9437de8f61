/*
 * Contract through which a component fills a ServerConfig activity's dependencies.
 */
package offline.forms;

public interface ServerConfigInjector {
  void injectServerConfig(ServerConfig serverConfig);
}
