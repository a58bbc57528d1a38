package oracle.dss.util;

/**
 * Lists all members of a dimension layer, by a metadata type.
 */
public interface MemberListAccess
{
  /**
   * Called with an edge and a layer index; dmap names the metadata type listed, such as "value".
   */
  public Object[] getAllMembers(int dimIndex, int layerIndex, String dmap) throws LayerOutOfRangeException, EdgeOutOfRangeException;
}
