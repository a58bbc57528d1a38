// Stand-in for the HTML UI toolkit (oracle.cabo): the kind of UI node the elements of a
// namespace are read as: a bean of the given class (made with its no-argument constructor), or
// with no class a plain bean named by the element, for the element of the given local name
// (null: any element).
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.beans.BaseWebBean;

public class BaseUINodeType
{
  private String m_namespace;
  private String m_localName;
  private Class m_beanClass;

  public BaseUINodeType(String namespace, String localName, Class beanClass)
  {
    m_namespace = namespace;
    m_localName = localName;
    m_beanClass = beanClass;
  }

  /** A new node for the element's local name, or null when this type does not read it. */
  public BaseWebBean createNode(String localName) throws Exception
  {
    if (m_localName != null && !m_localName.equals(localName))
      return null;
    return (m_beanClass == null) ? new BaseWebBean(m_namespace, localName, null)
                                 : (BaseWebBean)m_beanClass.newInstance();
  }
}
