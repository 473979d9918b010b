// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viperimpl;

import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;

/**
 * Base of client-side agents: holds the container's stub and the signed-in user, and builds the
 * token each call is sent with.
 */
public abstract class ServiceAgent {

    protected Remote containerStub;
    private String userName;

    /**
     * Called by the host to hand the agent the container's stub and the signed-in user's name.
     */
    public void init(Remote containerStub, String userName) {
        this.containerStub = containerStub;
        this.userName = userName;
    }

    protected SecurityToken getMessageToken(Object[] args) {
        return new SecurityToken(userName, args);
    }
}
