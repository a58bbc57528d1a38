package oracle.panama.wcs.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.portal.wcs.util.XmlUtil;
import oracle.portal.wcs.util.log.Logger;

/*
* Class that holds various information like Value Xpath etc for the selected elements
* This will be used to store in a hashmap.The format for Xpath is as follows
* /brd[1]/news[4]/Title[1]
*/

public class WirelessSelectedTokens
	implements
		Serializable
{
	/** Consist only Xpath value. If it is a point to a **element then XPath will be **
	** value will be -1.**/
	String m_szXpath;
	/** Xpath with some occurnce replaced by * **/
	String m_szXpathWithWildCard;
          /**name of the entity**/
  String m_szUserName;
  /** Value the of entity **/
  String m_szValue;
  /** Is the entity selected or not **/
  int m_intSelectedElement;

  /**
   * m_intSelectedElement holds one of NOTSELECTED, SELECTED, REPEAT or GROUPREPEAT.
   */
  int m_intID;
  private static final int MAX_VALUE_LENGTH_DISPLAYED = 30;
  private static final int MAX_NAME_LENGTH = 127;
  private static final int NOTSELECTED = 0;
  private static final int SELECTED = 1;
  /**
   * REPEAT and GROUPREPEAT mark candidates produced by the repeat logic, never by a user click.
   */
  private static final int REPEAT = 2;
  private static final int GROUPREPEAT = 3;

    public WirelessSelectedTokens(final String szXpath,final String szValue,final Locale locale)
    {
        // The default name comes from the locale bundle and is followed by the escaped value,
        // before filtering.
        ResourceBundle bundle= ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessClientResourceBundle" ,locale);
        String szDefaultName = bundle.getString("DEFAULT_PARAM_NAME");
        m_szXpath = szXpath;
        m_szXpathWithWildCard = szXpath;
        String szTempName =null;
        setValue(szValue);
        // The name is built from szDefaultName plus the value, then stripped to letters and
        // digits. A null value adds the text "null".
        setUserName(szDefaultName+getNameFromValue(szValue));
        m_intSelectedElement = NOTSELECTED;
    }

  private String getNameFromValue(String szValue)
  {
      if(szValue==null)
        return null;
      // The value is cut to 127 characters before escaping, so the escaped name can be longer than
      // that.
      if(szValue.length() > MAX_NAME_LENGTH)
          szValue = szValue.substring(0,MAX_NAME_LENGTH);
      return XmlUtil.xmlEscape(szValue,2);
  }

	private void setValue(final String szValue)
	{
		m_szValue = XmlUtil.xmlEscape(szValue,XmlUtil.UNESCAPE);

        // Display values are capped at 30 characters. A 40-character escaped value becomes its
        // first 27 characters plus "...".
        if (m_szValue.length() > MAX_VALUE_LENGTH_DISPLAYED)
        {
            m_szValue = m_szValue.substring(0, MAX_VALUE_LENGTH_DISPLAYED-3)
                        + "...";
        }
    }

    public void setUserName(final String szUserName)
    {
	//keep only letters and digits
      StringBuffer sbTmp = new StringBuffer(szUserName.length());

      for (int i=0; i<szUserName.length(); i++)
      {
	      char c = szUserName.charAt(i);

            if (Character.isLetterOrDigit(c))
                sbTmp.append(c);
        }

        m_szUserName = sbTmp.toString();

    }

    /** Sets the flag for repeat based on grupNRepeat
     */
    public void setGroupRepeat(final boolean groupRepeat)
    {
        Logger.instance.log("grupRepeat =" + groupRepeat);
        // false clears the element to NOTSELECTED, even if it was selected before.
        if(groupRepeat)
            m_intSelectedElement = GROUPREPEAT;
        else
            m_intSelectedElement = NOTSELECTED;
    }

    public void setXpathWithWildCard(final String szCommonPath)
    {
	    // With a null path the wildcard form equals the plain xpath.
	    if(szCommonPath == null)
		      m_szXpathWithWildCard = m_szXpath;
		  else
		      m_szXpathWithWildCard = getNewWildCardXpath(szCommonPath);
    }

    public String getValue()
    {
	    return m_szValue;
    }

    public String getXpath()
    {
	    return m_szXpath;
    }

    /**
     * Returns user name for this entity
     */
    public String getUserName()
    {
	    return m_szUserName;
    }

    /**
     * Returns XpathWithWildCard
     */
    public String getXpathWithWildCard()
    {
	    return m_szXpathWithWildCard;
    }


	/**
     * In Value xpath if it refers to a group entity then it has a position of
     * -1 . It is indentified by checking if it refers to **
	 */
    public boolean isGroupElement()
    {
        // "**" marks a group xpath. A match at index 0 does not count as a group.
        int intIdx = m_szXpath.indexOf("**");
        if(intIdx > 0)
          return true;
        else
          return false;
    }

    /** Toggles the selection state of this element */
    public void handleElementSelected(HashMap all_Elements)
    {
        // The map argument is not used. Any state other than SELECTED, including REPEAT, becomes
        // SELECTED.
        if(m_intSelectedElement  == SELECTED)
            m_intSelectedElement = NOTSELECTED;
        else
            m_intSelectedElement = SELECTED;
    }

    /** Handles the element for repeat for the commonPath
     *  passed as argument.
     **/
    public boolean handleRepeatElement(final String commonPath,final Vector allSelectedElementsXpathsWithWldCard)
    {
      if(isSelected())
        return false;
      // A null path means the level above the root, so only group matches against the plain xpath
      // are checked.
      if(commonPath==null)
        {
            /*if it is previously repeated then it should be reset*/
            if(isRepeat())
                m_intSelectedElement = NOTSELECTED;
            handleGroupRepeat(m_szXpath,allSelectedElementsXpathsWithWldCard);
            return true;
        }
		//it to reset for groupRepeat cases
		m_intSelectedElement = NOTSELECTED;
        // Elements outside commonPath are left as NOTSELECTED.
        if(m_szXpath.startsWith(commonPath))
		{
            m_szXpathWithWildCard = getNewWildCardXpath(commonPath);
		}
		else
			return false;


		//now check whether groupRepeat case is occuring
		if(allSelectedElementsXpathsWithWldCard.indexOf(m_szXpathWithWildCard) !=-1 )
		{
            Logger.instance.log("xpath =  "+m_szXpath);
            Logger.instance.log("commonPath ="+commonPath);
            m_intSelectedElement = REPEAT;
            return true;
		}
		else
        {
            handleGroupRepeat(m_szXpathWithWildCard,allSelectedElementsXpathsWithWldCard);
            return false;
        }
    }
    /**this is the handle for repeat of groyp element**/
    private boolean handleGroupRepeat(final String szWldCardPath,final Vector vecSelectedElements)
    {
        Logger.instance.log("vecSelectedElement.size = "+vecSelectedElements.size());
        Logger.instance.log("szWldCardPath = "+szWldCardPath);
      for (int i=0;i<vecSelectedElements.size();i++)
      {
		  String szTempPath  = (String) vecSelectedElements.elementAt(i);
		  int intIndex = szTempPath.indexOf("**");
		  if(intIndex !=-1)
		  {
			  String szPath = szTempPath.substring(0,intIndex);
                Logger.instance.log("szPath="+szPath);
			  if(szWldCardPath.startsWith(szPath))
			  {
				  m_intSelectedElement = GROUPREPEAT;
				  return true;
				}
			}
		}
		m_intSelectedElement = NOTSELECTED;
      return false;
    }

    private String getNewWildCardXpath(final String strCommonPath)
    {
		/*the check is done because if USerselection is ** and there is only one
		** selectable element in the site*/
      if(strCommonPath.equals(m_szXpath))
        return m_szXpath;

      StringBuffer szRetValue = new StringBuffer(strCommonPath);
      int intStartLength = strCommonPath.length();

      // For path "/brd[1]/news" and xpath "/brd[1]/news[4]/Title[1]", this yields
      // "/brd[1]/news[*]/Title[1]".
      int intEndLength = m_szXpath.indexOf("/",intStartLength);
      szRetValue.append("[*]");
      //-1 is returned only when xpath is for group type
      if(intEndLength !=-1)
        szRetValue.append(m_szXpath.substring(intEndLength));

      return szRetValue.toString();
    }

    public boolean isSelected()
    {
            if ( m_intSelectedElement == SELECTED )
                    return true;
        else
        return false;
    }
	/**
	 * Returns if this elemeny is a candidate for repeat
	 */
	public boolean isRepeat()
    {
		if(m_intSelectedElement==REPEAT||m_intSelectedElement==GROUPREPEAT)
			return true;
		else
			return false;
    }

    /**
     * Builds the table rows for the selected elements.
     */
  public static ArrayList getArrayListForUIX(final Collection col)
  {
      // Builds one map per selected token, using the TABLE_COL_* keys. Row order follows the
      // collection's iteration order.
      ArrayList al = new ArrayList();
      for(Iterator it=col.iterator();it.hasNext();)
      {
        WirelessSelectedTokens wst = (WirelessSelectedTokens) it.next();
        if(wst.isSelected())
        {
            Map map = new HashMap();
            map.put("_table_col_name",wst.getUserName());
            map.put("_table_col_value",wst.getValue());
            map.put( "_table_col_wldxpath",wst.getXpathWithWildCard());
            map.put( "_table_col_xpath",wst.getXpath());
            al.add(map);
        }
      }
      return al;
    }

	/**
	 * Recomputes repeat flags for commonPath cut back by currentCount levels and returns the
	 * resulting count. Group selection uses -1 for a null path.
	 */
	public static int updateAllTokensForRepeat(HashMap all_Elements,boolean isUpRepeat,int currentCount,String commonPath)
	{
		boolean repeatElementExist = false;
		//lets create a tmpCommonPath based on the count
        String tmpCommonPath = WirelessSelectedTokens.getCommonPath(commonPath,currentCount);
        Vector vecXPathsWithWld = WirelessSelectedTokens.getAllSelectedElementsXpathsWithWld(all_Elements,tmpCommonPath);
        // vecXPath holds the xpaths of all selected tokens.
        Vector vecXPath = WirelessSelectedTokens.getAllSelectedElementsXpath(all_Elements);
        /*What is happening here - Since this routine is called on UPrepeat and down Repeat(with upcount ++ and down count--
		**when the repeat is complete and there is no further up- or down-repeat possibilities then all the elemtns are selected 
        ** thereby u have to come out of this loop.WE go into a loop of commonpath is reached.
        */
		while(repeatElementExist==false)
		{
            // At count -1 there is no path, so every element is checked against the plain xpaths.
            if(currentCount ==-1)
                    tmpCommonPath = null;
			/*essentialy we would to repeat on all elements if all individual elements are selected. 
			**if more than one element are selctable and all are selected then tmpCOmmonPath would be /brd
			**in that cse also if we move one step up then out commonPath is null and we would to repat on all elements.
		   */
			Iterator it = all_Elements.values().iterator();
			
			int count =1;
			int size = all_Elements.size();
			// With a single element there is nothing to repeat. Only the count moves, and only if
			// that element is selected.
			if(size==1)
			{
				WirelessSelectedTokens wst = (WirelessSelectedTokens) it.next();
				if(wst.isSelected())
				{
					if(isUpRepeat)
						currentCount++;
					else
						currentCount--;
				}
				return currentCount;
			}

                  while(it.hasNext())
                  {
				WirelessSelectedTokens wst = (WirelessSelectedTokens) it.next();
				// Every element the iterator returns is passed to handleRepeatElement. At the last
				// one the loop returns only if a candidate exists or all elements are selected.
				if(count<=size)
				{
				  boolean boolIsCandidate = wst.handleRepeatElement(tmpCommonPath,vecXPathsWithWld);
                        Logger.instance.log("After handleRepeatElement : "+ boolIsCandidate);
					if(boolIsCandidate)
						repeatElementExist = true;
				}
                       if(count==size && (repeatElementExist || vecXPath.size()==size))
				{
                       // The count moves one more step only when that last element is selected.
                       if(wst.isSelected())
					{
						if(isUpRepeat)
							currentCount++;
						else
							currentCount--;
					}
					return currentCount;
				}
				count++;
			}
                 // The count moves by one and the path is recomputed for the next pass.
                 if(repeatElementExist==false)
                 {
                    if(isUpRepeat)
                      currentCount++;
                   else
                      currentCount--;
                    Logger.instance.log("commonpath in repeat0="+tmpCommonPath);
                    tmpCommonPath = WirelessSelectedTokens.getCommonPath(commonPath,currentCount);
                    vecXPathsWithWld = WirelessSelectedTokens.getAllSelectedElementsXpathsWithWld(all_Elements,tmpCommonPath);
                }
           }
      return currentCount;
  }

	public static Vector getAllSelectedElementsXpathsWithWld(HashMap all_Elements,String szCommonPath)
	{
		Vector vecSelectedElements = WirelessSelectedTokens.getAllSelectedElements(all_Elements);
		Vector vecRetValue = new Vector();

		for (int i= 0; i<vecSelectedElements.size();i++)
		{
			WirelessSelectedTokens wst = (WirelessSelectedTokens) vecSelectedElements.elementAt(i);
			// This overwrites each selected token's wildcard xpath as a side effect.
			wst.setXpathWithWildCard(szCommonPath);
			vecRetValue.add(wst.getXpathWithWildCard());
		}
		return vecRetValue;
	}

	public static Vector getAllSelectedElementsXpath(HashMap all_Elements)
	{
		Vector vecSelectedElements = WirelessSelectedTokens.getAllSelectedElements(all_Elements);
		Vector vecRetValue = new Vector();

		for (int i= 0; i<vecSelectedElements.size();i++)
		{
			WirelessSelectedTokens wst = (WirelessSelectedTokens) vecSelectedElements.elementAt(i);
			vecRetValue.add(wst.getXpath());
		}
		return vecRetValue;
	}

	/**
	 * Gets all the elements that are user selected
	 */
	public static Vector getAllSelectedElements(HashMap all_Elements)
	{
		Vector vecSelectedElements  = new Vector();
		WirelessSelectedTokens wst = null;
		for(Iterator it=all_Elements.values().iterator();it.hasNext();)
		{			
			wst = (WirelessSelectedTokens) it.next();			
			if(wst.isSelected())
				vecSelectedElements.add(wst);
		}
		return vecSelectedElements;
	}

	/**
	 * Cuts intCount levels off the path. For "/brd[1]/news[4]": a count of 0 returns it unchanged,
	 * a count of 1 gives "/brd", and a count of 2 or more gives null.
	 */
	public static String getCommonPath(final String szCommonPath,final int intCount)
	{
		if(szCommonPath==null || intCount<0 )
			return null;
		if(intCount==0)
			return szCommonPath;
	  StringBuffer strRetValue = new StringBuffer("/");
      StringTokenizer stk = new StringTokenizer(szCommonPath,"/");
      int totalTokens = stk.countTokens();
      if(intCount>=totalTokens)
        return null;
      for(int i=0;i<(totalTokens - intCount);i++)
      {
        strRetValue.append(stk.nextToken()).append("/");
      }
      // The last index in the kept step is dropped, so the result ends at an element name.
      int intEndIdx = strRetValue.toString().lastIndexOf("[");
      return strRetValue.substring(0,intEndIdx);
	}

  /**
   * Returns the longest prefix, cut at a "[", shared by all selected xpaths, or null when none are
   * selected.
   */
  public static String getCommonPathFromSelectedElements(Vector vecSelectedElements)
  {
        boolean commonPathFound = false;
        StringBuffer szCommonPath  = new StringBuffer();
	  if(vecSelectedElements.size()==0)
		return null;

        WirelessSelectedTokens wst = (WirelessSelectedTokens) vecSelectedElements.elementAt(0);
        /*Handle the case when there is only one element*/
        if(vecSelectedElements.size()==1)
        {
            // A single xpath "/brd[1]/news[4]/Title[1]" gives "/brd[1]/news[4]/Title".
            szCommonPath.append(wst.getXpath());
            int intEndIdx = szCommonPath.toString().lastIndexOf("[");
            return szCommonPath.substring(0,intEndIdx);
        }

        /*parse it as per [ element */
        StringTokenizer stk= new StringTokenizer(wst.getXpath(),"[");

        // With a second xpath "/brd[1]/news[5]/Title[1]", the prefix grows to "/brd[1]/news[",
        // fails at "4]/Title", and the result is "/brd[1]/news".
        while(stk.hasMoreTokens())
        {
            String szNextToken = stk.nextToken();
            String szTempPath = szCommonPath.toString()+szNextToken;
            for(int i=1;i<vecSelectedElements.size();i++)
            {
                WirelessSelectedTokens tempWst = (WirelessSelectedTokens) vecSelectedElements.elementAt(i);
                if(tempWst.getXpath().startsWith(szTempPath))
                {
                      //continue the normal operation
                      continue;
                }
                else
                {
                   commonPathFound = true;
                   break;
                }
            }
            if(commonPathFound)
              break;
            else
            {
                if(szCommonPath.length()==0)
                  szCommonPath.append(szNextToken);
                else
                  szCommonPath.append(szNextToken);
            }
              szCommonPath.append("[");
        }
        if(szCommonPath.length() ==0)
          return null;
        else
        return szCommonPath.substring(0,szCommonPath.length()-1);
	}

}//class
