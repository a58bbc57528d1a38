/*
 * Builds the detail of a setPortletProperties fault in steps. setInstance supplies the
 * SOAPFaultInfo to fill, and setMember records a fault index and the raw SOAPElement. initialize
 * then wraps that element in the fault class chosen by the index and sets it as the fault's
 * detail. construct does nothing and getInstance returns the fault object as given.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance;
    private Object detail;
    private int index;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 6;
    
    public WSRP_v1_PortletManagement_PortType_setPortletProperties_Fault_SOAPBuilder() {
        this.instance = null;
        // An index of -1 means no member has been set; in that case initialize matches no case and
        // leaves the fault's detail unchanged.
        this.index = -1;
    }
    
    public void construct() {
    }
    
    public Object getInstance() {
        return this.instance;
    }
    
    /**
     * The numbering here is its own and differs from the getPortletPropertyDescription
     * serializer's; for example, setMember(3, e) produces AccessDenied(e), while index 0 is
     * InconsistentParameters. For any index from 0 to 6, setInstance must have been called, or
     * setDetail is invoked on null.
     */
    public void initialize() {
        switch (this.index) {
            case 0: {
                this.instance.setDetail(new InconsistentParameters((SOAPElement)this.detail));
                break;
            }
            case 1: {
                this.instance.setDetail(new InvalidHandle((SOAPElement)this.detail));
                break;
            }
            case 2: {
                this.instance.setDetail(new InvalidUserCategory((SOAPElement)this.detail));
                break;
            }
            case 3: {
                this.instance.setDetail(new AccessDenied((SOAPElement)this.detail));
                break;
            }
            case 4: {
                this.instance.setDetail(new InvalidRegistration((SOAPElement)this.detail));
                break;
            }
            case 5: {
                this.instance.setDetail(new MissingParameters((SOAPElement)this.detail));
                break;
            }
            case 6: {
                this.instance.setDetail(new OperationFailed((SOAPElement)this.detail));
                break;
            }
        }
    }
    
    /**
     * Gives the same value, 18, for every member index, since this builder takes only one member.
     */
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    /**
     * Only the latest call counts; a second call overwrites both the index and the element.
     */
    public void setMember(int index, Object detail) {
        this.index = index;
        this.detail = detail;
    }
}
