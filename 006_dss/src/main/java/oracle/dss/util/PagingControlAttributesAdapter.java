package oracle.dss.util;

import oracle.dss.dataView.PagingControlAttributes;

/**
 * Holds a copy of the paging control settings of a view, to be edited and applied back.
 */
public class PagingControlAttributesAdapter implements PagingControlAttributes
{
  /**
   * Swapping is allowed until a setter or a copy from other attributes says otherwise.
   */
  private boolean m_swapAllowed = true;

  public boolean isSwapAllowed()
  {
    return m_swapAllowed;
  }

  public void setSwapAllowed(boolean allowed)
  {
    m_swapAllowed = allowed;
  }

  /** Copies the settings of attributes into this one. */
  public void initFromPagingControlAttributes(PagingControlAttributes attributes)
  {
    // Only the swap setting is copied, since it is the only one held.
    m_swapAllowed = attributes.isSwapAllowed();
  }

  /** Writes the settings of this one into attributes. */
  public void applyToPagingControlAttributes(PagingControlAttributes attributes)
  {
    attributes.setSwapAllowed(m_swapAllowed);
  }
}
