// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viperimpl.services.authentication;

import java.io.Serializable;

/**
 * Sent with each remote call: the calling user's name and the call's arguments it was built over.
 * This stand-in does not sign it.
 */
public class SecurityToken implements Serializable {

    private static final long serialVersionUID = 1;

    private final String userName;
    private final Object[] args;

    public SecurityToken(String userName, Object[] args) {
        this.userName = userName;
        this.args = args;
    }

    public String getUserName() {
        return userName;
    }

    public Object[] getArgs() {
        return args;
    }
}
