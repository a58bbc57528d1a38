/*
 * Supplies the data behind a navigator screen for providers, provider groups and portlets: the
 * create menu, the breadcrumb path and the table rows, each returned as nested DictionaryData and
 * ArrayDataSet objects. The entry points getNewItems, getPath and getRowData each read the same
 * session-scoped parameters (type, providerGroupName, providerName, providerSupported), fall back
 * to the top-level listing when type is absent, and branch on the type. Row data comes from store
 * and manager lookups that yield lists of FieldNameValue arrays. getDataObjectList turns each
 * array into a row dictionary with an action menu chosen by the caller's privileges, and
 * sortAndPaginate orders the rows and slices out one page using properties on the current
 * EventResult. The URL helpers at the end build the links that rows and menus point to, encoding
 * names with the request's character encoding.
 */
package oracle.webdb.providerui.event;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.providerGroup.v1.DefaultFieldNameValue;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.ProviderGroup;
import oracle.portal.providerGroup.v1.ProviderGroupException;
import oracle.portal.providerGroup.v1.ProviderGroupManager;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.service.FileProviderGroupMgr;
import oracle.webdb.provider.v2.builder.BuilderMetaData;
import oracle.webdb.providerui.BuilderNotSupportedException;
import oracle.webdb.providerui.DataObjectComparator;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.base.PortletBuilder;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.impl.DefaultPortletBuilder;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.security.SecurityUtils;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.providerui.service.ProviderStore;

/**
 * Holds only static members and static final constants; every method fetches the request context
 * from BuilderFactory itself, so nothing is carried between calls or requests by this class.
 */
public class NavigatorDataSource {
    private static final String DATA_OBJECT_NAME = "TextData";
    private static final String DATA_NAMESPACE = "http://data.example/cabo/marlin";

    /**
     * The keys below are the names under which row, menu and table dictionaries store their
     * values; whatever renders these data objects must read exactly the same keys, so renaming one
     * breaks that binding.
     */
    private static final Object TABLE_DATA_KEY = 
                                             "tableKey"; 
    private static final Object PATH = "pathKey";
    private static final Object TYPE_NAME = 
                                             "typeNameKey";
    private static final Object TYPE_DESC = 
                                             "typeDescKey";
    /**
     * DEFAULT_ACTION holds the row's main link; SHOW_DEFAULT_LINK (YES or NO) decides whether that
     * link is offered.
     */
    private static final Object DEFAULT_ACTION = 
                                          "defaultActionKey";
    private static final Object NAME = "nameKey";
    private static final Object NAME_DESC = 
                                             "nameDescKey";
    private static final Object OWNER = "ownerKey";
    private static final Object CREATED = "createdKey";
    private static final Object IMAGE = "imageKey";
    private static final Object IMAGE_DESC = 
                                             "imageDescKey";
    private static final Object STATUS = "statusKey";
    private static final Object MENU_LABELS = 
                                             "menuLabelsKey";
    private static final Object MENU_LABEL = 
                                             "menuLabelKey";
    private static final Object MENU_CMD = "menuCmdKey";
    /**
     * SHOW_LINK is set per menu entry by populateDataObject: NO for separators and for entries
     * whose command is empty, YES otherwise.
     */
    private static final Object SHOW_LINK = "showLinkKey";
    private static final Object SHOW_DEFAULT_LINK =  
                                             "showDefaultKey";
    /**
     * Key for the separator value stored with each row-menu entry in getMenuLabels; that value is
     * always ",".
     */
    private static final Object MENU_SEPERATOR =  
                                             "seperator";
    /**
     * Default page size, kept as a string because sortAndPaginate parses it the same way as the
     * blockSize property read from the event result.
     */
    private static final String BLOCK_SIZE = "20";
    private static final String PROVIDERUI_STRING_BUNDLE =
                                   "oracle.webdb.providerui.resource.ProviderUIBundle";

    /**
     * These type names serve both as values of the type request parameter and as the selectors in
     * getDataObjectList and getMenuLabels; every comparison against them uses equalsIgnoreCase.
     */
    public static final String PROVIDER_GROUP_OBJECT_TYPE = "providerGroup";
    public static final String PROVIDER_OBJECT_TYPE = "provider";
    /**
     * providerGroups is the top-level view, used whenever type is missing; its table lists groups
     * and standalone providers together.
     */
    public static final String DEFAULT_OBJECT_TYPE = "providerGroups";
    public static final String PORTLET_OBJECT_TYPE = "portlet";
    /**
     * addedProvider marks a provider shown as a member of a group, which gets group-based links,
     * privileges and menus.
     */
    public static final String PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE =
                                   "addedProvider";
    /**
     * Prefix for detail links; callers append one of the object type names and then the encoded
     * name parameters, as in Navigator?event=show&type=provider&providerName=P1.
     */
    private static final String NAVIGATOR_DETAIL_PAGE = 
                                   "Navigator?event=show&type=";    

      /* ================================================================== */
      /* ================================================================== */ 
      /* ==================== DATA SOURCE =============================== */ 
      /* ================================================================== */
      /* ================================================================== */

      public static DataObject getNewItems(RenderingContext context,
                                           String dataSourceName,
                                           String key) {

       // Builds the create menu for the current view. At top level it holds a provider group entry
       // and a provider entry. Inside a group it holds one add-provider entry. On a provider it
       // holds one entry per portlet builder that has a create wizard. Returns null when the
       // provider is flagged unsupported, is viewed inside a group, or its builder cannot be
       // resolved. Returns a dictionary without menu entries when the caller lacks the needed
       // privilege.
       BajaRenderingContext.getBajaContext(context);
       RequestContext requestContext = BuilderFactory.getRequestContext();
       Locale locale = requestContext.getLocale();
       ResourceService resources = BuilderFactory.getResourceService(
                                      PROVIDERUI_STRING_BUNDLE,locale); 
 
       String providerGroupName = null;
       String providerName = null;
       String providerSupported = null; 
       String type = null;
       // Both labels come from the UI bundle for the request locale; they are read up front even
       // when no branch below uses them.
       String providerGroupMsg = resources.getMessage(
                                   "providerGroup");
       String providerMsg = resources.getMessage("provider");

       // All four parameters are read from session scope through getStringParameter; a missing one
       // is null.
       type = getStringParameter(requestContext,
                                 "type");
       providerGroupName = getStringParameter(requestContext, 
                                              "providerGroupName");
       providerName = getStringParameter(requestContext, 
                                         "providerName");
       providerSupported = getStringParameter(requestContext,
                                              "providerSupported");        
       // Base for portlet links; the portlet create URL builds its back link against this base so
       // the flow returns to the provider detail page.
       String context_url = 
            BuilderUtils.concatenateStrings(
              ((ProviderBuilderRequestContext)requestContext).getContextURL(),
               "providerui/");

       LogManager.debug(BuilderUtils.concatenateStrings(new String[]{
                          "NavigatorDataSource.getNewItems ",
                          "type=", 
                          type, 
                          " pgroupname=", 
                          providerGroupName, 
                          " providername=",
                          providerName, 
                          " providerSupported=",
                          providerSupported}));
        
       // Encoding of the incoming request, reused for every name placed in a URL so that non-ASCII
       // names survive encoding and decoding.
       String charEnc = ((ProviderBuilderRequestContext)requestContext)
                                             .getServletRequest()
                                             .getCharacterEncoding();

       // No type means the top-level listing; a leftover group name is dropped so it cannot leak
       // into that view.
       if (type == null) {
          type = DEFAULT_OBJECT_TYPE;
          providerGroupName = null;
       }
       
       String[] labels = null;
       String[] cmds = null;

       // The three type checks are separate ifs, but the type values differ, so at most one branch
       // runs; an unknown type leaves labels null and yields an empty dictionary.
       if (type.equalsIgnoreCase(DEFAULT_OBJECT_TYPE)) { 
          // Both top-level entries need create privilege; without it labels stays null and the
          // menu is empty.
          if (SecurityUtils.checkProviderCreatePriv(requestContext)) {
             // providerGroups
             labels = new String[2];
             cmds = new String[2];
             labels[0] = providerGroupMsg;
             cmds[0] = getProviderGroupCreateURL(charEnc);
             
             // pagecontent
             labels[1] = providerMsg;
             // The provider entry always starts the create flow with the URLServices provider
             // type.
             cmds[1] = getProviderCreateURL("URLServices",
                                            charEnc);
          }
       }
       if (type.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) {
          // Adding a provider to a group is checked against manage privilege on the group name,
          // and the single entry's back link returns to that group's detail page.
          if (SecurityUtils.checkProviderManagePriv(requestContext, 
                                                    providerGroupName)) {
             labels = new String[1];
             cmds = new String[1];
             labels[0] = providerMsg;
             cmds[0] = getAddProviderURL(providerGroupName, charEnc);
          }
       }
       if (type.equalsIgnoreCase(PROVIDER_OBJECT_TYPE)) {
          // A missing providerSupported, as on the provider detail link, does not block the menu.
          if (providerSupported != null && !providerSupported.equals("true")) {
              return null;
          }

          // Manage privilege is checked on the provider name; a provider shown as a member of a
          // group (group name present) gets no create menu, and null is returned rather than an
          // empty dictionary.
          if (SecurityUtils.checkProviderManagePriv(requestContext, providerName)) {
             if (providerGroupName != null) {
                return null;
             }
             
             String providerType = null;
             try {
                 // Resolves the provider's builder from its stored type, then walks all of that
                 // builder's portlet builders.
                 providerType = BuilderUtils.getProviderType(requestContext, providerName);
                 ProviderBuilder pb = BuilderFactory.getProviderBuilder(providerType);
                 PortletBuilder[] pbs = pb.getAllPortletBuilders();
                 int portletCount = pbs.length;
                 String title = null;
                 String bundleClass = null;
                 String displayNameKey = null;
                 // Two parallel lists keep labels and commands aligned by index, which
                 // populateDataObject relies on when it pairs them.
                 List titleList = new ArrayList(3);
                 List cmdList = new ArrayList(3);

                 for (int i=0; i<portletCount; i++) {
                     if (pbs[i].getCreateWizard() != null) { //Display portlet only for CreatePortlet flow
                         // Command and title are added in the same pass, so both lists always grow
                         // in step.
                         cmdList.add(getPortletCreateURL(context_url,
                                                         pbs[i].getImplementationStyle(),
                                                         providerName,
                                                         charEnc));
                         displayNameKey = pbs[i].getDisplayNameKey();
                         bundleClass = pbs[i].getResourceBundleClass();
                         // A bundle without the display key does not drop the entry; the failure
                         // is logged and the title becomes "MissingString(" + key + ")".
                         try {
                             title  = BuilderFactory.getResourceService(bundleClass,
                                                                        locale)
                                                                        .getMessage(displayNameKey);
                         } catch (MissingResourceException mse) {
                             LogManager.log(BuilderUtils.concatenateStrings("Missing Resource Exception for bundle = ",bundleClass, " and lang = ",locale.getLanguage()));
                             title = BuilderUtils.concatenateStrings("MissingString(", displayNameKey, ")");
                         }
                         titleList.add(title);
                         
                     }
                 }

                 // If no builder has a create wizard, both arrays are empty and populateDataObject
                 // returns a dictionary with no menu entries.
                 labels = new String[titleList.size()];
                 cmds = new String[cmdList.size()];
                 titleList.toArray(labels);
                 cmdList.toArray(cmds);

             } catch (BuilderNotSupportedException e) {
                // A provider type with no registered builder, or a type that cannot be read, is
                // logged and ends with null instead of a partial menu.
                LogManager.severe(new StringBuffer().append("NavigatorDataSource: ")
                                      .append("  ProviderBuilder Not supported. ")
                                      .append(e.getMessage()).toString());
                return null;
             }
             catch (ProviderException e) {
                LogManager.severe(new StringBuffer().append("NavigatorDataSource: ")
                                      .append(" ProviderType not available. ")
                                      .append(e.getMessage()).toString());
                return null;
             }
          }
       }

       // Entries are joined with "," separators; for example two portlet builders with wizards
       // give three entries: label, separator, label.
       return populateDataObject(labels, cmds, ",");
      }

