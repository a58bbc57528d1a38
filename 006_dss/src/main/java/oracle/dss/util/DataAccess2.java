package oracle.dss.util;

import java.util.List;

/**
 * DataAccess with member lists of a whole dimension and the fetch state of an edge.
 */
public interface DataAccess2 extends DataAccess
{
  /**
   * The distinct members of a dimension, each as an Object[] of the values of attributes
   * (in that order), from the start-th one, at most count of them (-1: all).
   */
  public List getUniqueMemberMetadata(String dimension, String[] attributes, int start, int count);

  /**
   * For each member (by its unique value) of dimension, an Object[] of its values of attributes
   * (unique: one row per member even when it occurs several times).
   */
  public List getCorrespondingMemberMetadata(String dimension, String[] members, String[] attributes, boolean unique);

  /** The same for the members of edge, layer. */
  public List getCorrespondingMemberMetadata(int edge, int layer, String[] members, String[] attributes, boolean unique);

  /** Whether every slice of edge is fetched. */
  public boolean allSlicesFetched(int edge);
}
