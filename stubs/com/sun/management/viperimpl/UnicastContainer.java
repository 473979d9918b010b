// Stand-in for the host's management framework, which no registry serves: only what this service calls.
package com.sun.management.viperimpl;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;
import com.sun.security.auth.UserPrincipal;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.Arrays;
import java.util.Set;
import javax.security.auth.Subject;
import javax.security.auth.SubjectDomainCombiner;

/**
 * Base of the containers the host exports over RMI: holds the service bean and checks each call's
 * token before the bean runs.
 */
public abstract class UnicastContainer extends UnicastRemoteObject {

    private static final long serialVersionUID = 1;

    protected ServiceProvider bean;

    protected UnicastContainer() throws RemoteException {
        super();
    }

    public abstract String[] getRemoteOperations();

    /**
     * Checks the token against the call's arguments and returns the context of the token's user,
     * under which the bean call runs.
     */
    protected AccessControlContext getContext(SecurityToken token, Object[] args)
            throws AuthenticationException {
        if (token == null) {
            throw new AuthenticationException("No security token");
        }
        String user = token.getUserName();
        if (user == null || user.isEmpty()) {
            throw new AuthenticationException("No user in the security token");
        }
        if (!Arrays.deepEquals(token.getArgs(), args)) {
            throw new AuthenticationException("Security token built over other arguments");
        }
        Subject subject = new Subject(true, Set.of(new UserPrincipal(user)), Set.of(), Set.of());
        return new AccessControlContext(AccessController.getContext(), new SubjectDomainCombiner(subject));
    }
}
