// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viper;

/**
 * Marks the client-side handle of a service.
 */
public interface Service {
}
