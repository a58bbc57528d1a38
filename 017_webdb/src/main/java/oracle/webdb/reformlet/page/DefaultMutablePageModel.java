/*
 * Holds a table of column names and rows in memory and tells registered listeners whenever the
 * whole table is replaced. setDataArray is the single write path: it stores the new arrays and
 * then calls notifyStateChange, which passes the same event to each listener in the order they
 * were added. The arrays are kept and returned by reference, not copied.
 */
package oracle.webdb.reformlet.page;

import java.util.LinkedList;
import java.util.List;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A Simple PageModel.
 * 
 */
public class DefaultMutablePageModel implements MutablePageModel {

    private String[] mColumns;
    private Object[][] mData;
    /**
     * Listeners are called in insertion order, and duplicates are kept, so a listener added twice
     * is called twice.
     */
    private final List mListeners = new LinkedList();

    /** Default constructor */
    public DefaultMutablePageModel() {
        this(new String[0], new String[0][0]);
    }

    /** Constructor that already has some data defined. */
    public DefaultMutablePageModel(String[] columns, Object[][] data) {
        setDataArray(columns, data);
    }

    /** Set the data as an array. */
    @Override
    public synchronized void setDataArray(String[] columns, Object[][] data) {
        // A null for either argument empties both, so columns and data are never null afterwards.
        if ((columns == null) || (data == null)) {
            mColumns = new String[0];
            mData = new String[0][0];
        } else {
            mColumns = columns;
            mData = data;
        }
        // This also runs during construction, but the listener list is still empty then, so no one
        // is notified.
        notifyStateChange(new PageModelEvent(this));
    }

    /** Get the current data as an array. */
    @Override
    public synchronized Object[][] getDataArray() {
        return mData;
    }

    /** Get the row at a specific postion. */
    @Override
    public Object getRowAt(PageState state,
                           int position) throws OutOfRangeException {
        // Valid positions run from 0 to length-1; with three rows, position 3 throws.
        if ((position < 0) || (position >= mData.length)) {
            SimpleStringBuffer ex_inf = new SimpleStringBuffer(50);
            ex_inf.append("Row at index: ")
                  .append(position)
                  .append(" is not available in the data range.");
            throw new OutOfRangeException(ex_inf.toString());
        }
        return mData[position];
    }

    /** Get the columns names. */
    @Override
    public String[] getColumnNames(PageState state) {
        return mColumns;
    }

    /** Get the row count. */
    @Override
    public int getRowCount(PageState state) {
        return mData.length;
    }

    @Override
    public synchronized void addPageModelListener(PageModelListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    @Override
    public synchronized void removePageModelListener(PageModelListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    public final synchronized void notifyStateChange(PageModelEvent event) {
        int size = mListeners.size();
        for (int i = 0; i < size; i++) {
            PageModelListener l = (PageModelListener) mListeners.get(i);
            l.stateChanged(event);
        }
    }
}
