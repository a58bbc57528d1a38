/*
 * Supplies a fixed four-row, three-column model for the style panel's sample table. Column 0 shows
 * localized row labels from the panel's resource bundle, and the other cells come from the shared
 * static StylePanel.sample array.
 */
package oracle.dss.gridView.gui;

import javax.swing.table.AbstractTableModel;

/**
 * Table model for the sample table of the style panel.
 */
class StylePanelClosure3 extends AbstractTableModel {
	final StylePanel stylePanel;

    public int getColumnCount() 
    {
      return 3;
    }

    public Object getValueAt(int rowIndex, int columnIndex) 
    {
      if ((rowIndex == 0) && (columnIndex == 0))
        return stylePanel.rBundle.getString("Row1");
      else if ((rowIndex == 1) && (columnIndex == 0))
        return stylePanel.rBundle.getString("Row2");
      else if ((rowIndex == 2) && (columnIndex == 0))
        return stylePanel.rBundle.getString("Row3");
      else if ((rowIndex == 3) && (columnIndex == 0))
        return stylePanel.rBundle.getString("Row4");
      // Reached for columns 1 and 2. StylePanel.sample must therefore have at least 4 rows of 3
      // entries, or this lookup throws an index exception.
      return StylePanel.sample[rowIndex][columnIndex];
    }

    public int getRowCount() 
    {
      return 4;
    }
    
    StylePanelClosure3(StylePanel stylepanel)
    {
    	super();
    	this.stylePanel = stylepanel;
    }
  }
