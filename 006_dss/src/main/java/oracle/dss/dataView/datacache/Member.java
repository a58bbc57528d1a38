package oracle.dss.dataView.datacache;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A cached member: the values of the metadata types of a map, taken from a data source or read
 * back from XML.
 */
public class Member
{
  /** An empty member, with no metadata. */
  public Member()
  {
  }

  /**
   * Takes the member at edge, layer, slice of the source; a type the source cannot answer is
   * left out.
   */
  public Member(DataAccess dataAccess, int edge, int layer, int slice, Map map)
  {
    // Each type of map is asked for separately; a null answer or a DataException leaves it out.
    for (Enumeration e = map.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      try
      {
        put(type, dataAccess.getMemberMetadata(edge, layer, slice, type));
      }
      catch (DataException ex)
      {
      }
    }
  }

  /** Reads a member written by addMemberToXML. */
  public Member(ObjectNode node, Map map)
  {
    for (Enumeration e = map.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      // A type absent from the node reads as null and is left out.
      put(type, map.readDataFromXML(node, type));
    }
  }

  /**
   * Nulls are never stored, so a missing type and a null one look the same to getMetadata.
   */
  private void put(String type, Object value)
  {
    if (value != null)
      m_metadata.put(type, value);
  }

  /** The value of the metadata type, or null. */
  public Object getMetadata(String type)
  {
    return m_metadata.get(type);
  }

  /**
   * Writes every type of map, null ones included, for the node constructor to read back.
   */
  public ObjectNode addMemberToXML(Map map)
  {
    ObjectNode node = new ObjectNode("Member");
    for (Enumeration e = map.types(); e.hasMoreElements(); )
    {
      String type = (String)e.nextElement();
      map.addDataToXML(node, type, m_metadata.get(type));
    }
    return node;
  }

  private Hashtable m_metadata = new Hashtable();
}
