/*
 * Builds and reads back one search data source's per-user folder scope for a query-builder form.
 * init loads the user's personalization object, the reformlet definition and its locale resource
 * bundle, and opens a search connection as the requesting user. saveQueryScope turns the posted
 * form rows into a folder list, a scope type and an include-subfolders flag, and stores them
 * through ScopeStore under the data source's name. getScopePathAndScopeDisplayNames, getScopeType
 * and isIncludeSubFoldersSelected read them back under that same key. Folder paths may carry
 * ##name## parameters, which are checked against the reformlet's parameter definitions.
 */
package oracle.webdb.reformlet.data.search.qb;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;

import javax.resource.ResourceException;
import javax.security.auth.Subject;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;
import oracle.search.ConnectionFactory;
import oracle.search.Container;
import oracle.search.SimpleConnectionConfig;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.search.ScopeStore;
import oracle.webdb.reformlet.data.search.SearchDataSourceDefinition;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

public class SearchQBScopeHelper
{
    public static final String SELECT_DATASOURCE_NAME = "search_DS_type";
    public static final String SELECT_FOLDERS_NAME = "search_Folders";
    public static final String RADIO_FOLDER_LIST = "radBtnFolders";
    public static final String CHECK_BOX_INCLUDE_SUB_FOLDERS =  "chkBoxIncludeSubFolders";
    public static final String ALL_FOLDERS = "ALL_FOLDERS";
    public static final String SELECTED_FOLDERS = "SELECTED_FOLDERS";
    public static final String INCLUDE_SUB_FOLDERS_TRUE = "on";
    public static final String INCLUDE_SUB_FOLDERS_FALSE = "includeSubFolderFalse";
    public static final String SEARCH_DATASOURCE_DEFINITION = "SearchDataSourceDefinition";
    
    public static final String OK = "OK";
    public static final String APPLY= "APPLY";
    public static final String VOID = "VOID";

    public static final String SEARCH_PORTLET = "SP";
    public static final String BLANK = "";
    
    public static final String ZERO_STR = "0";
    public static final String ONE_STR = "1";
    public static final String TWO_STR = "2";
    
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    
    public static String KEY_FOR_SCOPE_JSP = "tree";
    /**
     * Hidden form field names read by saveQueryScope. The per-row names get the row index
     * appended, so row 2's hidden value arrives as hidScopeValue2 and its typed text as
     * txtScopeParamValue2.
     */
    public static final String HID_SCOPE_ACTION ="hidScopeAction";
    public static final String HID_SCOPE_ACTION_LOCATION = "hidScopeActionLocation";
    public static final String HID_SCOPE_TOTAL_ROW_COUNT = "hidScopeTotalRowCount";
    public static final String HID_SCOPE_TYPE =  "hidScopeType";
    public static final String HID_SCOPE_TYPE_ZERO =  "hidScopeType0";
    public static final String HID_SCOPE_VALUE = "hidScopeValue";
    public static final String ADD_PARAMETER = "ADD_PARAMETER";
    public static final String REMOVE_ROW = "REMOVE_ROW";  
    public static final String REPLACE_ROW = "REPLACE_ROW";
    /**
     * Stored as the only folder entry when no folder was chosen; getScopePathAndScopeDisplayNames
     * treats a list holding just this marker as no stored scope. It is only ever compared by
     * equality.
     */
    public static final String DEFAULT = "-9A10Z11B12Y13C@A10Z11B12Y13C@";
    public static final String FOLDER_PATH = "folderPath";
    public static final String SCOPE_VALUE = "scope";


    /** 
     * Constructors 
     */
    private SearchQBScopeHelper()
    {
    }

