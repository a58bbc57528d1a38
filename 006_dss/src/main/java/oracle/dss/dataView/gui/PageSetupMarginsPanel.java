package oracle.dss.dataView.gui;

import java.awt.GridLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;

/**
 * The margins tab of the page setup dialog: the top, left, bottom and right page margins in
 * inches. They are read from the first printer's page format (its imageable area) and apply()
 * gives every printer the new margins, in points, both in its page format and as its own margins.
 */
public class PageSetupMarginsPanel extends JPanel
{
  /**
   * Bundle keys of the four labels, in the order of m_margins: top, left, bottom, right.
   */
  private static final String[] KEYS = {"Top", "Left", "Bottom", "Right"};
  private UIViewPrinter[] m_viewPrinter;
  private JSpinner[] m_margins = new JSpinner[4];

  public PageSetupMarginsPanel(UIViewPrinter[] viewPrinter)
  {
    m_viewPrinter = viewPrinter;
    // Labels use the first printer's locale, or the default locale when it has none.
    Locale locale = (viewPrinter.length > 0 && viewPrinter[0].getLocale() != null) ? viewPrinter[0].getLocale() : Locale.getDefault();
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
    // a printer without a page format yet (as PageSetupGeneralPanel allows) shows the default one
    java.awt.print.PageFormat pf = viewPrinter[0].getPageFormat() == null ? new java.awt.print.PageFormat()
      : viewPrinter[0].getPageFormat();
    // Margins in points from the imageable area, in page terms; e.g. a 612-point wide page with
    // imageable x 72 and width 432 has a right margin of 612 - 72 - 432 = 108.
    double[] margin = {pf.getImageableY(), pf.getImageableX(), pf.getHeight() - pf.getImageableY() - pf.getImageableHeight(),
                       pf.getWidth() - pf.getImageableX() - pf.getImageableWidth()};
    JPanel grid = new JPanel(new GridLayout(4, 2, 12, 5));
    for (int i = 0; i < 4; i++)
    {
      String text = bundle.getString(KEYS[i]);
      JLabel label = new JLabel(StringUtils.stripMnemonic(text));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
      // Shown in inches rounded to hundredths, e.g. 90 points is 90 / 72 = 1.25; the spinner
      // allows 0 to 10 in steps of 0.1.
      m_margins[i] = new JSpinner(new SpinnerNumberModel(Math.round(margin[i] / 72 * 100) / 100.0, 0.0, 10.0, 0.1));
      label.setLabelFor(m_margins[i]);
      grid.add(label);
      grid.add(m_margins[i]);
    }
    add(grid);
  }

  /** The margin in points: 0 top, 1 left, 2 bottom, 3 right. */
  private int points(int which)
  {
    // Inches back to whole points, e.g. 1.25 gives 90.
    return (int)Math.round(((Number)m_margins[which].getValue()).doubleValue() * 72);
  }

  /**
   * The page's margins turned onto its paper, which is in portrait terms: returns {top, left, bottom,
   * right} on the paper. In landscape the page's top lies on the paper's left, in reverse landscape
   * on its right.
   */
  static float[] marginsOnPaper(int orientation, float top, float left, float bottom, float right)
  {
    // Landscape: paper top = page right, paper left = page top, paper bottom = page left, paper
    // right = page bottom.
    if (orientation == java.awt.print.PageFormat.LANDSCAPE)
      return new float[] {right, top, left, bottom};
    if (orientation == java.awt.print.PageFormat.REVERSE_LANDSCAPE)
      return new float[] {left, bottom, right, top};
    return new float[] {top, left, bottom, right};
  }

  public void apply()
  {
    for (int i = 0; i < m_viewPrinter.length; i++)
    {
      // The page format is cloned so the printer's own one changes only through setPageFormat.
      java.awt.print.PageFormat pf = m_viewPrinter[i].getPageFormat() == null ? new java.awt.print.PageFormat()
        : (java.awt.print.PageFormat)m_viewPrinter[i].getPageFormat().clone();
      java.awt.print.Paper paper = pf.getPaper();
      // the paper is in portrait terms; the margins are taken as shown on the page and turned onto the paper
      float[] margin = marginsOnPaper(pf.getOrientation(), points(0), points(1), points(2), points(3));
      // Arguments are x, y, width, height; the size is what the margins leave, at least 1 point,
      // e.g. 612 wide with 72 and 108 margins gives 432.
      paper.setImageableArea(margin[1], margin[0], Math.max(1, paper.getWidth() - margin[1] - margin[3]),
                             Math.max(1, paper.getHeight() - margin[0] - margin[2]));
      pf.setPaper(paper);
      m_viewPrinter[i].setPageFormat(pf);
      // Only a ViewPrinter also keeps its own margins; other printers get just the page format.
      if (m_viewPrinter[i] instanceof ViewPrinter)
      {
        ViewPrinter printer = (ViewPrinter)m_viewPrinter[i];
        // These are the margins in page terms, not turned onto the paper.
        printer.setTopMargin(points(0));
        printer.setLeftMargin(points(1));
        printer.setBottomMargin(points(2));
        printer.setRightMargin(points(3));
      }
    }
  }

  public void cleanUp()
  {
    // Drops the printers; apply must not be called after this.
    m_viewPrinter = null;
  }
}
