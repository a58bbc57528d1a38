package oracle.dss.thin.beans.tools;

import java.util.Locale;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * A tool of a view toolbar: it works on the toolbar's view, is shown or hidden, and tells its
 * listeners what it did.
 */
public interface ViewTool
{
  /**
   * The name of the thin bean the tool belongs to.
   */
  public String getThinBeanName();

  /**
   * Sets the view the tool works on, which is the toolbar's view.
   */
  public void setView(ThinDataviewCommon view);

  public ThinDataviewCommon getView();

  public boolean isVisible();

  public void setVisible(boolean visible);

  public void setLocale(Locale locale);

  public void setToolbarName(String name);

  public void addViewToolListener(ViewToolListener listener);

  public void removeViewToolListener(ViewToolListener listener);

  /**
   * Handles a request posted to the tool and tells its listeners what it did.
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException;
}
