package oracle.dss.gridView.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.LocalDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StoplightToolBarTest
{
  private Locale m_saved;

  @Before
  public void headless()
  {
    System.setProperty("java.awt.headless", "true");
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  /**
   * Background of one data cell, addressed by row and column.
   */
  private static Color cell(Crosstab crosstab, int row, int col)
  {
    return crosstab.getComponentViewStyle(new DataComponentHandle(12, null, null, row, col)).getBackground();
  }

  /**
   * A stoplight from the toolbar on all data cells colours each cell by its value: up to the
   * unacceptable threshold red, from the desirable one green, between yellow; with equal
   * thresholds the threshold itself is desirable.
   */
  @Test
  public void stoplightColoursTheCellsByTheirValues() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    StoplightToolBar bar = new StoplightToolBar(crosstab);
    List fields = new ArrayList();
    JComboBox cells = null;
    JButton go = null;
    // Controls are found by type. The first number field is the unacceptable threshold and the
    // second the desirable one. A missing control fails with a NullPointerException.
    Component[] c = bar.getComponents();
    for (int i = 0; i < c.length; i++)
    {
      if (c[i] instanceof NumberTextField)
        fields.add(c[i]);
      else if (c[i] instanceof JComboBox)
        cells = (JComboBox)c[i];
      else if (c[i] instanceof JButton)
        go = (JButton)c[i];
    }
    // Index 1 chooses all data cells.
    cells.setSelectedIndex(1); // all data cells
    ((NumberTextField)fields.get(0)).setText("14");
    ((NumberTextField)fields.get(1)).setText("30");
    go.doClick();

    // row 2 of the first page: 10, 18, 6, 14; row 0: 42, 50, 38, 46; row 1: 26, 34, 22, 30
    assertEquals(Color.red, cell(crosstab, 2, 0));
    assertEquals(Color.red, cell(crosstab, 2, 3));
    assertEquals(Color.yellow, cell(crosstab, 2, 1));
    assertEquals(Color.yellow, cell(crosstab, 1, 0));
    assertEquals(Color.green, cell(crosstab, 1, 3));
    assertEquals(Color.green, cell(crosstab, 0, 1));
    // One stoplight format is held in that group.
    assertEquals(1, crosstab.getFormatModel().getFormatListByGroup(5).size());

    // desirable below: the same threshold, values up to it desirable
    ((NumberTextField)fields.get(0)).setText("30");
    ((NumberTextField)fields.get(1)).setText("18");
    go.doClick();
    assertEquals(Color.green, cell(crosstab, 2, 1));
    assertEquals(Color.yellow, cell(crosstab, 1, 0));
    assertEquals(Color.red, cell(crosstab, 1, 3));
  }
}
