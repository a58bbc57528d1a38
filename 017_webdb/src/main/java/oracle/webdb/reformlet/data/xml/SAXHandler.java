package oracle.webdb.reformlet.data.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.List;
import java.util.Map;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.AttributeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * SAX handler that parses rows on the parser's thread and hands them over in batches of
 * mLookAheadCnt; the parser blocks after each full batch until fetchData is called again.
 */
public class SAXHandler extends HandlerBase {

    // exception signature
    private static final String SIG_ABORT = "_ref_sax_abort_";

    private InputStream mDataStream = null;
    private int mLookAheadCnt;

    List mRowSet = null;
    private Map mCurRowRef = null;
    private String mCurColName;
    private volatile int mFetchRowCnt = 0;
    private boolean mIsDataFetchStarted = false;
    private volatile boolean mEndOfData = false;
    private int mNumElementsIgnored = 0;
    private String mRowElementName = null;
    private boolean mRowStarted = false;
    private boolean mLocked = false;
    private Object mDataNotification = null;
    private volatile boolean mWaitingForFetchNotification = false;
    /**
     * Monitor the parser thread waits on between batches; fetchData notifies it after installing
     * the next row list.
     */
    private Object mFetchWaitObj = new Object();

    private volatile boolean mFetchAborted = false;
    /**
     * Set once the parse has ended, however it ended, so a fetch no longer waits for the parser.
     */
    private volatile boolean mParseEnded = false;

    int mOpenRowElementCnt = 0;
    int nElementDepth = 0;

    SimpleStringBuffer mSbTmpColData = new SimpleStringBuffer();

    /**
     * Constructur
     * @param lookAheadCnt the number of data fetch before
     *   notification
     * @param notification notification mutex
     */
    public SAXHandler(int lookAheadCnt, Object notification) {
        mLookAheadCnt = lookAheadCnt;
        mDataNotification = notification;
    }

    /**
     * set the XML data stream to parse
     * @param stream data stream
     */
    public void setData(InputStream stream) {
        mDataStream = stream;
    }

    /**
     * tell parser to stop to fetch data
     */
    public void abort() {
        synchronized (mFetchWaitObj) {
            mFetchAborted = true;
            mFetchWaitObj.notifyAll();
        }
    }

    /**
     * block while the parser holds the lock on the
     * row currently being read.
     */
    public synchronized void waitForFetchToComplete()
        throws ReformletException {

        // Returns at once if no row is locked; otherwise waits on this object until
        // releaseResource clears mLocked and notifies, re-checking after every wakeup.
        if (mLocked) {
            while (true) {
                try {
                    wait();
                } catch (Exception exc) {
                    Reformlet.log("ParserHandler.startCriticalSection => " + 
                        exc.toString());

                    throw new ReformletException(exc, 
                                                  "UnexpectedError");
                }

                if (!mLocked) {
                    break;
                }
            }
        }
    }

