/*
 * Shows a scrollable preview of the pages produced by one or more UIViewPrinter objects, with a
 * toolbar for zoom and first, previous, next and last navigation. constructPanel builds the
 * widgets and renders the first page into an off-screen ARGB BufferedImage through a
 * PrinterGraphics2DProxy, which an ImageCanvas then displays. actionPerformed renders each newly
 * reached page into a fresh image and then either scales it to fit the viewport or shows it at
 * full size. When the first printer's type is 2 or below, navigation walks each printer's physical
 * pages in turn and wraps to the next logical page after the last printer; the current printer
 * index, per-printer direction flags and a growable per-page data array track that position.
 * Otherwise only the first printer is used and it does its own paging.
 */
package oracle.dss.dataView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.print.PrinterGraphics2DProxy;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.UIViewPrinter;
import oracle.dss.dataView.ViewPrinter;

/**
 * Panel that previews the printed pages of one or more view printers.
 */
public class PreviewPanel extends JPanel implements ActionListener,
FocusListener
{
    /**
     * These values are passed unchanged as the hints argument of Image.getScaledInstance in
     * scaleComponents.
     */
    public static final int SCALE_IMAGE_DEFAULT = 2;
    public static final int SCALE_IMAGE_SMOOTH = 4;

 /**
  * The array must hold at least one printer, because constructPanel reads element 0 for the
  * locale, the page size and the printer type before anything else.
  */
 public PreviewPanel( ViewPrinter[] viewPrinter,
 PrintDialogsProvider pdp )
    {
        // ViewPrinter implements UIViewPrinter, so every ViewPrinter[] is a UIViewPrinter[] and
        // this cast always succeeds.
        constructPanel( (UIViewPrinter[])viewPrinter, pdp );
    }

 public PreviewPanel( UIViewPrinter viewPrinter,
 PrintDialogsProvider pdp )
    {
        // A single printer is wrapped in a one-element array, so every later loop over printers
        // runs once and printer index 0 is the only one used.
        UIViewPrinter[] s =  new UIViewPrinter[1];
        s[0] = viewPrinter;
        constructPanel( s, pdp );
    }
/**
	 *  Sets the locale of the panel and reloads its resource bundle.
	 *
	 * @param locale Locale whose language, country, and variant are used to localize the class
	 */

	public void setLocale( Locale locale )
	{
	    // The component locale is set first; only text read later through getIntlString, such as
	    // the page-number field, picks up the reloaded bundle, while labels built in
	    // constructPanel keep their earlier text.
	    super.setLocale(locale);
	    updateResourceBundle(locale);
	}

    //=============================================================
    // Event listener methods
    //==============================================================

    public void componentResized()
    {
        // Nothing is passed in, so callers invoke this after a size change; only the FitToPage
        // entry (index 1, after "100%" at index 0) needs a refit, because the 100% view has a
        // fixed size.
        if ( m_zoomBox.getSelectedIndex() == 1 )
            scaleComponents();
    }
/**
 *  Invoked when a component gains the keyboard focus. If the last button
 *  gains focus while it is disabled, focus is passed on to the next
 *  component in the focus traversal order.
 *
 * @param focusevent FocusEvent focusevent received
 */

    public void focusGained(FocusEvent focusevent)
    {
        // This listener is registered only on the last-page button, which is disabled once the
        // final page is reached.
        if( focusevent.getSource() == last )
	{
            if( !last.isEnabled() )
	    {
                last.transferFocus();
            }
        }
    }

    /**
     * Required by FocusListener; losing focus needs no action.
     */
    public void focusLost(FocusEvent focusevent)
    {
    }


/**
 * Invoked when an action occurs.
 *
 * @param actionevent Event fired
 */

    public void actionPerformed(ActionEvent actionevent)
    {
        // Each navigation branch follows the same order: move pageNum, render the target page into
        // a new image, refresh the page text, re-lay out the toolbar if the text width changed,
        // show the image in the current zoom mode, then update which buttons are enabled.
        if (actionevent.getSource() == previous)
        {
            pageNum--;

            // In the multi-printer path the page size stays the one read from the first printer,
            // so the new image reuses paperWidth and paperHeight; the page is drawn only when
            // preparePrevPage reports data, otherwise the fresh transparent image is shown blank.
            if ((printers[0].getViewPrinterType() <= 2))
            {
                // Create new print image & graphic objects for the new page to be rendered
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );
                if( preparePrevPage( pageGraphics ) )
                {
                    // preparePrevPage may have moved m_currentViewPrinter to another printer, so
                    // the render goes to whichever printer now owns the page.
                    printers[m_currentViewPrinter].renderPage( pageGraphics );
                }
            }
            else
            {
                // The printer is prepared before the new image exists because the page size is
                // only known afterwards through getViewDimension, and it can differ from page to
                // page.
                printers[0].preparePrevPage( pageGraphics );

                // Resize the print image object if needed
                Dimension d = printers[0].getViewDimension();
                paperWidth = d.width;
                paperHeight = d.height;
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Print the new page
                printers[0].renderPage( pageGraphics );
            }

            // Long.toString gives MessageFormat a plain string, so page 1234 appears as "1234"
            // rather than a locale-grouped "1,234".
            String[] arguments = new String[1];
            arguments[0] = Long.toString(pageNum);
            // If the bundle or the "pageNumber" key is missing, getIntlString returns the key
            // itself, and the field then shows that key as the text.
            String pText = MessageFormat.format(getIntlString("pageNumber"), arguments);

            // Add one space character before and after page text.
            pText = new StringBuffer(String.valueOf(" ")).append(pText).toString();
            // The padding turns, for example, "Page 3" into " Page 3 ", so the text does not touch
            // the field edges.
            pText = new StringBuffer(String.valueOf(pText)).append(" ").toString();
            field.setText( pText );

            // See if toolbar needs to be redistributed
            Dimension d = field.getPreferredSize();
            // The field's maximum size is pinned to its preferred size so BoxLayout does not
            // stretch it; when the text widens, for example going from page 9 to page 10, the cap
            // is raised and the toolbar is laid out again.
            if (d.width != preferredWidth)
            {
                field.setMaximumSize( d );
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = d.width;
            }

            if( m_zoomBox.getSelectedIndex() == 1 )
            {
                scaleComponents();
            }
            else
            {
                // At 100% the page panel is sized to the image plus a 30-pixel margin, and the
                // canvas sits 10 pixels in from the top-left corner.
                pagePanel.setPreferredSize( new Dimension( paperWidth+30, paperHeight+30 ) );
                canvas.setBounds( 10, 10, paperWidth, paperHeight );
                canvas.setSize( paperWidth, paperHeight );
                canvas.setImage( pageImage );
            }

            // The check runs after the move, so the buttons reflect the new position; stepping
            // back leaves a page after the current one, so next and last are re-enabled.
            if (!hasPrevPage())
            {
                previous.setEnabled(false);
                first.setEnabled(false);
            }
            next.setEnabled( true );
            last.setEnabled( true );
        }
        else if (actionevent.getSource() == next)
        {
            previous.setEnabled(true);
            first.setEnabled(true);
            pageNum++;

            if ((printers[0].getViewPrinterType() <= 2))
            {
                // Create new print image & graphic objects for the new page to be rendered
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );
                // The data array must be large enough before pageNum-1 is used as an index below.
                growDataInPages();
                if( prepareNextPage( pageGraphics ) )
                {                                       
                    // The flag records whether this sequential page held data, so preparePrevPage
                    // and prepareNextPage can answer without re-preparing when they cross back
                    // over a printer boundary.
                    m_bDataInPages[(int)pageNum-1] = true;
                    printers[m_currentViewPrinter].renderPage( pageGraphics );
                }
                else
                    m_bDataInPages[(int)pageNum-1] = false;
            }
            else
            {
                printers[0].prepareNextPage( pageGraphics );

                // Resize the print image object if needed
                Dimension d = printers[0].getViewDimension();
                paperWidth = d.width;
                paperHeight = d.height;
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Print the new page
                printers[0].renderPage( pageGraphics );
            }

            String[] arguments = new String[1];
            arguments[0] = Long.toString(pageNum);
            String pText = MessageFormat.format(getIntlString("pageNumber"), arguments);

            // Add one space character before and after page text.
            pText = new StringBuffer(String.valueOf(" ")).append(pText).toString();
            pText = new StringBuffer(String.valueOf(pText)).append(" ").toString();
            field.setText( pText );

            // See if toolbar needs to be redistributed
            Dimension d = field.getPreferredSize();
            if (d.width != preferredWidth)
            {
                field.setMaximumSize( d );
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = d.width;
            }

            if( m_zoomBox.getSelectedIndex() == 1 )
            {
                scaleComponents();
            }
            else
            {
                pagePanel.setPreferredSize( new Dimension( paperWidth+30, paperHeight+30 ) );
                canvas.setBounds( 10, 10, paperWidth, paperHeight );
                canvas.setSize( paperWidth, paperHeight );
                canvas.setImage( pageImage );
            }

            if( !hasNextPage() )
            {
                next.setEnabled( false );
                last.setEnabled( false );
                // Focus moves to the page field so that it does not stay on a button that was just
                // disabled.
                field.requestFocus();
            }
        }
        else if (actionevent.getSource() == first)
        {
            // The wait cursor is pushed down the whole window tree that holds the panel and is
            // restored at the end of this branch, because a full rewind can take many prepare
            // calls.
            setCursor( WindowUtils.getWindow(last), printers[0].getWaitCursor() );
            previous.setEnabled(false);
            first.setEnabled(false);
            next.setEnabled(true);
            last.setEnabled(true);
            pageNum = 1;
            boolean bEnd = false;

            if ((printers[0].getViewPrinterType() <= 2))
            {
                // Create new print image & graphic objects for the new page to be rendered
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Resetting both direction flags makes every printer boundary crossed during the
                // rewind call preparePrevPage on the printer instead of replaying a stored data
                // flag.
                for( int i=0; i<printers.length; i++ )
                {
                    m_bViewPrinterGoToPrev[i] = true;
                    m_bViewPrinterGoToNext[i] = true;
                }
                // bEnd keeps only the result of the final step, which is the first page; if no
                // step runs, it stays false and the image is left blank.
                while( hasPrevPage() == true )
                {
                    bEnd = preparePrevPage( pageGraphics );
                }

                if( bEnd )
                    printers[m_currentViewPrinter].renderPage( pageGraphics );
            }
            else
            {
                // The printer positions itself on its first page; renderFirstPage then draws it
                // into the image created after the size is read.
                printers[0].goToFirstPage( pageGraphics );

                // Resize the print image object if needed
                Dimension d = printers[0].getViewDimension();
                paperWidth = d.width;
                paperHeight = d.height;
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Print the new page
                printers[0].renderFirstPage( pageGraphics );
            }

            String pText;
            String[] arguments = new String[1];
            arguments[0] = Long.toString(pageNum);
            pText = MessageFormat.format(getIntlString("pageNumber"), arguments);

            // Add one space character before and after page text.
            pText = new StringBuffer(String.valueOf(" ")).append(pText).toString();
            pText = new StringBuffer(String.valueOf(pText)).append(" ").toString();
            field.setText( pText );

            // See if toolbar needs to be redistributed
            Dimension d = field.getPreferredSize();
            if (d.width != preferredWidth)
            {
                field.setMaximumSize( d );
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = d.width;
            }

            if( m_zoomBox.getSelectedIndex() == 1 )
            {
                scaleComponents();
            }
            else
            {
                pagePanel.setPreferredSize( new Dimension( paperWidth+30, paperHeight+30 ) );
                canvas.setBounds( 10, 10, paperWidth, paperHeight );
                canvas.setSize( paperWidth, paperHeight );
                canvas.setImage( pageImage );
            }
            setCursor( WindowUtils.getWindow(last), printers[0].getDefaultCursor() );
        }
        else if (actionevent.getSource() == last)
        {
            setCursor( WindowUtils.getWindow(last), printers[0].getWaitCursor() );
            next.setEnabled( false );
            last.setEnabled( false );
            previous.setEnabled( true );
            first.setEnabled( true );
            boolean bEnd = false;

            if ((printers[0].getViewPrinterType() <= 2))
            {
                // Create new print image & graphic objects for the new page to be rendered
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Stepping forward one page at a time keeps pageNum counting and records the data
                // flag of every page passed, so later Previous steps can look those flags up.
                while( true )
                {
                    if( hasNextPage() )
                    {
                        pageNum++;
                        growDataInPages();
                        bEnd = prepareNextPage( pageGraphics );
                        m_bDataInPages[(int)pageNum-1] = bEnd;
                    }
                    else
                        break;
                }
                // Only the page reached at the end is drawn; the pages passed on the way are
                // prepared but not rendered.
                if( bEnd )
                    printers[m_currentViewPrinter].renderPage( pageGraphics );
            }
            else
            {
                printers[0].goToLastPage( pageGraphics );

                // Resize the print image object if needed
                Dimension d = printers[0].getViewDimension();
                paperWidth = d.width;
                paperHeight = d.height;
                pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
		    pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

                // Print the new page
                printers[0].renderLastPage( pageGraphics );
                // The printer jumps straight to its last page, so the page number comes from the
                // printer instead of being counted.
                pageNum = printers[0].getSequentialPageNumber();
            }

            String pText;
            String[] arguments = new String[1];
            arguments[0] = Long.toString(pageNum);
            pText = MessageFormat.format(getIntlString("pageNumber"), arguments);

            // Add one space character before and after page text.
            pText = new StringBuffer(String.valueOf(" ")).append(pText).toString();
            pText = new StringBuffer(String.valueOf(pText)).append(" ").toString();
            field.setText( pText );

            // See if toolbar needs to be redistributed
            Dimension d = field.getPreferredSize();
            if (d.width != preferredWidth)
            {
                field.setMaximumSize( d );
                toolBar.validate();
                toolBar.invalidate();
                preferredWidth = d.width;
            }

            if( m_zoomBox.getSelectedIndex() == 1 )
            {
                scaleComponents();
            }
            else
            {
                pagePanel.setPreferredSize( new Dimension( paperWidth+30, paperHeight+30 ) );
                canvas.setBounds( 10, 10, paperWidth, paperHeight );
                canvas.setSize( paperWidth, paperHeight );
                canvas.setImage( pageImage );
            }
            setCursor( WindowUtils.getWindow(last), printers[0].getDefaultCursor() );
        }
        else if( actionevent.getSource() == m_zoomBox )
        {
            // Switching zoom only redisplays the existing pageImage; no page is rendered again.
            if( m_zoomBox.getSelectedIndex() == 1 )
            {
                scaleComponents();
            }
            else
            {
                pagePanel.setPreferredSize( new Dimension( paperWidth+30, paperHeight+30 ) );
                canvas.setBounds( 10, 10, paperWidth, paperHeight );
                canvas.setSize( paperWidth, paperHeight );
                canvas.setImage( pageImage );
            }
        }
    }

    /* This is used to set the wait cursor for a Swing component
       that may (or may not) be a Container itself. */
    protected void setCursor( Component c,Cursor wc )
    {
        // The cursor is applied to every descendant, because a child that has its own cursor, such
        // as a text field, would otherwise keep showing that cursor instead of the new one.
        c.setCursor( wc );
        if ( c instanceof Container )
        {
            for ( int i=0; i<((Container)c).getComponentCount(); i++ )
                setCursor( ((Container)c).getComponent( i ),wc );
        }
    }

    /**
     * The order of steps matters: the bundle must be loaded before any getIntlString call,
     * printers must be set before init and the hasNextPage check, and the canvas is created only
     * after init has drawn the first page into pageImage.
     */
    private void constructPanel( UIViewPrinter[] vp,
        PrintDialogsProvider pdp )
    {
      try
      {
        printers = vp;  //use it later around next, previous, first, last
        m_pdp = pdp;

	// Localize panel
	updateResourceBundle(vp[0].getLocale());

        setLayout( new BorderLayout() );

        // Create panel
        pagePanel = new JPanel();
        pagePanel.setLayout( null );
        // The first printer's view size becomes the image size; in the multi-printer path it stays
        // fixed for all printers.
        Dimension d = (vp[0]).getViewDimension();
        paperWidth = d.width;
        paperHeight = d.height;
        pagePanel.setBackground( Color.white );
        pagePanel.setPreferredSize( new Dimension( paperWidth+20, paperHeight+20 ) );
        pane = new JScrollPane( pagePanel,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

        // Eleven-pixel struts give margins on the east, west and south sides, while the toolbar
        // takes the north.
        Component rigid = Box.createHorizontalStrut( 11 );
        add( rigid, BorderLayout.EAST );
        rigid = Box.createHorizontalStrut( 11 );
        add( rigid, BorderLayout.WEST );
        rigid = Box.createVerticalStrut( 11 );
        add( rigid, BorderLayout.SOUTH );
        add( pane, BorderLayout.CENTER );

        // Create preview toolBar
        toolBar = new JPanel();
        toolBar.setLayout( new BoxLayout( toolBar, BoxLayout.X_AXIS ) );
        toolBar.setBorder( new EmptyBorder( 3, 3, 5, 3 ) );

	// The resource text carries a mnemonic marker: stripMnemonic removes it for display,
	// getMnemonicKeyCode gives the key, and setLabelFor ties that key to the combo box.
	String zoomString = getIntlString("Zoom:");
        JLabel label = new JLabel( StringUtils.stripMnemonic(zoomString) );
	label.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(zoomString) );

        label.setAlignmentY( Component.CENTER_ALIGNMENT );
        toolBar.add( Box.createHorizontalStrut( 9 ) );
        toolBar.add( label );
        toolBar.add( Box.createHorizontalStrut( 6 ) );
        String[] zoomRatio = { getIntlString("100%"),
        getIntlString("FitToPage") };
        m_zoomBox = new JComboBox( zoomRatio );
        // FitToPage is selected before the listener is added, so this selection does not call
        // actionPerformed while the canvas is still null.
        m_zoomBox.setSelectedIndex( 1 );
        // Capping the combo box at its preferred size stops BoxLayout from stretching it across
        // the toolbar.
        m_zoomBox.setMaximumSize( m_zoomBox.getPreferredSize() );
        m_zoomBox.addActionListener( this );
	m_zoomBox.setAlignmentY( Component.CENTER_ALIGNMENT );
	label.setLabelFor(m_zoomBox);
        toolBar.add( m_zoomBox );

        // Glue between the zoom controls and the page navigation buttons.

        toolBar.add( Box.createHorizontalGlue() );

        // Create the page navigation 'push' buttons.

        first = new PushButton(
        new ImageIcon(ImageUtils.getImageResource(Class.forName(
        "oracle.dss.dataView.gui.ToolBar"), "images/first.gif")));
        // Button images are loaded relative to the ToolBar class through Class.forName, whose
        // checked ClassNotFoundException is handled at the end of this method.
        first.getAccessibleContext().setAccessibleName(dvStrings.getString("First Page"));
        first.setAlignmentY( Component.CENTER_ALIGNMENT );

        toolBar.add( first );
        first.addActionListener( this );
        // The preview opens on page 1, so first and previous start disabled.
        first.setEnabled( false );
        first.setLeftmost( true );

        previous = new JButton(
        new ImageIcon(ImageUtils.getImageResource(Class.forName(
        "oracle.dss.dataView.gui.ToolBar"), "images/prev.gif")));
        previous.getAccessibleContext().setAccessibleName(dvStrings.getString("Previous Page"));
        previous.setEnabled( false );
        previous.addActionListener( this );
        previous.setAlignmentY( Component.CENTER_ALIGNMENT );

        toolBar.add( previous );


        // Add non-editable body text field to show current page number
        field = new JTextField();
        // The field only displays the current page; pageNum is 1 at this point.
        field.setEditable( false );
        field.setAlignmentY( Component.CENTER_ALIGNMENT );
        toolBar.add( field );
        String[] arguments = new String[1];
        arguments[0] = Long.toString(pageNum);
        String pText = MessageFormat.format(getIntlString("pageNumber"), arguments);

        // Add one space character before and after page text.
        pText = new StringBuffer(String.valueOf(" ")).append(pText).toString();
        pText = new StringBuffer(String.valueOf(pText)).append(" ").toString();
        field.setText( pText );

        // Remember the preferred width of the page field so the toolbar
        // can be adjusted when the text changes.
        Dimension d2 = field.getPreferredSize();
        // This width is the baseline that the navigation branches compare against when deciding
        // whether to lay out the toolbar again.
        preferredWidth = d2.width;
        field.setMaximumSize( d2 );

        next = new JButton(
        new ImageIcon(ImageUtils.getImageResource(Class.forName(
        "oracle.dss.dataView.gui.ToolBar"), "images/next.gif")));
        next.getAccessibleContext().setAccessibleName(dvStrings.getString("Next Page"));
        next.addActionListener( this );
        next.setAlignmentY( Component.CENTER_ALIGNMENT );

        toolBar.add( next );

        last = new PushButton(
        new ImageIcon(ImageUtils.getImageResource(Class.forName(
        "oracle.dss.dataView.gui.ToolBar"), "images/last.gif")));
        last.getAccessibleContext().setAccessibleName(dvStrings.getString("Last Page"));
        last.setAlignmentY( Component.CENTER_ALIGNMENT );

        toolBar.add( last );
        last.addActionListener( this );
        last.setRightmost( true );
        toolBar.add( Box.createHorizontalStrut(9) );

        // Add the toolBar to this Panel
        add( toolBar, BorderLayout.NORTH );

        // The first page is rendered by init into this image through the proxy graphics.
        pageImage = new BufferedImage(paperWidth, paperHeight, BufferedImage.TYPE_INT_ARGB);
	pageGraphics = new PrinterGraphics2DProxy( pageImage.createGraphics(), null );

        init( pageGraphics );

	canvas = new ImageCanvas( pageImage );
	canvas.setBorder( new LineBorder( Color.black ) );
	canvas.setBounds( 10, 10, paperWidth, paperHeight );

	// With a single page in total, next and last are disabled from the start.
	if( !hasNextPage() )
	{
	    next.setEnabled(false);
	    last.setEnabled(false);
	}

        pagePanel.add( canvas );
        last.addFocusListener( this );
      }
      catch ( ClassNotFoundException e )
      {
        // The ClassNotFoundException propagates unwrapped even though this method declares no
        // checked exceptions.
        throw rethrow( e );
      }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
        // treats that path as ending.
        throw (T)t;
    }

    /**
    * Used to dereference objects and resource proxies
    */
    public void cleanUp()
    {
        // After this, the buttons and zoom box no longer reach actionPerformed, and getIntlString
        // falls back to returning keys because the bundle is null.
        super.removeAll();
	removeAll();

	m_zoomBox.removeActionListener( this );
        first.removeActionListener( this );
        previous.removeActionListener( this );
        next.removeActionListener( this );
        last.removeActionListener( this );
	last.removeFocusListener( this );

	m_pdp = null;

	dvStrings = null;
    }

    private void init( Graphics pg )
    {
        // Every printer has startPrint called before any prepareFirstPage, and each printer's
        // first-page data flag is stored; only printer 0 is drawn now, and the other flags are
        // replayed by prepareNextPage on logical page 0.
        if ((printers[0].getViewPrinterType() <= 2))
        {
            m_currentViewPrinter = 0;
            m_bViewPrinterGoToPrev = new boolean[printers.length];
            m_bViewPrinterGoToNext = new boolean[printers.length];
            for( int i=0; i<printers.length; i++ )
            {
                m_bViewPrinterGoToPrev[i] = true;
                m_bViewPrinterGoToNext[i] = true;
            }

            // Get data ready for printing
            for( int i=0; i<printers.length; i++ )
                printers[i].startPrint( true );

            m_bDataInFirstPage = new boolean[printers.length];
            for( int i=0; i<printers.length; i++ )
                m_bDataInFirstPage[i] = printers[i].prepareFirstPage( pg );

            // Page 1 is printer 0's first page, so its data flag becomes the first entry of the
            // per-page array.
            m_bDataInPages[0] = m_bDataInFirstPage[0];
            if(  m_bDataInFirstPage[0] == true )
                printers[0].renderPage( pg );
        }
        else
        {
            // Get data ready for printing
            printers[0].startPrint( true );
            printers[0].prepareFirstPage( pg );

            // Print first page
            printers[0].renderPage( pg );
        }
    }

    /**
     * Returns whether the next page has data to draw. While the current printer still has physical
     * pages on this logical page, that printer simply advances; otherwise control moves to the
     * next printer, wrapping to printer 0 and the next logical page after the last one.
     */
    private boolean prepareNextPage( Graphics cg )
    {
        int loop = 0;
        boolean rtnStatus;

        if( printers[m_currentViewPrinter].isLastPhysicalPage() )
        {
            // Leaving a printer forward marks it so that a later backward step into it prepares
            // its previous page instead of replaying a flag.
            m_bViewPrinterGoToPrev[m_currentViewPrinter] = false;
            m_bViewPrinterGoToNext[m_currentViewPrinter] = true;
            int seqNum = printers[m_currentViewPrinter].getSequentialPageNumber();
            if( m_currentViewPrinter == (printers.length-1) )
            {
                m_currentLogicalPage++;
                m_currentViewPrinter = 0;
            }
            else
                m_currentViewPrinter++;
            m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;
            // GoToNext is false when the printer was left backward and is still positioned on the
            // page being re-entered, so the stored flag is returned and the printer is not
            // stepped.
            if( m_bViewPrinterGoToNext[m_currentViewPrinter] )
            {
                printers[m_currentViewPrinter].setSequentialPageNumber(seqNum );
                // On logical page 0, a printer with no previous page is still on the first page
                // that init prepared, so advancing it would skip that page; instead its number is
                // set to seqNum + 1 and init's flag is reused. For example, if printer 0 reports
                // 1, printer 1 becomes 2.
                if( m_currentLogicalPage != 0 )
                    rtnStatus = printers[m_currentViewPrinter].prepareNextPage( cg );
                else
                {
                    if( printers[m_currentViewPrinter].hasPrevPage() )
                        rtnStatus = printers[m_currentViewPrinter].prepareNextPage( cg );
                    else
                    {
                        printers[m_currentViewPrinter].setSequentialPageNumber( seqNum + 1 );
                        rtnStatus = m_bDataInFirstPage[m_currentViewPrinter];
                    }
                }
            }
            else
            {
            // If we're being asked to render the same page again, simply return
            // if it has any data or not
               rtnStatus = m_bDataInPages[(int)pageNum-1];
            }
        }
        else
            rtnStatus = printers[m_currentViewPrinter].prepareNextPage( cg );

        return rtnStatus;
    }

    /**
     * Mirrors prepareNextPage: at a printer's first physical page, control moves to the previous
     * printer, wrapping to the last printer and the previous logical page when leaving printer 0.
     */
    private boolean preparePrevPage( Graphics cg )
    {
        int loop = 0;
        boolean rtnStatus;

        if( printers[m_currentViewPrinter].isFirstPhysicalPage() )
        {
                m_bViewPrinterGoToNext[m_currentViewPrinter] = false;
                m_bViewPrinterGoToPrev[m_currentViewPrinter] = true;
                int seqNum = printers[m_currentViewPrinter].getSequentialPageNumber();
                if( m_currentViewPrinter == 0 )
                {
                    m_currentLogicalPage--;
                    m_currentViewPrinter = printers.length-1;
                }
                else
                    m_currentViewPrinter--;
                m_bViewPrinterGoToNext[m_currentViewPrinter] = true;
                if( m_bViewPrinterGoToPrev[m_currentViewPrinter] )
                {
                    printers[m_currentViewPrinter].setSequentialPageNumber(seqNum );
                    rtnStatus = printers[m_currentViewPrinter].preparePrevPage( cg );
                }
                else
                {
                    // If we're being asked to render the same page again, simply return
                    // if it has any data or not
                       rtnStatus = m_bDataInPages[(int)pageNum-1];
                }
        }
        else
            rtnStatus = printers[m_currentViewPrinter].preparePrevPage( cg );

        return rtnStatus;
    }

    /**
     * In the multi-printer path, any later printer index means a next page exists. For example,
     * with three printers and index 1, this returns true at once. At the last index, either that
     * printer has more pages or printer 0 can start another logical page.
     */
    private boolean hasNextPage()
    {
        if ((printers[0].getViewPrinterType() <= 2))
        {
                if( m_currentViewPrinter < (printers.length-1) )
                    return true;

                if( printers[m_currentViewPrinter].hasNextPage() )
                    return true;
                else
                {
                    if( printers[0].hasNextPage() )
                        return true;
                    else
                        return false;
                }
        }
        else
            return printers[0].hasNextPage();
    }

    /**
     * Mirror of hasNextPage: any index above 0 means a previous page exists; at index 0, either
     * printer 0 can step back or the last printer has a page on the previous logical page.
     */
    private boolean hasPrevPage()
    {
        if ((printers[0].getViewPrinterType() <= 2))
        {
                if( m_currentViewPrinter != 0 )
                    return true;

                if( printers[m_currentViewPrinter].hasPrevPage() )
                    return true;
                else
                {
                    if( printers[printers.length-1].hasPrevPage() )
                        return true;
                    else
                        return false;
                }
        }
        else
            return printers[0].hasPrevPage();
    }

    /**
    * Sets one of the SCALE_IMAGE_DEFAULT or SCALE_IMAGE_SMOOTH values
    * for image scaling quality/speed. The default value if not set is
    * SCALE_IMAGE_DEFAULT.
    *
    * @param mode One of SCALE_IMAGE_DEFAULT &|
    * SCALE_IMAGE_SMOOTH
    */
    public void setImageScalingMode(int mode)
    {
	// The value is stored unchecked and takes effect the next time scaleComponents runs; the image
	// already on screen is not rescaled.
	scalingMode = mode;
    }

    /**
    * Gets one of the SCALE_IMAGE_DEFAULT or SCALE_IMAGE_SMOOTH values
    * for image scaling mode.
    *
    * @return One of SCALE_IMAGE_DEFAULT &| SCALE_IMAGE_SMOOTH 
    * The default value if not set is SCALE_IMAGE_DEFAULT.
    */
   public int getImageScalingMode()
    {
	return scalingMode;
    }

    private String getIntlString( String key )
    {
	return getIntlString(key, dvStrings );
    }

    private String getIntlString( String sKey, ResourceBundle _dvStrings )
    {
        String rtnStr;
        String key  = sKey;
        // A null bundle, whether loading failed or cleanUp ran, makes the key itself the displayed
        // text, for example "FitToPage".
        if ( _dvStrings == null )
            return key;
        try
	{
            rtnStr =  _dvStrings.getString( key );
        }
        catch ( MissingResourceException mre )
	{
            rtnStr = key;
        }
        return rtnStr;
    }

    private void scaleComponents()
    {
        // The smaller of the two scale factors keeps the aspect ratio inside the viewport less a
        // 20-pixel margin, and the page is centred. For example, an extent of 620x420 and paper of
        // 1000x800 give scaleX 0.6 and scaleY 0.5, so the scale is 0.5, the page is 500x400 at
        // (60, 10), and the panel's preferred size is 620x420, so no scrollbars appear.
        Dimension d = pane.getViewport().getExtentSize();
        float scaleX = (float)(d.width-20)/(float)paperWidth;
        float scaleY = (float)(d.height-20)/(float)paperHeight;
        float scale;
        if( scaleX < scaleY )
            scale = scaleX;
        else
            scale = scaleY;
        scaledWidth = (int)(paperWidth*scale);
        scaledHeight = (int)(paperHeight*scale);
        int startX = (d.width-scaledWidth)/2;
        int startY = (d.height-scaledHeight)/2;
        pagePanel.setPreferredSize( new Dimension( scaledWidth+(startX*2), scaledHeight+(startY*2) ) );
        canvas.setBounds( startX, startY, scaledWidth, scaledHeight );
        canvas.setSize( scaledWidth, scaledHeight );
        // Only a scaled copy goes to the canvas; pageImage stays at full size so the 100% view can
        // show it unchanged.
        canvas.setImage( pageImage.getScaledInstance( scaledWidth, scaledHeight, scalingMode ) );
    }

    private void updateResourceBundle(Locale locale)
    {
        try 
	{
	    // A null locale loads the bundle for the default locale; if no bundle is found, dvStrings
	    // becomes null and string lookups return their keys.
	    if( locale != null )
	    {
	        dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
	    }
	    else
	    {
	        dvStrings = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
            }
        } 
	catch (MissingResourceException e)
	{
            dvStrings = null;
        }
    }

    /**
     * Grows the per-page data flags when the page number exceeds them.
     */
    private void growDataInPages()
    {
        // Callers raise pageNum by one before calling, so one doubling is enough; page 501 with
        // 500 slots grows the array to 1000 and copies the first 500 flags.
        if( m_bDataInPages.length < pageNum )
        {
            boolean[] tmpBoo = new boolean[m_bDataInPages.length*2];
            for( int i=0; i<m_bDataInPages.length; i++ )
                tmpBoo[i] = m_bDataInPages[i];
            m_bDataInPages = tmpBoo;
        }
    }

    //==============================================================
    // private variables
    //==============================================================
    private int scalingMode = SCALE_IMAGE_DEFAULT;

    /**
     * Size of the last fit-to-page image; written only by scaleComponents.
     */
    private int scaledWidth;
    private int scaledHeight;
    /**
     * Current page image size: fixed from the first printer in the multi-printer path and reread
     * for each page in the single-printer path.
     */
    private int paperWidth;
    private int paperHeight;
    /**
     * Last preferred width of the page-number field, compared after each text change.
     */
    private int preferredWidth;

    /**
     * One-based sequential number of the page shown; it is cast to int when indexing
     * m_bDataInPages.
     */
    private long pageNum = 1L;
    private JButton previous;
    private JButton next;
    private PushButton first;
    private PushButton last;
    private JComboBox m_zoomBox;
    /**
     * Proxy over the current pageImage, replaced whenever a new image is created.
     */
    private Graphics pageGraphics;
    private JTextField field;
    private JPanel pagePanel;
    private JPanel toolBar;
    private JScrollPane pane;
    private ImageCanvas canvas; 
    private BufferedImage pageImage;
    private PrintDialogsProvider m_pdp;
    private UIViewPrinter[] printers;

    // Multiple View Printing variables
    protected long m_currentLogicalPage;
    /**
     * Index into printers of the printer that owns the page shown.
     */
    protected int m_currentViewPrinter;
    /**
     * Per-printer flags: false in GoToPrev means the printer was left forward, and false in
     * GoToNext means it was left backward and still sits on the page where it would be re-entered,
     * so re-entry replays a stored data flag instead of stepping.
     */
    protected boolean[] m_bViewPrinterGoToPrev;
    protected boolean[] m_bViewPrinterGoToNext;
    /**
     * Per-printer results of prepareFirstPage from init.
     */
    protected boolean[] m_bDataInFirstPage;
    /**
     * The starting capacity is 500 pages. growDataInPages doubles it when needed, for the Next and
     * Last buttons.
     */
    protected boolean[] m_bDataInPages = new boolean[500];

    // Resource Bundle
    ResourceBundle dvStrings;
}
