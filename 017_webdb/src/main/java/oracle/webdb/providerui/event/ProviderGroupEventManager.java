/*
 * Drives a form for creating, editing and deleting provider groups in two request phases: an init
 * event that validates incoming parameters, checks privileges and fills the page's properties, and
 * an OK or Cancel event that acts on the form and redirects. The init phase collects the mode,
 * group names and navigation URLs into a map and stores it in session scope under one key.
 * handleOK and handleCancel read that same map back, so they depend on an init event having run
 * earlier in the same session. Saving goes through the provider group manager, cast to the
 * file-based implementation and persisted with update(), after which object privileges are added,
 * renamed or removed to match. Exceptions from loading or saving are caught and turned into error
 * properties on the returned result instead of being propagated.
 */
package oracle.webdb.providerui.event;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.DefaultProviderGroup;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.ProviderGroup;
import oracle.portal.providerGroup.v1.ProviderGroupException;
import oracle.portal.providerGroup.v1.ProviderGroupManager;
import oracle.portal.providerGroup.v1.Translation;
import oracle.webdb.providerui.BaseException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderGroupEventException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.providerui.security.SecurityUtils;
import oracle.webdb.providerui.service.FileProviderGroupMgrImpl;

/**
 * Holds no instance state; everything carried from the init request to the OK or Cancel request
 * travels in the session-scoped map.
 */
public class ProviderGroupEventManager {
    //********* Context key and resource bundles ************************//
    private static final String PROPERTY_MAP = "propertyMap";
    /**
     * Bundle for labels, headers, help text and button captions.
     */
    private static final String PROVIDERUI_STRING_BUNDLE = "oracle.webdb.providerui.resource.ProviderUIBundle";
    /**
     * Bundle for the error heading shown by setEventResultErrorValues; the error keys in the
     * exceptions refer to BuilderUtils.PROVIDERUI_ERROR_BUNDLE instead.
     */
    private static final String PROVIDERUI_ERROR_STRING_BUNDLE = "oracle.webdb.providerui.resource.ProviderUIErrorBundle";

    //to set form to create a group
    public static EventResult initialize ( BajaContext bajaContext,
                                           Page page,
                                           PageEvent event) {
        LogManager.debug("ProviderGroupEventManager.initialize  invoked ");
        // The literal "createMode" is later compared with == in getValuesFromEvent and
        // securityCheck, so it must stay the same string literal as in those methods.
        EventResult eventResult = ProviderGroupEventManager.initEvent(bajaContext,
                                                                      page,
                                                                      event, "createMode", "initialize");
        LogManager.debug("ProviderGroupEventManager.initialize  finished ");
        return eventResult;
    }

    //to set form to edit a group
    public static EventResult initEdit ( BajaContext bajaContext,
                                           Page page,
                                           PageEvent event) {
        LogManager.debug("ProviderGroupEventManager.initEdit  invoked ");
        // Passes "editMode", which makes getValuesFromEvent load the existing group and its
        // display name before the form is shown.
        EventResult eventResult = ProviderGroupEventManager.initEvent(bajaContext,
                                                                      page,
                                                                      event, "editMode", "initEdit");
        LogManager.debug("ProviderGroupEventManager.initEdit  finished ");
        return eventResult;
    }
    //to set form to delete a group
    public static EventResult initDelete ( BajaContext bajaContext,
                                           Page page,
                                           PageEvent event) {
        LogManager.debug("ProviderGroupEventManager.initDelete  invoked ");
        // Passes "deleteMode"; the group name is only checked for being non-blank here, and its
        // existence is checked when OK is pressed.
        EventResult eventResult = ProviderGroupEventManager.initEvent(bajaContext,
                                                                      page,
                                                                      event, "deleteMode", "initDelete");
        LogManager.debug("ProviderGroupEventManager.initDelete  finished ");
        return eventResult;
    }

