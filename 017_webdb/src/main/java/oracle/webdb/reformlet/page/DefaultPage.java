/*
 * Keeps the state that every rendered page shares: the paginator, page number, total pages and
 * column names given by init, the CSS class names for the chosen layout style, and the mHTML
 * buffer holding the generated markup. Subclasses append to mHTML after init clears it, and the
 * render methods and getContent write out whatever it holds at that moment. Changing the style or
 * index length sets the invalid flag, which only init clears, so a caller can tell that the page
 * must be initialised again.
 */
package oracle.webdb.reformlet.page;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A default page class that does all the formating a page needs.
 */
public abstract class DefaultPage implements Page {

    /**
     * Uses the host platform's line separator, so the generated markup differs between platforms.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final String EMPTY = "";
    public static final String SPACE = "&nbsp;";

    public static final String PORTLET_HEADING_1 = "PortletHeading1";
    public static final String PORTLET_TEXT_1    = "PortletText1";
    public static final String PORTLET_HEADING_2 = "PortletHeading2";
    public static final String PORTLET_TEXT_2    = "PortletText2";
    public static final String PORTLET_HEADER_COLOR = "PortletHeaderColor";
    public static final String PORTLET_SUB_HEADER_COLOR = "PortletSubHeaderColor";
    public static final String PORTLET_BODY_COLOR = "PortletBodyColor";

    public static final String ORA_BGCOLOR_DARK = "OraBGColorVeryDark";
    public static final String ORA_TABLE_COLUMN_HEADER = "OraTableColumnHeader";
    public static final String ORA_BGCOLOR_MEDIUM = "OraBGColorMedium";
    public static final String ORA_TABLE_CELL_TEXT = "OraTableCellText";

    public static final int PORTAL_STYLE = 1;
    public static final int BLAF_STYLE = 2;

    /**
     * Shared output buffer: init empties it, subclasses append to it, and the render methods and
     * getContent read it.
     */
    protected final SimpleStringBuffer mHTML = new SimpleStringBuffer(50);
    protected String mTableBackgroundStyle;
    protected String mTableHeaderBackgroundStyle;
    protected String mTableHeaderDataStyle;
    protected String mTableRowBackgroundStyle;
    protected String mTableRowDataStyle;
    protected String mTableWidth;
    protected int mBorderSize;
    protected int mStyle;
    private Paginator mPaginator;
    private int mTotalPages;
    private int mColumnCount;
    private Object[] mColumnNames;
    private boolean mInvalid;
    private int mPageNumber;
    private int mIndexSize;

    /** Simple constructor with basic setup. */
    public DefaultPage() {
        // A new page starts in Portal style with a six-entry page index and stays marked invalid
        // until init runs.
        setStyle(PORTAL_STYLE);
        setIndexLength(6);
        invalidate();
    }

    /** Initilize the page */
    @Override
    public void init(PageState state, Paginator paginator, int new_page_number, int total_pages,
                     Object[] column_names) throws PageException {
        mPaginator = paginator;
        mTotalPages = total_pages;
        mColumnNames = column_names;
        mPageNumber = new_page_number;
        // With null names the column count keeps its previous value, which is zero on a new page.
        if (column_names != null) {
            mColumnCount = column_names.length;
        }
        mHTML.setLength(0);
        mInvalid = false;
    }

    /** Get the paginator. */
    @Override
    public Paginator getPaginator() {
        return mPaginator;
    }

    /** Get the current page number. */
    @Override
    public int getPageNumber() {
        return mPageNumber;
    }

    /** Get the total pages. */
    @Override
    public int getTotalPages() {
        return mTotalPages;
    }

    /** Get the columns names. */
    @Override
    public Object[] getColumnNames() {
        return mColumnNames;
    }

