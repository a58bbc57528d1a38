package oracle.oc4j.admin.management.mbeans;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The JSR 77 managed object attributes, named in the lower-case form the MBean attributes use.
 */
public interface J2EEManagedObject
{
  /**
   * The lower-case letter after "get" makes the MBean attribute "objectName"; renaming a getter
   * renames the attribute clients read.
   */
  public ObjectName getobjectName() throws MalformedObjectNameException;

  public boolean getstateManageable();

  public boolean getstatisticsProvider();

  public boolean geteventProvider();
}
