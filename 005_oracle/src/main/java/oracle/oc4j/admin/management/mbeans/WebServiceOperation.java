/*
 * Models a single operation of a web service as a JMX model MBean that offers statistics only,
 * named by its own name plus the web service, web module and application names. The base class
 * preRegister builds the ObjectName string, then the DMS noun path, then the Invoke phase event,
 * which goes to the stats object. The model MBean info, built lazily and shared by all instances,
 * exposes the four names and the stats as attributes, with no operations or notifications.
 */
package oracle.oc4j.admin.management.mbeans;

import java.util.ResourceBundle;

import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanNotificationInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.InvalidTargetObjectTypeException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

import oracle.dms.instrument.PhaseEventIntf;
import oracle.oc4j.admin.jmx.server.Oc4jMBeanServerFactory;

/**
 * <code>WebServiceOperation</code> is class for managing WebServiceOperation.
 *
 */
public class WebServiceOperation
  extends ExtendedModelMBean 
  implements WebServiceOperationMBean
{
  /**
   * Shared across instances; its descriptor name comes from the first instance that builds it.
   */
  private static ModelMBeanInfo MODEL_MBEAN_INFO = null;
    
  private String name;
  
  private String webService;
    
  private String webModule;
  
  private String application;
  
  /**
   * Cache of the string built by createObjectName, separate from the ObjectName the base class
   * stores at registration.
   */
  private String objectName = null;
    
  /**
   * Package-private, so classes in this package can reach the stats directly; createSensors sets
   * its invoke event.
   */
  WebServiceOperationStatsImpl operationStatsInfo;
  
  private static ResourceBundle bundle =
    ResourceBundle.getBundle("oracle.oc4j.admin.management.mbeans.WebServiceRes");

  /**
   * Class caches filled lazily and reused across createModelMBeanInfo calls.
   */
  static Class stringClass;
  static Class statsClass;

  /**
   * Stores the names only; unlike WebService it keeps no running flag or start time.
   */
  public WebServiceOperation(String name, String webService, String webModule, 
                             String application)
    throws MBeanException, IntrospectionException, 
           InvalidTargetObjectTypeException, InstanceNotFoundException
  {
    this.name = name;
    this.webService = webService;
    this.webModule = webModule;
    this.application = application;
    operationStatsInfo = new WebServiceOperationStatsImpl();
  }

  public String getName()
  {
    return name;
  }
  
  public String getWebService()
  {
    return webService;
  }

  public String getWebModule()
  {
    return webModule;
  }

  public String getApplication()
  {
    return application;
  }

  protected ModelMBeanInfo createModelMBeanInfo()
    throws NoSuchFieldException, NoSuchMethodException, IntrospectionException
  {
    // Built once; later calls from any instance return the same object.
    if ( MODEL_MBEAN_INFO == null )
    {
      // Name, WebModule, WebService and Application map to getName, getWebModule, getWebService
      // and getApplication, and stats to getstats; an attribute with neither getter nor setter
      // makes the build throw NoSuchFieldException.
      MODEL_MBEAN_INFO = new ModelMBeanInfoSupport(getClass().getName(),
                                                   "WebService Operation MBean", 
                                                   new ModelMBeanAttributeInfo[] {
                                                     createAttributeInfo("Name",bundle.getString("operation_name"), "Name",
                                                        stringClass == null? (stringClass = classForName("java.lang.String")): 
                                                          stringClass), 
                                                     createAttributeInfo("WebModule",bundle.getString("web_module"), "WebModule",
                                                        stringClass == null? (stringClass = classForName("java.lang.String")): 
                                                          stringClass), 
                                                     createAttributeInfo("WebService",bundle.getString("web_service"), "WebService",
                                                      stringClass == null? (stringClass = classForName("java.lang.String")): 
                                                          stringClass), 
                                                     
                                                     createAttributeInfo("Application",bundle.getString("application"), "Application",
                                                      stringClass == null? (stringClass = classForName("java.lang.String")): 
                                                           stringClass),                                                   
                                                     createAttributeInfo("stats",bundle.getString("stats"),"Stats", 
                                                      statsClass == null? (statsClass = classForName("javax.management.j2ee.statistics.Stats")):
                                                        statsClass),
                                                   }, 
                                                   new ModelMBeanConstructorInfo[] {},
                                                   new ModelMBeanOperationInfo[] {},
                                                   new ModelMBeanNotificationInfo[] {},
                                                   new DescriptorSupport("name=" + getName(), "descriptorType=MBean"));
    }
    return MODEL_MBEAN_INFO;
  }

  /**
   * Extends the web service's noun path with a slash and the operation name, e.g.
   * /d/app/WEBs/web/WEBSERVICEs/svc/op.
   */
  protected String createNounName()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append('/');
    buffer.append(Oc4jMBeanServerFactory.getMBeanServer().getDefaultDomain());
    buffer.append('/');
    buffer.append(application);
    buffer.append("/WEBs/");
    buffer.append(webModule);
    buffer.append("/WEBSERVICEs/");
    buffer.append(webService);
    buffer.append('/');
    buffer.append(name);
    return buffer.toString();
  }

  protected String createNounType()
  {
    return "oc4j_webservice_operation";
  }

  /**
   * Runs in preRegister after the noun exists; the Invoke event is kept by the stats object for
   * getInvokePhaseEvent.
   */
  protected void createSensors()
  {
    PhaseEventIntf pe =
      createPhaseEvent("Invoke", "Web Service Operation invoke stats");
    pe.deriveMetric(511);
    operationStatsInfo.setInvokeEvent(pe);
  }

  /**
   * Computed on the first call, including the default domain lookup, and cached; for op in svc it
   * yields
   * d:j2eeType=WebServiceOperation,name=op,WebService=svc,WebModule=web,J2EEApplication=app,J2EEServer=standalone.
   */
  protected String createObjectName() 
  {
    if ( objectName == null ) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(Oc4jMBeanServerFactory.getMBeanServer().getDefaultDomain());
      buffer.append(":j2eeType=WebServiceOperation");
      buffer.append(",name=");
      buffer.append(name);
      buffer.append(",WebService=");
      buffer.append(webService);
      buffer.append(",WebModule=");
      buffer.append(webModule);
      buffer.append(",J2EEApplication=");
      buffer.append(application);
      buffer.append(",J2EEServer=standalone");
      objectName = buffer.toString();
    }

    return objectName;
  }

  // getters for the Attributes start here
  public boolean getstateManageable()
  {
    // An operation reports itself as not state-manageable and, below, not an event provider, but
    // as a statistics provider.
    return false;
  }

  public boolean getstatisticsProvider()
  {
    return true;
  }

  public boolean geteventProvider()
  {
    return false;
  }

  /**
   * Builds a new ObjectName from the cached string on each call, so it works before registration;
   * a name holding characters a key value may not contain raises MalformedObjectNameException.
   */
  public ObjectName getobjectName() throws MalformedObjectNameException
  {
    return new ObjectName(createObjectName());
  }

  /**
   * Returns the live stats object.
   */
  public Stats getstats()
  {
    return operationStatsInfo;
  }

  public PhaseEventIntf getInvokePhaseEvent()
  {
    return operationStatsInfo.getInvokeEvent();
  }

  public void setLastAccessTime()
  {
    operationStatsInfo.setLastAccessTime();
  }
    
  /**
   * A fresh empty array on each call.
   */
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    return new MBeanNotificationInfo[0];
  }

  /**
   * As in WebService, a missing class surfaces as NoClassDefFoundError rather than a checked
   * exception.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
