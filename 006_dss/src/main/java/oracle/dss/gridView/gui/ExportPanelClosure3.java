/*
 * Starts an export worker and shows a progress dialog. run queues the worker's start with
 * invokeLater instead of starting it directly. It then centers the dialog over the export frame
 * and shows it, unless the export has already marked its progress done.
 */
package oracle.dss.gridView.gui;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.util.WindowUtils;

class ExportPanelClosure3
        implements Runnable {
    final ExportPanel.MySwingWorker swingWorker;
    final ProgressCancelDialog dlg;
    final ExportPanel exportPanel;

    public void run() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                swingWorker.start();
            }

        });
        if (!exportPanel.m_bDoneProgress) {
             WindowUtils.centerWindow(dlg, exportPanel.m_frame);
             dlg.show();
        }
    }

   ExportPanelClosure3(ExportPanel.MySwingWorker swingWorker, ProgressCancelDialog dlg, ExportPanel exportPanel1) {
        this.swingWorker = swingWorker;
        this.dlg = dlg;
        exportPanel = exportPanel1;
    }
}
