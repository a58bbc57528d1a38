package oracle.dss.gridView;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;

/**
 * What the grid views (Swing and thin) have in common.
 */
public interface GridViewCommon extends DataviewCommon
{
  public Object getComponentFromID(int componentID);
  public void setDefaultCornerComponentColor(Color color);

  public GridViewFormatManager getGridViewFormatManager();
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();

  /** The model of the formats a user made for the view. */
  public FormatModel getFormatModel();

  /** The formats a user made (UIFormat) for the view. */
  public Vector getUIFormats();
  public void setUIFormats(Vector formats);
}
