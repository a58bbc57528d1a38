/*
 * Thread body for a SwingWorker: stores construct's result, clears the worker's thread holder,
 * then posts doFinished to the Swing event queue.
 */
package oracle.dss.gridView.gui;

import javax.swing.SwingUtilities;

class ExportPanelClosure6
            implements Runnable {
    final Runnable doFinished;
    final ExportPanel.SwingWorker worker;

    public void run() {
    try {
        worker.setValue(worker.construct());
    } finally {
        // The holder is cleared even when construct throws; the exception then propagates and
        // doFinished is never posted.
        worker.threadVar.clear();
    }
    SwingUtilities.invokeLater(doFinished);
}

   ExportPanelClosure6(Runnable dofinished, ExportPanel.SwingWorker worker1) {
        doFinished = dofinished;
        worker = worker1;
    }
}