    /**
     * Setup failures are logged rather than thrown, so the returned helper may lack its
     * connection, search definition or resource bundle.
     */
    public SearchQBScopeHelper(PortletRenderRequest portletRequest,
        DataSourceDefinition dataSourceDefinition)
    {
        try
        {
            init(portletRequest, dataSourceDefinition);
        }
        catch (ResourceException ex)
        {
            Reformlet.log(ex);
        }
    }
    public void saveQueryScope()          
    {        
        // The action is REMOVE_ROW or ADD_PARAMETER, and any other value just re-saves the rows.
        // The location is the zero-based row the action applies to.
        String hidScopeAction = mPortletRenderRequest.getParameter(HID_SCOPE_ACTION);
        String hidScopeActionLocation =mPortletRenderRequest.getParameter(HID_SCOPE_ACTION_LOCATION);

        int location=0;
        // A missing or blank location means row 0. A non-numeric one throws NumberFormatException
        // out of this method, because parsing happens outside any try block.
        if ((null!= hidScopeActionLocation) && ((hidScopeActionLocation.trim()).length() != 0))
            location = new Integer(hidScopeActionLocation).intValue();

        String radioButtonSelection = mPortletRenderRequest.getParameter(RADIO_FOLDER_LIST);
        String scopeType = null;
        ScopeStore scopeStore = new ScopeStore();
        String SCOPE = null;
        boolean removeRow = false;
        boolean addParameter = false;
        
        // Nothing is saved unless the radio button was posted. A value other than 1 or 2 leaves
        // the scope type null, and that null is still saved.
        if(null != radioButtonSelection)
        {
            //This is for the radio buttons.
            if(radioButtonSelection.equals(ONE_STR))
                scopeType=ALL_FOLDERS;
            if(radioButtonSelection.equals(TWO_STR))
                scopeType=SELECTED_FOLDERS;

            //Get the Scope Folders.
            String selectedScopeFolders[]=null;
            String existingScopeFoldersCount = 
            mPortletRenderRequest.getParameter(HID_SCOPE_TOTAL_ROW_COUNT);
            // The total row count must be present and numeric; otherwise the Integer constructor
            // throws NumberFormatException and nothing is saved.
            int rowCount = new Integer(existingScopeFoldersCount).intValue();
            int tempRowCount = rowCount;

            // The output array is sized for the rows after the action: one fewer for a removal and
            // one more for an added parameter row. For example, 3 rows with REMOVE_ROW give length
            // 2.
            if( (null != hidScopeAction ) && (hidScopeAction.equals(REMOVE_ROW)))
            {
                tempRowCount--;
                removeRow=true;
            }
            if( (null != hidScopeAction ) && (hidScopeAction.equals(ADD_PARAMETER)))
            {
                tempRowCount++;
                addParameter=true;
            }
            selectedScopeFolders = new String[tempRowCount];

            StringBuffer scopeTypeNameBuffer = new StringBuffer();
            String scopeTypeName=null;

            StringBuffer scopeNameBuffer = new StringBuffer();
            String scopeName = null;

            StringBuffer hidScopeValueNameBuffer = new StringBuffer();
            String hidScopeValueName = null;
            String selectedScope=null;
            String selectedScopeType=null;
            
            // Loops over the rows as they were posted, not the resized count, so the index here
            // matches the form's field suffixes.
            for(int i=0; i<rowCount; i++)
            {
                //Get the scope type
                scopeTypeNameBuffer.setLength(0);
                scopeTypeNameBuffer.append(HID_SCOPE_TYPE);
                scopeTypeNameBuffer.append(i);
                scopeTypeName=scopeTypeNameBuffer.toString();
                selectedScopeType = mPortletRenderRequest.getParameter(scopeTypeName);

                // Skip the removed row unless a parameter is being added
                if ( ! ( (true == removeRow ) && ( location == i ) && ( false == addParameter )  ) )
                {
                    // The typed text field wins. The hidden value is read only when the text field
                    // was not posted at all, so a posted but empty text field is skipped rather
                    // than replaced by the hidden value.
                    scopeNameBuffer.setLength(0);
                    scopeNameBuffer.append(TEXT_SCOPE_PARAM_VALUE);
                    scopeNameBuffer.append(i);
                    scopeName=scopeNameBuffer.toString();
                    selectedScope = mPortletRenderRequest.getParameter(scopeName);

                    if(null == selectedScope )
                    {
                        //Get the scope hidden value .
                        hidScopeValueNameBuffer.setLength(0);
                        hidScopeValueNameBuffer.append(HID_SCOPE_VALUE);
                        hidScopeValueNameBuffer.append(i);
                        hidScopeValueName=hidScopeValueNameBuffer.toString();
                        selectedScope = mPortletRenderRequest.getParameter(hidScopeValueName);
                    }
                    if ((null != selectedScope) && ((selectedScope.trim()).length() != 0))
                    { 
                        // Rows after the removed one shift down a slot to close the gap. With 3
                        // rows and REMOVE_ROW at location 1, row 0 goes to slot 0, row 1 is
                        // skipped and row 2 goes to slot 1. Blank rows leave their slot null.
                        if ((false == removeRow) || (i <= location))
                            selectedScopeFolders[i]=selectedScope;
                        else if (i > location)
                            selectedScopeFolders[i-1]=selectedScope;
                    } //if((null != selectedScope) && ((selectedScope.trim()).length() != 0) )               
                }
            } //for...
            
            // The added row becomes an ENTER_PARAMETER placeholder in the last slot, and that slot
            // stays null without the resource bundle. For example, 2 rows plus ADD_PARAMETER give
            // [row0, row1, EnterParameter].
            if((true == addParameter) && ( null!= mReformletUIBundle))
            {
                 selectedScopeFolders[selectedScopeFolders.length-1]=
                 ENTER_PARAMETER;
            }                
            String includeSubFolders = mPortletRenderRequest.getParameter(CHECK_BOX_INCLUDE_SUB_FOLDERS);
            
            
            // Save the persoalized data for the dataSource.
            try
            {
                if(mSearchDataSourceDefinition != null)
                {
                    // The data source's name is the key under which all three values are stored
                    // and later read back.
                    SCOPE = mSearchDataSourceDefinition.getName();
                    // An empty array or a null first slot is replaced by the single DEFAULT
                    // marker. A list whose first row was blank or removed is therefore stored as
                    // no scope, even if later slots hold folders.
                    if((null == selectedScopeFolders) || (selectedScopeFolders.length == 0) || (null == selectedScopeFolders[0] ))
                    {
                        selectedScopeFolders = new String[1];
                        selectedScopeFolders[0] = "-9A10Z11B12Y13C@A10Z11B12Y13C@";
                    }

                    scopeStore.saveFolders(mReformletPersonalizationObject,selectedScopeFolders,SCOPE);
                    scopeStore.saveScopeType(mReformletPersonalizationObject, scopeType,SCOPE);
                    
                    // A missing checkbox parameter is stored as INCLUDE_SUB_FOLDERS_FALSE. A
                    // present one is stored as sent, and isIncludeSubFoldersSelected later
                    // compares it with INCLUDE_SUB_FOLDERS_TRUE.
                    if(null != includeSubFolders)
                    {
                        scopeStore.saveIncludesSubFolders(mReformletPersonalizationObject, includeSubFolders,SCOPE);
                    }                    
                    else
                    { 
                        scopeStore.saveIncludesSubFolders(mReformletPersonalizationObject, INCLUDE_SUB_FOLDERS_FALSE,SCOPE);
                    }
                }
            }
            catch (ReformletException rex)
            {
                Reformlet.log(rex);
            }
            catch (ResourceException rex)
            {
                Reformlet.log(rex);
            }
            catch (Exception ex)
            {
                Reformlet.log(ex);
            }
        }

    }
    /**
     * Returns a 3-row array with one column per stored folder path: row 0 holds the path, row 1
     * its display text, and row 2 TRUE or FALSE for whether the entry is a parameter. Returns null
     * when nothing is stored or only the DEFAULT marker is. Any exception is logged, and the array
     * built so far, or null, is returned.
     */
    public String[][] getScopePathAndScopeDisplayNames()
    {
        String res[][] = null;
        Container container;
        String searchDataSourceValue;
        ScopeStore scopeStore;
        List<String> storedScopes;
        
        try
        {
            searchDataSourceValue = mSearchDataSourceDefinition.getName();
            scopeStore = new ScopeStore();
            storedScopes = scopeStore.getContainerPaths(mReformletPersonalizationObject ,searchDataSourceValue);
            if (null == storedScopes)
                return res;

            // Any list other than exactly the DEFAULT marker is described, and an empty list
            // yields a 3x0 array.
            if ( (storedScopes.size()!=1)  ||  (storedScopes.size()==1 &&
                                !(storedScopes.get(0).equals(DEFAULT))))
            {
                int length=storedScopes.size();
                res = new String[3][length];
                String isScopeAValidParameter = null;
                for (int i = 0; i< length; i++)
                {
                    isScopeAValidParameter = isScopeAParameter(storedScopes.get(i));
                    res[2][i] = isScopeAValidParameter;
                    // Paths that name a defined ##parameter## keep their path and show the
                    // localized enter-parameter label instead of a folder name.
                    if (TRUE.equals(res[2][i]))
                    {
                        res[0][i] = storedScopes.get(i);
                        res[1][i] = mReformletUIBundle.getString("EDScopeSearchEnterParameter");
                    } //if (TRUE.equals(res[2][i]))
                    else if (storedScopes.get(i).equals(ENTER_PARAMETER))
                    {
                        res[0][i]=""; //Since, the parameter name is not available.
                        res[1][i] = mReformletUIBundle.getString("EDScopeSearchEnterParameter");
                        res[2][i] = TRUE;
                    }//else if (((String) storedScopes.get(i)).equals(ENTER_PARAMETER))
                    else 
                    {
                        // Plain paths are resolved through the search connection. A path with no
                        // matching container leaves rows 0 and 1 null for that column, while row 2
                        // stays FALSE.
                        container =  mConnection.getContainer(storedScopes.get(i));
                        if( null!=container)
                        {
                            res[0][i]=storedScopes.get(i);
                            res[1][i]=container.getDisplayName();
                        }//if( null!=container)
                    }//else                    
                }//for(int i=0;i<length;i++).
	        }
        }
        catch (ReformletException rex)
        {
            Reformlet.log(rex);
        }
        catch (ResourceException rex)
        {
            Reformlet.log(rex);
        }
        catch (Exception ex)
        {
            Reformlet.log(ex);
        }
        return res;
    }

