/*
 * Holds the reply to a markup request: a markup context, a session context and extension elements.
 * The values can be set through the constructor or through setters, and are read back through
 * getters.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class MarkupResponse {

    protected MarkupContext markupContext;
    protected SessionContext sessionContext;
    protected SOAPElement[] extensions;

    public MarkupResponse() {
    }

    /**
     * Stores the three references as given, without copying the extensions array or checking for
     * null.
     */
    public MarkupResponse(MarkupContext markupContext, 
                          SessionContext sessionContext, 
                          SOAPElement[] extensions) {
        this.markupContext = markupContext;
        this.sessionContext = sessionContext;
        this.extensions = extensions;
    }

    public SOAPElement[] getExtensions() {
        return extensions;
    }

    public MarkupContext getMarkupContext() {
        return markupContext;
    }

    public SessionContext getSessionContext() {
        return sessionContext;
    }

    public void setExtensions(SOAPElement [] extensions) {
        this.extensions = extensions;
    }

    public void setMarkupContext(MarkupContext markupContext) {
        this.markupContext = markupContext;
    }

    public void setSessionContext(SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }
}
