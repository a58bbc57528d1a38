/*
 * Declares the remote getServiceDescription call, which returns a ServiceDescription or fails with
 * InvalidRegistration, OperationFailed or RemoteException.
 */
package oracle.webdb.wsrp;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface WSRP_v1_ServiceDescription_PortType extends Remote{
    
    public oracle.webdb.wsrp.ServiceDescription getServiceDescription(oracle.webdb.wsrp.RegistrationContext registrationContext, java.lang.String[] desiredLocales) throws java.rmi.RemoteException, InvalidRegistration, OperationFailed;
}
