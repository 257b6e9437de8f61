/*
 * Defines a single operation that turns a ServiceConfig into a ServiceHandle.
 */
package factory;

import config.ServiceConfig;

public interface ServiceFactory {
    ServiceHandle create(ServiceConfig cfg);
}
