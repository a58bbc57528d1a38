package oracle.dss.thin.beans.dataView;

import java.util.EventListener;

/**
 * Listens to the exports and saves of a thin view. A listener that consumes an export event
 * writes the response itself.
 */
public interface ThinViewListener extends EventListener
{
  /**
   * Fired while exporting, so a listener can consume the event and answer the request itself.
   */
  public void viewExporting(ExportEvent event);

  public void viewExported(ExportEvent event);

  public void saveConfirmationRequested(SaveEvent event);

  public void saving(SaveEvent event);

  public void saved(SaveEvent event);
}
