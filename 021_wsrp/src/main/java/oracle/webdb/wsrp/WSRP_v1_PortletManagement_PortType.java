/*
 * Declares the remote operations of the WSRP v1 portlet management port as six methods. Each one
 * takes a RegistrationContext and declares RemoteException plus a set of checked WSRP fault types
 * that callers must catch or propagate. The fault set differs by method.
 */
package oracle.webdb.wsrp;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Because it extends Remote, every method must declare RemoteException, and all six do.
 */
public interface WSRP_v1_PortletManagement_PortType extends Remote {
    /**
     * Takes a PortletContext and a UserContext and returns a new PortletContext. It declares seven
     * WSRP faults, the same seven kinds that the clonePortlet fault builder below turns into
     * detail objects.
     */
    public PortletContext clonePortlet(RegistrationContext wSRPRegistration,
                                       PortletContext portletContext,
                                       UserContext userContext) throws OperationFailed,
                                                                       AccessDenied,
                                                                       InconsistentParameters,
                                                                       MissingParameters,
                                                                       InvalidHandle,
                                                                       InvalidRegistration,
                                                                       InvalidUserCategory,
                                                                       RemoteException;
    /**
     * Takes an array of portlet handles and no user context. It declares only four WSRP faults;
     * AccessDenied, InvalidHandle and InvalidUserCategory are absent here.
     */
    public DestroyPortletsResponse destroyPortlets(RegistrationContext wSRPRegistration,
                                                   String[] portletHandles) throws OperationFailed,
                                                                                   MissingParameters,
                                                                                   InvalidRegistration,
                                                                                   InconsistentParameters,
                                                                                   RemoteException;
    /**
     * Adds an array of desired locales to the usual registration, portlet and user contexts. It
     * declares seven WSRP faults.
     */
    public PortletDescriptionResponse getPortletDescription(RegistrationContext wSRPRegistration,
                                                            PortletContext portletContext,
                                                            UserContext userContext,
                                                            String[] desiredLocales) throws AccessDenied,
                                                                                            InvalidHandle,
                                                                                            OperationFailed,
                                                                                            InvalidUserCategory,
                                                                                            InvalidRegistration,
                                                                                            InconsistentParameters,
                                                                                            MissingParameters,
                                                                                            RemoteException;
    /**
     * Takes an array of property names and returns a PropertyList. It declares the same seven WSRP
     * faults as the description calls.
     */
    public PropertyList getPortletProperties(RegistrationContext wSRPRegistration,
                                              PortletContext portletContext,
                                              UserContext userContext,
                                              String[] names) throws InvalidHandle,
                                                                      MissingParameters,
                                                                      OperationFailed,
                                                                      InconsistentParameters,
                                                                      AccessDenied,
                                                                      InvalidUserCategory,
                                                                      InvalidRegistration,
                                                                      RemoteException;
    /**
     * Has the same parameters as getPortletDescription but returns a
     * PortletPropertyDescriptionResponse. It declares seven WSRP faults.
     */
    public PortletPropertyDescriptionResponse getPortletPropertyDescription(RegistrationContext wSRPRegistration,
                                                                            PortletContext portletContext,
                                                                            UserContext userContext,
                                                                            String[] desiredLocales) throws AccessDenied,
                                                                                                            InvalidUserCategory,
                                                                                                            InvalidRegistration,
                                                                                                            InconsistentParameters,
                                                                                                            MissingParameters,
                                                                                                            OperationFailed,
                                                                                                            InvalidHandle,
                                                                                                            RemoteException;
    /**
     * Takes a PropertyList of changes and returns a PortletContext rather than the updated
     * properties. It declares seven WSRP faults.
     */
    public PortletContext setPortletProperties(RegistrationContext wSRPRegistration,
                                               PortletContext portletContext,
                                               UserContext userContext, PropertyList changes) throws InvalidHandle,
                                                                                                     InconsistentParameters,
                                                                                                     InvalidUserCategory,
                                                                                                     AccessDenied,
                                                                                                     InvalidRegistration,
                                                                                                     OperationFailed,
                                                                                                     MissingParameters,
                                                                                                     RemoteException;
}
