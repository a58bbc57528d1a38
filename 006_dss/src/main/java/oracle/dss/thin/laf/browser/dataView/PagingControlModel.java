package oracle.dss.thin.laf.browser.dataView;

/**
 * What a paging control shows for the page edge of a view: the label of each page layer, the
 * members of each layer listed (a window of them when there are more than fit), the current
 * member of each layer, how many members each layer has, where each window starts, and whether
 * there are members before and after it.
 */
public class PagingControlModel
{
  /**
   * All arrays are indexed by layer and kept as given, not copied. Example: a layer of 50 members
   * with a window of 10 starting at 20 lists members 20 to 29. Both previousMembers and
   * nextMembers are true for it.
   */
  public PagingControlModel(String[] layers, String[][] members, int[] hPos, int[] hPosMax, int[] hPosStartIndex,
                            boolean[] previousMembers, boolean[] nextMembers)
  {
    m_layers = layers;
    m_members = members;
    m_hPos = hPos;
    m_hPosMax = hPosMax;
    m_hPosStartIndex = hPosStartIndex;
    m_previousMembers = previousMembers;
    m_nextMembers = nextMembers;
  }

  public String[] getLayers()
  {
    return m_layers;
  }

  public String[][] getMembers()
  {
    return m_members;
  }

  /**
   * The position of the current member of each layer (-1: none).
   */
  public int[] getHPos()
  {
    return m_hPos;
  }

  /**
   * The number of members of each layer.
   */
  public int[] getHPosMax()
  {
    return m_hPosMax;
  }

  public int[] getHPosStartIndex()
  {
    return m_hPosStartIndex;
  }

  public boolean[] getPreviousMembers()
  {
    return m_previousMembers;
  }

  public boolean[] getNextMembers()
  {
    return m_nextMembers;
  }

  private String[] m_layers;
  private String[][] m_members;
  private int[] m_hPos;
  private int[] m_hPosMax;
  private int[] m_hPosStartIndex;
  private boolean[] m_previousMembers;
  private boolean[] m_nextMembers;
}
