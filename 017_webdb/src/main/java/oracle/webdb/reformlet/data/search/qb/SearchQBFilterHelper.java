package oracle.webdb.reformlet.data.search.qb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.resource.ResourceException;
import javax.security.auth.Subject;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.preference.PreferenceStoreException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;
import oracle.search.ConnectionFactory;
import oracle.search.Operator;
import oracle.search.Property;
import oracle.search.SimpleConnectionConfig;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.SecuredDataDefinition;
import oracle.webdb.reformlet.data.filter.DAPIBridgeConnectionFactory;
import oracle.webdb.reformlet.data.search.PredicateValue;
import oracle.webdb.reformlet.data.search.QueryStore;
import oracle.webdb.reformlet.data.search.ScopeStore;
import oracle.webdb.reformlet.data.search.SearchDataSourceDefinition;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFilterDefinition;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This class is used by different actions in the SearchQBFilterController in order to update and retrive
 * information from PreferenceStore.
 */
public class SearchQBFilterHelper {
    public static final String SELECT_PROPERTY_NAME_PREFIX = "sltProperty";
    public static final String SELECT_OPERATOR_NAME_PREFIX = "sltOperator";
    public static final String SELECT_CONJUNCTION_NAME_PREFIX = "sltConjunction";
    public static final String TEXT_VALUE_NAME_PREFIX = "txtValue";
    public static final String RADIO_NAME_FILTER_RESULTS_BY = "sltNameFilterResultsBy";
    public static final String SELECT_NAME_ORDER_BY_1 = "sltNameOrderBy1";
    public static final String SELECT_NAME_ORDER_BY_2 = "sltNameOrderBy2";
    public static final String SELECT_NAME_ORDER_BY_3 = "sltNameOrderBy3";
    public static final String SELECT_NAME_ORDER_BY_ASC_DSC_1 = "sltNameOrderByAscDsc1";
    public static final String SELECT_NAME_ORDER_BY_ASC_DSC_2 = "sltNameOrderByAscDsc2";
    public static final String SELECT_NAME_ORDER_BY_ASC_DSC_3 = "sltNameOrderByAscDsc3";
    public static final String RADIO_NAME_RESULTS_PER_PAGE = "radNameResultsPerPage";
    public static final String TEXT_NAME_RESULTS_PER_PAGE = "txtNameResultsPerPage";
    public static final String SEARCH_DATASOURCE_DEFINITION = "SearchDataSourceDefinition";
    public static final String OK = "OK";
    public static final String APPLY = "APPLY";
    public static final String COMMIT = "COMMIT";
    public static final String UPDATE = "UPDATE";
    public static final String VOID = "VOID";
    public static final String ADD = "ADD";
    public static final String DELETE = "DELETE";
    public static final String ACTION_RCT_CHANGED = "RCT_CHANGED";
    public static final String STR_RCT_CHANGED = "RCTChanged";
    public static final String NONE = "<None>";
    public static final String SEARCHABLE = "Searchable";
    public static final String SORTABLE = "Sortable";
    public static final String SELECTABLE = "Selectable";
    public static final String HID_ACTION = "hidAction";
    public static final String HID_ACTION_LOCATION = "hidActionLocation";
    public static final String HID_TOTAL_ROW_COUNT = "hidTotalRowCount";
    public static final String HID_RESULT_CONDITION_TYPE = "hidResultConditionType";

    public static final String SEARCH_PORTLET = "SP";
    public static final String BLANK = "";
    public static final String DEFAULT = "0";
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final String DO_NOT_FILTER_RESULTS = "0";
    public static final String MATCH_ALL_CONDITIONS = "1";
    public static final String MATCH_ANY_CONDITIONS = "2";
    public static final String SPECIFY_MATCH_CONDITIONS = "3";
    public static final String DO_NOT_LIMIT_RESULTS = "1";
    public static final String LIMIT_RESULTS = "2";
    public static String KEY_FOR_SCOPE_JSP = "tree";
    public static final String PARAMETER_DELIMITER = "##";
    public static String HID_CONDITIONS_TYPE = "hidConditionsType";
    public static String BASIC_QUERY_TEXT_NAME = "basicSearchText";
    public static String BASIC_TYPE_SEARCH = "true";
    public static String ADVANCE_TYPE_SEARCH = "false";