    public boolean supportsFolderScopedSearches()
    {
        boolean result = false;
        try
        {
            // Asks the connection factory's metadata; a ResourceException is logged and reported
            // as false.
            result = mConnectionFactory.getMetaData().supportsContainerScopedSearches();
        }
        catch (ResourceException rex)
        {
            Reformlet.log(rex);
        }
     return result;
    }
    public boolean supportsMultiFolderSearches()
    {
       boolean result = false;
       try
       {
           result = mConnectionFactory.getMetaData().supportsMultiContainerSearches();
       }
       catch (ResourceException rex)
       {
           Reformlet.log(rex);
       }
       return result;
    }

    /**
     * Returns null when init opened no connection or when the lookup throws.
     */
    public Container getFolder(String folderPath)
    {
        try
        {
            if (null == mConnection)
                return null;
            return (Container)mConnection.getContainer(folderPath);
        }
        catch(ResourceException rex)
        {
            Reformlet.log(rex);
            return null;
        }
    }
    /**
     * Returns the string TRUE or FALSE rather than a boolean; getScopePathAndScopeDisplayNames
     * places this value as is in row 2.
     */
    public String isScopeAParameter(String folderPath)
        throws ReformletException, ResourceException
    {
        String   result = FALSE;
        if(isValidParameter(folderPath))
            result=TRUE;
        return result;
    }

