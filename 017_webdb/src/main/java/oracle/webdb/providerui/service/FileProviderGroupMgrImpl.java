package oracle.webdb.providerui.service;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import oracle.portal.providerGroup.v1.InitializationException;
import oracle.portal.providerGroup.v1.service.FileProviderGroupMgr;
import oracle.webdb.providerui.ConsoleErrorLog;
import oracle.webdb.providerui.DefaultPropertyStore;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;

/**
 * The provider group manager of the Provider UI: the provider groups are kept in a file in the
 * configuration directory of the current request context.
 */
public class FileProviderGroupMgrImpl extends FileProviderGroupMgr
{
  /** Name of the group file when the context names none. */
  public static final String DEFAULT_FILE = "providergroups.xml";

  /**
   * Reads the group file named by the context parameter providerGroupFile (default
   * providergroups.xml) in the context's configuration directory.
   */
  public void initialize() throws IOException, InitializationException
  {
    // The group file and its directory are read from the current request context when initialize
    // runs, not when this object is built.
    RequestContext context = BuilderFactory.getRequestContext();
    Object file = context.getParameter(ProviderBuilderRequestContext.PROVIDER_GROUP_FILE, RequestContext.APPLICATION_SCOPE);
    String configPath = context.getConfigPath();
    HashMap props = new HashMap();
    // An unset providerGroupFile parameter falls back to providergroups.xml.
    props.put(AddProviderToProviderGroup.NODE_XML_FILE, (file == null) ? DEFAULT_FILE : file);
    // With no config path the directory entry is left out. The canonical path resolves "." and
    // ".." and can throw IOException, which this method passes on.
    if (configPath != null)
      props.put(AddProviderToProviderGroup.NODE_XML_DIR, new File(configPath).getCanonicalPath());
    initialize(new DefaultPropertyStore(props), new ConsoleErrorLog());
  }
}
