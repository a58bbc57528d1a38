/*
 * Declares the remote WSRP v1 registration operations, register, modifyRegistration and
 * deregister, as a java.rmi.Remote interface; each may throw RemoteException besides the WSRP
 * faults listed on it.
 */
package oracle.webdb.wsrp;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public abstract interface WSRP_v1_Registration_PortType
  extends Remote
{
  /**
   * Takes the handle and the opaque state bytes as separate arguments, whereas modifyRegistration
   * receives them as one RegistrationContext.
   */
  public abstract SOAPElement[] deregister(String registrationHandle, byte[] registrationState, SOAPElement[] extensions)
    throws InvalidRegistration, OperationFailed, RemoteException;
  
  public abstract RegistrationState modifyRegistration(RegistrationContext registrationContext, RegistrationData registrationData)
    throws MissingParameters, OperationFailed, InvalidRegistration, RemoteException;
  
  public abstract RegistrationContext register(String consumerName, String consumerAgent, boolean methodGetSupported, String[] consumerModes, String[] consumerWindowStates, String[] consumerUserScopes, String[] customUserProfileData, SOAPElement[] registrationProperties, SOAPElement[] extensions)
    throws OperationFailed, MissingParameters, RemoteException;
}
