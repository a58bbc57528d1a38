/*
 * Wraps an array of Resource entries plus optional SOAP extension elements. The constructor and
 * setters store the given arrays by reference, without copying or checking them.
 */
package oracle.webdb.wsrp;

public class ResourceList {


  protected oracle.webdb.wsrp.Resource[] resources;
  protected javax.xml.soap.SOAPElement[] extensions;

  public ResourceList() {
  }

  public ResourceList(oracle.webdb.wsrp.Resource[] resources,
    javax.xml.soap.SOAPElement[] extensions) {
    this.resources = resources;
    this.extensions = extensions;
  }

  public javax.xml.soap.SOAPElement[] getExtensions() {
    return extensions;
  }

  public oracle.webdb.wsrp.Resource[] getResources() {
    return resources;
  }

  public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setResources(oracle.webdb.wsrp.Resource[] resources) {
    this.resources = resources;
  }
}
