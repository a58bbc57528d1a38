package oracle.webdb.reformlet.data.xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 *  Class ParserHandler
 *  buffers the rows of an xml data source that are parsed in a separate thread.
 *  It is designed to provide event funtionallity in the client thread.
 */
public class ParserHandler implements Runnable
{   // basically consists of two parts -  the SAXHandler and the client
    // who requests parserHandler to parser the data and next ();
    // to get the data.
    // we want to fetch 5 elements so that the parser thread does not have
    // to hold off parsing to pass the elements.
    // *** synchronize on mClientHoldLock, the parser thread holds the lock & waits, too.
    private static final int LOOK_AHED_COUNT = 5;

    /**
     * Each of the two row sets holds this many rows. The parser fills one set while the client
     * reads the other.
     */
    private int                 mLookAheadCnt = LOOK_AHED_COUNT;
    // two row sets of mLookAheadCnt rows each, read and fetched alternately
    private List []             mRowSets = null;
    private int                 mReadRowCnt = 0;
    // index of the row set currently read from. 0, or 1
    private int                 mReadBaseNdx = 0;
    private int                 mFetchBaseNdx = 0;
    private Map                 mCurReadRowRef = null;
    private Object              mClientHoldLock = null;
    private SAXHandler          mDataSrc = null;
    /**
     * Set by the parser thread in run(); next() and waitForFetchToStart rethrow it on the client
     * thread.
     */
    volatile ReformletException     mSAXHandlerException = null;

    public  ParserHandler()
    {
        this(LOOK_AHED_COUNT);
    }

    /**
     * Method ParserHandler constructor
     * @param lookAhedCnt  
     * initializes all the data members
     */
    public  ParserHandler(int    lookAhedCnt)
    {
        mLookAheadCnt   = lookAhedCnt;
        mReadRowCnt     = 0;
        mReadBaseNdx    = 0;
        mFetchBaseNdx   = 0;
        mCurReadRowRef  = null;
        mClientHoldLock = new Object();

        mDataSrc = new SAXHandler(mLookAheadCnt, mClientHoldLock);

    }

    /**
     * Method run
     * - runs the init method
     * - starts fetch. no need to wait for fetch complete. next() method waits for fetch start
     */
    public void run()
    {
        try
        {
             // init must run before the first fetch, because it creates the mRowSets that
             // fetchData writes into.
             init();
             // start the first fetch
            mDataSrc.fetchData(mRowSets[mFetchBaseNdx]);
        }
        catch(ReformletException e)
        {
            Reformlet.log(new SimpleStringBuffer(250).append("ParserHandler:Exception => ")
                                  .append(e.toString()).toString());

            mSAXHandlerException = e;
            try
            {
                // Wakes a client blocked in waitForFetchToStart so that it sees the stored
                // exception.
                mDataSrc.notifyDataAvailable();
            }
            catch(Exception f){}
        }
    }


    /**
     * Method setData - just sets data - the parctual processing is done in separate thread
     */
    public void setData (InputStream input)
    {
        mDataSrc.setData(input);
    }

    /**
     * Method stop
     */
    public void stop()
    {
        try
        {
            mDataSrc.abort();
            // to avoid tripping over mFetchBaseNdx, we must
            // complete the fetching cycle before reporting that we are back ready
            fetchData ();
        }
        catch (ReformletException e)
        {
            // do nothing. just trying to cleanup the fetch thread
        }
    }

    /**
     * Method next
     * @return true if next record exists
     *
     */
    public boolean next()
    throws ReformletException
    {
        boolean ret = false;
        
        mCurReadRowRef = null;

        waitForFetchToStart ();           // Wait for parser thread to start parsing data and fill the
        // mRowSets
        // if the parser thread failed, run() has stored its exception here
        if (null != mSAXHandlerException)
            throw mSAXHandlerException;

        if (!isEndOfData())
        {
            /*
             * is this the first next() after a parseDocument() or a look ahead change?
             */
            if (1 == mReadRowCnt)
            {
                // the fetch we just waited for was the current look ahead
                // start the fetch of the next look ahead set
                fetchData ();
            }

            // The read set is used up, so reading switches to the set the parser filled in the
            // background.
            if (mReadRowCnt == mLookAheadCnt)
            {                                             // hit the end of the look ahead Set
                // switch look ahead set ranges
                mReadBaseNdx    = (( 0 == mReadBaseNdx) ? 1 : 0);
                // resets the row count to start dealing with a fresh lookahead
                mReadRowCnt     = 0;

                // wait for fetch to start
                waitForFetchToStart ();
                // No rows were fetched into the new set, which means the data ended exactly at the
                // set boundary.
                if ( 0 == mDataSrc.getFetchedRowCnt())
                    return ret;
            }
            mCurReadRowRef = (Map) mRowSets[mReadBaseNdx].get(mReadRowCnt);
            mReadRowCnt++;
            ret = true;
        }
        return ret;
    }

