/*
 * Stand-in for the web-service tools' XML/Java type mapping (oracle.ds.v2.impl.system.typemap.XmlJavaTypeMap):
 * a schema type, its Java class and the Apache SOAP serializer and deserializer, loaded by name.
 */
package oracle.ds.v2.impl.system.typemap;

import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;

public class XmlJavaTypeMap
{
  private String m_encodingStyle;
  private QName m_qname;
  private Class m_javaClass;
  private Serializer m_serializer;
  private Deserializer m_deserializer;

  public XmlJavaTypeMap(String encodingStyle, String localName, String namespaceUri, String javaType,
                        String java2xmlClassName, String xml2javaClassName, ClassLoader loader)
    throws Exception
  {
    m_encodingStyle = encodingStyle;
    m_qname = new QName(namespaceUri, localName);
    m_javaClass = Class.forName(javaType, true, loader);
    m_serializer = (Serializer)Class.forName(java2xmlClassName, true, loader).newInstance();
    m_deserializer = (Deserializer)Class.forName(xml2javaClassName, true, loader).newInstance();
  }

  public String getEncodingStyleUri() { return m_encodingStyle; }
  public QName getQName() { return m_qname; }
  public Class getJavaClass() { return m_javaClass; }
  public Serializer getSerializer() { return m_serializer; }
  public Deserializer getDeserializer() { return m_deserializer; }
}
