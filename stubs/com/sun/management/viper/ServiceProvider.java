// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viper;

/**
 * Marks a service bean that a container runs.
 */
public interface ServiceProvider {
}