      public static DataObject getPath(RenderingContext context, 
                                       String dataSourceName, String key) {
         
        // Builds the breadcrumb trail for the current view, joined with ">" separators. Each crumb
        // before the last links back up the hierarchy; the last crumb gets an empty command, so
        // populateDataObject marks it as plain text.
        BajaRenderingContext.getBajaContext(context);
        RequestContext requestContext = BuilderFactory.getRequestContext();
        Locale locale = requestContext.getLocale();
        ResourceService resources = BuilderFactory.getResourceService(
                                      PROVIDERUI_STRING_BUNDLE,locale);
 
        String providerGroupName = null;
        String providerName = null;
        String providerSupported = null;
        String type = null;
        resources.getMessage("providerGroup");
        resources.getMessage("provider");

        type = getStringParameter(requestContext, 
                                  "type");
        providerGroupName = getStringParameter(requestContext , 
                                               "providerGroupName");
        providerName = getStringParameter(requestContext, 
                                          "providerName");
        providerSupported = getStringParameter(requestContext, "providerSupported");
        String charEnc = ((ProviderBuilderRequestContext)requestContext)
                                                 .getServletRequest()
                                                 .getCharacterEncoding();

        LogManager.debug(BuilderUtils.concatenateStrings(new String[]{
                           "NavigatorDataSource.getPath ",
                           "type=", 
                           type, 
                           " pgroupname=", 
                           providerGroupName, 
                           " providername=",
                           providerName, 
                           " providerSupported=",
                           providerSupported}));

        // Same fallback as getNewItems, so a request without a type shows only the Providers
        // crumb.
        if (type == null) {
           type = DEFAULT_OBJECT_TYPE;
           providerGroupName = null;
        }
       
        String[] labels = null;
        String[] cmds = null;

        // Top level: a single, unlinked Providers crumb.
        if (type.equalsIgnoreCase(DEFAULT_OBJECT_TYPE)) { 
           labels = new String[1];
           cmds = new String[1];
           labels[0] = resources.getMessage("providers");
           cmds[0] = "";

        }
        // Group view: Providers links back to the navigator start page, and the group name is the
        // current, unlinked crumb.
        if (type.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) {
           labels = new String[2];
           cmds = new String[2];
           labels[0] = resources.getMessage("providers");
           labels[1] = providerGroupName;
           cmds[0] = "Navigator?event=init";
           cmds[1] = "";
        }
        if (type.equalsIgnoreCase(PROVIDER_OBJECT_TYPE)) {
           // A standalone provider gets two crumbs; a provider reached from a group gets three,
           // for example Providers > G1 > P1, where G1 links to the group detail page.
           if (providerGroupName == null) {
              labels = new String[2];
              cmds = new String[2];
              labels[0] = resources.getMessage("providers");
              labels[1] = providerName;
              cmds[0] = "Navigator?event=init";
              cmds[1] = "";
           } else {
              labels = new String[3];
              cmds = new String[3];
              labels[0] = resources.getMessage("providers");
              labels[1] = providerGroupName;
              labels[2] = providerName;
              cmds[0] = "Navigator?event=init";
              String providerGrpURL = getProviderGroupDetailURL(providerGroupName, charEnc); 
              cmds[1] = providerGrpURL;
              cmds[2] = "";
           }
        }
        // Unlike the create menu, the path uses ">" as its separator label.
        return populateDataObject(labels, cmds, ">");
      }

      public static DataObject getRowData(RenderingContext context, 
                                          String dataSourceName, String key) 
                     throws IOException, 
                            ProviderException,
                            ProviderGroupException, 
                            ProviderNotFoundException, 
                            BuilderNotSupportedException {
        
        // Produces the table rows for the current view and wraps them under TABLE_DATA_KEY. The
        // top level merges groups and standalone providers, a group view lists its member
        // providers, and a provider view lists its portlets. Returns null when no row list was
        // built, for example for an unknown type or when the group manager or provider store is
        // unavailable.
        BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
        RequestContext requestContext = BuilderFactory.getRequestContext();
        Locale locale = requestContext.getLocale();
        // The language code drives group display-name lookups; the full locale is used for
        // resource bundles and portlet titles.
        String language = locale.getLanguage();
        ResourceService resources = BuilderFactory.getResourceService(
                                      PROVIDERUI_STRING_BUNDLE,locale); 
 
        String providerGroupName = null;
        String providerName = null;
        String providerSupported = null;
        String type = null;
        resources.getMessage("providerGroup");
        resources.getMessage("provider");
        type = getStringParameter(requestContext, 
                                  "type");
        providerGroupName = getStringParameter(requestContext , 
                                               "providerGroupName");
        providerName = getStringParameter(requestContext, 
                                          "providerName");
        providerSupported = getStringParameter(requestContext, "providerSupported");


        LogManager.debug(BuilderUtils.concatenateStrings(new String[]{
                           "NavigatorDataSource.getRowData ", 
                           "type=", 
                           type, 
                           " pgroupname=", 
                           providerGroupName, 
                           " providername=",
                           providerName,
                           " providerSupported=",
                           providerSupported}));

        if (type == null) {
           type = DEFAULT_OBJECT_TYPE;
           providerGroupName = null;
        }

        DataObjectList tableRowData = null;
        List dataList = null;
        // At most one branch matches because the type names differ; the top-level list comes back
        // already sorted and paged from getProviderGroupsList.
        if (type.equalsIgnoreCase(DEFAULT_OBJECT_TYPE)) { 
           tableRowData = getProviderGroupsList(context,
                                                bajaContext,
                                                resources,
                                                language);
        }
        // Members of a group become addedProvider rows, which link to the member detail page and
        // take their menus from privileges on the group.
        if (type.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) {
           dataList = getProvidersUnderProviderGroup(bajaContext, 
                                                     providerGroupName); 
           tableRowData = getDataObjectList(context,
                                            bajaContext, 
                                            dataList, 
                                            PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE, 
                                            providerGroupName, 
                                            null, 
                                            resources);
        }
        // Portlet rows receive both the group and provider names; getMenuLabels gives portlets an
        // empty menu whenever a group name is present.
        if (type.equalsIgnoreCase(PROVIDER_OBJECT_TYPE)) {
           dataList = getPortlets(bajaContext, 
                                  requestContext, 
                                  locale, 
                                  resources,
                                  providerName);
           tableRowData = getDataObjectList(context,
                                            bajaContext, 
                                            dataList, 
                                            PORTLET_OBJECT_TYPE, 
                                            providerGroupName, 
                                            providerName, 
                                            resources);

        }
        // Null here reaches the caller as null, not as an empty table.
        if (tableRowData == null) {
           return null;
        }

        // The table data set sits under a single key so the caller gets one DataObject for the
        // whole table.
        DictionaryData populatedList = new DictionaryData();
        populatedList.put(TABLE_DATA_KEY, tableRowData);
        return populatedList;
    }

