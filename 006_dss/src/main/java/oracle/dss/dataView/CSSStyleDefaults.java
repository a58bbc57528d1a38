package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * Default styles of view components taken from a style sheet, by component ID.
 */
public interface CSSStyleDefaults
{
  /** The IDs of the components the style sheet has defaults for. */
  public int[] getComponentIDs();

  /**
   * Expected with an ID that getComponentIDs lists.
   */
  public ViewStyle getCSSDefaults(int componentID);
}
