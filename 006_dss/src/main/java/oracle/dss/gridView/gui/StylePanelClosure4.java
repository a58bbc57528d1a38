/*
 * A JTable for the style panel's sample that draws every cell with the panel's single sample
 * renderer and is skipped by focus traversal.
 */
package oracle.dss.gridView.gui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

class StylePanelClosure4 extends JTable {
	final StylePanel stylePanel;

    public TableCellRenderer getCellRenderer(int rowIndex, int vColIndex) 
    {
        // The row and column are ignored, so every cell uses the same renderer.
        return stylePanel.m_sampleTableCellRender;
    }
    public boolean isFocusTraversable()
    {
    	return false;
    }
    
    StylePanelClosure4(StylePanel stylepanel, AbstractTableModel model)
    {
    	super(model);
    	this.stylePanel = stylepanel;
    }
  }
