package oracle.webdb.reformlet.page;

import java.util.LinkedList;
import java.util.List;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This page model does not provide any navigation or display behavior by
 * default. It is used as a container and interface for a model of data. It can
 * be used by itself, however, its real value is as a base class for other
 * PageModels that need to have some univeral data reposity.
 * 
 */
public class DefaultPageModel implements PageModel {

    /**
     * This model has no setter after construction and never notifies listeners. Only the caller's
     * own references to the arrays can change its contents.
     */
    private String[] mColumns;
    private Object[][] mData;
    private final List mListeners = new LinkedList();

    /** Default constructor. */
    public DefaultPageModel() {
        this(new String[0], new String[0][0]);
    }

    /** Constructor that already has some data defined. */
    public DefaultPageModel(String[] columns, Object[][] data) {
        setDataArray(columns, data);
    }

    /** Set the two dimensional data array. */
    private void setDataArray(String[] columns, Object[][] data) {
        // A null in either argument resets both to empty, keeping columns and data consistent.
        if ((columns != null) && (data != null)) {
            mColumns = columns;
            mData = data;
        } else {
            mColumns = new String[0];
            mData = new String[0][0];
        }
    }

    /** Get the two dimension data array. */
    @Override
    public synchronized Object[][] getDataArray() {
        return mData;
    }

    /** Get the row at a given index. */
    @Override
    public Object getRowAt(PageState state, int index) throws OutOfRangeException {
        // Indices are zero-based and must be below the row count; anything else throws instead of
        // returning null.
        if ((index < 0) || (index >= mData.length)) {
            SimpleStringBuffer ex_inf = new SimpleStringBuffer(50);
            ex_inf.append("Row at index: ")
                  .append(index)
                  .append(" is not available in the data range.");
            throw new OutOfRangeException(ex_inf.toString());
        }
        return mData[index];
    }

    /** Get the column names. */
    @Override
    public String[] getColumnNames(PageState state) {
        return mColumns;
    }

    /** Get the total row count. */
    @Override
    public int getRowCount(PageState state) {
        return mData.length;
    }
}
