/*
 * Management interface for a web service, adding its operation ObjectNames to inherited contracts.
 */
package oracle.oc4j.admin.management.mbeans;

import javax.management.ObjectName;

import oracle.oc4j.admin.jmx.shared.exceptions.JMXException;

public interface WebServiceMBean
  extends J2EEManagedObject, StateManageable, StatisticsProvider,
    EventProvider
{
  public ObjectName[] getoperations()
    throws JMXException;
}
