/*
 * Remote interface for the four WSRP v1 markup operations; getWSRPBaseService returns an instance
 * of it built from WSRP_v1_Markup_PortType_Stub. Each method declares its WSRP fault types
 * alongside RemoteException.
 */
package oracle.webdb.wsrp;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public interface WSRP_v1_Markup_PortType
    extends Remote
{

    /**
     * Its three declared WSRP faults are exactly the three cases the initCookie fault builder can
     * construct.
     */
    public abstract SOAPElement[] initCookie(RegistrationContext registrationcontext)
        throws InvalidRegistration, AccessDenied, OperationFailed, RemoteException;

    /**
     * Its thirteen declared WSRP faults are the same set that the getMarkup fault builder maps
     * from indices 0 to 12.
     */
    public abstract MarkupResponse getMarkup(RegistrationContext registrationcontext, PortletContext portletcontext, RuntimeContext runtimecontext, UserContext usercontext, MarkupParams markupparams)
        throws UnsupportedLocale, InvalidHandle, UnsupportedWindowState, InvalidCookie, InvalidSession, InconsistentParameters, OperationFailed, MissingParameters, AccessDenied, UnsupportedMimeType, UnsupportedMode, InvalidUserCategory, InvalidRegistration, RemoteException;

    public abstract SOAPElement[] releaseSessions(RegistrationContext registrationcontext, String sessionIds[])
        throws AccessDenied, MissingParameters, OperationFailed, InvalidRegistration, RemoteException;

    /**
     * Takes InteractionParams in addition to the getMarkup arguments and additionally declares
     * PortletStateChangeRequired.
     */
    public abstract BlockingInteractionResponse performBlockingInteraction(RegistrationContext registrationcontext, PortletContext portletcontext, RuntimeContext runtimecontext, UserContext usercontext, MarkupParams markupparams, InteractionParams interactionparams)
        throws InvalidCookie, InvalidUserCategory, InconsistentParameters, UnsupportedWindowState, UnsupportedMode, MissingParameters, OperationFailed, InvalidSession, InvalidRegistration, InvalidHandle, PortletStateChangeRequired, AccessDenied, UnsupportedMimeType, UnsupportedLocale, RemoteException;
}
