package oracle.dss.dataView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Maps between three forms of each supported variable: the localized list item shown to the user,
 * the localized token typed into text, and the fixed internal key such as "__PAGE__". Text is
 * converted token to key for storage, key to token for editing, and key to current value for
 * output.
 */
public class TokenSubstitutionAdapter implements TokenSubstitution
{
    /**
     * One supported variable. listItem and token are set from the resource bundle on each locale
     * change; key is fixed in _init and does not depend on the locale.
     */
    class Variable
    {
      public String listItem;
      public String token;
      public String key;
    }

    /**
     * Constructor which supports the dimension, member and dimension/member
     * tokens. The Locale is taken from the given dataview.
     *
     *@param m_dataview The dataview for looking up the Locale
     */
    public TokenSubstitutionAdapter(DataviewCommon m_dataview)
    {   
      this.m_dataview = m_dataview;
      // The date, time and page tokens are left out here because no ViewPrinter is held, and the
      // page value needs one.
      m_item = DIMENSION | MEMBER | DIMENSION_MEMBER;

      // Must run after m_dataview and m_item are set, because _init reads the dataview locale and
      // filters the variables by m_item.
      _init();
    }

    /**
    *Constructor. The set of supported tokens is given as a
    *bitmask. For example, if dimension and date
    *tokens are needed, then m_item should be set to
    *DIMENSION | DATE.
    *
    * @param m_viewprinter the view printer
    *@param m_item bit mask for the set of tokens needed.
    */
    public TokenSubstitutionAdapter(ViewPrinter m_viewprinter, int m_item)
    {
      this.m_viewprinter = m_viewprinter;
      // The dataview is taken from the printer, so a null printer fails here before _init runs.
      m_dataview = m_viewprinter.getDataview();
      this.m_item = m_item;

      _init();
   }


  /**
    * Retrieves the supported strings which can be listed for the user's
    * benefit
    *
    *@return An array of Strings which represent the supported tokens
    */
  public String[] getListItems()
  {
    // The order follows the bit order in localizeVariablesArray: dimension, member,
    // dimension/member, date, time, page.
    String[] ss = new String[m_variable.length];

    for (int i = 0; i < m_variable.length; i++)
    {
      ss[i] = m_variable[i].listItem;
    }

    return ss;
  }


  /**
    * Retrieves the String token that corresponds to the data string parameter
    * listItem, and is supported
    *
    *@param listItem String data (should identify a supported string)
    *@return the String token corresponding to the input listItem String; null otherwise
    */
  public String getToken(String listItem)
  {
    int i = 0;
    while (i < m_variable.length)
    {
      // The match is exact and case sensitive. If list items repeat, the first one in m_variable
      // wins.
      if (m_variable[i++].listItem.equals(listItem))
      {
        return m_variable[i - 1].token;
      }
    }

    return null;
  }

  /**
    * Substitutes the key values for the tokens.
    *
    *@param currentLocations The current location string.
    *@return currentLocations The string with tokens replaced by keys.
    */
  public String getKeyString(String currentLocations)
  {
     // Each variable is replaced in m_variable order across the whole string, so later passes also
     // see text produced by earlier passes. For example, with tokens "&Page" and "&Date", "p &Page
     // of &Date" becomes "p __PAGE__ of __DATE__" after two passes.
     String firstKey = "";
     String firstNonKey = "";
     int firstKeyIndex = 0;
     int firstNonKeyIndex = 0;
     String finalString = "";
     String finalKey = currentLocations;
     String tempFinalKey = "";
     String tempCurrentLocations = currentLocations;
     boolean swap = false;

     int ix = 0;

     // loop through each token in list to swap tokens for keys, from left-to-right.  Not all tokens used each time.
     while (ix < m_variable.length)
     {
       firstKey = m_variable[ix].token;
       tempFinalKey = "";

       // swap all of these tokens/keys, as they appear from left-to-right in the currentLocations String
       while ((firstKeyIndex = tempCurrentLocations.indexOf(firstKey, 0)) != -1)
       {
         // take substring of any non-keys up to the first one found (empty String if none are found)
         if (firstKeyIndex != firstNonKeyIndex)
         {
           firstNonKey = tempCurrentLocations.substring(0, firstKeyIndex);
           tempFinalKey += firstNonKey;
         }
         String token = tempCurrentLocations.substring(firstKeyIndex, firstKeyIndex + firstKey.length());
         // This is always true, since the substring is exactly the matched text; the else branch
         // is kept for symmetry.
         if (token.equals(firstKey))
         {
           tempFinalKey += m_variable[ix].key;
         }
         else
         {
           tempFinalKey += token;
         }
         // continue with any tokens which remain unconverted
         tempCurrentLocations = tempCurrentLocations.substring(firstKeyIndex + firstKey.length());
         swap = true;
       }

       if (swap == true)
       {
         // once all tokens swapped out, add the converted String to any unconverted remainder
         tempCurrentLocations = tempFinalKey + tempCurrentLocations;

         // update
         currentLocations = finalKey = tempCurrentLocations;

         swap = false;
       }
       ix++;
     }
     currentLocations = finalKey;

    return currentLocations;
  }

