/*
 * Holds the state of one text component in fields that the application fills through the setters
 * before the button is pressed. Each press builds a new modal dialog from the current fields and
 * masks, waits until it closes, then copies the values of the shown controls back into the fields
 * and fires the changes. A style, colour, alignment or rotation hidden by its mask keeps the
 * field's value. The static helpers convert colour palettes between Color[][] arrays and TwoDModel
 * models for the dialog's colour choices.
 */
package oracle.dss.util.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;

/**
 * A button that opens a font dialog for one text component of a view. The dialog edits the
 * component's font name, size and style (bold 1, italic 2, underline 4), its foreground and
 * background colour, horizontal alignment and text rotation; which of them it shows is set by
 * the masks:
 * <ul>
 * <li>style mask: bit 1 bold, 2 italic, 4 underline;</li>
 * <li>colour component mask: bit 1 foreground, 2 background;</li>
 * <li>alignment mask: bit 2 left, 4 center, 8 right, 16 start (SwingConstants.LEADING, 10, which
 *     follows the reading direction of the locale);</li>
 * <li>rotation mask: bit 2 horizontal (1), 4 rotated 90 degrees (2), 8 rotated 270 degrees (3).</li>
 * </ul>
 * When the dialog is closed with OK, every changed value is fired as a property change
 * ("fontName", "fontStyle", "fontSize", "fontColor", "fontBackgroundColor",
 * "fontHorizontalAlignment", "textRotation"), then "fontDialogCancelled" with FALSE and then the
 * button's action event; with Cancel only "fontDialogCancelled" TRUE is fired.
 */
public class FontButton extends JButton
{
  /**
   * Parallel to ALIGN_NAMES; entry i is shown when bit 2<<i of the alignment mask is set, so bits
   * 2, 4, 8 and 16 select left, center, right and start.
   */
  private static final int[] ALIGN_VALUES = {SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.RIGHT, SwingConstants.LEADING};
  private static final String[] ALIGN_NAMES = {"Left", "Center", "Right", "Start"};
  /**
   * Entry i stands for rotation value i+1 (1 horizontal, 2 and 3 rotated) and is shown when bit
   * 2<<i of the rotation mask is set.
   */
  private static final String[] ROTATION_NAMES = {"0", "90", "270"};

  private Font m_font = new Font("Dialog", Font.PLAIN, 12);
  private boolean m_underline;
  private Color m_foreground = Color.black;
  private Color m_background;
  private int m_alignment = SwingConstants.LEFT;
  private int m_rotation = 1;
  /**
   * The masks start with bold, italic and underline shown, the foreground colour only, and no
   * alignment or rotation controls, because those two masks start at 0.
   */
  private int m_styleMask = 7;
  private int m_colorMask = 1;
  private int m_alignmentMask;
  private int m_rotationMask;
  private boolean m_customColors = true;
  private TwoDModel m_palette;
  private String m_dialogTitle;
  private HelpProvider m_helpProvider;
  private Locale m_paneLocale;

  public FontButton()
  {
    this("Font...");
  }

  public FontButton(String text)
  {
    super(text);
  }

  /**
   * A null font is ignored, so m_font, which the dialog reads, always holds a font.
   */
  public void setComponentFont(Font font) { if (font != null) m_font = font; }
  public Font getComponentFont() { return m_font; }
  public void setUnderlineStyle(boolean underline) { m_underline = underline; }
  public boolean isUnderlineStyle() { return m_underline; }
  public void setComponentForeground(Color color) { m_foreground = color; }
  public Color getComponentForeground() { return m_foreground; }
  public void setComponentBackground(Color color) { m_background = color; }
  public void setPaneHorizontalAlignment(int alignment) { m_alignment = alignment; }
  public int getPaneHorizontalAlignment() { return m_alignment; }
  public void setTextRotation(int rotation) { m_rotation = rotation; }
  public int getTextRotation() { return m_rotation; }
  /**
   * Masks are read when the dialog is built, so a change takes effect at the next press.
   */
  public void setStyleButtonMask(int mask) { m_styleMask = mask; }
  public void setColorComponentMask(int mask) { m_colorMask = mask; }
  public void setAlignmentButtonMask(int mask) { m_alignmentMask = mask; }
  public void setRotationButtonMask(int mask) { m_rotationMask = mask; }
  public void setCustomColorsEnabled(boolean enabled) { m_customColors = enabled; }
  public void setDialogTitle(String title) { m_dialogTitle = title; }
  public void setHelpProvider(HelpProvider provider) { m_helpProvider = provider; }
  public void setPaneLocale(Locale locale) { m_paneLocale = locale; }

  /** The palette of the dialog's colour choices; null means the default palette. */
  public void setColorPalette(TwoDModel palette) { m_palette = palette; }
  /**
   * Stored as a model; getColorPalette converts back and returns new arrays on each call, not the
   * array passed in.
   */
  public void setColorPalette(Color[][] palette) { m_palette = getArrayTwoDModel(palette); }
  public Color[][] getColorPalette() { return getColorArray(m_palette); }

