package oracle.oc4j.admin.management.mbeans;

import javax.management.ObjectName;

import oracle.oc4j.admin.jmx.shared.exceptions.JMXException;

/**
 * Interface for WebModule MBean.
 */
public interface WebModuleMBean extends J2EEModule
{
  /**
   * Returns the list of servlets deployed on the web module.
   * 
   * @return The list of servlets
   * @throws JMXException An exception occured in obtaining the list of servlets
   */
  public ObjectName[] getservlets()
    throws JMXException;

  /**
   * Returns the list of web Services in this web module.
   * 
   * @return The list of web services
   * @throws JMXException An exception occured in obtaining the list of web services
   */
  public ObjectName[] getwebServices()
    throws JMXException;

  /**
   * Returns the web URL.
   * 
   * @return The web URL of the web Application
   */
  public String getWebURL();

}
