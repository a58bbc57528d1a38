/*
 * Checked exception that holds the SOAP fault detail element, left null when the XML carried no
 * such element.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InvalidUserCategory extends Exception
{
  private SOAPElement InvalidUserCategoryFault;

  public InvalidUserCategory(SOAPElement InvalidUserCategoryFault)
  {
    this.InvalidUserCategoryFault = InvalidUserCategoryFault;
  }

  public SOAPElement getInvalidUserCategoryFault()
  {
    return this.InvalidUserCategoryFault;
  }
}
