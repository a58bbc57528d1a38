/*
 * Builds the SOAPFaultInfo for a getPortletDescription fault while it is being deserialized.
 * setInstance supplies the fault info object. setMember records which of seven fault kinds was
 * read, together with its SOAPElement. initialize then wraps that element in the matching fault
 * class and sets it as the fault's detail.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;

    private Object detail;

    /**
     * Stays -1 until setMember runs, and in that state initialize does nothing.
     */
    private int index = -1;

    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;

    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 1;

    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 2;

    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 3;

    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 4;

    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 5;

    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 6;

    public WSRP_v1_PortletManagement_PortType_getPortletDescription_Fault_SOAPBuilder() {
    }

    public void construct() {
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * The case numbers follow the index constants above; for example, 3 wraps the element in
     * InvalidHandle. setInstance must run first for indexes 0 to 6, because instance starts out
     * null.
     */
    public void initialize() {
        switch (index) {
        case 0:
            instance.setDetail(new AccessDenied((SOAPElement) detail));
            break;

        case 1:
            instance.setDetail(new InvalidUserCategory((SOAPElement) detail));
            break;

        case 2:
            instance.setDetail(new OperationFailed((SOAPElement) detail));
            break;

        case 3:
            instance.setDetail(new InvalidHandle((SOAPElement) detail));
            break;

        case 4:
            instance.setDetail(new InvalidRegistration((SOAPElement) detail));
            break;

        case 5:
            instance.setDetail(new InconsistentParameters((SOAPElement) detail));
            break;

        case 6:
            instance.setDetail(new MissingParameters((SOAPElement) detail));
            break;

        default:
            return;
        }
    }

    /**
     * Returns the same value for every member index.
     */
    public int memberGateType(int member) {
        return 18;
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    /**
     * Only the last call is kept, so a later member replaces an earlier one.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        detail = member;
    }
}
