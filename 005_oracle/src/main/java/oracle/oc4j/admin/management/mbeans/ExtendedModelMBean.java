package oracle.oc4j.admin.management.mbeans;

import com.dorbevel.server.ApplicationServer;

import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.management.IntrospectionException;
import javax.management.MBeanException;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

import oracle.dms.instrument.NounIntf;
import oracle.dms.instrument.PhaseEventIntf;

/**
 * This is the base class for all MODelMBeans generated in OC4J.
 * It contains common functionality of all MBeans.
 * 
**/
public abstract class ExtendedModelMBean
  extends NotificationBroadcasterSupport
  implements MBeanRegistration, NotificationBroadcaster
{

  private ObjectName objectName = null;

  private NounIntf noun;
  private int seqNum = 1;
  private boolean registered = false;
  
  /** Constructor.  This is the only constructor for ExtendedModelMBean.
   */
   
  public ExtendedModelMBean() throws MBeanException
  {
  }

  /**
   * Indicates if the MBean has been registered or not.
   *
   * @return true if the MBean has been registered. False
   * otherwise.
   */
  public boolean isRegistered() {
    return registered;
  }

  /**
   * Obtain the JMX ObjectName for this MBean.
   *
   * @return the ObjectName of this MBean
   */
  public ObjectName getObjectName()
  {
    return objectName;
  }

  /**
   * Returns the Noun.
   *
   * @return The Noun that the derived class should use to create a
   *         PhaseEvent for an MBean statistic.
   * @see #createPhaseEvent
   */
  public NounIntf getNoun()
  {
    return noun;
  }

  // Implementation of MBeanRegistration interface
  public void postDeregister()
  {
  }

  public void postRegister(Boolean registrationDone)
  {
  }

  public void preDeregister()
    throws Exception
  {
    registered = false;
  }

  /**
   * Order matters: the object name and DMS noun must exist before createSensors runs, because
   * createPhaseEvent attaches sensors to the noun. The returned name replaces any name the caller
   * passed in.
   */
  public ObjectName preRegister(MBeanServer server, ObjectName name) 
    throws Exception
  {
    // create object name and store it
    objectName = new ObjectName(createObjectName());

    // Register with DMS.  Since there is no parent Noun, this DMS Noun
    // effectively becomes the root Noun.
    noun = ApplicationServer.nounFactory().create(createNounName(), createNounType());

    createSensors();

    // Set only after every step has succeeded, so a failure in naming, noun creation or sensor
    // setup leaves the MBean reported as unregistered.
    registered = true;
    return objectName;
  }


  /**
   * Override in subclass for JMX unique name
   */
  protected abstract String createObjectName();

  /**
   * Override in subclass for Dms Noun Unique name
   */
  protected abstract String createNounName();

  /**
   * Override in subclass for Dms Noun Type name.
   */
  protected abstract String createNounType();

  /**
   * Override in subclass for create sensors.
   * Use createPhaseEvent() to create the PhaseEventIntf.
   */
  protected abstract void createSensors();

  /**
   * Create a PhaseEvent
   */
  protected PhaseEventIntf createPhaseEvent(String name, String description)
  {
    // The noun is null until preRegister has run, so call this only from createSensors or later.
    return ApplicationServer.phaseEventFactory().create(noun, name, description);
  }

  /**
   * Override in subclass to create the ModelMBeanInfo.
   */
  protected abstract ModelMBeanInfo createModelMBeanInfo()
    throws NoSuchFieldException, NoSuchMethodException, IntrospectionException;

  /**
   * Builds attribute metadata from the getter and setter the subclass exposes. A missing accessor
   * is allowed, which makes the attribute read-only or write-only, but at least one accessor must
   * exist.
   */
  protected ModelMBeanAttributeInfo createAttributeInfo(
    String attributeName, String attributeDesc, String displayName, Class attributeClass)
    throws IntrospectionException, NoSuchFieldException
  {
    Method getMethod;
    Method setMethod;

    try {
      getMethod = findAttributeGetter( attributeName );
    } catch ( NoSuchMethodException nsme ) {
      getMethod = null;
    }

    try {
      setMethod = findAttributeSetter(attributeName, attributeClass );
    } catch ( NoSuchMethodException nsme ) {
      setMethod = null;
    }

    // Neither accessor was found, so the attribute cannot be exposed at all.
    if ( (getMethod == null) && (setMethod == null) ) {
      throw new NoSuchFieldException(attributeName);
    }

    ArrayList aList = new ArrayList();
    aList.add("name=" + attributeName);
    aList.add("descriptorType=attribute");
    aList.add("displayName=" + displayName);

    if ( getMethod != null ) {
      aList.add("getMethod=" + getMethod.getName());
    }

    if ( setMethod != null ) {
      aList.add("setMethod=" + setMethod.getName());
    }

    // Setting the currency time limit to '0' overrides the default that will
    // be applied to the attribute.  This indicates that whenever the MBean is
    // asked for the value, the actual value and not a cached copy should be
    // returned.
    aList.add("currencyTimeLimit=0");
    // The descriptor entries take the form "key=value", for example "name=startTime" and
    // "getMethod=getstartTime".
    String[] descString = new String[aList.size()];
    descString = (String[]) aList.toArray(descString);
    return new ModelMBeanAttributeInfo( attributeName, attributeDesc,
      getMethod, setMethod, new DescriptorSupport( descString ) );
  }

  /**
   * The attribute name is appended exactly as given, so its case must match the method name. For
   * example, "state" resolves to getstate and "Name" resolves to getName.
   */
  protected Method findAttributeGetter( String attributeName )
    throws NoSuchMethodException
  {
    Method getMethod;

    // First, try a get with the name prefixed with "get"
    try {
      getMethod = this.getClass().getMethod("get"+attributeName);
    } catch (NoSuchMethodException nsme) {
      // If get fails, try "is"
      getMethod = this.getClass().getMethod("is"+attributeName);
    }

    return getMethod;
  }

  /**
   * The parameter type must match the setter's declared type exactly; a subclass or a boxed type
   * will not match.
   */
  protected Method findAttributeSetter( String attributeName, Class attributeClass )
    throws NoSuchMethodException
  {
    return this.getClass().getMethod("set"+attributeName, new Class[] {attributeClass});
  }

  /**
   * @param info An array of MBeanParameterInfo instances that describe 
   * the parameters of the operation.
   */
  protected ModelMBeanOperationInfo createOperationInfo(String operationName, String operationDesc, MBeanParameterInfo[] info, int op)
    throws NoSuchMethodException, IntrospectionException
  {
    Method method;
    // parameterInfo[].getType() should return the correct class signature of the actual class
    // TODO: This code assumes that all classes can be obtained using Class.forName() and
    // assumes that the class of the methods parm types can be found in the class loader
    // that loaded this code.  this could be a problem.
    Class[] classes = new Class[info.length];
    // Resolves each parameter type name into a Class so the matching public method can be found by
    // its exact signature.
    for ( int x=0; x<info.length; x++ ) {
      String className = info[x].getType();
      try {
        classes[x] = Class.forName( className );
      } catch ( ClassNotFoundException e ) {
        classes[x] = primitiveClass( className );
        if ( classes[x] == null ) {
          throw new IntrospectionException("Could not convert class name " + className + " to class object.");
        }
      }
    }

    method = this.getClass().getMethod(operationName, classes);
    return new ModelMBeanOperationInfo(operationName, operationDesc, info,
      method.getReturnType().getName(), op, new DescriptorSupport("name="+operationName, "class="+method.getReturnType().getName(), "descriptorType=operation", "role=operation") );
  }

  /**
   * Synchronized so that concurrent start and stop calls never hand out the same notification
   * sequence number. The numbers begin at 1.
   */
  protected synchronized int getNextSequenceNumber()
  {
    int retNum = seqNum;
    seqNum++;
    return retNum;
  }

  /**
   * Returns the primitive class with the given name, or null if the name is not a primitive type.
   */
  private static Class primitiveClass( String name )
  {
    Class[] prims = { boolean.class, byte.class, char.class, short.class,
                      int.class, long.class, float.class, double.class };
    for ( int i=0; i<prims.length; i++ ) {
      if ( prims[i].getName().equals( name ) ) {
        return prims[i];
      }
    }
    return null;
  }
}
