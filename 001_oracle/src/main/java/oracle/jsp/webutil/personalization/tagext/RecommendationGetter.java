/*
 * Base tag that prepares the parts of a recommendation request and holds its results. Attribute
 * setters check strings, normalise them to upper case and store them in fields, using null or
 * Integer.MIN_VALUE for "not given". The protected builders turn those fields into TuningSettings,
 * FilteringSettings and RecommendationContent, and checkMaxQuantity fixes the result count; when
 * attributes are incomplete, each of them consults configuration through OPUtil and pageContext.
 * Once a RecommendationList is obtained, processRecommendationResults copies it into outItemList
 * and optional page attributes, and getNextItem walks that array using outItemList_position.
 * release returns the attribute fields to their defaults between uses.
 */
package oracle.jsp.webutil.personalization.tagext;

import java.util.StringTokenizer;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reapi.rt.RecommendationContent;
import oracle.dmt.op.re.reapi.rt.RecommendationList;
import oracle.dmt.op.re.reexception.ArrayTooLargeException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.jsp.webutil.personalization.ConfigFileException;
import oracle.jsp.webutil.personalization.InternalItem;
import oracle.jsp.webutil.personalization.Item;
import oracle.jsp.webutil.personalization.OPUtil;

/**
 * Can be used to request recommendations (for the current user)
 */

public class RecommendationGetter extends TagSupport
{
  /**
   * Page-scope attribute names; when non-empty, processRecommendationResults stores the result
   * array and the interest dimension name under them.
   */
  String           storeResultsIn = null;
  String           storeInterestDimensionIn = null;
  /**
   * Integer.MIN_VALUE means no maxQuantity attribute was given; checkMaxQuantity then takes the
   * configured value.
   */
  int              maxQuantity = Integer.MIN_VALUE;
  
  /**
   * Each tuning field holds an upper-case name accepted by its setter, or null when not given; a
   * null in any of the five sends createTuningSettings to the configuration.
   */
  String           tuningName = null;
  String           tuningDataSrc = null;
  String           tuningIntDim = null;
  String           tuningPersIdx = null;
  String           tuningProfileDB = null;
  String           tuningProfUsage = null;

  String           filteringName = null;
  /**
   * Integer.MIN_VALUE marks an unset taxonomy ID, as with maxQuantity.
   */
  int              filteringTaxonomyID = Integer.MIN_VALUE;
  String           filteringMethod = null;
  /**
   * Parsed from a '+'-separated list by getLongArray; null when the attribute is empty.
   */
  long[]           filteringCategoryList = null;  

  /**
   * Holds NONE, ASCENDING or DESCENDING as produced by setSortOrder, which is the form
   * SortingType.getType receives.
   */
  String           sortOrder = "NONE";
  
  InternalItem[]   outItemList = null;
  /**
   * Read cursor for getNextItem; reset to 0 by the constructor, release and each processed result.
   */
  int              outItemList_position;
  String tagName = "RecommendationGetter";
  /**
   * While true, setFilteringMethod accepts only the item methods and rejects every category
   * method.
   */
  boolean isXSell = false;

  public RecommendationGetter()
  {
    super();
    outItemList_position = 0;
    tagName = "RecommendationGetter";
  }



  /* checks maxQuantity value and throws an exception if the value 
     is not defined
  */
  protected void checkMaxQuantity() throws JspTagException, ConfigFileException
  {
    // The configured value is written back into maxQuantity, so later calls skip the lookup until
    // release resets it.
    if( maxQuantity == Integer.MIN_VALUE ) {
      maxQuantity = OPUtil.getMaxQuantity(pageContext);
      if( maxQuantity == Integer.MIN_VALUE ) {
        throw new JspTagException
          (tagName + " tag: maxQuantity attribute is empty and configuration value not provided!");
      }
    }
    
    return;
  }



