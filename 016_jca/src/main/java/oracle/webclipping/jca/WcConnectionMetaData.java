/*
 * Metadata for a managed connection: product name, version and connection limit are fixed values,
 * and the user name is read from the wrapped WcManagedConnection.
 */
package oracle.webclipping.jca;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionMetaData;

public class WcConnectionMetaData
  implements ManagedConnectionMetaData
{


  public WcConnectionMetaData(WcManagedConnection mc)
  {
    System.out.println("In WcConnectionMetaData.constructor");
    this.mc = mc;
  }


  public String getEISProductName()
    throws ResourceException
  {
    System.out.println("In WcConnectionMetaData.getEISProductName");
    return "myJCA";
  }


  public String getEISProductVersion()
    throws ResourceException
  {
    System.out.println("In WcConnectionMetaData.getEISProductVersion");
    return "1.0";
  }


  public int getMaxConnections()
    throws ResourceException
  {
    System.out.println("In WcConnectionMetaData.getMaxConnections");
    // A fixed figure; WcManagedConnectionFactory.createManagedConnection does not consult it.
    return 5;
  }


  public String getUserName()
    throws ResourceException
  {
    // For connections made by WcManagedConnectionFactory this yields "test".
    return mc.getUserName();
  }

    private WcManagedConnection mc;
}
