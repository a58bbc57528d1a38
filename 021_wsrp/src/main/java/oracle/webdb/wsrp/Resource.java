/*
 * Holds one resource entry: a name, its array of ResourceValue entries and optional SOAP extension
 * elements, with plain getters and setters.
 */
package oracle.webdb.wsrp;

public class Resource {

  protected String resourceName;
  protected oracle.webdb.wsrp.ResourceValue[] values;
  protected javax.xml.soap.SOAPElement[] extensions;

  public Resource() {
  }

  /**
   * The arrays are stored by reference without copying, so later changes to the caller's arrays
   * show through the getters.
   */
  public Resource(String resourceName, oracle.webdb.wsrp.ResourceValue[] values,
    javax.xml.soap.SOAPElement[] extensions) {
    this.resourceName = resourceName;
    this.values = values;
    this.extensions = extensions;
  }

  public javax.xml.soap.SOAPElement[] getExtensions() {
    return extensions;
  }

  public String getResourceName() {
    return resourceName;
  }

  public oracle.webdb.wsrp.ResourceValue[] getValues() {
    return values;
  }

  public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setResourceName(String resourceName) {
    this.resourceName = resourceName;
  }

  public void setValues(oracle.webdb.wsrp.ResourceValue[] values) {
    this.values = values;
  }
}