    private String mConditionsType;
    private String mPropertyValueNone;
    private ConnectionFactory mConnectionFactory;
    private DataDefinition mDataDefinition;
    private DataFilterDefinition mDataFilterDefinition;
    private PortletRenderRequest mPortletRenderRequest;
    private DataSourceDefinition mDataSourceDefinition;
    private SearchDataSourceDefinition mSearchDataSourceDefinition;
    private ReformletPersonalizationObject mReformletPersonalizationObject;
    private Collection mSearchableProperties;
    private String[][] mOperators;
    private String mConjunctionAnd;
    private String mConjunctionOr;
    private Connection mConnection;
    private ResourceBundle mResourceBundle;
    private static final int MAX_ORDER_BY = 3;
    private ReformletDefinition mReformletDefinition;
    private Map mParams;
    //Set when sortable properties exist, enabling the order by section of the Query Builder
    private boolean isOrderByColumnsPresent = false;

    /**
     * Default constructor made private to prevent direct instanciation of this class
     */
    private SearchQBFilterHelper() {
    }

    /**
     * Constructor to get the request object 
     *
     * @param portletRenderRequest PortletRenderRequest
     * @param dataSourceDefinition DataSourceDefinition
     */
    public SearchQBFilterHelper(PortletRenderRequest portletRenderRequest, DataSourceDefinition dataSourceDefinition) {
        // Failures inside init are only logged, so the helper can exist with null fields; each
        // method then fails or returns null in its own way.
        try {
            init(portletRenderRequest, dataSourceDefinition);
        } catch (ResourceException resourceException) {
            Reformlet.log(resourceException);
        }
    }

    /**
     * Get an array of the Property attributes for the specified property type.
     * The first item in the array is an array of property's display names.
     * The second item in the array is an array of property's names.
     *
     * @param propertyType String
     * @return String[][]
     * @throws ReformletException ReformletException
     */
    public String[][] getPropertyDisplayNamesAndNames(String propertyType) throws ReformletException {
        // mDataSourceDefinition stays null when the constructor received none or init failed, so
        // every property lookup is refused.
        if (mDataSourceDefinition == null) {
            throw new ReformletException("FilterMalformedDatasourceDefinition");
        }

        String[][] propertyDisplayNamesAndNames = null;
        List containerPathList = null;

        // Only search sources have scopes; for other sources containerPathList stays null and all
        // properties are requested.
        if (mSearchDataSourceDefinition != null) {
            try {
                String searchPortletName = mSearchDataSourceDefinition.getName();
                containerPathList = new ScopeStore().getContainerPaths(mReformletPersonalizationObject, searchPortletName);
            } catch (Exception e) {
                Reformlet.log(e);
            }
        } else if (!(mDataSourceDefinition instanceof DataSourceDefinition)) {
            throw new ReformletException("FilterMalformedDatasource");
        }

        Collection properties = null;

        try {
            // Any other propertyType leaves properties null and the method returns null. A null
            // propertyType throws NullPointerException.
            if (propertyType.equals(SEARCHABLE)) {
                // Cached so that getOperators can find the property without another connection
                // call.
                properties = mConnection.getSearchableProperties((Collection)containerPathList);
                mSearchableProperties = properties;
            } else if (propertyType.equals(SORTABLE)) {

                properties = mConnection.getSortableProperties((Collection)containerPathList);

            } else if (propertyType.equals(SELECTABLE)) {
                properties = mConnection.getSelectableProperties((Collection)containerPathList);
            }

            if (properties != null) {
                Iterator itr = properties.iterator();
                int numberOfProperties = properties.size();
                // Sized from the collection, so entries that are not Property leave trailing null
                // slots in both rows.
                propertyDisplayNamesAndNames = new String[2][numberOfProperties];

                //Enabling order by section in Query Builder
                if (propertyType.equals(SORTABLE)) {
                    // Only a non-empty sortable list turns on the order-by section; it is never
                    // turned off again.
                    if(numberOfProperties>ZERO){
                    isOrderByColumnsPresent = true;
                    }
                }

                int j = 0;
                Property property = null;
                while (itr.hasNext()){

                    Object obj = itr.next();
                    if(obj instanceof Property){
                        property = (Property)obj;
                        propertyDisplayNamesAndNames[0][j] = property.getDisplayName();
                        propertyDisplayNamesAndNames[1][j] = property.getName();
                        //If DisplayName is not defined Set it to Name.
                        if (propertyDisplayNamesAndNames[0][j] == null) {
                            propertyDisplayNamesAndNames[0][j] = propertyDisplayNamesAndNames[1][j];
                        }
                        j++;
                    }
                }
            }
        } catch (ResourceException re) {
            Reformlet.log(re);
        }
        return propertyDisplayNamesAndNames;
    }