    /** Get the column count. */
    @Override
    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * Sets every presentation field; unlike setStyle, calling this directly does not mark the page
     * invalid.
     */
    @Override
    public void initPortalStyles() {
        // Set styles for the page display.
        mTableBackgroundStyle = PORTLET_BODY_COLOR;
        mTableHeaderBackgroundStyle = PORTLET_SUB_HEADER_COLOR;
        mTableHeaderDataStyle = PORTLET_HEADING_1;
        mTableRowBackgroundStyle = PORTLET_BODY_COLOR;
        mTableRowDataStyle = "PortletText1";
        mTableWidth = "100%";
        mBorderSize = 0;
        mStyle = PORTAL_STYLE;
    }

    @Override
    public void initBlafStyles() {
        mTableBackgroundStyle = PORTLET_BODY_COLOR;
        mTableHeaderBackgroundStyle = ORA_BGCOLOR_DARK;
        mTableHeaderDataStyle = ORA_TABLE_COLUMN_HEADER;
        mTableRowBackgroundStyle = ORA_BGCOLOR_MEDIUM;
        mTableRowDataStyle = ORA_TABLE_CELL_TEXT;
        mTableWidth = "100%";
        mBorderSize = 0;
        mStyle = BLAF_STYLE;
    }

    /** Get the page_buffer style. */
    @Override
    public int getStyle() {
        return mStyle;
    }

    /** Set the current style. */
    @Override
    public void setStyle(int style) {
        // Any value other than BLAF_STYLE, including unknown ones, selects the Portal styles.
        switch (style) {
        case BLAF_STYLE:
            initBlafStyles();
            break;
        case PORTAL_STYLE:
        default:
            initPortalStyles();
            break;
        }
        invalidate();
    }

    /** Get the current index length. */
    @Override
    public int getIndexLength() {
        return mIndexSize;
    }

    /** Set the current index length. */
    @Override
    public void setIndexLength(int length) {
        // The length sets how many pages one index block covers in DefaultHtmlPage; with 6,
        // zero-based page 8 falls in block 1, which lists pages 6 to 11.
        mIndexSize = length;
        invalidate();
    }

    /** Format a cell value. */
    @Override
    public String formatValueAt(PageState state, Object obj, int row, int col) {
        // A null value comes back as the text "null" through String.valueOf.
        if (obj instanceof String) {
            return (String) obj;
        }
        return String.valueOf(obj);
    }

    @Override
    public void render(OutputStream output) throws IOException {
        // Encodes with the platform's default charset and flushes the stream after writing.
        output.write(mHTML.toString().getBytes());
        output.flush();
    }

    @Override
    public void render(Writer output) throws IOException {
        render(output, mHTML.toString());
    }

    @Override
    public void render(Writer output, String data) throws IOException {
        // Writes the given text rather than the buffer, so callers can send markup built
        // elsewhere.
        output.write(data);
        output.flush();
    }

    @Override
    public void render(OutputStream output, byte[] data) throws IOException {
        output.write(data);
        output.flush();
    }

    protected String getTableBackgroundStyle() {
        return mTableBackgroundStyle;
    }

    protected String getTableHeaderBackgroundStyle() {
        return mTableHeaderBackgroundStyle;
    }

    protected String getTableHeaderDataStyle() {
        return mTableHeaderDataStyle;
    }

    /**
     * The row number is ignored here, so every row gets the same class unless a subclass overrides
     * this.
     */
    protected String getTableRowBackgroundStyle(int row_num) {
        return mTableRowBackgroundStyle;
    }

    protected String getTableRowDataStyle(int row_num) {
        return mTableRowDataStyle;
    }

    protected int getBorderSize() {
        return mBorderSize;
    }

    protected String getTableWidth() {
        return mTableWidth;
    }

    @Override
    public void invalidate() {
        mInvalid = true;
    }

    @Override
    public boolean isInvalidated() {
        return mInvalid;
    }

    @Override
    public boolean isOdd(int row) {
        return (row % 2) == 0;
    }

    /**
     * Pages are numbered from zero: with five total pages only 0 to 4 pass, so DefaultHtmlPage
     * shows Previous as disabled on page 0 and Next as disabled on page 4.
     */
    public boolean isInRange(int page) {
        return (page >= 0) && (page < mTotalPages);
    }

    @Override
    public String getContent() {
        return mHTML.toString();
    }
}
