/*
 * Client-side proxy that serves both PsInterface calls by wrapping an empty argument array in a
 * message token from getMessageToken and forwarding it through containerStub to the container's
 * matching method. An AuthenticationException from the container is rethrown as a RemoteException
 * carrying its default-locale message, so callers only deal with RemoteException.
 */
package Ps.server;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.ServiceAgent;

import java.rmi.RemoteException;
import java.util.Locale;

public final class PsImpl_Agent
        extends ServiceAgent
        implements PsInterface {

    public String psList() throws RemoteException {
        try {
            Object[] args = new Object[]{};
            return ((PsImpl_IContainer) containerStub).psList(getMessageToken(args));
        } catch (AuthenticationException authEx) {
            throw new RemoteException(authEx.getLocalizedMessage(Locale.getDefault()), authEx);
        }
    }   // end of psList()

    public int psListRows() throws RemoteException {
        try {
            Object[] args = new Object[]{};
            return ((PsImpl_IContainer) containerStub).psListRows(getMessageToken(args));
        } catch (AuthenticationException authEx) {
            throw new RemoteException(authEx.getLocalizedMessage(Locale.getDefault()), authEx);
        }
    }   // end of psListRows()

}
