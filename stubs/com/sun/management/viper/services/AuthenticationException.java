// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viper.services;

import java.util.Locale;

/**
 * Thrown when a call's security token does not authenticate; the message is the reason.
 */
public class AuthenticationException extends Exception {

    private static final long serialVersionUID = 1;

    public AuthenticationException(String reason) {
        super(reason);
    }

    /**
     * The reason in the given locale; this stand-in has its reasons in one language only.
     */
    public String getLocalizedMessage(Locale locale) {
        return getMessage();
    }
}
