package oracle.dss.dataView.datacache;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * A cached layer of a row or column edge: its layer metadata and its members, kept once each
 * under the text of their "value".
 */
public class CubeLayer
{
  /** Takes the layer metadata of edge, layer of the source; members are added with putMember. */
  public CubeLayer(DataAccess dataAccess, int edge, int layer, Map layerMap)
  {
    // Only the types of layerMap are asked for; a null answer or a DataException leaves the type
    // out, so getMetadata returns null for it.
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      // A DataException skips just this type; the remaining types are still read.
      try
      {
        Object value = dataAccess.getLayerMetadata(edge, layer, type);
        if (value != null)
          m_metadata.put(type, value);
      }
      catch (DataException ex)
      {
      }
    }
  }

  /** Reads a layer written by addLayerToXML. */
  public CubeLayer(ContainerNode node, Map layerMap, Map memberMap)
  {
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      // A type absent from the node comes back null and is left out.
      Object value = layerMap.readDataFromXML(node, type);
      if (value != null)
        m_metadata.put(type, value);
    }
    for (Enumeration e = node.getContainedObject("Member"); e.hasMoreElements(); )
    {
      ObjectNode mn = (ObjectNode)e.nextElement();
      // Members are keyed by the text written under KEY, not by their own metadata.
      putMember(mn.getPropertyValueAsString(KEY, ""), new Member(mn, memberMap));
    }
  }

  /**
   * Keys are toString texts, so distinct values with equal text share one entry; null gets the
   * same key as a value whose text is empty.
   */
  private static String key(Object value)
  {
    return value == null ? "" : value.toString();
  }

  /** The member whose "value" has the text of value, or null. */
  public Member getMember(Object value)
  {
    return (Member)m_members.get(key(value));
  }

  public void putMember(Object value, Member member)
  {
    // A later member with the same key replaces the earlier one.
    m_members.put(key(value), member);
  }

  /** The members by the text of their value. */
  public Dictionary getMembers()
  {
    // The layer's own table, not a copy; changes made through it change the layer.
    return m_members;
  }

  public Object getMetadata(String type)
  {
    return m_metadata.get(type);
  }

  /**
   * Writes each layer type, then every member with its key, in the form the node constructor reads
   * back.
   */
  public ObjectNode addLayerToXML(Map memberMap, Map layerMap)
  {
    ObjectNode node = new ObjectNode("Layer");
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      // A type with no value is passed as null; layerMap decides what to write for it.
      layerMap.addDataToXML(node, type, m_metadata.get(type));
    }
    // Members come out in Hashtable order, not the order they were put in.
    for (Enumeration e = m_members.keys(); e.hasMoreElements(); )
    {
      String k = (String)e.nextElement();
      ObjectNode mn = ((Member)m_members.get(k)).addMemberToXML(memberMap);
      mn.addProperty(KEY, k);
      node.addContainedObject(mn);
    }
    return node;
  }

  private static final String KEY = "key";
  private Hashtable m_metadata = new Hashtable();
  private Hashtable m_members = new Hashtable();
}
