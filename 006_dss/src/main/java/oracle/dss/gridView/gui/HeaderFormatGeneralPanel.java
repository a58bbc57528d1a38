package oracle.dss.gridView.gui;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * The general page of a header format: the background colour, the outline and the four borders
 * of the header cells; the cell format's page without its data bars.
 */
public class HeaderFormatGeneralPanel extends FormatGeneralPanel
{
  public HeaderFormatGeneralPanel(ViewStyle headerStyle)
  {
    super(headerStyle);
    // Header cells have no data bars, so the base page's data bar option is hidden.
    setDataBarOptionVisible(false);
  }
}
