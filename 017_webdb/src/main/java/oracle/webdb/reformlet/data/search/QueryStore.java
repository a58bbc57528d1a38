/*
 * Builds an oracle.search SimpleQuery from a portlet's saved filter settings, and stores pieces of
 * those settings under fixed keys in personalization objects. getQueryObject is the main path. It
 * loads the personalization object from the request and settles the conditions type. For advanced
 * search it builds a predicate through getQuery, substituteParams and createPredicate, plus a row
 * limit. Otherwise it sets a basic search term and asks for all rows. It then adds sort order and
 * the rendered columns. All members are static, and no state is kept between calls.
 */
package oracle.webdb.reformlet.data.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.PropertyComparator;
import oracle.search.Query;
import oracle.search.QueryOrderBy;
import oracle.search.QueryPredicate;
import oracle.search.QueryScope;
import oracle.search.SimplePropertyComparator;
import oracle.search.SimpleQuery;
import oracle.search.SimpleQueryOrderBy;
import oracle.search.SimpleQueryPredicate;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.data.search.qb.SearchQBFilterHelper;
import oracle.webdb.reformlet.definition.ConditionDefinition;
import oracle.webdb.reformlet.definition.ConditionsDefinition;
import oracle.webdb.reformlet.definition.DataFilterDefinition;
import oracle.webdb.reformlet.definition.OrderByDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;

/** This class manage query objects, it help save query to persistence
 *  object and create query based on persistence object
 */
public class QueryStore {

    /**
     * The save methods write under these names. In this class the KEY_PV_ keys and the order-by
     * keys are only written; the matching read methods take their data from DataFilterDefinition
     * instead.
     */
    public static final String KEY_NUMBER_RESULTS_PER_PAGE =
        "numberResultsPerPage";
    public static final String KEY_RESULT_CONDITION_TYPE   =
        "resultConditionType";
    public static final String KEY_PROPERTY_NAMES_ORDER_BY =
        "propertyNameOrderBy";
    public static final String KEY_PROPERTY_NAMES_ORDER_BY_TYPES =
        "propertyOrderByTypes";

    public static final String KEY_PV_PROPERTIES     = "pvProperties";
    public static final String KEY_PV_OPERATORS      = "pvOperators";
    public static final String KEY_PV_VALUES         = "pvValues";
    public static final String KEY_PV_CONJUNCTONS    = "pvConjunctions";
    public static final String KEY_LIMIT_CONDITION_TYPE = "limitConditionType";
    public static final String KEY_CONDITIONS_TYPE   = "conditionsType";
    public static final String KEY_BASICSEARCH_CRITERIA = "bsCriteria";

    /**
     * Passed to setRowStart, so rows are counted from 1. The -1 limit below is used wherever the
     * code wants all results shown.
     */
    public static final int QUERY_ROW_NUM_FIRST_ROW = 1;
    public static final int QUERY_ROW_LIMIT_ALL_ROWS = -1;

    /**
     * Changes the PredicateValue objects in place and returns the same list. Null entries are
     * skipped, and a value is reset only when substitution altered its text.
     */
    private static List substituteParams(List aPredicateValues,
                                         Map aRequestParameters) {
        int lSize = aPredicateValues.size();
        PredicateValue lValue = null;
        String lOriginal = null;
        String lReplaced = null;
        for (int i = 0; i < lSize; i++) {
            lValue = (PredicateValue)aPredicateValues.get(i);
            if (lValue != null) {
                lOriginal = lValue.getValue();
                lReplaced = Utility.substituteParamValue(lOriginal, aRequestParameters);
                if (!lReplaced.equals(lOriginal))
                    lValue.setValue(lReplaced);
            }
        }
        return aPredicateValues;
    }

    //returns an empty predicate if the input list is null or empty
    private static QueryPredicate createPredicate(List aPredicateValues) {
        SimpleQueryPredicate aPredicate = new SimpleQueryPredicate();
        if (aPredicateValues != null && aPredicateValues.size() > 0) {
            Collection aComparatorCol = new Vector();
            PredicateValue lValue = null;
            for (int i = aPredicateValues.size() - 1; i >= 0; i--) {
                lValue = (PredicateValue)aPredicateValues.get(i);
                aComparatorCol.add(new SimplePropertyComparator(lValue.getPropertyName(),
                                                                lValue.getOperator(),
                                                                lValue.getValue()));
            }
            aPredicate.setPropertyComparators(aComparatorCol);
            // A single comparator needs no conjunction. With more, the conjunction comes from the
            // element handled last, which is the first in the list; a missing one counts as "or".
            if (aPredicateValues.size() > 1) {
                //2 is the "and" operator, 1 the "or" operator
                if ("and".equals(lValue.getConjunction()))
                    aPredicate.setConjunctionOperator(2);
                else
                    aPredicate.setConjunctionOperator(1);
            }
        }
        return aPredicate;
    }

