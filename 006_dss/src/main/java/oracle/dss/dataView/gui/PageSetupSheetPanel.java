/*
 * Builds a Swing page-setup sheet for one or more view printers and moves print settings between
 * its widgets and those printers. The constructor reads the locale and view type from the first
 * printer. _init then builds either the table/crosstab layout (page order, repeat options, zoom or
 * fit-to-pages scaling) or the graph layout (actual size or fit to page), and _initiate loads the
 * first printer's current settings into those widgets. actionPerformed enables or disables
 * dependent controls as radio buttons change, and apply writes the widget state back to every
 * printer in the array. The zoom control is a SpinBox with a '%'-suffixed text buddy that filters
 * typed characters, backed by a plain counter model.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import lombok.SneakyThrows;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.spinBox.SpinBox;
import oracle.bali.ewt.spinBox.SpinBoxModel;
import oracle.bali.ewt.spinBox.SpinBuddy;
import oracle.bali.ewt.spinBox.SpinButtonEvent;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.ErrorHandler;

/**
 **  This sheet panel is used as a property sheet for printing options, including
 **  print table, crosstab, graph and so on.
 **/

public class PageSetupSheetPanel extends JPanel
                         implements ActionListener {

    /**
     * Accepts the base printer type and forwards to the UIViewPrinter constructor through an array
     * cast, so the array passed in must really be a UIViewPrinter array.
     */
    public PageSetupSheetPanel(ViewPrinter[] viewPrinter) {
        this((UIViewPrinter[])viewPrinter);
    }

    public PageSetupSheetPanel(UIViewPrinter[] viewPrinter) {

        // A null array leaves the panel empty with no widgets; a non-null array must hold at least
        // one element, because element 0 supplies the locale and the view type.
        if (viewPrinter == null) return;
        m_viewPrinter = viewPrinter;
        // The bundle must be loaded before _init, since every label and accessible name in the
        // layout is read from it.
        updateResourceBundle(m_viewPrinter[0].getLocale());
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        m_viewType = m_viewPrinter[0].getViewPrinterType();
        m_mainPanel = new JPanel();
        m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
        m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Every widget is added to m_mainPanel, not to this panel, so _init can rebuild the whole
        // sheet by clearing m_mainPanel alone.
        add(m_mainPanel);

        _init();

    } // PageSetupSheetPanel init

    /**
     * Lombok's SneakyThrows lets the checked ClassNotFoundException from Class.forName escape
     * without a throws clause.
     */
    @SneakyThrows
    private void _init() {

        // _init also runs again from setViewPrinter and setLocale, so the old widgets are cleared
        // first to keep a rebuild from stacking a second copy of the layout.
        m_mainPanel.removeAll();
        // view type 2 is a graph, 0 a crosstab, anything else a table
        if (m_viewType!=2) {
            m_pageOrderPanel = new JPanel();
            m_pageOrderPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            m_pageOrderPanel.setLayout(new BoxLayout(m_pageOrderPanel, BoxLayout.Y_AXIS));
            String str = null;
            if  (m_viewType==0){
                str = rBundle.getString("Crosstab Page Order");

            }
            else{
                str = rBundle.getString("Table Page Order");
                }
            m_pageOrderLabel = new JLabel(str);
            // Fixing the minimum and maximum sizes to the preferred size stops BoxLayout from
            // stretching the label across the sheet; the same pattern is used for most rows below.
            m_pageOrderLabel.setAlignmentX(0);
            m_pageOrderLabel.setMinimumSize(m_pageOrderLabel.getPreferredSize());
            m_pageOrderLabel.setMaximumSize(m_pageOrderLabel.getPreferredSize());
            m_pageOrderPanel.add(m_pageOrderLabel);

            // Add the across panel
            JPanel panel3 = new JPanel();
            panel3.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            panel3.setLayout(new BoxLayout(panel3, BoxLayout.X_AXIS));
            final String acrossText=rBundle.getString("Across, then Down");
            m_acrossRadionButton = new JRadioButton(StringUtils.stripMnemonic(acrossText));
            m_acrossRadionButton.setMnemonic (StringUtils.getMnemonicKeyCode(acrossText));
            m_acrossRadionButton.getAccessibleContext().setAccessibleName(rBundle.getString("AcrossThenDownADA"));
            m_acrossRadionButton.setAlignmentX(0);
            m_acrossLabel = new JLabel();
            m_acrossLabel.setAlignmentX(0);
            // The icons are loaded as resources relative to this class, so the images folder must
            // sit beside the class in the same package.
            Class rgClass = Class.forName("oracle.dss.dataView.gui.PageSetupSheetPanel");
            m_acrossLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(rgClass, "images/across_down.gif")));
            panel3.add(m_acrossRadionButton);
            panel3.add(m_acrossLabel);
            panel3.setMinimumSize(panel3.getPreferredSize());
            panel3.setMaximumSize(panel3.getPreferredSize());

            m_pageOrderPanel.add(panel3);

            // Add the down panel
            JPanel panel2 = new JPanel();
            panel2.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            panel2.setLayout(new BoxLayout(panel2, BoxLayout.X_AXIS));
            final String downText=rBundle.getString("Down, then Across");
            m_downRadionButton = new JRadioButton(StringUtils.stripMnemonic(downText));
            m_downRadionButton.setMnemonic (StringUtils.getMnemonicKeyCode(downText));
            m_downRadionButton.setAlignmentX(0);
            m_downRadionButton.getAccessibleContext().setAccessibleName(rBundle.getString("DownThenAcrossADA"));
            m_downLabel = new JLabel();
            m_downLabel.setAlignmentX(0);
            rgClass = Class.forName("oracle.dss.dataView.gui.PageSetupSheetPanel");
            m_downLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(rgClass, "images/down_across.gif")));
            panel2.add(m_downRadionButton);
            panel2.add(m_downLabel);
            panel2.setMinimumSize(panel2.getPreferredSize());
            panel2.setMaximumSize(panel2.getPreferredSize());
            m_pageOrderPanel.add(panel2);
            // One group makes the two page-order buttons mutually exclusive; _initiate selects one
            // of them from the printer's print-by-columns setting.
            ButtonGroup group = new ButtonGroup();
            group.add(m_downRadionButton);
            group.add(m_acrossRadionButton);
            // Add the check boxes
            JPanel panel1 = new JPanel();
            panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
            final String repeatHeaderText=rBundle.getString("Repeat headers on every page");
            m_repeatHeaderCheckBox = new JCheckBox(StringUtils.stripMnemonic(repeatHeaderText));
            m_repeatHeaderCheckBox.setMnemonic (StringUtils.getMnemonicKeyCode(repeatHeaderText));
            // Both check boxes notify actionPerformed, but no branch there matches them, so
            // toggling them changes nothing until apply reads their state.
            m_repeatHeaderCheckBox.addActionListener(this);
            m_repeatHeaderCheckBox.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            panel1.add(m_repeatHeaderCheckBox);
            String string = null;
            if (m_viewType==0) {
               string=rBundle.getString("Repeat crosstab title on every page");
            }
            else{
               string=rBundle.getString("Repeat table title on every page");
            }
            m_repeatTitleCheckBox = new JCheckBox(StringUtils.stripMnemonic(string));
            m_repeatTitleCheckBox.setMnemonic (StringUtils.getMnemonicKeyCode(string));
            m_repeatTitleCheckBox.addActionListener(this);
            m_repeatTitleCheckBox.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            panel1.add(m_repeatTitleCheckBox);
            panel1.setMinimumSize(panel1.getPreferredSize());
            panel1.setMaximumSize(panel1.getPreferredSize());
            m_pageOrderPanel.add(panel1);
            m_pageOrderPanel.setMinimumSize(m_pageOrderPanel.getPreferredSize());
            m_pageOrderPanel.setMaximumSize(m_pageOrderPanel.getPreferredSize());

            m_mainPanel.add(m_pageOrderPanel);
            m_mainPanel.add(Box.createVerticalStrut(15));

            // Scaling options
            m_scalePanel = new JPanel();
            m_scalePanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            m_scalePanel.setLayout(new BoxLayout(m_scalePanel, BoxLayout.Y_AXIS));

            if  (m_viewType==0){
                str = rBundle.getString("Crosstab Scaling");
            }
            else{
               str = rBundle.getString("Table Scaling");
            }

            m_scaleLabel = new JLabel(str);
            m_scaleLabel.setAlignmentX(0);
            m_scaleLabel.setMinimumSize(m_scaleLabel.getPreferredSize());
            m_scaleLabel.setMaximumSize(m_scaleLabel.getPreferredSize());
            m_scalePanel.add(m_scaleLabel);
            m_scalePanel.add(Box.createVerticalStrut(5));

            // Zoom radio button
            JPanel panel5 = new JPanel();
            panel5.setLayout(new BoxLayout(panel5, BoxLayout.X_AXIS));
            panel5.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            final String adjustToText=rBundle.getString("Adjust to");
            m_zoomRadioButton = new JRadioButton(StringUtils.stripMnemonic(adjustToText));
            m_zoomRadioButton.setMinimumSize(m_zoomRadioButton.getPreferredSize());
            m_zoomRadioButton.setMaximumSize(m_zoomRadioButton.getPreferredSize());
            m_zoomRadioButton.setMnemonic (StringUtils.getMnemonicKeyCode(adjustToText));
            m_zoomRadioButton.setSelected(true);

            m_zoomRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("AdjustToADA"));
            // The zoom box is the custom spin box so its text can carry a trailing '%'; the width
            // and height boxes below are stock NumericSpinBox controls.
            m_zoomNumericSpinBox = new MyNumericSpinBox(this, 1, 9999);
            m_zoomNumericSpinBox.setPreferredSize(new Dimension(50, 22));
            m_zoomNumericSpinBox.setMinimumSize(m_zoomNumericSpinBox.getPreferredSize());
            m_zoomNumericSpinBox.setMaximumSize(m_zoomNumericSpinBox.getPreferredSize());

            m_zoomNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("AdjustToADA"));
            panel5.add(m_zoomRadioButton);

            panel5.add(m_zoomNumericSpinBox);
            m_scalePanel.add(panel5);
            final String fitToText=rBundle.getString("Fit to");
            m_fullFitRadioButton= new JRadioButton(StringUtils.stripMnemonic(fitToText));
            m_fullFitRadioButton.setMnemonic (StringUtils.getMnemonicKeyCode(fitToText));
            m_fullFitRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("Fit to"));
            m_fullFitRadioButton.setMinimumSize(m_fullFitRadioButton.getPreferredSize());
            m_fullFitRadioButton.setMaximumSize(m_fullFitRadioButton.getPreferredSize());
            m_scalePanel.add(m_fullFitRadioButton);

            panel5 = new JPanel();
            panel5.setLayout(new BoxLayout(panel5, BoxLayout.X_AXIS));
            panel5.setAlignmentX(JComponent.LEFT_ALIGNMENT);


            m_widthNumericSpinBox = new NumericSpinBox(1, 9999);
            m_widthNumericSpinBox.setPreferredSize(new Dimension(50, 22));
            m_widthNumericSpinBox.setMinimumSize(m_widthNumericSpinBox.getPreferredSize());
            m_widthNumericSpinBox.setMaximumSize(m_widthNumericSpinBox.getPreferredSize());

            m_widthNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("FitToPagesWideADA"));
            final String pagesWideText=rBundle.getString("Pages Wide");
            m_widthLabel = new JLabel(StringUtils.stripMnemonic(pagesWideText));
            m_widthLabel.setDisplayedMnemonic (StringUtils.getMnemonicKeyCode(pagesWideText));
            m_widthLabel.setAlignmentX(0);
            panel5.add(Box.createHorizontalStrut(20));
            panel5.add(m_widthLabel);
            panel5.add(m_widthNumericSpinBox);
            m_scalePanel.add(panel5);
            m_scalePanel.add(Box.createVerticalStrut(3));
            panel5 = new JPanel();
            panel5.setLayout(new BoxLayout(panel5, BoxLayout.X_AXIS));
            panel5.setAlignmentX(JComponent.LEFT_ALIGNMENT);
            final String pagesTallText=rBundle.getString("Pages Tall");
            m_heightLabel = new JLabel(StringUtils.stripMnemonic(pagesTallText));
            m_heightLabel.setDisplayedMnemonic (StringUtils.getMnemonicKeyCode(pagesTallText));
            m_heightLabel.setAlignmentX(0);
            m_heightNumericSpinBox = new NumericSpinBox(1, 9999);
            m_heightNumericSpinBox.setPreferredSize(new Dimension(50, 22));
            m_heightNumericSpinBox.setMinimumSize(m_heightNumericSpinBox.getPreferredSize());
            m_heightNumericSpinBox.setMaximumSize(m_heightNumericSpinBox.getPreferredSize());
            m_heightLabel.setLabelFor(m_heightNumericSpinBox);

            m_heightNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("ByPagesTallADA"));
            panel5.add(Box.createHorizontalStrut(20));
            panel5.add(m_heightLabel);
            panel5.add(m_heightNumericSpinBox);
            m_scalePanel.add(panel5);

            // Make spin box and labels look perfect
            int max = Math.max(getToolkit().getFontMetrics(m_widthLabel.getFont()).stringWidth(m_widthLabel.getText()),
            getToolkit().getFontMetrics(m_heightLabel.getFont()).stringWidth(m_heightLabel.getText()));
            m_widthLabel.setPreferredSize(new Dimension(max,  m_widthLabel.getPreferredSize().height));
            m_widthLabel.setMinimumSize(m_widthLabel.getPreferredSize());
            m_widthLabel.setMaximumSize(m_widthLabel.getPreferredSize());
            m_heightLabel.setPreferredSize(new Dimension(max,  m_heightLabel.getPreferredSize().height));
            m_heightLabel.setMinimumSize(m_heightLabel.getPreferredSize());
            m_heightLabel.setMaximumSize(m_heightLabel.getPreferredSize());

            // A separate group from the page-order buttons, so choosing zoom or fit-to-pages does
            // not clear the page-order choice.
            ButtonGroup group1 = new ButtonGroup();
            group1.add(m_zoomRadioButton);
            group1.add(m_fullFitRadioButton);

            // Scale panel
            m_scalePanel.setMinimumSize(m_scalePanel.getPreferredSize());
            m_scalePanel.setMaximumSize(m_scalePanel.getPreferredSize());
            m_mainPanel.add(m_scalePanel);

            // The listeners are added only after _initiate-free construction finishes; selecting
            // the zoom button earlier with setSelected fires no action event, so the enabled
            // states are set by _initiate and later clicks.
            m_zoomRadioButton.addActionListener(this);
            m_fullFitRadioButton.addActionListener(this);
        }
        else
        {
            final String graphScalingText=rBundle.getString("Graph Scaling");
            m_scaleLabel = new JLabel(graphScalingText);
            m_scaleLabel.setAlignmentX(0);
            m_scaleLabel.setMinimumSize(m_scaleLabel.getPreferredSize());
            m_scaleLabel.setMaximumSize(m_scaleLabel.getPreferredSize());
            m_mainPanel.add(m_scaleLabel);

            //actual size
            final String actualSizeText=rBundle.getString("Actual size(100%)");
            m_actualSizeRadioButton = new JRadioButton(StringUtils.stripMnemonic(actualSizeText));
            m_actualSizeRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(actualSizeText));
            m_actualSizeRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("ActualSizeADA"));
            m_actualSizeRadioButton.setAlignmentX(0);
            m_mainPanel.add(m_actualSizeRadioButton);

            //graph fit to
            final String fitToPageText=rBundle.getString("Fit to page");
            m_graphFitToRadioButton = new JRadioButton(StringUtils.stripMnemonic(fitToPageText));
            m_graphFitToRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(fitToPageText));
            m_graphFitToRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("FitToPageADA"));
            m_graphFitToRadioButton.setAlignmentX(0);
            m_mainPanel.add(m_graphFitToRadioButton);

            // Actual size and fit to page exclude each other; the two check boxes below only have
            // meaning with fit to page, which actionPerformed enforces by enabling them.
            ButtonGroup graphGroup = new ButtonGroup();
            graphGroup.add(m_actualSizeRadioButton);
            graphGroup.add(m_graphFitToRadioButton);

            JPanel graphPanel5 = new JPanel();
            graphPanel5.setLayout(new BoxLayout(graphPanel5, BoxLayout.X_AXIS));
            graphPanel5.setAlignmentX(JComponent.LEFT_ALIGNMENT);

            final String pRatioText=rBundle.getString("Preserve the ratio of height and width");
            m_pRatioCheckBox = new JCheckBox(StringUtils.stripMnemonic(pRatioText));
            m_pRatioCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(pRatioText));
            m_pRatioCheckBox.getAccessibleContext().setAccessibleName(rBundle.getString("PreserveTheRatioADA"));
            m_pRatioCheckBox.setAlignmentX(0);
            // The strut indents the check box by 25 pixels so it reads as a sub-option of the
            // fit-to-page button above it.
            graphPanel5.add(Box.createHorizontalStrut(25));
            graphPanel5.add(m_pRatioCheckBox);
            m_mainPanel.add(graphPanel5);

            JPanel panelFont = new JPanel();
            panelFont.setLayout(new BoxLayout(panelFont, BoxLayout.X_AXIS));
            panelFont.setAlignmentX(JComponent.LEFT_ALIGNMENT);

            final String pFontSizeText=rBundle.getString("Preserve the actual font size");
            m_pFontSizeCheckBox = new JCheckBox(StringUtils.stripMnemonic(pFontSizeText));
            m_pFontSizeCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(pFontSizeText));
            m_pFontSizeCheckBox.getAccessibleContext().setAccessibleName(rBundle.getString("PreserveTheActualADA"));
            m_pFontSizeCheckBox.setAlignmentX(0);
            panelFont.add(Box.createHorizontalStrut(25));
            panelFont.add(m_pFontSizeCheckBox);
            m_mainPanel.add(panelFont);

            // In graph mode no sub-panel exists, so the main panel itself is pinned to its
            // preferred size.
            m_mainPanel.setMinimumSize(m_mainPanel.getPreferredSize());
            m_mainPanel.setMaximumSize(m_mainPanel.getPreferredSize());

            m_graphFitToRadioButton.addActionListener(this);
            m_actualSizeRadioButton.addActionListener(this);
       }

       setAlignmentX(LEFT_ALIGNMENT);
        m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);
        // Widget values are loaded only after the whole layout exists, because _initiate touches
        // controls from several rows.
        _initiate();
    }


    /**
     * Copies the settings of the first printer into the widgets; apply later writes them to all
     * printers, so printers with differing settings end up matching the first.
     */
    private void _initiate()
    {
        if (m_viewType!=2) {

            // Print by columns maps to the across-then-down button and anything else to
            // down-then-across, since the two buttons share one group.
            if (m_viewPrinter[0].isPrintByColumns()) {
                m_acrossRadionButton.setSelected(true);
            }
            else {
                m_downRadionButton.setSelected(true);
            }

            // Only repeat flag 1 is read for the header box, although apply writes the header
            // state to flags 1, 2 and 4 together.
            if (m_viewPrinter[0].isRepeatComponent(1)) {
                m_repeatHeaderCheckBox.setSelected(true);
            }
            else {
               m_repeatHeaderCheckBox.setSelected(false);
            }

            // The title box is checked when flag 8 repeats, or when flag 16 or 32 repeats while
            // the matching subtitle or footnote is visible; otherwise it is cleared.
            if (
                (m_viewPrinter[0].isDataviewTitleVisible() && m_viewPrinter[0].isRepeatComponent(8))
                ||
                (m_viewPrinter[0].isDataviewSubtitleVisible() && m_viewPrinter[0].isRepeatComponent(16))
                ||
                (m_viewPrinter[0].isDataviewFootnoteVisible() && m_viewPrinter[0].isRepeatComponent(32))

                || m_viewPrinter[0].isRepeatComponent(8)
               ) {
                m_repeatTitleCheckBox.setSelected(true);
            }
            else {
                m_repeatTitleCheckBox.setSelected(false);
            }

            // The zoom value is set before the scale-type switch, because case 0 overwrites it
            // with 100.
            m_zoomNumericSpinBox.setIntValue(m_viewPrinter[0].getPrintZoomFactor());
            // A page count of zero or less would be outside the spin box range of 1 to 9999, so it
            // is shown as 1. For example, a stored tall count of 0 displays as 1 pages tall.
            if (m_viewPrinter[0].getFitToNumPagesTall() > 0)
                m_heightNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesTall());
            else
                m_heightNumericSpinBox.setIntValue(1);
            if (m_viewPrinter[0].getFitToNumPagesWide() > 0)
                m_widthNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesWide());
            else
                m_widthNumericSpinBox.setIntValue(1);
            // Scale type 0 selects zoom at 100, type 1 selects zoom with the stored factor, type 2
            // selects fit-to-pages; any other value leaves the default zoom selection from _init.
            switch (m_viewPrinter[0].getGridViewPrintScaleType()) {
            case 0:
                m_zoomRadioButton.setSelected(true);
                m_zoomNumericSpinBox.setEnabled(true);
                m_zoomNumericSpinBox.setIntValue(100);
                m_fullFitRadioButton.setSelected(false);
               break;
            case 1:
                m_zoomRadioButton.setSelected(true);
                   m_zoomNumericSpinBox.setEnabled(true);
                break;
            case 2:
                m_fullFitRadioButton.setSelected(true);
                m_widthNumericSpinBox.setEnabled(true);
                m_heightNumericSpinBox.setEnabled(true);
                       break;
            default:
                break;
            }
        }
        else
        {
            // Graph scale type 0 is actual size with both check boxes disabled; 3 is fit to page
            // without keeping the ratio; 4 is fit to page with the ratio box checked. Other values
            // leave both radio buttons unselected.
            switch (m_viewPrinter[0].getGraphPrintScaleType()) {
                case 0:
                   m_actualSizeRadioButton.setSelected(true);
                   m_graphFitToRadioButton.setSelected(false);
                   m_pRatioCheckBox.setEnabled(false);
                   m_pFontSizeCheckBox.setEnabled(false);
                   break;
                case 3:
                   m_graphFitToRadioButton.setSelected(true);
                   break;
                case 4:
                   m_graphFitToRadioButton.setSelected(true);
                   m_pRatioCheckBox.setSelected(true);
                   m_pRatioCheckBox.setEnabled(true);
                   m_pFontSizeCheckBox.setEnabled(true);
                   break;
                default:
                   break;
            }
            // A stored font scale of -1 checks the preserve-font-size box; any other value clears
            // it.
            if(m_viewPrinter[0].getScaleFontSize() == -1){
        		m_pFontSizeCheckBox.setSelected(true);
        	}
        	else{
        		m_pFontSizeCheckBox.setSelected(false);
        	}
       }
   }

    /** Catch the actions when the buttons are pushed */
    public void actionPerformed(ActionEvent e) {

               // Each radio branch acts only when its button ends up selected, and the pair in
               // each group switch which inputs are usable: zoom enables only the zoom box, fit
               // enables only the width and height boxes.
               if (e.getSource() == m_zoomRadioButton) {
           if (m_zoomRadioButton.isSelected()) {
            m_zoomNumericSpinBox.setEnabled(true);
            m_widthNumericSpinBox.setEnabled(false);
            m_heightNumericSpinBox.setEnabled(false);
           }
            } else if (e.getSource() == m_fullFitRadioButton) {
           if (m_fullFitRadioButton.isSelected()) {
               m_widthNumericSpinBox.setEnabled(true);
               m_heightNumericSpinBox.setEnabled(true);
               m_zoomNumericSpinBox.setEnabled(false);
           }
           } else if (e.getSource() == m_graphFitToRadioButton) {
               // For a graph, the two preserve check boxes are enabled exactly while fit to page
               // is selected; the actual-size branch below sets the opposite, so either button
               // keeps the same rule.
               m_pRatioCheckBox.setEnabled(m_graphFitToRadioButton.isSelected());
               m_pFontSizeCheckBox.setEnabled(m_graphFitToRadioButton.isSelected());
        } else if (e.getSource() == m_actualSizeRadioButton) {
               m_pRatioCheckBox.setEnabled(!m_actualSizeRadioButton.isSelected());
               m_pFontSizeCheckBox.setEnabled(!m_actualSizeRadioButton.isSelected());
        }
      } // actionPerformed

    /**
   * Apply the changes in the page setup sheet panel to all the view printers.
   */
    public void apply() {

      // Each printer receives the same values, all read from the widgets at the moment apply is
      // called.
      for (int i=0; i<m_viewPrinter.length; i++) {
       // the page order buttons only exist for non-graph views
       if (m_acrossRadionButton != null)
        m_viewPrinter[i].setPrintByColumns(m_acrossRadionButton.isSelected());
           // Within a graph, if neither radio button is selected, no scale type is written and the
           // printer keeps its previous one.
           if (m_viewType == 2) {
        if (m_actualSizeRadioButton.isSelected()) {
            m_viewPrinter[i].setGraphPrintScaleType(0);
        } else if (m_graphFitToRadioButton.isSelected()) {
            if (m_pRatioCheckBox.isSelected()) {
            m_viewPrinter[i].setGraphPrintScaleType(4);
            } else {
            m_viewPrinter[i].setGraphPrintScaleType(3);
            }
        }
           }
           else
           {
        // The single header box drives repeat flags 1, 2 and 4, and the title box drives flags 8,
        // 16 and 32, so those flags are always written as two groups of three equal values.
        m_viewPrinter[i].setRepeatComponent(1,
            m_repeatHeaderCheckBox.isSelected());
        m_viewPrinter[i].setRepeatComponent(2,
            m_repeatHeaderCheckBox.isSelected());
        m_viewPrinter[i].setRepeatComponent(4,
            m_repeatHeaderCheckBox.isSelected());
        m_viewPrinter[i].setRepeatComponent(8,
            m_repeatTitleCheckBox.isSelected());
        m_viewPrinter[i].setRepeatComponent(16,
            m_repeatTitleCheckBox.isSelected());
        m_viewPrinter[i].setRepeatComponent(32,
            m_repeatTitleCheckBox.isSelected());
        if (m_zoomRadioButton.isSelected()) {
            // Typing 100 stores type 0 instead of type 1, so the stored zoom factor is left
            // unchanged in that case.
            if (m_zoomNumericSpinBox.getIntValue() == 100) {
            // zoom 100% is the same as natural size
            m_viewPrinter[i].setGridViewPrintScaleType(0);
            } else {
            m_viewPrinter[i].setGridViewPrintScaleType(1);
            // If the buddy text is empty or not numeric after the '%' is removed, getIntValue
            // gives the spin box model's value instead.
            int zoom = m_zoomNumericSpinBox.getIntValue();
            // Values under 10 are raised to 10 before storing. For example, a box showing "5%"
            // parses to 5 and is saved as 10; 150 is saved unchanged.
            if (zoom < 10) zoom = 10;
            m_viewPrinter[i].setPrintZoomFactor(zoom);
            }
        } else if (m_fullFitRadioButton.isSelected()) {
            // Full fit page option
            m_viewPrinter[i].setGridViewPrintScaleType(2);
            // Unlike zoom, the page counts are written as the stock spin boxes report them, with
            // no lower bound applied here.
            m_viewPrinter[i].setFitToNumPagesTall(m_heightNumericSpinBox.getIntValue());
            m_viewPrinter[i].setFitToNumPagesWide(m_widthNumericSpinBox.getIntValue());
        }
           }
      }
    } // apply

    /**
     * Returns the BoxLayout size computed by the superclass with no change.
     */
    public Dimension getPreferredSize() {
        Dimension dim;
        dim = super.getPreferredSize();
        return dim;
    }

      /**
       * A null array keeps the current printers but still rebuilds; the view type read in the
       * constructor is reused for the rebuild.
       */
      public void setViewPrinter(ViewPrinter[] viewPrinter) {
        if (viewPrinter != null) {
       m_viewPrinter = viewPrinter;
        }
        _init();
      }

      public void setLocale(Locale locale) {
        super.setLocale(locale);
        // While JPanel's constructor runs, field initializers have not yet run, so m_bSuperCalled
        // reads false then; a setLocale call made during superclass construction therefore returns
        // before touching the bundle or the printers.
        if (!m_bSuperCalled) {
            return;
        }
        // A locale change reloads the strings and rebuilds the whole layout, which also reloads
        // values from the first printer.
        updateResourceBundle(locale);

    _init();
      }

      private void updateResourceBundle(Locale locale) {
        // A null locale falls back to the JVM default locale when choosing the bundle.
        if ( locale != null )
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
    }

    /**
     * Element 0 supplies locale, view type and the initial widget values; every element is written
     * by apply.
     */
    protected UIViewPrinter[] m_viewPrinter;

    protected JPanel m_pageOrderPanel;
    protected JLabel m_pageOrderLabel;
    protected JPanel m_mainPanel;
    protected JCheckBox m_repeatHeaderCheckBox;
    protected JCheckBox m_repeatTitleCheckBox;
    protected JRadioButton m_downRadionButton;
    protected JRadioButton m_acrossRadionButton;
    protected JLabel m_downLabel;
    protected JLabel m_acrossLabel;
    protected JPanel m_scalePanel;
    protected JLabel m_scaleLabel;
    protected JRadioButton m_actualSizeRadioButton;
    protected JRadioButton m_graphFitToRadioButton;
    protected JCheckBox m_pRatioCheckBox;
    protected JCheckBox m_pFontSizeCheckBox;
    protected JRadioButton m_zoomRadioButton;
    protected JRadioButton m_fullFitRadioButton;
    protected MyNumericSpinBox m_zoomNumericSpinBox;
    protected JLabel m_zoomLabel;
    protected NumericSpinBox m_widthNumericSpinBox;
    protected JLabel m_widthLabel;
    protected NumericSpinBox m_heightNumericSpinBox;
    protected JLabel m_heightLabel;
    protected boolean  m_bHelpEnabled;
    protected ErrorHandler m_eh;
    protected String m_strHelpContextID;
    private ResourceBundle rBundle;
    private boolean m_bSuperCalled = true;
    /**
     * Holds the first printer's type: 2 builds the graph layout and any other value builds the
     * table or crosstab layout, with 0 choosing the crosstab strings.
     */
    private int m_viewType;

      /**
       *  Text field buddy of the zoom spin box, showing the value with a trailing '%'
       */
      static class MySpinBuddy  extends JTextField implements SpinBuddy {
        final PageSetupSheetPanel owner;

        int position;
        MyNumericSpinBox m_myNumericSpinBox;
        NumberLocaleDocument m_numberLocaleDocument ;
        /**
         * The spin box argument is stored so the buddy knows its control; the owner is kept but
         * this class does not read it.
         */
        MySpinBuddy(PageSetupSheetPanel owner, MyNumericSpinBox myNumericSpinBox) {
            super();
            this.owner = owner;

            // The document uses the JVM default locale, not the panel locale, to decide which
            // characters form a valid number.
            m_numberLocaleDocument = new NumberLocaleDocument(null,this,Locale.getDefault());
            this.setBorder(null);
            setDocument(m_numberLocaleDocument);
            m_myNumericSpinBox = myNumericSpinBox;
            addKeyListener(new PageSetupSheetPanelClosure(this));
        }
        /**
         * Replaces the whole text and then appends '%'. Both inserts pass through
         * NumberLocaleDocument's filter: "150" is accepted into empty text, then '%' is let
         * through at length 3, giving "150%". A four-digit value such as 1000 is shown without
         * '%', because the filter refuses anything once the text holds four characters.
         */
        public void setValue(Object obj) {
            try {
            m_numberLocaleDocument.remove(0,m_numberLocaleDocument.getLength());
            m_numberLocaleDocument.insertString(0,obj.toString(),null);
            m_numberLocaleDocument.insertString(m_numberLocaleDocument.getLength(),"%",null);//add '%' here
            }
            catch (BadLocationException e) {
                return ;
            }

        }




      } // MySpinBuddy

      /**
       * Filters every insertion into the text field, letting through only text that still parses
       * fully as a number, plus a single trailing '%'.
       */
      static class NumberLocaleDocument extends PlainDocument
      {
          final PageSetupSheetPanel owner;

        private char Minus;
        private char Dec;
        private JTextField m_text;

          public NumberLocaleDocument(PageSetupSheetPanel owner,JTextField text,Locale locale)
          {
              super();
              this.owner = owner;

            m_text=text;
             // The cast assumes the locale's number format is a DecimalFormat; grouping is turned
             // off so separators such as ',' make the parse stop short and are rejected.
             m_format = (DecimalFormat)NumberFormat.getNumberInstance(locale);
              Minus = m_format.getDecimalFormatSymbols().getMinusSign();
          Dec=m_format.getDecimalFormatSymbols().getDecimalSeparator();
          m_format.setGroupingUsed(false);
          }

          public void insertString(int offs, String str, AttributeSet a)throws BadLocationException {

        try {

            // The candidate text starts from the field's current text, not from this document, so
            // the field passed in must be the one using this document.
            StringBuffer newText  =new StringBuffer(m_text.getText());

            //compose the newText to validate

            // Can only insert up to 4 characters i.e. 999%
            if( newText.length()==4) return;
            // At three characters only '%' may still be added. For example, with "250" the '%' is
            // accepted, while with "25%" typing another digit is refused.
            if( newText.length()==3 && !str.equals("%"))
                return;


            // The trailing '%' is dropped from the candidate so the number part can be parsed on
            // its own.
            if (m_text.getText().endsWith("%"))
                newText=new StringBuffer(m_text.getText().substring(0,m_text.getText().length()-1));
            // When no '%' exists yet, '%' is inserted as-is at any offset without parsing.
            if(!m_text.getText().endsWith("%") && str.equals("%"))//allow to insert  "%" char firstly
                {   super.insertString(offs,str,a);//add the char to doc directly
                    return;
                }
            // Candidate example: text "5%" with "0" typed at offset 1 becomes "5" then "50", which
            // parses fully, so the digit is accepted.
            newText.insert( offs,  str);


            ParsePosition pp=new ParsePosition(0);
            m_format.parse(newText.toString(),pp);
            // The parse must consume the whole candidate; '.' and '-' are refused outright even
            // though a partial number such as "1." could parse, so only whole non-negative values
            // can be typed.
            if(pp.getIndex()!=newText.length()||str.equals(".")
            ||str.equals("-"))return;




          super.insertString(offs, str, a);


        } catch (Exception ex) {

        }
          }
          private DecimalFormat m_format;
      }
      /**
       *  Spin box model holding the zoom value
       */
      class MySpinBoxModel   implements SpinBoxModel {

        /**
         * The current counter value; SpinBox reads it back through the element objects this model
         * returns.
         */
        int m_value;

        /**
         * Stepping up caps the value at 999 and stepping down floors it at 0, so repeated steps
         * never leave 0 to 999. For example, 999 stepped up stays 999.
         */
        public final Object nextElement() {
          if (m_forward) {
            m_value++;
            if (m_value > 999) m_value = 999;
            } else {
              m_value--;
               if (m_value < 0) {
           m_value = 0;
                }
          }
          return(new Integer(m_value) );
        }

        public boolean hasMoreElements() {
        // Reports no more elements only when stepping down from exactly 10, so spinning down stops
        // at 10; a value already below 10 can still step down to 0.
        if (m_forward == false && m_value == 10) {
              return(false);
        } else {
              return(true);
        }
        }

        public void setIteratingForward(boolean forward) {
        this.m_forward = forward;
        }

        public boolean isIteratingForward() {
        return(m_forward);
        }

        /**
         * A forward skip adds the factor with no upper cap, while a backward skip floors at 0. For
         * example, 995 skipped forward by 10 gives 1005, but 5 skipped back by 10 gives 0.
         */
        public Object skip(int skipFactor) {
          if (this.m_forward) {
            m_value += 1 * skipFactor;
            return(new Integer(m_value));
          } else {
              m_value -= 1 * skipFactor;
           if (m_value < 0) {
            m_value = 0;
              }
              return(new Integer(m_value));
          }
        }

        /**
         * Returns the difference between the cursor offset and the current value; for example,
         * offset 50 with value 20 gives 30.
         */
        public int remainingElements(int cursorOffset) {
        return(cursorOffset - m_value);
        }

        /**
         * Sets the counter directly with no range check, so a stored zoom factor above 999 is kept
         * until the next step clamps it.
         */
        public void setValue(int value) {
        m_value = value;
        }

        public int getValue() {
        return(m_value);
        }

        // True if the spinner is iterating up, false if down.
        // Spinners run up by default, the user needs to
        // set the value to false with setIteratingForward(false)
        // to change this.
        boolean m_forward = true;

      } // End MySpinBoxModel

      /**
       * Pairs the '%' text buddy with the counter model and keeps the two in step: typed text is
       * pushed into the model before each spin, and model changes are pushed out to the buddy.
       */
      static class MyNumericSpinBox  extends  SpinBox {
        final PageSetupSheetPanel owner;
        private MySpinBoxModel mySpinBoxModel;
        private MySpinBuddy mySpinBuddy;

        MyNumericSpinBox(PageSetupSheetPanel owner, int min, int max) {
          super();
          this.owner = owner;
          // The model is an inner class, so it is created through the owner instance; min and max
          // are accepted but the range comes from the model's own clamping.
          mySpinBoxModel = owner.new MySpinBoxModel();
          mySpinBuddy = new MySpinBuddy(owner, this);
          // The buddy is set before the model so it is ready to show the model's value once the
          // model is installed.
          setSpinBuddy(mySpinBuddy);
          setModel(mySpinBoxModel);
        }

        /**
        * Get the int value from the spin box control.
        */

         public int getIntValue() {
             // Reads the visible text rather than the model, so a value typed but not yet spun is
             // still returned.
             String str=mySpinBuddy.getText();
             if(str.endsWith("%"))str=str.substring(0,str.length()-1);
         // A trailing '%' is stripped before parsing. Empty or non-numeric text gives the value
         // held by the model.
         try {
           return(new Integer(str).intValue());
         } catch (NumberFormatException e) {
           return(mySpinBoxModel.getValue());
         }

     }

        /**
        * Set the int value to the spin box control.
        */

         public void setIntValue(int value) {
	 // A call during SpinBox construction, before the model field is assigned, is ignored.
	 if(mySpinBoxModel == null) return;

         	// The installed model is used when it is this class's model type, otherwise the
         	// field's model gets the value.
         	if (getModel() instanceof MySpinBoxModel)
         	    ((MySpinBoxModel)getModel()).setValue(value);
            else
            	mySpinBoxModel.setValue(value);

         // The two events go to the SpinBox base handler directly, bypassing this class's
         // override, so the buddy text is not parsed back into the model while the new value is
         // being shown.
         super.spinButtonSpinning(new SpinButtonEvent
         (this, 1, 2));
         super.spinButtonSpinning(new SpinButtonEvent
            (this, 1, 1));


     }
        /**
         * Before a spin step, any number typed in the buddy is copied into the model, so spinning
         * continues from what the user typed. For example, typed "40%" then one step up gives 41;
         * text that is not numeric leaves the model value as it was.
         */
        public void spinButtonSpinning(SpinButtonEvent e) {

            String str=mySpinBuddy.getText();
        if(str.endsWith("%"))
            str=str.substring(0,str.length()-1);
       Integer it=null;
             try {
           it=new Integer(str);
        }catch (Exception exc) {}
        if (it != null)
            setIntValue(it.intValue());

            // The original event is then handled by the base SpinBox, which steps the model from
            // the value just synchronised.
            super.spinButtonSpinning(e);
       }
      } // class MyNumericSpinBox
}