  /* Puts results of RecommendationList into this object's data structures
   */
  protected void processRecommendationResults(RecommendationList rl) throws JspTagException
  {
    String id_dim;
    int numberOfRecommendations;

    // The interest dimension is published before the zero-result check, so it is set even when no
    // items come back.
    if( !OPUtil.isEmpty(storeInterestDimensionIn) ) {
      id_dim = this.getInterestDimension(rl);
      pageContext.setAttribute(storeInterestDimensionIn, id_dim);
    }
    
    numberOfRecommendations = rl.getNumberOfRecommendations();

    // With zero results outItemList becomes an empty array, and an empty Item array is
    // stored instead.
    if( numberOfRecommendations == 0 ) {
      outItemList = new InternalItem[0];
      outItemList_position = 0;
      if( !OPUtil.isEmpty(storeResultsIn) ) {
        pageContext.setAttribute(storeResultsIn, new Item[0]);
      }
      return;
    }

    
    // One InternalItem per recommendation, in the list's order; the cursor is reset so getNextItem
    // starts at the first.
    outItemList = new InternalItem[numberOfRecommendations];
    outItemList_position = 0;
    for( int i = 0; i < numberOfRecommendations; i++ ) {
      outItemList[i] = new InternalItem(rl.getRecommendation(i));
    }

    if( !OPUtil.isEmpty(storeResultsIn) ) {
      // The page attribute refers to the same array that getNextItem walks.
      pageContext.setAttribute(storeResultsIn, outItemList);
    }

    return;
  }



  /* Calculates/retrieves TuningSettings and returns it
   */
  protected TuningSettings createTuningSettings() throws JspTagException, ConfigFileException
  {
    TuningSettings ts = null;

    // Explicit attributes are used only when all five are given; a single missing one switches to
    // the configuration entry named by tuningName.
    if( OPUtil.isEmpty(tuningDataSrc) || OPUtil.isEmpty(tuningIntDim) ||
        OPUtil.isEmpty(tuningPersIdx) || OPUtil.isEmpty(tuningProfileDB) ||
        OPUtil.isEmpty(tuningProfUsage) ) {

      ts = OPUtil.getTuningSettings(pageContext, tuningName);
    
      if( ts != null ) {
        return ts;
      }
    
      // A partial specification fails instead of being mixed with defaults, e.g.
      // tuningDataSource="ALL" alone, with no matching configuration entry, throws here.
      if( (!OPUtil.isEmpty(tuningName)) || (!OPUtil.isEmpty(tuningDataSrc)) ||
          (!OPUtil.isEmpty(tuningIntDim)) || (!OPUtil.isEmpty(tuningPersIdx)) ||
          (!OPUtil.isEmpty(tuningProfileDB)) || (!OPUtil.isEmpty(tuningProfUsage)) ) {
        throw new JspTagException
          (tagName + " tag: insufficient tuning settings attributes and" +
           " configuration values for tuningName \"" + tuningName +"\".");
      }

      /* Probably none of the tuningSettings parameters were defined, anywhere.
         Use the default tuning settings then.
      */
    
      try {
        // Built-in defaults apply only when no tuning attribute, no tuningName and no
        // configuration entry exist.
        return new TuningSettings
          (oracle.dmt.op.re.base.Enum.DataSourceType.getType("ALL"),
           oracle.dmt.op.re.base.Enum.InterestDimensionType.getType("NAVIGATION"),
           oracle.dmt.op.re.base.Enum.PersonalizationIndexType.getType("MEDIUM"),
           oracle.dmt.op.re.base.Enum.ProfileDataBalanceType.getType("BALANCED"),
           oracle.dmt.op.re.base.Enum.ProfileUsageType.getType("INCLUDE"));
      } catch( NullParameterException npe ) {
        /* Not expected with these constant values */
      }
    }

    try {
      // Builds the settings from the five upper-case names stored by the setters.
      return new TuningSettings
        (oracle.dmt.op.re.base.Enum.DataSourceType.getType(tuningDataSrc),
         oracle.dmt.op.re.base.Enum.InterestDimensionType.getType(tuningIntDim),
         oracle.dmt.op.re.base.Enum.PersonalizationIndexType.getType(tuningPersIdx),
         oracle.dmt.op.re.base.Enum.ProfileDataBalanceType.getType(tuningProfileDB),
         oracle.dmt.op.re.base.Enum.ProfileUsageType.getType(tuningProfUsage));
    } catch( NullParameterException npe ) {
      throw new JspTagException
        (tagName + " tag: insufficient tuning settings attributes and" +
         " configuration values.");
    }
  }



