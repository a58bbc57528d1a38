package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;

import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.UIDataview;

/**
 * The user interface of a grid view (a table or a crosstab): the settings a customizer copies
 * from one view to another (besides those every grid view has, GridViewCommon).
 */
public interface UIGridView extends UIDataview, GridViewCommon
{
  public PagingControl getPagingControl();
  public GridViewDatabody getDatabody();
  public GridViewHeader getColumnHeader();
  public GridViewHeader getRowHeader();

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

  public void dataAndMetadataStyleChanged();

  public void setFormatModel(FormatModel formatModel);
  public int getUIFormatCount();
  public void setUIFormatCount(int count);
  public int getToolbarUIFormatCount();
  public void setToolbarUIFormatCount(int count);

  /** The stoplight formats' colours, as #RRGGBB hex strings: unacceptable, acceptable, desirable. */
  public String getBadColor();
  /**
   * A #RRGGBB string, such as "#FF0000" for red; the warning and good colours take the same form.
   */
  public void setBadColor(String color);
  public String getWarningColor();
  public void setWarningColor(String color);
  public String getGoodColor();
  public void setGoodColor(String color);
}
