package oracle.dss.gridView;

/**
 * Helpers shared by the grid views.
 */
public class GridViewUtils
{
  /** True when both hidden-edge positions name the same members (both null counts as equal). */
  public static boolean equalsHPos(int[] hPos1, int[] hPos2)
  {
    return java.util.Arrays.equals(hPos1, hPos2);
  }
}