  /* Creates RecommendationContent using the sort order.
  */
  protected RecommendationContent createRecommendationContent() 
    throws JspTagException
  {
    RecommendationContent st;

    try {
      // sortOrder maps to a SortingType; because it defaults to NONE, a content object is built
      // even without a sortOrder attribute.
      st = new RecommendationContent(oracle.dmt.op.re.base.Enum.SortingType.getType(this.sortOrder));
    } catch( NullParameterException npe ) {
      throw new JspTagException
        (tagName + " tag: insufficient or invalid sortOrder attribute or" +
         " configuration value!\n");
    }

    return st;
  }



  /* Creates FilteringSettings. 
     Explicit filteringTaxonomyID and filteringMethod (plus categories, unless
     the method is ALL_ITEMS or ALL_CATEGORIES) take precedence over the
     configuration file.
   */
  protected FilteringSettings createFilteringSettings() throws JspTagException, ConfigFileException
  {
    FilteringSettings fs = null;

    // Explicit filtering needs a taxonomy ID and a method, plus categories unless the method is
    // ALL_ITEMS or ALL_CATEGORIES. The isEmpty test comes first, so the equalsIgnoreCase calls run
    // only after it fails.
    if( (filteringTaxonomyID == Integer.MIN_VALUE) || OPUtil.isEmpty(filteringMethod) ||
        ( (filteringCategoryList == null) &&
          (!filteringMethod.equalsIgnoreCase("ALL_ITEMS")) &&
          (!filteringMethod.equalsIgnoreCase("ALL_CATEGORIES")) ) ) {

      // Unlike tuning there are no built-in defaults, so a missing configuration entry is an
      // error.
      fs = OPUtil.getFilteringSettings(pageContext, filteringName);
      if( fs != null ) {
        return fs;
      } else {
        throw new JspTagException
          (tagName + " tag: insufficient filtering attributes or" +
           " configuration values for filteringName \"" + filteringName + "\".");
      }
    }

    // The taxonomy ID goes both to the constructor and to each setter call below.
    fs = new FilteringSettings(filteringTaxonomyID);
    
    try {
      // Each method that setFilteringMethod stores has exactly one branch here; the two ALL_
      // methods ignore filteringCategoryList.
      if( filteringMethod.equalsIgnoreCase("ALL_ITEMS") ) {
        fs.setItemFiltering(filteringTaxonomyID);
      } else if( filteringMethod.equalsIgnoreCase("INCLUDE_ITEMS") ) {
        fs.setItemFiltering(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("EXCLUDE_ITEMS") ) {
        fs.setItemExclusion(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("SUBTREE_ITEMS") ) {
        fs.setItemSubTreeFiltering(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("EXCLUDE_CATEGORIES") ) {
        fs.setCategoryExclusion(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("SUBTREE_CATEGORIES") ) {
        fs.setCategorySubTreeFiltering(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("CATEGORY_LEVEL") ) {
        fs.setCategoryLevelFiltering(filteringTaxonomyID, filteringCategoryList);
      } else if( filteringMethod.equalsIgnoreCase("ALL_CATEGORIES") ) {
        fs.setCategoryFiltering(filteringTaxonomyID);
      } else if( filteringMethod.equalsIgnoreCase("INCLUDE_CATEGORIES") ) {
        fs.setCategoryFiltering(filteringTaxonomyID, filteringCategoryList);
      }
    } catch( ArrayTooLargeException atle ) {
      // An ArrayTooLargeException from any of these setters becomes a JspTagException carrying its
      // message.
      throw new JspTagException
        (tagName + " tag produced filtering exception:\n" + atle.getMessage());
    }
    
    return fs;
  }
  


  public void setStoreResultsIn(String attribValue)
  {
    storeResultsIn = attribValue;
    return;
  }



  public void setStoreInterestDimensionIn(String attribValue)
  {
    storeInterestDimensionIn = attribValue;
    return;
  }



  public void setMaxQuantity(String attribValue) throws JspTagException
  {
    // An empty value resets maxQuantity to the unset marker, so the configured value applies.
    maxQuantity = getIntAttribute(attribValue, "maxQuantity");
    return;
  }



  /**
   * Names the tuning settings as defined in the configuration file 
   */
  public void setTuningName(String attribValue)
  {
    tuningName = attribValue;
    return;
  }


  
  public void setTuningDataSource(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      tuningDataSrc = null; return;
    }

    // Names match case-insensitively and are stored upper-case, e.g. "rating" becomes "RATING"; an
    // empty value clears the field to null.
    if( (attribValue.equalsIgnoreCase("ALL")) ||
        (attribValue.equalsIgnoreCase("NAVIGATION")) ||
        (attribValue.equalsIgnoreCase("PURCHASE"))   ||
        (attribValue.equalsIgnoreCase("RATING")) ||
        (attribValue.equalsIgnoreCase("DEMOGRAPHIC")) ) {
      tuningDataSrc = attribValue.toUpperCase();
    } else {
      throw new JspTagException (tagName + " tag: invalid tuningDataSource attribute \"" +
                                 attribValue + "\"");
    }
    return;
  }



  public void setTuningInterestDimension(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      tuningIntDim = null; return;
    }
    
    // NAVIGATION, PURCHASING and RATING are accepted, the same names that getInterestDimension
    // returns.
    if( (attribValue.equalsIgnoreCase("NAVIGATION")) ||
        (attribValue.equalsIgnoreCase("PURCHASING")) ||
        (attribValue.equalsIgnoreCase("RATING")) ) {

      tuningIntDim = attribValue.toUpperCase();
    } else {
      throw new JspTagException
        (tagName + " tag: invalid tuningInterestDimension attribute \"" + attribValue + "\"");
    }
    return;
  }



  public void setTuningPersonalizationIndex(String attribValue)
    throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      tuningPersIdx = null; return;
    }

    if( (attribValue.equalsIgnoreCase("LOW")) ||
        (attribValue.equalsIgnoreCase("MEDIUM")) ||
        (attribValue.equalsIgnoreCase("HIGH")) ) {
      tuningPersIdx = attribValue.toUpperCase();
    } else {
      throw new JspTagException
        (tagName + " tag: invalid tuningPersonalizationIndex attribute \"" + attribValue + "\"");
    }
    return;
  }



  public void setTuningProfileDataBalance(String attribValue)
    throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      tuningProfileDB = null; return;
    }