  /** Drops the palette and the help provider. */
  public void cleanUp()
  {
    m_palette = null;
    m_helpProvider = null;
  }

  /** A palette model of the colours, colors[row][column]; null for null. */
  public static ArrayTwoDModel getArrayTwoDModel(Color[][] colors)
  {
    if (colors == null)
      return null;
    // Rows may differ in length: the model is as wide as the longest row, and cells past the end
    // of a shorter row are left unset.
    int cols = 0;
    for (int r = 0; r < colors.length; r++)
      cols = Math.max(cols, colors[r].length);
    ArrayTwoDModel model = new ArrayTwoDModel(cols, colors.length);
    for (int r = 0; r < colors.length; r++)
      for (int c = 0; c < colors[r].length; c++)
        model.setData(c, r, colors[r][c]);
    return model;
  }

  /** The colours of a palette model as colors[row][column]; null for null. */
  public static Color[][] getColorArray(TwoDModel model)
  {
    if (model == null)
      return null;
    Color[][] colors = new Color[model.getRowCount()][model.getColumnCount()];
    for (int r = 0; r < colors.length; r++)
      for (int c = 0; c < colors[r].length; c++)
        colors[r][c] = (Color)model.getData(c, r);
    return colors;
  }

  /**
   * A copy of the palette that holds <code>color</code>: a palette the application set
   * (<code>paletteSet</code>) keeps its size and the colour replaces its last cell; the default
   * palette gets one more row, starting with the colour.
   */
  public static ArrayTwoDModel getNewColorPalette(TwoDModel palette, Color color, boolean paletteSet)
  {
    // getColorArray returns new arrays, so the changes below do not touch the palette passed in; a
    // null or empty palette gives a 1 by 1 palette of the colour.
    Color[][] colors = getColorArray(palette);
    if (colors == null || colors.length == 0)
      return getArrayTwoDModel(new Color[][] {{color}});
    // Example: a 4 by 8 palette set by the application stays 4 by 8 with the colour at row 3,
    // column 7; a default one becomes 5 by 8, the new row holding the colour in its first cell and
    // null in the rest.
    if (paletteSet)
      colors[colors.length - 1][colors[colors.length - 1].length - 1] = color;
    else
    {
      Color[][] more = new Color[colors.length + 1][];
      System.arraycopy(colors, 0, more, 0, colors.length);
      more[colors.length] = new Color[colors[0].length];
      more[colors.length][0] = color;
      colors = more;
    }
    return getArrayTwoDModel(colors);
  }

  /** The button's click opens the dialog; its action event follows only an OK. */
  protected void fireActionPerformed(ActionEvent event)
  {
    // JButton calls this on each press; the modal dialog makes showFontDialog return only after it
    // closes, and listeners added with addActionListener hear the press only when it ended with
    // OK.
    if (showFontDialog())
      super.fireActionPerformed(event);
  }

