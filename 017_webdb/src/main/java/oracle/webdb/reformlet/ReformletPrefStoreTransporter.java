/*
 * Moves Reformlet customizations between a preference store and a transport stream. On export each
 * stored preference is read as a ReformletPersonalizationObject, its connection security
 * parameters and web page data source definition are handled, and the object is serialized. On
 * import the stream is deserialized, the same two parts are restored in the target system, and the
 * object is written to the store. The four helpers skip simple parameter form portlets and only
 * log their own failures, so a failure in them does not stop the object itself from being
 * transported.
 */
package oracle.webdb.reformlet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.preference.Preference;
import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.preference.PreferenceStoreException;
import oracle.portal.provider.v2.transport.PrefStoreTransporter;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.SecuredDataDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.plugin.datasource.webpage.WebPageDataDefinition;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Transports connection info and web page data source definitions along
 * with exported and imported preferences.
 */
public final class ReformletPrefStoreTransporter extends PrefStoreTransporter {

  /**
   * The store is kept for the reads and writes done here, and the instance gives access to the
   * portlet and provider definitions.
   */
  public ReformletPrefStoreTransporter(PreferenceStore prefStore, ReformletPortletInstance provInst) {
    super(prefStore);
    mPrefStore = prefStore;
    mReformletInst = provInst;
  }

  protected void exportPreference(Preference pref, OutputStream out, TransportLogger tlog)
    throws PreferenceStoreException, IOException
  {
    LogManager.debug("ReformletPrefStoreTransporter.exportPreference");

    // Declaring the data class lets the store materialize the preference as a
    // ReformletPersonalizationObject, which the cast below relies on.
    pref.setDataClass(ReformletPersonalizationObject.class);
    mPrefStore.read(pref);
    ReformletPersonalizationObject obj = (ReformletPersonalizationObject)pref.getData();

    // Both helpers work on obj before it is serialized, so whatever they add to it goes into the
    // stream.
    exportConnectionInfo(mReformletInst, obj, null,tlog);
    exportWebPageDataSource(mReformletInst, obj, null,tlog);
    obj.write(out);
  }

  protected void importPreference(Preference pref, InputStream in, TransportLogger tlog)
    throws PreferenceStoreException, IOException
  {
    LogManager.debug("ReformletPrefStoreTransporter.importPreference");
    ReformletPersonalizationObject obj =
      new ReformletPersonalizationObject();
    pref.setData(obj);
    // The object is filled from the stream before the helpers inspect its data source and security
    // key.
    obj.read(in);

    importConnectionInfo(mReformletInst, obj, null,tlog);
    importWebPageDataSource(mReformletInst, obj, null,tlog);

    // Persisted only after both import helpers have run.
    mPrefStore.write(pref, true);
  }

