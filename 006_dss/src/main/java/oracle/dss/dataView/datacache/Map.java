/*
 * Maps each metadata type name to a short positional parameter name, so that typed values can be
 * written to XML nodes and read back from them. addMapToXML writes one Entry per supported type,
 * pairing an id with the type name. readMapFromXML rebuilds the supported map and a
 * type-to-parameter table from those entries, and readDataFromXML uses that table to find each
 * value. Style and format types are stored as nested object nodes through their handle classes;
 * every other type is stored as a string property.
 */
package oracle.dss.dataView.datacache;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.dataView.ViewFormatHandle;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.util.AbstractMap;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class Map {
  public Map( String nodeName,
              AbstractMap expectedMap
            )
  {
    this(nodeName, null, expectedMap);
  }
  public Map( String nodeName,
              AbstractMap supportedMap,
              AbstractMap expectedMap
            )
  {
    m_nodeName = nodeName;
    m_map = supportedMap;
    m_expectedMap = expectedMap;
  }
  public void setExpectedMap(AbstractMap expectedMap)
  {
    m_expectedMap = expectedMap;
  }  
  public AbstractMap getExpectedMap()
  {
    return m_expectedMap;
  }
  public AbstractMap getSupportedMap()
  {
    return m_map;
  }
  /**
   * Starts from a clone of the expected map and removes every type the given map lacks
   * (containsType returns -1), so the result holds only types that both maps share; m_expectedMap
   * must already be set.
   */
  public void setSupportedMap(AbstractMap map)
  {
    m_map = (AbstractMap) m_expectedMap.clone();
    Enumeration enumt = m_map.types();
    while (enumt.hasMoreElements())
    {
      String t = (String) enumt.nextElement();
      if (map.containsType(t) == -1)
        m_map.removeType(t);
    }
  }
  /**
   * Resets the read table and swaps in an empty map of the expected map's runtime class, created
   * through its no-argument constructor; if that fails, or the expected map is null, the supported
   * map becomes null.
   */
  private void clear()
  {
    m_readMap = new Hashtable();
    try
    {
      Class c = m_expectedMap.getClass();
      m_map = (AbstractMap) c.newInstance();
    }
    catch (Exception e)
    {
      m_map = null;
    }
  }
  /**
   * Clearing first means a node without this map's container leaves both maps empty. Entries that
   * lack id or type, or have a negative id, are skipped; for example, id 2 with type "value" adds
   * "value" and records the parameter name "a2".
   */
  public void readMapFromXML(ObjectNode mapNode)
  {
    clear();
    ContainerNode cnMap = mapNode.getContainer(m_nodeName);
    if (cnMap == null )
      return;
    Enumeration e2 = cnMap.getContainedObject(ENTRY);
    while (e2.hasMoreElements())
    {
      ObjectNode onEntry = (ObjectNode) e2.nextElement();
      try
      {
        int id = onEntry.getPropertyValueAsInteger(ID);
        String type = onEntry.getPropertyValueAsString(TYPE);
        if (id >= 0)
        {
          m_map.addType(type);
          m_readMap.put(type, getParamName(id));
        }
      }
      catch (NoSuchPropertyException ex) { }
    }
  }
  /**
   * Ids count up from 0 in enumeration order, so supported types longName and value become Entry
   * id 0 and Entry id 1.
   */
  public void addMapToXML(ObjectNode mapNode)
  {
    ContainerNode cn = new ContainerNode(m_nodeName);
    int ix = 0;
    Enumeration enumerator = getSupportedMap().types();
    while (enumerator.hasMoreElements())
    {
      String type = (String) enumerator.nextElement();
      ObjectNode on = new ObjectNode(ENTRY);
      on.addProperty(ID, ix++);
      on.addProperty(TYPE, type);
      cn.addContainedObject(on);
    }
    mapNode.addContainer(cn);
  }
  /**
   * Returns null for any type that the last readMapFromXML did not record.
   */
  public Object readDataFromXML(BaseObjectNode node, String type)
  {
    String paramName = (String) m_readMap.get(type);
    if (paramName == null)
      return null;
    Object data = null;
    if ((type.equals("dataViewStyle") || type.equals("viewStyle") ||
        type.equals("viewStyle")) && node instanceof ObjectNode)
    {
      ObjectNode objNode = ((ObjectNode)node).getPropertyValueAsObjectNode(paramName, true);
      if (objNode != null)
      {
        ViewStyleHandle vsh = new ViewStyleHandle();
        vsh.setXML(objNode);
        data = vsh;
      }
    }
    else if (type.equals("dataViewFormat") && node instanceof ObjectNode)
    {
      ObjectNode objNode = ((ObjectNode)node).getPropertyValueAsObjectNode(paramName, true);
      if (objNode != null)
      {
        ViewFormatHandle vfh = new ViewFormatHandle();
        vfh.setXML(objNode);
        data = vfh;
      }
    }
    else
    {
      PropertyNode prop = node.getProperty(paramName);
      if (prop != null)
        data = prop.getValueAsString();
    }
    return data;
  }
  public Enumeration types()
  {
    return getSupportedMap().types();
  }
  /**
   * Writes nothing when data is null or the type is absent from the supported map; otherwise the
   * parameter name comes from the type's index, so "value" at index 1 is stored under "a1".
   */
  public void addDataToXML(BaseObjectNode node, String type,  Object data)
  {
    if (data == null)
      return;
    int ix = getSupportedMap().indexOf(type);
    if (ix < 0)
      return;
    if ((type.equals("dataViewStyle") || type.equals("viewStyle") ||
        type.equals("viewStyle")) && node instanceof ObjectNode &&
        data instanceof ViewStyleHandle)
    {
      ObjectNode objNode = ((ViewStyleHandle)data).getXML(getParamName(ix), false);
      if (objNode != null)
        ((ObjectNode)node).addProperty(objNode);
    }
    else if (type.equals("dataViewFormat") && node instanceof ObjectNode &&
        data instanceof ViewFormatHandle)
    {
      ObjectNode objNode = ((ViewFormatHandle) data).getXML(getParamName(ix), false);
      if (objNode != null)
        ((ObjectNode)node).addProperty(objNode);
    }
    else
      node.addProperty(getParamName(ix), data.toString());
  }
  /**
   * Prefixes PARAM to the index, so index 3 gives "a3".
   */
  private String getParamName(int ix)
  {
    return new StringBuffer(String.valueOf(PARAM)).
        append(String.valueOf(ix)).toString();
  }
  private String m_nodeName;
  private AbstractMap m_map;
  private AbstractMap m_expectedMap;  
  /**
   * Type name to parameter name, filled by readMapFromXML; null until clear has run.
   */
  private Hashtable m_readMap;
  
  
  public static final String ENTRY = "Entry";
  public static final String ID = "id";
  public static final String PARAM = "a";
  public static final String TYPE = "type";
}