    /**
     * Writes four parallel arrays with the same index as the list. A null list stores null under
     * all four keys. A null element leaves null at its index in every array. Example: one value
     * ("title", "=", "x", null) stores ["title"], ["="], ["x"] and ["VOID"].
     */
    public static void saveQuery(ReformletPersonalizationObject aPO,
                                 List aPredicateValues) {

        String[] lPropertyNameS = null;
        String[] lOperatorS     = null;
        String[] lValueS        = null;
        String[] lConjunctionS  = null;
        PredicateValue lValue   = null;

        if (aPredicateValues != null) {
            int lSize = aPredicateValues.size();
            lPropertyNameS = new String[lSize];
            lOperatorS     = new String[lSize];
            lValueS        = new String[lSize];
            lConjunctionS  = new String[lSize];

            for (int i = 0; i < lSize; i++) {
                lValue = (PredicateValue)aPredicateValues.get(i);

                if (lValue != null) {
                    lPropertyNameS[i] = lValue.getPropertyName();
                    lOperatorS[i]     = lValue.getOperator();
                    lValueS[i]        = lValue.getValue();
                    //a missing conjunction is stored as "VOID"
                    if (lValue.getConjunction() == null)
                        lConjunctionS[i] = "VOID";
                    else
                        lConjunctionS[i] = lValue.getConjunction();
                }
            }
        }
        aPO.putStringArray(KEY_PV_PROPERTIES, lPropertyNameS);
        aPO.putStringArray(KEY_PV_OPERATORS, lOperatorS);
        aPO.putStringArray(KEY_PV_VALUES, lValueS);
        aPO.putStringArray(KEY_PV_CONJUNCTONS, lConjunctionS);
    }

    /**
     * A null personalization object is ignored; a null criteria is written as null under the same
     * key.
     */
    public static void saveBasicQueryCriteria(ReformletPersonalizationObject aPO, String aCriteria) {
        if(aPO != null) {
            if(aCriteria != null)
                aPO.putString(KEY_BASICSEARCH_CRITERIA, aCriteria);
            else
                aPO.putString(KEY_BASICSEARCH_CRITERIA, null);
        }
    }

    /**
     * Reads the criteria from the filter definition's conditions, not from
     * KEY_BASICSEARCH_CRITERIA (getBasicSearchCriteria reads that key). The result is null when
     * the definition has no conditions.
     */
    public static String getBasicQueryCriteria(ReformletPersonalizationObject aPO,
            DataFilterDefinition aFilterDefinition) throws ReformletException {
        Reformlet.checkTrue(aFilterDefinition != null);
        Reformlet.checkTrue(aPO != null);
        String bsCriteria = null;
        ConditionsDefinition aConditionsDef = null;
        if(aFilterDefinition != null) {
            aConditionsDef = aFilterDefinition.getConditions(aPO);
            if(aConditionsDef != null)
                bsCriteria = aConditionsDef.getBasicSearchCriteria();
        }
        return bsCriteria;
    }

