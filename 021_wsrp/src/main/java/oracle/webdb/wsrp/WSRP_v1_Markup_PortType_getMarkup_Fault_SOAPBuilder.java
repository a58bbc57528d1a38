/*
 * SOAPInstanceBuilder that rebuilds typed faults while a getMarkup SOAP fault is deserialized. The
 * SOAPFaultInfo arrives through setInstance, the fault detail element and its member index through
 * setMember; initialize then wraps the detail in the matching WSRP fault class and stores it as
 * the fault info's detail. construct does nothing, so setInstance and setMember must both run
 * before initialize.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private SOAPFaultInfo instance;
    private Object detail;
    /**
     * Starts at -1 so that initialize sets no detail if setMember was never called; valid values
     * are 0 to 12.
     */
    private int index;
    /**
     * These constants record the index order, but the switch below uses the literal numbers, so
     * the two must be kept in step.
     */
    private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDLOCALE_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDWINDOWSTATE_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INVALIDCOOKIE_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_INVALIDSESSION_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 6;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 7;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 8;
    private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMIMETYPE_INDEX = 9;
    private static final int ORACLE_WEBDB_WSRP_UNSUPPORTEDMODE_INDEX = 10;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 11;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 12;

    public Object getInstance()
    {
        return instance;
    }

    public void setInstance(Object faultInfo)
    {
        instance = (SOAPFaultInfo)faultInfo;
    }

    public void construct()
    {
    }

    /**
     * Returns the same constant for every member index.
     */
    public int memberGateType(int memberIndex)
    {
        return 18;
    }

    public void initialize()
    {
        // detail must be a SOAPElement or the cast throws ClassCastException, and instance must
        // already be set or setDetail throws NullPointerException; an index outside 0 to 12 leaves
        // the fault detail unchanged.
        switch(index)
        {
        case 0:
            instance.setDetail(new UnsupportedLocale((SOAPElement)detail));
            break;

        case 1:
            instance.setDetail(new InvalidHandle((SOAPElement)detail));
            break;

        case 2:
            instance.setDetail(new UnsupportedWindowState((SOAPElement)detail));
            break;

        case 3:
            instance.setDetail(new InvalidCookie((SOAPElement)detail));
            break;

        case 4:
            instance.setDetail(new InvalidSession((SOAPElement)detail));
            break;

        case 5:
            instance.setDetail(new InconsistentParameters((SOAPElement)detail));
            break;

        case 6:
            instance.setDetail(new OperationFailed((SOAPElement)detail));
            break;

        case 7:
            instance.setDetail(new MissingParameters((SOAPElement)detail));
            break;

        case 8:
            instance.setDetail(new AccessDenied((SOAPElement)detail));
            break;

        case 9:
            instance.setDetail(new UnsupportedMimeType((SOAPElement)detail));
            break;

        case 10:
            instance.setDetail(new UnsupportedMode((SOAPElement)detail));
            break;

        case 11:
            instance.setDetail(new InvalidUserCategory((SOAPElement)detail));
            break;

        case 12:
            instance.setDetail(new InvalidRegistration((SOAPElement)detail));
            break;
        }
    }

    /**
     * Only the last call counts, since each call overwrites both the index and the detail.
     */
    public void setMember(int memberIndex, Object memberValue)
    {
        index = memberIndex;
        detail = memberValue;
    }

    public WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPBuilder()
    {
        instance = null;
        index = -1;
    }
}
