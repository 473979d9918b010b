/*
 * Client-side RMI stub for PsImpl_IContainer: each method sends the caller's SecurityToken to the
 * remote container through the inherited RemoteRef and casts the reply back to the declared return
 * type. The static initializer resolves the two interface Method objects once by reflection,
 * caching the looked-up classes in static fields, and each Method together with a fixed hash
 * identifies the operation for ref.invoke. Exceptions the interface declares are rethrown as they
 * are; any other checked exception is wrapped in UnexpectedException.
 */
package Ps.server;

import com.sun.management.viper.Service;
import com.sun.management.viper.services.AuthenticationException;
import com.sun.management.viperimpl.services.authentication.SecurityToken;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class PsImpl_Container_Stub
        extends RemoteStub
        implements PsImpl_IContainer, Service {

    private static final long serialVersionUID = 2;

    private static Method $method_psList_0;
    private static Method $method_psListRows_1;
    static Class psImplIContainerClass;
    static Class securityTokenClass;

    static {
        // Each ternary reuses a Class already cached by the first lookup, so resolving the second
        // Method skips Class.forName.
        try {
            $method_psList_0 =
                    ((psImplIContainerClass != null) ? psImplIContainerClass :
                    (psImplIContainerClass = classForName("Ps.server.PsImpl_IContainer"))).getMethod("psList", new Class[]{
                        (securityTokenClass != null) ? securityTokenClass : (securityTokenClass =
                        classForName("com.sun.management.viperimpl.services.authentication.SecurityToken"))});

            $method_psListRows_1 =
                    ((psImplIContainerClass != null) ? psImplIContainerClass :
                    (psImplIContainerClass = classForName("Ps.server.PsImpl_IContainer"))).getMethod("psListRows", new Class[]{
                        (securityTokenClass != null) ? securityTokenClass : (securityTokenClass =
                        classForName("com.sun.management.viperimpl.services.authentication.SecurityToken"))});

        } catch (NoSuchMethodException e) {
            // A missing method means this stub and the interface disagree; the Error is thrown as
            // is and stops class initialization.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    public PsImpl_Container_Stub(RemoteRef ref) {
        super(ref);
    }

    //--------------------------------------------------------------------------
    // Utility methods
    //--------------------------------------------------------------------------
    static Class classForName(String className) {
        // ClassNotFoundException is turned into NoClassDefFoundError so the static initializer,
        // which can only throw unchecked exceptions, can call this helper.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------------------------------------------------------------------

    public String psList(SecurityToken token) throws AuthenticationException, RemoteException {
        try {
            // The long argument is the method hash RMI uses to identify psList on the server side;
            // the returned Object is the deserialized reply, cast to String.
            Object result = ref.invoke(this, $method_psList_0, new Object[]{token}, -3664933293265339385L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (Exception e) {
            // Only checked exceptions outside the declared ones reach here, because
            // RuntimeException, RemoteException and AuthenticationException are caught first and
            // rethrown unchanged.
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }   // end of psList()


    public int psListRows(SecurityToken token) throws AuthenticationException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_psListRows_1, new Object[]{token}, -3966864774236988838L);
            // The reply arrives as an Integer, since invoke returns Object, and is unboxed here; a
            // listing of 42 rows comes back as Integer 42.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (AuthenticationException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }   // end of psListRows()


}
