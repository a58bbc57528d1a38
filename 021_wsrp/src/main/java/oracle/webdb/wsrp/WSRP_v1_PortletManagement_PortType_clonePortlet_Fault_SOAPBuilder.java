/*
 * Fills in the detail of a clonePortlet SOAPFaultInfo during deserialization. setInstance supplies
 * the fault info, and setMember records which of seven fault kinds arrived along with its
 * SOAPElement content. initialize then wraps that content in the matching exception class and
 * stores it as the detail.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_PortletManagement_PortType_clonePortlet_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member has been recorded, so initialize falls to the default case and leaves the
     * detail unset.
     */
    private int index = -1;
    private static final int OPERATION_FAILED_INDEX = 0;
    private static final int ACCESS_DENIED_INDEX = 1;
    private static final int INCONSISTENT_PARAMETERS_INDEX = 2;
    private static final int MISSING_PARAMETERS_INDEX = 3;
    private static final int INVALID_REGISTRATION_INDEX = 4;
    private static final int INVALID_HANDLE_INDEX = 5;
    private static final int INVALID_USER_CATEGORY_INDEX = 6;

    public void construct() {
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * Example: after setMember(5, element), this sets an InvalidHandle wrapping that element.
     * setInstance must have been called first.
     */
    public void initialize() {
        switch (index) {
        case OPERATION_FAILED_INDEX:
            instance.setDetail(new OperationFailed((SOAPElement)detail));
            break;
        case ACCESS_DENIED_INDEX:
            instance.setDetail(new AccessDenied((SOAPElement)detail));
            break;
        case INCONSISTENT_PARAMETERS_INDEX:
            instance.setDetail(new InconsistentParameters((SOAPElement)detail));
            break;
        case MISSING_PARAMETERS_INDEX:
            instance.setDetail(new MissingParameters((SOAPElement)detail));
            break;
        case INVALID_REGISTRATION_INDEX:
            instance.setDetail(new InvalidRegistration((SOAPElement)detail));
            break;
        case INVALID_HANDLE_INDEX:
            instance.setDetail(new InvalidHandle((SOAPElement)detail));
            break;
        case INVALID_USER_CATEGORY_INDEX:
            instance.setDetail(new InvalidUserCategory((SOAPElement)detail));
            break;
        default:
            break;
        }
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }

    /**
     * Each call overwrites both the index and the value, so only the last member recorded is
     * wrapped.
     */
    public void setMember(int index, Object memberValue) {
        this.index = index;
        detail = memberValue;
    }
}
