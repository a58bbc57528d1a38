/*
 * Builds the fault object for performBlockingInteraction once its detail has been read. Callers
 * pass the target SOAPFaultInfo through setInstance and the raw detail through setMember, whose
 * index selects one of fourteen fault kinds; initialize then wraps the SOAPElement in the matching
 * class and stores it as the fault's detail. construct does nothing, and getInstance returns the
 * same fault object that was passed in.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

/**
 *  The SOAP instance builder for the oracle.webdb.wsrp.WSRP_v1_Markup_PortType_performBlockingInteraction_Fault WSDL fault type.
 */
public final class WSRP_v1_Markup_PortType_performBlockingInteraction_Fault_SOAPBuilder
        implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    
    private Object detail;
    /**
     * Stays -1 until setMember is called; with -1, initialize matches no case and leaves the
     * fault's detail unset.
     */
    private int index = -1;
    
    public void construct() {}
    
    public Object getInstance() {
        return instance;
    }
    
    public void initialize() {
        // Both setInstance and setMember must be called before this method: a null instance fails
        // for any valid index, and an index outside 0 to 13 is silently ignored.
        switch (index) {
            case INVALID_COOKIE_INDEX:
                instance.setDetail(new InvalidCookie((SOAPElement)detail));
                break;
            case INVALID_USER_CATEGORY_INDEX:
                instance.setDetail(new InvalidUserCategory((SOAPElement)detail));
                break;
            case INCONSISTENT_PARAMETERS_INDEX:
                instance.setDetail(new InconsistentParameters((SOAPElement)detail));
                break;
            case UNSUPPORTED_WINDOW_STATE_INDEX:
                instance.setDetail(new UnsupportedWindowState((SOAPElement)detail));
                break;
            case UNSUPPORTED_MODE_INDEX:
                instance.setDetail(new UnsupportedMode((SOAPElement)detail));
                break;
            case MISSING_PARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement)detail));
                break;
            case OPERATION_FAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement)detail));
                break;
            case INVALID_SESSION_INDEX:
                instance.setDetail(new InvalidSession((SOAPElement)detail));
                break;
            case INVALID_REGISTRATION_INDEX:
                instance.setDetail(new InvalidRegistration((SOAPElement)detail));
                break;
            case INVALID_HANDLE_INDEX:
                instance.setDetail(new InvalidHandle((SOAPElement)detail));
                break;
            case PORTLET_STATE_CHANGE_REQUIRED_INDEX:
                instance.setDetail(new PortletStateChangeRequired((SOAPElement)detail));
                break;
            case ACCESS_DENIED_INDEX:
                instance.setDetail(new AccessDenied((SOAPElement)detail));
                break;
            case UNSUPPORTED_LOCALE_INDEX:
                instance.setDetail(new UnsupportedLocale((SOAPElement)detail));
                break;
            case UNSUPPORTED_MIME_TYPE_INDEX:
                instance.setDetail(new UnsupportedMimeType((SOAPElement)detail));
                break;
        }
    }
    
    /**
     * Returns the same value for every member index, so all fourteen faults are reported alike.
     */
    public int memberGateType(int i) {
        return 18;
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    /**
     * Only one member is kept, so a later call replaces both the index and the value from an
     * earlier one.
     */
    public void setMember(int i, Object value) {
        this.index = i;
        this.detail = value;
    }
    
    /**
     * These member positions, 0 to 13, are the values setMember receives; each one chooses a
     * single wrapper class in initialize.
     */
    private static final int INVALID_COOKIE_INDEX = 0;
    private static final int INVALID_USER_CATEGORY_INDEX = 1;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 2;
    private static final int UNSUPPORTED_WINDOW_STATE_INDEX = 3;
    private static final int UNSUPPORTED_MODE_INDEX = 4;
    private static final int MISSING_PARAMETERS_INDEX = 5;
    private static final int OPERATION_FAILED_INDEX = 6;
    private static final int INVALID_SESSION_INDEX = 7;
    private static final int INVALID_REGISTRATION_INDEX = 8;
    private static final int INVALID_HANDLE_INDEX = 9;
    private static final int PORTLET_STATE_CHANGE_REQUIRED_INDEX = 10;
    private static final int ACCESS_DENIED_INDEX = 11;
    private static final int UNSUPPORTED_LOCALE_INDEX = 12;
    private static final int UNSUPPORTED_MIME_TYPE_INDEX = 13;
    
    
}
