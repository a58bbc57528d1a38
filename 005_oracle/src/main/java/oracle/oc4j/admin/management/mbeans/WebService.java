/*
 * Models one web service in a web module and application as a JMX model MBean, tracking a running
 * flag, the last start time, the ObjectNames of its operations and a statistics object. The base
 * class preRegister calls createObjectName, createNounName and createSensors in that order, so the
 * POST phase event reaches the stats only at registration. start and stop flip the flag and send
 * state notifications numbered from the base class counter. The model MBean info is built lazily
 * into a static field shared by every instance.
 */
package oracle.oc4j.admin.management.mbeans;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.RuntimeOperationsException;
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
import oracle.oc4j.admin.jmx.shared.exceptions.JMXException;

/**
 * <code>WebService</code> is the the class to manage the WebService
 * resource.
 *
 */
public class WebService
  extends ExtendedModelMBean
  implements WebServiceMBean
{
  /**
   * Shared by every WebService and filled by the first createModelMBeanInfo call, so its MBean
   * descriptor carries that first instance's name.
   */
  private static ModelMBeanInfo MODEL_MBEAN_INFO = null;
   
  private String name;
  
  private String webModule;
  
  private String application;

  /**
   * Created with the object; createSensors gives it the POST phase event during registration.
   */
  private WebServiceStatsImpl webServiceStats;

  /**
   * ObjectNames added through addOperation, kept in insertion order with duplicates allowed.
   */
  private ArrayList operations;
    
  /**
   * True from construction; start and stop act only when this flag changes, so repeated calls send
   * no extra notifications.
   */
  private boolean running;

  /**
   * Set at construction and on each start from the stopped state; stop leaves it as is.
   */
  private long startTime;

  private static ResourceBundle bundle =
    ResourceBundle.getBundle("oracle.oc4j.admin.management.mbeans.WebServiceRes");
    
  /**
   * Class objects looked up once through classForName in createModelMBeanInfo and then reused.
   */
  static Class objectNameArrayClass;
  static Class stringClass;
  static Class objectNameClass;
  static Class stringArrayClass;
  

  /**
   * The MBean begins running with the current time as start time; its ObjectName and DMS noun
   * exist only after registration.
   */
  public WebService(String name, String webModule, String application)
    throws MBeanException, IntrospectionException, 
           InvalidTargetObjectTypeException, InstanceNotFoundException
  {
    this.name = name;
    this.webModule = webModule;
    this.application = application;
    operations = new ArrayList();
    webServiceStats = new WebServiceStatsImpl();
    startTime = System.currentTimeMillis();
    running = true;
  }

  public String getName()
  {
    return name;
  }
  
  public String getWebModule()
  {
    return webModule;
  }
  
  public String getApplication()
  {
    return application;
  }

  //  ----- ExtendedModelMBean Methods implementation
  protected ModelMBeanInfo createModelMBeanInfo()
    throws NoSuchFieldException, NoSuchMethodException, IntrospectionException
  {
    // Built once; later calls from any instance return the cached object.
    if ( MODEL_MBEAN_INFO == null )
    {
      // createAttributeInfo resolves each attribute to a public get or is method on this class,
      // such as startTime to getstartTime and Name to getName, plus a set method taking the given
      // class; if neither exists, NoSuchFieldException ends the build. start and stop are looked
      // up with no parameters.
      MODEL_MBEAN_INFO = new ModelMBeanInfoSupport(getClass().getName(),
    		  "WebService MBean", 
    		  new ModelMBeanAttributeInfo[] {
    				  createAttributeInfo("operations", bundle.getString("operation_description"), "Operations",
    						  objectNameArrayClass == null 
    						  ? (objectNameArrayClass = classForName("[Ljavax.management.ObjectName;"))
    								  : objectNameArrayClass),
    								  createAttributeInfo("startTime", bundle.getString("start_time"), "Start Time",long.class),
    								  createAttributeInfo("state", bundle.getString("state"), "State",int.class),
    								  createAttributeInfo("eventProvider",bundle.getString("event_types"), "Event Provider", boolean.class),
    								  createAttributeInfo("statisticsProvider", bundle.getString("statistics_provider"), "Statistics Provider", boolean.class),
    								  createAttributeInfo("stateManageable", bundle.getString("state_manageable"), "State Manageable", boolean.class),
    								  createAttributeInfo("stats",bundle.getString("stats"),"Stats", 
    										  Stats.class),
    												  createAttributeInfo("objectName",bundle.getString("object_name"),"objectName", 
    														  objectNameClass == null 
    														  ? (objectNameClass = classForName("javax.management.ObjectName"))
    																  : objectNameClass),
    																  createAttributeInfo("eventTypes",bundle.getString("event_types"), "Event Types", 
    																		  stringArrayClass == null ?  (stringArrayClass= classForName("[Ljava.lang.String;"))
    																				  : stringArrayClass),
    																				  createAttributeInfo("Name",bundle.getString("name"), "Name", 
    																						  stringClass == null ? (stringClass = classForName("java.lang.String"))
    																								  : stringClass),

    }, 
    new ModelMBeanConstructorInfo[] {
    }, 
    new ModelMBeanOperationInfo[] {
    		createOperationInfo("start", bundle.getString("start"), new MBeanParameterInfo[] {}, ModelMBeanOperationInfo.ACTION),
    		createOperationInfo("stop", bundle.getString("stop"), new MBeanParameterInfo[] {}, ModelMBeanOperationInfo.ACTION),
    }, 
    new ModelMBeanNotificationInfo[] {},
    new DescriptorSupport("name=" + getName(), "descriptorType=MBean"));
    }
    return MODEL_MBEAN_INFO;
  }
  
  /**
   * With default domain d, application app, module web and service svc this yields
   * /d/app/WEBs/web/WEBSERVICEs/svc.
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
    buffer.append(name);
    return buffer.toString();
  }

  protected String createNounType()
  {
    return "oc4j_webservice";
  }

  /**
   * Runs after preRegister has created the noun, which createPhaseEvent uses.
   */
  protected void createSensors()
  {
    PhaseEventIntf pe = createPhaseEvent("POSTs", "The HTTP POST request stats");  
    pe.deriveMetric(511);
    webServiceStats.setPhaseEvent(pe);
  }
  
  /**
   * Rebuilt on each call; for the names above it gives
   * d:j2eeType=WebService,name=svc,WebModule=web,J2EEApplication=app,J2EEServer=standalone, and
   * preRegister fails with MalformedObjectNameException if a name holds characters a key value may
   * not contain.
   */
  protected String createObjectName() 
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(Oc4jMBeanServerFactory.getMBeanServer().getDefaultDomain());
    buffer.append(":j2eeType=WebService");
    buffer.append(",name=");
    buffer.append(name);
    buffer.append(",WebModule=");
    buffer.append(webModule);
    buffer.append(",J2EEApplication=");
    buffer.append(application);
    buffer.append(",J2EEServer=standalone");
    return buffer.toString();
  }

  //getters for the Attributes start here
  public void addOperation(ObjectName objectName)
  {
    // No check for null or duplicates; getoperations returns entries in this order.
    operations.add(objectName);
  }
  
  /**
   * Null until preRegister stores the name; after deregistration it still returns that name, since
   * preDeregister clears only the registered flag.
   */
  public ObjectName getobjectName() throws MalformedObjectNameException
  {
    return getObjectName();
  }
  
  public boolean getstateManageable()
  {
    return true;
  }

  public boolean getstatisticsProvider()
  {
    return true;
  }

  public boolean geteventProvider()
  {
    return true;
  }
  
  /**
   * Returns the live stats object, so callers see later updates.
   */
  public Stats getstats()
  {
    return webServiceStats;
  }

  /**
   * Only a stopped service changes: the start time is reset and j2ee.state.running is sent with
   * the next sequence number, which stop shares, so numbers run 1, 2, 3 across both. A
   * RuntimeOperationsException from sending is ignored and the state change stands.
   */
  public void start()
  {
    if (!running) {
      running = true;
      startTime = System.currentTimeMillis();
      try {
        Notification noti = new Notification("j2ee.state.running", getObjectName(),
                                             getNextSequenceNumber());
        sendNotification(noti);
      } catch (RuntimeOperationsException e) {
      }
    }
  }

  /**
   * Mirrors start with j2ee.state.stopped but keeps the last start time.
   */
  public void stop()
  {
    if (running) {
      running = false;
      try {
        Notification noti = new Notification("j2ee.state.stopped", getObjectName(),
                                              getNextSequenceNumber());
        sendNotification(noti);
      } catch (RuntimeOperationsException e) {
      }
    }
  }

  /**
   * Starts only this service; the MBeans named in operations are not touched.
   */
  public void startRecursive()
  {
    start();
  }
  
  public long getstartTime()
  {
    return startTime;
  }

  // 1 = running, 3 = stopped
  public int getstate()
  {
    return (running) ? 1 : 3;
  }

  /**
   * Returns a new array sized to the list, empty when no operation was added.
   */
  public ObjectName[] getoperations() throws JMXException
  {
    return (ObjectName[])operations.toArray(new ObjectName[operations.size()]);
  }

  public final PhaseEventIntf getPostPhaseEvent()
  {
    return webServiceStats.getPhaseEvent();
  }

  public void setLastAccessTime()
  {
    webServiceStats.setLastAccessTime();
  }
    
  /**
   * Lists exactly the two types that start and stop send.
   */
  public String [] geteventTypes()
  {
    return new String[] {
      "j2ee.state.running",
      "j2ee.state.stopped",
      };
  }
    
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    return new MBeanNotificationInfo[0];
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so these lookups add no checked
   * exception; names of the [L...; form resolve to array classes.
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
