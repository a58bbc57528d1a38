package oracle.dss.dataView.gui;

import java.awt.Frame;

/**
 * Shows the print preview dialog on behalf of the page setup dialog.
 */
public interface PreviewDialogProvider
{
  /**
   * frame is the owner of the preview dialog.
   */
  public void showPreviewDialog(Frame frame);
}
