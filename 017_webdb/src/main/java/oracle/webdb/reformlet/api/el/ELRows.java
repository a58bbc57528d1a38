/*
 * Iterates the data rows for expression-language loops, using a row cache held on the render
 * context so rows read by an earlier pass are replayed instead of fetched again. hasNext settles
 * availability once and latches the answer in mNextReady or mEndOfData. next consumes that answer,
 * takes a cached ELRow or builds a new one from the freshly advanced layout row, and publishes the
 * current row and count on the render context. Calls must alternate hasNext and next for each row
 * to line up with the cursor.
 */
package oracle.webdb.reformlet.api.el;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.layout.LayoutContext;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * Expression language rows iterator. <p>
 *
 **/

public class ELRows implements Iterator
{
   private HttpServletRequest mRequest = null;
   private ReformletRenderContext mRc = null;
   protected boolean mNextReady = false;
   protected boolean mEndOfData = false;
   protected int mRowCount = 0;
   protected ELRow mRow = null;

   /**
    * Constructor.
    **/
   public ELRows(HttpServletRequest request)
   {
      mRequest = request;
      mRc = (ReformletRenderContext)request.getAttribute(
	    "oracle.webdb.reformlet.renderer.ReformletRenderContext");
   }

   /**
    * Return if more objects.
    *
    **/
   public boolean hasNext()
   {
      if (mEndOfData)
      {
         return false;
      }

      if (mNextReady)
      {
         return true;
      }

      boolean goOn = false;

      try
      {
	 ArrayList rowCache = mRc.getELRowCache();
	 // With two cached rows, a new iterator serves rows 0 and 1 from the cache and only calls
	 // nextRow when asked for the third.
	 if (mRowCount < rowCache.size())
	 {
	    goOn = true;
	 }
        else
	{
	   goOn = LayoutContext.nextRow(mRequest);
	}
      }
      catch (Exception e)
      {
	 if ((e instanceof ReformletException) && 
	       ((ReformletException)e).isUserError())
	 {
	    mRc.setCurrentException(e);
	 }
         LogManager.warning("", e);
      }

      if (goOn)
      {
	 mEndOfData = false;
         mNextReady = true;
      }
      else
      {
         // Once end is reached, including after an exception, later hasNext calls return false
         // without touching the cursor.
         mEndOfData = true;
         mNextReady = false;
      }

      return goOn;
   }

   /**
    * Return the next row, taken from the row cache when already loaded.
    **/
   public Object next()
   {
      if (!mNextReady)
      {
         hasNext();
      }

      if (mNextReady)
      {
	 ArrayList rowCache = mRc.getELRowCache();
	 if (mRowCount < rowCache.size())
	 {
	    mRow = (ELRow)rowCache.get(mRowCount);
	 }
        else
	{
	    // Built right after hasNext advanced the layout row, so it snapshots that position;
	    // caching it lets a later iterator replay it.
	    mRow = new ELRow(mRequest);
	    rowCache.add(mRow);
	}

         mNextReady = false;
         ++mRowCount;
	 mRc.setCurrentELRow(mRow);
	 mRc.setELRowCount(mRowCount);
         return mRow;
      }
      else
      {
         throw new NoSuchElementException();
      }
   }

   public void remove()
   {
      throw new UnsupportedOperationException();
   }
}