    /**
     * Get an array of the Operator attributes for the specified property.
     * Each row holds the operator name followed by the operator display name.
     *
     * @param propertyName String
     * @param resourceBundle ResourceBundle
     * @return String[][]
     * @throws ReformletException ReformletException
     */
    public String[][] getOperators(String propertyName, ResourceBundle resourceBundle) throws ReformletException {

        String[][] operatorNameAndDisplayName = null;
        if (mConnection == null) {
            throw new ReformletException("FilterMissingDatasourceConnection");
        }
        try {
            //Get the Property for the given PropertyName
            Property property = null;
            // When properties were listed earlier, only those searchable properties are matched,
            // and an unknown name returns an empty array rather than asking the connection.
            if (mSearchableProperties != null) {
                Iterator itr = mSearchableProperties.iterator();
                while (itr.hasNext()) {
                    Property xProperty = (Property)itr.next();
                    if (xProperty != null) {
                        if (propertyName != null && propertyName.equals(xProperty.getName())) {
                            property = xProperty;
                            break;
                        }
                    }
                }
            } else {
                property = mConnection.getProperty(propertyName);
            }
            if (property == null) {
                // An empty 0x2 array means no operators; a caught exception instead leaves null,
                // which is also stored in mOperators.
                return new String[0][2];
            }

            //Get opertors for the property
            Collection operators = property.getType().getOperators();
            operatorNameAndDisplayName = new String[operators.size()][2];

            int j = 0;
            //Get the Operator Name and Display Name
            for (Iterator itr = operators.iterator(); itr.hasNext(); j++) {

                Operator operator = (Operator)itr.next();
                operatorNameAndDisplayName[j][0] = operator.getName();

                operatorNameAndDisplayName[j][1] = operator.getDisplayName();

                //If DisplayName is not defined set it to Name.
                if (operatorNameAndDisplayName[j][1] == null) {
                    operatorNameAndDisplayName[j][1] = operatorNameAndDisplayName[j][0];
                }

            }

        } catch (ResourceException re) {
            Reformlet.log(re);
        } catch (Exception e) {
            Reformlet.log(e);
        }      
        mOperators = operatorNameAndDisplayName;
        return operatorNameAndDisplayName;
    }

    /**
     *  Save the basic keyword search criteria to the PreferenceStore.
     * @throws PreferenceStoreException PreferenceStoreException
     */
    public void saveBasicQueryCriteria() throws PreferenceStoreException {
        Reformlet.log("SearchQBFilterHelper:Start saveBasicQueryCriteria");
        String requestText = null;
        requestText = mPortletRenderRequest.getParameter(SearchQBFilterHelper.BASIC_QUERY_TEXT_NAME);
        QueryStore.saveBasicQueryCriteria(mReformletPersonalizationObject, requestText);
        Reformlet.log("SearchQBFilterHelper:End saveBasicQueryCriteria");
        return;
    }

