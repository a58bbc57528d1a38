/*
 * A JSP tag that asks a recommendation-engine proxy for cross-sell recommendations for a set of
 * items. doStartTag checks the storeResultsIn attribute and maxQuantity, then creates an empty
 * vector that addItem fills while the body runs; setInputItemList can supply more items as an
 * array. doEndTag takes the proxy and identification data from the page context and merges both
 * sources with combineInputLists, vector items first. It then calls either the plain cross-sell
 * request or the hot-picks variant, depending on whether groups were set. Each engine exception is
 * rethrown as a JspTagException, and release clears the per-use inputs on every successful exit.
 */
package oracle.jsp.webutil.personalization.tagext;

import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.jsp.JspTagException;

import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reapi.rt.RecommendationContent;
import oracle.dmt.op.re.reapi.rt.RecommendationList;
import oracle.dmt.op.re.reexception.ArrayTooLargeException;
import oracle.dmt.op.re.reexception.BadDBConnectionException;
import oracle.dmt.op.re.reexception.ConnectionPoolIsFullException;
import oracle.dmt.op.re.reexception.ErrorExecutingRE;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.REProxyInitException;
import oracle.dmt.op.re.reexception.StringTooLargeException;
import oracle.jsp.webutil.personalization.ConfigFileException;
import oracle.jsp.webutil.personalization.InternalItem;
import oracle.jsp.webutil.personalization.Item;
import oracle.jsp.webutil.personalization.OPUtil;

public class XSellRecsTag extends RecommendationGetter 
{
  /**
   * Items collected from the tag body through addItem; it exists only between doStartTag and
   * release, so addItem outside that window meets a null vector.
   */
  Vector    forItemList     = null;
  /**
   * Optional items supplied as an attribute; they are appended after the body items.
   */
  Item[]          inputList       = null;
  /**
   * Hot-picks group ids parsed from the attribute string; a non-null value switches doEndTag to
   * the hot-picks request.
   */
  long[]          fromHotPicksGroups  = null;

  /** Construct tag object. */
  public XSellRecsTag()
  {
    super();
    this.tagName = "getCrossSellRecommendations";    
    isXSell = true;
  }
  
