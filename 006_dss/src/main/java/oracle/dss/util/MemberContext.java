package oracle.dss.util;

/**
 * The members of one dimension by index, so that saved formats can name members by their index:
 * a dimension's state is its index, DIMENSION_SEPARATOR_S, then the member indexes joined by
 * MEMBER_SEPARATOR_S.
 */
public interface MemberContext
{
  /**
   * Example state: dimension 2 holding members 0, 3 and 5 saves as "2:0,3,5".
   */
  public static final String MEMBER_SEPARATOR_S = ",";
  public static final String DIMENSION_SEPARATOR_S = ":";

  public String getDimID();

  public int getMemberCount();

  /** The ID of the member at index, or null. */
  public String getMemberID(int index);

  /** The index of the member with that ID, or -1. */
  public int getMemberIndex(String memberID);
}
