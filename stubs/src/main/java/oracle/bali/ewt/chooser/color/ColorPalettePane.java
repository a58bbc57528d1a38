// Stand-in for the UI toolkit's colour palette pane (oracle.bali.ewt.chooser.color.ColorPalettePane):
// holds which optional parts of a ColorChoice's popup are shown.
package oracle.bali.ewt.chooser.color;

public class ColorPalettePane
{
  private boolean m_customColorsVisible = true;
  private boolean m_editVisible = true;

  /** Whether the custom colour palette is shown after the system palette. */
  public void setCustomColorsVisible(boolean visible)
  {
    m_customColorsVisible = visible;
  }

  public boolean isCustomColorsVisible()
  {
    return m_customColorsVisible;
  }

  /** Whether the entry that opens the colour editor is shown. */
  public void setEditVisible(boolean visible)
  {
    m_editVisible = visible;
  }

  public boolean isEditVisible()
  {
    return m_editVisible;
  }
}
