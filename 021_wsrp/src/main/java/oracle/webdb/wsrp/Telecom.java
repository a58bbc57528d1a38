/*
 * Holds up to four telephone numbers (telephone, fax, mobile and pager, each a TelephoneNum) plus
 * optional extension elements, as a mutable bean. Nothing here checks values, so every field may
 * be null, and the getters return the stored references, arrays included, without copying.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class Telecom {
  protected TelephoneNum telephone;
  protected TelephoneNum fax;
  protected TelephoneNum mobile;
  protected TelephoneNum pager;
  /**
   * Extension elements in the same form SessionContext uses; later changes a caller makes to this
   * array show through the getter, because the setter and getter share the reference.
   */
  protected SOAPElement[] extensions;
  
  public Telecom() {
  }

  public Telecom(TelephoneNum telephone, TelephoneNum fax, TelephoneNum mobile, TelephoneNum pager, SOAPElement[] extensions) {
    this.telephone = telephone;
    this.fax = fax;
    this.mobile = mobile;
    this.pager = pager;
    this.extensions = extensions;
  }

  public SOAPElement[] getExtensions() {
    return extensions;
  }

  public TelephoneNum getFax() {
    return fax;
  }

  public TelephoneNum getMobile() {
    return mobile;
  }

  public TelephoneNum getPager() {
    return pager;
  }

  public TelephoneNum getTelephone() {
    return telephone;
  }

  public void setExtensions(SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setFax(TelephoneNum fax) {
    this.fax = fax;
  }

  public void setMobile(TelephoneNum mobile) {
    this.mobile = mobile;
  }

  public void setPager(TelephoneNum pager) {
    this.pager = pager;
  }

  public void setTelephone(TelephoneNum telephone) {
    this.telephone = telephone;
  }
}