  /**
   * Method to export the connection info.
   */
  private void exportConnectionInfo(ReformletPortletInstance provInst,
                                    ReformletPersonalizationObject reformPO,
                                    String objId,
                                    TransportLogger tlog)
  {
    LogManager.debug("ReformletPrefStoreTransporter.exportConnectionInfo");
    try
    {
      ReformletProvider prov = (ReformletProvider)provInst.getPortletDefinition().getProviderDefinition();
      String exportConnection = prov.getExportConnectionInfo();
      // Only a case-insensitive "false" disables export, while null or any other value lets it
      // proceed. When export is disabled, a level-5 message is added to the transport log and no
      // security parameters are saved into the customization.
      if("false".equalsIgnoreCase(exportConnection))
      {
        tlog.addMessage(5, "OmniPortlet",
                "oracle.webdb.reformlet.resource.ReformletExceptionBundle",
                "ExpImpExpConnOff", new String[] { });
        return;

      }
      LogManager.debug("ReformletPrefStoreTransporter.exportConnectionInfo:exportConnectionInfo is enabled.");
      ReformletPortlet portlet = (ReformletPortlet)provInst.getPortletDefinition();
      // Simple parameter form portlets are skipped entirely.
      if(portlet.isSimpleParameterForm())
      {
        LogManager.debug("ReformletPrefStoreTransporter.exportConnectionInfo:the portlef is SPF. Simply return.");
        return;
      }


      SecuredDataDefinition secDataDef = SecuredDataDefinition.getSecuredDataDefinition(reformPO,
                                                                                        prov, portlet,
                                                                                        objId,false);


      // Without a secured data definition there is nothing to export.
      if(secDataDef == null)
        return;

      String keyName = secDataDef.getSecurityKey(reformPO);
      // Keys already present in the portlet's exported-key set are not saved again. For example,
      // if two instances use key K, only the first copies its security parameters into its
      // customization, and the second only logs that K was exported.
      Vector expSet = portlet.getExportedConnectionKeys();

      LogManager.debug(new SimpleStringBuffer(128).append("ReformletPrefStoreTransporter.exportConnectionInfo:")
                       .append("keyname:").append(keyName).toString());
      // A null or empty key exports nothing.
      if((keyName != null) && (keyName.length() > 0))
      {
        if (!expSet.contains(keyName))
        {
          secDataDef.saveSecurityParamsToCust(reformPO, true);
          expSet.add(keyName);
        }
        else
        {
          LogManager.debug(new SimpleStringBuffer(128).append("ReformletPrefStoreTransporter.exportConnectionInfo:")
                              .append("key ").append(keyName).append(" has been exported in this set by other instance.").toString());
        }
      }
    }
    catch(Exception ex)
    {
      // Any failure is logged and swallowed so the preference itself is still written.
      LogManager.log(ex.getLocalizedMessage(), ex);
    }
  }

  private void exportWebPageDataSource(ReformletPortletInstance provInst,
                                       ReformletPersonalizationObject reformPO,
                                       String objId,
                                       TransportLogger tlog)
  {
    LogManager.debug("ReformletPrefStoreTransporter.exportWebPageDataSource");
    try
    {
      ProviderDefinition prov = provInst.getPortletDefinition().getProviderDefinition();
      ReformletPortlet portlet = (ReformletPortlet)provInst.getPortletDefinition();
      ReformletDefinition rDef = (ReformletDefinition)portlet.getDefinition();
      if(portlet.isSimpleParameterForm())
      {
        LogManager.debug("ReformletPrefStoreTransporter.exportWebPageDataSource:the portlef is SPF. Simply return.");
        return;
      }
      // The data source is peeled layer by layer. A wrapper yields its inner definition, and a
      // secured definition is initialized for this customization and then yields its own inner
      // source. Only a web page definition exports anything.
      DataSourceDefinition dsDef = rDef.getData().getDataSource(reformPO);
      if( (dsDef != null) && (dsDef instanceof DataSourceDefinitionWrapper))
      {
        dsDef = ((DataSourceDefinitionWrapper)dsDef).getDataSource();
      }
      if( (dsDef != null) && (dsDef instanceof SecuredDataDefinition))
      {
        ((SecuredDataDefinition)dsDef).initialize(reformPO, prov, portlet, null,false);
        dsDef = ((SecuredDataDefinition)dsDef).getDataSource();          
      }
      if(dsDef instanceof WebPageDataDefinition)
      {
        LogManager.debug("ReformletPrefStoreTransporter.exportWebPageDataSource:to export web page data source.");
        ((WebPageDataDefinition)dsDef).exportDef(mReformletInst, reformPO, tlog);
      }
    }
    catch(Exception ex)
    {
      LogManager.log(ex.getLocalizedMessage(), ex);
    }
  }

