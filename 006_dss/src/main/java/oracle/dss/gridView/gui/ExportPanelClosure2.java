/*
 * Keeps four ExportPanel sub-panels as wide as the main panel whenever the watched component is
 * resized. For each of the file format, sheets, location and name panels it sets the preferred
 * width to the main panel's current width while keeping the preferred height. It then pins the
 * minimum and maximum sizes to that size and finally revalidates the export panel so the layout
 * uses the new sizes.
 */
package oracle.dss.gridView.gui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ExportPanelClosure2
        extends ComponentAdapter {
    final ExportPanel exportPanel;  

public void componentResized(ComponentEvent e) {
    // For example, a main panel 420 wide and a file format panel preferred at 300 by 60 give 420
    // by 60 for preferred, minimum and maximum alike, leaving the layout no other size to choose.
    exportPanel.m_fileFormatPanel.setPreferredSize(
        new Dimension(exportPanel.m_mainPanel.getSize().width, exportPanel.m_fileFormatPanel.getPreferredSize().height));
    exportPanel.m_fileFormatPanel.setMinimumSize(exportPanel.m_fileFormatPanel.getPreferredSize());
    exportPanel.m_fileFormatPanel.setMaximumSize(exportPanel.m_fileFormatPanel.getPreferredSize());
    exportPanel.m_sheetsPanel.setPreferredSize(
        new Dimension(exportPanel.m_mainPanel.getSize().width, exportPanel.m_sheetsPanel.getPreferredSize().height));
    exportPanel.m_sheetsPanel.setMinimumSize(exportPanel.m_sheetsPanel.getPreferredSize());
    exportPanel.m_sheetsPanel.setMaximumSize(exportPanel.m_sheetsPanel.getPreferredSize());
    exportPanel.m_locationPanel.setPreferredSize(
        new Dimension(exportPanel.m_mainPanel.getSize().width, exportPanel.m_locationPanel.getPreferredSize().height));
    exportPanel.m_locationPanel.setMinimumSize(exportPanel.m_locationPanel.getPreferredSize());
    exportPanel.m_locationPanel.setMaximumSize(exportPanel.m_locationPanel.getPreferredSize());
    exportPanel.m_namePanel.setPreferredSize(
        new Dimension(exportPanel.m_mainPanel.getSize().width, exportPanel.m_namePanel.getPreferredSize().height));
    exportPanel.m_namePanel.setMinimumSize(exportPanel.m_namePanel.getPreferredSize());
    exportPanel.m_namePanel.setMaximumSize(exportPanel.m_namePanel.getPreferredSize());
    exportPanel.revalidate();
}

   ExportPanelClosure2(ExportPanel exportPanel1) {
        exportPanel = exportPanel1;
    }
}
