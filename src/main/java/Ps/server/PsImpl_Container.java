/*
 * Server-side container that holds a PsImpl bean and runs its two operations for remote callers.
 * Each call turns the caller's SecurityToken into an AccessControlContext through getContext, then
 * calls the bean inside AccessController.doPrivileged with that context, so the bean runs with the
 * permissions that context grants. A checked exception from the bean is unwrapped: a
 * RemoteException passes through unchanged and anything else becomes a ServerException.
 * getRemoteOperations reports the operations by signature string.
 */
package Ps.server;

import com.sun.management.viper.ServiceProvider;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.UnicastContainer;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.beans.Beans;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class PsImpl_Container
        extends UnicastContainer
        implements PsImpl_IContainer {

    public String[] getRemoteOperations() {
        return operations;
    }

    /**
     * Operation names in fully qualified Class.method() form, one entry for each of the two remote
     * methods below.
     */
    private static final String[] operations = {
        "Ps.server.PsImpl.psList()",
        "Ps.server.PsImpl.psListRows()",
    };

    private static final long serialVersionUID = 2;
    PsImpl servicebean = null;

    public PsImpl_Container()
            throws RemoteException {
        super();
        try {
            // The bean is loaded by name through Beans.instantiate with this class's loader and
            // kept both as the inherited bean and as the typed servicebean; if instantiation fails
            // the error is only printed and servicebean stays null.
            bean = (ServiceProvider) Beans.instantiate(getClass().getClassLoader(), "Ps.server.PsImpl");
            servicebean = (PsImpl) bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String psList(SecurityToken token) throws AuthenticationException, RemoteException {
        Object[] args = new Object[]{};
        // The access context is built from the caller's token and the empty argument list before
        // any bean code runs.
        final AccessControlContext context = getContext(token, args);
        try {
            return (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws RemoteException {
                    return servicebean.psList();
                }
            }, context);
        } catch (PrivilegedActionException exp) {
            // doPrivileged wraps only checked exceptions thrown by run, so this branch sees the
            // bean's RemoteException; unchecked exceptions propagate directly and never reach
            // here.
            if (exp.getException() instanceof RemoteException) {
                throw (RemoteException) exp.getException();
            } else {
                throw new ServerException("Runtime exception", exp.getException());
            }
        }
    }   // end of psList()

    public int psListRows(SecurityToken token) throws AuthenticationException, RemoteException {
        Object[] args = new Object[]{};
        final AccessControlContext context = getContext(token, args);
        try {
            // The int is boxed in an Integer because doPrivileged returns Object, then unboxed
            // with intValue after the call.
            return ((Integer) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws RemoteException {
                    return new Integer(servicebean.psListRows());
                }
            }, context)).intValue();
        } catch (PrivilegedActionException exp) {
            if (exp.getException() instanceof RemoteException) {
                throw (RemoteException) exp.getException();
            } else {
                throw new ServerException("Runtime exception", exp.getException());
            }
        }
    }   // end of psListRows()
}