    /**
     * Gets the basic query criteria from PreferenceStore
     *
     * @return String
     * @throws PreferenceStoreException PreferenceStoreException
     * @throws ReformletException ReformletException
     *
     */
    public String getBasicQueryCriteria() throws PreferenceStoreException,ReformletException {
        return QueryStore.getBasicQueryCriteria(mReformletPersonalizationObject,mDataFilterDefinition);
    }
    /**
     * Save the Query in the PreferencesStore
     * @throws PreferenceStoreException
     */
    public void saveQuery() throws PreferenceStoreException {
        Reformlet.log("SearchQBFilterHelper:Start saveQuery");
        String filterBy = mPortletRenderRequest.getParameter(RADIO_NAME_FILTER_RESULTS_BY);

        // Any other value of the filter radio, including a missing one, leaves the stored query
        // unchanged. A null parameter throws NullPointerException here.
        if (filterBy.equals(MATCH_ALL_CONDITIONS) || filterBy.equals(MATCH_ANY_CONDITIONS) ||
            filterBy.equals(SPECIFY_MATCH_CONDITIONS) || filterBy.equals(DO_NOT_FILTER_RESULTS)) {
            List predicateValues = new ArrayList();
            String tmpPropertyName = null;// propertyName
            String tmpOperatorName = null;// operatorName
            String tmpValue = null;// textValue for data result condition  
            String tmpConjunction = null;
            int numberOfRows = 0;

            if (mPortletRenderRequest.getParameter(HID_TOTAL_ROW_COUNT) != null) {
                // The row count comes from a hidden field; a value that is not an integer throws
                // NumberFormatException.
                numberOfRows = new Integer(mPortletRenderRequest.getParameter(HID_TOTAL_ROW_COUNT)).intValue();
            }
            for (int i = 0; i < numberOfRows; i++) {
                //create SimpleStringBuffers, using values from the request parameters.
                SimpleStringBuffer sltPropertyStr = new SimpleStringBuffer(SELECT_PROPERTY_NAME_PREFIX);
                sltPropertyStr.append(i);
                tmpPropertyName = mPortletRenderRequest.getParameter(sltPropertyStr.toString());

                tmpOperatorName = mPortletRenderRequest.getParameter(SELECT_OPERATOR_NAME_PREFIX + i);
                tmpValue = mPortletRenderRequest.getParameter(TEXT_VALUE_NAME_PREFIX + i);
                if (filterBy.equals(SPECIFY_MATCH_CONDITIONS)) {

                    SimpleStringBuffer sltConjunctionStr = new SimpleStringBuffer(SELECT_CONJUNCTION_NAME_PREFIX);
                    // The conjunction select for a row has index i + 1, so row 0 reads
                    // sltConjunction1.
                    sltConjunctionStr.append(i + 1);
                    tmpConjunction = mPortletRenderRequest.getParameter(sltConjunctionStr.toString());
                } else if (filterBy.equals(MATCH_ANY_CONDITIONS)) {
                    tmpConjunction = "or";
                } else if (filterBy.equals(MATCH_ALL_CONDITIONS)) {
                    tmpConjunction = "and";
                }

                PredicateValue predicateValue = new PredicateValue();
                // Rows missing a property, operator or value are dropped; the conjunction may
                // still be null in the do-not-filter case.
                if (tmpPropertyName !=null && tmpOperatorName != null && tmpValue != null) {
                    predicateValue.setPropertyName(tmpPropertyName);
                    predicateValue.setOperator(tmpOperatorName);
                    predicateValue.setValue(tmpValue);
                    predicateValue.setConjunction(tmpConjunction);
                    predicateValues.add(predicateValue);
                }
            }

            //If conditions are not defined, reset them
            if (predicateValues.size() < 1 && tmpPropertyName == null) {
                QueryStore.saveQuery(mReformletPersonalizationObject, null);
            } else {
                QueryStore.saveQuery(mReformletPersonalizationObject, predicateValues);
            }
            Reformlet.log("End saveQuery");
        }
        return;
    }
    /**
     * Save all selectable properties to the PreferenceStore.
     */
    public void saveSelectedProperties() {
        try {
            // Passing null asks for all selectable properties without scope restriction. Every
            // element is cast to Property, so any other element type throws and is logged.
            Collection selectableProperties = mConnection.getSelectableProperties(null);
            Iterator itr = selectableProperties.iterator();
            ScopeStore scopeStore = new ScopeStore();
            Property property = null;
            String[] selectedProperties = new String[selectableProperties.size()];
            int index = 0;
            while (itr.hasNext()){
                property = (Property)itr.next();
                selectedProperties[index++] = property.getName();
            }
            scopeStore.saveSelectedProperties(mReformletPersonalizationObject,selectedProperties, mDataSourceDefinition.getName());
        } catch (ResourceException re) {
            Reformlet.log(re);
        }
        catch (Exception e) {
            Reformlet.log(e);
        }
    }

    /**
     * Get a List representing the Query
     * @return List
     * @throws PreferenceStoreException
     * @throws ReformletException
     */
    public List getQuery() throws PreferenceStoreException, ReformletException {
        return QueryStore.getQuery(mReformletPersonalizationObject, null, true,mDataFilterDefinition);
       }

    /**
     * Performs the clean up
     */
    public void dispose() {
        // A close failure is logged and the fields are still cleared. mConnection itself is not
        // cleared, so a second call closes it again.
        try {
            if (mConnection != null) {
                mConnection.close();
            }
        } catch (ResourceException re) {
            Reformlet.log(re);
        }
        mConnectionFactory = null;
        mDataDefinition = null;
        mDataFilterDefinition = null;
        mDataSourceDefinition = null;
        mPortletRenderRequest = null;
        mSearchDataSourceDefinition = null;
    }

    /**
     * Returns Result condition type
     * @return String
     */
    public String getResultConditionType() {
        String resultConditionType = QueryStore.getResultConditionType(mReformletPersonalizationObject);
        if (resultConditionType !=null) {
            return resultConditionType;
        }
        return null;
    }

    /**
     * Returns limit condition type
     * @return String
     * @throws ReformletException ReformletException
     */
    public String getLimitConditionType() throws ReformletException {
        //Getting the Limit condition type from preference store, which is specified for each instance
        String limitConditionType = QueryStore.getLimitConditionType(mReformletPersonalizationObject);
        if (limitConditionType!=null) {
            return limitConditionType;
        }

        //Checking if there is a value for number of results per page
        if ("".equals(getNumberOfResultsPerPage())) {
            return DO_NOT_LIMIT_RESULTS;
        }
        return LIMIT_RESULTS;
    }