    /**
     * Shared body of the three init events: gather values into a fresh map, check privileges for
     * the mode, then fill the page and save the map to the session. The mode string is compared by
     * reference further down, so only the literals passed by the three public init methods select
     * the edit and delete branches.
     */
    private static EventResult initEvent ( BajaContext bajaContext,
                                           Page page,
                                           PageEvent event,
                                           String mode,
                                           String eventStr) {
        // A new map is built on every init, so state from an earlier form in the same session is
        // replaced once setContextProperties runs.
        Map messageMap = new HashMap();
        EventResult eventResult = new EventResult(page);
        RequestContext context = BuilderFactory.getRequestContext();
        Locale locale = context.getLocale();
        boolean securityCheck;
        try {
            // Throws on a blank group name, a missing group in edit mode, or missing or
            // non-navigable portal parameters; any of these ends the event here.
            ProviderGroupEventManager.getValuesFromEvent(context, event, messageMap, mode);
        } catch (Exception exc) {
             ProviderGroupEventManager.setEventResultErrorValues(eventResult,
                                                locale,
                                                exc,
                                                null,
                                                eventStr);
             // On this error path the map is not written to the session, so an older map stored
             // there stays in place for a later OK or Cancel.
             ProviderGroupEventManager.setEventResultGenericValues(bajaContext,
                                                                  eventResult,
                                                                  messageMap);
             // Tells the page to hide the form and show only the error and navigation properties.
             eventResult.setProperty("formRendered", "false");
             return eventResult;
        }
        securityCheck = ProviderGroupEventManager.securityCheck(context,
                                                                messageMap,
                                                                mode);
        // A failed privilege check discards the prepared result and returns a result for the page
        // named "Error", with no error properties set.
        if (!securityCheck) {
            Page errorPage = new Page("Error");
            return (new EventResult(errorPage));
        }

        ProviderGroupEventManager.setEventResultProviderGroupValues(context,
                                                  eventResult,
                                                  messageMap);
        // Runs after the mode-specific values, so its okButtonText and cancelButtonText overwrite
        // those set for create and edit mode with the same bundle keys.
        ProviderGroupEventManager.setEventResultGenericValues(bajaContext,
                                                              eventResult,
                                                              messageMap);
        // Storing the map is what lets handleOK and handleCancel find the mode, names and URLs on
        // the next request.
        ProviderGroupEventManager.setContextProperties(context,
                                                       messageMap);
        eventResult.setProperty("formRendered", "true");
        return eventResult;
    }

    /**
     * Applies the pending create, edit or delete using the session map and redirects on success;
     * on failure it stays on the same page with error properties and the form values rebuilt.
     */
    public static EventResult handleOK ( BajaContext bajaContext,
                                         Page page,
                                         PageEvent event) {
        LogManager.debug("ProviderGroupEventManager.handleOK  invoked ");
        EventResult eventResult = new EventResult(page);
        RequestContext context = BuilderFactory.getRequestContext();
        Locale locale = context.getLocale();
        // The map comes from the session, not the request; it holds whatever the last successful
        // init event stored.
        Map messageMap = (HashMap)context.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
        String redirectURL;

        try {
            // Success falls back to the navigator URL; in standalone mode getValuesFromEvent sets
            // both to the builder URL, so the fallback matters only when the stored success URL is
            // missing.
            redirectURL = ProviderGroupEventManager.getSuccessURL(messageMap);
            if (redirectURL == null) {
                LogManager.severe ("PortletEventManager.handleFinish getSucessURL() is null");
                redirectURL = ProviderGroupEventManager.getNavigatorURL(messageMap);
            }
            // Any validation or persistence error thrown here skips the redirect and lands in the
            // catch block below.
            ProviderGroupEventManager.saveProviderGroupDetails(context, messageMap);
            // In create mode saveProviderGroupDetails has just stored the new name under this key;
            // in edit and delete mode it still holds the name captured at init.
            String pgName = ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName");
            if (pgName != null) {
               // Appends the group name as a query parameter, e.g. a success URL S and name g give
               // "S&p_provider_group_name=g"; the "&" assumes the URL already carries a query
               // string.
               redirectURL = BuilderUtils.concatenateStrings(redirectURL, "&p_provider_group_name=", pgName);
            }
            // The request context is released before the redirect result is built; the finally
            // block below still runs afterwards and uses the same context.
            BuilderFactory.releaseRequestContext();
            eventResult = new EventResult(RedirectUtils.getRedirectPage(redirectURL));
            LogManager.debug("ProviderGroupEventManager handleOK ended ");
            return eventResult;
       } catch (Exception gex) {
            ProviderGroupEventManager.setEventResultErrorValues(eventResult,
                                                 locale,
                                                 gex,
                                                 null,
                                                 "handleOK");
            // Rebuilds labels and headers for the stored mode so the form can be shown again next
            // to the error.
            ProviderGroupEventManager.setEventResultProviderGroupValues(context,
                                                         eventResult,
                                                         messageMap);
       } finally {
          // The finally block runs on both paths, including after the successful return value has
          // been computed, so the redirect result also receives the generic properties and the map
          // is written back to the session.
          ProviderGroupEventManager.setEventResultGenericValues(bajaContext,
                                                eventResult,
                                                messageMap);
          ProviderGroupEventManager.setContextProperties(context,
                                           messageMap);
          }
         LogManager.debug("ProviderGroupEventManager.handleOK  finished ");
         return eventResult;
    }

