package oracle.dss.util.gui;

import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JLabel;

/**
 * A label that shows its text underlined (single or double) and/or struck through, as the
 * view cell it previews.
 */
public class ViewLabel extends JLabel
{
  private boolean m_underline;
  private boolean m_doubleUnderline;
  private boolean m_strikeThrough;
  /** The metrics of the font and its baseline that a subclass painting the text itself keeps. */
  protected FontMetrics m_fm;
  protected int m_baseline;

  public ViewLabel()
  {
    super();
  }

  public void setUnderline(boolean underline)
  {
    m_underline = underline;
    // Re-applies the current font so that setFont adds or drops the decoration.
    setFont(getFont());
  }

  public boolean isUnderline()
  {
    return m_underline;
  }

  public void setDoubleUnderline(boolean doubleUnderline)
  {
    m_doubleUnderline = doubleUnderline;
    setFont(getFont());
  }

  /** A double underline is drawn as an underline: fonts have no double underline. */
  public boolean isDoubleUnderline()
  {
    return m_doubleUnderline;
  }

  public void setStrikeThrough(boolean strikeThrough)
  {
    m_strikeThrough = strikeThrough;
    setFont(getFont());
  }

  public boolean isStrikeThrough()
  {
    return m_strikeThrough;
  }

  public void setFont(Font font)
  {
    // Every font change passes here, the look and feel's included, so the decoration survives
    // them. During JLabel's constructor the flags are still false.
    super.setFont(ViewTextField.decorate(font, m_underline || m_doubleUnderline, m_strikeThrough));
  }
}
