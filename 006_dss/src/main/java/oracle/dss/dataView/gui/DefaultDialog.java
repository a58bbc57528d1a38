/*
 * Builds the common frame of a modal, fixed-size dialog: a padded content pane whose south edge
 * holds a button bar with help, an optional preview, OK and cancel buttons. The button labels come
 * from a locale-specific resource bundle. The constructor sets the locale before init runs, so the
 * bundle is loaded by the time init reads the labels. Clicks, Enter on the default OK button,
 * Escape and F1 all reach actionPerformed; OK and cancel hide the dialog, while help and preview
 * leave it open. The other BorderLayout regions of the content pane stay free for other content.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/**
 * Base modal dialog with help, optional preview, OK and cancel buttons.
 */
abstract public class DefaultDialog extends JDialog implements ActionListener
{	    
    private int _BORDER_INSET;
    /**
     * Six pixels of padding on every side of the content pane, matching the six-pixel vertical gap
     * set on its BorderLayout.
     */
    private final Border _sBorder = new EmptyBorder(6, 6, 6, 6);

	private Locale m_locale;
	protected PushButton previewButton;
	protected PushButton okButton;
	protected PushButton cancelButton;
	protected PushButton helpButton; 
	protected boolean showPrevBtn;

    /**
     * Creates an <code> DefaultDialog</code> with the given parameters.
     *
     * @param parent The frame to which the dialog will be positioned.
     * @param showPrevBtn <code>true</code> to show a preview button; <code>false</code> otherwise.
     * @param locale The locale used for the button labels.
     */
    public DefaultDialog(Frame parent, boolean showPrevBtn, Locale locale)
    {
        super(parent, true);
		// The locale has to be set before init, because init reads every button label from the
		// rBundle that setLocale loads.
		setLocale(locale);
		this.showPrevBtn = showPrevBtn;
        setResizable(false);
        init();
    }

    private void init()
    {
        JComponent container = (JComponent) getContentPane();
        container.setLayout(new BorderLayout(0, 6));
        container.setBorder(_sBorder);

        // Under the Oracle look and feel the padded area takes the color scheme's dark color;
        // other looks keep their own background.
        if (UIManager.getLookAndFeel() instanceof OracleLookAndFeel)
        {
            container.setBackground(UIManager
                                     .getColor(ColorScheme.DARK_LOOK));
        }

        JPanel barPanel = new JPanel();
        DataviewDialogBarLayout dbLayout = new DataviewDialogBarLayout(barPanel);
        barPanel.setLayout(dbLayout);

        // The help and preview labels carry a mnemonic marker: the shown text is the stripped
        // label and the key code is parsed from the same string. The OK and cancel labels are used
        // as they are.
        String s =  rBundle.getString("help");
        helpButton = new PushButton(StringUtils.stripMnemonic(s));
        helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
		barPanel.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
        helpButton.addActionListener(this);
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);
        
		if(showPrevBtn) {
            String s1 =  rBundle.getString("preview");
		    previewButton = new PushButton(StringUtils.stripMnemonic(s1));
			previewButton.setMnemonic(StringUtils.getMnemonicKeyCode(s1));
		    previewButton.addActionListener(this);
		    barPanel.add(previewButton, null);
			previewButton.setLeftmost(true);
			previewButton.setRightmost(true);
        }

        okButton = new PushButton(rBundle.getString("OK"));
        barPanel.add(okButton, DialogButtonBar.CONSTRAINT_YES);
        okButton.addActionListener(this);
        okButton.setLeftmost(true);
        okButton.setRightmost(true);

        cancelButton = new PushButton(rBundle.getString("cancel"));
        barPanel.add(cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
        cancelButton.addActionListener(this);
        cancelButton.setLeftmost(true);
        cancelButton.setRightmost(true);

        getContentPane().add(barPanel, BorderLayout.SOUTH);
        // Enter anywhere in the dialog activates OK, which hides the dialog through
        // actionPerformed.
        getRootPane().setDefaultButton(okButton);

        // Escape and F1 are bound while the window has focus, and Swing delivers them with the
        // cancel or help button as the event source. Escape therefore hides the dialog, and F1
        // leaves it open just as a help click does.
        cancelButton.registerKeyboardAction(this, 
                                            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,
                                                                   0),
                                            JComponent.WHEN_IN_FOCUSED_WINDOW);
        helpButton.registerKeyboardAction(this, 
                                          KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                                          JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Invoked when a dialog button is clicked.
     *
     * @param e The event identifier.
     */
    public void actionPerformed(ActionEvent e)
    {
		// Preview and help keep the dialog open; any other source hides it. Without a preview
		// button previewButton is null, and equals(null) is false, so the check falls through.
		if (e.getSource().equals(previewButton))
        {	            
			return;
        }
        else if (e.getSource().equals(helpButton))
        {
			return;
        } else {
            setVisible(false);
		}
    }
    /**
	 * Sets the locale and reloads the resource bundle.
	 * @param l the Locale
	 */
    public void setLocale(Locale l) {
		m_locale = l;
		updateResourceBundle();
	}
	/**
	 * Loads the resource bundle for the current locale.
	 */
    protected void updateResourceBundle() {
		// A null locale loads the bundle for the default locale; a missing bundle leaves rBundle
		// null instead of throwing.
		try {
			if (m_locale != null)
				rBundle = ResourceBundle
						.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",
								m_locale);
			else
				rBundle = ResourceBundle
						.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
		} catch (MissingResourceException e) {
			rBundle = null;
		}
	}
	ResourceBundle rBundle;
	
}
