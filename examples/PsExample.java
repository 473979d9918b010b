import Ps.server.PsImpl_Agent;
import Ps.server.PsImpl_Container;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ResourceBundle;

/**
 * Does the host's part: describes the service, exports its container, and lists the processes
 * through an agent for the user given as the first argument, else the user.name property.
 */
public class PsExample {

    public static void main(String[] args) throws RemoteException {
        ResourceBundle resources = ResourceBundle.getBundle("Ps.server.PsServerResources");
        for (String key : new String[]{"BEANNAME", "VERSION", "DESCRIPTION", "VENDOR"}) {
            System.out.println(key + ": " + resources.getString(key));
        }

        PsImpl_Container container = new PsImpl_Container();
        int status = 0;
        try {
            System.out.println("Operations: " + String.join(", ", container.getRemoteOperations()));
            PsImpl_Agent agent = new PsImpl_Agent();
            agent.init(RemoteObject.toStub(container), args.length > 0 ? args[0] : System.getProperty("user.name"));
            System.out.print(agent.psList());
            System.out.println("Rows: " + agent.psListRows());
        } catch (RemoteException e) {
            System.err.println("Refused: " + e.getMessage());
            status = 1;
        } finally {
            UnicastRemoteObject.unexportObject(container, true);
        }
        if (status != 0) {
            System.exit(status);
        }
    }
}
