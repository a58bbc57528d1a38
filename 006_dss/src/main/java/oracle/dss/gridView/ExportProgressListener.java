package oracle.dss.gridView;

/**
 * Listens to the progress of an export of a grid view.
 */
public interface ExportProgressListener extends java.util.EventListener
{
  /**
   * Gets each ExportProgressEvent the exporting grid view sends.
   */
  public void exportProgress(ExportProgressEvent e);
}