   /**
    * Leaves without saving anything and redirects to the stored back URL, or to the navigator URL
    * when no back URL was stored.
    */
   public static EventResult handleCancel ( BajaContext bajaContext,
                                            Page page,
                                            PageEvent event) {
        LogManager.debug("ProviderGroupEventManager.handleCancel  invoked ");
        RequestContext context = BuilderFactory.getRequestContext();
        context.getLocale();
        Map messageMap = (HashMap)context.getParameter(PROPERTY_MAP, RequestContext.SESSION_SCOPE);
        // Reads the "backURL" entry; in standalone mode getValuesFromEvent set it to the builder's
        // Navigator init URL.
        String redirectURL = ProviderGroupEventManager.getCancelURL(messageMap);
        if (redirectURL == null) {
            LogManager.severe ("ProviderGroupEventManager.handleCancel  getCancelURL is null");
            redirectURL = ProviderGroupEventManager.getNavigatorURL(messageMap);
        }
        BuilderFactory.releaseRequestContext();
        LogManager.debug("ProviderGroupEventManager.handleCancel  finished ");
        return new EventResult(RedirectUtils.getRedirectPage(redirectURL));
    }

  /**
   * Performs the stored action: delete uses the name captured at init, while create and edit read
   * the name and display name from the current request parameters. The manager is persisted with
   * update() before any privilege change, so a failing update leaves privileges untouched.
   */
  private static void saveProviderGroupDetails (RequestContext context,
                                                Map messageMap)
       throws ProviderGroupEventException, ProviderGroupException, oracle.webdb.providerui.SecurityException {
       LogManager.debug("ProviderGroupEventManager.saveProviderGroupDetails invoked");
       // Mode comes from the session map with equals(), unlike the reference comparisons used
       // during init.
       String mode = ProviderGroupEventManager.getStringParameter (messageMap, "mode");
       LogManager.debug (BuilderUtils.concatenateStrings("SaveProviderGroupDetails mode = ", mode));
       String providerGroupName = null;
       ProviderGroupManager pgmanager =
          BuilderFactory.getProviderGroupManager();
       if (pgmanager == null)
           throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "1020");
       // The cast assumes the factory returns the file-based manager; another implementation would
       // raise ClassCastException, which handleOK reports as a plain error message.
       FileProviderGroupMgrImpl manager = (FileProviderGroupMgrImpl)pgmanager;
       if (mode.equals("deleteMode")) {
              // The name was validated as non-blank at init, so null here means the session map
              // lacks the entry.
              providerGroupName = ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName");
              if (providerGroupName == null) {
                       throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "364");
              }
              LogManager.debug (BuilderUtils.concatenateStrings("SaveProviderGroupDetails to be deleted provider group name=", providerGroupName));
              // getProviderGroup rejects blank names and returns null for an unknown name, which
              // the next check turns into an error.
              DefaultProviderGroup group = (DefaultProviderGroup)ProviderGroupEventManager.getProviderGroup(context, providerGroupName);
               if (group == null) {
                   Object arguments [] = {"null"};
                   throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                           "1010", arguments);
               }
               // Removes from the in-memory manager first; update() then persists the removal.
               manager.removeProviderGroup(group);
               manager.update();
               // Privileges are removed only after the group is gone and persisted.
               SecurityUtils.removeObjectPrivilege (context, "PROVIDER", "providerui", providerGroupName);
         } else  {
          context.getLocale();
          // Create and edit take the values from the submitted form, not from the session map.
          Object pgName = context.getParameter("providerGroupName");
          String name = (pgName == null)? null: (String) pgName;
          // Whitespace-only input counts as blank, e.g. "  " is rejected; the value itself is not
          // trimmed before use.
          if (name == null || name.trim().equals("")) {
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                    "353");
          } else {
               LogManager.debug (BuilderUtils.concatenateStrings("SaveProviderGroupDetails provider group name=", name));
          }
          Object pgDisplayName = context.getParameter("providerGroupDisplayName");
          String displayName = (pgDisplayName == null)? null: (String) pgDisplayName;
          if (displayName == null || displayName.trim().equals(""))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                    "354");
          else {
              LogManager.debug (BuilderUtils.concatenateStrings("SaveProviderGroupDetails provider group display name=", displayName));
          }
          // The current group list is used for the uniqueness checks in both create and edit.
          ProviderGroup [] pgs = manager.getProviderGroups();
          if (mode.equals("createMode")) {
              // Names are matched with case-sensitive equals(), so "Group" and "group" can both
              // exist.
              for (int i = 0; i < pgs.length; i++) {
                   String tmp = pgs[i].getName();
                   if (tmp.equals(name)) {
                       // if there is a provider group with that name
                       Object arguments [] = {tmp};
                       throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "362",
                                          arguments);
                    }
                }
                // The group is added and persisted before the new name goes into the map for the
                // redirect and before privileges are granted.
                manager.addProviderGroup(createProviderGroup(context, name, displayName));
                manager.update();
                messageMap.put("providerGroupName", name);
                SecurityUtils.addNewProviderPrivileges (context, name);
            } else {
               if (mode.equals("editMode")) {
                   // The original name was stored at init under a separate key so a rename can be
                   // detected and the group found by its old name.
                   String oldName = ProviderGroupEventManager.getStringParameter (messageMap, "oldProviderGroupName");
                   LogManager.debug (BuilderUtils.concatenateStrings("edit Provider Group oldProviderGroup = ", oldName));
                   if (oldName == null)
                       throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "364");
                   DefaultProviderGroup group = (DefaultProviderGroup)ProviderGroupEventManager.getProviderGroup(context, oldName);
                   if (group == null)
                      throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "365");

                    // A clash is reported only for a group other than the one being edited, e.g.
                    // with groups "a" and "b", renaming "a" to "a" passes while renaming "a" to
                    // "b" throws.
                    for (int i = 0; i < pgs.length; i++) {
                        String tmp = pgs[i].getName();
                        if (!tmp.equals(oldName) && tmp.equals(name)) {
                          Object arguments [] = {tmp};
                          throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                             "362",
                                             arguments);
                        }
                    }
                    // Changes the group object in place; update() below persists the change.
                    ProviderGroupEventManager.editProviderGroup (context, group, name, displayName);
                    manager.update();
                    // Privileges are renamed only when the name actually changed.
                    if (!oldName.equals(name)) {
                        SecurityUtils.renameObjectPrivilege (context, "PROVIDER", "providerui", oldName, name);
                    }
                } else {
                    // Any mode other than create, edit or delete ends in an error rather than a
                    // silent no-op.
                    throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "000000");
                }
           }
       }
       LogManager.debug("ProviderGroupEventManager.saveProviderGroupDetails finished");
   }

  /**
   * Builds a new group whose base language is the request locale's language code, e.g. "fr" for a
   * French locale, with one display-name translation in that language.
   */
  private static ProviderGroup createProviderGroup(RequestContext context,
                                                   String providerGroupName,
                                                   String  providerGroupDisplayName)
       throws ProviderGroupException {
      Locale locale = context.getLocale();
      DefaultProviderGroup group = new DefaultProviderGroup();
      String desiredLanguage = locale.getLanguage();
      group.setBaseLanguage(desiredLanguage);
      group.setName(providerGroupName);
      group.addDisplayName(PbUtils.getTranslation(providerGroupDisplayName, desiredLanguage));
      return group;
   }

  /**
   * Updates a group in place: sets the new name, makes the current locale's language the base
   * language, and either replaces the display name for that language or adds one. With
   * translations for "en" and "de", a "de" locale replaces the German text and an "fr" locale adds
   * a third translation; the other translations are left as they are.
   */
  private static void editProviderGroup(RequestContext context,
                                        DefaultProviderGroup group,
                                        String providerGroupName,
                                        String providerGroupDisplayName) throws ProviderGroupException {
      Locale locale = context.getLocale();
      boolean existingTranslation = false;
      String desiredLanguage = locale.getLanguage();
      group.setBaseLanguage(desiredLanguage);
      group.setName(providerGroupName);
      Translation[] translations = group.getDisplayNames();
      DefaultTranslation transl = null;
      // Stops at the first translation whose language matches; the cast assumes every translation
      // is a DefaultTranslation.
      for (int i = 0; i < translations.length; i++) {
          transl = (DefaultTranslation)translations[i];
          if (transl.getLanguage().equals(desiredLanguage)) {
              transl.setTranslation(providerGroupDisplayName);
              existingTranslation = true;
              break;
          }
      }
      if (!existingTranslation)
          group.addDisplayName((DefaultTranslation)PbUtils.getTranslation(providerGroupDisplayName, desiredLanguage));
   }

    /**
     * Looks a group up by name through the manager; blank names and a missing manager raise
     * errors, while an unknown name returns null, so callers must check the result.
     */
    private static ProviderGroup getProviderGroup(RequestContext context,
                                              String providerGroupName)
        throws ProviderGroupEventException, ProviderGroupException {
       LogManager.debug("ProviderGroupEventManager.getProviderGroup invoked");
       if (providerGroupName == null || providerGroupName.trim().equals(""))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                    "353");
       else
           LogManager.debug (providerGroupName);
       ProviderGroupManager pgmanager =
          BuilderFactory.getProviderGroupManager();
       if (pgmanager == null)
           throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "363");
       LogManager.debug("ProviderGroupEventManager.getProviderGroup finished");
       return pgmanager.getProviderGroup(providerGroupName);
     }

  /**
   * Picks the display name in the request locale's language, falling back to the group's base
   * language and then to an empty string, so the edit form never receives null. For translations
   * "en" and "de" with base "en", a "fr" locale yields the English text.
   */
  private static String getProviderGroupDisplayName(RequestContext context,
                                                String providerGroupName)
        throws ProviderGroupEventException, ProviderGroupException {
      LogManager.debug("ProviderGroupEventManager.getProviderGroupDisplayName invoked");
      Locale locale = context.getLocale();
      String desiredLanguage = locale.getLanguage();
      String displayName = null;
      // Performs a second lookup even when getValuesFromEvent has just checked that the group
      // exists.
      ProviderGroup group = ProviderGroupEventManager.getProviderGroup(context, providerGroupName);
      if (group == null)
          throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "363",
                                          new Object[] {"null"});
      Translation[] displayNames = group.getDisplayNames();
      displayName = PbUtils.getDisplayName(displayNames, desiredLanguage);
      if (displayName == null)
          displayName = PbUtils.getDisplayName(displayNames, group.getBaseLanguage());
      if (displayName == null)
          displayName = "";
      LogManager.debug (BuilderUtils.concatenateStrings("ProviderGroupEventManager.getProviderGroupDisplayName finished", displayName));
      return displayName;
   }


    /**
     * Fills headers, help text, field labels and button captions for the stored mode; edit mode
     * also pre-fills the fields from the map. The map must contain a "mode" entry, since it is
     * compared without a null check.
     */
    private static void setEventResultProviderGroupValues ( RequestContext context,
                                                            EventResult eventResult,
                                                            Map messageMap) {
        String barHeader = "";
        String sectionHeader = "";
        String sectionHelp = "";
        ResourceService  resourceService =
            BuilderFactory.getResourceService(PROVIDERUI_STRING_BUNDLE, context.getLocale());
        String mode = ProviderGroupEventManager.getStringParameter (messageMap, "mode");
        LogManager.debug (BuilderUtils.concatenateStrings("setEventResultProviderGroupValues mode=", mode));
        if (mode.equals("createMode")) {
            barHeader = resourceService.getMessage("createProviderGroupHeader");
            sectionHeader = resourceService.getMessage("createProviderGroupSectionHeader");
            sectionHelp = resourceService.getMessage("createProviderGroupHelp");
            eventResult.setProperty("providerGroupFieldLabel", resourceService.getMessage("providerGroupFieldLabel"));
            eventResult.setProperty("providerGroupDisplayNameFieldLabel", resourceService.getMessage("providerGroupDisplayNameFieldLabel"));
            // Selects which button set the page renders; create and edit share the OK and Cancel
            // pair, while delete uses the Yes and No pair.
            eventResult.setProperty("buttonSwitchCase", "providerGroup");
            eventResult.setProperty("okButtonText", resourceService.getMessage("okButtonText"));
            eventResult.setProperty("cancelButtonText", resourceService.getMessage("cancelButtonText"));
         } else {
                if (mode.equals("editMode")) {
                    barHeader = resourceService.getMessage("editProviderGroupHeader");
                    sectionHeader = barHeader;
                    sectionHelp = resourceService.getMessage("editProviderGroupHelp");
                    eventResult.setProperty("providerGroupFieldLabel", resourceService.getMessage("providerGroupFieldLabel"));
                    eventResult.setProperty("providerGroupDisplayNameFieldLabel", resourceService.getMessage("providerGroupDisplayNameFieldLabel"));
                    // Edit mode pre-fills both fields from the values captured at init; create
                    // mode sets neither, so its form starts empty.
                    eventResult.setProperty("providerGroupName",ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName")) ;
                    eventResult.setProperty("providerGroupDisplayName",ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupDisplayName")) ;
                    eventResult.setProperty("buttonSwitchCase", "providerGroup");
                    eventResult.setProperty("okButtonText", resourceService.getMessage("okButtonText"));
                    eventResult.setProperty("cancelButtonText", resourceService.getMessage("cancelButtonText"));
                } else {
                   if (mode.equals("deleteMode")) {
                       barHeader = resourceService.getMessage("deleteProviderGroupHeader");
                       sectionHeader = barHeader;
                       String providerGroupName = ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName");
                       // The group name is inserted as the message argument so the help text names
                       // the group being deleted.
                       sectionHelp = resourceService.getMessage("deleteProviderGroupHelp", new String[] {providerGroupName});
                       eventResult.setProperty("deleteConfirm", resourceService.getMessage("deleteConfirm"));
                       eventResult.setProperty("yesButtonText", resourceService.getMessage("yesButtonText"));
                       eventResult.setProperty("noButtonText", resourceService.getMessage("noButtonText"));
                       eventResult.setProperty("buttonSwitchCase", "delete");
                    }  else {
                        // An unknown mode only logs; the headers and help below then stay empty
                        // strings.
                        LogManager.severe (BuilderUtils.concatenateStrings("setEventResultProviderGroupValues invalid mode = ", mode));
                    }
                }
          }
          eventResult.setProperty("barHeader", barHeader);
          eventResult.setProperty("sectionHeader", sectionHeader);
          eventResult.setProperty("sectionHelp", sectionHelp);
        }

    /**
     * Sets the properties every page of this flow needs: navigation labels, button captions and
     * the home, help and navigator URLs from the map. The locale comes from the factory's current
     * request context.
     */
    private static void setEventResultGenericValues ( BajaContext bajaContext,
                                                       EventResult eventResult,
                                                       Map messageMap) {
        ResourceService resourceService = null;
        resourceService =
          BuilderFactory.getResourceService(PROVIDERUI_STRING_BUNDLE,BuilderFactory.getRequestContext().getLocale());
        eventResult.setProperty("navigator", resourceService.getMessage("navigator"));
        eventResult.setProperty("help", resourceService.getMessage("help"));
        eventResult.setProperty("home", resourceService.getMessage("home"));
        eventResult.setProperty("okButtonText", resourceService.getMessage("okButtonText"));
        eventResult.setProperty("cancelButtonText", resourceService.getMessage("cancelButtonText"));
        // Any URL missing from the map is set as a null property.
        eventResult.setProperty("navigatorURL", ProviderGroupEventManager.getNavigatorURL(messageMap));
        eventResult.setProperty("homeURL", ProviderGroupEventManager.getHomeURL(messageMap));
        eventResult.setProperty("helpURL", ProviderGroupEventManager.getHelpURL(messageMap));
        eventResult.setProperty("noScriptEnabledText", resourceService.getMessage("noScriptEnabledText"));
    }

    /**
     * Marks the result as failed and fills the error heading and message.
     */
    private static void setEventResultErrorValues ( EventResult eventResult,
                                                    Locale locale,
                                                    Exception ex,
                                                    Object [] args,
                                                    String eventStr) {
        // BaseException messages are localized; any other exception is
        // reported through ex.toString()
        LogManager.log(BuilderUtils.concatenateStrings(new String[] {"PortletEventManager: Exception: in event=", eventStr, " Exception=", ex.getClass().getName(), " Message=", ex.getMessage()}), ex);
        ResourceService  resourceService =
            BuilderFactory.getResourceService(PROVIDERUI_ERROR_STRING_BUNDLE, locale);
        eventResult.setProperty("hasError", "true");
        // Heading comes from the error string bundle; the message below depends on the exception
        // type.
        eventResult.setProperty("errorHead", resourceService.getMessage("00000", null));
        if (ex instanceof BaseException) {
            eventResult.setProperty("errorMessage",
                                    ((BaseException)ex).getLocalizedMessage(locale));
        } else {
            eventResult.setProperty("errorMessage", ex.toString());
        }
    }

    /**
     * Puts the map into session scope, which is the only link between an init event and the
     * following OK or Cancel event.
     */
    private static void setContextProperties (RequestContext context,
                                             Map messageMap) {
        context.setParameter(PROPERTY_MAP, messageMap, RequestContext.SESSION_SCOPE);

    }

    /**
     * Returns null for a missing key; a non-String value under the key would raise
     * ClassCastException.
     */
    private static String getStringParameter (Map messageMap,
                                              String key) {
        Object msg = messageMap.get(key);
        return (msg == null)? null: (String) msg;
    }

    /**
     * Each URL accessor reads one key written by getValuesFromEvent.
     */
    private static String getSuccessURL (Map messageMap) {
        return ProviderGroupEventManager.getStringParameter (messageMap, "successURL");
    }

    private static String getNavigatorURL (Map messageMap) {
        return ProviderGroupEventManager.getStringParameter (messageMap, "navigatorURL");
    }

    private static String getCancelURL (Map messageMap) {
        // The cancel target is stored under "backURL".
        return ProviderGroupEventManager.getStringParameter (messageMap, "backURL");
    }

    private static String getHomeURL (Map messageMap) {
        return ProviderGroupEventManager.getStringParameter (messageMap, "homeURL");
    }

    private static String getHelpURL (Map messageMap) {
        return ProviderGroupEventManager.getStringParameter (messageMap, "helpURL");
    }

    /**
     * Reads the request parameters for the given mode into the map: group name and display name
     * for edit, group name for delete, a help page for each mode, then the navigation URLs. When
     * portalURL is missing, empty or not navigable, all URLs point back to the builder; otherwise
     * the portal's API, schema and back URL are required. The map is only partly filled if an
     * exception is thrown.
     */
    private static void getValuesFromEvent( RequestContext context,
                                            PageEvent event,
                                            Map messageMap,
                                            String mode)
        throws ProviderGroupEventException, ProviderGroupException {
        LogManager.debug("ProviderGroupEventManager.getValuesFromEvent invoked");
        ProviderBuilderRequestContext pbContext = (ProviderBuilderRequestContext)context;
        String navigatorURL = null, homeURL = null;
        String portalURL = null, portalSchema = null;
        String successURL = null;
        String backURLParam = null;
        // Reference comparison: only the literal passed by initEdit matches.
        if (mode == "editMode") {
            String providerGroupName = event.getParameter("providerGroupName");
            if (providerGroupName == null || providerGroupName.trim().equals(""))
               throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                    "353");
            else {
               ProviderGroup group = ProviderGroupEventManager.getProviderGroup(context, providerGroupName);
               if (group == null)
                   throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                          "1010",
                                          new Object[] {"null"});
            }
            String providerGroupDisplayName = ProviderGroupEventManager.getProviderGroupDisplayName(context, providerGroupName);
            messageMap.put("providerGroupName", providerGroupName);
            // The name is stored twice; "providerGroupName" feeds the form, while
            // "oldProviderGroupName" keeps the original for lookup and rename detection on save.
            messageMap.put("oldProviderGroupName", providerGroupName);
            messageMap.put("providerGroupDisplayName", providerGroupDisplayName);
            // Create and edit use the same help page; delete uses its own.
            messageMap.put("helpURL", PbUtils.getHelpURL(context, "help/rfcrprgp.htm"));
        } else {
            if (mode == "deleteMode") {
               String providerGroupName = event.getParameter("providerGroupName");
               if (providerGroupName == null || providerGroupName.trim().equals(""))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                    "353");
               messageMap.put("providerGroupName", providerGroupName);
               messageMap.put("helpURL", PbUtils.getHelpURL(context, "help/rfdlprgp.htm"));
            } else {
                 // createMode
                 messageMap.put("helpURL", PbUtils.getHelpURL(context, "help/rfcrprgp.htm"));
            }
        }
        // The mode is stored so saveProviderGroupDetails and setEventResultProviderGroupValues can
        // branch on it in later calls.
        messageMap.put("mode", mode);
        backURLParam     = event.getParameter("backURL");
        String portalApi = event.getParameter("providerGroupApi");
        portalURL        = event.getParameter("portalURL");
        if (portalURL == null || portalURL.equals("") ||
            !ProviderMetadataEventManager.isNavigableURL(portalURL)) {
            // Standalone case: navigator and home are the builder URL, and back and success both
            // become the builder URL followed by "Navigator?event=init", e.g. builder URL B gives
            // "BNavigator?event=init". Any incoming backURL is replaced.
            navigatorURL = pbContext.getProviderBuilderURL();
            homeURL = navigatorURL;
            backURLParam = BuilderUtils.concatenateStrings(navigatorURL, "Navigator?event=init");
            successURL = backURLParam;
        } else {
              // In the portal case the API, schema and back URL must all be present, and the back
              // URL must pass the same navigability check as portalURL.
              if (portalApi == null || portalApi.trim().equals(""))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                      "366");
              portalSchema     = event.getParameter("portalSchema");
              if (portalSchema == null || portalSchema.trim().equals(""))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                      "358");
              if (backURLParam == null || backURLParam.trim().equals("") ||
                  !ProviderMetadataEventManager.isNavigableURL(backURLParam))
                 throw new ProviderGroupEventException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                                      "360");
              navigatorURL = backURLParam;
              // Values are joined with no separator between portalURL and schema, e.g. portalURL
              // "P/" and schema "S" give "P/S.home".
              homeURL = new StringBuffer().append(portalURL).append(portalSchema).append(".home").toString();
              String charset = ((ProviderBuilderRequestContext)context).getServletRequest().getCharacterEncoding();
              // With the same values and API "A", success becomes "P/S.A?p_back_url=" followed by
              // the back URL encoded in the request's character encoding.
              successURL = BuilderUtils.concatenateStrings(new String [] {portalURL, portalSchema, ".", portalApi, "?p_back_url=", PbUtils.encodeURL(backURLParam, charset)});
          }
          // These four entries are written for both standalone and portal requests, so the
          // accessors below find them after any successful call.
          messageMap.put( "backURL", backURLParam);
          messageMap.put( "successURL", successURL);
          messageMap.put( "homeURL", homeURL);
          messageMap.put( "navigatorURL", navigatorURL);
          LogManager.debug("ProviderGroupEventManager.getValuesFromEvent finished");
    }

   /**
    * Chooses the privilege check by mode using reference comparison; any mode that is neither edit
    * nor delete falls through to the create check.
    */
   private static boolean securityCheck (RequestContext context, Map messageMap, String mode) {
     if (mode == "editMode")
       return ProviderGroupEventManager.editPrivilegeCheck (context, messageMap);
     else if (mode == "deleteMode")
       return ProviderGroupEventManager.deletePrivilegeCheck (context, messageMap);
          else return ProviderGroupEventManager.createPrivilegeCheck(context);
    }

  /**
   * Create needs only the general provider-create privilege, since no group exists yet.
   */
  private static boolean createPrivilegeCheck(RequestContext context) {
    LogManager.debug("ProviderGroupEventManager.createPrivilegeCheck");
    if (!SecurityUtils.checkProviderCreatePriv(context)) {
                       return false;
                    }
    return true;
  }

   /**
    * Edit checks the edit privilege on the group named in the map, which at init is the original
    * name.
    */
   private static boolean editPrivilegeCheck( RequestContext context,
                                              Map messageMap) {
     String providerGroupName =  ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName");
     LogManager.debug( BuilderUtils.concatenateStrings("ProviderGroupEventManager.editPrivilegeCheck providerGrpName = ", providerGroupName));
    if (!SecurityUtils.checkProviderEditPriv(context, providerGroupName)) {
                       return false;
                    }
    return true;
  }

  /**
   * Delete requires the manage privilege on the named group, not the edit privilege.
   */
  private static boolean deletePrivilegeCheck(RequestContext context, Map messageMap) {
     String providerGroupName = ProviderGroupEventManager.getStringParameter (messageMap, "providerGroupName");
    LogManager.debug( BuilderUtils.concatenateStrings("ProviderGroupEventManager.deletePrivilegeCheck providerGrpName =", providerGroupName));
    if (!SecurityUtils.checkProviderManagePriv(context, providerGroupName)) {
                       return false;
                    }
    return true;
  }
}