  /**
    * Substitutes the token values for the keys.
    *
    *@param currentLocations The current location string.
    *@return currentLocations The new token string.
    */
  public String getTokenString(String currentLocations)
  {
     // This is the reverse of getKeyString: each internal key is replaced by its current localized
     // token, in m_variable order. Variables left out by m_item are not converted.
     String firstKey = "";
     String firstToken = "";
     int firstKeyIndex = 0;
     int firstTokenIndex = 0;
     String finalString = "";
     String finalToken = currentLocations;
     String tempFinalToken = "";
     String tempCurrentLocations = currentLocations;
     boolean swap = false;

     int ix = 0;

     // loop through each token in list to swap keys for tokens, from left-to-right.  Not all tokens used each time.
     while (ix < m_variable.length)
     {
       // Despite its name, firstToken holds the key being searched for, and firstKeyIndex stays 0
       // as a reference point.
       firstToken = m_variable[ix].key;
       tempFinalToken = "";

       // swap all of these keys/tokens, as they appear from left-to-right in the currentLocations String
       while ((firstTokenIndex = tempCurrentLocations.indexOf(firstToken, 0)) != -1)
       {
         // take substring of any non-tokens up to the first one found (empty String if none are found)
         if (firstTokenIndex != firstKeyIndex)
         {
            firstKey = tempCurrentLocations.substring(0, firstTokenIndex);
            tempFinalToken += firstKey;
         }
         // get the next token
         String token = tempCurrentLocations.substring(firstTokenIndex, firstTokenIndex + firstToken.length());
         if (token.equals(firstToken))
         {
            // if token defined as a key, replace
            tempFinalToken += m_variable[ix].token;
         }
         else
         {
            tempFinalToken += token;
         }
         // continue with any keys which remain unconverted
         tempCurrentLocations = tempCurrentLocations.substring(firstTokenIndex + firstToken.length());
         swap = true;
       }

       if (swap == true)
       {
         // once all keys swapped out, add the converted String to any unconverted remainder
         tempCurrentLocations = tempFinalToken + tempCurrentLocations;

         // update
         currentLocations = finalToken = tempCurrentLocations;

         swap = false;
       }
       ix++;
     }
     currentLocations = finalToken;

    return currentLocations;
  }

