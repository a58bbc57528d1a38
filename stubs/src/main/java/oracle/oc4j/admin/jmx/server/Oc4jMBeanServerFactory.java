// Stand-in for the container's JMX server factory: the MBeanServer of the running JVM.
package oracle.oc4j.admin.jmx.server;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

public class Oc4jMBeanServerFactory
{
  public static MBeanServer getMBeanServer()
  {
    return ManagementFactory.getPlatformMBeanServer();
  }
}
