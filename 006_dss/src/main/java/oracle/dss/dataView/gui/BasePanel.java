/*
 * Stacks a title label, a 15-pixel gap and m_mainPanel in a vertical box inside a 10-pixel empty
 * border, with glue at the bottom taking any extra height. Subclasses fill m_mainPanel and use
 * m_dataview.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.dataView.UIDataview;

/**
 * The base of the views' dialog panels: a title text on top of the panel's own controls
 * (m_mainPanel), for one dataview.
 */
public class BasePanel extends JPanel
{
  protected UIDataview m_dataview;
  protected JLabel m_label;
  protected JPanel m_mainPanel;

  public BasePanel(UIDataview dataview)
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    m_dataview = dataview;
    m_label = new JLabel();
    m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_label);
    add(Box.createVerticalStrut(15));
    m_mainPanel = new JPanel();
    m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_mainPanel);
    add(Box.createGlue());
  }

  public void setDataview(UIDataview dataview)
  {
    // A null argument is ignored, so the dataview can be replaced but never cleared.
    if (dataview != null)
      m_dataview = dataview;
  }

  public void setTitleText(String title)
  {
    m_label.setText(title);
    // Left alignment is set along with the text, so every call keeps the title at the left.
    m_label.setHorizontalAlignment(SwingConstants.LEFT);
  }
}
