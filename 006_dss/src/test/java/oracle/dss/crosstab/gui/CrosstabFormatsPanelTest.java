/*
 * Drives CrosstabFormatsPanel against a crosstab over the local data and checks that formats made
 * with its buttons change the values and backgrounds the crosstab reports. In the first test a
 * subclass overrides showEditor, so no dialog is shown: it sets the number page and returns true,
 * as an OK answer would. The second test lets the real stoplight dialog open. A Swing Timer
 * started before the click finds the showing dialog, records its colours, fills its fields and
 * clicks OK. The button and textFields helpers walk component trees depth first.
 */
package oracle.dss.crosstab.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.Timer;
import java.util.Locale;

import oracle.bali.ewt.text.NumberTextField;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabData;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.gridView.UIFormat;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.NumberFormatPanel;
import oracle.dss.gridView.gui.StoplightDialog;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Needs a display (the number page sizes itself by the screen): .ci/run gives one; without one the test is skipped. */
public class CrosstabFormatsPanelTest
{
  /**
   * Stays null when the assumption in display skips the test before this is set, which is why
   * restore checks it before putting it back.
   */
  private Locale m_saved;

  @Before
  public void display()
  {
    // the number page of the format dialog sizes itself by the screen
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    m_saved = Locale.getDefault();
    // English, because the buttons are found by their texts, such as "New cell format..." and
    // "OK".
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
    /**
     * The decimal places the overridden editor sets; the test assigns it before clicking.
     */
    int m_decimals;

    Panel(Crosstab crosstab)
    {
      super(crosstab);
    }

    protected boolean showEditor(FormatsPanel.FormatEditor editor, String title)
    {
      // Number type with m_decimals places is put on the editor's number page, then true is
      // returned in place of the user's answer.
      NumberFormatPanel number = editor.getNumberFormatPanel();
      number.setFormatType(NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER);
      number.setDecimalPlaces(m_decimals);
      return true;
    }
  }

  /**
   * Returns the first button, in component order, whose text matches exactly, or null when none is
   * found.
   */
  private static JButton button(Container c, String text)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component child = c.getComponent(i);
      if (child instanceof JButton && text.equals(((JButton)child).getText()))
        return (JButton)child;
      // The subtree is searched a second time to return the match the first search found. A
      // subtree without a match lets the loop go on to the next sibling.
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
    // getData takes the column first: (1, 2) is Column 2 of Row 3, which holds 18, shown by
    // default with two decimals.
    assertEquals("18.00", data.getData(1, 2));

    Panel panel = new Panel(crosstab);
    panel.m_decimals = 3;
    // The click calls the overridden showEditor above and adds the new format to the panel's list.
    button(panel, "New cell format...").doClick();
    List formats = panel.getFormats();
    assertEquals(1, formats.size());
    assertTrue(panel.apply());
    // The cache is cleared so the next reads format the values again.
    data.clearCache();
    assertEquals("18.000", data.getData(1, 2));
    // The format reaches every value, not just one: (0, 0) is Column 1 of Row 1, which holds 42.
    assertEquals("42.000", data.getData(0, 0));

    ((UIFormat)formats.get(0)).setSelected(false);
    // Unchecking the format and applying again removes its effect, back to two decimals.
    assertTrue(panel.apply());
    data.clearCache();
    assertEquals("18.00", data.getData(1, 2));
  }

  /**
   * A text field's own children are not searched; any other container is searched recursively.
   */
  private static void textFields(Container c, List fields)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component child = c.getComponent(i);
      if (child instanceof JTextField)
        fields.add(child);
      else if (child instanceof Container)
        textFields((Container)child, fields);
    }
  }

  private static Color cell(Crosstab crosstab, int row, int col)
  {
    return crosstab.getComponentViewStyle(new DataComponentHandle(12, null, null, row, col)).getBackground();
  }

  /**
   * A stoplight made in the formats panel (New stoplight format..., a name, thresholds 14 and 30,
   * OK) is listed and colours the cells by their values; its dialog shows the view's colours.
   */
  @Test(timeout = 60000)
  public void stoplightFromThePanelColoursTheCells() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabFormatsPanel panel = new CrosstabFormatsPanel(crosstab);
    final List swatches = new ArrayList();
    // Checks every 100 ms for a showing StoplightDialog. It stops itself on finding one, so the
    // fields are filled and OK is clicked only once.
    Timer answer = new Timer(100, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
          if (windows[i] instanceof StoplightDialog && windows[i].isShowing())
          {
            ((Timer)e.getSource()).stop();
            StoplightDialog dialog = (StoplightDialog)windows[i];
            // The colours are read before anything in the dialog is changed, so they are the
            // dialog's starting colours.
            swatches.add(dialog.getUnacceptableColor());
            swatches.add(dialog.getAcceptableColor());
            swatches.add(dialog.getDesirableColor());
            List fields = new ArrayList();
            textFields(dialog, fields);
            List numbers = new ArrayList();
            // Number fields are kept in the order found for the two thresholds; every other text
            // field gets the name.
            for (int f = 0; f < fields.size(); f++)
              if (fields.get(f) instanceof NumberTextField)
                numbers.add(fields.get(f));
              else
                ((JTextField)fields.get(f)).setText("My stoplight");
            ((JTextField)numbers.get(0)).setText("14");
            ((JTextField)numbers.get(1)).setText("30");
            button(dialog, "OK").doClick();
          }
      }
    });
    answer.start();
    button(panel, "New stoplight format...").doClick();
    // Stops the timer in case it has not already stopped itself.
    answer.stop();

    assertEquals(3, swatches.size());
    assertEquals(Color.red, swatches.get(0));
    assertEquals(Color.yellow, swatches.get(1));
    assertEquals(Color.green, swatches.get(2));
    List formats = panel.getFormats();
    assertEquals(1, formats.size());
    assertEquals("My stoplight", ((UIFormat)formats.get(0)).getName());
    // 10 (row 2), 26 (row 1) and 50 (row 0)
    assertEquals(Color.red, cell(crosstab, 2, 0));
    // With thresholds 14 and 30, the value 10 lies below 14 (red), 26 lies between the two
    // (yellow) and 50 lies above 30 (green).
    assertEquals(Color.yellow, cell(crosstab, 1, 0));
    assertEquals(Color.green, cell(crosstab, 0, 1));
  }
}