    if( (attribValue.equalsIgnoreCase("HISTORY")) ||
        (attribValue.equalsIgnoreCase("BALANCED")) ||
        (attribValue.equalsIgnoreCase("CURRENT")) ) {
      tuningProfileDB = attribValue.toUpperCase();
    } else {
      throw new JspTagException
        (tagName + " tag: invalid tuningProfileDataBalance attribute \"" + attribValue + "\"");
    }
    return;
  }



  public void setTuningProfileUsage(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      tuningProfUsage = null; return;
    }
    
    if( (attribValue.equalsIgnoreCase("INCLUDE")) ||
        (attribValue.equalsIgnoreCase("EXCLUDE")) ) {
      tuningProfUsage = attribValue.toUpperCase();
    } else {
      throw new JspTagException
        (tagName + " tag: invalid tuningProfileUsage attribute \"" + attribValue + "\"");
    }
    
    return;
  }



  public void setFilteringName(String attribValue)
  {
    filteringName = attribValue;
    return;
  }
  


  public void setFilteringTaxonomyID(String attribValue) throws JspTagException
  {
    filteringTaxonomyID = getIntAttribute(attribValue, "filteringTaxonomyID");
    return;
  }



  public void setFilteringMethod(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      filteringMethod = null; return;
    }

    // Item methods are always accepted; category methods are accepted only while isXSell is false,
    // and otherwise fall through to the exception.
    if( (attribValue.equalsIgnoreCase("INCLUDE_ITEMS")) ||
        (attribValue.equalsIgnoreCase("EXCLUDE_ITEMS")) ||
        (attribValue.equalsIgnoreCase("SUBTREE_ITEMS")) ||
        (attribValue.equalsIgnoreCase("ALL_ITEMS")) ) {
      filteringMethod = attribValue.toUpperCase();
    } else if
      /* category filtering methods, not allowed for cross-sell */
      ( (!isXSell) &&
      ( (attribValue.equalsIgnoreCase("EXCLUDE_CATEGORIES")) ||
        (attribValue.equalsIgnoreCase("INCLUDE_CATEGORIES")) ||
        (attribValue.equalsIgnoreCase("CATEGORY_LEVEL")) ||
        (attribValue.equalsIgnoreCase("SUBTREE_CATEGORIES")) ||
        (attribValue.equalsIgnoreCase("ALL_CATEGORIES")) ) ) {
      filteringMethod = attribValue.toUpperCase();
    } else {
      throw new JspTagException
        (tagName + " tag: invalid filteringMethod attribute \"" + attribValue + "\"");
    }
    return;
  }



  public void setFilteringCategories(String attribValue) throws JspTagException
  {
    filteringCategoryList = getLongArray(attribValue, "filteringCategories");
    return;
  }

  
  
  public void setSortOrder(String attribValue) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      sortOrder = "NONE"; return;
    }

    if( (attribValue.equalsIgnoreCase("ASCEND")) ||
        (attribValue.equalsIgnoreCase("DESCEND")) ) {

      // Appending ING turns ASCEND into ASCENDING and DESCEND into DESCENDING, e.g. "descend"
      // becomes "DESCENDING".
      sortOrder = attribValue.toUpperCase() + "ING";
    } else if
      (attribValue.equalsIgnoreCase("NONE")) {
      sortOrder = "NONE";
    } else {
      throw new JspTagException
        (tagName + " tag: invalid sortOrder attribute \"" + attribValue + "\"");
    }
    return;
  }

  

  public Item getNextItem()
  {
    // Reads outItemList, so it must follow processRecommendationResults; after the last item it
    // keeps returning null.
    if( outItemList.length > outItemList_position ) {
      return outItemList[outItemList_position++];
    }
    
    return null;
  }



  public void release()
  {
    // Restores each attribute field and the result cursor to its initial value; tagName and
    // isXSell keep theirs.
    storeResultsIn = null;
    storeInterestDimensionIn = null;
    maxQuantity = Integer.MIN_VALUE;
    
    tuningName = null;
    tuningDataSrc = null;
    tuningIntDim = null;
    tuningPersIdx = null;
    tuningProfileDB = null;
    tuningProfUsage = null;
    
    filteringName = null;
    filteringTaxonomyID = Integer.MIN_VALUE;
    filteringMethod = null;
    filteringCategoryList = null;    

    sortOrder = "NONE";
    
    outItemList = null;
    outItemList_position = 0;
    
    return;
  }



  /* Maps the interest dimension of the RecommendationList to its name,
     defaulting to NAVIGATION
  */
  protected String getInterestDimension(RecommendationList rl)
  {
    oracle.dmt.op.re.base.Enum.InterestDimensionType id = rl.getInterestDimension();
    
    if( id.isEqual(oracle.dmt.op.re.base.Enum.InterestDimension.PURCHASING) ) {
      return "PURCHASING";
    } else if( id.isEqual(oracle.dmt.op.re.base.Enum.InterestDimension.RATING) ) {
      return "RATING";      
    } else if( id.isEqual(oracle.dmt.op.re.base.Enum.InterestDimension.NAVIGATION) ) {  
      return "NAVIGATION";
    }

    // A dimension matching none of the three constants also yields NAVIGATION.
    return "NAVIGATION";
  }


  
  protected int getIntAttribute(String attribValue, String attribName) throws JspTagException
  {
    // Empty input returns Integer.MIN_VALUE, the unset marker of the int fields; "25" gives 25 and
    // "2.5" throws.
    if( OPUtil.isEmpty(attribValue) ) {
      return Integer.MIN_VALUE;
    } else {
      try {
        return Integer.parseInt(attribValue);
      } catch( NumberFormatException nfe) {
        throw new JspTagException ("Invalid " + attribName + 
                                   ": attribute requires integer value");
      }
    }
  }



  protected long[] getLongArray(String attribValue, String attribName) throws JspTagException
  {
    if( OPUtil.isEmpty(attribValue) ) {
      return null;
    }

    // Tokens are split on '+' and trimmed, e.g. "3+ 7+12" gives {3, 7, 12}; StringTokenizer skips
    // empty tokens, so "3++7" gives {3, 7}.
    StringTokenizer st = new StringTokenizer(attribValue,"+");
    int itcount = st.countTokens();

    // A value made only of '+' characters has no tokens and is treated like an empty attribute.
    if( itcount == 0 ) {
      return null;
    }

    long[] results = new long[itcount];
    
    try {
      for( int i = 0; st.hasMoreTokens(); i++ ) {
        results[i] = Long.parseLong(st.nextToken().trim());
      }
    } catch( NumberFormatException nfe) {
      throw new JspTagException ("Invalid " + attribName + 
                                   " attribute: must be a list of integers separated by '+'");
    }


    return results;
  }
}