    /**
     * Conditions with column "<None>" are skipped unless aContainColumn is true.
     */
    public static List getQuery(ReformletPersonalizationObject aPO,
                                Map aRequestParameters, boolean aContainColumn,
                                DataFilterDefinition aFilterDefinition) throws
            ReformletException {

        Reformlet.checkTrue(aFilterDefinition != null);
        List aPredicateValues = null;
        List aConditions = null;
        // With no conditions definition the method returns null. With a definition but no
        // condition list, it returns an empty list.
        ConditionsDefinition aConditionsDef = aFilterDefinition.getConditions(aPO);
        if(aConditionsDef != null) {
            aPredicateValues = new ArrayList();
            ConditionDefinition aCondition = null;
            PredicateValue aPredicateValue = null;
            // "all" maps to "and" and "any" to "or"; any other match type is kept as is, and null
            // stays null. Every predicate value built below gets this same conjunction.
            String aConjunction = aConditionsDef.getMatchType();
            if(aConjunction != null) {
              if(aConjunction.equals("all"))
                aConjunction = PredicateValue.CONJUNCTION_AND;
              else if(aConjunction.equals("any"))
                aConjunction = PredicateValue.CONJUNCTION_OR;
            }

            aConditions = aConditionsDef.getConditionList();
            if(aConditions != null) {
                for(int i=0; i< aConditions.size(); i++) {
                    aCondition = null;
                    aCondition = (ConditionDefinition)aConditions.get(i);
                    aPredicateValue = new PredicateValue();
                    // The skip applies only to a non-null column. Example: columns "title",
                    // "<None>", "author" give two predicate values when aContainColumn is false
                    // and three when it is true.
                    if((aCondition != null) && (aCondition.getColumn() != null) && !aContainColumn) {
                        if(aCondition.getColumn().equals("<None>")) //this column value is invalid
                            continue;
                    }
                    aPredicateValue.setPropertyName(aCondition.getColumn());
                    aPredicateValue.setOperator(aCondition.getOperator());
                    aPredicateValue.setValue(aCondition.getValue());
                    aPredicateValue.setConjunction(aConjunction);
                    aPredicateValues.add(aPredicateValue);
                }
            }
            // Substitution runs after the list is built, so it alters only the PredicateValue
            // objects created in this call.
            if(aRequestParameters != null && aPredicateValues != null){
              aPredicateValues = substituteParams(aPredicateValues, aRequestParameters);
            }
        }
        //aPredicateValues maybe null
        return aPredicateValues;
    }

