/*
 * Checks whether the public methods of a class can be exposed by BaseWebService, and returns the
 * methods whose return or parameter types fail the check. verify walks each method, skips methods
 * declared by Object and methods matching an EJBObject method by name and signature, and tests
 * every type through verifyType. For RPC services a type passes if it is assignable to a fixed
 * table of primitives, wrappers, strings, DOM types, Map and their one-dimensional arrays;
 * otherwise it passes through bean introspection, which also feeds the service's mapping registry.
 * Other services accept only DOM Element and void, and the lookup tables are built once during
 * class initialization.
 */
package oracle.j2ee.ws;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.wsdl.toolkit.util.ServiceUtil;

/**
 * Utility class used to verify that BaseWebService can serve up a given class as a webservice.
 */
public class Verifier
{
  /**
   * Built first during class initialization; the loader calls inside fill the wrapper and DOM
   * Class fields declared below, which have no initializers and so keep those values.
   */
  protected static final Class[] allowableTypes = initAllowableTypes();
  protected static final Vector allowableTypeNames = initAllowableTypeNames();
  private static Class objectClass = null;
  static {
    try {
      // Used by verify so that methods declared by Object itself, such as toString or hashCode,
      // are never checked.
      objectClass = Class.forName("java.lang.Object");
    }
    catch (ClassNotFoundException e) {}
  }
  /**
   * Holds the name of every public EJBObject method; if javax.ejb.EJBObject cannot be loaded,
   * class initialization fails with NoClassDefFoundError.
   */
  protected static final Set    ejbMethodNames = initEjbMethodNames();
  /**
   * Maps each EJBObject method name to a single Method; for an overloaded name, Hashtable.put
   * keeps only the last one seen.
   */
  protected static final Dictionary ejbMethods = initEjbMethods();
  /**
   * Class handles filled on first use by the "x == null ? (x = loadClass(...)) : x" idiom, so each
   * is loaded at most once.
   */
  static Class booleanClass, byteClass, characterClass, shortClass, integerClass, longClass,
               floatClass, doubleClass, bigDecimalClass, stringClass, documentClass,
               documentFragmentClass, elementClass, mapClass, ejbObjectClass;
  
  /**
   * Returns the types an RPC service accepts directly. Example: 8 primitives, 8 wrappers and 6
   * other classes give 22 base types, then 22 one-dimensional array types, then void, for 45
   * entries in all.
   */
  protected static Class[] initAllowableTypes() {
    Vector allowable = new Vector();
    allowable.add       (boolean.class                                                                                                               );
    allowable.add       (byte.class                                                                                                                  );
    allowable.add       (char.class                                                                                                                  );
    allowable.add       (short.class                                                                                                                 );
    allowable.add       (int.class                                                                                                                   );
    allowable.add       (long.class                                                                                                                  );
    allowable.add       (float.class                                                                                                                 );
    allowable.add       (double.class                                                                                                                );
    allowable.add       (booleanClass        == null ? (booleanClass        = loadClass("java.lang.Boolean"))          : booleanClass        );
    allowable.add       (byteClass           == null ? (byteClass           = loadClass("java.lang.Byte"))             : byteClass           );
    allowable.add       (characterClass      == null ? (characterClass      = loadClass("java.lang.Character"))        : characterClass      );
    allowable.add       (shortClass          == null ? (shortClass          = loadClass("java.lang.Short"))            : shortClass          );
    allowable.add       (integerClass        == null ? (integerClass        = loadClass("java.lang.Integer"))          : integerClass        );
    allowable.add       (longClass           == null ? (longClass           = loadClass("java.lang.Long"))             : longClass           );
    allowable.add       (floatClass          == null ? (floatClass          = loadClass("java.lang.Float"))            : floatClass          );
    allowable.add       (doubleClass         == null ? (doubleClass         = loadClass("java.lang.Double"))           : doubleClass         );
    allowable.add       (bigDecimalClass     == null ? (bigDecimalClass     = loadClass("java.math.BigDecimal"))       : bigDecimalClass     );
    allowable.add       (stringClass         == null ? (stringClass         = loadClass("java.lang.String"))           : stringClass         );
    allowable.add       (documentClass       == null ? (documentClass       = loadClass("org.w3c.dom.Document"))       : documentClass       );
    allowable.add       (documentFragmentClass==null ? (documentFragmentClass=loadClass("org.w3c.dom.DocumentFragment")): documentFragmentClass);
    allowable.add       (elementClass        == null ? (elementClass        = loadClass("org.w3c.dom.Element"))        : elementClass        );
    allowable.add       (mapClass            == null ? (mapClass            = loadClass("java.util.Map"))              : mapClass            );
    Vector allowableArrays = new Vector();
    for (Enumeration types = allowable.elements(); types.hasMoreElements(); ) {
      Class clazz = (Class)types.nextElement();
      // A zero-length array is created only to obtain its Class, e.g. int.class yields
      // int[].class; void is appended only after this loop because an array of void cannot be
      // created.
      Object array = Array.newInstance (clazz, 0);
      allowableArrays.add(array.getClass());
    }
    allowable.addAll            (allowableArrays);
    allowable.add               (Void.TYPE);
    Class[]  allowedTypes = new Class[allowable.size()];
    allowable.copyInto(allowedTypes);
    return allowedTypes;
  }
  
