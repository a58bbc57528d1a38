// Adapter for the served JAX-RPC 1.1 RI: its endpoint description with the extensible attributes
// (settings named by QName, such as the implementor factory type) that the served one lacks.
package jaxrpc.adapter;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class RuntimeEndpointInfo extends com.sun.xml.rpc.server.http.RuntimeEndpointInfo
{
  private final Map m_attributes = new HashMap();

  public String getExtensibleAttribute(QName name)
  {
    return (String)m_attributes.get(name);
  }

  public void setExtensibleAttribute(QName name, String value)
  {
    m_attributes.put(name, value);
  }
}
