/*
 * Only string constants, with no behavior: names for a portlet's attributes, renderer and page
 * settings, and for the sections, steps and modes of its screens. Nine of these names, such as
 * MODE and PROVIDER_NAME, also appear in ProviderBuilderConstants with the same values.
 */
package oracle.webdb.providerui;

/**
 * Constants used by the UI components
 *
 */
public interface PortletConstants
{
    public static final String PORTLET = "portlet";

    /**
     * The values do not always follow the field names: PORTLET_ID is "id", PORTLET_NAME is "name"
     * and PORTLET_DISPLAY_NAME is "title". Code that matches text has to use these values, not the
     * field names.
     */
    public static final String PORTLET_ID                = "id";
    public static final String PORTLET_NAME              = "name";
    public static final String PORTLET_DISPLAY_NAME      = "title";
    /**
     * Each *_KEY value is its plain counterpart plus "Key", for example "title" and "titleKey".
     * PORTLET_SHORT_TITLE_KEY has no plain short-title counterpart in this interface.
     */
    public static final String PORTLET_DISPLAY_NAME_KEY  = "titleKey";
    public static final String PORTLET_SHORT_TITLE_KEY   = "shortTitleKey";
    public static final String PORTLET_DESC              = "description";
    public static final String PORTLET_DESC_KEY          = "descriptionKey";
    public static final String PORTLET_URL               = "portletURL";
    public static final String PORTLET_TYPE              = "portletType";
    public static final String PORTLET_TIMEOUT           = "timeout";
    public static final String PORTLET_TIMEOUT_MESSAGE   = "timeoutMessage";
    public static final String PORTLET_SHOW_EDIT         = "showEdit";
    public static final String PORTLET_SHOW_EDIT_DEFAULT = "showEditDefault";
    public static final String PORTLET_SHOW_PREVIEW      = "showPreview";
    public static final String PORTLET_HAS_HELP          = "hasHelp";
    public static final String PORTLET_HAS_ABOUT         = "hasAbout";
    public static final String PORTLET_SHOW_DETAILS      = "showDetails";
    public static final String PORTLET_SHOW_EDIT_TO_PUBLIC = "showEditToPublic";
    public static final String USE_INVALIDATION_CACHING    = "useInvalidationCaching";

    public static final String PORTLET_SHOW_LINK         = "showLink";

    public static final String PORTLET_RENDERER = "renderer";
    public static final String PORTLET_INPUT_PARAMETER = "inputParameter";

    /**
     * PORTLET_CONTENT_TYPE and PORTLET_URL_CONTENT_TYPE are distinct strings, and so are
     * PORTLET_CACHE_EXPIRES and PORTLET_PAGE_EXPIRES.
     */
    public static final String PORTLET_CONTENT_TYPE ="contentType";
    public static final String PORTLET_CACHE_EXPIRES ="cacheExpires";
    public static final String PORTLET_PAGE_EXPIRES ="pageExpires";
    public static final String PORTLET_PAGE_URL ="pageUrl";
    public static final String PORTLET_FILTER_TYPE = "filterType";
    public static final String PORTLET_FILTER = "filter";
    public static final String PORTLET_CLASS = "class";
    public static final String PORTLET_URL_CONTENT_TYPE = "urlContentType";
    public static final String PORTLET_STYLESHEET = "stylesheet";
    public static final String PORTLET_SHOW_PAGE = "showPage";
    public static final String PORTLET_HEADER_TRIM_TAG ="headerTrimTag";
    public static final String PORTLET_FOOTER_TRIM_TAG ="footerTrimTag";

    public static final String PORTLET_RESOURCE = "resource";
    public static final String PORTLET_EDIT_PAGE = "editPage";
    public static final String PORTLET_EDIT_DEFAULTS_PAGE = "editDefaultsPage";
    public static final String PORTLET_ABOUT_PAGE = "aboutPage";
    public static final String PORTLET_HELP_PAGE = "helpPage";
    public static final String PORTLET_SHOW_DETAILS_PAGE = "showDetailsPage";
    public static final String PORTLET_PREVIEW_PAGE = "previewPage";

    public static final String PORTLET_RESOURCE_PATH = "resourcePath";
    public static final String PORTLET_RENDER_CONTAINER = "renderContainer";
    public static final String PORTLET_RENDER_CUSTOMIZE = "renderCustomize";

    public static final String PORTLET_PERSONALIZATION_MANAGER ="personalizationManager";
    public static final String PORTLET_PERSONALIZATION_MANAGER_DATA_CLASS ="dataClass";
    /**
     * PORTLET_FIELD_NAME is "portletName", a different string from PORTLET_NAME ("name") and from
     * OLD_PORTLET_NAME ("oldPortletName").
     */
    public static final String PORTLET_FIELD_NAME ="portletName";
    /**
     * Same name and value as ProviderBuilderConstants.PROVIDER_NAME. In a class implementing both
     * interfaces, a reference by the simple name is ambiguous and does not compile, so it must be
     * qualified with the interface name.
     */
    public static final String PROVIDER_NAME ="providerName";
    public static final String PORTLET_SECTION ="portletSection";
    public static final String OLD_PORTLET_NAME = "oldPortletName";

    /**
     * BAR_HEADER, SECTION_HEADER and SECTION_HELP repeat ProviderBuilderConstants with equal
     * values, and the same qualifying rule holds for them. SECTION has no counterpart there.
     */
    public static final String BAR_HEADER = "barHeader";
    public static final String SECTION_HEADER = "sectionHeader";
    public static final String SECTION_HELP = "sectionHelp";
    public static final String SECTION = "section";

    public static final String CURRENT_STEP = "currentStep";
    public static final String MODE = "mode";

    /**
     * Like MODE, these "createMode"-style values repeat ProviderBuilderConstants. The render-mode
     * values below are the bare verbs "create", "edit" and "delete", so the two sets are different
     * strings and cannot stand in for each other.
     */
    public static final String CREATE_MODE = "createMode";
    public static final String EDIT_MODE = "editMode";
    public static final String DELETE_MODE = "deleteMode";

    public static final String RENDER_MODE = "renderMode";
    public static final String CREATE_RENDER_MODE = "create";
    public static final String EDIT_RENDER_MODE = "edit";
    public static final String DELETE_RENDER_MODE = "delete";

    public static final String RESOURCE_BUNDLE_NAME = "resourceBundleName";
    /**
     * Also defined, with the same value, in ProviderBuilderConstants.
     */
    public static final String IMPLEMENTATION_STYLE = "implementationStyle";

    public static final String PORTLET_BUILDER = "portletBuilder";

    public static final String PORTLET_REFRESH_API = "portletRefreshApi";

}