    /**
     * Scans folderPath for ##name## segments and checks each name against the reformlet's
     * parameter definitions. parameterFound is reset at the start of each pass, so the result
     * reflects only the last delimited name: for a/##x##/##y## it is true only if y is defined.
     */
    private boolean isValidParameter(String folderPath)
        throws ResourceException, ReformletException
    {
        if(null == folderPath)
            return false;

        String tempString = null;
        String paramString = folderPath;
        int beginPos = -1;
        int endPos = -1;

        beginPos = paramString.indexOf(SearchQBScopeHelper.PARAMETER_DELIMITER,0); // we have the begining of the param in the first ##
        if(-1 != beginPos)
            endPos = paramString.indexOf(SearchQBScopeHelper.PARAMETER_DELIMITER,beginPos+1); //we have the end of the param
        int paramCount = 0;
        int enteredParamCount = 0;
        boolean parameterFound = false;
        while((-1 != beginPos) && (-1 != endPos))
        {
            paramCount++;
            parameterFound = false;
            // Skips the two delimiter characters. In a/##dept##/b, beginPos is 2 and endPos is 8,
            // so the name is dept, and the text left after the closing delimiter is /b.
            tempString = paramString.substring(beginPos+2, endPos); //get the param name from between ##<param_Name>##)

            //Check whether this parameter with name tempString is among
            // the ReformletDefinition parameter definitions .
            ArrayList parameterDefList=null;
            try
            {
                if (null!=mReformletDefinition)
                    parameterDefList = mReformletDefinition.getParameterDefinitions();
            }
            catch (ReformletException rex)
            {
                // A failure while reading the definitions is rethrown as ResourceException;
                // callers such as getScopePathAndScopeDisplayNames log it.
                throw new ResourceException("MALFORMED PARAMETER DEFINITION");
            }

            // With no parameter definitions available, the scan stops and the path counts as not a
            // parameter.
            if (null == parameterDefList)
                break;

            ParameterDefinition paramDef = null;
            int length = parameterDefList.size();
            for(int j = 0; j < length; j++)
            {
                paramDef =(ParameterDefinition)parameterDefList.get(j);
                if ((null != paramDef) && (tempString.equals(paramDef.getName())) )
                { //we have the parameter name comparison
                    parameterFound = true;
                }
            }//for(int j = 0; j < length; j++)
            // Scanning resumes after the closing delimiter, so each pair of ## marks is used once.
            paramString = paramString.substring(endPos+2, paramString.length());

            beginPos = paramString.indexOf(SearchQBScopeHelper.PARAMETER_DELIMITER,0); //
            if(-1 != beginPos)
                endPos = paramString.indexOf(SearchQBScopeHelper.PARAMETER_DELIMITER,beginPos+1);
        }//  while((-1 != beginPos) && (-1 != endPos)).
        return parameterFound;
    }

