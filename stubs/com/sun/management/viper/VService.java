// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viper;

/**
 * Base of service beans; the public no-argument constructor lets a container create one by name.
 */
public class VService implements ServiceProvider {

    public VService() {
    }
}
