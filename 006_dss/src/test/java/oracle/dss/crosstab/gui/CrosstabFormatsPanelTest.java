package oracle.dss.crosstab.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.List;

import javax.swing.JButton;
import java.util.Locale;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabData;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.NumberFormatPanel;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Needs a display (the number page sizes itself by the screen): .ci/run gives one; without one the test is skipped. */
public class CrosstabFormatsPanelTest
{
  private Locale m_saved;

  @Before
  public void display()
  {
    // the number page of the format dialog sizes itself by the screen
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    if (m_saved != null)
      Locale.setDefault(m_saved);
  }

  /** The formats panel whose dialog is answered with OK after the number page is set. */
  static class Panel extends CrosstabFormatsPanel
  {
    int m_decimals;

    Panel(Crosstab crosstab)
    {
      super(crosstab);
    }

    protected boolean showEditor(FormatsPanel.FormatEditor editor, String title)
    {
      NumberFormatPanel number = editor.getNumberFormatPanel();
      number.setFormatType(NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER);
      number.setDecimalPlaces(m_decimals);
      return true;
    }
  }

  private static JButton button(Container c, String text)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component child = c.getComponent(i);
      if (child instanceof JButton && text.equals(((JButton)child).getText()))
        return (JButton)child;
      if (child instanceof Container && button((Container)child, text) != null)
        return button((Container)child, text);
    }
    return null;
  }

  /**
   * A new cell format with a number format of three decimals, made in the formats panel and
   * applied, shows every value with three decimals; unchecked, the values are as before.
   */
  @Test
  public void numberFormatChangesTheShownValues() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabData data = crosstab.getCrosstabModel().getCrosstabDataSource();
    assertEquals("18.00", data.getData(1, 2));

    Panel panel = new Panel(crosstab);
    panel.m_decimals = 3;
    button(panel, "New cell format...").doClick();
    List formats = panel.getFormats();
    assertEquals(1, formats.size());
    assertTrue(panel.apply());
    data.clearCache();
    assertEquals("18.000", data.getData(1, 2));
    assertEquals("42.000", data.getData(0, 0));

    ((UIFormat)formats.get(0)).setSelected(false);
    assertTrue(panel.apply());
    data.clearCache();
    assertEquals("18.00", data.getData(1, 2));
  }
}
