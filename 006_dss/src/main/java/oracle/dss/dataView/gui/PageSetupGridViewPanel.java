/*
 * Builds a Swing page-setup panel for printing grid-style views. It covers page order, repetition
 * of headers and titles, and scaling either by a zoom percentage or by fitting to a number of
 * pages wide and tall. The constructor stores the printer array and locale bundle, _init lays out
 * every control, and _initiate loads their state from the first printer; apply later writes the
 * chosen settings to every printer in the array. Radio-button events only toggle which spin boxes
 * are enabled. The zoom field is a custom spin box whose text field uses a filtering document that
 * accepts at most three characters before a trailing percent sign.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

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
 * This class provides a panel for the user to provide print settings when the
 * print target is a pivot component.
 */ 

public class PageSetupGridViewPanel extends JPanel implements ActionListener {
	/**
	 * Creates the panel.
	 * 
	 *  @param viewPrinter view printer object on which the panel takes action
	 */
	public PageSetupGridViewPanel(ViewPrinter [] viewPrinter) {
		// The cast succeeds only when the array's runtime type is UIViewPrinter[] or a subtype; an
		// array created as plain ViewPrinter[] throws ClassCastException here even if every
		// element is a UIViewPrinter.
		this((UIViewPrinter [])viewPrinter);
	}
	public PageSetupGridViewPanel(UIViewPrinter [] viewPrinter) 
	{
		// A null array leaves the panel with no child components and no fields set, so none of the
		// controls exist afterwards.
		if (viewPrinter == null)
			return;

		// initialize variables
		m_viewPrinter = viewPrinter;
		// Locale, view type and all initial control values come from element 0 only, so the array
		// must hold at least one printer.
		updateResourceBundle(m_viewPrinter[0].getLocale());
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// The view type is captured once here; setViewPrinter and setLocale rebuild with this same
		// value even if the new printers report a different type.
		m_viewType = viewPrinter[0].getViewPrinterType();
		m_mainPanel = new JPanel();
		m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
		m_mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		this.add( m_mainPanel );
		_init();	
	}
	/**
	 * Rebuilds every control from scratch and then loads their values. Clearing the main panel
	 * first lets setViewPrinter and setLocale call it again without stacking a second copy of the
	 * layout. Each rebuild creates new buttons, so selections made on the earlier instances are
	 * discarded with them.
	 */
	private void _init() {
		m_mainPanel.removeAll();
		// view types 0, 4 and 6 are treated as crosstabs
		m_isCrosstab = (m_viewType == 0 
				|| m_viewType == 4
				|| m_viewType == 6);
		//  Initialize the page order panel //
		m_pageOrderPanel = new JPanel();
		m_pageOrderPanel.setAlignmentX(LEFT_ALIGNMENT);
		m_pageOrderPanel.setLayout(new BoxLayout(m_pageOrderPanel, BoxLayout.Y_AXIS));
		String str = null;
		if( m_isCrosstab)
			str = rBundle.getString("Crosstab Page Order");
		else
			str =  rBundle.getString("Table Page Order");
		m_pageOrderLabel  = new JLabel( str );
		m_pageOrderLabel.setAlignmentX(LEFT_ALIGNMENT);
		// Pinning minimum and maximum to the preferred size stops BoxLayout from stretching the
		// component into spare width or height; the same pattern recurs for each row below.
		m_pageOrderLabel.setMinimumSize(m_pageOrderLabel.getPreferredSize());
		m_pageOrderLabel.setMaximumSize(m_pageOrderLabel.getPreferredSize());
		m_pageOrderPanel.add( m_pageOrderLabel );
		//  add across page order choice //

		final JPanel acrossPanel = new JPanel();
		acrossPanel.setAlignmentX(LEFT_ALIGNMENT);
		acrossPanel.setLayout(new BoxLayout(acrossPanel, BoxLayout.X_AXIS));
		String acrossText = rBundle.getString("Across, then Down");
		// One resource string supplies both the visible text, through stripMnemonic, and the
		// keyboard mnemonic, through getMnemonicKeyCode.
		m_acrossRadionButton = new JRadioButton(StringUtils.stripMnemonic(acrossText));
		m_acrossRadionButton.setMnemonic(StringUtils.getMnemonicKeyCode(acrossText));
		m_acrossRadionButton.getAccessibleContext().setAccessibleName(rBundle.getString("AcrossThenDownADA"));
		m_acrossRadionButton.setAlignmentX(LEFT_ALIGNMENT);
		m_acrossLabel = new JLabel();
		m_acrossLabel.setAlignmentX(LEFT_ALIGNMENT);
		try {
			// The class object only anchors the image lookup, so the GIF is resolved through
			// PageSetupSheetPanel's resources; if that class cannot be loaded, the
			// ClassNotFoundException escapes unchecked through rethrow.
			m_acrossLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.dataView.gui.PageSetupSheetPanel"),"images/across_down.gif")));
		} catch (ClassNotFoundException e) {
			// propagate the checked exception unchanged
			throw rethrow(e);
		}
		acrossPanel.add(m_acrossRadionButton);
		acrossPanel.add(m_acrossLabel);
		acrossPanel.setMinimumSize(acrossPanel.getPreferredSize());
		acrossPanel.setMaximumSize(acrossPanel.getPreferredSize());
		m_pageOrderPanel.add(acrossPanel);

		final JPanel downPanel = new JPanel();
		downPanel.setAlignmentX(LEFT_ALIGNMENT);
		downPanel.setLayout(new BoxLayout(downPanel, BoxLayout.X_AXIS));
		String downText = rBundle.getString("Down, then Across");
		m_downRadionButton = new JRadioButton(StringUtils.stripMnemonic(downText));
		m_downRadionButton.setMnemonic(StringUtils.getMnemonicKeyCode(downText));
		m_downRadionButton.setAlignmentX(LEFT_ALIGNMENT);
		m_downRadionButton.getAccessibleContext().setAccessibleName(rBundle.getString("DownThenAcrossADA"));
		m_downLabel = new JLabel();
		m_downLabel.setAlignmentX(LEFT_ALIGNMENT);
		try {
			m_downLabel.setIcon(new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.dataView.gui.PageSetupSheetPanel"),"images/down_across.gif")));
		} catch (ClassNotFoundException e) {
			// propagate the checked exception unchanged
			throw rethrow(e);
		}
		downPanel.add(m_downRadionButton);
		downPanel.add(m_downLabel);
		downPanel.setMinimumSize(downPanel.getPreferredSize());
		downPanel.setMaximumSize(downPanel.getPreferredSize());
		m_pageOrderPanel.add(downPanel);

		//	 create a group of the two RadioButton //
		ButtonGroup bg = new ButtonGroup();
		bg.add(m_downRadionButton);
		bg.add(m_acrossRadionButton);	


		//	 set up the  Repeat headers Panel //
		JPanel repeatPanel = new JPanel();
		repeatPanel.setLayout(new BoxLayout(repeatPanel, BoxLayout.Y_AXIS));

		String repeatHeaders = rBundle.getString("Repeat headers on every page");
		m_repeatHeaderCheckBox = new JCheckBox(StringUtils.stripMnemonic(repeatHeaders));
		m_repeatHeaderCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(repeatHeaders));
		// The panel listens to this checkbox, but actionPerformed has no branch for it, so
		// toggling it only changes what apply later writes.
		m_repeatHeaderCheckBox.addActionListener(this);
		m_repeatHeaderCheckBox.setAlignmentX(LEFT_ALIGNMENT);
		repeatPanel.add(m_repeatHeaderCheckBox);

		// The title-repeat checkbox is built only for view types 0 and 1, so m_repeatTitleCheckBox
		// stays null otherwise and every later use checks for null first.
		if ( m_viewType == 0	 ||  m_viewType == 1) {
			String repeatTitles = null;
			if( m_isCrosstab)
				repeatTitles =  rBundle.getString("Repeat crosstab title on every page");
			else
				repeatTitles =  rBundle.getString("Repeat table title on every page");
			m_repeatTitleCheckBox = new JCheckBox(StringUtils.stripMnemonic(repeatTitles));
			m_repeatTitleCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(repeatTitles));
			m_repeatTitleCheckBox.addActionListener(this);
			m_repeatTitleCheckBox.setAlignmentX(LEFT_ALIGNMENT);
			repeatPanel.add(m_repeatTitleCheckBox);
		}
		repeatPanel.setMinimumSize(repeatPanel.getPreferredSize());
		repeatPanel.setMaximumSize(repeatPanel.getPreferredSize());
		m_pageOrderPanel.add( repeatPanel);
		m_pageOrderPanel.setMinimumSize(m_pageOrderPanel.getPreferredSize());
		m_pageOrderPanel.setMaximumSize(m_pageOrderPanel.getPreferredSize());
		m_mainPanel.add(m_pageOrderPanel);
		m_mainPanel.add(Box.createVerticalStrut(15));

