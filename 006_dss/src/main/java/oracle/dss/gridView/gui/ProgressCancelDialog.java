package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dss.gridView.ExportProgressEvent;
import oracle.dss.gridView.ExportProgressListener;
import oracle.dss.gridView.GridViewExcelHTMLExport;

/**
 * ProgressCancelDialog
 *
 * ProgressCancelDialog offers a properly localized progress/cancel
 * dialog for use by Excel and HTML exports dialogs.
 *
 */

public class ProgressCancelDialog extends JEWTDialog implements ExportProgressListener
{
	protected String m_strNote;
	protected Locale m_locale;
	protected boolean bMaximumProgressSet;
	protected String formatArgs[] = new String[2];
	protected int m_totalPages;
	protected int m_pagesComplete;
	protected int m_percentCurrPageComplete;
	protected ResourceBundle rBundle;
	protected GridViewExcelHTMLExport m_exportEngine;
	protected ExportPanel m_exporter;

	private JProgressBar m_progressBar;
	private JLabel m_pageLabel;
	
	private Frame m_frame;

	private JButton m_cancelButton;
	private JPanel m_thePanel;
	private CancelActionListener m_cancelListener;

	/**
	 * Constructor for the progress/cancel button dialog.
	 * @param frame the parent frame
     * @param exporter the export panel to notify when progress is done
     * @param engine the export engine
     * @param locale the locale
	 */	
	public ProgressCancelDialog(Frame frame, ExportPanel exporter, GridViewExcelHTMLExport engine,Locale locale)
	{
		super(frame, null, 0);

		m_frame = frame;	
		m_exporter = exporter;
		m_exportEngine = engine;
    	m_locale = locale;
		setLocale();

    	constructDialog();
		init();
		
		this.addWindowListener( 
			new WindowAdapter() 
			{ 
				// Closing the window acts like Cancel: the engine is stopped when present, and the
				// exporter is always told progress is done.
				public void windowClosing(WindowEvent e) { 
					if( m_exportEngine != null )
						m_exportEngine.cancel();
					m_exporter.setProgressDone(true);
				} 
			} );
	}

	/**
	 * Update progress bar and text message on progress bar.
	 * Event fired from grid view during exporting.
	 * @param e the export progress event
	 */	
	public synchronized void exportProgress(ExportProgressEvent e)
	{
		m_totalPages = e.getTotalPages();
		m_pagesComplete = e.getPagesComplete();
		m_percentCurrPageComplete = e.getPercentCurrentPageComplete();
		if(bMaximumProgressSet == false)
		{
			// The bar counts in hundredths of a page, so 4 pages gives a maximum of 400; it is
			// fixed from the first event only, so a later change in page total does not rescale
			// it.
			m_progressBar.setMaximum(m_totalPages*100);
			bMaximumProgressSet = true;
		}		

		m_strNote = rBundle.getString("Completed x out of y pages.");

		// A page reported at 100 percent counts as finished, so the label shows one more completed
		// page than getPagesComplete returns.
		if(m_percentCurrPageComplete == 100)
			formatArgs[0] = Long.toString(m_pagesComplete+1);
		else
			formatArgs[0] = Long.toString(m_pagesComplete);

		formatArgs[1] = Long.toString(m_totalPages);

		// Whole pages times 100 plus the current page's percent, e.g. 2 pages done and 50 percent
		// into the third gives 250.
		m_progressBar.setValue(m_pagesComplete*100+m_percentCurrPageComplete);
		m_pageLabel.setText(MessageFormat.format(m_strNote,formatArgs));
		
		// export is complete
		if(m_pagesComplete+1==m_totalPages&&m_percentCurrPageComplete==100) 
		{
			m_progressBar.setValue(m_progressBar.getMaximum());
			m_exporter.setProgressDone(true);
			// The method is already synchronized on this, so this inner block takes the same
			// monitor again; notifyAll wakes any thread waiting on this dialog for the export to
			// end.
			synchronized(this)
			{
				notifyAll(); // notify waiting threads
			}
		}
	}
	
	/**
	 * Remove listeners, and other data prior to dialog destruction.
	 */		
	public void dispose()
	{
		// The listener is removed before the superclass disposes the dialog.
		m_cancelButton.removeActionListener(m_cancelListener);
		super.dispose();
	}

	/**
	 * Update locale for this dialog.
	 */		
	private void setLocale()
	{
		// The bundle must be loaded here, before init reads the title and button strings from it.
		super.setLocale(m_locale); 
		updateResourceBundle(m_locale);
	}

	/**
	 * Load intl strings.
	 * @param l the locale
	 */		
	private void updateResourceBundle(Locale l)
	{
		// A null locale falls back to the default-locale bundle.
		if(l != null)
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle",l);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
	}

	/**
	 * Create dialog, and listener for user interaction
	 */
	private void constructDialog()
	{			
	 	m_cancelButton = new JButton();
	 	m_cancelListener = new CancelActionListener();
	 	m_cancelButton.addActionListener(m_cancelListener);
		addCustomButton(m_cancelButton);

		setModal(true);
		setResizable(false);
		setSize(350,140);
		setPreferredSize(350,140);
		m_pageLabel = new JLabel();
		m_progressBar = new JProgressBar(SwingConstants.HORIZONTAL);
		m_progressBar.setStringPainted(true);

		m_thePanel = new JPanel(new BorderLayout(5,5));
		m_thePanel.add(m_progressBar, BorderLayout.CENTER);
		m_thePanel.add(m_pageLabel, BorderLayout.NORTH);
		
		setContent(m_thePanel);
	}

	/**
	 * More initialization
	 */
	private void init()
	{
		setTitle(rBundle.getString("Exporting to Excel"));
		String cancelString = rBundle.getString("Cancel");
		m_cancelButton.setText(cancelString);
		// m_percentCurrPageComplete is still 0 at construction, so the bar starts empty.
		m_progressBar.setValue(m_percentCurrPageComplete);
	}	


	class CancelActionListener implements ActionListener
	{
			public void actionPerformed(ActionEvent ae)
			{
				// The engine may be null; the exporter is dereferenced without a check and so must
				// be non-null.
				if( m_exportEngine != null )
					m_exportEngine.cancel();
				m_exporter.setProgressDone(true);
			}
	}
}