    /**  
     * Releases the resources held by the Connection in this helper class
     */
    public void dispose()
    {
        // Closes the connection, logging any failure, then clears the other references.
        // mConnection itself is not cleared, so getConnection afterwards returns the closed
        // connection.
        try
        {
            if (null != mConnection)
                mConnection.close();
        }
        catch (ResourceException ex)
        {
            Reformlet.log(ex);
        }
        mConnectionFactory=null;
        mDataDefinition = null;
        mDataSourceDefinition =null;
        mPortletRenderRequest = null;
        mSearchDataSourceDefinition = null;
    }

    public Connection getConnection()
    {
        return mConnection;
    }

    public ConnectionFactory getConnectionFactory()
    {
        return mConnectionFactory;
    }

    public SearchDataSourceDefinition getSearchDataSourceDefinition()
    {
        return mSearchDataSourceDefinition;
    }
    
    /**
     * Returns the scope type that saveQueryScope stored, or null when there is no search data
     * source definition or its name is null. Any failure is rethrown as ReformletException.
     */
    public String getScopeType() throws ReformletException
    {
        String scopeType = null;
        ScopeStore scopeStore = new ScopeStore();
        try
        {
            String SCOPE = null;
            if (null != mSearchDataSourceDefinition )
                SCOPE = mSearchDataSourceDefinition.getName();
            if (null != SCOPE)
            {
                scopeType = scopeStore.getScopeType(mReformletPersonalizationObject, SCOPE);
            }
        }
        catch (ResourceException rex)
        {
            throw new ReformletException("Malformed Request");
        }
        catch (Exception ex)
        {
            throw new ReformletException(ex.getLocalizedMessage());
        }
        return scopeType;
    }
    