  private void importWebPageDataSource(ReformletPortletInstance provInst,
                                       ReformletPersonalizationObject reformPO,
                                       String objId,
                                       TransportLogger tlog)
  {
    LogManager.debug("ReformletPrefStoreTransporter.importWebPageDataSource");
    try
    {
      ProviderDefinition prov = provInst.getPortletDefinition().getProviderDefinition();
      ReformletPortlet portlet = (ReformletPortlet)provInst.getPortletDefinition();
      ReformletDefinition rDef = (ReformletDefinition)portlet.getDefinition();
      if(portlet.isSimpleParameterForm())
      {
        LogManager.debug("ReformletPrefStoreTransporter.importWebPageDataSource:the portlef is SPF. Simply return.");
        return;
      }
      // Unwraps the data source exactly as exportWebPageDataSource does, then calls importDef on
      // the web page definition.
      DataSourceDefinition dsDef = rDef.getData().getDataSource(reformPO);
      if( (dsDef != null) && (dsDef instanceof DataSourceDefinitionWrapper))
      {
        dsDef = ((DataSourceDefinitionWrapper)dsDef).getDataSource();
      }
      if( (dsDef != null) && (dsDef instanceof SecuredDataDefinition))
      {
        ((SecuredDataDefinition)dsDef).initialize(reformPO, prov, portlet, null,false);
        dsDef = ((SecuredDataDefinition)dsDef).getDataSource();          
      }
      if(dsDef instanceof WebPageDataDefinition)
      {
        LogManager.debug("ReformletPrefStoreTransporter.importWebPageDataSource:to import web page data source.");
        ((WebPageDataDefinition)dsDef).importDef(mReformletInst, reformPO, tlog);
      }
    }
    catch(Exception ex)
    {
      LogManager.log(ex.getLocalizedMessage(), ex);
    }
  }

  /**
   * Method to import the connection info.
   */
  private void importConnectionInfo(ReformletPortletInstance provInst,
                                    ReformletPersonalizationObject reformPO,
                                    String objId,
                                    TransportLogger tlog)
  {
    // Unlike export, import does not consult the provider's export setting; it acts whenever the
    // customization carries a non-empty security key.
    try
    {
      ProviderDefinition prov = provInst.getPortletDefinition().getProviderDefinition();
      ReformletPortlet portlet = (ReformletPortlet)provInst.getPortletDefinition();
      if(portlet.isSimpleParameterForm())
      {
        LogManager.debug("ReformletPrefStoreTransporter.importConnectionInfo:the portlef is SPF. Simply return.");
        return;
      }

      SecuredDataDefinition secDataDef = SecuredDataDefinition.getSecuredDataDefinition(reformPO,
                                                                                        prov, portlet,
                                                                                        objId,false);

      if(secDataDef == null)
        return;

      String keyName = secDataDef.getSecurityKey(reformPO);
      LogManager.debug(new SimpleStringBuffer(128).append("ReformletPrefStoreTransporter.importConnectionInfo:")
                       .append("keyname:").append(keyName).toString());
      if((keyName != null) && (keyName.length() > 0))
      {
        // An existing key in the target is kept unchanged, and a level-5 message naming it is
        // logged. Only a new key has its parameters restored from the customization.
        if(secDataDef.keyNameExists(keyName))
        {
          LogManager.debug("ReformletPrefStoreTransporter.importConnectionInfo: key already exists.");
          tlog.addMessage(5, "OmniPortlet",
                "oracle.webdb.reformlet.resource.ReformletExceptionBundle",
                "ExpImpConnKeyExist", new String[] { keyName });
        }
        else
        {
          LogManager.debug("ReformletPrefStoreTransporter.importConnectionInfo: to insert imported key.");
          secDataDef.restoreSecurityParamsFromCust(reformPO, true);
        }
      }
    }
    catch(Exception ex)
    {
      LogManager.log(ex.getLocalizedMessage(), ex);
    }
  }

  /**
   * The same store passed to the superclass; exportPreference reads from it and importPreference
   * writes to it.
   */
  private final PreferenceStore mPrefStore;
  /**
   * Source of the portlet and provider definitions for every helper, and the instance passed to
   * the web page export and import.
   */
  private final ReformletPortletInstance mReformletInst;
}
