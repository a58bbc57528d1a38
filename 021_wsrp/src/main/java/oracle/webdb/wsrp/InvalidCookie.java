/*
 * Checked exception that carries a SOAPElement fault detail, stored as given and returned by
 * getInvalidCookieFault. No message is passed to Exception.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InvalidCookie extends java.lang.Exception {
    private SOAPElement InvalidCookieFault;
    
    public InvalidCookie(SOAPElement InvalidCookieFault) {
        this.InvalidCookieFault = InvalidCookieFault;
    }
    
    
    public SOAPElement getInvalidCookieFault() {
        return InvalidCookieFault;
    }
}