    //create query from parameters
    public static SimpleQuery getQueryObject(PortletRenderRequest aRequest,
                                             Map aRequestParameters,
                                             DataFilterDefinition aFilterDefinition) throws
            ReformletException {
        Reformlet.checkTrue(aFilterDefinition != null);

        SimpleQuery lQuery = null;
        // A null request fails before any personalization data is loaded.
        if (aRequest == null) {
            throw (new ReformletException("FilterMalformedRequest"));
        }

        // The personalization object is loaded fresh from the request on every call.
        ReformletPersonalizationObject aPO =
            ReformletPersonalizationObject.load(aRequest);

        if (aPO == null) {
            throw (new ReformletException("FilterMalformedRequest"));
        }

        // getConditionsType already falls back to the definition and then to basic search, so it
        // returns a value in every case.
        String aConditionsType = getConditionsType(aPO, aFilterDefinition);

        //get default
        if(aConditionsType == null) {
         aConditionsType =
                   aFilterDefinition.getConditionsTypeFromConditionsDefinition();

        }

        //set up default search mode when both value are not valid
        if( aConditionsType == null ) {
           //default is basic search
           aConditionsType = SearchQBFilterHelper.BASIC_TYPE_SEARCH;
        }

        lQuery = new SimpleQuery();
        String aLimitConditionType = null;
        String aRowLimit = null;
        String aResultConditionType = null;

        //conditions type
        if ((aConditionsType != null && aConditionsType.equals(SearchQBFilterHelper.ADVANCE_TYPE_SEARCH))) {
            aResultConditionType = getResultConditionType(aPO);
            // false drops "<None>" conditions. A null or empty result still gives a predicate, one
            // with no comparators.
            List aPredicateValues = getQuery(aPO, aRequestParameters, false, aFilterDefinition);
            QueryPredicate lPredicate = createPredicate(aPredicateValues);
            lQuery.setPredicate(lPredicate);
            lQuery.setRowStart(QUERY_ROW_NUM_FIRST_ROW);

            boolean isQuerySet = false;
            aLimitConditionType = getLimitConditionType(aPO);

            //the rows are limited when the limit condition type is "2" or not set
            if ((aLimitConditionType != null &&
                 aLimitConditionType.equals("2")) ||
                (aLimitConditionType == null) ) {
                // The limit comes from the filter definition with request parameters substituted.
                // Example: "25" sets a limit of 25. "-5" or "abc" is logged and leads to all rows.
                // A null limit also leads to all rows. A limit type of "1" skips this read
                // entirely.
                aRowLimit =  getNumberOfResultsPerPage(aPO, aRequestParameters, aFilterDefinition);
                if (aRowLimit != null) {
                    try {
                        int lRowLimit = Integer.parseInt(aRowLimit);
                        if (lRowLimit < 0) {
                            Reformlet.log(new SimpleStringBuffer(80).append("Negative row limit: ").
                                          append(aRowLimit).
                                          append(".  Show all results.").
                                          toString());
                        } else {
                            lQuery.setRowLimit(lRowLimit);
                            isQuerySet = true;
                        }
                    } catch (NumberFormatException nx) {
                        Reformlet.log(new SimpleStringBuffer(80).append("Invalid row limit: ").
                                      append(aRowLimit).append(".  Show all results.").toString());
                    }
                }
            }

            //otherwise show all results
            if (!isQuerySet) {
                lQuery.setRowLimit(QUERY_ROW_LIMIT_ALL_ROWS);
            }

        } else { //or basic condition type is used
             String aBSCriteria = null;
             //get criteria first
             if((aFilterDefinition.getConditions(aPO) != null)) {
                // The conditions are fetched again here for their criteria. Request parameters are
                // substituted, and a null criteria leaves the query without a basic search term.
                aBSCriteria =  Utility.substituteParamValue(
                aFilterDefinition.getConditions(aPO).getBasicSearchCriteria(), aRequestParameters) ;
            }
            if(aBSCriteria != null)
               lQuery.setBasicSearchTerm(aBSCriteria);

            // Basic search always asks for all rows starting from the first.
            lQuery.setRowStart(QUERY_ROW_NUM_FIRST_ROW);
            lQuery.setRowLimit(QUERY_ROW_LIMIT_ALL_ROWS);
        }

        //set sort stuff
        List aOrderByList = aFilterDefinition.getOrderByList(aPO);
        int aOrder = 0;
        if (aOrderByList != null) {
            int lSize = aOrderByList.size();
            //set only one sort criteria in basic search case
            if (aConditionsType !=null && aConditionsType.equals(SearchQBFilterHelper.BASIC_TYPE_SEARCH)) {
                if (lSize >= 1)
                    lSize = 1;
            }
            String[] sortProperties = new String[lSize];
            String[] sortTypes = new String[lSize];
            OrderByDefinition aOrderByDefinition = null;
            for (int i = 0; i < lSize; i++) {
                aOrderByDefinition = null;
                aOrderByDefinition = (OrderByDefinition)(aOrderByList.get(i));
                sortProperties[i] = aOrderByDefinition.getColumn();
                sortTypes[i] = aOrderByDefinition.getOrder();
            }
            List aOrderByStandardList = new ArrayList();
            SimpleQueryOrderBy lOrderBy = null;
            if (sortProperties != null && sortTypes != null) {
                int ilimit = sortProperties.length;
                if (aConditionsType !=null && aConditionsType.equals(SearchQBFilterHelper.BASIC_TYPE_SEARCH)) {
                    if (sortProperties.length >= 1)
                        ilimit = 1;
                }
                for (int i = 0; i < ilimit; i++) {
                    // Null, blank and "<None>" columns are skipped, so the list passed to
                    // setOrderBy can be empty.
                    if (sortProperties[i] == null ||
                        sortProperties[i].trim().equals("") ||
                        sortProperties[i].equals("<None>")
                        ) { //is none
                        continue;
                    }

                    lOrderBy = new SimpleQueryOrderBy();
                    lOrderBy.setPropertyName(sortProperties[i]);
                    // Only the exact text "Descending" sorts descending; any other value, null
                    // included, sorts ascending.
                    if (sortTypes[i] != null &&
                        sortTypes[i].equals("Descending"))
                        lOrderBy.setDescending(true);
                    else
                        lOrderBy.setDescending(false);
                    aOrderByStandardList.add(lOrderBy);
                }
            }

            lQuery.setOrderBy(aOrderByStandardList);
        }

        //get current selected property.  this control what columns to display
        List lSelectedProperty = null;
        // When the render context is missing, or getRenderedColumns fails (that failure is
        // logged), no column names are found and null is passed as the selected properties.
        ReformletRenderContext aRenderContext =
            (ReformletRenderContext)aRequest.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
        String[] renderedColumns = null;
          if (aRenderContext != null) {
              try {
                   renderedColumns = aRenderContext.getRenderedColumns();
              } catch (ReformletException re) {
                  Reformlet.log(re);
              }
             lSelectedProperty = null;
             if (renderedColumns != null) {
               lSelectedProperty = Arrays.asList(renderedColumns);
             }
          }
        lQuery.setSelectedPropertyNames(lSelectedProperty);
        return lQuery;
    }