    /**
     * Get the number of results per page.
     *
     * @return String
     * @throws ReformletException ReformletException
     */
    public String getNumberOfResultsPerPage() throws ReformletException {
        //Getting the value of Number Of Results Per Page from preference store, which is specified for each instance
        String numberOfResultsPerPage =
            QueryStore.getNumberOfResultsPerPage(mReformletPersonalizationObject, null, mDataFilterDefinition);
        // A blank or whitespace-only stored value is normalised to the empty string, never null.
        if (numberOfResultsPerPage !=null && !numberOfResultsPerPage.trim().equals(BLANK)) {
            return numberOfResultsPerPage;
        }
              return BLANK;
    }

    /**
     * Save Order By details
     * @throws ResourceException ResourceException
    
     */
    public void savePropertiesToOrderBy() throws ResourceException {
        String[] orderedBy = new String[MAX_ORDER_BY];
        String[] orderedColumnsOrder = new String[MAX_ORDER_BY];
        String[][] orderByAndOrder = new String[2][];
        // Always three slots; missing request parameters are stored as null.
        orderedBy[0] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_1);
        orderedBy[1] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_2);
        orderedBy[2] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_3);

        orderedColumnsOrder[0] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_ASC_DSC_1);
        orderedColumnsOrder[1] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_ASC_DSC_2);
        orderedColumnsOrder[2] = mPortletRenderRequest.getParameter(SELECT_NAME_ORDER_BY_ASC_DSC_3);

        //OrderedBy is an array of column names to be ordered by
        //orderedColumnsOrder is an array of Asc or Dsc
        //The array orderByAndOrder contains both the arrays
        orderByAndOrder[0] = orderedBy;
        orderByAndOrder[1] = orderedColumnsOrder;

        //Save the OrderBy attributes to the preference store
        QueryStore.saveOrderByProperties(mReformletPersonalizationObject, orderByAndOrder);
    }
    /**
     *  Gets the ConditionsType value from the UI portlet and saves it into the PreferenceStore
     * @throws ResourceException ResourceException
    
     */

    public void saveConditionsType() throws ResourceException {
    //Gets the ConditionsType value from the UI portlet and saves it into the PreferenceStore
    mConditionsType = mPortletRenderRequest.getParameter(HID_CONDITIONS_TYPE);

    QueryStore.saveConditionsType(mReformletPersonalizationObject,mConditionsType);
    }

    /**
     * Gets the ConditionsType from the PreferenceStore
     * @return String
     * @throws ReformletException ReformletException
     *
     */
    public String getConditionsType() throws ReformletException {
        /**
       * 1. Get the ConditionsType from preference store.
       * 2. Get the ConditionsType from conditionsdefinition
       * 3. If the above do not work, get the basicSearch atribute from the active datasource
       * 4. Fall back to basic search
       */
        String sConditionsType = mReformletPersonalizationObject.getString("conditionsType");

        if (sConditionsType == null) {
            sConditionsType = mDataFilterDefinition.getConditionsTypeFromConditionsDefinition();
        }

        if (sConditionsType == null) {
            try {
                DataSourceDefinition dataSourceDef =
                    Utility.getActiveDataSource(mReformletPersonalizationObject, null, mPortletRenderRequest);
                
                // unwrap the DSD if it is in a Wrapper
                if(dataSourceDef instanceof DataSourceDefinitionWrapper)
                    dataSourceDef = ((DataSourceDefinitionWrapper) dataSourceDef).getDataSource();

                // unwrap the DSD if it is in a SecuredDataDefinition
                if(dataSourceDef instanceof SecuredDataDefinition)
                    dataSourceDef = ((SecuredDataDefinition) dataSourceDef).getDataSource();
                sConditionsType = dataSourceDef.getBasicSearch();
            } catch (Exception ex) {
                // Any failure while finding the active source also falls back to basic search.
                sConditionsType = BASIC_TYPE_SEARCH;
            }

        }
        if (sConditionsType == null) {
            sConditionsType = BASIC_TYPE_SEARCH;
        }
        // A whitespace-only type yields null.
        if (sConditionsType != null && !sConditionsType.trim().equals(BLANK)) {
            return sConditionsType;
        }
        return null;
    }

    /**
     * Returns an array of OrderByColumns from OrderByTab into Query Builder
     * @return String[][]
     */
    
     public String[][] getOrderByProperties() {
         String[][] orderBy= QueryStore.getOrderByProperties(mReformletPersonalizationObject,mDataFilterDefinition);
         if (orderBy != null) {
             // Pads a shorter stored list to three rows, filling the missing ones with "0" for
             // both column and direction. Example: one stored row gives rows 2 and 3 as {"0","0"}.
             // A longer list is returned unchanged.
             if(orderBy.length < MAX_ORDER_BY){
             String[][] tempOrderBy=orderBy;
             orderBy=new String[MAX_ORDER_BY][2];
             for (int i=0;i<tempOrderBy.length;i++) {
                 orderBy[i][0] = tempOrderBy[i][0];
                 orderBy[i][1] = tempOrderBy[i][1];
                 }

             for (int i=tempOrderBy.length;i<MAX_ORDER_BY;i++) {
                 orderBy[i][0] = "0";
                 orderBy[i][1] = "0";
                 }               
             
             
             
         }
             
         return orderBy;
         }
         // With nothing stored, all three rows are "0".
         String[][] newOrderBy = new String[MAX_ORDER_BY][2];
         for (int i = 0; i < MAX_ORDER_BY; i++) {
             newOrderBy[i][0] = "0";
             newOrderBy[i][1] = "0";
         }
         return newOrderBy;
     }

     /**
      * Returns boolean for the ordered by tab in the query builder
      * @return boolean
      */
     public boolean isOrderByColumnsPresent() {

         return isOrderByColumnsPresent;
     }

    /**
     * Save the results condition type.
     *
     * @throws ResourceException ResourceException
     */

    public void saveResultConditionType() throws ResourceException {
        String resultConditionType = mPortletRenderRequest.getParameter(RADIO_NAME_FILTER_RESULTS_BY);
        if (resultConditionType == null) {
            // Thrown before anything is saved, so a missing radio leaves the stored type
            // unchanged.
            throw new ResourceException("FilterMalformedRequest");
        } else {
            QueryStore.saveResultConditionType(mReformletPersonalizationObject, resultConditionType);
        }
    }

    /**
     * Save the number of results per page.
     *
     * @throws ResourceException ResourceException
     * @throws ReformletException ReformletException
     */

    public void saveNumberOfResultsPerPage() throws ResourceException, ReformletException {
        String limitConditionType = mPortletRenderRequest.getParameter(RADIO_NAME_RESULTS_PER_PAGE);
        if (limitConditionType == null) {
            throw new ResourceException("FilterMalformedRequest");
        }
        String numberOfResultsPerPage = mPortletRenderRequest.getParameter(TEXT_NAME_RESULTS_PER_PAGE);
        if (numberOfResultsPerPage == null) {
            throw new ResourceException("FilterMalformedRequest");
        }
        numberOfResultsPerPage = numberOfResultsPerPage.trim();

        // Both values are stored before validation, so an invalid limit is still saved when the
        // exception below is thrown.
        QueryStore.saveLimitConditionType(mReformletPersonalizationObject, limitConditionType);
        QueryStore.saveNumberOfResultsPerPage(mReformletPersonalizationObject, numberOfResultsPerPage);
        if (limitConditionType.equals(LIMIT_RESULTS)) {
            if (numberOfResultsPerPage.equals(BLANK)) {
                throw new ReformletException(null, "FilterEnterLimitConditionValue");
            }
            int results = 0;
            boolean isValueANumber = false;
            try {
                // A negative integer is rejected below, while zero passes.
                results = Integer.parseInt(numberOfResultsPerPage);
                isValueANumber = true;
            } catch (NumberFormatException e) {
            }
            if (!isValueANumber) {
                //This value is valid only if its a parameter token

                if (!isValidParameter(numberOfResultsPerPage)) {
                    throw new ReformletException(null, "FilterEnterLimitConditionValue");
                }
            }
            if (isValueANumber) {
                if (results < 0) {
                    throw new ReformletException(null, "FilterEnterLimitConditionValue");
                }
            }
        }

    }

    /**
     * Accepts a value only if it splits into pieces that are each a plain integer or a ##name##
     * token naming a parameter definition of this reformlet; returns false when tokenizing yields
     * nothing.
     */
    private boolean isValidParameter(String valToValidate) throws ResourceException, ReformletException {
        //Check to see if the valToValidate is a parameter token
        //The parameter should have ## on both sides to make it a valid one.
        //i.e. some token is represented by ##<token value>## in the valToValidate
        //if there are numbers in the valToValidate, then these can be numbers on either side
        //e.g ##token1## + 4 is a valid value
        //e.g. ##token1## - ##token2## is a valid value
        boolean validString = false;

        String[] tokens = tokenizeLimitResults(valToValidate);
        if (tokens != null) {

            for (int i = 0; i < tokens.length; i++) {
                validString = isStringAParam(tokens[i]);
                if (!validString) {
                    return validString;
                }
            }

        } else {
            return validString;
        }

        return validString;
    }

    /**
     * Splits a string into alternating literal text and ##...## tokens, keeping the delimiters on
     * the tokens. Example: "##a## + 4" gives ["##a##", " + 4"]. Returns null for a null input.
     */
    private String[] tokenizeLimitResults(String str) {
        //Tokenize the valToValidate which can have a value like
        //##ptype## + field1 any other replacement

        String[] tokens = null;
        ArrayList tokenArrayList = new ArrayList();
        int startIndex = -1;
        int endIndex = -1;
        int numberOfTokens = 0;
        if (str != null) {
            boolean process = false;

            while (process == false) {

                startIndex = str.indexOf(PARAMETER_DELIMITER, 0);
                // Text before the first delimiter becomes its own token; a delimiter at position 0
                // adds no empty token.
                if ((startIndex != -1) && (startIndex != 0)) {
                    //text in front of the next parameter token
                    String token = str.substring(0, startIndex);
                    tokenArrayList.add(token);
                }

                if (-1 != startIndex) {
                    // The closing delimiter is searched after the opening one, so "####" yields an
                    // empty name between them.
                    endIndex = str.indexOf(PARAMETER_DELIMITER, startIndex + PARAMETER_DELIMITER.length());
                }
                // Without a closing delimiter the whole remainder, including a lone "##", is kept
                // as one literal token and the loop ends.
                if ((startIndex != -1) && (endIndex != -1)) {
                    String paramToken = str.substring(startIndex, endIndex + PARAMETER_DELIMITER.length());
                    tokenArrayList.add(paramToken);
                    // Continue with the text after the closing delimiter; an empty remainder ends
                    // the loop.
                    str = str.substring(endIndex + PARAMETER_DELIMITER.length());
                    if (str == null || str.length() == 0 || str == BLANK) {
                        process = true;
                    } else {
                        process = false;
                    }
                } else {
                    tokenArrayList.add(str);
                    process = true;
                    break;
                }

            }
        }
        if (tokenArrayList != null && tokenArrayList.size() > 0) {
            tokens = (String[])tokenArrayList.toArray(new String[tokenArrayList.size()]);
        }
        return tokens;
    }

    /**
     * A token is valid when Integer parsing succeeds, or when it holds a ##name## whose name
     * matches a non-null parameter definition. Literal text such as " + 4" fails integer parsing
     * because of the spaces and the plus sign, so it is valid only if it also contains a matching
     * token.
     */
    private boolean isStringAParam(String valToValidate) throws ResourceException, ReformletException {
        int startIndex = 0;
        boolean validString = false;
        int valToAdd = -99;
        try {
            valToAdd = new Integer(valToValidate).intValue();
            //If you have a number just add that number
            validString = true;
        } catch (NumberFormatException ne) {
            // if this is not a number than check to see
            //if this is a parameter value.
            //First remove the ## from either side of the parameter name
            //Parameter definition name
            //should not have token delimiters in it.
            int startToken = -1;
            int endToken = -1;
            startToken = valToValidate.indexOf(PARAMETER_DELIMITER, 0);
            if (-1 != startToken) {
                endToken = valToValidate.indexOf(PARAMETER_DELIMITER, startToken + PARAMETER_DELIMITER.length());
            }
            if ((startToken != -1) && (endToken != -1)) {
                String parameterDefinitionName =
                    valToValidate.substring(startToken + PARAMETER_DELIMITER.length(), endToken);

                int numberOfParams;
                ParameterDefinition pd;
                ArrayList parmList = null;
                try {
                    if (mReformletDefinition != null) {
                        parmList = mReformletDefinition.getParameterDefinitions();
                    }

                } catch (ReformletException re) {
                    // A failure to read parameter definitions is reported as a ResourceException
                    // so that it reaches the caller of saveNumberOfResultsPerPage.
                    throw new ResourceException("FilterMalformedParameterDefinition");
                }
                if (parmList != null) {
                    numberOfParams = parmList.size();
                    pd = null;
                    for (int i = 0; i < numberOfParams; i++) {
                        pd = (ParameterDefinition)parmList.get(i);
                        if (pd == null) {
                            continue;
                        }

                        if (parameterDefinitionName.equals(pd.getName())) {
                            return true;
                        }

                    }
                }
            } //if all else return false
        }

        return validString;
    }

    /*
     *  This method does the following
     * 1.Init the request, reformlet definition, datasource definition and connection
     * 2.Get the resource bundle and read the display strings
     */
    private void init(PortletRenderRequest portletRenderRequest, DataSourceDefinition dataSourceDefinition) throws
        ResourceException {
        try {
            mPortletRenderRequest = portletRenderRequest;

            //Step 1
            if (mPortletRenderRequest == null) {
                // ReformletException is caught at the end of init and logged, so a null request
                // does not propagate.
                throw new ReformletException("FilterMalformedRequest");
            }
            // The personalization object is loaded before the portlet check, so it is set even
            // when later checks fail.
            mReformletPersonalizationObject = ReformletPersonalizationObject.load(mPortletRenderRequest);

            // Get information from the portlet request about the portlet receiving the request.
            PortletDefinition portletDefinition = mPortletRenderRequest.getPortletDefinition();
            // Expect that this is a Reformlet Portlet.
            if (portletDefinition instanceof ReformletPortlet == false) {
                throw new ReformletException(null, "ExpectedReformletPortlet");
            }
            // Now we can proceed with the processing of this action request.
            ReformletPortlet reformletPortlet = (ReformletPortlet)portletDefinition;
            // This null check cannot fail after the instanceof check above.
            if (reformletPortlet != null) {
                mReformletDefinition = (ReformletDefinition)reformletPortlet.getDefinition();
            }
            if (mReformletDefinition == null) {
                throw new ResourceException("reformletDefinition not available");
            }

            mDataDefinition = mReformletDefinition.getData();
            if (mDataDefinition != null) {
                mDataFilterDefinition = mDataDefinition.getDataFilter();
            }
            if (mDataFilterDefinition == null) {
                // An empty filter definition replaces a missing one, so later QueryStore calls
                // never receive null here.
                mDataFilterDefinition = new DataFilterDefinition();
            }

            if (dataSourceDefinition != null) {

                //Stored the active datasource in the private varible mdataSourceDefinition
                mDataSourceDefinition = dataSourceDefinition;
                if (mDataSourceDefinition == null) {
                    throw new ResourceException("FilterMalformedDatasourceDefinition");
                }
                SimpleConnectionConfig simpleConnectionConfig = new SimpleConnectionConfig();

                if (mPortletRenderRequest != null) {
                    ProviderUser user = mPortletRenderRequest.getUser();
                    //User is implemented as a subject
                    HashSet principals = new HashSet();
                    HashSet credentials = new HashSet();
                    principals.add(user);
                    Subject subject = new Subject(false, principals, credentials, credentials);
                    simpleConnectionConfig.setUser(subject);
                    simpleConnectionConfig.setLocale(mPortletRenderRequest.getLocale());

                }

                //Initializing the connection
                try {
                    DataSourceDefinition ds = mDataSourceDefinition;

                    // unwrap the DSD if it is in a Wrapper
                    if(ds instanceof DataSourceDefinitionWrapper)
                        ds = ((DataSourceDefinitionWrapper)ds).getDataSource();

                    // unwrap the DSD if it is in a SecuredDataDefinition
                    if(ds instanceof SecuredDataDefinition)
                        ds = ((SecuredDataDefinition)ds).getDataSource();

                    // Search sources provide their own connection factory. Other sources go
                    // through the DAPI bridge, which is given the unwrapped-from definition as
                    // passed in, together with the current parameter map.
                    if (ds instanceof SearchDataSourceDefinition) {
                        mSearchDataSourceDefinition = (SearchDataSourceDefinition)ds;
                        mConnectionFactory = mSearchDataSourceDefinition.getConnectionFactory();
                    } else {
                        mParams =
                                Utility.getParameterMap(mReformletPersonalizationObject, mDataDefinition, mPortletRenderRequest);
                        ResourceBundle reformletResourceBundle =
                                reformletPortlet.getResourceBundle(portletRenderRequest.getLocale());
                        mConnectionFactory =
                                new DAPIBridgeConnectionFactory(mDataSourceDefinition, mReformletPersonalizationObject,
                                                                mParams, reformletResourceBundle);
                    }
                    // A failure here is logged, leaving mConnection null; getOperators then
                    // throws, and the other methods fail or log.
                    mConnection = mConnectionFactory.getConnection(simpleConnectionConfig);

                } catch (Exception e) {
                    Reformlet.log(e);
                }

            }

            //Step 2

            ResourceBundle resourceBundle = reformletPortlet.getResourceBundle(portletRenderRequest.getLocale());
            mPropertyValueNone = resourceBundle.getString("EDQueryNone");
            mConjunctionAnd = resourceBundle.getString("EDQueryConjucntionAnd");
            mConjunctionOr = resourceBundle.getString("EDQueryConjucntionOr");

        } catch (ReformletException e) {
            Reformlet.log(e);
        }
    }

    /**
     * Cleanup-finalize
     * @throws Throwable Throwable
     */
    protected void finalize() throws Throwable {
        // dispose may run here after an explicit call, closing the connection a second time.
        dispose();
    }
}