    /**
     * Method: getColVal 
     * @param colName 
     * returns the column value from an internally cached data record
     *
     **/
    public String getColValue (String colName)
    {
        if ( null != mCurReadRowRef)
        {
            return (String) mCurReadRowRef.get(colName);
        }
        else
            return null;
    }

    /**
     * Method isEndOfData
     *
     **/
    public boolean isEndOfData ()
    {
        /* assumes that we are currently reading out of the row set that was
           fetched last, otherwise the fetchedRowCnt may not match the number
           of valid rows in the read row set.
           */
        if ( mDataSrc.isEndOfData()
                && (mReadBaseNdx == mFetchBaseNdx)
                && (mReadRowCnt >= mDataSrc.getFetchedRowCnt()))
        {
            return true;
        }
        else
            return false;
    }

    /**
     * Method init 
     * initializes and instantiates all components of the parser thread
     * @throws ReformletException  
     */
   protected void init()
        throws ReformletException
    {
        mRowSets = new ArrayList[2];

        // prepare mRowSets:
        for ( int s = 0; s < 2; s++)
        {
        
            ArrayList rowSet = new ArrayList( mLookAheadCnt);
            for ( int r = 0; r < mLookAheadCnt; r++)
            {
                // rows can not be used yet - just create them, must set when parser provides them
                Map currentRow = new HashMap();
                // Rows are created up front so the parser can fill the set by index.
                rowSet.add (currentRow);
            }
            mRowSets[s] = rowSet;
        }
    }

    /*-------------------------------------------------------------------------
     * switches the fetch row set, waits for any outstanding fetch to
     * complete and starts fetching into the other row set.
     -----------------------------------------------------------------------*/
    protected void fetchData()
        throws ReformletException
    {
        if (mDataSrc.isEndOfData()) return;

        // switch fetch set
        mFetchBaseNdx = ( (0 == mFetchBaseNdx) ? 1 : 0);

        // we want to make sure, any fetch waiting is completed before we start anew
        mDataSrc.waitForFetchToComplete();
        
        mDataSrc.fetchData(mRowSets[mFetchBaseNdx]);
        // the data ended before the parser took the new set: its last rows stay in the old one
        if (mDataSrc.mRowSet != mRowSets[mFetchBaseNdx])
            mFetchBaseNdx = ( (0 == mFetchBaseNdx) ? 1 : 0);
    }

    /**
     * Method waitForFetchStart 
     * this method waits for the fetching to start
     * the fetching will not start until we have read beyond the last fetched
     * row and we are not at endOfData
     * @throws ReformletException  
     */
    private void waitForFetchToStart() throws ReformletException
    {
       // if the parsing thread died on error then advise of the error - someone asked for data
       if (null != mSAXHandlerException)
            throw mSAXHandlerException;

        // variable to monitor the internal state of the calling thread
        try
        {
            boolean calling = true;

            // checked under the lock the parser notifies on, so no notify falls between check and wait
            while (calling) synchronized (mClientHoldLock)
            {
                int fetchCnt = mDataSrc.getFetchedRowCnt();

                // The client waits only while it is reading the set still being fetched and has
                // read all rows fetched so far, with no end of data and no error.
                if (!mDataSrc.isEndOfData() && 
                        (mReadBaseNdx == mFetchBaseNdx) &&
                        ((0 == fetchCnt) ||
                         (mReadRowCnt >= fetchCnt)) &&
                        (null == mSAXHandlerException))
                {
                    calling = true;
                }
                else
                {
                    calling = false;
                }

                // Notification from SAXHandler on this same lock wakes the wait; the condition is
                // checked again on every pass.
                synchronized (mClientHoldLock)
                {
                    if (calling)
                    {
                        mClientHoldLock.wait();
                    }
                }
            }
        }

        catch (Exception e)
        {
            Reformlet.log(new StringBuffer().append("ParserHandler.waitForFetchToStart => ").append(e.toString()).toString());
            throw new ReformletException(e, "UnexpectedError");
        }
    }
}