  private boolean showFontDialog()
  {
    Window owner = SwingUtilities.getWindowAncestor(this);
    // APPLICATION_MODAL makes setVisible(true) below block until the dialog is hidden.
    final JDialog dialog = new JDialog(owner, m_dialogTitle, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
    if (m_paneLocale != null)
      dialog.setLocale(m_paneLocale);
    JPanel fields = new JPanel(new GridLayout(0, 2, 6, 4));
    JComboBox name = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    name.setSelectedItem(m_font.getFamily());
    fields.add(new JLabel("Font")); fields.add(name);
    // Editable so that any size can be typed; the text is parsed only after OK.
    JComboBox size = new JComboBox(new Object[] {"8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72"});
    size.setEditable(true);
    size.setSelectedItem(String.valueOf(m_font.getSize()));
    fields.add(new JLabel("Size")); fields.add(size);
    JCheckBox bold = new JCheckBox("Bold", m_font.isBold());
    JCheckBox italic = new JCheckBox("Italic", m_font.isItalic());
    JCheckBox underline = new JCheckBox("Underline", m_underline);
    // Each style checkbox exists even when hidden and starts at the current value, so a hidden
    // style is read back unchanged; the empty label fills the second column of the two-column
    // grid.
    if ((m_styleMask & 1) != 0) { fields.add(bold); fields.add(new JLabel()); }
    if ((m_styleMask & 2) != 0) { fields.add(italic); fields.add(new JLabel()); }
    if ((m_styleMask & 4) != 0) { fields.add(underline); fields.add(new JLabel()); }
    BIColorChoice fore = colorChoice(m_foreground);
    BIColorChoice back = colorChoice(m_background);
    if ((m_colorMask & 1) != 0) { fields.add(new JLabel("Color")); fields.add(fore); }
    if ((m_colorMask & 2) != 0) { fields.add(new JLabel("Background")); fields.add(back); }
    JComboBox align = new JComboBox();
    for (int i = 0; i < ALIGN_VALUES.length; i++)
      if ((m_alignmentMask & (2 << i)) != 0)
      {
        align.addItem(ALIGN_NAMES[i]);
        // When the current alignment is not among the shown names, the combo box keeps the first
        // added item selected, so OK sets the alignment to that item.
        if (ALIGN_VALUES[i] == m_alignment)
          align.setSelectedItem(ALIGN_NAMES[i]);
      }
    if (align.getItemCount() > 0) { fields.add(new JLabel("Alignment")); fields.add(align); }
    JComboBox rotation = new JComboBox();
    for (int i = 0; i < ROTATION_NAMES.length; i++)
      if ((m_rotationMask & (2 << i)) != 0)
      {
        rotation.addItem(ROTATION_NAMES[i]);
        // Rotation values start at 1, so name i matches rotation i+1; as with alignment, an
        // unmatched rotation leaves the first shown name selected.
        if (i + 1 == m_rotation)
          rotation.setSelectedItem(ROTATION_NAMES[i]);
      }
    if (rotation.getItemCount() > 0) { fields.add(new JLabel("Rotation")); fields.add(rotation); }

    // A one-element array lets the anonymous listener record which button closed the dialog;
    // closing it from the window frame leaves it false, which counts as Cancel.
    final boolean[] ok = new boolean[1];
    JButton okButton = new JButton("OK");
    JButton cancelButton = new JButton("Cancel");
    ActionListener close = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ok[0] = "OK".equals(e.getActionCommand());
        dialog.setVisible(false);
      }
    };
    okButton.addActionListener(close);
    cancelButton.addActionListener(close);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);
    dialog.getContentPane().add(fields, BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.pack();
    dialog.setLocationRelativeTo(this);
    // Blocks until OK, Cancel or the window close hides the dialog; dispose then frees it, as the
    // next press builds a new one.
    dialog.setVisible(true);
    dialog.dispose();
    if (!ok[0])
    {
      // The old and new values differ, so the event is always delivered; the fields are left as
      // they were.
      firePropertyChange("fontDialogCancelled", Boolean.FALSE, Boolean.TRUE);
      return false;
    }

    // Style bits follow Font, bold 1 and italic 2; underline is no Font style, so it is kept in
    // m_underline and added as bit 4 only in the fired values.
    int newStyle = (bold.isSelected() ? Font.BOLD : 0) | (italic.isSelected() ? Font.ITALIC : 0);
    int newSize = m_font.getSize();
    try
    {
      // A typed size that is not a whole number, such as "12.5", keeps the old size.
      newSize = Integer.parseInt(String.valueOf(size.getSelectedItem()).trim());
    }
    catch (NumberFormatException e)
    {
    }
    int oldStyle = m_font.getStyle() | (m_underline ? 4 : 0);
    Font oldFont = m_font;
    m_font = new Font((String)name.getSelectedItem(), newStyle, newSize);
    m_underline = underline.isSelected();
    // Component.firePropertyChange skips the event when old and new values are equal and non-null,
    // so only changed values are reported.
    firePropertyChange("fontName", oldFont.getName(), m_font.getName());
    firePropertyChange("fontStyle", Integer.valueOf(oldStyle), Integer.valueOf(newStyle | (m_underline ? 4 : 0)));
    firePropertyChange("fontSize", Integer.valueOf(oldFont.getSize()), Integer.valueOf(newSize));
    // Only colours shown by the mask are read back; a hidden one keeps its value and fires
    // nothing.
    if ((m_colorMask & 1) != 0)
    {
      Color old = m_foreground;
      m_foreground = fore.getSelectedColor();
      firePropertyChange("fontColor", old, m_foreground);
    }
    if ((m_colorMask & 2) != 0)
    {
      Color old = m_background;
      m_background = back.getSelectedColor();
      firePropertyChange("fontBackgroundColor", old, m_background);
    }
    // Null when the alignment mask shows no names; the alignment then stays as it is and nothing
    // is fired.
    if (align.getSelectedItem() != null)
    {
      int old = m_alignment;
      for (int i = 0; i < ALIGN_NAMES.length; i++)
        if (ALIGN_NAMES[i].equals(align.getSelectedItem()))
          m_alignment = ALIGN_VALUES[i];
      firePropertyChange("fontHorizontalAlignment", Integer.valueOf(old), Integer.valueOf(m_alignment));
    }
    if (rotation.getSelectedItem() != null)
    {
      int old = m_rotation;
      // The name's position plus one is the rotation: "90" is at index 1, giving 2.
      m_rotation = rotation.getSelectedIndex() >= 0 ? java.util.Arrays.asList(ROTATION_NAMES).indexOf(rotation.getSelectedItem()) + 1 : old;
      firePropertyChange("textRotation", Integer.valueOf(old), Integer.valueOf(m_rotation));
    }
    firePropertyChange("fontDialogCancelled", Boolean.TRUE, Boolean.FALSE);
    return true;
  }

  private BIColorChoice colorChoice(Color color)
  {
    // Each choice gets the button's palette and custom-colour setting and starts on the given
    // colour, which for the background may be null.
    BIColorChoice choice = new BIColorChoice();
    choice.setCustomColorsEnabled(m_customColors);
    choice.setColorPalette(m_palette);
    choice.setSelectedColor(color);
    return choice;
  }
}