    /**
     * getNumberOfResultsPerPage does not read this key back; it takes the row limit from the
     * filter definition.
     */
    public static void saveNumberOfResultsPerPage(NameValuePersonalizationObject aPO, String aRowLimit){
        aPO.putString(KEY_NUMBER_RESULTS_PER_PAGE,aRowLimit);
    }

    /**
     * The definition's row limit goes through request parameter substitution; aFilterDefinition
     * must not be null.
     */
    public static String getNumberOfResultsPerPage(ReformletPersonalizationObject aPO,Map aRequestParameters,DataFilterDefinition  aFilterDefinition)throws ReformletException {
       return Utility.substituteParamValue(aFilterDefinition.getRowLimit(aPO), aRequestParameters);
    }

    public static void saveLimitConditionType(NameValuePersonalizationObject aPO, String aLimitType) {
        aPO.putString(KEY_LIMIT_CONDITION_TYPE,aLimitType);
    }

    public static void saveConditionsType(NameValuePersonalizationObject aPO, String aConditionsType) {
        aPO.putString(KEY_CONDITIONS_TYPE,aConditionsType);
    }

    /**
     * The saved value wins, then the definition's value, then basic search, so the result is never
     * null. Example: with nothing saved and a null definition, the result is BASIC_TYPE_SEARCH.
     */
    public static String getConditionsType(NameValuePersonalizationObject aPO, DataFilterDefinition  aFilterDefinition)
            throws ReformletException{
      String aConditionsType = aPO.getString(KEY_CONDITIONS_TYPE);
      if(aConditionsType == null) {
        if(aFilterDefinition != null)
          aConditionsType = aFilterDefinition.getConditionsTypeFromConditionsDefinition();
      }
      //make sure a condition type
      if(aConditionsType == null) {
        aConditionsType = SearchQBFilterHelper.BASIC_TYPE_SEARCH;
      }
      return aConditionsType;
    }

    /**
     * Returns the raw saved value, which may be null; getQueryObject treats null the same as "2"
     * and applies the row limit.
     */
    public static String getLimitConditionType(NameValuePersonalizationObject aPO) {
        return aPO.getString(KEY_LIMIT_CONDITION_TYPE);
    }

    public static void saveResultConditionType(NameValuePersonalizationObject aPO, String aResultType) {
        aPO.putString(KEY_RESULT_CONDITION_TYPE, aResultType);
    }

    public static String getResultConditionType(NameValuePersonalizationObject aPO) {
        return aPO.getString(KEY_RESULT_CONDITION_TYPE);
    }

    /**
     * Expects row 0 to hold the column names and row 1 the sort types, so the array needs at least
     * two rows. getOrderByProperties instead returns one row per sort entry. Example: it gives
     * {{"title","Descending"}}, where this method expects {{"title"},{"Descending"}}.
     */
    public static void saveOrderByProperties(ReformletPersonalizationObject aPO,
                                             String[][] aOrderBys) {
        aPO.putStringArray(KEY_PROPERTY_NAMES_ORDER_BY, aOrderBys[0]);
        aPO.putStringArray(KEY_PROPERTY_NAMES_ORDER_BY_TYPES, aOrderBys[1]);
    }


    /**
     * Reads the criteria saved under KEY_BASICSEARCH_CRITERIA, unlike getBasicQueryCriteria, which
     * goes through the filter definition.
     */
    public static String getBasicSearchCriteria(
        ReformletPersonalizationObject aNVPO) {
            return aNVPO.getString(KEY_BASICSEARCH_CRITERIA);
    }

    /**
     * Returns one [column, order] row per sort entry. The result is null when the definition has
     * no list or throws ReformletException, which is only dev-logged.
     */
    public static String[][] getOrderByProperties(ReformletPersonalizationObject aPO, DataFilterDefinition aFilterDefinition) {
       String[][] aReturnArray = null;
       try {
           List aOrderByList = aFilterDefinition.getOrderByList(aPO);
           if (aOrderByList != null) {
               int lSize = aOrderByList.size();
               aReturnArray = new String[lSize][2];
               OrderByDefinition aOrderByDefinition = null;
               for (int i = 0; i < lSize; i++) {
                   aOrderByDefinition = null;
                   aOrderByDefinition = (OrderByDefinition)(aOrderByList.get(i));
                   aReturnArray[i][0] = aOrderByDefinition.getColumn();
                   aReturnArray[i][1] = aOrderByDefinition.getOrder();
               }
           }
       } catch(ReformletException re) {
          Reformlet.devLog("Error in getting the sort properties information");
       }
       return aReturnArray;
    }