    /**
     * Fetch rows of data from the data stream.
     * @param rowSet  list of structs. Each struct is a name
     *   value pair bag. One row of data is returned as one struct
     */
    public void fetchData(List rowSet) throws ReformletException {

        Reformlet.checkTrue(null != rowSet);

        try {
            // The first call runs the whole parse on the calling thread inside sp.parse; later
            // calls only resume a parser that is parked in waitUntilFetchRequest.
            if (mIsDataFetchStarted) {
                // DATA: parser is already running, resume it
                // DATA: for the next batch of rows
                while ((false == mWaitingForFetchNotification)
                    && (false == mEndOfData) && (false == mParseEnded)) {
                    waitForFetchToComplete();
                }

                if (mWaitingForFetchNotification) {
                    // Counters and the row list are reset under mFetchWaitObj so the parser sees
                    // them before it wakes; clearing the flag first stops a second resume of the
                    // same wait.
                    synchronized (mFetchWaitObj) {
                        mRowSet = rowSet;
                        mOpenRowElementCnt = 0;
                        mFetchRowCnt = 0;
                        mWaitingForFetchNotification = false;
                        mFetchWaitObj.notify();
                    }
                }

            } else {
                Reformlet.checkTrue(null != mDataStream);

                mRowSet = rowSet;
                mOpenRowElementCnt = 0;
                mFetchRowCnt = 0;

                Parser sp = new SAXParser();            

                sp.setDocumentHandler(this);
                // Every external entity resolves to empty input, so no DTD or entity is fetched
                // from outside.
                sp.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(String publicId,
                                                     String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
                try {
                    sp.parse(new InputSource(mDataStream));
                } finally {
                    mParseEnded = true;
                    releaseResource();
                }
            }
        } catch (XMLParseException exc) {

            Reformlet.log("SAXHandler.fetchData => " + exc.toString());
            throw new ReformletException(exc, "XmlSyntaxError");

        } catch (IOException exc) {
            Reformlet.log("SAXHandler.fetchData => " + exc.toString());
            throw new ReformletException(exc, "XmlIoError");

        } catch (SAXException exc) {

            // Check for the abort signature
            if (SIG_ABORT.equals(exc.getMessage())) {
                // DATA: aborted fetch operation is normal. Dont do
                // DATA: anything here
                return;
            }
            Reformlet.log("SAXHandler.fetchData => " + exc.toString());
            throw new ReformletException(exc, "XmlDataFetchError");

        } catch (Exception exc) {
            Reformlet.log("SAXHandler.fetchData => " + exc.toString());
            throw new ReformletException(exc, "XmlDataFetchError");
        }
    }

    public boolean isEndOfData() {
        return mEndOfData;
    }

    public int getFetchedRowCnt() {
        return mFetchRowCnt;
    }

    // --------------------------------------------
    // SAX callback methods implementation
    // --------------------------------------------
    public void startDocument() throws SAXException {

        // DATA: this is the signal that worker has been started.
        // DATA: may or may not be waitining for notification at
        // DATA: this point
        mIsDataFetchStarted = true;
    }


    // DATA: pre-condition: mRowSet holds the rows to fill
    // DATA:   for the current fetch operation

    public void startElement(String nameStr, AttributeList attrs) 
        throws SAXException {
        try {
            // rowSet must hold at least mLookAheadCnt + 1 maps, since rows are read by index
            // mFetchRowCnt.
            Reformlet.checkTrue(mFetchRowCnt <= mLookAheadCnt);

            // DATA: 1=root, 2=row, 3=column, deeper is an error
            nElementDepth++;
            if (nElementDepth > 3) {
                throw new ReformletException("XmlSyntaxError");
            }            

            if (mFetchAborted) {
                // DATA: exit point 0
                throw new Exception(SIG_ABORT);
            }

            // The first element seen is the root and is only counted; mNumElementsIgnored then
            // counts open levels as 1 = inside root, 2 = inside a row.
            if (0 == mNumElementsIgnored) {
                mNumElementsIgnored++;
                return;
            }

            String localName = getNameWithoutNS(nameStr);

            if (1 == mNumElementsIgnored) {

                // DATA: entering the row element
                mNumElementsIgnored++;
                
                // A row name still set means the previous row never closed, e.g. a row element
                // nested inside another row.
                if (null != mRowElementName) {
                    throw new ReformletException("XmlSyntaxError");
                } 
                
                mRowElementName = localName;
                mRowStarted = true;
                mOpenRowElementCnt++;
                
                // load bucket reference only on row start
                mCurRowRef = (Map) mRowSet.get(mFetchRowCnt);
                // the map held an earlier row: an element this row leaves out must not show its value
                mCurRowRef.clear();
                mEndOfData = false;
                lockResource();
            } else {
                if (mRowStarted) {
                    // start collecting data of a column element
                    mCurColName = localName;
                    mSbTmpColData.setLength(0);
                }
            }
        } catch (Exception exc) {
            Reformlet.log("SAXHandler.startElement => " + exc.toString());
            throw new SAXException(exc);
        }
    }

    public void characters(char[] cData, int start, int len) 
        throws SAXException {
        try {
            // only whitespace is allowed outside of a column element.
            if (null == mCurColName) {
                if (isIgnorableWhitespace(cData, start, len)) {
                    return;
                }

                throw new ReformletException("XmlSyntaxError");
            }
            
            // no row bucket loaded, nothing to store
            if (null == mCurRowRef) {
                return;
            }
            
            // A column's text may arrive in several characters calls, so it is appended and stored
            // only at the column's end tag.
            mSbTmpColData.append(new String(cData, start, len));
        } catch (Exception exc) {
            Reformlet.log("SAXHandler.startElement => " + exc.toString());
            throw new SAXException(exc);
        }
    }

    public void endElement(String nameStr) throws SAXException {

        try {
            nElementDepth--;
            
            String localName = getNameWithoutNS(nameStr);

            // Depth 2 after the decrement means a column just closed inside its row; only then is
            // the buffered text stored under the column name.
            if (localName.equals(mCurColName) && (2 == nElementDepth)) {
                
                mCurRowRef.put(mCurColName, mSbTmpColData.toString());

                mCurColName = null;
            }

            if ((null == mRowElementName) 
                || (false == mRowElementName.equals(localName))) {
                return;
            }

            // Depth 1 means the row element itself closed, not a same-named column nested inside
            // it.
            if (1 == nElementDepth) {
                // DATA: signal notification to parent thread
                mCurRowRef = null;
                mNumElementsIgnored--;
                mFetchRowCnt++;

                // Each row start and row end must pair one to one; e.g. 3 opened against 2
                // finished rows is rejected.
                if (mOpenRowElementCnt != mFetchRowCnt) {
                    // DATA: overlapped row detected
                    throw new ReformletException("XmlSyntaxError");
                }

                releaseResource();

                // DATA: enough data available, notify fetchData()
                if (mFetchRowCnt == mLookAheadCnt) {
                    notifyDataAvailable();
                }

                mRowElementName = null;
                // DATA: stop here until next fetchData operation 
                waitUntilFetchRequest();
            }

        } catch (Exception exc) {
            Reformlet.log("SAXHandler.endElement => " + exc.toString());
            throw new SAXException(exc);
        }
    }

    public void endDocument() throws SAXException {
        try {
            // Rejects a document that ends while a row is still open.
            if (mOpenRowElementCnt != mFetchRowCnt) {
                // DATA: overlapped row detected
                throw new ReformletException("XmlSyntaxError");
            }

            mEndOfData = true;
            notifyDataAvailable();
        } catch (Exception exc) {
            Reformlet.log("SAXHandler.endDocument => " + exc.toString());
            throw new SAXException(exc);
        }
    }

    // --------------------------------------------
    // helper methods
    // --------------------------------------------

    private String getNameWithoutNS(String name) {
        // Strips a namespace prefix, e.g. "ns:row" gives "row"; names are then matched without the
        // prefix.
        int splitPos = name.indexOf(":");

        if (splitPos != -1) {
            return name.substring(splitPos+1);
        }

        return name;
    }

    private void waitUntilFetchRequest() 
        throws Exception {
        // DATA: block until next fetch command
        while ((mFetchRowCnt == mLookAheadCnt) && !mFetchAborted) {

            synchronized(mFetchWaitObj) {
                mWaitingForFetchNotification = true;
                if (!mFetchAborted) {
                    mFetchWaitObj.wait();
                }
            }
        }

        // An abort set while the parser was parked is seen here, so parsing stops before the next
        // row.
        if (mFetchAborted) {
            // DATA: Exit point 1
            throw new Exception(SIG_ABORT);
        }
    }

    protected void notifyDataAvailable() 
        throws ReformletException {
        try {
            // Wakes one thread waiting on the shared notification object given to the constructor.
            synchronized (mDataNotification) {
                mDataNotification.notify();
            }
        } catch (Exception exc) {
            throw new ReformletException(exc, "UnexpectedError");
        }
    }

    private synchronized void lockResource() throws ReformletException {
        mLocked = true;
    }

    private synchronized void releaseResource() {
	    if (mLocked) {
	        mLocked = false;
	        notify();
        }
    }

    /**
     * True for an empty range or one made only of characters trim() removes.
     */
    public boolean isIgnorableWhitespace(char[] cData, int start, int len) {
        
        String data = new String(cData, start, len);
        String value = data.trim();

        if (value.length() == 0 ) {
            return true;
        }
        
        return false;
    }
}
