/*
 * Stand-in for the WSDL toolkit's Java-to-schema helper (oracle.wsdl.toolkit.util.ServiceUtil):
 * the schema names of Java types and the JavaBeans a type brings in.
 */
package oracle.wsdl.toolkit.util;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import oracle.wsdl.internal.QName;

public class ServiceUtil
{
  private final Class m_service;

  public ServiceUtil(Class service)
  {
    m_service = service;
  }

  /** The schema name of a JavaBean: its simple name, in the namespace of its package. */
  public QName getQName(Class beanClass)
  {
    String name = beanClass.getName();
    int dot = name.lastIndexOf('.');
    return new QName(dot < 0 ? "urn:default" : "urn:" + name.substring(0, dot), name.substring(dot + 1));
  }

  /**
   * The JavaBeans of the type (an array's component) and of its properties, in the order met.
   * Throws IllegalArgumentException for a type that is neither a schema type nor a bean.
   */
  public List beanIntrospect(Class type) throws Exception
  {
    List beans = new ArrayList();
    introspect(type, beans);
    return beans;
  }

  private static void introspect(Class type, List beans) throws Exception
  {
    while (type.isArray())
      type = type.getComponentType();
    if (xsdType(type) != null || beans.contains(type))
      return;
    if (type.isInterface() || Modifier.isAbstract(type.getModifiers()))
      throw new IllegalArgumentException(type.getName() + " is not a JavaBean");
    type.getConstructor(new Class[0]);
    beans.add(type);
    PropertyDescriptor[] pds = Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors();
    for (int i = 0; i < pds.length; i++)
      if (pds[i].getReadMethod() != null && pds[i].getWriteMethod() != null)
        introspect(pds[i].getPropertyType(), beans);
  }

  /** The XML Schema (or SOAP encoding) type of a Java type with a built-in mapping, else null. */
  public static String xsdType(Class c)
  {
    if (c == String.class || c == char.class || c == Character.class) return "xsd:string";
    if (c == int.class || c == Integer.class) return "xsd:int";
    if (c == boolean.class || c == Boolean.class) return "xsd:boolean";
    if (c == long.class || c == Long.class) return "xsd:long";
    if (c == short.class || c == Short.class) return "xsd:short";
    if (c == byte.class || c == Byte.class) return "xsd:byte";
    if (c == float.class || c == Float.class) return "xsd:float";
    if (c == double.class || c == Double.class) return "xsd:double";
    if (c == java.math.BigDecimal.class) return "xsd:decimal";
    if (c == byte[].class) return "xsd:base64Binary";
    if (java.util.Date.class.isAssignableFrom(c) || java.util.Calendar.class.isAssignableFrom(c)) return "xsd:dateTime";
    if (org.w3c.dom.Node.class.isAssignableFrom(c) || java.util.Map.class.isAssignableFrom(c) || c == Object.class) return "xsd:anyType";
    return null;
  }
}
