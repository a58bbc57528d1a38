package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterJob;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.ViewPrinter;

/**
 * The Print panel class allows the users to choose the print settings.
 */
public class PrintPanel extends PageSelectionPanel {
    /**
     * Constructor
     * @param vp ViewPrinter
     */
    public PrintPanel(ViewPrinter vp) {
        m_viewPrinter = vp;

        // Resources must load before constructPanel, which reads the size and button text from
        // them.
        updateResourceBundle(vp.getDataview().getLocale());

        m_dataAccess = m_viewPrinter.getDataview().getModel().getDataAccess();
        m_dataDirector = m_viewPrinter.getDataview().getModel().getDataDirector();


        constructPanel();
        _init();
    }


    private void constructPanel() {
        super.constructPanel(0);

        String m_strFilename = "";
        m_applicationName = rBundle.getString("title");
        // The panel size comes from the bundle and must parse as integers, or construction throws
        // NumberFormatException.
        int panelWidth = Integer.parseInt(rBundle.getString("PrintPanelWidth"));
        int panelHeight = Integer.parseInt(rBundle.getString("PrintPanelHeight"));
        setPreferredSize(new Dimension(panelWidth,panelHeight));
        // Minimum, preferred and maximum sizes are all equal, so the panel keeps a fixed size in
        // layouts.
        setMinimumSize(getPreferredSize());
        setMaximumSize(getPreferredSize());

         // Add border strut
        add(Box.createVerticalStrut(5));

            // Add page setup button, with a mnemonic
            JPanel p = null;
            m_translatedText = rBundle.getString("pagesetup");
            pageBtn = new JButton(StringUtils.stripMnemonic(m_translatedText));
            pageBtn.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
            p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            p.setAlignmentX(LEFT_ALIGNMENT);
            p.add(pageBtn);
            add(p);

            pageBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Selections are applied before page setup opens so the view printer reflects
                    // the current choice; the result is ignored.
                    apply();

                    // A panel built with no job gets the default job on first use, and that job is
                    // kept for later.
                    if (m_printerJob == null)
                        m_printerJob = PrinterJob.getPrinterJob();

                    ViewPrinter vp[] = new ViewPrinter[1];
                    vp[0] = m_viewPrinter;
                    // A new adapter is made on each click, sharing this panel's dialog and job.
                    PrintDialogsAdapter pda = new PrintDialogsAdapter(m_viewPrinter, m_printDialog, m_printerJob);
                    pda.setHelpProvider(getHelpProvider());
                    pageSetup = new PageSetupDialog(WindowUtils.parentFrame(PrintPanel.this),
                                                     rBundle.getString("pgsetup"), true, vp, pda);

                    pageSetup.setHelpProvider(getHelpProvider());
                    pageSetup.setLocationRelativeTo(pageBtn);
                    pageSetup.setVisible(true);
                }
            });

        // Flush the panels to the upper left corner
        add(Box.createVerticalGlue());
    } // constructPanel



    protected void _init() {
        super._init();

        // Restore the saved range type only when there are pages to choose from
        if (!(m_layerCount == 0 || m_pageCount == 1)) {
            // Range types: 0 is current selections, 1 is all combinations, 2 is selected
            // combinations; apply writes the same codes.
            if (m_viewPrinter.getRangeType() == 0) {
                m_CurrentSelectionsButton.setSelected(true);
            }
            else if (m_viewPrinter.getRangeType() == 1) {
                m_All28Button.setSelected(true);
            }
            else {
                m_SelectedCombinationsButton.setSelected(true);
            }
        }

    } // _init


    protected void setPrintDialog(PrintDialog pd) {
        m_printDialog = pd;
    }




    /**
    * Gets help context ID of this component.
    *
    * @return String containing the help context ID
    */
    public String getHelpContextID() {
        return this.getClass().getName();
    }

    /**
    * Sets Help context ID for this component.
    * <p>
    * Specifies the help context ID to use when showing help topics for this
    * component. This method sets the context ID that is passed to the <code>
    * HelpProvider</code> implementation during a call to its <code>showHelp(
    * HelpContext)</code> method. Note that the interpretation of this property
    * is programmatic (<code>HelpProvider</code>-> implementation-specific),
    * context IDs must be provided to the system at run-time, and must be
    * acceptable to the help provider that this component works with. That is, a
    * particular help provider implementation will be looking for context IDs
    * acceptable to the help data structures it expects.
    *
    * @param helpContextID
    */
    public void setHelpContextID(String helpContextID) {
        m_strHelpContextID = helpContextID;
    }

    /**
    * Sets help-enabled state of this component.
    *
    * @param isEnabled help-enabled state of this component.
    */
    public void setHelpEnabled(boolean isEnabled) {
        m_bHelpEnabled = isEnabled;
    }

    /**
    * Checks the help-enabled state.
    *
    * @return Returns the help-enabled state of this component.
    */
    public boolean isHelpEnabled() {
        return m_bHelpEnabled;
    }

    /**
     * Sets help provider of this component.
     * <p>
     * Specifies the help provider that implements the HelpProvider interface this
     * component works with. The help provider is used to display help topics.
     *
     * @param hp Help provider.
     */
    public void setHelpProvider(HelpProvider hp)
    {
        m_helpProvider = hp;
    }

    /**
     * Gets help provider of this component.
     *
     * @return Returns Help provider of this component.
     */
    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }




    /****************************************************************************
     *
     * DATA ACCESS METHODS
     *
     ***************************************************************************/


    public boolean apply() {
        boolean ok = true;
        int selectType = 0;

        // Save the type of selections to the view printer
        if (m_CurrentSelectionsButton.isSelected()) {
            selectType = 0;
        }
        else if (m_All28Button.isSelected()) {
            selectType = 1;
        }
        else if (m_SelectedCombinationsButton.isSelected()) {
            selectType = 2;

            // Selected combinations needs every layer to have a selection; otherwise nothing is
            // saved and the caller stops.
            if (! isAllLayersSelected())
                return false;
        }

        // The range type is saved before the combinations are built, so it is kept even if
        // building fails.
        m_viewPrinter.setRangeType(selectType);

        try {
            if (selectType == 2) {
                // Build the export vector matrix for the selected matrix
                ok = buildExportVectorArray();

                if (ok) {
                    Vector selectedcombos = buildListExportHPos();
                    m_viewPrinter.setSelectedHPos(selectedcombos);
                }
            }

            if (ok)
                return true;
        }
        catch (Exception ex1) {
        }

        // Failures while building the combination list are ignored and the result is still true,
        // so printing goes ahead.
        return true;
    }

    /**
     * Sets the <code>Locale</code> of this panel and reloads its resources.
     * @param l the <code>Locale</code>
     */
    public void setLocale(Locale l) {
        m_locale = l;
        updateResourceBundle(l);
    }




    /**************************************************************************
     *
     * EVENT HANDLING
     *
     *************************************************************************/


    /**
     * Handles the given action.
     * @param evt Action event.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == m_SelectAllButton)
            selectAllMembers();

        else if (evt.getSource() == m_DeselectAllButton)
            deselectAllMembers();
    }

    void setPrinterJob(PrinterJob pJob) {
        m_printerJob = pJob;
    }


    ////////////////////////////////////////////////////////////////////////////////
    //
    //	UTILITY METHODS
    //
    ////////////////////////////////////////////////////////////////////////////////


    private void displayErrorMessage(String key) {
        String text = rBundle.getString(key);
        new JOptionPane(text, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
                         new ImageIcon(ImageUtils.getImageResource(PrintPanel.class, "images/stop.gif")))
            .createDialog(this, m_applicationName).show();
    } // displayErrorMessage

    protected void updateResourceBundle(Locale l) {
        super.updateResourceBundle(l);

        // Unlike the dialogs, a missing bundle here is not caught and propagates to the caller.
        if (l != null)
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", l);
        else
            rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");

    }



    //
    //	DATA MEMBERS
    //

    protected String m_lastDir = "";
    protected boolean m_bLocalFileAccess = true;
    protected String m_strPath = "";
    protected String m_strFilename = "";
    protected boolean m_bViewIsCrosstab = true;

    private ResourceBundle rBundle;

    protected PrintWriter m_printWriter;

    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled;
    protected HelpProvider m_helpProvider;
    protected Frame m_frame;

    private JLabel m_whereToExportLabel;
    private JLabel m_whatNameLabel;

    // panel and field configurations
    private PrintDialog m_printDialog;
    private PageSetupDialog pageSetup;
    protected ViewPrinter m_viewPrinter;
    protected PrinterJob m_printerJob;

    private JButton pageBtn;
    protected JComboBox m_exportFormatComboBox;
    protected int m_exportFormatComboOffset;
    protected JPanel m_WhereToExportPanel;
    protected JTextField m_WhereToExportTextField;
    protected JTextField m_WhatNameTextField;
    protected JButton m_BrowseButton;
    protected int m_layer;


} // PrintPanel