		//  create a scaling panel //
		m_scalePanel = new JPanel();
		m_scalePanel.setAlignmentX(LEFT_ALIGNMENT);
		m_scalePanel.setLayout(new BoxLayout(m_scalePanel, BoxLayout.Y_AXIS));

		if( m_isCrosstab)
			str =  rBundle.getString("Crosstab Scaling");
		else
			str =  rBundle.getString("Table Scaling");
		m_scaleLabel = new JLabel(str);
		m_scaleLabel.setAlignmentX(LEFT_ALIGNMENT);
		m_scaleLabel.setMinimumSize(m_scaleLabel.getPreferredSize());	 
		m_scaleLabel.setMaximumSize(m_scaleLabel.getPreferredSize());
		m_scalePanel.add( m_scaleLabel);
		m_scalePanel.add(Box.createVerticalStrut(5));

		// Create the zoom radio button and the zoom spinner box   
		JPanel zoomPanel = new JPanel();
		zoomPanel.setLayout(new BoxLayout(zoomPanel, BoxLayout.X_AXIS));
		zoomPanel.setAlignmentX(LEFT_ALIGNMENT);
		String zoom = rBundle.getString("Adjust to");
		m_zoomRadioButton = new JRadioButton(StringUtils.stripMnemonic(zoom));
		m_zoomRadioButton.setMinimumSize( m_zoomRadioButton.getPreferredSize() );
		m_zoomRadioButton.setMaximumSize( m_zoomRadioButton.getPreferredSize() );
		m_zoomRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(zoom));
		// Zoom is the default choice; _initiate may switch to fit mode depending on the printer's
		// scale type.
		m_zoomRadioButton.setSelected(true);
		m_zoomRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("AdjustToADA"));
		// The zoom box is the custom spin box whose text carries a trailing percent sign; the
		// width and height boxes below are plain NumericSpinBox instances built with 1 and 9999.
		m_zoomNumericSpinBox = new MyNumericSpinBox(this, 1,9999);
		m_zoomNumericSpinBox.setPreferredSize(new Dimension(50,22));
		m_zoomNumericSpinBox.setMinimumSize(m_zoomNumericSpinBox.getPreferredSize());
		m_zoomNumericSpinBox.setMaximumSize(m_zoomNumericSpinBox.getPreferredSize());
		m_zoomNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("AdjustToADA"));
		zoomPanel.add(m_zoomRadioButton);
		zoomPanel.add(m_zoomNumericSpinBox );
		m_scalePanel.add(zoomPanel );	

		String fit = rBundle.getString("Fit to");
		m_fullFitRadioButton =  new JRadioButton(StringUtils.stripMnemonic(fit));
		m_fullFitRadioButton.setMnemonic(StringUtils.getMnemonicKeyCode(fit));
		m_fullFitRadioButton.getAccessibleContext().setAccessibleName(rBundle.getString("Fit to"));
		m_fullFitRadioButton.setMinimumSize( m_fullFitRadioButton.getPreferredSize() );
		m_fullFitRadioButton.setMaximumSize( m_fullFitRadioButton.getPreferredSize() );
		m_scalePanel.add(m_fullFitRadioButton);

		//  create Fit to Radio Box panel //
		JPanel fitPanel =  new JPanel();
		fitPanel.setLayout(new BoxLayout(fitPanel,BoxLayout.X_AXIS));
		fitPanel.setAlignmentX(LEFT_ALIGNMENT);
		m_widthNumericSpinBox	= new NumericSpinBox( 1,9999 );	
		m_widthNumericSpinBox.setPreferredSize(new Dimension(50,22));
		m_widthNumericSpinBox.setMinimumSize(m_widthNumericSpinBox.getPreferredSize());
		m_widthNumericSpinBox.setMaximumSize(m_widthNumericSpinBox.getPreferredSize());
		m_widthNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("FitToPagesWideADA"));
		// The fit-to-page boxes start disabled because zoom is preselected; actionPerformed and
		// _initiate enable them when fit mode is chosen.
		m_widthNumericSpinBox.setEnabled(false);
		str =  rBundle.getString("Pages Wide");
		m_widthLabel = new JLabel(StringUtils.stripMnemonic(str));
		m_widthLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(str));
		m_widthLabel.setAlignmentX(LEFT_ALIGNMENT);
		m_widthLabel.setLabelFor(m_widthNumericSpinBox);
		// The 20-pixel strut indents the pages-wide and pages-tall rows under the Fit to button.
		fitPanel.add(Box.createHorizontalStrut(20));
		fitPanel.add(m_widthLabel);
		fitPanel.add(m_widthNumericSpinBox );

		m_scalePanel.add(fitPanel);
		m_scalePanel.add(Box.createVerticalStrut(3));
		JPanel fitHeightPanel = new JPanel();
		fitHeightPanel.setLayout(new BoxLayout(fitHeightPanel, BoxLayout.X_AXIS));
		fitHeightPanel.setAlignmentX(LEFT_ALIGNMENT);
		str = rBundle.getString("Pages Tall");
		m_heightLabel = new JLabel(StringUtils.stripMnemonic(str));
		m_heightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(str));
		m_heightLabel.setAlignmentX(LEFT_ALIGNMENT);
		m_heightNumericSpinBox =  new NumericSpinBox( 1,9999 );
		m_heightNumericSpinBox.setPreferredSize(new Dimension(50,22));
		m_heightNumericSpinBox.setMinimumSize(m_heightNumericSpinBox.getPreferredSize());
		m_heightNumericSpinBox.setMaximumSize(m_heightNumericSpinBox.getPreferredSize());

		m_heightLabel.setLabelFor(m_heightNumericSpinBox);
		m_heightNumericSpinBox.getAccessibleContext().setAccessibleName(rBundle.getString("ByPagesTallADA"));
		m_heightNumericSpinBox.setEnabled(false);
		fitHeightPanel.add(Box.createHorizontalStrut(20));
		fitHeightPanel.add( m_heightLabel);
		fitHeightPanel.add(m_heightNumericSpinBox );

		m_scalePanel.add( fitHeightPanel );

		// to adjust the width for the label //
		int l1 = this.getToolkit().getFontMetrics(m_widthLabel.getFont()).stringWidth(m_widthLabel.getText());	
		int l2 = this.getToolkit().getFontMetrics(m_heightLabel.getFont()).stringWidth(m_heightLabel.getText());
		l1 = Math.max(l1,l2);
		m_widthLabel.setPreferredSize(new Dimension(l1, m_widthLabel.getPreferredSize().height));
		m_widthLabel.setMinimumSize(m_widthLabel.getPreferredSize());
		m_widthLabel.setMaximumSize(m_widthLabel.getPreferredSize());
		m_heightLabel.setPreferredSize(new Dimension(l1, m_heightLabel.getPreferredSize().height));
		m_heightLabel.setMinimumSize( m_heightLabel.getPreferredSize());
		m_heightLabel.setMaximumSize( m_heightLabel.getPreferredSize());
		//  create a group of the two RadioButton //
		ButtonGroup bg2 = new ButtonGroup();
		bg2.add(m_zoomRadioButton);
		bg2.add(m_fullFitRadioButton);
		m_scalePanel.setMinimumSize(m_scalePanel.getPreferredSize());
		m_scalePanel.setMaximumSize(m_scalePanel.getPreferredSize());
		m_mainPanel.add(m_scalePanel);
		m_zoomRadioButton.addActionListener(this);
		m_fullFitRadioButton.addActionListener(this);
		this.setAlignmentX(LEFT_ALIGNMENT);
		m_mainPanel.setAlignmentX(LEFT_ALIGNMENT);
		_initiate();
	}

	/**
	 * Copies the first printer's settings into the controls. JToggleButton.setSelected does not
	 * fire action events, so this method sets the spin boxes' enabled state itself instead of
	 * relying on actionPerformed.
	 */
	private void _initiate() {
		if (m_viewPrinter[0].isPrintByColumns())
			m_acrossRadionButton.setSelected (true);
		else
			m_downRadionButton.setSelected(true);
		// For crosstab view types the header box is always checked, whatever the printer reports
		// for component 1.
		if ( m_viewPrinter[0].isRepeatComponent(1) ||	m_isCrosstab)
			m_repeatHeaderCheckBox.setSelected(true);
		else
			m_repeatHeaderCheckBox.setSelected(false);
		if( m_repeatTitleCheckBox != null){
			// Because && binds tighter than ||, the last clause stands alone: the box is checked
			// whenever component 8 repeats, even with the title hidden, and otherwise when a
			// visible subtitle repeats component 16 or a visible footnote repeats component 32.
			if ((m_viewPrinter[0].isDataviewTitleVisible() && m_viewPrinter[0].isRepeatComponent(8) )
					|| (m_viewPrinter[0].isDataviewSubtitleVisible() && m_viewPrinter[0].isRepeatComponent(16)) 
					|| ( m_viewPrinter[0].isDataviewFootnoteVisible() && m_viewPrinter[0].isRepeatComponent(32)
							|| (m_viewPrinter[0].isRepeatComponent(8)) ))
				m_repeatTitleCheckBox.setSelected(true);
			else
				m_repeatTitleCheckBox.setSelected(false);
		}

		// The zoom value is loaded before the scale-type switch, which overwrites it with 100 for
		// type 0.
		m_zoomNumericSpinBox.setIntValue(m_viewPrinter[0].getPrintZoomFactor());
		// A stored page count of zero or less is shown as 1.
		if ( m_viewPrinter[0].getFitToNumPagesTall() > 0 )
			m_heightNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesTall());
		else
			m_heightNumericSpinBox.setIntValue(1);	
		if ( m_viewPrinter[0].getFitToNumPagesWide() > 0 )
			m_widthNumericSpinBox.setIntValue(m_viewPrinter[0].getFitToNumPagesWide());
		else
			m_widthNumericSpinBox.setIntValue(1);	
		// Scale type 0 means zoom at 100 percent, type 1 a custom zoom factor and type 2 fit to
		// pages, matching what apply writes; any other value leaves the defaults from _init, with
		// zoom selected and the fit boxes disabled.
		switch (m_viewPrinter[0].getGridViewPrintScaleType()){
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
			m_zoomNumericSpinBox.setEnabled(false);
			m_fullFitRadioButton.setSelected(true);
			m_widthNumericSpinBox.setEnabled(true);
			m_heightNumericSpinBox.setEnabled(true);
			break;
		}
	}


	/**
	 * Enables only the spin boxes that belong to the newly selected scaling choice; events from
	 * the repeat checkboxes also arrive here and match neither branch.
	 */
	public void actionPerformed(ActionEvent e)
	{  
		if( e.getSource() == m_zoomRadioButton )
		{
			if(m_zoomRadioButton.isSelected()) {
				m_zoomNumericSpinBox.setEnabled(true);
				m_widthNumericSpinBox.setEnabled(false);
				m_heightNumericSpinBox.setEnabled(false);
			}
		}
		else if( e.getSource() == m_fullFitRadioButton )
		{
			if(m_fullFitRadioButton.isSelected()) {
				m_widthNumericSpinBox.setEnabled(true);
				m_heightNumericSpinBox.setEnabled(true);
				m_zoomNumericSpinBox.setEnabled(false);
			}
		}
	}
	/**   apply 
	 * updates the view printer with the changes made through this panel 
	 */
	public void apply() {
		// Every printer in the array receives the same settings, although the controls were loaded
		// from the first one only.
		for ( int i=0; i < m_viewPrinter.length; i ++) {
			m_viewPrinter[i].setPrintByColumns(m_acrossRadionButton.isSelected());
			// The header checkbox drives components 1, 2 and 4 together, while _initiate reads
			// back only component 1.
			m_viewPrinter[i].setRepeatComponent(1, m_repeatHeaderCheckBox.isSelected());
			m_viewPrinter[i].setRepeatComponent(2, m_repeatHeaderCheckBox.isSelected());
			m_viewPrinter[i].setRepeatComponent(4, m_repeatHeaderCheckBox.isSelected());
			// When no title box was built, components 8, 16 and 32 keep whatever the printers
			// already hold.
			if( m_repeatTitleCheckBox != null){
				m_viewPrinter[i].setRepeatComponent(8, m_repeatTitleCheckBox.isSelected());
				m_viewPrinter[i].setRepeatComponent(16, m_repeatTitleCheckBox.isSelected());
				m_viewPrinter[i].setRepeatComponent(32, m_repeatTitleCheckBox.isSelected());
			}
			if (m_zoomRadioButton.isSelected())
			{
				// A zoom of exactly 100 is stored as scale type 0 without writing a zoom factor,
				// so each printer's previous factor stays in place.
				if( m_zoomNumericSpinBox.getIntValue() == 100)
				{
					m_viewPrinter[i].setGridViewPrintScaleType(0);
				}
				else
				{
					m_viewPrinter[i].setGridViewPrintScaleType(1);
					// Values under 10 are raised to 10: typing 5 stores a factor of 10, while 250
					// is stored unchanged.
					int zoom = m_zoomNumericSpinBox.getIntValue();
					if(zoom < 10)
						zoom = 10;
					m_viewPrinter[i].setPrintZoomFactor(zoom);
				}
			}   
			else if (m_fullFitRadioButton.isSelected())
			{
				// In fit mode the zoom factor is not written, and in zoom mode the page counts are
				// not written, so each keeps its earlier value on the printer.
				m_viewPrinter[i].setGridViewPrintScaleType(2);
				m_viewPrinter[i].setFitToNumPagesTall(m_heightNumericSpinBox.getIntValue() );
				m_viewPrinter[i].setFitToNumPagesWide(m_widthNumericSpinBox.getIntValue() );
			}
		}
	}

	/**
	 * Removes the listeners and releases the components and references held
	 * by this panel.
	 */
	public void cleanUp() {
		super.removeAll();
		this.removeAll();
		m_viewPrinter  = null;
		m_pageOrderPanel  = null;	
		m_pageOrderLabel  = null;
		// Every field used here must still be non-null, so cleanUp can run only once, on a panel
		// that was fully built from a non-null array.
		m_mainPanel.removeAll();
		m_mainPanel = null;
		m_repeatHeaderCheckBox.removeActionListener(this);
		m_repeatHeaderCheckBox.removeAll();
		m_repeatHeaderCheckBox = null;
		if ( m_repeatTitleCheckBox != null) {	
			m_repeatTitleCheckBox.removeActionListener(this);
			m_repeatTitleCheckBox.removeAll();
			m_repeatTitleCheckBox  = null;
		}
		m_downRadionButton.removeAll();
		m_downRadionButton = null;
		m_acrossRadionButton.removeAll();
		m_acrossRadionButton = null;
		m_downLabel = null;
		m_acrossLabel = null;
		m_scalePanel.removeAll();
		m_scalePanel = null;
		m_scaleLabel  = null;
		m_zoomRadioButton.removeActionListener(this); 
		m_zoomRadioButton.removeAll();
		m_zoomRadioButton = null;
		m_fullFitRadioButton.removeActionListener(this); 
		m_fullFitRadioButton.removeAll();
		m_fullFitRadioButton = null;
		// Only the zoom box has extra teardown, which removes its text field's key listener; the
		// width and height boxes are simply dropped.
		m_zoomNumericSpinBox.cleanUp();
		m_zoomNumericSpinBox = null;
		m_zoomLabel = null;
		m_widthNumericSpinBox = null;
		m_widthLabel = null;
		m_heightNumericSpinBox = null;
		m_heightLabel = null;
		m_eh = null;
		m_strHelpContextID = null;
		rBundle = null;		
	}

	public Dimension getPreferredSize ()
	{
		return super.getPreferredSize();
	}

	/**
	 * resets the panel with the view printer to use.
	 */
	public void setViewPrinter(ViewPrinter [] viewPrinter) {
		// A null argument keeps the current printers and only rebuilds the controls from them.
		if (viewPrinter != null) {
			m_viewPrinter = (UIViewPrinter [])viewPrinter;			
		}
		_init();
	}

	public void setLocale(Locale l) {		
		super.setLocale(l);
		// If setLocale runs during superclass construction, m_bSuperCalled still holds its default
		// false because field initializers have not run yet; returning then avoids calling _init
		// before any field or bundle exists.
		if (!m_bSuperCalled)
			return;		
		// After construction, a locale change reloads the bundle and rebuilds every control, so
		// unsaved selections are replaced by the first printer's values.
		updateResourceBundle(l);
		_init();
	}	
	
	/**
	 * A null locale loads the bundle for the JVM default locale.
	 */
	private void updateResourceBundle(Locale l) {
        if ( l != null ) {
            rBundle = ResourceBundle.getBundle(
            		"oracle.dss.dataView.gui.resource.DataviewGUIBundle", l );
        } else {
            rBundle = ResourceBundle.getBundle(
            		"oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
        
    }

	// throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original checked exception is thrown
		// unchanged; the RuntimeException return type only lets callers write throw rethrow(e) so
		// the compiler sees that branch end.
		throw (T) thrown;
	}

	/**
	 * Element 0 supplies the locale, view type and initial state; apply writes to every element;
	 * cleanUp sets the field to null.
	 */
	protected UIViewPrinter [] m_viewPrinter;	//  the print settings object 

	protected JPanel m_pageOrderPanel;				//  Page order panel
	protected JLabel m_pageOrderLabel;				//  Page order label 
	protected JPanel m_mainPanel;
	protected JCheckBox  m_repeatHeaderCheckBox;	//  Repeat Headers Check Box
	/**
	 * Null unless the view type is 0 or 1.
	 */
	protected JCheckBox  m_repeatTitleCheckBox;		//  Repeat Title Check Box
	protected JRadioButton m_downRadionButton; 		//  radio button
	protected JRadioButton m_acrossRadionButton; 	//  radio button
	protected JLabel m_downLabel;					//  page order gif
	protected JLabel m_acrossLabel;
	protected JPanel m_scalePanel;					//  Page Scaling panel
	protected JLabel m_scaleLabel;					//  Scaling label
	protected JRadioButton m_zoomRadioButton ;	  	//  zoom radio button
	protected JRadioButton m_fullFitRadioButton;    //  full fit radio button
	protected MyNumericSpinBox m_zoomNumericSpinBox; //  zoom numeric spin box
	protected JLabel m_zoomLabel;					//  label for%
	protected NumericSpinBox m_widthNumericSpinBox; //  width spin box
	protected JLabel m_widthLabel;				
	protected NumericSpinBox m_heightNumericSpinBox;//  height spin box
	protected JLabel m_heightLabel;
	protected boolean		   m_bHelpEnabled;
	protected ErrorHandler	   m_eh;
	protected String		   m_strHelpContextID;

	/**
	 * Declared true, but it reads false while the superclass constructor runs, which is the case
	 * setLocale tests for.
	 */
	private boolean m_bSuperCalled = true;
	private int m_viewType;  // used to keep the value of view type
	/**
	 * True for view types 0, 4 and 6; it selects the crosstab wording and forces the header box
	 * checked in _initiate.
	 */
	private boolean m_isCrosstab;
	/**
	 * Reloaded by setLocale and set to null by cleanUp.
	 */
	private ResourceBundle rBundle; 

	/**
	 * This class is SpinBuddy text field 
	 * 
	 */
	static class MySpinBuddy extends JTextField implements SpinBuddy {
		MySpinBuddy(PageSetupGridViewPanel  pageSetupGridViewPanel, MyNumericSpinBox numericSpinBox) {
			super();		
			this.pageSetupPanel = pageSetupGridViewPanel;
			// The document parses numbers with the JVM default locale rather than the panel's
			// locale, and it receives no panel reference.
			m_numberLocaleDocument = new NumberLocaleDocument(null, this, java.util.Locale.getDefault());
			this.setBorder(null);
			this.setDocument(m_numberLocaleDocument);	
			m_myNumericSpinBox = numericSpinBox;
			// A PageSetupGridViewPanelClosure built around this field is registered as its key
			// listener; cleanUp removes it again.
			m_keyAdapter = new PageSetupGridViewPanelClosure(this);
			this.addKeyListener(m_keyAdapter);
		}
		public void cleanUp(){
			this.removeKeyListener(m_keyAdapter);
			m_numberLocaleDocument = null;
			m_keyAdapter = null;
		}		
		/**
		 * Replaces the whole text with the value's string followed by "%", so 150 shows as "150%".
		 * Both inserts go through NumberLocaleDocument, whose length checks look at the existing
		 * text, so for 1000 the digits are inserted but the percent sign is refused. Location
		 * errors are ignored.
		 */
		public void setValue(Object o)
		{
			try
			{
				m_numberLocaleDocument.remove(0, m_numberLocaleDocument.getLength());
				m_numberLocaleDocument.insertString(0,o.toString(),null);
				m_numberLocaleDocument.insertString(m_numberLocaleDocument.getLength(),"%",null);
			}
			catch (BadLocationException be)
			{}
		}
		final PageSetupGridViewPanel pageSetupPanel;  // reference to the parent model
		int position;
		MyNumericSpinBox m_myNumericSpinBox;
		NumberLocaleDocument     	m_numberLocaleDocument;
		KeyAdapter m_keyAdapter;
	}	


	class MySpinBoxModel implements SpinBoxModel {
		/**
		 * Steps the value by one in the current direction, clamping at 999 going up and at 0 going
		 * down; stepping forward from 999 stays at 999.
		 */
		@Override
		public final Object nextElement() {
			if ( m_forward ) {
				m_value++;
				if ( m_value > 999 ) {
					m_value = 999;
				}
			}
			else { 
				m_value--;
				if ( m_value < 0 ) {
					m_value = 0;
				} 
			}
			return new Integer(m_value);
		}
		/**
		 * Reports no more elements only when stepping backward at exactly 10, so downward spinning
		 * stops at 10 while upward spinning never reports an end; a value already below 10 is not
		 * held by this check.
		 */
		@Override
		public boolean hasMoreElements() {
			if ( m_forward == false && m_value == 10 ) {
				return false;
			} 
			return true;
		}
		public void setIteratingForward( boolean forward ) {
			m_forward = forward;
		}
		public boolean isIteratingForward(){
			return m_forward;
		}

		/**
		 * Forward skips add numElements with no upper clamp; backward skips clamp at 0, so
		 * skipping 5 back from 3 gives 0.
		 */
		@Override
		public Object skip(int numElements) {
			if ( m_forward ) {
				m_value += 1*numElements;
				return new Integer(m_value);
			}
			m_value -= 1*numElements;
			if ( m_value  < 0 ) 
			{
				m_value = 0;
			}
			return new Integer(m_value);
		}
		/**
		 * For example, 20 with a current value of 15 gives 5.
		 */
		@Override
		public int remainingElements(int numElements) {
			return  numElements - m_value;
		}

		/**
		 * Stores any int without clamping; setIntValue uses it to load printer values such as the
		 * zoom factor.
		 */
		public void setValue( int value ) {
			m_value = value;
		}
		public int getValue() {
			return m_value;
		}
		int m_value;
		/**
		 * Direction starts forward until setIteratingForward changes it.
		 */
		boolean m_forward = true;
	}
	static class MyNumericSpinBox extends oracle.bali.ewt.spinBox.SpinBox {
		/**
		 * The model is created through the panel instance because MySpinBoxModel is an inner class
		 * that needs an enclosing PageSetupGridViewPanel.
		 */
		MyNumericSpinBox(PageSetupGridViewPanel pageSetupPanel, int i,  int j){
			super();
			this.pageSetupPanel = pageSetupPanel;
			mySpinBoxModel = pageSetupPanel.new MySpinBoxModel();
			mySpinBuddy = new MySpinBuddy(pageSetupPanel, this);
			this.setSpinBuddy(mySpinBuddy);
			this.setModel(mySpinBoxModel);
		}
		/**
		 * Clears the buddy's key listener and both references; afterwards setIntValue returns
		 * early because the model is null.
		 */
		public void cleanUp(){
			mySpinBuddy.cleanUp();
			mySpinBuddy = null;
			mySpinBoxModel = null;			
		}
		/**
		 * Strips one trailing "%" and parses the rest. Empty or non-numeric text falls back to
		 * the value held by the model.
		 */
		public int getIntValue() {
			String str = mySpinBuddy.getText();
			if( str.endsWith("%") )
				str = str.substring(0,str.length()-1);
			try {
				// For example "150%" gives 150, while "abc" gives the model's current value.
				return new Integer( str ).intValue();
			} catch (NumberFormatException e) {
				return mySpinBoxModel.getValue();
			}
		}
		public void setIntValue( int i ) {
			if (mySpinBoxModel == null)
				return;
			// If the base class's model is a MySpinBoxModel it receives the value; otherwise the
			// private model is updated.
			if ( getModel() instanceof MySpinBoxModel )
				((MySpinBoxModel)getModel()).setValue( i );
			else
				mySpinBoxModel.setValue( i );
			// The two events go straight to the base class, bypassing this class's override, which
			// would re-read the old text and call setIntValue again.
			super.spinButtonSpinning(new SpinButtonEvent(this, 1, 2 ));
			super.spinButtonSpinning(new SpinButtonEvent(this, 1, 1 ));
		}
		public void spinButtonSpinning ( SpinButtonEvent ev )
		{
			// Text typed by hand is pushed into the model first, so spinning from an edited "250%"
			// starts at 250; unparsable text leaves the model value unchanged.
			String str = mySpinBuddy.getText();
			if( str.endsWith("%") )
				str = str.substring(0,str.length()-1);
			Integer integer = null;
			try { integer = new Integer( str ); }
			catch (Exception E) {}
			if( integer != null ) 
				setIntValue(integer.intValue());
			super.spinButtonSpinning(ev);	
		}
		private MySpinBuddy mySpinBuddy;
		private MySpinBoxModel mySpinBoxModel;		
		
		final PageSetupGridViewPanel pageSetupPanel;  // reference to the parent model
	}	
	static class NumberLocaleDocument extends PlainDocument {
		public NumberLocaleDocument(PageSetupGridViewPanel pageSetupGridViewPanel, JTextField text, Locale l) {
			super();
			this.pageSetupPanel = pageSetupGridViewPanel;
			m_text = text;
			// The cast requires the locale's number format to be a DecimalFormat; grouping is
			// turned off so text such as "1,000" does not parse to its end and is refused.
			m_format = (DecimalFormat) NumberFormat.getNumberInstance(l);
			Minus = m_format.getDecimalFormatSymbols().getMinusSign();
			Dec = m_format.getDecimalFormatSymbols().getDecimalSeparator();
			m_format.setGroupingUsed(false);
		}
		/**
		 * Filters every insert so that at most three characters can precede a single trailing
		 * percent sign. Refused input is dropped silently, and any exception from the checks or
		 * the insert is swallowed.
		 */
		public void insertString(int pos, String str, AttributeSet a) throws BadLocationException {
			try {			
				StringBuffer buffer = new StringBuffer(m_text.getText());
				// Four characters already present, such as "100%", block every further insert.
				if (buffer.length() == 4)
					return;
				// With three characters and no percent sign, only "%" itself may be added: "123"
				// accepts "%" but not "4".
				if (buffer.length() == 3 && (!m_text.getText().endsWith("%") && !str.equals("%")))
					return;
				// The percent sign is removed from the copy so the number is checked without it,
				// while pos is still applied to that shorter copy.
				if (m_text.getText().endsWith("%")) { 
					buffer = new StringBuffer(m_text.getText().substring(0, m_text.getText().length()-1));
				}
				// A percent sign is accepted at the requested position whenever the text has none
				// yet.
				if (!m_text.getText().endsWith("%") && str.equals("%")) {
					super.insertString(pos, str, a);
					return;
				}
				buffer.insert(pos, str);
				// The insert is kept only if the parser consumes the whole candidate: inserting
				// "a" after "12" stops parsing at index 2 of "12a" and is refused. A single "." or
				// "-" is always refused.
				ParsePosition x = new ParsePosition(0);			
				m_format.parse(buffer.toString(), x);
				if (x.getIndex()==buffer.length() && !(str.equals(".") ||str.equals("-"))) {
					super.insertString(pos, str, a);
				}

			} catch (Exception e) { }
		}
		
		final PageSetupGridViewPanel pageSetupPanel;  // reference to the parent model
		
		private DecimalFormat m_format;
		private JTextField m_text;
		private char Minus, Dec;
	}	
}
