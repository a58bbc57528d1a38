package oracle.dss.dataView.gui;

import java.awt.Frame;

/**
 * Shows the print and page setup dialogs on behalf of a preview.
 */
public interface PrintDialogsProvider
{
  /**
   * frame is the owner of the dialog shown.
   */
  public void showPrintDialog(Frame frame);

  public void showPageSetupDialog(Frame frame);
}