    /**
     * True only when the stored flag equals INCLUDE_SUB_FOLDERS_TRUE. No stored value, or no
     * search definition, gives false, while ScopeStore failures propagate to the caller.
     */
    public boolean isIncludeSubFoldersSelected()throws ResourceException, Exception{
        boolean result = false;
        if (null != mSearchDataSourceDefinition )
        {
            String SCOPE = mSearchDataSourceDefinition.getName();
            ScopeStore scopeStore = new ScopeStore();
            String includesSubFolders = scopeStore.getIncludesSubFolders(mReformletPersonalizationObject ,SCOPE);
            if (null != includesSubFolders && includesSubFolders.equals(INCLUDE_SUB_FOLDERS_TRUE) )
                result=true;               
        } //if (null != mSearchDataSourceDefinition) 
        return result;       
    }
    
    
    private void init(PortletRenderRequest portletRequest,
        DataSourceDefinition dataSourceDefinition)
        throws ResourceException
    {
        try
        {
            //Portlet Request
            mPortletRenderRequest = portletRequest;
            if (null == mPortletRenderRequest)
            {
                throw new ReformletException("Malformed PortletRequest");
            }

            // Loaded before the portlet type check, so it is set even when the portlet is not a
            // ReformletPortlet.
            mReformletPersonalizationObject =
            ReformletPersonalizationObject.load(mPortletRenderRequest);

            // Get Reformlet Portlet Definition.
            PortletDefinition portletDef =
            mPortletRenderRequest.getPortletDefinition();
            if (!(portletDef instanceof ReformletPortlet))
            {
                throw new ReformletException(null,
                    "ExpectedReformletPortlet");
            }

            if (null != portletDef)
            {
                ReformletPortlet reformletPortlet = (ReformletPortlet) portletDef;
                mReformletDefinition = (ReformletDefinition)(reformletPortlet).getDefinition();
                // The bundle follows the request locale and supplies the enter-parameter label.
                // saveQueryScope and getScopePathAndScopeDisplayNames rely on it.
                mReformletUIBundle = reformletPortlet.getResourceBundle(mPortletRenderRequest.getLocale());
            }

            if (null != dataSourceDefinition)
            {
                // Get the SearchDataSourceDefinition,    
                mDataSourceDefinition = dataSourceDefinition;
                if (null == mDataSourceDefinition)
                {
                    throw new ResourceException("Malformed DataSourceDefinition");
                }
                // Only a search data source gets a connection. Any other kind leaves
                // mSearchDataSourceDefinition null, which makes saveQueryScope store nothing.
                if (mDataSourceDefinition instanceof SearchDataSourceDefinition )
                {
                    mSearchDataSourceDefinition = (SearchDataSourceDefinition) mDataSourceDefinition;
                    SimpleConnectionConfig connConfig = new SimpleConnectionConfig();
                    if (null != mPortletRenderRequest )
                    {
                        // The connection runs as the portal user: the Subject holds the provider
                        // user as its only principal, with empty credential sets, and the config
                        // also carries the request locale.
                        ProviderUser  provUser = mPortletRenderRequest.getUser();
                        HashSet pUsers = new HashSet();
                        HashSet pRoles = new HashSet();
                        pUsers.add(provUser);
                        Subject subject = new Subject(false, pUsers, pRoles, pRoles);
                        connConfig.setUser(subject);
                        connConfig.setLocale(mPortletRenderRequest.getLocale());
                    }

                    try
                    {
                        // A failure here is logged and leaves mConnection, and possibly
                        // mConnectionFactory, null; getFolder then returns null.
                        mConnectionFactory =  mSearchDataSourceDefinition.getConnectionFactory();
                        mConnection = (Connection)mConnectionFactory.getConnection(connConfig);
                    } catch (Exception ex)
                    {
                        Reformlet.log(ex);
                    }

                } //if (mDataSourceDefinition instanceof SearchDataSourceDefinition )
            } //if (null != datasourcedefinition)

        }
        catch (ReformletException rex)
        {
            Reformlet.log(rex);
        }
    } //init(...)


    /**
     * Runs dispose when the object is collected, closing the connection if it is still open.
     */
    protected void finalize() throws Throwable
    {
        dispose();
    }


    private ConnectionFactory mConnectionFactory;
    private DataDefinition  mDataDefinition ; 
    private PortletRenderRequest  mPortletRenderRequest;  // Portlet Request.	
    private DataSourceDefinition mDataSourceDefinition;
    private SearchDataSourceDefinition mSearchDataSourceDefinition ;
    
    private ReformletPersonalizationObject mReformletPersonalizationObject;
    /**
     * Opened in init for the requesting user and closed by dispose.
     */
    private Connection mConnection;
    private ReformletDefinition mReformletDefinition;
    private ResourceBundle mReformletUIBundle;

    /**
     * Marks both ends of a parameter name inside a folder path, as in ##name##.
     */
    public static final String PARAMETER_DELIMITER= "##";
    /**
     * Stored as a folder entry for a newly added parameter row that has no name yet.
     */
    public static final String ENTER_PARAMETER = "EnterParameter";
    public static final String TEXT_SCOPE_PARAM_VALUE = "txtScopeParamValue";
    public static final String TRUE = "true";
    public static final String FALSE = "false";
}