  /**
    * Replaces the keys in the string with their current values.
    *
    *@param currentToken The current token string.
    *@return currentToken The new string.
    */
  public String getParsedString(String currentToken)
  {
     // Replaces each key with its live value through getParsedKey. If that returns null, "null" is
     // added to the result text.
     String firstKey = "";
     String firstParsed = "";
     int firstKeyIndex = 0;
     int firstParsedIndex = 0;
     String currentString = currentToken;  // the currentToken represents the key
     String tempCurrentString = "";
     String tempCurrentToken = currentToken;
     boolean swap = false;

     int ix = 0;

     // loop through each token in list to swap keys for parsed Strings, from left-to-right.  Not all necessarily used each time.
     while (ix < m_variable.length)
     {
       // The keys are non-empty literals set in _init, so this search always moves forward and
       // ends.
       firstKey = m_variable[ix].key;
       tempCurrentString = "";

       // swap all of these keys/parsed-Strings, as they appear from left-to-right in the currentToken String
       while ((firstKeyIndex = tempCurrentToken.indexOf(firstKey, 0)) != -1)
       {
         // take substring of any tokens up to the first one found (empty String if none are found)
         if (firstKeyIndex != firstParsedIndex)
         {
            // store a copy
            firstParsed = tempCurrentToken.substring(0, firstKeyIndex);
            tempCurrentString += firstParsed;
         }
         String token = tempCurrentToken.substring(firstKeyIndex, firstKeyIndex + firstKey.length());

         // get the associated Parsed String counterpart
         if (token.equals(firstKey))
         {
            // The call can fail with an exception or return null, for example when the dataview
            // has no model.
            token = getParsedKey(token);
            tempCurrentString += token;
         }
         else
         {
            tempCurrentString += token;
         }

         // continue with any tokens which remain unconverted
         tempCurrentToken = tempCurrentToken.substring(firstKeyIndex + firstKey.length());
         swap = true;
       }

       if (swap == true)
       {
         // once all tokens swapped out, add the converted String to the any unconverted tokens
         tempCurrentToken = tempCurrentString + tempCurrentToken;

         // update
         currentToken = currentString = tempCurrentToken;

         swap = false;
       }
       ix++;
     }
     currentToken = currentString;
     return currentToken;
  }

 /**
   * Returns a key corresponding to the String supplied in the parameter.
   * The default implementation returns an empty String.
   *
   *@param listItem The String to lookup the key.
   *@return The mapped key.
   */
  public String getKey(String listItem)
  {
     return "";
  }


