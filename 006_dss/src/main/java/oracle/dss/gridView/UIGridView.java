package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;
import java.util.Vector;

import oracle.dss.dataView.Model;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.DataSource;

/**
 * The user interface of a grid view (a table or a crosstab): the settings a customizer copies
 * from one view to another.
 */
public interface UIGridView extends UIDataview, GridViewCommon
{
  public Model getModel();
  public PagingControl getPagingControl();
  public GridViewDatabody getDatabody();
  public GridViewHeader getColumnHeader();
  public GridViewHeader getRowHeader();

  public boolean isColumnHeaderVisible();
  public void setColumnHeaderVisible(boolean visible);
  public boolean isRowHeaderVisible();
  public void setRowHeaderVisible(boolean visible);

  public boolean isHGridVisible();
  public void setHGridVisible(boolean visible);
  public boolean isVGridVisible();
  public void setVGridVisible(boolean visible);
  public boolean isGrid3D();
  public void setGrid3D(boolean grid3D);
  public Color getHGridColor();
  public void setHGridColor(Color color);
  public Color getVGridColor();
  public void setVGridColor(Color color);

  public Image getBackgroundImage();
  public void setBackgroundImage(Image image);
  public int getAutoFitScope();
  public void setAutoFitScope(int scope);

  public ViewFormat getViewFormat();
  public GridViewFormatManager getGridViewFormatManager();
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager();
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager();
  public void dataAndMetadataStyleChanged();

  public FormatModel getFormatModel();
  public void setFormatModel(FormatModel formatModel);
  public Vector getUIFormats();
  public void setUIFormats(Vector formats);
  public int getUIFormatCount();
  public void setUIFormatCount(int count);
  public int getToolbarUIFormatCount();
  public void setToolbarUIFormatCount(int count);

  public DataSource getDataSource();

  /** The stoplight formats' colours, as #RRGGBB hex strings: unacceptable, acceptable, desirable. */
  public String getBadColor();
  public void setBadColor(String color);
  public String getWarningColor();
  public void setWarningColor(String color);
  public String getGoodColor();
  public void setGoodColor(String color);
}
