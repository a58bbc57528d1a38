/*
 * Code that serves either kind of view reaches the model, data source, locale and error handler
 * through these methods, and pushes data format and metadata style changes in through the two
 * ...Changed calls.
 */
package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

/**
 * What the Swing and thin views share: the model, the locale, strings, errors and metadata label types.
 */
public interface DataviewCommon
{
  public void dataFormatChanged();

  public ErrorHandler getErrorHandler();

  public String getIntlString(String key, ResourceBundle rBundle);

  public String getLayerMetadataLabelType(int edge);

  public Locale getLocale();

  public String getMemberMetadataLabelType(int edge);

  public Model getModel();

  public boolean isLayerMetadataLabelTypeSupported(String type);

  public boolean isMemberMetadataLabelTypeSupported(String type);

  public void metadataStyleChanged();

  public void repaint();

  public DataSource getDataSource();

  /**
   * The width of the HTML paging control lists, in characters; DataviewDefaultValues gives 20.
   */
  public int getHTMLPagingControlWidth();

  public boolean isHTMLPagingControlAutosubmit();
}
