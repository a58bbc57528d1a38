/*
 * Wraps a SwingWorker's completion step as a Runnable so it can be posted to the Swing event
 * queue.
 */
package oracle.dss.gridView.gui;

/* calls finished() on the worker */
class ExportPanelClosure5
            implements Runnable {
    final ExportPanel.SwingWorker worker;  

    public void run() {
    worker.finished();
}

   ExportPanelClosure5(ExportPanel.SwingWorker worker1) {
    worker = worker1;
}
}