    private static DataObjectList getProviderGroupsList(RenderingContext context, 
                                                        BajaContext bajaContext, 
                                                        ResourceService resources, 
                                                        String language) {

         List dataList1 = null;
         List dataList2 = null;
         DataObjectList tableRowData1 = null;
         DataObjectList tableRowData2 = null;

         // Groups come first, then standalone providers ("%" matches every provider).
         // getDataObjectList leaves both lists unsorted for these two types so that the merged
         // array can be sorted and paged only once.
         dataList1 = getProviderGroups(bajaContext, language);
         tableRowData1 = getDataObjectList(context,
                                           bajaContext, 
                                           dataList1, 
                                           PROVIDER_GROUP_OBJECT_TYPE, 
                                           null, 
                                           null, 
                                           resources);

         dataList2 = getStandaloneProviders(bajaContext, "%");
         tableRowData2 = getDataObjectList(context,
                                           bajaContext, 
                                           dataList2, 
                                           PROVIDER_OBJECT_TYPE, 
                                           null, 
                                           null, 
                                           resources);
         // A list that could not be built counts as zero rows, so a missing group manager still
         // lets the providers show.
         int length1 = tableRowData1 != null? tableRowData1.getLength() : 0;
         int length2 = tableRowData2 != null ? tableRowData2.getLength() : 0;
         int offset1 = 0;
         DataObject[] allItems = null;

         // Example: 3 groups and 5 providers give an 8-slot array, with groups at indices 0..2 and
         // providers at 3..7 before sorting.
         allItems = new DataObject[length1 + length2];
         
         for (int i=0; i<length1; i++) {
              allItems[offset1++] = (DictionaryData)tableRowData1.getItem(i);
         }
         for (int i=0; i<length2; i++) {
              allItems[offset1++] = (DictionaryData)tableRowData2.getItem(i);
         }
         // Sorting and paging apply to the combined array, so groups and providers interleave when
         // sorted by name.
         return sortAndPaginate(context, bajaContext, allItems);
    }


    private static List getProviderGroups(BajaContext bajaContext, String language) {
       // Reads every provider group and reduces each one to a two-field array (name, displayName),
       // the format getDataObjectList parses. A missing manager is logged and gives null.
       LogManager.debug("NavigatorDataSource.getProviderGroupNames invoked");

           ProviderGroupManager pgm = BuilderFactory.getProviderGroupManager(); 
           if (pgm == null) {
              LogManager.severe("NavigatorDataSource.getProviderGroupNames unable to get ProviderGroupManager from BuilderFactory");
              return null;
           }

           // The manager is cast to FileProviderGroupMgr to reach getProviderGroups, so this path
           // requires that implementation. A null group array yields an empty list.
           ProviderGroup[] pgroups = ((FileProviderGroupMgr)pgm).getProviderGroups();
           List result = new ArrayList();
           if (pgroups != null) {
              FieldNameValue[] sa = null;
              String name, displayname;
              for (int i=0, n=pgroups.length; i<n; i++) {
                   name = pgroups[i].getName();
                   displayname = PbUtils.getDisplayName(pgroups[i].getDisplayNames(), language);
                   // When no display name is found for the request language, the internal group
                   // name is shown instead.
                   if (displayname == null) {
                      displayname = name;
                   }
                   sa = new FieldNameValue[2];
                   sa[0] = new DefaultFieldNameValue ("name", name);
                   sa[1] = new DefaultFieldNameValue ("displayName", displayname);
                   result.add(sa);
              }
          }
          LogManager.debug("NavigatorDataSource.getProviderGroupNames finished");
          return result;
    }

    private static List getStandaloneProviders(BajaContext bajaContext, String region) {
            // Runs the public lookup with the request context from BuilderFactory rather than
            // anything taken from the passed context.
            return getStandAloneProviders(BuilderFactory.getRequestContext(), region);
    }

