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
  /** The view format of the view's model (null without a model). */
  public oracle.dss.dataView.managers.ViewFormat getViewFormat();

  /** The model of the formats a user made for the view. */
  public FormatModel getFormatModel();

  /** The formats a user made (UIFormat) for the view. */
  public Vector getUIFormats();
  public void setUIFormats(Vector formats);

  public String getName();
  public void setName(String name);
  public String getLocalName();
  public void setLocalName(String name);
  public String getDescription();
  public void setDescription(String description);
  /**
   * The defaults are all true (GridViewDefaultValues), and the view's XML leaves out values equal
   * to them.
   */
  public boolean isPagingControlVisible();
  public void setPagingControlVisible(boolean visible);
  public boolean isColumnHeaderVisible();
  public void setColumnHeaderVisible(boolean visible);
  public boolean isRowHeaderVisible();
  public void setRowHeaderVisible(boolean visible);
  public boolean isHGridVisible();
  public void setHGridVisible(boolean visible);
  public boolean isVGridVisible();
  public void setVGridVisible(boolean visible);
  /** The stoplight colours (#RRGGBB): unacceptable, acceptable, desirable. */
  public String getBadColor();
  public String getWarningColor();
  public String getGoodColor();
  /**
   * The default is opaque gray, 0xFFC0C0C0, as Color.getRGB gives it.
   */
  public Color getCornerComponentColor();
  public void setCornerComponentColor(Color color);
}