  /**
   * Builds the current display value for one key. Edge 2 is used for the dimension and member
   * labels. The method returns null when the model or data access is missing or an out-of-range
   * exception was reported, and "" for an unknown key or unsupported labels.
   */
  private String getParsedKey(String key)
  {
     String retString = "";
     int kf = 0;
     String mem_sep  = ":";
     String dim_sep  = ", ";
     String mem_sep2 = ", ";
     String all_sep  = ", ";
     Object obj = null;

     if (key.equals(page.key))
     {
       // Only the ViewPrinter constructor sets m_viewprinter. The default set of tokens leaves out
       // PAGE, so this key is only reached if the page key is present in the text.
       int pageNo = m_viewprinter.getSequentialPageNumber();
       retString = Integer.toString(pageNo);
     }
     else if (key.equals(date.key)||key.equals(time.key))
     {
       Locale loc = null;
       if (m_dataview != null)
       loc = m_dataview.getLocale();

       if (loc == null)
         loc = Locale.getDefault();
       DateFormat df = null;
       boolean isThai = false;

       // Thai locale uses an explicit Gregorian calendar
       if ((loc.getLanguage().compareTo("th") == 0) && (loc.getCountry().compareTo("TH") == 0))
       {
         isThai = true;
       }

       Calendar cal = null;
       if (isThai == true)
         cal = new GregorianCalendar(loc);
       else
         cal = Calendar.getInstance(loc);

       if (key.equals(date.key))
          df = (DateFormat)DateFormat.getDateInstance(DateFormat.SHORT, loc).clone();
       else
          df = (DateFormat)DateFormat.getTimeInstance(DateFormat.SHORT, loc).clone();

       if (isThai == true)
         df.setCalendar(cal);
       df.setTimeZone(TimeZone.getDefault());
       retString = df.format(cal.getTime());
     }
     else if (key.equals(dim_mem.key))
     {
       // get the layer and member strings
       Model mod = m_dataview.getModel();
       if(mod == null)
          return null;

       DataAccess da = mod.getDataAccess();
       if(da == null)
          return null;
       
       String mdtc = m_dataview.getLayerMetadataLabelType(2);
       String mdtr = m_dataview.getMemberMetadataLabelType(2);

       boolean hasLayerLabels = m_dataview.isLayerMetadataLabelTypeSupported(mdtc);
       boolean hasMemberLabels = m_dataview.isMemberMetadataLabelTypeSupported(mdtr);

       if (hasLayerLabels || hasMemberLabels)
       {
          try
          {
             int lCount = da.getLayerCount(2);
             // hPos is the current position on edge 2; hPos[i] is the member index for layer i.
             int[] hPos = da.getEdgeCurrentHPos(2);

             for(int i=0; i<lCount; i++)
             {
                String layer = "";
                if (hasLayerLabels)
                {
                   obj = da.getLayerMetadata(2, i, mdtc);
                   if(obj != null)
                      layer = obj.toString();
                }

                String member = "";
                if (hasMemberLabels && (hPos != null))
                {
                   obj = da.getMemberMetadata(2, hPos, i, hPos[i], mdtr);
                   if(obj != null)
                      member = obj.toString();
                   // The ":" separator is added even when no member label was found, for example
                   // "Region:" for a layer with no label.
                   member = mem_sep + member;
                }
                // The result has the form "Layer:Member, Layer:Member" across all layers of edge
                // 2.
                retString = retString + layer + member;
                if((i+1) < lCount)
                   retString = retString + all_sep;
             }
          }
          catch (EdgeOutOfRangeException excp)
          {
            m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                             "getParsedVariablesStr");
             return null;
          }
          catch (SliceOutOfRangeException excp)
          {
            m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                             "getParsedVariablesStr");
             return null;
          }
          catch (LayerOutOfRangeException excp)
          {
            m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                             "getParsedVariablesStr");
             return null;
          }
       }
     }
     else
     {
       String mdtc = m_dataview.getLayerMetadataLabelType(2);
       boolean hasLayerLabels = m_dataview.isLayerMetadataLabelTypeSupported(mdtc);

       if (key.equals(dimension.key) && hasLayerLabels)
       {
          Model mod = m_dataview.getModel();
          if(mod == null)
             return null;

          DataAccess da = mod.getDataAccess();
          if(da == null)
             return null;

          try
          {
             int lCount = da.getLayerCount(2);
             Object obj1 = null;

             for(int i=0; i<lCount; i++)
             {
                String layer = null;
                obj1 = da.getLayerMetadata(2, i, mdtc);
                if(obj1 != null)
                   layer = obj1.toString();

                // A layer without metadata adds the text "null".
                retString = retString + layer;
                if((i+1) < lCount)
                   retString = retString + dim_sep;
             }
          }
          catch (EdgeOutOfRangeException excp)
          {
            m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                             "getParsedVariablesStr");
             return null;
          }
          catch (LayerOutOfRangeException excp)
          {
            m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                             "getParsedVariablesStr");
             return null;
          }
       }
       else
       {
          String mdtr = m_dataview.getMemberMetadataLabelType(2);
          boolean hasMemberLabels = m_dataview.isMemberMetadataLabelTypeSupported(mdtr);

          if (key.equals(member.key) && hasMemberLabels)
          {
             Model mod = m_dataview.getModel();
             if(mod == null)
                return null;

             DataAccess da = mod.getDataAccess();
             if(da == null)
                return null;

             try
             {
                int lCount = da.getLayerCount(2);
                int[] hPos = da.getEdgeCurrentHPos(2);

                // If there is no current position, the result is "" rather than null.
                if (hPos != null)
                {
                   Object obj1 = null;
                   for(int i=0; i<lCount; i++)
                   {
                      String member1 = null;

                      obj1 = da.getMemberMetadata(2, hPos, i, hPos[i], mdtr);
                      if(obj1 != null)
                         member1 = obj1.toString();

                      retString = retString + member1;
                      if((i+1) < lCount)
                         retString = retString + mem_sep2;
                   }
                }
             }
             catch (EdgeOutOfRangeException excp)
             {
               m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                                "getParsedVariablesStr");
                return null;
             }
             catch (SliceOutOfRangeException excp)
             {
               m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                                "getParsedVariablesStr");
                return null;
             }
             catch (LayerOutOfRangeException excp)
             {
               m_dataview.getErrorHandler().error(excp, getClass().getName(),
                                                "getParsedVariablesStr");
                return null;
             }
          }
        }
     }

     return retString;
  }


  // initialization done at construction
  private void _init()
  {
    dimension = new Variable();
    member = new Variable();
    dim_mem = new Variable();
    date = new Variable();
    time = new Variable();
    page = new Variable();

    // The keys are fixed and not localized, so stored text can be converted back in any locale.
    dimension.key = "__DIM__";
    member.key = "__MEM__";
    dim_mem.key = "__D&M__";
    date.key = "__DATE__";
    time.key = "__TIME__";
    page.key = "__PAGE__";


    // A locale must be set before the variables exist for use. A null locale falls back to the
    // default bundle.
    setLocale(m_dataview.getLocale());
  }

  /**
    * Sets the Locale associated with this Object, to be used for
    * determining localized versions of supported tokens, etc.
    *
    *@param loc the new Locale
    */
  public void setLocale(Locale loc)
  {
    m_locale = loc;
    // The bundle must be refreshed before the variables are localized, because
    // localizeVariablesArray reads rBundle.
    updateResourceBundle();  // reset local rBundle

    localizeVariablesArray();  // finally, set the current localization
  }

  /**
    * Updates this Object's ResourceBundle with a new one, based
    * on the current Locale (e.g., after a call to setLocale).
    */
  public void updateResourceBundle()
  {
    if (m_locale != null)
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", m_locale);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle");
    }
  }

  /**
    * Resets the tokens/strings according to current localization choice.
    *
    *@see setLocale
    */
  protected void localizeVariablesArray()
  {
    // First, the tokens
    dimension.token = m_dataview.getIntlString("&Dimension", rBundle);
    member.token = m_dataview.getIntlString("&Member", rBundle);
    dim_mem.token = m_dataview.getIntlString("&DimMem", rBundle);
    date.token = m_dataview.getIntlString("&Date", rBundle);
    time.token = m_dataview.getIntlString("&Time", rBundle);
    page.token = m_dataview.getIntlString("&Page", rBundle);

    // Second, the list items (which are those seen by the end user)
    dimension.listItem = m_dataview.getIntlString("Dimension", rBundle);
    member.listItem = m_dataview.getIntlString("Member", rBundle);
    dim_mem.listItem = m_dataview.getIntlString("DimensionMember", rBundle);
    date.listItem = m_dataview.getIntlString("Date", rBundle);
    time.listItem = m_dataview.getIntlString("Time", rBundle);
    page.listItem = m_dataview.getIntlString("Page", rBundle);

    // Each set bit adds one variable in a fixed order. Bits not defined here are ignored, and
    // m_item 0 gives an empty array.
    Vector temp = new Vector();

    if ((m_item & DIMENSION) == DIMENSION)
      temp.addElement(dimension);
    if ((m_item & MEMBER) == MEMBER)
      temp.addElement(member);
    if ((m_item & DIMENSION_MEMBER) == DIMENSION_MEMBER)
      temp.addElement(dim_mem);
    if ((m_item & DATE) == DATE)
      temp.addElement(date);
    if ((m_item & TIME) == TIME)
      temp.addElement(time);
    if ((m_item & PAGE) == PAGE)
      temp.addElement(page);

    m_variable = new Variable[temp.size()];
    for (int vIx = 0; vIx < temp.size(); vIx++)
    {
      m_variable[vIx] = (Variable) temp.elementAt(vIx);
    }
  }


  /**
    * List item indicating Dimension.
    *
   */
  public static final int DIMENSION = 1;

   /**
    * List item indicating Member.
    *
   */
  public static final int MEMBER = 2;

  /**
    * List item indicating Dimension/Member.
    *
   */
  public static final int DIMENSION_MEMBER = 4;

   /**
    * List item indicating Date.
    *
   */
  public static final int DATE = 8;

   /**
    * List item indicating Time.
    *
   */
  public static final int TIME = 16;

  /**
    * List item indicating Page.
    *
   */
  public static final int PAGE = 32;

   /**
    * List item indicating all of the previous.
    *
   */
  public static final int ALL = (DIMENSION | MEMBER | DIMENSION_MEMBER | DATE | TIME | PAGE);

  protected Variable[] m_variable;

  protected DataviewCommon m_dataview;
  protected ViewPrinter m_viewprinter;
  protected Locale m_locale;

  protected int m_item;

  protected String DIMENSION_KEY;
  protected String MEMBER_KEY;
  protected String DIM_MEM_KEY;
  protected String DATE_KEY;
  protected String TIME_KEY;
  protected String PAGE_KEY;

  protected Variable dimension;
  protected Variable member;
  protected Variable dim_mem;
  protected Variable date;
  protected Variable time;
  protected Variable page;

  private ResourceBundle rBundle;

}
