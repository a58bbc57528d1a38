/*
 * Holds a session ID, an int expires value and an optional array of extension elements as a
 * mutable bean with no checks. SessionContext_LiteralSerializer creates it with the no-argument
 * constructor and setters when reading XML, and reads the getters when writing.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class SessionContext {
  protected String sessionID;
  protected int expires;
  protected SOAPElement[] extensions;
  
  public SessionContext() {
  }

  public SessionContext(String sessionID, int expires, SOAPElement[] extensions) {
    this.sessionID = sessionID;
    this.expires = expires;
    this.extensions = extensions;
  }

  public int getExpires() {
    return expires;
  }

  public SOAPElement[] getExtensions() {
    return extensions;
  }

  public String getSessionID() {
    return sessionID;
  }

  public void setExpires(int expires) {
    this.expires = expires;
  }

  public void setExtensions(SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setSessionID(String sessionID) {
    this.sessionID = sessionID;
  }
}
