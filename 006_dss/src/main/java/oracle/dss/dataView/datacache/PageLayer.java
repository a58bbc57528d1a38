/*
 * Caches one layer of the page edge: the layer's metadata for each type named by a layer map, and
 * the single member at one slice. It is taken from a DataAccess or read back from XML.
 * addLayerToXML writes a Layer node with the metadata and at most one Member child, which is the
 * shape the XML constructor reads.
 */
package oracle.dss.dataView.datacache;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * A cached layer of the page edge: its layer metadata and the one member at the current page.
 */
public class PageLayer
{
  /** An empty layer, with no metadata and no member. */
  public PageLayer()
  {
  }

  public PageLayer(DataAccess dataAccess, int edge, int layer, int slice,
                   Map memberMap, Map layerMap)
  {
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      try
      {
        // A type the source rejects with DataException, or answers with null, is left out, since a
        // Hashtable cannot hold null values.
        Object value = dataAccess.getLayerMetadata(edge, layer, type);
        if (value != null)
          m_metadata.put(type, value);
      }
      catch (DataException ex)
      {
      }
    }
    // The member is built even when it gets no metadata, so getMember is non-null for a layer
    // taken from a source.
    m_member = new Member(dataAccess, edge, layer, slice, memberMap);
  }

  /** Reads a layer written by addLayerToXML. */
  public PageLayer(ContainerNode node, Map memberMap, Map layerMap)
  {
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      Object value = layerMap.readDataFromXML(node, type);
      if (value != null)
        m_metadata.put(type, value);
    }
    Enumeration e = node.getContainedObject("Member");
    // Only the first Member child is read; with none, getMember returns null.
    if (e.hasMoreElements())
      m_member = new Member((ObjectNode)e.nextElement(), memberMap);
  }

  public Member getMember()
  {
    return m_member;
  }

  public Object getMetadata(String type)
  {
    return m_metadata.get(type);
  }

  public ObjectNode addLayerToXML(Map memberMap, Map layerMap)
  {
    ObjectNode node = new ObjectNode("Layer");
    for (Enumeration e = layerMap.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      layerMap.addDataToXML(node, type, m_metadata.get(type));
    }
    if (m_member != null)
      node.addContainedObject(m_member.addMemberToXML(memberMap));
    return node;
  }

  private Hashtable m_metadata = new Hashtable();
  private Member m_member;
}
