package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.help.HelpContext;

/**
 * Dataview print dialog. It shows the print panel, which lets the user choose
 * the pages to print and open the page setup, and then prints the view.
 *<p>
 * Developers can display it via their own button or menu. But in order for
 * it to work properly, the ViewPrinter and PrinterJob parameters must be set properly.
 *
 */
public class PrintDialog extends DefaultDialog implements HelpContext {
    /**
     * Construct a Dataview print dialog whose parent is the specified <code>Frame</code>. By default, the system
     * print dialog is displayed. The developer can call the <code>setSystemPrintDialogDisplayed()</code> method to
     * not display it.
     *
     * @param f <code>Frame</code> to be the parent of the dialog
     * @param printer <code>ViewPrinter</code> to be used for the print dialog
     */
    public PrintDialog(Frame f, ViewPrinter printer) {
        super(f, true, printer.getDataview().getLocale());
        constructPanel(printer);

        // The system printer job is created only after constructPanel, so the print panel receives
        // a null job here and creates its own default job when page setup is opened.
        m_printerJob = PrinterJob.getPrinterJob();

        // A view printer without a page format gets the job's default page, so later printing and
        // page setup always have a format to work with.
        if (_printer.getPageFormat() == null)
            _printer.setPageFormat(m_printerJob.defaultPage());

        // The adapter shares this dialog's printer job, so settings chosen in the system print
        // dialog carry over to printing from preview.
        m_adapter = new PrintDialogsAdapter(printer, this, m_printerJob);
    }

    /**
     * Construct a Dataview print dialog whose parent is the specified <code>Frame</code> using
     * the specified <code>PrinterJob</code>. By default, the system
     * print dialog is displayed. The developer can call the <code>setSystemPrintDialogDisplayed()</code> method to
     * not display it.
     *
     * @param f <code>Frame</code> to be the parent of the dialog
     * @param printer <code>ViewPrinter</code> to be used for the print dialog
     * @param printerjob <code>PrinterJob</code> to be used for the print dialog
     */
    public PrintDialog(Frame f, ViewPrinter printer, PrinterJob printerjob) {
        super(f, true, printer.getDataview().getLocale());

        // Unlike the other constructor, the job is stored before constructPanel, so the print
        // panel receives this same job.
        m_printerJob = printerjob;
        constructPanel(printer);
        m_adapter = new PrintDialogsAdapter(printer, this, m_printerJob);

    }

    /**
     * Processes system events occurring on this component.
     *
     * @param e   Swing ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(previewButton)) {
            // Preview opens only when the page selection is valid; otherwise the dialog stays as
            // it is.
            if (m_printPanel.apply()) {
                Frame frame = WindowUtils.parentFrame(this);
                ViewPrinter viewprinter[] = new ViewPrinter[1];
                viewprinter[0] = _printer;
                PreviewDialog pd = new PreviewDialog(frame, getIntlString("Print Preview"), viewprinter, m_adapter);
                pd.setHelpProvider(getHelpProvider());
                pd.setVisible(true);
            }
            return;
        }
        else if (e.getSource().equals(helpButton)) {
            // Display Help dialog

            if (getHelpProvider() == null)
                return;
            else {
                try {
                    if (getHelpProvider() != null)
                        getHelpProvider().showHelp(this);
                }
                catch (HelpUnavailableException ex) {
                }
            }
        }
        else if (e.getSource().equals(okButton)) {
            // Apply the settings and print

            if (!m_printPanel.apply())
                return;

            // Cancelling the system print dialog leaves this dialog open with the settings already
            // applied.
            if (m_sysPrintDialog)
                if (!m_printerJob.printDialog())
                    return;

            // If the view printer refuses to start, the dialog closes without printing and
            // endPrint is not called.
            if (!_printer.startPrint(false)) {
                setVisible(false);
                return;
            }

            // endPrint runs in the finally block so that it is paired with every successful
            // startPrint, even when printing throws.
            try {
                m_printerJob.setPrintable(_printer, _printer.getPageFormat());
                m_printerJob.print();
            }
            catch (PrinterException ex) {
                // A printer failure is only logged through the dataview's error handler; the user
                // gets no message and the dialog still closes.
                _printer.getDataview().getErrorHandler().log("java.awt.print.PrinterException",
                                                             this.getClass().getName(), "actionPerformed(ActionEvent e)");
            }
            finally {
                setVisible(false);
                _printer.endPrint();
            }
            return;
        }
        else if (e.getSource().equals(cancelButton)) {
        }
        // Cancel and any other source fall through to the base dialog's handling.
        super.actionPerformed(e);
    }

    /**
     * Returns the Oracle resource bundle string that is associated with
     * the specified parameter.
     *
     * @param strID String ID of the resource.
     * @return String of the resource.
     */
    public String getIntlString(String strID) {
        return getIntlString(strID, dvStrings);
    }

