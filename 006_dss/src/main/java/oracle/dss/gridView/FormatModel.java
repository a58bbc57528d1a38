package oracle.dss.gridView;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holds the conditional and header formats a user made for a grid view and turns them into the
 * view's rule bundles. Subclasses keep the lists of formats.
 */
public abstract class FormatModel
{
  protected GridViewCommon m_gridView;
  protected ResourceBundle m_localStrings;
  protected List m_dimensionList;

  public FormatModel(GridViewCommon gridView)
  {
    m_gridView = gridView;
    setLocale(gridView.getLocale());
    initFormats(gridView);
  }

  public GridViewCommon getGridView()
  {
    return m_gridView;
  }

  /** Moves the formats to another grid view (its formats are read when they are set again). */
  public void setGridView(GridViewCommon gridView)
  {
    m_gridView = gridView;
  }

  /**
   * The dimensions (DimensionMetadata) the formats can name; null until a subclass builds the
   * list from its view's data.
   */
  public List getDimensionList()
  {
    return m_dimensionList;
  }

  /** Reads the formats of the grid view. */
  protected abstract void initFormats(GridViewCommon gridView);

  /** Loads the strings that name the formats in the locale. */
  public void setLocale(Locale loc)
  {
    try
    {
      m_localStrings = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle",
                                                loc == null ? Locale.getDefault() : loc);
    }
    catch (MissingResourceException e)
    {
      m_localStrings = null;
    }
  }
}
