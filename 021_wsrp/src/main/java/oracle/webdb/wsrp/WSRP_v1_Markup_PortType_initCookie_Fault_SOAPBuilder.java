/*
 * SOAPInstanceBuilder for initCookie SOAP faults, working like the getMarkup fault builder but
 * with three cases: index 0, 1 or 2 wraps the detail element as AccessDenied, InvalidRegistration
 * or OperationFailed.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_Markup_PortType_initCookie_Fault_SOAPBuilder
    implements SOAPInstanceBuilder
{

    private SOAPFaultInfo instance;
    private Object detail;
    /**
     * Stays -1 until setMember runs; any value outside 0 to 2 makes initialize leave the fault
     * detail unset.
     */
    private int index;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 2;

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

    public int memberGateType(int memberIndex)
    {
        return 18;
    }

    public void initialize()
    {
        // The case numbers must match the three index constants above.
        switch(index)
        {
        case 0:
            instance.setDetail(new AccessDenied((SOAPElement)detail));
            break;

        case 1:
            instance.setDetail(new InvalidRegistration((SOAPElement)detail));
            break;

        case 2:
            instance.setDetail(new OperationFailed((SOAPElement)detail));
            break;
        }
    }

    public void setMember(int memberIndex, Object memberValue)
    {
        index = memberIndex;
        detail = memberValue;
    }

    public WSRP_v1_Markup_PortType_initCookie_Fault_SOAPBuilder()
    {
        instance = null;
        index = -1;
    }
}