    /**
     * Returns the Oracle resource bundle string that is associated with
     * the specified parameter.
     *
     * @param strID String ID of the resource.
     * @param rb ResourceBundle value representing the resource bundle to use.
     * @return String of the resource.
     */
    public String getIntlString(String strID, ResourceBundle rb) {
        // Without a loaded bundle, or when a key is missing, the key itself is returned as the
        // display text.
        if (rb == null)
            return strID;

        try {
            return rb.getString(strID);
        }
        catch (MissingResourceException e) {
        }
        return strID;
    }

    /**
     * Sets the <code>Locale</code> of this <code>PrintDialog</code>.
     * <p>
     * A resourcebundle is loaded that contains the text to be displayed.
     * <p>
     * Note: This method should be called before showing the dialog.
     *
     * @param l the <code>Locale</code> to which to set the <code>PrintDialog</code>
     */
    public void setLocale(Locale l) {
        // The locale is stored and then the string bundle reloaded, so text fetched afterwards
        // uses the new locale; controls already built keep their text.
        m_locale = l;
        super.setLocale(m_locale);
        updateResourceBundle(l);
    }

    /**
    * Gets help context ID of this component.
    *
    * @return String containing the help context ID
    */
    public String getHelpContextID() {
        return m_strHelpContextID != null ? m_strHelpContextID : this.getClass().getName();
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
        // The adapter and panel can be null while the constructor is still running, so each is
        // checked before the provider is passed on.
        if (m_adapter != null)
            m_adapter.setHelpProvider(m_helpProvider);
        if (m_printPanel != null)
            m_printPanel.setHelpProvider(m_helpProvider);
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

    /**
     * Sets a value indicating whether to display the system print dialog before printing
     * the data. By default, it is set to true. The system print dialog is used to choose
     * the default printer and the number of copies before the actual printing begins.
     */
    public void setSystemPrintDialogDisplayed(boolean displayed) {
        m_sysPrintDialog = displayed;
    }

    /**
     * Gets a value indicating whether this dialog is set to display the system dialog.
     */
    public boolean isSystemPrintDialogDisplayed() {
        return m_sysPrintDialog;
    }

    protected void updateResourceBundle(Locale l) {
        try {
            if (l != null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", l);
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
        catch (MissingResourceException e) {
            // A missing bundle leaves dvStrings null, which getIntlString treats as "return the
            // key".
            dvStrings = null;
        }
    }

    private void constructPanel(ViewPrinter vp) {
        // The listener is added before the components so it applies every time the dialog is
        // shown.
        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent e) {
                // Each time the dialog is shown, move the focus on from the
                // Cancel button so that the user can tab through the controls.
                cancelButton.transferFocus();
            }
        });

        _printer = vp;
        // The bundle must be loaded before setTitle and before the panel is built, because both
        // read strings from it.
        updateResourceBundle(vp.getDataview().getLocale());
        setTitle(getIntlString("title"));

        setResizable(true);

        m_printPanel = new PrintPanel(vp);
        m_printPanel.setPrintDialog(this);
        m_printPanel.setPrinterJob(m_printerJob);
        GrayPane gp = new GrayPane(m_printPanel);

        getContentPane().add(gp, BorderLayout.CENTER);

        // Get things rolling
        pack();

        // The dialog is centred over the dataview's frame, not over the frame passed to the
        // constructor.
        WindowUtils.centerWindow(this, WindowUtils.parentFrame(vp.getDataview()));
    }

    // Whether the system print dialog should be displayed
    protected boolean m_sysPrintDialog = true;

    protected HelpProvider m_helpProvider;
    protected String m_strHelpContextID;
    protected boolean m_bHelpEnabled;
    private PrinterJob m_printerJob;
    private ViewPrinter _printer;
    private Frame _frame;
    private PrintDialogsAdapter m_adapter;
    private PageSetupDialog pageSetup;
    private PrintPanel m_printPanel;
    private Locale m_locale;
    ResourceBundle dvStrings;
}

// end of PrintDialog class
