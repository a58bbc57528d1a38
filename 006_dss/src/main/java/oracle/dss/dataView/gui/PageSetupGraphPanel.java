/*
 * Builds the graph scaling section of a page setup dialog and moves its settings between the
 * controls and a shared array of view printers. The constructor keeps the printer array, loads the
 * locale's resource bundle and calls _init, which builds the components from scratch and then
 * calls _initiate to copy the first printer's scale type and font-size setting into them. While
 * the user edits, actionPerformed enables the two checkboxes only while fit-to-page is chosen.
 * apply writes the chosen settings back to every printer in the array, and cleanUp drops all
 * references once the panel is finished with.
 */
package oracle.dss.dataView.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

public class PageSetupGraphPanel extends JPanel
                                 implements ActionListener
{
  public PageSetupGraphPanel(ViewPrinter[] aViewPrinters)
  {
    // The cast succeeds only when the array's runtime type is UIViewPrinter[]; otherwise it throws
    // ClassCastException.
    this((UIViewPrinter[])aViewPrinters);
  }

  public PageSetupGraphPanel(UIViewPrinter[] aViewPrinters)
  {
    // With a null array the constructor returns before any component is built, so the panel stays
    // empty and its widget fields stay null. Otherwise the array needs at least one element,
    // because the locale and view type come from element 0.
    if (aViewPrinters == null)
    {
      return;
    }
    else
    {
      m_viewPrinter = aViewPrinters;
    }
    updateResourceBundle(m_viewPrinter[0].getLocale());
    setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
    m_viewType = m_viewPrinter[0].getViewPrinterType();

    m_mainPanel = new JPanel();
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel,BoxLayout.Y_AXIS));
    m_mainPanel.setBorder(BorderFactory.createEmptyBorder( 10, 10, 10, 10));
    add(m_mainPanel);
    _init();
  }

  private void _init()
  {
    // Clearing first lets _init run again on a locale or printer change without adding a second
    // set of controls; each run makes new buttons and a new ButtonGroup.
    m_mainPanel.removeAll();
    String s = rBundle.getString("Graph Scaling");
    m_scaleLabel = new JLabel(s);
    m_scaleLabel.setAlignmentX(LEFT_ALIGNMENT);
    // Pinning the minimum and maximum size to the preferred size keeps the vertical BoxLayout from
    // stretching this row; the main panel is pinned the same way once it is complete.
    m_scaleLabel.setMinimumSize(m_scaleLabel.getPreferredSize());
    m_scaleLabel.setMaximumSize(m_scaleLabel.getPreferredSize());
    m_mainPanel.add(m_scaleLabel);

    s = rBundle.getString("Actual size(100%)");
    // The button shows the text with its mnemonic marker removed, and the next line takes the
    // mnemonic key from the same string.
    m_actualSizeRadioButton = new JRadioButton(StringUtils.stripMnemonic(s));
    m_actualSizeRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
    m_actualSizeRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("ActualSizeADA"));
    m_actualSizeRadioButton.setAlignmentX(LEFT_ALIGNMENT);
    m_mainPanel.add(m_actualSizeRadioButton);

    s = rBundle.getString("Fit to page");
    m_graphFitToRadioButton = new JRadioButton(StringUtils.stripMnemonic(s));
    m_graphFitToRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
    m_graphFitToRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("FitToPageADA"));
    m_graphFitToRadioButton.setAlignmentX(LEFT_ALIGNMENT);
    m_mainPanel.add(m_graphFitToRadioButton);

    ButtonGroup  aButtonGroup = new ButtonGroup();
    aButtonGroup.add(m_actualSizeRadioButton);
    aButtonGroup.add(m_graphFitToRadioButton);

    JPanel aPanel = new JPanel();
    aPanel.setLayout(new BoxLayout(aPanel,BoxLayout.X_AXIS));
    aPanel.setAlignmentX(LEFT_ALIGNMENT);
    s = rBundle.getString("Preserve the ratio of height and width");
    m_pRatioCheckBox = new JCheckBox(StringUtils.stripMnemonic(s));
    m_pRatioCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(s));
    m_pRatioCheckBox.getAccessibleContext().setAccessibleName(rBundle.getString("PreserveTheRatioADA"));
    m_pRatioCheckBox.setAlignmentX(LEFT_ALIGNMENT);

    // The 25-pixel strut indents each checkbox under the fit-to-page option it belongs to.
    aPanel.add(Box.createHorizontalStrut(25));
    aPanel.add(m_pRatioCheckBox);
    m_mainPanel.add(aPanel);

    JPanel bPanel = new JPanel();
    bPanel.setLayout(new BoxLayout(bPanel,BoxLayout.X_AXIS));
    bPanel.setAlignmentX(LEFT_ALIGNMENT);
    s = rBundle.getString("Preserve the actual font size");
    m_pFontSizeCheckBox = new JCheckBox(StringUtils.stripMnemonic(s));
    m_pFontSizeCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(s));
    m_pFontSizeCheckBox.getAccessibleContext().setAccessibleName(rBundle.getString("PreserveTheActualADA"));
    m_pFontSizeCheckBox.setAlignmentX(LEFT_ALIGNMENT);
    bPanel.add(Box.createHorizontalStrut(25));
    bPanel.add(m_pFontSizeCheckBox);
    m_mainPanel.add(bPanel);

    m_mainPanel.setMinimumSize(m_mainPanel.getPreferredSize());
    m_mainPanel.setMaximumSize(m_mainPanel.getPreferredSize());
    m_graphFitToRadioButton.addActionListener(this);
    m_actualSizeRadioButton.addActionListener(this);

    this.setAlignmentX(LEFT_ALIGNMENT);
    m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);
    _initiate();
  }

  private void _initiate()
  {
    // Only the first printer is read, so if the printers disagree the panel shows the first one's
    // settings.
    int graphPrintScaleType = m_viewPrinter[0].getGraphPrintScaleType();
    // 0 = actual size, 3 = fit to page, 4 = fit to page preserving ratio
    switch (graphPrintScaleType)
    {
      case 0:
        m_actualSizeRadioButton.setSelected(true);
        m_graphFitToRadioButton.setSelected(false);
        m_pRatioCheckBox.setEnabled(false);
        m_pFontSizeCheckBox.setEnabled(false);
        break;
      // Type 3 leaves both checkboxes enabled and the ratio box unchecked, as they were created. A
      // font size of -1 clears the font box, 0 checks it, and any other value leaves it unchanged.
      case 3:
        m_graphFitToRadioButton.setSelected(true);
        int newSize = m_viewPrinter[0].getScaleFontSize();
        switch(newSize)
        {
          case -1:
            m_pFontSizeCheckBox.setSelected(false);
            break;
          case 0:
            m_pFontSizeCheckBox.setSelected(true);
            break;
        }
        break;
      case 4:
        m_graphFitToRadioButton.setSelected(true);
        m_pRatioCheckBox.setSelected(true);
        m_pRatioCheckBox.setEnabled(true);
        m_pFontSizeCheckBox.setEnabled(true);
        newSize = m_viewPrinter[0].getScaleFontSize();
        switch(newSize)
        {
          case -1:
            m_pFontSizeCheckBox.setSelected(false);
            break;
          case 0:
            m_pFontSizeCheckBox.setSelected(true);
            break;
        }
        // Any scale type other than 0, 3 or 4 selects neither radio button and leaves both
        // checkboxes enabled and unchecked.
        break;
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    // Both branches give the same rule: the checkboxes are enabled exactly while fit-to-page is
    // selected.
    if (e.getSource() == m_graphFitToRadioButton)
    {
      m_pRatioCheckBox.setEnabled(m_graphFitToRadioButton.isSelected());
      m_pFontSizeCheckBox.setEnabled(m_graphFitToRadioButton.isSelected());
    }
    else if (e.getSource() == m_actualSizeRadioButton)
    {
      m_pRatioCheckBox.setEnabled(!m_actualSizeRadioButton.isSelected());
      m_pFontSizeCheckBox.setEnabled(!m_actualSizeRadioButton.isSelected());
    }
  }

  public void apply()
  {
    for (int i = 0; i < m_viewPrinter.length; i++)
    {
      // The same settings go to every printer. For example, fit-to-page with the ratio box checked
      // and the font box unchecked gives setScaleFontSize(-1) and then setGraphPrintScaleType(4).
      // Actual size writes only scale type 0 and leaves each printer's font size as it was. If
      // neither radio button is selected, nothing is written.
      if (m_actualSizeRadioButton.isSelected())
      {
        m_viewPrinter[i].setGraphPrintScaleType(0);
      }
      else if (m_graphFitToRadioButton.isSelected())
      {
        if (m_pFontSizeCheckBox.isSelected())
        {
          m_viewPrinter[i].setScaleFontSize(0);
        }
        else
        {
          m_viewPrinter[i].setScaleFontSize(-1);
        }
        if (m_pRatioCheckBox.isSelected())
        {
          m_viewPrinter[i].setGraphPrintScaleType(4);
        }
        else
        {
          m_viewPrinter[i].setGraphPrintScaleType(3);
        }
      }
    }
  }

  public void setViewPrinter(ViewPrinter[] aViewPrinters)
  {
    // A null argument keeps the current printers but still rebuilds the controls from them.
    if (aViewPrinters != null)
    {
      m_viewPrinter = aViewPrinters;
    }
    _init();
  }

  public void setLocale(Locale l)
  {
    super.setLocale(l);
    // The initializer that sets this flag to true runs only after the JPanel constructor returns.
    // Any setLocale call made while that constructor is still running sees the default false and
    // skips the rebuild, because the bundle and panel fields do not exist yet.
    if (!m_bSuperCalled)
    {
      return;
    }
    updateResourceBundle(l);
    _init();
  }

  private void updateResourceBundle(Locale l)
  {
    // With a null locale, ResourceBundle.getBundle falls back to the JVM default locale.
    if (l != null)
    {
      rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle", l);
    }
    else
    {
      rBundle = ResourceBundle.getBundle( "oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }
  }

  public void cleanUp()
  {
    // After this call the panel can no longer be used: apply, setViewPrinter or setLocale would
    // reach the nulled fields.
    m_viewPrinter = null;
    m_mainPanel.removeAll();
    m_mainPanel = null;
    m_actualSizeRadioButton.removeActionListener(this);
    m_actualSizeRadioButton = null;
    m_graphFitToRadioButton.removeActionListener(this);
    m_graphFitToRadioButton = null;
    m_pRatioCheckBox = null;
    m_pFontSizeCheckBox = null;
    m_scaleLabel = null;
    m_eh = null;
    m_strHelpContextID = null;
    rBundle = null;
    super.removeAll();
    removeAll();
  }

  protected UIViewPrinter[] m_viewPrinter;
  protected JPanel m_mainPanel;
  protected JRadioButton m_actualSizeRadioButton;
  protected JRadioButton m_graphFitToRadioButton;
  protected JCheckBox m_pRatioCheckBox;
  protected JCheckBox m_pFontSizeCheckBox;
  protected JLabel m_scaleLabel;
  protected boolean m_bHelpEnabled;
  protected ErrorHandler m_eh;
  protected String m_strHelpContextID;
  private ResourceBundle rBundle;
  private boolean m_bSuperCalled = true;
  private int m_viewType;
}
