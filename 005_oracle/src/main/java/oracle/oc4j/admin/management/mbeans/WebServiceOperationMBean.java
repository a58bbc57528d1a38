/*
 * Management interface for a web service operation; declares nothing beyond inherited contracts.
 */
package oracle.oc4j.admin.management.mbeans;

public interface WebServiceOperationMBean 
  extends J2EEManagedObject, StatisticsProvider
{
}
