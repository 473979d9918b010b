package Ps.server;

import java.rmi.RemoteException;

/**
 * The process lister's operations, as the bean implements them and the agent forwards them.
 */
public interface PsInterface {

    public String psList() throws RemoteException;

    public int psListRows() throws RemoteException;
}