  public int doStartTag()
       throws JspTagException
  {
    // doEndTag stores its result under this name, even when the result is empty, so the name must
    // be known before the body runs.
    if(OPUtil.isEmpty( storeResultsIn ))
      throw new JspTagException( "getCrossSellRecommendations tag: storeResultsIn attribute cannot be empty!" );

    try
    {
      checkMaxQuantity();
    }      
    catch( ConfigFileException ex )
    {
      // A ConfigFileException from reading maxQuantity is wrapped so that the page gets a tag
      // exception with the cause's message.
      throw new JspTagException( 
      "Error executing getCrossSellRecommendations tag: \n"+
      "  could not read maxQuantity attribute:\n"+
        ex.getMessage() );
    }
      
    // A fresh vector for each use of the tag, so that items from an earlier use of a reused
    // instance are not sent again.
    forItemList = new Vector();    
    // The body is evaluated so that nested content can add items through addItem before doEndTag
    // runs.
    return EVAL_BODY_INCLUDE;
  }

  
  void addItem( InternalItem item )
  {
    forItemList.addElement( item );
  }
  
    
  /**
   * Execute the query
   */
  public int doEndTag()
        throws JspTagException
  {
    REProxyRT proxy = OPUtil.getProxy( pageContext );
    IdentificationData idData = OPUtil.getIdData( pageContext );

    // Both the proxy and the identification data must already be in the page context; each is
    // checked before any engine call is made.
    if (proxy  == null)    
        throw new JspTagException( "Error: no proxy! Please make sure "+
                              "startRESession tag has been executed.");  
    if (idData == null)
        throw new JspTagException( "Error: no IdentificationData! Please make sure "+
                              "startRESession tag has been executed.");


    try
    {
      // With no body items and a null or empty input array, an empty Item array is stored and the
      // engine is never called; release is called here because this path returns early.
      if( forItemList.isEmpty() && ( inputList == null || inputList.length == 0) )
      {
        pageContext.setAttribute( storeResultsIn, new Item[0]);
        release();
        return EVAL_PAGE;
      }
      
      RecommendationList results      = null;
      
      // combine input lists      
      oracle.dmt.op.re.base.Item[] inputItemList =
        combineInputLists( forItemList, inputList );
      
      TuningSettings tuningSettings = createTuningSettings();
      RecommendationContent content = createRecommendationContent();
      FilteringSettings  filteringSettings  = createFilteringSettings();
      
      // call the RE
      if( fromHotPicksGroups == null )
      {
        // Without groups the engine's general cross-sell request is used; with groups the same
        // inputs plus the group ids go to the hot-picks request.
        results = proxy.recommendCrossSellForItems(
                          idData, inputItemList, maxQuantity,
                          tuningSettings,  filteringSettings, content);
      }
      else
      {
        results = proxy.crossSellForItemsFromHotPicks(
                          idData, inputItemList, maxQuantity, fromHotPicksGroups,
                          tuningSettings, filteringSettings, content);
      }  
                          
      // release runs only after the results are processed, so the inputs stay in place until
      // processing is done.
      processRecommendationResults( results );        
      release();
      return EVAL_PAGE;
    }//try
    
    // handle exceptions

    catch (ArrayTooLargeException e)
    {
        // Each of the nine engine and configuration exceptions below is wrapped the same way, with
        // the tag name prefixed to the original message.
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (NullParameterException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (BadDBConnectionException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (InvalidIDException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (ErrorExecutingRE e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (REProxyInitException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (ConnectionPoolIsFullException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (StringTooLargeException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
    catch (ConfigFileException e)
    {
        throw new JspTagException( 
            "Error executing getCrossSellRecommendations tag: \n" + e.getMessage() );
    }
  }


  /**
   * Builds one engine Item per input by copying the type and ID, vector elements first and array
   * elements after. Example: 2 body items and an array of 3 give len 5; x runs 0 to 1 over the
   * vector, then 2 to 4 over the array. A null array gives only the vector's items, and exceptions
   * from the engine Item constructor pass to the caller.
   */
  static oracle.dmt.op.re.base.Item[] combineInputLists(
    Vector forItemList, Item[] inputList )
    throws StringTooLargeException, InvalidIDException, NullParameterException
  {
    int len = forItemList.size();
    if( inputList != null )
      len += inputList.length;
      
    oracle.dmt.op.re.base.Item[] inputItemList = 
      new oracle.dmt.op.re.base.Item [len];

    Item item = null;
    int      x=0;
    
    Enumeration forItemEnum = forItemList.elements();
    while( forItemEnum.hasMoreElements() )
    {
      item = (Item)forItemEnum.nextElement(); 
      inputItemList[x] = new oracle.dmt.op.re.base.Item(item.getType(), item.getID()) ;
      x++;
    }
    
    int x0 = x;
    
    if (inputList != null)
    {
      // len is the vector size plus the array length, so the x bound and the i bound end the loop
      // at the same step.
      for (int i = 0; x < len && i < inputList.length; x++, i++)
      {
        item = inputList[i];
        inputItemList[x] = new oracle.dmt.op.re.base.Item(item.getType(), item.getID()) ;
      }
    }    
    
    return inputItemList;
  }


  //-----------------------------------------
  // Accessor methods
  //-----------------------------------------

  public void setInputItemList( Item[] ar )
  {
    this.inputList = ar;
  }
  
  /**
   * The string is parsed with the inherited getLongArray; the attribute name is passed along,
   * apparently for its error messages.
   */
  public void setFromHotPicksGroups( String groups )
    throws JspTagException
  {
    this.fromHotPicksGroups = getLongArray( groups, "fromHotPicksGroups" );
  }

  /**
   * Clears this class's inputs after the superclass state, so a reused instance has no stale items
   * or groups; the next doStartTag creates a new vector.
   */
  public void release()
  {
    super.release();
    fromHotPicksGroups = null;
    forItemList = null;
    inputList = null;
  }


}//class XSellRecsTag