  /**
   * Initializes a vector containing all the allowable schema types.
   * @return vector list of primitive schema types
   */
  protected static Vector initAllowableTypeNames() {
    // These sixteen names are matched exactly and case-sensitively by validPrimitiveType through
    // Vector.contains.
    Vector allowable = new Vector();
    allowable.add(new String("string"));
    allowable.add(new String("boolean"));
    allowable.add(new String("decimal"));
    allowable.add(new String("float"));
    allowable.add(new String("double"));
    allowable.add(new String("dateTime"));
    allowable.add(new String("time"));
    allowable.add(new String("date"));
    allowable.add(new String("base64Binary"));
    allowable.add(new String("URI"));
    allowable.add(new String("normalizedString"));
    allowable.add(new String("integer"));
    allowable.add(new String("long"));
    allowable.add(new String("int"));
    allowable.add(new String("short"));
    allowable.add(new String("byte"));
    return allowable;
  }
  
  /**
   * Without a service, every type check takes the non-RPC branch, so only methods with Element or
   * void types and at most one parameter pass, and nothing is registered.
   */
  static Method[] verify(Class theClass) throws ServletException {
    return verify(theClass, null);
  }
  
  /**
   * Returns the failing methods, not the passing ones; an empty array means every public method
   * passed. Whether the class is an EJB is decided once, by assignability to EJBObject.
   */
  static Method[] verify(Class theClass, BaseWebService service) throws ServletException {
    boolean isEJB = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).isAssignableFrom(theClass);

    Method[] methods = theClass.getMethods();
    Vector   badMethods = new Vector();
    
    //Check the return and parameter types
    for (int i = 0; i < methods.length; i++) {
      Method method = methods[i];
      if (!Modifier.isPublic(method.getModifiers())) {
        continue;
      }
      if (!verify(isEJB, method, service)) {
        badMethods.add(method);
      }
    }
    
