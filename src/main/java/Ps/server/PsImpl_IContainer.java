/*
 * Remote interface that the container exports and the stub implements; each operation takes the
 * caller's SecurityToken so the container can build that caller's access context.
 */
package Ps.server;

import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PsImpl_IContainer extends Remote {

    public String psList(SecurityToken token)
            throws AuthenticationException,
            RemoteException;

    public int psListRows(SecurityToken token)
            throws AuthenticationException,
            RemoteException;
}