    public static List getStandAloneProviders(RequestContext requestContext, String region) {
       // Lists providers from the provider store whose names match a region pattern, each as five
       // fields: name, displayName, providerSupported, providerType and seededProvider. A null
       // region gives null; a missing store is logged and gives null.
       LogManager.debug("NavigatorDataSource.getStandaloneProviders invoked");

       String language = requestContext.getLocale().getLanguage();
       Locale locale = requestContext.getLocale();
       if (region == null) {
          return null;
       }

       // The pattern is trimmed and upper-cased; "%" alone is handled below before matchRegion, so
       // matchRegion only sees patterns with a literal part.
       region = region.trim().toUpperCase();
       ProviderStore store = BuilderFactory.getProviderStore(); 
       if (store == null) {
          LogManager.severe("NavigatorDataSource.getStandaloneProviders unable to get ProviderStore from BuilderFactory");
          return null;
       }

       ProviderMap[] providers = store.getProviderMaps();
       List result = new ArrayList();
       if (providers != null) {
          FieldNameValue[] sa = null;
          String name, displayName, implementationStyle, builderDisplayNameKey = null;
          String bundleClass=null;
          String isSeeded = "false";
          boolean isProviderSupported;
          BuilderMetaData builderMetaData = null;
          ProviderBuilder providerBuilder = null;
          String msgString = null;
          for (int i=0, n=providers.length; i<n; i++) {

                // Per-provider values are reset at the top of each pass so that a failed lookup
                // does not inherit the previous provider's type text, builder or seeded flag.
                isSeeded = "false";
                implementationStyle = null;
                providerBuilder = null;
                msgString = null;

                name = providers[i].getName();
                // The supported flag is evaluated per request context and stored as the string
                // "true" or "false".
                isProviderSupported = providers[i].isSupported(requestContext);
                displayName = ProviderMap.getDisplayName(providers[i],language);

                // Builder lookups may fail at any step; each failure is logged and the provider is
                // still listed. providerType stays null unless the display name was read, and
                // seeded stays "false" unless the metadata was read before the failure.
                try {
                    builderMetaData = BuilderUtils.getProviderBuilderMetaData(requestContext, name);
                    if( builderMetaData != null) {
                        implementationStyle = builderMetaData.getImplementionStyle();
                        isSeeded = String.valueOf(builderMetaData.isSeededProvider());
                    }
                    if(implementationStyle!=null) {
                        providerBuilder = BuilderFactory.getProviderBuilder(implementationStyle);
                    }
                    if(providerBuilder!=null) {
                        builderDisplayNameKey = providerBuilder.getDisplayNameKey();
                        bundleClass = providerBuilder.getResourceBundleClass();
                        // The type column shows the provider builder's localized display name,
                        // taken from that builder's own resource bundle.
                        msgString = BuilderFactory.getResourceService(bundleClass,locale).getMessage(builderDisplayNameKey);
                    }
                }
                catch (ProviderException pe) {
                    LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                                        .append(".")
                                                        .append("getStandAloneProviders")
                                                        .append(" ")
            							                .append("ProviderException : ")
                                                        .append(pe.getMessage())
                                                        .toString());
                }
                catch (BuilderNotSupportedException bns) {
                    LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                                         .append(".")
                                                         .append("getStandAloneProviders")
                                                         .append(" ")
                                                         .append("BuilderNotSupportedException : ")
                                                         .append(bns.getMessage())
                                                         .toString());
                }
                catch(MissingResourceException mse) {
                    LogManager.log(BuilderUtils.concatenateStrings("Missing Resource Exception for bundle = ",bundleClass, " and lang = ",locale.getLanguage()));
                    // A missing bundle key becomes the text "MissingString(" + key + ")", so the
                    // row still has a type string.
                    msgString = BuilderUtils.concatenateStrings("MissingString(", builderDisplayNameKey, ")");
                }
            
             // The builder lookups above run for every provider, including those the region filter
             // then drops. For example, the region MY% keeps MYPROV and drops OTHER.
             if (region.equals("%") || matchRegion(name, region)) {
                sa = new FieldNameValue[5];
                sa[0] = new DefaultFieldNameValue (
                                               "name", name);
                sa[1] = new DefaultFieldNameValue (
                                               "displayName", displayName);
                sa[2] = new DefaultFieldNameValue (
                                               "providerSupported", String.valueOf(isProviderSupported));
                sa[3] = new DefaultFieldNameValue (
                                               "providerType", msgString);
                sa[4] = new DefaultFieldNameValue (
                                               "seededProvider", isSeeded);
                // Each kept provider adds one five-field array; the list keeps the store's order.
                result.add(sa);
             }
          }
       }
       LogManager.debug(BuilderUtils.concatenateStrings("NavigatorDataSource.getStandaloneProviders ", "No of Providers Found : ", String.valueOf(result.size())));
       return result;

    }
    private static List getProvidersUnderProviderGroup(
                                       BajaContext bajaContext, 
                                       String providerGroupName) 
                                            throws ProviderGroupException {

    
       // Lists the providers registered in one group as name/displayName pairs. Unlike
       // getProviderGroups, it does not fall back to the internal name when the display name
       // lookup yields null.
       LogManager.debug("NavigatorDataSource.getProvidersUnderProviderGroup  invoked");

       String language = BuilderFactory.getRequestContext().getLocale().getLanguage();

           ProviderGroupManager pgm = BuilderFactory.getProviderGroupManager(); 
           if (pgm == null) {
              LogManager.severe("NavigatorDataSource.getProvidersUnderProviderGroup unable to get ProviderGroupManager from BuilderFactory");
              return null;
           }

           // The method declares ProviderGroupException, and getRowData passes it on to its own
           // caller.
           ProviderMetadata[] providers = pgm.getProviders(providerGroupName);
           List result = new ArrayList();
           if (providers != null) {
              FieldNameValue[] sa = null;
              String name, displayName;
              for (int i=0, n=providers.length; i<n; i++) {
                   name = providers[i].getName();
                   displayName = PbUtils.getDisplayName(providers[i].getDisplayNames(), language);
                   sa = new FieldNameValue[2];
                   sa[0] = new DefaultFieldNameValue (
                                               "name", name);
                   sa[1] = new DefaultFieldNameValue (
                                               "displayName", displayName);
                   result.add(sa);
              }
          }
          LogManager.debug(BuilderUtils.concatenateStrings("NavigatorDataSource.getStandaloneProviders ", "No of Providers Found : ", String.valueOf(result.size())));
          return result;
       }

       private static List getPortlets(BajaContext bajaContext, 
                                       RequestContext requestContext, 
                                       Locale locale, 
                                       ResourceService resources, 
                                       String providerName) {
    

        // Lists the portlets of one provider as four fields: name, displayName, seededProvider
        // (the provider's flag, the same on every row) and portletType (the localized name of the
        // portlet's builder).
        LogManager.debug(BuilderUtils.concatenateStrings("NavigatorDataSource.getPortlets invoked for provider=", providerName));

        ProviderStore store = BuilderFactory.getProviderStore(); 
        if (store == null) {
          LogManager.severe("NavigatorDataSource.getPortlets unable to get ProviderStore from BuilderFactory");
          return null;
        }

        String portletName = null;
        String displayName = null;
        String portletType = null;
        List portletList = null;
        ProviderBuilder builder = null;
        PortletBuilder portletBuilder = null;
        String portletBuilderType = null;
        String isSeeded = "false";

        try {
            // Definition, seeded flag, portlet list and provider builder are read in one try
            // block, and a failure keeps whatever was set before it. A failure after the portlet
            // list is read still lists the portlets, but without types; a failure before it yields
            // an empty list.
            ProviderDefinition provDef = store.getProviderMap(providerName).getProviderDefinition(requestContext);         
            BuilderMetaData mBuilder = provDef.getProviderBuilder();
            if(mBuilder!=null) {
                isSeeded = String.valueOf(mBuilder.isSeededProvider());
            }
            portletList =  provDef.getPortletDefinitions();
            String type = BuilderUtils.getProviderType(requestContext, providerName);
            builder = BuilderFactory.getProviderBuilder(type);
        }
        catch (ProviderNotFoundException pe) {
          LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                                        .append(".")
                                                        .append("getPortlets")
                                                        .append(" ")  
							                            .append("ProviderNotFoundException : ")
                                                        .append(pe.getMessage())
                                                        .toString());
        }
        catch(ProviderException pe) {
          LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                                        .append(".")
                                                        .append("getPortlets")
                                                        .append(" ")
							                            .append("ProviderException : ")
                                                        .append(pe.getMessage())
                                                        .toString());
                                                           
        }
        catch (BuilderNotSupportedException be) {
          LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                                        .append(".")
                                                        .append("getPortlets")
                                                        .append(" ")
						                            	.append("BuilderNotSupportedException : ")
                                                        .append(be.getMessage())
                                                        .toString());                
        }

        List result = new ArrayList();
        if (portletList != null) {
          FieldNameValue[] sa = null;
          PortletDefinition portletDefinition = null;
          for(int i=0,size=portletList.size();i<size;i++) {
              // Reset per portlet so that a builder found for one row is never reused for the
              // next.
              portletBuilder = null;
              portletDefinition = (PortletDefinition) portletList.get(i);
              portletName = portletDefinition.getName(locale);             
              displayName = portletDefinition.getTitle(locale);
              sa = new FieldNameValue[4];
              sa[0] = new DefaultFieldNameValue (
                                               "name", portletName);
              sa[1] = new DefaultFieldNameValue (
                                               "displayName", displayName);
              sa[2] = new DefaultFieldNameValue (
                                               "seededProvider", isSeeded);
              // Type text needs three steps to succeed: the portlet's builder metadata, the
              // provider's builder, and a matching portlet builder. Any missing step leaves
              // portletType null, which getPortletData turns into the generic label and a menu
              // without edit.
              BuilderMetaData mBuilder = portletDefinition.getPortletBuilder();
              if(mBuilder==null) {
                    portletType = null;
              }
              else {
                    portletBuilderType = mBuilder.getImplementionStyle();
                    if(builder!=null) {
                        try {
                            portletBuilder = builder.getPortletBuilder(portletBuilderType);
                        }
                        catch (BuilderNotSupportedException bbe) {
                            LogManager.severe(new StringBuffer().append("NavigatorDataSource")
                                .append(".")
                                .append("getPortlets")
                                .append(" ")
                                .append("BuilderNotSupportedException : ")
                                .append(bbe.getMessage())
                                .toString()); 
                        }
                    }
                    if(portletBuilder==null) {
                    portletType = null;
                 }
              else {
                // The resolved portlet builder is cast to DefaultPortletBuilder to read its bundle
                // class; the type text comes from that bundle for the request locale.
                DefaultPortletBuilder defaultBuilder = (DefaultPortletBuilder)portletBuilder;
                String key = portletBuilder.getDisplayNameKey();
                portletType = BuilderFactory.getResourceService(defaultBuilder.getResourceBundleClass(),locale).getMessage(key);
                }
             }
              sa[3] = new DefaultFieldNameValue (
                                               "portletType", portletType);
              // Rows follow the order of the provider definition's portlet list.
              result.add(sa);
         }
       }
       LogManager.debug(BuilderUtils.concatenateStrings("NavigatorDataSource.getPortlets ", "No of Portletss Found : ", String.valueOf(result.size())));
       return result;
    }

    private static DataObjectList getDataObjectList(
                                     RenderingContext context,
                                     BajaContext bajaContext,
                                     List dataList, 
                                     String type, 
                                     String providerGroupName, 
                                     String providerName, 
                                     ResourceService resources) {
        // Turns a list of FieldNameValue arrays into row dictionaries of the given type, dropping
        // rows whose row builder returns null (an invalid name). A null list yields null, which
        // callers treat as no data; an empty list yields an empty data set.
        DataObjectList list = null;
        DataObject[] tableRowData = new DataObject[0];
        if (dataList != null) {
           int dataSize = dataList.size();

           ArrayList listToShow = new ArrayList();

           DictionaryData itemData = null;

           String name = null;
           String displayName = null;
           String portletType = null; 
           String providerType = null;
           // Defaults apply to fields a source never emits. Group, member and portlet rows carry
           // no providerSupported, so they all see "true", and seeded defaults to "false".
           String providerSupported = "true";
           String isSeeded = "false";

           // The field variables live outside the loop; each source emits the same fields on every
           // row, so every row overwrites them before they are used.
           for (int i=0; i<dataSize; i++) {
                FieldNameValue[] fields = (FieldNameValue[])dataList.get(i);
                for (int k=0, n=fields.length; k<n; k++) {
                    String key = fields[k].getName();
                    String value = fields[k].getValue();
                    // Unknown field names are ignored; matching is exact and case-sensitive.
                    if (key != null) {
                       if (key.equals("name")) {
                           name = value;
                       } else if (key.equals("displayName")) {
                           displayName = value;
                       } else if (key.equals("portletType")) {
                           portletType = value;
                       } else if (key.equals("providerType")) {
                           providerType = value;
                       } else if (key.equals("seededProvider")) {
                           isSeeded = value;
                       } else if (key.equals("providerSupported")) {
                           providerSupported = value;
                       }
                    }
                }
             
                // Each row type has its own builder; an unrecognized type adds nothing, giving an
                // empty data set.
                if (type.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) {
                   itemData = getProviderGroupData(bajaContext, name, displayName, resources);
                   if (itemData != null) {
                       listToShow.add(itemData);
                   }
                } else if (type.equalsIgnoreCase(PROVIDER_OBJECT_TYPE)) {
                   itemData = getProviderData(bajaContext, name, displayName, providerType, providerSupported, isSeeded, resources);
                   if (itemData != null) {
                       listToShow.add(itemData);
                   }
                } else if (type.equalsIgnoreCase(PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE)) {
                   itemData = getProviderUnderProviderGroupData(bajaContext, providerGroupName, name, displayName, providerSupported, resources);
                   if (itemData != null) {
                       listToShow.add(itemData);
                   }
                } else if (type.equalsIgnoreCase(PORTLET_OBJECT_TYPE)) {
                   itemData = getPortletData(bajaContext, portletType, providerGroupName, providerName, name, displayName, providerSupported, isSeeded, resources);
                   if (itemData != null) {
                       listToShow.add(itemData);
                   }
                } 
           }

          // Member and portlet lists are sorted and paged here. Provider and group lists are
          // returned whole because getProviderGroupsList merges them first and pages the combined
          // array.
          tableRowData = (DataObject[])listToShow.toArray(new DataObject[0]);
          if (!type.equalsIgnoreCase(PROVIDER_OBJECT_TYPE) &&
              !type.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) {
             list = sortAndPaginate(context, bajaContext, tableRowData);
          }
          else {
            list = new ArrayDataSet(tableRowData);
          }
        }
        return list;
    }

    private static DictionaryData getProviderGroupData(
                                      BajaContext bajaContext,
                                      String providerGroupName, 
                                      String displayName,
                                      ResourceService resources) {

         // Builds one group row: the display name links to the group detail page, the link is
         // offered only with execute privilege on the group, and the row menu comes from
         // getMenuLabels. An invalid group name drops the row.
         RequestContext requestContext = BuilderFactory.getRequestContext();
         if (!PbUtils.isValid(providerGroupName)) {
            return null;
         } 
         String charEnc = ((ProviderBuilderRequestContext)requestContext)
                                             .getServletRequest()
                                             .getCharacterEncoding();
         DictionaryData itemData = null;

         itemData = new DictionaryData();

         itemData.put(NAME_DESC, displayName);
         itemData.put(DEFAULT_ACTION, getProviderGroupDetailURL(providerGroupName, charEnc));
         // Without execute privilege the link is still stored, but SHOW_DEFAULT_LINK tells the
         // renderer not to offer it.
         if (!SecurityUtils.checkProviderExecutePriv(requestContext, providerGroupName)) {
            itemData.put(SHOW_DEFAULT_LINK, "NO");
         } else {
            itemData.put(SHOW_DEFAULT_LINK, "YES");
         }  
         // For groups, TYPE_NAME carries the group's own name, while provider rows store the type
         // constant there; sorting by Type uses TYPE_DESC, not this key.
         itemData.put(TYPE_NAME,  providerGroupName);
         itemData.put(TYPE_DESC,  resources.getMessage(
                                      "providerGroup"));
         itemData.put(NAME,  "MYPROVIDER");
         itemData.put(OWNER,  "");
         itemData.put(CREATED,  "");
         // The icon path is resolved against the request, so it follows the same context as the
         // page.
         itemData.put(IMAGE,  PbUtils.getResourceURL(requestContext, "images/pgroups.gif"));
         itemData.put(IMAGE_DESC,  resources.getMessage(
                                      "providerGroup"));
         itemData.put(STATUS,  "");

         itemData.put(MENU_LABELS, getMenuLabels(
                                      bajaContext, 
                                      PROVIDER_GROUP_OBJECT_TYPE,
                                      providerGroupName, 
                                      null, 
                                      null, 
                                      null,
                                      false, 
                                      "false",
                                      resources));

         return itemData;
      }

     private static DictionaryData getProviderData(BajaContext bajaContext, 
                                                   String providerName, 
                                                   String displayName,
                                                   String providerType,
                                                   String providerSupported,
                                                   String seededProvider, 
                                                   ResourceService resources) {

         // Provider row: links to the provider detail page, offers the link only with execute
         // privilege on the provider, and labels the type column with the builder's display name
         // or, when that is not valid, the generic provider label.
         RequestContext requestContext = BuilderFactory.getRequestContext();
         if (!PbUtils.isValid(providerName)) {
            return null;
         } 
 
         String charEnc = ((ProviderBuilderRequestContext)requestContext)
                                             .getServletRequest()
                                             .getCharacterEncoding();

         DictionaryData itemData = null;

         itemData = new DictionaryData();

         itemData.put(NAME_DESC, displayName);
         itemData.put(DEFAULT_ACTION, getProviderDetailURL(providerName, charEnc));
         if (!SecurityUtils.checkProviderExecutePriv(requestContext, providerName)) {
            itemData.put(SHOW_DEFAULT_LINK, "NO");
         } else {
            itemData.put(SHOW_DEFAULT_LINK, "YES");
         } 
         itemData.put(TYPE_NAME,  PROVIDER_OBJECT_TYPE);
         // A null type, left by a failed builder lookup, falls back here to the localized word for
         // provider.
         if (!PbUtils.isValid(providerType)) {
            providerType = resources.getMessage(
                             "provider");
         }
         itemData.put(TYPE_DESC,  providerType);
         itemData.put(NAME,  "MYPROVIDER");
         itemData.put(OWNER,  "");
         itemData.put(CREATED,  "");
         itemData.put(IMAGE,  PbUtils.getResourceURL(requestContext, "images/webprov.gif"));
         itemData.put(IMAGE_DESC,  resources.getMessage(
                                      "provider"));
         itemData.put(STATUS,  "");

         // The supported and seeded flags pass through so that the menu can hide edit or delete.
         itemData.put(MENU_LABELS, getMenuLabels(
                                      bajaContext, 
                                      PROVIDER_OBJECT_TYPE, 
                                      null, 
                                      providerName, 
                                      null, 
                                      providerSupported, 
                                      false,
                                      seededProvider,
                                      resources));

         return itemData;
      }


     private static DictionaryData getProviderUnderProviderGroupData(BajaContext bajaContext, 
                                                                     String providerGroupName,
                                                                     String providerName, 
                                                                     String displayName,
                                                                     String providerSupported,
                                                                     ResourceService resources) {

         // Member row: both names must be valid. Its link goes to the member detail page, but
         // whether the link is offered depends on execute privilege on the group, not on the
         // provider.
         RequestContext requestContext = BuilderFactory.getRequestContext();
         if (!PbUtils.isValid(providerGroupName) || !PbUtils.isValid(providerName)) {
            return null;
         } 
         String charEnc = ((ProviderBuilderRequestContext)requestContext)
                                             .getServletRequest()
                                             .getCharacterEncoding();

         DictionaryData itemData = null;

         itemData = new DictionaryData();

         itemData.put(NAME_DESC, displayName);
         itemData.put(DEFAULT_ACTION, 
                      getProviderUnderProviderGroupDetailURL(providerGroupName, 
                                                             providerName, 
                                                             charEnc));
         if (!SecurityUtils.checkProviderExecutePriv(requestContext, providerGroupName)) {
             itemData.put(SHOW_DEFAULT_LINK, "NO"); 
         } else {
            itemData.put(SHOW_DEFAULT_LINK, "YES");
         }  
         // TYPE_NAME is the literal PROVIDERS for member rows, unlike the other row kinds.
         itemData.put(TYPE_NAME,  "PROVIDERS");
         itemData.put(TYPE_DESC,  resources.getMessage(
                                      "provider"));
         itemData.put(NAME,  "MYPROVIDER");
         itemData.put(OWNER,  "");
         itemData.put(CREATED,  "");
         itemData.put(IMAGE,  PbUtils.getResourceURL(requestContext, "images/webprov.gif"));
         itemData.put(IMAGE_DESC,  resources.getMessage(
                                      "provider"));
         itemData.put(STATUS,  "");

         // Seeded is fixed to "false"; the member menu branch does not read it.
         itemData.put(MENU_LABELS, getMenuLabels(
                                      bajaContext, 
                                      PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE, 
                                      providerGroupName, 
                                      providerName, 
                                      null,
                                      providerSupported,
                                      false,
                                      "false", 
                                      resources));

         return itemData;
      }

     private static DictionaryData getPortletData(BajaContext bajaContext, 
                                                  String portletType, 
                                                  String providerGroupName, 
                                                  String providerName, 
                                                  String portletName, 
                                                  String displayName,
                                                  String providerSupported,
                                                  String seededProvider,
                                                  ResourceService resources) {

         // Portlet row: it never links (empty action and SHOW_DEFAULT_LINK NO), so every action
         // sits in its menu. An invalid portlet name drops the row.
         RequestContext requestContext = BuilderFactory.getRequestContext();
         if (!PbUtils.isValid(portletName)) {
            return null;
         } 

         DictionaryData itemData = null;
         itemData = new DictionaryData();
         itemData.put(NAME_DESC, displayName);
         itemData.put(DEFAULT_ACTION, "");
         itemData.put(SHOW_DEFAULT_LINK, "NO");
         itemData.put(TYPE_NAME,  PORTLET_OBJECT_TYPE);
         // ptype records whether a real builder type was found; without one the row shows the
         // generic portlet label and the menu leaves out edit.
         boolean ptype = true;
         if (!PbUtils.isValid(portletType)) {
            portletType = resources.getMessage(
                                      "portlet");
            ptype = false;
         }
         itemData.put(TYPE_DESC,  portletType);
         itemData.put(NAME,  "");
         itemData.put(OWNER,  "");
         itemData.put(CREATED,  "");
         itemData.put(IMAGE,  PbUtils.getResourceURL(requestContext, "images/portlet.gif"));
         itemData.put(IMAGE_DESC,  resources.getMessage(
                                      "portlet"));
         itemData.put(STATUS,  "");

         itemData.put(MENU_LABELS, getMenuLabels(
                                      bajaContext, 
                                      PORTLET_OBJECT_TYPE, 
                                      providerGroupName, 
                                      providerName, 
                                      portletName,
                                      providerSupported,  
                                      ptype,
                                      seededProvider,
                                      resources));
         return itemData;
      }


     private static DataObjectList getMenuLabels(BajaContext bajaContext, 
                                                 String menuType, 
                                                 String providerGroupName, 
                                                 String providerName, 
                                                 String portletName, 
                                                 String providerSupported,
                                                 boolean ptype, 
                                                 String seededProvider,
                                                 ResourceService resources) {

         // Builds the per-row action menu as parallel label and command arrays, then wraps each
         // pair, with a "," separator value, in its own dictionary. Every branch fills at least
         // one slot, and a caller with no rights, or an unknown type, gets a single entry with an
         // empty label and command, so the data set is never empty.
         String[] labels = null;
         String[] cmds = null;

         // menu labels
         String openMenuLabel = resources.getMessage("open");
         String editMenuLabel = resources.getMessage("edit");
         String deleteMenuLabel = resources.getMessage("delete");
         String removeMenuLabel = resources.getMessage("remove");
         resources.getMessage("preview");

         RequestContext requestContext = BuilderFactory.getRequestContext();
         // Portlet edit and delete URLs are absolute against this base, unlike the relative
         // provider and group URLs.
         String context_url = 
                 BuilderUtils.concatenateStrings(
                 ((ProviderBuilderRequestContext)requestContext).getContextURL(),
                 "providerui/");

         // Here the encoding comes from the baja context's servlet request, while the row builders
         // read it from the request context.
         String charEnc = bajaContext.getServletRequest()
                                             .getCharacterEncoding();

         // Navigator on Provider Groups

         // managePriv >> open - grp detail page 
         //               edit - grp edit page 
         //               delete - grp delete page 
         // editPriv >> open - grp detail page
         //             edit - grp edit page  
         // executePriv >> open - grp detail page 

         // Navigator on Providers

         // managePriv >> open - provider detail page 
         //               edit - provider edit page 
         //               delete - drop the provider   
         // editPriv >> open - provider detail page
         //             edit - provider edit page   
         // executePriv >> open - provider detail page       


         if (menuType.equalsIgnoreCase(PROVIDER_GROUP_OBJECT_TYPE)) { 
          // Group menu tiers: manage gives open/edit/delete, edit gives open/edit, and execute
          // gives open only. The first privilege that passes decides, so a manager never falls
          // through to a smaller menu.
          if (SecurityUtils.checkProviderManagePriv(requestContext, providerGroupName)) {
             labels = new String[3];
             cmds = new String[3];
             labels[0] = openMenuLabel;
             labels[1] = editMenuLabel;
             labels[2] = deleteMenuLabel;
             cmds[0] = getProviderGroupDetailURL(providerGroupName, charEnc);
             cmds[1] = getProviderGroupEditURL(providerGroupName, charEnc);
             cmds[2] = getProviderGroupDeleteURL(providerGroupName, charEnc);
          } else if (SecurityUtils.checkProviderEditPriv(requestContext, providerGroupName)) {
             labels = new String[2];
             cmds = new String[2];
             labels[0] = openMenuLabel;
             labels[1] = editMenuLabel;
             cmds[0] = getProviderGroupDetailURL(providerGroupName, charEnc);
             cmds[1] = getProviderGroupEditURL(providerGroupName, charEnc);
          } else if (SecurityUtils.checkProviderExecutePriv(requestContext, providerGroupName)) {
             labels= new String[1];
             cmds = new String[1];
             labels[0] = openMenuLabel;
             cmds[0] = getProviderGroupDetailURL(providerGroupName, charEnc);
          } else {
             // No privilege at all still produces one entry, with an empty label and an empty
             // command.
             labels= new String[1];
             cmds = new String[1];
             labels[0] = ""; 
             cmds[0] = ""; 
          }
         }

         else if (menuType.equalsIgnoreCase(PROVIDER_OBJECT_TYPE)) { 

          // A null flag counts as unsupported; any trimmed value other than "false" counts as
          // supported.
          String isDisplay = (providerSupported == null) ?  "false" : providerSupported.trim();
          // With manage privilege, unsupported providers lose edit and seeded providers lose
          // delete; for example, an unsupported seeded provider shows only Open, and a supported
          // non-seeded one shows Open, Edit and Delete.
          if (SecurityUtils.checkProviderManagePriv(requestContext, providerName)) {
            if (isDisplay.equals("false")) {   // Non supported Providers
                if(seededProvider.equals("true")) {
                    labels = new String[1];
                    cmds = new String[1];
                    labels[0] = openMenuLabel;
                    cmds[0] = getProviderDetailURL(providerName, charEnc);
                }
                else {
                    labels = new String[2];
                    cmds = new String[2];
                    labels[0] = openMenuLabel;
                    labels[1] = deleteMenuLabel;
                    cmds[0] = getProviderDetailURL(providerName, charEnc);
                    cmds[1] = getProviderDeleteURL(providerName, charEnc);
                }
            }
            else {                            // Supported Providers
                if(seededProvider.equals("true")) {
                    labels = new String[2];
                    cmds = new String[2];
                    labels[0] = openMenuLabel;
                    labels[1] = editMenuLabel;
                    cmds[0] = getProviderDetailURL(providerName, charEnc);
                    cmds[1] = getProviderEditURL(providerName, charEnc);
                }
                else {
                    labels = new String[3];
                    cmds = new String[3];
                    labels[0] = openMenuLabel;
                    labels[1] = editMenuLabel;
                    labels[2] = deleteMenuLabel;
                    cmds[0] = getProviderDetailURL(providerName, charEnc);
                    cmds[1] = getProviderEditURL(providerName, charEnc);
                    cmds[2] = getProviderDeleteURL(providerName, charEnc);
                }
            }
          } else if (SecurityUtils.checkProviderEditPriv(requestContext, providerName)) {
              // Edit privilege alone never offers delete; edit appears only for supported
              // providers, and the seeded flag is not consulted.
              if (isDisplay.equals("false")) {
                  labels = new String[1];
                  cmds = new String[1];
                  labels[0] = openMenuLabel;
                  cmds[0] = getProviderDetailURL(providerName, charEnc);
              } else {
                  labels = new String[2];
                  cmds = new String[2];
                  labels[0] = openMenuLabel;
                  labels[1] = editMenuLabel;
                  cmds[0] = getProviderDetailURL(providerName, charEnc);
                  cmds[1] = getProviderEditURL(providerName, charEnc);
             }
          } else if (SecurityUtils.checkProviderExecutePriv(requestContext, providerName)) {
             // Execute privilege gives Open only, whatever the supported or seeded flags are.
             labels= new String[1];
             cmds = new String[1];
             labels[0] = openMenuLabel;
             cmds[0] = getProviderDetailURL(providerName, charEnc);
          } else {
             labels= new String[1];
             cmds = new String[1];
             labels[0] = ""; 
             cmds[0] = ""; 
          }

         }

         else if (menuType.equalsIgnoreCase(PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE)) { 
          // Member menus depend on privileges on the group. Manage gives open/edit/remove, with
          // remove pointing at the member-removal URL; execute gives open only; there is no
          // edit-only tier.
          if (SecurityUtils.checkProviderManagePriv(requestContext, providerGroupName)) {
             labels = new String[3];
             cmds = new String[3];
             labels[0] = openMenuLabel;
             labels[1] = editMenuLabel;
             labels[2] = removeMenuLabel;
             cmds[0] = getProviderUnderProviderGroupDetailURL(providerGroupName, providerName, charEnc);
             cmds[1] = getProviderUnderProviderGroupEditURL(providerGroupName, providerName, charEnc);
             cmds[2] = getProviderUnderProviderGroupRemoveURL(providerGroupName, providerName, charEnc);
          } else if (SecurityUtils.checkProviderExecutePriv(requestContext, providerGroupName)) {
             labels = new String[1];
             cmds = new String[1];
             labels[0] = openMenuLabel;
             cmds[0] = getProviderUnderProviderGroupDetailURL(providerGroupName, providerName, charEnc);
          } else {
             labels= new String[1];
             cmds = new String[1];
             labels[0] = ""; 
             cmds[0] = ""; 
          }
         }

         else if (menuType.equalsIgnoreCase(PORTLET_OBJECT_TYPE)) { 

          // Portlet menus are empty for unsupported providers and for portlets shown under a
          // group; otherwise they depend on portlet privileges, the seeded flag and ptype.
          String isDisplay = (providerSupported == null) ?  "false" : providerSupported.trim();
          if (isDisplay.equals("false")) {
               labels = new String[1];
               cmds = new String[1];
               labels[0] = "";
               cmds[0] = "";
          } else if (providerGroupName == null) {
             if (SecurityUtils.checkPortletManagePriv(requestContext, providerName, portletName)) {
                 // Seeded providers never offer portlet delete, and without a builder type (ptype
                 // false) edit is dropped too; for example, an untyped portlet of a seeded
                 // provider gets an empty menu.
                 if(seededProvider.equals("true")) {
                     if (ptype) {
                         labels = new String[1];
                         cmds = new String[1];
                         labels[0] = editMenuLabel;
                         cmds[0] = getPortletEditURL(context_url, providerName, portletName, charEnc);
                     }
                     else {
                         labels = new String[1];
                         cmds = new String[1];
                         labels[0] = "";
                         cmds[0] = "";
                    }
                }
                else {
                     if (ptype) {
                         labels = new String[2];
                         cmds = new String[2];
                         labels[0] = editMenuLabel;
                         labels[1] = deleteMenuLabel;
                         cmds[0] = getPortletEditURL(context_url, providerName, portletName, charEnc);
                         cmds[1] = getPortletDeleteURL(context_url, providerName, portletName, charEnc);
                     }
                     else {
                         labels = new String[1];
                         cmds = new String[1];
                         labels[0] = deleteMenuLabel;
                         cmds[0] = getPortletDeleteURL(context_url, providerName, portletName, charEnc);
                     }
                 }
             } else if (SecurityUtils.checkPortletEditPriv(requestContext, providerName, portletName)) {
                // Edit privilege alone offers edit only for typed portlets and never delete.
                if (ptype) {
                labels = new String[1];
                cmds = new String[1];
                labels[0] = editMenuLabel;
                cmds[0] = getPortletEditURL(context_url, providerName, portletName, charEnc);
                }
                else {
                    labels = new String[1];
                    cmds = new String[1];
                    labels[0] = "";
                    cmds[0] = "";
                }
             } else {
                labels= new String[1];
                cmds = new String[1];
                labels[0] = ""; 
                cmds[0] = ""; 
             }
           } else {
              // A group name being present means the portlet is viewed through a group, which
              // always yields an empty menu.
              labels= new String[1];
              cmds = new String[1];
              labels[0] = ""; 
              cmds[0] = ""; 
           }

         }

         else {
            // Unrecognized menu types fall back to the single empty entry.
            labels= new String[1];
            cmds = new String[1];
            labels[0] = ""; 
            cmds[0] = ""; 
         }

         DictionaryData itemData = null;
         // One dictionary per slot, so labels and cmds must have equal length here.
         DataObject[] menuItems = new DataObject[labels.length];
         for (int index = 0; index < menuItems.length; index++) { 
       
             itemData = new DictionaryData();

             itemData.put(MENU_LABEL, labels[index]);
             itemData.put(MENU_CMD, cmds[index]);
             itemData.put(MENU_SEPERATOR, ",");

             menuItems[index] = itemData; 

         }
         // The menu list goes under MENU_LABELS in the row; each entry carries its own label,
         // command and separator.
         return new ArrayDataSet(menuItems);
      }

     private static DataObjectList sortAndPaginate(RenderingContext context,
                                                   BajaContext bajaContext,
                                                   DataObject[] allItems) {
          
         // Sorts the rows in place by the session's sortOnHeader column and returns one page of
         // them. Type sorts on TYPE_DESC; any other value, or none, sorts on NAME_DESC.
         DataObject[] itemsAsArray = allItems;
         // Without an event result, no sorting happens, maxRowCount is not set, and the first
         // BLOCK_SIZE rows are returned.
         EventResult result = EventResult.getEventResult(bajaContext);
         RequestContext requestContext = BuilderFactory.getRequestContext();
         String display = (String)requestContext.
                                   getParameter("sortOnHeader", 
                                                RequestContext.SESSION_SCOPE);
         if (display == null) {
            display = "Name";
         }
         Object key = NAME_DESC;
         if (display.equals("Type")) {
            key = TYPE_DESC;
         }
         
         // Sorting happens only when an event result exists; without one the items stay unsorted
         // and the page is taken with the default start index and block size.
         if (result != null) {
            itemsAsArray = allItems;
            Object sortOrder = null;
            Object param = requestContext.getParameter("sortOnHeader", 
                                            RequestContext.SESSION_SCOPE);
            // With no header chosen the direction is ascending. Otherwise it comes from
            // sortOrderType or sortOrderName on the event result, and any other value, including
            // null, passes false as the comparator's ascending flag.
            if (param == null) {
                sortOrder = "ascending";
            } else if (param.toString().equals("Type")) {
                sortOrder = result.getProperty("sortOrderType");
            } else {
                sortOrder = result.getProperty("sortOrderName");
            }
            // Arrays.sort reorders the caller's own array, since itemsAsArray is that same array.
            Arrays.sort(itemsAsArray,
                        new DataObjectComparator(context, key,
                                                 "ascending".equals(sortOrder)));
         }
         int totals = allItems.length;
         if (result != null) {
            // The full row count, taken before paging, is published on the event result as
            // maxRowCount.
            result.setProperty("maxRowCount", 
                                 new Integer(totals));
         }

         
         // startIndex is 1-based and both values are read as strings; the defaults are row 1 and
         // BLOCK_SIZE rows.
         Object startingIndex = (result == null) ? null : result.
                                  getProperty("startIndex");
         Object pageSize = (result == null) ? null : result.
                               getProperty("blockSize");
         if (startingIndex == null) {
            startingIndex = "1";
         }
         if (pageSize == null) {
            pageSize = BLOCK_SIZE;
         }
        
         int startingIndexInt = new Integer((String)startingIndex).intValue();
         int pageSizeInt = new Integer((String)pageSize).intValue();
         // the page cannot reach past the last item
         int remaining = Math.max(totals - startingIndexInt + 1, 0);
         // Example: with 45 rows, start 41 and block 20, remaining is 5, so the page is clipped to
         // 5 and array indices 40..44 are copied. Start 61 gives remaining 0 and an empty page.
         if (pageSizeInt > remaining) {
             pageSizeInt = remaining;
         }
         int endingIndex = startingIndexInt + pageSizeInt - 1;
         int pageSize1 = pageSizeInt;

         // The page array is exactly the clipped size, so the loop fills every slot.
         DataObject[] items = new DataObject[pageSize1];
         int j = 0;
         for (int i=startingIndexInt-1; i<endingIndex; i++) {
              items[j++] = itemsAsArray[i];
         }
       
         return new ArrayDataSet(items);
    }

    private static boolean matchRegion(String pgName, String region) {

      // Simple wildcard match on upper-cased strings, where "%" is recognized only at the ends:
      // %ABC% means contains, ABC% means starts with, %ABC means ends with, and anything else must
      // match exactly. For example, %PROV matches MYPROV but not PROVIDER.
      pgName = pgName.toUpperCase();
      region = region.toUpperCase();

      boolean found = false;
      if (region.startsWith("%") && region.endsWith("%")) {
        if (pgName.indexOf(
              region.substring(1, region.length() - 1)) != -1) {
            found = true; 
        }
      } else if (region.endsWith("%")) {
        if (pgName.startsWith(
              region.substring(0, region.length() - 1))) {
            found = true; 
        }
      } else if (region.startsWith("%")) {
        if (pgName.endsWith(
              region.substring(1, region.length()))) {
            found = true; 
        }
      } else {       
        if (pgName.equals(region)) {
            found = true;
        } 
      }

      return found;
    }

    private static DictionaryData populateDataObject(String[] labels, String[] cmds, String seperator) {
      
         // situate in a dataobject list
         DictionaryData itemData = new DictionaryData();
         
         DataObject[] dataList = null;

         if (labels != null && labels.length > 0) {
            
            // Separator entries are interleaved between the real ones, so n labels give 2n-1
            // entries; 3 labels give label, sep, label, sep, label. Null or empty labels leave the
            // dictionary without a MENU_LABELS entry.
            dataList = new DataObject[2*labels.length - 1];

            int j = 0;
            DictionaryData itemUnderItemData = null;

            for (int i=0; i<labels.length; i++) {

                itemUnderItemData = new DictionaryData();
                // An empty command renders as plain text (SHOW_LINK NO); this is how the current
                // breadcrumb stays unlinked. cmds must be at least as long as labels.
                itemUnderItemData.put(SHOW_LINK, 
                                      (cmds[i].equals("")) ? 
                                                    "NO" : 
                                                    "YES");
                itemUnderItemData.put(MENU_LABEL, labels[i]);
                itemUnderItemData.put(MENU_CMD, cmds[i]);
                dataList[j++] = itemUnderItemData; 
                // No separator follows the last entry.
                if (i < (labels.length -1)) {
                   itemUnderItemData = new DictionaryData();
                   itemUnderItemData.put(SHOW_LINK, "NO");
                   itemUnderItemData.put(MENU_LABEL, seperator);
                   itemUnderItemData.put(MENU_CMD, "");
                   dataList[j++] = itemUnderItemData;
                }
            }
            itemData.put(MENU_LABELS, new ArrayDataSet(dataList));
         }
         return itemData;

     }


      private static String getStringParameter(RequestContext requestContext, 
                                               String name) {
        // A non-null value must be a String or the cast throws ClassCastException; null passes
        // through, and the entry points treat it as absent.
        Object value = requestContext.getParameter(name,     
                                                   RequestContext.SESSION_SCOPE);
        return (value == null) ? null : (String)value; 
      }

      private static String getProviderCreateURL(String providerType, 
                                                 String charEnc) {
        // Relative create link; the provider type is inserted as given, and the encoded back link
        // returns to the navigator start page.
        return BuilderUtils.concatenateStrings(
                 "CreateProvider?event=init&providerType=",
                  providerType,
                 "&backURL=",
                 PbUtils.encodeURL("Navigator?event=init", charEnc));
      }

      private static String getProviderEditURL(String providerName, 
                                               String charEnc) {
        // Edit and delete links carry the encoded provider name and return to the navigator start
        // page.
        return BuilderUtils.concatenateStrings(
                 "EditProvider?event=init&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&backURL=",
                 PbUtils.encodeURL("Navigator?event=init", charEnc));
      }

      private static String getProviderDeleteURL(String providerName, 
                                                 String charEnc) {
        return BuilderUtils.concatenateStrings(
                 "DeleteProvider?event=init&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&backURL=",
                 PbUtils.encodeURL("Navigator?event=init", charEnc));
      }
    
      private static String getProviderDetailURL(String providerName, 
                                                 String charEnc) {

        // Example: provider P1 gives Navigator?event=show&type=provider&providerName=P1; this link
        // carries no back URL.
        return BuilderUtils.concatenateStrings(
                NAVIGATOR_DETAIL_PAGE, PROVIDER_OBJECT_TYPE,
                "&providerName=",
                PbUtils.encodeURL(providerName, charEnc));
      }

      private static String getProviderGroupCreateURL(String charEnc) {

        // The group create link returns to the navigator start page.
        return BuilderUtils.concatenateStrings(
                   "CreateProviderGroup?event=init&backURL=",
                   PbUtils.encodeURL("Navigator?event=init", charEnc));
      }

      private static String getProviderGroupEditURL(String providerGroupName, 
                                                    String charEnc) {
        // Group edit and delete links carry only the encoded group name and no back URL, unlike
        // the provider links.
        return BuilderUtils.concatenateStrings(
                    "EditProviderGroup?event=init&providerGroupName=",
                    PbUtils.encodeURL(providerGroupName, charEnc));
      }
    
      private static String getProviderGroupDeleteURL(String providerGroupName, 
                                                       String charEnc) {
        return BuilderUtils.concatenateStrings(
                    "DeleteProviderGroup?event=init&providerGroupName=",
                    PbUtils.encodeURL(providerGroupName, charEnc));
      }

      private static String getProviderGroupDetailURL(String providerGroupName, 
                                                       String charEnc) {
                                                    
        // Used both as the group row's main link and as the group crumb in the breadcrumb path.
        return BuilderUtils.concatenateStrings(
                NAVIGATOR_DETAIL_PAGE, PROVIDER_GROUP_OBJECT_TYPE,   
                "&providerGroupName=",
                 PbUtils.encodeURL(providerGroupName, charEnc));
      }

      private static String getAddProviderURL(String providerGroupName, 
                                              String charEnc) {
        // The back link to the group detail page is built from the raw group name and then encoded
        // as a whole, so the name is encoded once inside it.
        return BuilderUtils.concatenateStrings(
                 new String[]{"CreateProviderMetadata?event=init&providerGroupName=",
                  PbUtils.encodeURL(providerGroupName, charEnc),
                 "&backURL=",
                 PbUtils.encodeURL(
                    BuilderUtils.concatenateStrings(
                            NAVIGATOR_DETAIL_PAGE, PROVIDER_GROUP_OBJECT_TYPE,
                            "&providerGroupName=", providerGroupName), charEnc)});
      }
  
      private static String getProviderUnderProviderGroupDetailURL(String providerGroupName,
                                                                   String providerName, 
                                                                   String charEnc) {
                                                    
        // The member detail link carries both encoded names under the addedProvider type.
        return 
            BuilderUtils.concatenateStrings(
                  NAVIGATOR_DETAIL_PAGE, PROVIDER_UNDER_PROVIDER_GROUP_OBJECT_TYPE,
                  "&providerGroupName=",
                  PbUtils.encodeURL(providerGroupName, charEnc),
                  "&providerName=",
                  PbUtils.encodeURL(providerName, charEnc));
      }

      private static String getProviderUnderProviderGroupEditURL(String providerGroupName,
                                                                 String providerName, 
                                                                 String charEnc) {
        // Here the group name is encoded inside the back link and then the whole back link is
        // encoded again, so in the final string the name appears encoded twice.
        return BuilderUtils.concatenateStrings(
                    "EditProviderMetadata?event=init&providerGroupName=",
                    PbUtils.encodeURL(providerGroupName, charEnc),
                    "&providerName=",
                    PbUtils.encodeURL(providerName, charEnc),
                    "&backURL=",
                         PbUtils.encodeURL(
                             BuilderUtils.concatenateStrings(
                                 NAVIGATOR_DETAIL_PAGE,
                                 PROVIDER_GROUP_OBJECT_TYPE, 
                                 "&providerGroupName=",
                                 PbUtils.encodeURL(providerGroupName, charEnc)), charEnc));
      }

      private static String getProviderUnderProviderGroupRemoveURL(String providerGroupName,
                                                                   String providerName, 
                                                                   String charEnc) {
        // Built the same way as the member edit link, with its back link to the group detail page
        // encoded twice over the group name.
        return BuilderUtils.concatenateStrings(
                    "DeleteProviderMetadata?event=init&providerGroupName=",
                         PbUtils.encodeURL(providerGroupName, charEnc),
                    "&providerName=",
                         PbUtils.encodeURL(providerName, charEnc),
                    "&backURL=",
                         PbUtils.encodeURL(
                             BuilderUtils.concatenateStrings(
                                 NAVIGATOR_DETAIL_PAGE,
                                 PROVIDER_GROUP_OBJECT_TYPE, 
                                 "&providerGroupName=",
                                 PbUtils.encodeURL(providerGroupName, charEnc)), charEnc));
      }


      private static String getPortletCreateURL(String contextURL, String implStyle, String providerName, String charEnc) {
        // The create link is relative, but its back link is absolute against contextURL, so the
        // flow returns to this provider's detail page.
        return BuilderUtils.concatenateStrings(
                 "CreatePortlet?event=init&portletType=",
                 implStyle,
                 "&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&backURL=",
                  PbUtils.encodeURL(
                     BuilderUtils.concatenateStrings(contextURL, 
                                                     NAVIGATOR_DETAIL_PAGE,  
                                                     PROVIDER_OBJECT_TYPE,
                                                     "&providerName=",
                                                     providerName),
                                                     charEnc));
      }

      private static String getPortletEditURL(String contextURL,
                                              String providerName, 
                                              String portletName, 
                                              String charEnc) {
        // The edit link is absolute against contextURL; the portlet name is appended as given,
        // while the provider name is encoded.
        return BuilderUtils.concatenateStrings(contextURL,
                 "EditPortlet?event=init&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&portletName=",
                 portletName,
                 "&backURL=",
                  PbUtils.encodeURL(
                     BuilderUtils.concatenateStrings(contextURL, 
                                                     NAVIGATOR_DETAIL_PAGE,
                                                     PROVIDER_OBJECT_TYPE, 
                                                     "&providerName=",
                                                     providerName),
                                                     charEnc));
      }

      private static String getPortletDeleteURL(String contextURL, 
                                                String providerName,  
                                                String portletName, 
                                                String charEnc) {
        // The delete link follows the same layout as the edit link, including an absolute back
        // link to the provider detail page.
        return BuilderUtils.concatenateStrings(contextURL,
                 "DeletePortlet?event=init&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&portletName=",
                 portletName,
                 "&backURL=",
                 PbUtils.encodeURL(
                     BuilderUtils.concatenateStrings(contextURL,
                                                     NAVIGATOR_DETAIL_PAGE, 
                                                     PROVIDER_OBJECT_TYPE,
                                                     "&providerName=",
                                                     providerName), 
                                                     charEnc));
      }

      private static String getPortletPreviewURL(String providerName, 
                                                 String portletName, 
                                                 String charEnc) {
           // Preview link with both names encoded and no back URL.
           return BuilderUtils.concatenateStrings(new String[]{
                 "PortletPreview?event=preview&providerName=",
                 PbUtils.encodeURL(providerName, charEnc),
                 "&portletName=",
                 PbUtils.encodeURL(portletName, charEnc)});
      }



}