    // The service's extra types are verified so that the bean types they reach get registered.
    // getFreeFloatingTypes is then called a second time, because the loop has used up the first
    // enumeration.
    if (service != null) {
      // Let's verify and register the freefloating/additional types
      Enumeration beans = service.getFreeFloatingTypes();
      int i = 0;    
      while (beans.hasMoreElements()) {
        Class c = (Class) beans.nextElement();
        boolean verified = verifyType (c, service);
        // A failed free-floating type is only printed in debug mode and never adds to the returned
        // list.
        if (BaseWebService.WS_DEBUG) {
          if (! verified) {
            System.out.println ("WS Debug: type verification failed for: " +c.getName());
          }
        }
        i++;
      }
      
      //now register the free floating and class types with the mapping registry
      service.populateMappingRegistry(service.getFreeFloatingTypes());
    }
    
    
    Method[] bad = new Method[badMethods.size()];
    badMethods.copyInto(bad);
    return bad;
  }
  
  /**
   * Checks if a specific type is a valid schema type.
   * @param type type to check for valid web service use
   * @param service BaseWebService instance to check the methods for
   * @return True if the class is valid or false if it's not a valid method type.
   */
  private static boolean verifyType(Class type, BaseWebService service)
                        throws ServletException {
    boolean ok = false;
    // RPC style applies only when the service is an RpcWebService reporting isRpcService; a null
    // service or any other service takes the document-style branch.
    boolean rpcStyle = service instanceof RpcWebService ? ((RpcWebService)service).isRpcService() : false; 
    
    if (rpcStyle) {
      for (int i = 0; i < allowableTypes.length; i++) {
        // isAssignableFrom lets subtypes pass, e.g. a HashMap or HashMap[] matches Map or Map[],
        // while a primitive class matches only itself.
        if (allowableTypes[i].isAssignableFrom(type)) {
          ok = true;
          break;
        }
      }
      if (!ok) {
        // Only one array level is stripped, so Foo[] is tested as Foo while Foo[][] is tested as
        // Foo[].
        if (type.isArray()) {
          type = type.getComponentType();
        }
        if (!ok) {
          ok = service.isCustomSerializerRegistered(type);
        }
        // With a custom serializer the type passes whatever the bean check returns; the check
        // still runs so that its bean classes reach the mapping registry.
        if (ok) {
            boolean b = verifyJavaBean(type, service);
            if (BaseWebService.WS_DEBUG) {
              if (! b) {
                System.out.println ("WS Debug: type verification failed for: " +type.getName());
              }
            }
            return ok;
        }
        else {
          // Without a serializer, the result rests entirely on bean introspection.
          ok = verifyJavaBean(type, service);
          return ok;
        }
      }
      return ok;
    }
    else {
      // non-RPC services accept only DOM elements and void
      if ((elementClass == null ? (elementClass = loadClass("org.w3c.dom.Element")) : elementClass).isAssignableFrom(type) ||
          Void.TYPE.isAssignableFrom(type))
        return true;
        
      return ok;
    }
  }

  private static boolean verify(boolean isEJB, Method method, BaseWebService service) throws ServletException {
    // An EJB interface method passes outright when its return and parameter types match the
    // EJBObject method stored under the same name.
    if (isEJB && ejbMethodNames.contains(method.getName()) && equals(method, (Method)ejbMethods.get(method.getName()))) {
      return true;
    }
    // Only methods declared by Object are skipped; an override declared in the class itself is
    // still checked.
    if (method.getDeclaringClass() == objectClass) {
      return true;
    }
    
    // verify return type
    Class returnType = method.getReturnType();
    if (!verifyType(returnType, service)) {
      return false;
    }
    
    // verify parameter types
    Class[] parameters = method.getParameterTypes();
    for (int i = 0; i < parameters.length; i++) {
      if (!verifyType(parameters[i], service)) {
        return false;
      }
    }
    
    // The one-parameter limit for document style is applied only after every type has passed; zero
    // parameters is allowed.
    boolean rpcService = service instanceof RpcWebService ? ((RpcWebService)service).isRpcService() : false;
    if (!rpcService) {
      if (parameters != null && parameters.length > 1) {
        // doc style services have only one parameter
        return false;
      }
    }    
    
    return true;
  }
  
  
  /**
   * Compares only return and parameter types by Class identity and never the names, so callers
   * must pair methods by name first. Example: two methods each returning void with no parameters
   * compare equal.
   */
  protected static boolean equals(Method first, Method second) {
    if (!first.getReturnType().equals(second.getReturnType())) {
      return false;
    }
    Class[] firstParams = first.getParameterTypes();
    Class[] secondParams = second.getParameterTypes();
    if (firstParams.length != secondParams.length) {
      return false;
    }
    for (int i = 0; i < firstParams.length; i++) {
      if (!firstParams[i].equals(secondParams[i])) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Runs during class initialization and loads EJBObject through the shared lazy field.
   */
  protected static Set initEjbMethodNames() {
    HashSet ejbMethods = new HashSet();
    Method[] methods = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethods();
    for (int i = 0; i < methods.length; i++) {
      ejbMethods.add(methods[i].getName());
    }
    return ejbMethods;
  }

  protected static Dictionary initEjbMethods() {
    Dictionary ejbMethods = new Hashtable();
    Method[] methods = (ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass).getMethods();
    for (int i = 0; i < methods.length; i++) {
      ejbMethods.put(methods[i].getName(), methods[i]);
    }
    return ejbMethods;
  }
  
  /**
   * Primitive classes report the abstract modifier, hence the isPrimitive test; abstract classes
   * and interfaces fail without introspection. Otherwise ServiceUtil.beanIntrospect lists the
   * classes reachable from the type. They are keyed here by name, so a repeated name is kept once,
   * and are handed to populateMappingRegistry, or null is passed when none were found. Any
   * Throwable from introspection makes the result false, yet classes gathered before it are still
   * passed on.
   */
  private static boolean verifyJavaBean(Class type, BaseWebService service)
                         throws ServletException {
    // abstract non-primitive types cannot be used as beans
    if (!type.isPrimitive() && Modifier.isAbstract(type.getModifiers())) {
      return false;
    }
    Hashtable javaBeans = new Hashtable();
    ServiceUtil serviceUtil = new ServiceUtil(type);
    List beanList;
    Class beanClass;
    boolean flag = false;

    if (javaBeans.get(type.getName()) == null) {
      try {
        beanList = serviceUtil.beanIntrospect(type);
        Iterator beanItr = beanList.iterator();

        while(beanItr.hasNext()) {
          beanClass = (Class) beanItr.next();
          javaBeans.put(beanClass.getName(),beanClass);
        }
        flag = true;
      } catch (Throwable t) {
        flag = false;
      }
    }
    else {
      return true;
    }
    Enumeration beans = javaBeans.isEmpty() ? null : javaBeans.elements();
    service.populateMappingRegistry(beans);
    return flag;
  }
  
  /**
   * Exact, case-sensitive match against the sixteen schema names, e.g. "int" passes but "Integer"
   * does not.
   */
  protected static boolean validPrimitiveType(String name) {
    return allowableTypeNames.contains(name);
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError; when raised during static initialization,
   * this Error propagates and leaves Verifier unusable.
   */
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
