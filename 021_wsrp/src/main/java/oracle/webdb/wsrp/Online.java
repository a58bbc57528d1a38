/*
 * Holds an email string, a uri string and an array of extension SOAPElements, each exposed through
 * a getter and a setter.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class Online {
    protected String email;
    protected String uri;
    protected SOAPElement[] extensions;
    
    public Online() {}
    
    /**
     * The extensions array is stored by reference, so later changes to the caller's array show
     * through getExtensions.
     */
    public Online(String email, String uri, SOAPElement[] extensions) {
        this.email = email;
        this.uri = uri;
        this.extensions = extensions;
    }
    
    public String getEmail() {
        return email;
    }
    
    public SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public String getUri() {
        return uri;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setUri(String uri) {
        this.uri = uri;
    }
}
