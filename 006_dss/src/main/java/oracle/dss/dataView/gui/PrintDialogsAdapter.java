package oracle.dss.dataView.gui;

import java.awt.Frame;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.ewt.help.HelpProvider;
import oracle.dss.dataView.ViewPrinter;

/**
 * Adapter for PrintDialogsProvider.
 * <p>
 * This class implements <code>PrintDialogsProvider</code> as a wrapper class.
 * The reason for implementing <code>PrintDialogProvider</code> is to provide
 * a way for other classes that wish to show dialogs to avoid actually altering
 * <code>Dialogs</code> and <code>Panels</code>.
 *<p>
 * To show the <code>PreviewDialogs</code> one must provide a <code>
 * PrintDialogProvider</code>.  Therefore, <code>PrintDialogsAdapter</code>
 * sets itself up as the wrapper class for dialogs and provides that
 * functionality to a given class.
 *<p>
 *
 */
public class PrintDialogsAdapter implements PrintDialogsProvider, PreviewDialogProvider {
    /**
     * Construct the <code>PrintDialogs</code> adapter to
     * wrap the given dialogues and provide them as a provider
     * to other classes.
     *
     *@param vp     <code>ViewPrinter</code> of the dataview.
     *@param pd     <code>PrintDialog</code> owned by this adapter.
     *@param pj     <code> PrinterJob</code> object.
     */
    public PrintDialogsAdapter(ViewPrinter vp, PrintDialog pd, PrinterJob pj) {
        m_printerJob = pj;
        m_printDialog = pd;
        m_viewPrinter = vp;
        // The bundle is loaded from the dataview's locale at construction; the dialogs this
        // adapter creates use that text.
        setLocale(m_viewPrinter.getDataview().getLocale());

    }

    /**
     * Starts the print process for a given parent frame.
     *
     * @param frame
     * @see java.awt.Frame
     */
    public void showPrintDialog(Frame frame) {

        // A null dialog skips the system print dialog check, but the dialog is still hidden at the
        // end.
        if (m_printDialog != null && m_printDialog.isSystemPrintDialogDisplayed())
            if (!m_printerJob.printDialog()) return; // user cancel printerDialog

        // Printing runs only when the view printer agrees to start; either way the print dialog is
        // hidden afterwards.
        if (m_viewPrinter.startPrint(false)) {
            try {
                m_printerJob.setPrintable(m_viewPrinter, m_viewPrinter.getPageFormat());
                m_printerJob.print();
            }
            catch (PrinterException e) {
                m_viewPrinter.getDataview().getErrorHandler().log("java.awt.print.PrinterException",
                                                                    this.getClass().getName(), "showPrintDialog(Frame f)");
            }
        }
        // endPrint is not called on this path, unlike in PrintDialog's OK handling.
        m_printDialog.setVisible(false);
    }

    /**
     * Responsible for creating and/or showing a <code>
     * PageSetupDialog</code>.
     * <p>
     * The <code>PageSetupDialog</code> can then be shown
     * in the proper context.  The only reason for this method
     * is to allow for private control of <code> PageSetupDialogs
     * </code> from this class.
     *
     * @param frame <code>Frame</code> that this <code>
     * PageSetupDialog</code> should be attached to.
     */
    public void showPageSetupDialog(Frame frame) {
        ViewPrinter viewprinter[] = new ViewPrinter[1];
        viewprinter[0] = m_viewPrinter;
        // A missing bundle leaves dvStrings null, so this call fails with a NullPointerException.
        m_pageSetup = new PageSetupDialog(frame, dvStrings.getString("pgsetup"), true,
                                           viewprinter, this);

        if (m_pageSetup != null)
            m_pageSetup.setHelpProvider(getHelpProvider());
        m_pageSetup.setVisible(true);
    }

    /**
     * Responsible for creating and showing a preview dialog.
     * @param frame Frame that owns the <code>
     * PreviewDialog</code>.
     *
     */
    public void showPreviewDialog(Frame frame) {
        ViewPrinter viewPrinter[] = new ViewPrinter[1];
        viewPrinter[0] = m_viewPrinter;
        // Like page setup, this reads the title from dvStrings and depends on the bundle having
        // loaded.
        PreviewDialog pd = new PreviewDialog(frame, dvStrings.getString("Print Preview"),
                                              viewPrinter, this);
        if (pd != null)
            pd.setHelpProvider(getHelpProvider());
        pd.setVisible(true);
    }

    /**
     * Sets the help provider associated with this object.
     * <p>
     * The help provider is responsible for showing help for the
     * various dialogs.
     *
     * @param hp HelpProvider.
     * @see oracle.bali.ewt.help.HelpProvider
     */
    public void setHelpProvider(HelpProvider hp) {
        m_helpProvider = hp;
    }

    /**
     * Gets the help provider associated with this object.
     *
     * @return Help provider associated with this <code>
     * PrintDialogsAdapter</code>.
     * @see oracle.bali.ewt.help.HelpProvider
     */
    public HelpProvider getHelpProvider() {
        return m_helpProvider;
    }

    /**
     * Sets the <code>Locale</code> of this <code>PrintDialogsAdapter</code>.
     *
     * @param l <code> Locale</code> to set to the <code> PrintDialogsAdapter
     * </code>.
     * @see java.util.Locale
     */
    public void setLocale(Locale l) {
        m_locale = l;
        updateResourceBundle();
    }

    private void updateResourceBundle() {
        try {
            if (m_locale != null)
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", m_locale);
            else
                dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
        }
        catch (MissingResourceException e) {
            dvStrings = null;
        }
    }

    protected HelpProvider m_helpProvider;
    private PrintDialog m_printDialog;
    private PrinterJob m_printerJob;
    private Locale m_locale;
    private PageSetupDialog m_pageSetup;
    private ViewPrinter m_viewPrinter;
    private ResourceBundle dvStrings;

}

// end of PrintDialogsAdapter class
