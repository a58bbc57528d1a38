/*
 * Plain data holder for contact details: postal, telecom and online parts plus an array of raw
 * SOAP extension elements. The no-argument constructor and setters let the literal deserializer
 * fill only the parts present in the XML and leave the rest null.
 */
package oracle.webdb.wsrp;

public class Contact {
    protected oracle.webdb.wsrp.Postal postal;
    protected oracle.webdb.wsrp.Telecom telecom;
    protected oracle.webdb.wsrp.Online online;
    protected javax.xml.soap.SOAPElement[] extensions;
    
    public Contact() {}
    
    public Contact(oracle.webdb.wsrp.Postal postal,
        oracle.webdb.wsrp.Telecom telecom,
        oracle.webdb.wsrp.Online online,
        javax.xml.soap.SOAPElement[] extensions) {
        this.postal = postal;
        this.telecom = telecom;
        this.online = online;
        this.extensions = extensions;
    }
    
    /**
     * Returns the stored array itself, so changes to its entries show up in the bean.
     */
    public javax.xml.soap.SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public oracle.webdb.wsrp.Online getOnline() {
        return online;
    }
    
    public oracle.webdb.wsrp.Postal getPostal() {
        return postal;
    }
    
    public oracle.webdb.wsrp.Telecom getTelecom() {
        return telecom;
    }
    
    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setOnline(oracle.webdb.wsrp.Online online) {
        this.online = online;
    }
    
    public void setPostal(oracle.webdb.wsrp.Postal postal) {
        this.postal = postal;
    }
    
    public void setTelecom(oracle.webdb.wsrp.Telecom telecom) {
        this.telecom = telecom;
    }
    
}
