/*
 * Exercises the page-setup dialog built on a crosstab printer over a default local data source:
 * once opened on the Swing event thread, and once applied with an empty zoom field. The setup
 * skips every test when no display exists and otherwise sets the default locale to English,
 * restoring it afterwards.
 */
package oracle.dss.dataView.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.crosstab.CrosstabPrinter;
import oracle.dss.dataView.LocalDataSource;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Needs a display (a dialog): .ci/run gives one; without one the test is skipped. */
public class PageSetupDialogTest
{
  /**
   * Stays null when the assumption in display skips the test, which is why restore checks it
   * before use.
   */
  private Locale m_saved;

  @Before
  public void display()
  {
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

  /** The page-setup dialog of a crosstab builds its pages (with their pictures) and opens. */
  @Test
  public void pageSetupDialogOpens() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    final PageSetupDialog dialog = new PageSetupDialog(null, "Page setup", true, new CrosstabPrinter(crosstab), null);
    // The dialog is modal, so setVisible blocks until disposal. It is therefore shown through
    // invokeLater while this thread polls up to 100 times at 50 ms, five seconds in all, for it to
    // appear.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        dialog.setVisible(true);
      }
    });
    for (int i = 0; i < 100 && !dialog.isShowing(); i++)
      Thread.sleep(50);
    // The showing state is read first and asserted only after disposal, so the dialog is closed
    // even when it never opened.
    boolean showing = dialog.isShowing();
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        dialog.dispose();
      }
    });
    assertTrue(showing);
  }

  /** A zoom field left empty keeps the printer's zoom when the settings are applied. */
  @Test
  public void emptyZoomKeepsThePrintersZoom() throws Exception
  {
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    CrosstabPrinter printer = new CrosstabPrinter(crosstab);
    // Gives the printer a scale type and a zoom of 150, the value that applying with an empty
    // field must leave in place.
    printer.setGridViewPrintScaleType(1);
    printer.setPrintZoomFactor(150);
    PageSetupDialog dialog = new PageSetupDialog(null, "Page setup", true, printer, null);
    ((JTextField)dialog.m_PageSetupGridViewPanel.m_zoomNumericSpinBox.getSpinBuddy()).setText("");
    dialog.apply();
    dialog.dispose();
    assertEquals(150, printer.getPrintZoomFactor());
  }
}