    /**
     * Builds a single log line from segments ending in " - ". Null parts are named rather than
     * skipped, and a null query logs only its prefix.
     */
    public static void logQuery(Query aQuery){
      String aAcending = null;
      SimpleStringBuffer lStat = new SimpleStringBuffer(400);
      if(aQuery == null)
        lStat.append("null query object - ");
      else {
        lStat.append("details about the query object - ");
        QueryScope aQScope = aQuery.getScope();
        if(aQScope == null)
          lStat.append("null scope - ");
        else {
          lStat.append("not null scope - ");
          if(aQScope.isIncludeChildren())
            lStat.append("Scope include children - ");
          else
            lStat.append("Scope not include children - ");
          Collection aContainerCol = aQScope.getContainerPaths();
          if(aContainerCol == null)
            lStat.append("null container path collection - ");
          else {
            // Container paths are listed only when the scope and its collection are non-null.
            lStat.append("No. of container path in the collection:").append(aContainerCol.size()).append(": - ");
            if(aContainerCol.size() > 0) {
              Iterator it = aContainerCol.iterator();
              while(it.hasNext())
                  lStat.append("container path:").append((String)it.next()).append(": - ");
            }
          }
        }
        lStat.append("row start:").append(aQuery.getRowStart()).append(": - ");
        lStat.append("row limit:").append(aQuery.getRowLimit()).append(": - ");
        String aBsTerm = aQuery.getBasicSearchTerm();
        if(aBsTerm == null)
          lStat.append("null basic search term - ");
        else
          lStat.append("basic search term:").append(aBsTerm).append(": - ");
        QueryPredicate aQP = aQuery.getPredicate();
        if(aQP == null)
          lStat.append("null predicate - ");
        else {
           lStat.append("not null predicate - ");
           lStat.append("conjuction op:").append(aQP.getConjunctionOperator()).append(": - ");
           Collection aPropertyCol = aQP.getPropertyComparators();
           if(aPropertyCol == null)
              lStat.append("null comparator collection - ");
           else {
              lStat.append("No. of comparator in the collection:").append(aPropertyCol.size()).append(": - ");
              if(aPropertyCol.size() > 0) {
                 Iterator its = aPropertyCol.iterator();
                   while(its.hasNext()) {
                    PropertyComparator aComparator = (PropertyComparator)its.next();
                    lStat.append("comparator:").append(aComparator.getPropertyName()).append(":").append(aComparator.getOperatorName()).
                    append(":").append((aComparator.getValue()).toString()).append(": - ");
                  }
              }
            }
           // Subquery predicates are counted but not listed.
           Collection aSubCol = aQP.getSubQueryPredicates();
           if(aSubCol == null)
              lStat.append("null subquery collection - ");
           else
              lStat.append("No. of subqueries in the collection:").append(aSubCol.size()).append(": - ");
        }
        List aOrderBys = aQuery.getOrderBy();
        if(aOrderBys == null)
          lStat.append("null order by list - ");
        else {
          lStat.append("not null order by list - ");
          lStat.append("No. of order by in the list:").append(aOrderBys.size()).append(": - ");
           if(aOrderBys.size() > 0) {
           for(Iterator it = aOrderBys.iterator(); it.hasNext();) {
              QueryOrderBy aQuerOB = (QueryOrderBy)it.next();
              if(aQuerOB.isDescending() )
                aAcending = "descending";
              else
                aAcending = "acending";
              lStat.append("Order by:").append(aQuerOB.getPropertyName()).append(":").append(aAcending).append(": - ");
            }
           }
        }
        List aSelProps = aQuery.getSelectedPropertyNames();
        if(aSelProps == null)
          lStat.append("null select prop list - ");
        else {
          lStat.append("not null select prop list - ");
          lStat.append("No. of select prop in the list:").append(aSelProps.size()).append(": - ");
          if(aSelProps.size() > 0) {
              Iterator it = aSelProps.iterator();
              while(it.hasNext())
                lStat.append("Select prop:").append((String)it.next()).append(": - ");
          }
        }
     }
      Reformlet.log(lStat.toString());
    }
}
