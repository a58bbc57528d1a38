/*
 * Deploys, updates and removes provider definitions kept under a repository directory: each
 * provider has a provider.xml under providers/<name>/ and a <name>.properties under deployment/,
 * and it is registered as a ProviderMap in the shared ProviderStore, which is written to
 * providerstore.xml under the config path. deploy registers the map, saves the store and then
 * writes both files, calling undeploy to roll back if a later step throws; undeploy removes the
 * map, saves the store and deletes the files. update, updatePortlet and deletePortlet get the
 * parsed provider.xml through load, which caches it per path and checks the file modification
 * time, then edit the DOM and print it back over the file. getProviderPath resolves each
 * provider.xml location from the definition property of its properties file and caches it by
 * provider name. File access is guarded by FileLockMonitor locks keyed by path string, released in
 * finally blocks.
 */
package oracle.webdb.providerui.builder.deploy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.PortletNotFoundException;
import oracle.webdb.providerui.ProviderAlreadyExistsException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.providerui.service.ProviderStore;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One instance holds the lock monitor and both caches, so every request that goes through the same
 * deployer shares them.
 */
public class DefaultProviderDeployer implements ProviderDeployer
{
  /**
   * Element names passed to getElementsByTagName when the code searches provider.xml for portlets
   * and their id and name children.
   */
  private static final String PROVIDER = "provider";
  private static final String PORTLET = "portlet";
  private static final String ID = "id";
  private static final String NAME = "name";

  /**
   * Locks are keyed by the path string. deploy and undeploy hold the provider.xml and properties
   * locks for the whole operation, and take the providerstore.xml lock only while saving the
   * store.
   */
  private final FileLockMonitor mFileMonitor = new FileLockMonitor();

  /**
   * Maps a provider name to its normalized provider.xml path. getProviderPath fills it, and so
   * does deploy's rollback. Entries are only ever added here, so once a path is cached it is used
   * in preference to the properties file.
   */
  private final Map mProviderXmlFilePaths = Collections.synchronizedMap( new HashMap() );

  /**
   * Maps a provider.xml path to a ProviderNodeCache, which holds the parsed document and the file
   * time at which it was read. load reuses the document until the file on disk is newer.
   */
  private final Map mProviderNodeCache = Collections.synchronizedMap( new HashMap() );

  /**
   * Registers a new provider and writes its files, then returns the provider.xml path built from
   * the repository path. Example: repository /r and name sales give
   * /r/providers/sales/provider.xml and /r/deployment/sales.properties. If addProviderMap throws,
   * for example with ProviderAlreadyExistsException, added stays false and nothing is rolled back.
   */
  public String deploy(RequestContext rc, DeploymentDescriptor dd)
    throws DeploymentException, ProviderAlreadyExistsException
  {
    String name = dd.getProviderName();
    String xml = dd.getXmlData();

    LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Deploying provider : ", name ) );

    ProviderMetadata pm = dd.getProviderMetadata();

    // createProviderPath and createPropertiesPath return an empty string when the name is null.
    String deployLocation = createProviderPath( rc, name );
    String propertiesLocation = createPropertiesPath( rc, name );

    LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: deploy Location : ", deployLocation ) );

    File repositoryDir = new File( rc.getRepositoryPath() );
    // Both paths are checked before any lock or change is made. Example: the name ../x
    // canonicalizes to /r/x/provider.xml, which is not under /r/providers/, so deployment is
    // refused with the path as the message argument.
    if ( !isWithinDirectory( new File( repositoryDir, "providers" ), new File( deployLocation ) ) )
    {
      Object args [] = {deployLocation};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2019",
                                     args );
    }
    if ( !isWithinDirectory( new File( repositoryDir, "deployment" ), new File( propertiesLocation ) ) )
    {
      Object args [] = {propertiesLocation};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2019",
                                     args );
    }

    // Locks are taken only after both paths pass the check, so a rejected name never acquires a
    // lock.
    mFileMonitor.acquireLock( deployLocation );

    mFileMonitor.acquireLock( propertiesLocation );

    // The store file lives under the config path, not the repository, and has its own lock.
    String providerStorePath = getProviderStorePath( rc );
    // added records that the store was changed and deployed records that both files were written.
    // Together they decide whether the finally block rolls back.
    boolean deployed = false;
    boolean added = false;

    try
    {
      ProviderStore providerStore = BuilderFactory.getProviderStore();
      // The metadata must actually be a ProviderMap, or this cast throws ClassCastException before
      // the store is touched.
      ProviderMap pMap = ( ProviderMap ) pm;
      // The war dir set here is the base directory that getPropertiesPath and getProviderPath use
      // later to find this provider's files.
      pMap.setWarDir( rc.getRepositoryPath() );
      pMap.setWarFile( "providerBuilder" );
      // added is set only after addProviderMap returns normally, so a provider that already
      // existed is never undone.
      providerStore.addProviderMap( pMap );
      added = true;

      mFileMonitor.acquireLock( providerStorePath );
      try
      {
        // The whole store, including the new map, is persisted before either provider file exists.
        saveProviderStore( providerStore, providerStorePath );
      }
      catch ( IOException ioe )
      {
        // The IOException is turned into a DeploymentException carrying the store path. Because
        // added is already true, this also triggers the rollback.
        Object args [] = {providerStorePath};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }
      finally
      {
        mFileMonitor.releaseLock( providerStorePath );
      }

      LogManager.debug( BuilderUtils.concatenateStrings( "Finished deployment of provider :",
                                                         name ) );

      // write the provider.xml and properties file to the file system;
      // on failure the provider is undeployed again below
      createProviderFile( rc, name, xml );
      // The properties file is written after provider.xml, so a failure here can leave
      // provider.xml on disk until the rollback deletes it.
      createPropertiesFile( rc, name );
      // This line is reached only when both files were written without an exception.
      deployed = true;
    }
    finally
    {
      // The two path locks are released before the rollback runs, because undeploy acquires the
      // same two locks itself.
      mFileMonitor.releaseLock( deployLocation );
      mFileMonitor.releaseLock( propertiesLocation );

      // Any exception thrown after the provider map was added leaves deployed false, so the
      // provider map and files written so far are removed again; a provider that already existed
      // is left alone. The properties file may not be written yet, so undeploy is given the
      // provider.xml path this deploy used. An undeploy failure is only logged and the original
      // exception still propagates.
      if ( added && deployed == false )
      {
        try
        {
          // The path is normalized the same way getProviderPath caches it. getProviderPath checks
          // this cache before reading the properties file, so undeploy resolves provider.xml even
          // when the properties file does not exist yet.
          mProviderXmlFilePaths.put( name, BuilderUtils.changeFileSeparator( deployLocation ) );
          undeploy( rc, name );
        }
        catch ( Exception e )
        {
          SimpleStringBuffer errorMessage = new SimpleStringBuffer( 100 );
          errorMessage.append( "Provider: " ).append( name ).append( "Could not be deployed" );
          LogManager.warning( errorMessage.toString(), e );
        }
      }
    }

    return deployLocation;
  }

  /**
   * Reverses deploy for an existing provider and returns the provider.xml path it removed.
   * getProviderPath may throw DeploymentException, when the properties file is missing and no path
   * is cached, before any lock is taken or the store is changed.
   */
  public String undeploy( RequestContext rc, String providerName )
    throws DeploymentException, ProviderNotFoundException
  {
    ProviderStore providerStore = BuilderFactory.getProviderStore();

    ProviderMap providerMap = providerStore.getProviderMap( providerName );
    String removeLocation = getProviderPath( rc, providerName, providerMap );
    // The properties path comes from the map's war dir, which deploy set to the repository path.
    String propertiesLocation = getPropertiesPath( rc, providerName, providerMap );

    try
    {
      mFileMonitor.acquireLock( removeLocation );
      mFileMonitor.acquireLock( propertiesLocation );

      // The map is removed from the in-memory store before saving. If the save fails, memory no
      // longer holds the provider while providerstore.xml may still list it.
      providerStore.removeProviderMap( providerName );

      String providerStorePath = getProviderStorePath( rc );
      mFileMonitor.acquireLock( providerStorePath );
      try
      {
        saveProviderStore( providerStore, providerStorePath );
      }
      catch ( IOException ioe )
      {
        Object args [] = {providerStorePath};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }
      finally
      {
        mFileMonitor.releaseLock( providerStorePath );
      }

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: removing provider.xml",
                                                         removeLocation ) );

      // The file is deleted only if it exists, so undeploy also works after a rollback that
      // stopped before provider.xml was written.
      File removeFile = new File( removeLocation );
      if ( removeFile.exists() )
      {
        removeFile.delete();
      }

      // The parent directory is providers/<name>. File.delete removes only an empty directory, so
      // the directory stays if other files are left in it.
      File parentFile = removeFile.getParentFile();

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: removing parent directory of provider.xml",
                                                         parentFile.getAbsolutePath() ) );

      if ( parentFile != null )
      {
        parentFile.delete();
      }

      File propertiesFile = new File( propertiesLocation );
      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: removing properties file",
                                                         propertiesLocation ) );

      // A missing properties file, as in a rollback after a failed provider.xml write, is skipped
      // without error.
      if ( propertiesFile.exists() )
      {
        propertiesFile.delete();
      }
    }
    finally
    {
      mFileMonitor.releaseLock( removeLocation );
      mFileMonitor.releaseLock( propertiesLocation );
    }

    return removeLocation;
  }

  /**
   * Replaces a provider's metadata and provider.xml while keeping its existing portlets. Every
   * portlet element of the current document is deep-copied to the end of the new root element.
   * Example: the current file has two portlets and the new XML has none; the written file holds
   * the new provider content followed by both portlets. Portlets already present in the new XML
   * stay, and the copied ones come after them.
   */
  public void update( RequestContext rc, DeploymentDescriptor dd )
    throws DeploymentException, ProviderNotFoundException
  {
    String providerName = dd.getProviderName();
    ProviderStore providerStore = BuilderFactory.getProviderStore();
    ProviderMap providerMap = providerStore.getProviderMap( providerName );
    // The path is resolved from the old map before anything is replaced, so the file that gets
    // overwritten is the one already on disk.
    String providerPath = getProviderPath( rc, providerName, providerMap );

    try
    {
      ProviderMap pMap = ( ProviderMap ) dd.getProviderMetadata();
      // The new map takes the old war dir, so later path lookups for this provider still resolve
      // to the same directory.
      pMap.setWarDir( providerMap.getWarDir() );

      // Removing before adding avoids a duplicate-name conflict. If addProviderMap still throws
      // ProviderAlreadyExistsException, the catch below wraps it in DeploymentException.
      providerStore.removeProviderMap( providerName );
      providerStore.addProviderMap( pMap );

      String providerStorePath = getProviderStorePath( rc );
      mFileMonitor.acquireLock( providerStorePath );

      try
      {
        saveProviderStore( providerStore, providerStorePath );
      }
      catch ( IOException ioe )
      {
        Object args [] = {providerStorePath};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }
      finally
      {
        mFileMonitor.releaseLock( providerStorePath );
      }

      // load may return a cached document shared with other callers; its portlet elements are
      // copied into the new document below, so the cached copy keeps them.
      Document existingProvider = load( rc, providerName );

      // The provider.xml lock is taken after load, because load takes and releases the same path
      // lock itself.
      mFileMonitor.acquireLock( providerPath );

      // The cast to XMLDocument is needed for the parser's print method used below.
      XMLDocument newProvider = ( XMLDocument ) createDocument( dd.getXmlData() );

      Element existingProviderElement = existingProvider.getDocumentElement();
      Element newProviderElement = newProvider.getDocumentElement();

      // getElementsByTagName matches portlet elements at any depth under the root, in document
      // order.
      NodeList existingPortlets = existingProviderElement.getElementsByTagName( PORTLET );
      for ( int i = 0, l = existingPortlets.getLength(); i < l; i++ )
      {
        // importNode with deep set to true copies each portlet into the new document, so the
        // cached document returned by load is left unchanged.
        newProviderElement.appendChild( newProvider.importNode( existingPortlets.item( i ), true ) );
      }

      // getPrintWriter truncates provider.xml before the new document is printed into it as UTF-8.
      PrintWriter writer = getPrintWriter( providerPath, "UTF-8" );
      newProvider.print( writer );
      writer.flush();
      writer.close();

      LogManager.debug( BuilderUtils.concatenateStrings( "Provider update complete : ",
                                                         providerName ) );
    }
    catch ( IOException ioe )
    {
      // This catch covers failures to open or write provider.xml. Store save failures were already
      // converted by the inner catch.
      Object args [] = {providerPath};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2019",
                                     args );
    }
    catch ( FileParseException fpe )
    {
      throw new DeploymentException( fpe );
    }
    catch ( ProviderAlreadyExistsException paee )
    {
      throw new DeploymentException( paee );
    }
    finally
    {
      mFileMonitor.releaseLock( providerPath );
    }
  }

  /**
   * Adds or replaces one portlet in a provider's provider.xml. If the new portlet XML has no id
   * element, it gets one above the highest numeric id and is appended. Example: existing ids 3 and
   * 7 give a new id of 8. If it already has an id, getUniquePortletId throws and the portlet
   * replaces the existing one with the same id, or is appended when none matches.
   */
  public void updatePortlet( RequestContext rc, String providerName, String portletXml )
    throws DeploymentException, ProviderNotFoundException
  {
    // get the provider to update
    ProviderStore providerStore = BuilderFactory.getProviderStore();
    ProviderMap providerMap = providerStore.getProviderMap( providerName );
    String providerPath = getProviderPath( rc, providerName, providerMap );

    try
    {
      // get provider's current XML node
      XMLDocument xmlDoc = ( XMLDocument ) load( rc, providerName );
      Element providerElement = xmlDoc.getDocumentElement();

      // get portlet node to update with
      Node newPortletNode = createNode( portletXml );
      // The parsed node belongs to its own document and must be adopted into xmlDoc before it can
      // be inserted there.
      newPortletNode = xmlDoc.adoptNode( newPortletNode );
      newPortletNode = newPortletNode.getFirstChild();
      newPortletNode = newPortletNode.getParentNode();

      try
      {
        // A PortletException here means the new portlet already carries an id, and that exception
        // selects the edit path in the catch below.
        long portletId = getUniquePortletId( providerElement, newPortletNode );

        //
        // if portlet node already has an id, use the
        // existing one, otherwise assign a new one
        LogManager
          .debug( BuilderUtils.concatenateStrings( "ProviderDeployer: New PortletID created : ",
                                                   String.valueOf( portletId ) ) );
        // The id element is built by parsing a small XML string, so it also has to be adopted
        // before insertion.
        Node newElement = createNode( new StringBuffer()
          .append( "<id>" ).append( portletId ).append( "</id>" ).toString() );

        newElement = xmlDoc.adoptNode( newElement );
        // The id becomes the portlet's first child, ahead of the content it came with.
        newPortletNode.insertBefore( newElement, newPortletNode.getFirstChild() );

        providerElement.appendChild( newPortletNode );

        LogManager
          .debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Portlet is appended to the provider ",
                                                   newPortletNode.toString() ) );
      }
      catch ( PortletException pe )
      {
        LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Failed to assign portlet id : ",
                                                           "PortletException: might be for editing the portlet ",
                                                           pe.toString() ) );

        // getOldPortletNodeByID matches the new id against the first id of each existing portlet,
        // ignoring case.
        Node oldNode = getOldPortletNodeByID( providerElement, newPortletNode );
        if ( oldNode != null )
        {
          // replaceChild keeps the replaced portlet's position among the root's children.
          providerElement.replaceChild( newPortletNode, oldNode );
        }
        else
        {
          LogManager.debug( BuilderUtils.concatenateStrings( "NOTE:In new portlet, Id existing, but ",
                                                             "no portlet available with the same id ",
                                                             "in the provider.xml, still appending it." ) );
          providerElement.appendChild( newPortletNode );
        }
      }

      // The lock is taken only for the write, after load has already released it.
      mFileMonitor.acquireLock( providerPath );

      // write out the updated provider document
      PrintWriter writer = getPrintWriter( providerPath, "UTF-8" );
      xmlDoc.print( writer );
      writer.flush();
      writer.close();

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Provider update complete : ",
                                                         providerName ) );
    }
    catch ( IOException ioe )
    {
      Object args [] = {providerPath};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2019",
                                     args );
    }
    catch ( FileParseException fpe )
    {
      throw new DeploymentException( fpe );
    }
    finally
    {
      mFileMonitor.releaseLock( providerPath );
    }
  }

  /**
   * Removes the first portlet whose name matches portletName, ignoring case, and rewrites
   * provider.xml. When no portlet matches, a DeploymentException is thrown that carries the
   * portlet and provider names.
   */
  public void deletePortlet( RequestContext rc, String providerName, String portletName )
    throws DeploymentException, PortletNotFoundException, ProviderNotFoundException
  {
    // get the provider to update
    ProviderStore providerStore = BuilderFactory.getProviderStore();
    ProviderMap providerMap = providerStore.getProviderMap( providerName );
    String providerPath = getProviderPath( rc, providerName, providerMap );

    try
    {
      // get provider's current XML node
      XMLDocument xmlDoc = ( XMLDocument ) load( rc, providerName );
      Element providerElement = xmlDoc.getDocumentElement();

      // The DOM is only changed after a match is found, so an unknown portlet name leaves both the
      // file and the cached document unchanged.
      Node oldNode = getOldPortletNodeByName( providerElement, portletName );
      if ( oldNode == null )
      {
        Object args [] = {portletName, providerName};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "1013",
                                       args );
      }

      // delete the portlet
      providerElement.removeChild( oldNode );

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Portlet is removed from  the provider",
                                                         portletName ) );

      // The lock is acquired after load returns, because load takes and releases the same path
      // lock.
      mFileMonitor.acquireLock( providerPath );

      PrintWriter writer = getPrintWriter( providerPath, "UTF-8" );
      xmlDoc.print( writer );
      writer.flush();
      writer.close();

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: Provider update complete : ",
                                                         providerName ) );
    }
    catch ( IOException ioe )
    {
      Object args [] = {providerPath};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2019",
                                     args );
    }
    catch ( FileParseException fpe )
    {
      throw new DeploymentException( fpe );
    }
    finally
    {
      mFileMonitor.releaseLock( providerPath );
    }
  }

  /**
   * Returns the parsed provider.xml and caches it by path. A cached document is reused while the
   * file time is not after the stored time. Example: stored 1000 and file 1000 reuse the cache; a
   * file time of 2000 reparses the file. Callers get the shared cached instance, not a copy.
   */
  public Document load( RequestContext rc, String providerName )
    throws FileParseException, ProviderNotFoundException
  {
    ProviderStore providerStore = BuilderFactory.getProviderStore();
    ProviderMap providerMap = providerStore.getProviderMap( providerName );
    String providerPath = getProviderPath( rc, providerName, providerMap );
    Document cachedDocument = null;

    try
    {
      // The cache lookup and time check run before the lock is taken.
      ProviderNodeCache cachedNode = ( ProviderNodeCache ) mProviderNodeCache.get( providerPath );
      if ( ( cachedNode != null ) )
      {
        if ( !cachedNode.isModified( new File( providerPath ).lastModified() ) )
        {
          cachedDocument = cachedNode.getProviderNode();
          return cachedDocument;
        }
      }

      mFileMonitor.acquireLock( providerPath );

      // The file is parsed as UTF-8, the same encoding that every writer in this class uses for
      // provider.xml.
      cachedDocument = BuilderUtils.getXmlDocument( providerPath, "UTF-8" );

      // The time is read after parsing and stored with the document. The next load compares the
      // file against this time.
      long lastModified = new File( providerPath ).lastModified();

      cachedNode = new ProviderNodeCache( cachedDocument, lastModified );

      // The new entry replaces any older one for the same path.
      mProviderNodeCache.put( providerPath, cachedNode );
    }
    finally
    {
      mFileMonitor.releaseLock( providerPath );
    }

    return cachedDocument;
  }

  /**
   * Writes providerDefinition, followed by a line separator, to providers/<name>/provider.xml
   * under the repository path, and returns the file's canonical path. If the providers directory
   * is missing or is not a directory, it throws with the repository path as the argument.
   */
  private String createProviderFile( RequestContext rc, String providerName, String providerDefinition )
    throws DeploymentException
  {
    String warFilePath = rc.getRepositoryPath();
    String eol = System.getProperty( "line.separator" );
    SimpleStringBuffer message = new SimpleStringBuffer( 200 );
    message.append( "DefaultProviderDeployer.createProviderFile - " )
      .append( "ProviderName: " ).append( providerName ).append( eol )
      .append( "Root Directory: " ).append( warFilePath );

    LogManager.debug( message.toString() );

    File rootDir = new File( warFilePath, "providers" );
    if ( rootDir.exists() && rootDir.isDirectory() )
    {
      File providerXmlDir = new File( rootDir, providerName );
      File providerXml = new File( providerXmlDir, "provider.xml" );
      // The check is repeated here against the final file, independent of the check deploy made on
      // its own path string.
      if ( !isWithinDirectory( rootDir, providerXml ) )
      {
        Object args [] = {providerXml.toString()};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }

      if ( !providerXmlDir.exists() )
      {
        // The result of mkdirs is not read. If the directory cannot be created, opening the file
        // fails with an IOException, which becomes a DeploymentException below.
        providerXmlDir.mkdirs();
      }

      PrintWriter writer = null;
      String canonicalPath = null;
      try
      {
        // The canonical path resolves .. segments and links before the file is opened.
        canonicalPath = providerXml.getCanonicalPath();
        writer = getPrintWriter( canonicalPath, "UTF-8" );
        writer.println( providerDefinition );
        writer.flush();
        writer.close();
      }
      catch ( IOException ioe )
      {
        Object args [] = {providerXml.toString()};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }

      return canonicalPath;
    }
    else
    {
      Object args [] = {warFilePath};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2018",
                                     args );
    }
  }

  /**
   * Writes deployment/<name>.properties with fixed service, loader, debug and autoReload settings
   * plus the definition path. It returns true on success and throws DeploymentException on every
   * failure, including a missing deployment directory.
   */
  private boolean createPropertiesFile( RequestContext rc, String providerName )
    throws DeploymentException
  {
    String warFilePath = rc.getRepositoryPath();
    SimpleStringBuffer configProperties = new SimpleStringBuffer( 200 );
    String eol = System.getProperty( "line.separator" );

    // The properties point the loader at providers/<name>/provider.xml, matching the file written
    // by createProviderFile; the name is escaped as java.util.Properties writes a value.
    configProperties.append( "serviceClass=oracle.webdb.provider.v2.adapter.soapV1.ProviderAdapter" ).append( eol );
    configProperties.append( "loaderClass=oracle.portal.provider.v2.http.DefaultProviderLoader" ).append( eol );
    configProperties.append( "debugLevel=" ).append( "1" ).append( eol );
    // Example: the name a:b is written as definition=providers/a\:b/provider.xml, which Properties
    // reads back as providers/a:b/provider.xml.
    configProperties.append( "definition=providers/" ).append( escapePropertyValue( providerName ) ).append( "/provider.xml" ).append( eol );

    // for dynamically adding a provider, set autoReload to true
    configProperties.append( "autoReload=true" ).append( eol );

    SimpleStringBuffer message = new SimpleStringBuffer( 200 );
    message.append( "Deployer:creating .properties file" )
      .append( "Provider: " ).append( providerName ).append( eol )
      .append( "Root Directory : " ).append( warFilePath ).append( eol )
      .append( "Properties File Content:" ).append( eol )
      .append( configProperties.toString() );

    LogManager.debug( message.toString() );

    // Unlike providers/<name>, the deployment directory is not created here and must already
    // exist.
    File rootDir = new File( warFilePath, "deployment" );
    if ( rootDir.exists() && rootDir.isDirectory() )
    {
      File propertiesPath = new File( rootDir, providerName + ".properties" );
      if ( !isWithinDirectory( rootDir, propertiesPath ) )
      {
        Object args [] = {propertiesPath.toString()};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }

      try
      {
        // need to output to LATIN1
        PrintWriter writer = getPrintWriter( propertiesPath.getCanonicalPath(), "ISO8859_1" );
        writer.println( configProperties.toString() );
        writer.flush();
        writer.close();
        return true;
      }
      catch ( IOException ioe )
      {
        Object args [] = {propertiesPath.toString()};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2019",
                                       args );
      }
    }
    else
    {
      Object args [] = {warFilePath};
      throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                     "2017",
                                     args );
    }
  }

  /**
   * Escapes a .properties value as java.util.Properties writes it: line breaks and other characters
   * outside printable ASCII as unicode escapes, and the backslash and separators with a backslash, so the
   * value reads back unchanged.
   */
  private static String escapePropertyValue( String value )
  {
    SimpleStringBuffer sb = new SimpleStringBuffer( value.length() * 2 );
    for ( int i = 0; i < value.length(); i++ )
    {
      char c = value.charAt( i );
      // Control characters and everything above the tilde are written as unicode escapes.
      if ( c < 0x20 || c > 0x7e )
      {
        sb.append( "\\u" ).append( Integer.toHexString( c | 0x10000 ).substring( 1 ).toUpperCase() );
      }
      else
      {
        // Without the backslash, these characters would be read as escapes, key separators or
        // comment markers.
        if ( c == '\\' || c == '=' || c == ':' || c == '#' || c == '!' )
        {
          sb.append( '\\' );
        }
        sb.append( c );
      }
    }
    return sb.toString();
  }

  /**
   * Writes the entire store as UTF-8 over providerstore.xml. Callers hold the store path lock
   * while it runs, and an IOException is passed to them to convert.
   */
  private void saveProviderStore( ProviderStore providerStore, String providerStorePath )
    throws IOException
  {
    SimpleStringBuffer message = new SimpleStringBuffer( 100 );
    message.append( "Deployer:Writing the providerstore.xml" )
      .append( "ProviderStorePath: " ).append( providerStorePath );

    LogManager.debug( message.toString() );

    PrintWriter writer = getPrintWriter( providerStorePath, "UTF-8" );
    providerStore.write( writer );
    writer.flush();
    writer.close();
  }

  /**
   * Builds the path with the platform separator and without canonicalizing; deploy checks
   * containment separately.
   */
  private String createProviderPath( RequestContext rc, String providerName )
  {
    SimpleStringBuffer sb = new SimpleStringBuffer();
    if ( providerName != null )
    {
      sb.append( rc.getRepositoryPath() ).append( File.separatorChar )
        .append( "providers" ).append( File.separatorChar )
        .append( providerName ).append( File.separatorChar )
        .append( "provider.xml" );
    }
    return sb.toString();
  }

  private String createPropertiesPath( RequestContext rc, String providerName )
  {
    SimpleStringBuffer sb = new SimpleStringBuffer();
    if ( providerName != null )
    {
      sb.append( rc.getRepositoryPath() ).append( File.separatorChar )
        .append( "deployment" ).append( File.separatorChar )
        .append( providerName ).append( ".properties" );
    }
    return sb.toString();
  }

  /**
   * Resolves provider.xml from the name cache first. Otherwise it loads the properties file found
   * under the map's war dir, joins its definition value to the war dir, normalizes separators and
   * caches the result. Example: war dir /r and definition providers/sales/provider.xml give
   * /r/providers/sales/provider.xml.
   */
  private String getProviderPath( RequestContext rc, String providerName, ProviderMap pm )
    throws DeploymentException
  {

    Object objProviderSource = mProviderXmlFilePaths.get( providerName );
    if ( objProviderSource != null )
    {
      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: provider path is picked ",
                                                         "from the cache : ",
                                                         objProviderSource.toString() ) );

      return ( String ) objProviderSource;
    }

    // pm must be non-null here, because the properties path is built from its war dir.
    String propertiesPath = getPropertiesPath( rc, providerName, pm );

    LogManager
      .debug( BuilderUtils.concatenateStrings( "ProviderDeployer: properties file location ", propertiesPath ) );

    File propertiesFile = new File( propertiesPath );

    if ( propertiesFile.exists() )
    {

      Properties p = new Properties();
      InputStream inputStream = null;

      try
      {
        inputStream = new FileInputStream( propertiesFile );
        p.load( inputStream );
        inputStream.close();
      }
      catch ( FileNotFoundException fnfe )
      {
        Object args [] = {providerName};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2014",
                                       args );
      }
      catch ( IOException ioe )
      {
        Object args [] = {providerName};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2015",
                                       args );
      }

      String relativePath = p.getProperty( "definition" );

      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: loaded the ", providerName,
                                                         ".properties file ",
                                                         "relativePath: ", relativePath ) );

      // A properties file without a definition entry cannot locate provider.xml, so it is rejected
      // instead of producing a path ending in null.
      if ( relativePath == null )
      {
        Object args [] = {providerName};
        throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                       "2016",
                                       args );
      }

      String absolutePath = BuilderUtils.concatenateStrings( pm.getWarDir(),
                                                             File.separator,
                                                             relativePath );

      LogManager.debug( BuilderUtils.concatenateStrings( "AbsolutePath to properties file ",
                                                         absolutePath ) );
      // The normalized string serves as the lock key and the document cache key, so every caller
      // must use the same spelling.
      absolutePath = BuilderUtils.changeFileSeparator( absolutePath );

      mProviderXmlFilePaths.put( providerName, absolutePath );
      return absolutePath;
    }

    Object args [] = {providerName};
    throw new DeploymentException( BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                   "2014",
                                   args );

  }

  /**
   * The path is built from the map's war dir instead of the request, so a provider is found where
   * it was deployed.
   */
  private String getPropertiesPath( RequestContext rc, String providerName, ProviderMap pm )
  {
    SimpleStringBuffer propertiesPath = new SimpleStringBuffer();
    propertiesPath.append( pm.getWarDir() ).append( File.separatorChar ).append( "deployment" )
      .append( File.separatorChar ).append( providerName ).append( ".properties" );
    return BuilderUtils.changeFileSeparator( propertiesPath.toString() );
  }

  /**
   * The config path comes from the request, so every provider shares this single store file.
   */
  private String getProviderStorePath( RequestContext rc )
  {
    SimpleStringBuffer sb = new SimpleStringBuffer();

    sb.append( rc.getConfigPath() ).append( File.separatorChar )
      .append( "providerstore.xml" );

    return BuilderUtils.changeFileSeparator( sb.toString() );
  }

  /**
   * The returned root element still belongs to its own parsed document, which is why callers adopt
   * it before inserting it.
   */
  private Node createNode( String xml )
    throws FileParseException
  {
    return createDocument( xml ).getDocumentElement();
  }

  private Document createDocument( String xml )
    throws FileParseException
  {
    return BuilderUtils.getXmlDocument( new StringReader( xml ) );
  }

  /**
   * Throws PortletException when the new node already has an id element at any depth. Otherwise it
   * returns one more than the largest numeric id among the existing portlets, reading only the
   * first id of each. Non-numeric ids are logged and skipped. Example: ids 3, x and 7 give 8, and
   * a provider with no portlets gives 1.
   */
  private long getUniquePortletId( Element providerElement, Node newPortletNode )
    throws PortletException
  {
    Element node = ( Element ) newPortletNode;
    NodeList pidList = node.getElementsByTagName( ID );

    if ( pidList != null && pidList.getLength() > 0 )
    {
      throw new PortletException( "Portlet Id already exists" );
    }

    // maxPID starts at 0, so when every existing id is zero or negative the result is 1.
    long maxPID = 0;
    NodeList portlets = providerElement.getElementsByTagName( PORTLET );
    if ( portlets != null && portlets.getLength() > 0 )
    {
      int l = portlets.getLength();
      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: No. of Portlets in the provider : ",
                                                         String.valueOf( l ) ) );
      for ( int i = 0; i < l; i++ )
      {
        Element portlet = ( Element ) portlets.item( i );
        NodeList nodeList = portlet.getElementsByTagName( ID );

        if ( nodeList != null
          && nodeList.getLength() > 0 )
        {
          Node idNode = nodeList.item( 0 );
          LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: ID Node : ",
                                                             idNode.toString() ) );

          // find out the max value for creating a unique id
          String currentPIDStr = BuilderUtils.getNodeValue( idNode );
          long currentPIDVal = 0;
          try
          {
            // convert the str to long
            currentPIDVal = Long.parseLong( currentPIDStr );

            // check max
            maxPID = Math.max( maxPID, currentPIDVal );
            SimpleStringBuffer message = new SimpleStringBuffer();
            message.append( "ProviderDeployer: getUniquePortletId: " )
              .append( "Max Value so far: " ).append( maxPID );

            LogManager.debug( message.toString() );
          }
          catch ( NumberFormatException nfe )
          {
            String errMsg = "ProviderDeployer: Failed to check max portletId ";
            LogManager.warning( errMsg, nfe );
          }
        }
      }
    }
    // one above the highest existing id is not in use yet
    return maxPID + 1;
  }

  // returns old node if portlet Id exists and matching portlet
  // does exist in the provider.xml otherwise returns null
  private Node getOldPortletNodeByID( Element providerElement, Node newPortletNode )
  {
    // retrieve id from portlet node being deployed
    Element newPortletElement = ( Element ) newPortletNode;
    // Callers reach this method only after getUniquePortletId found an id, so item(0) refers to an
    // existing element.
    NodeList idNodeList = newPortletElement.getElementsByTagName( ID );
    Node idNode = idNodeList.item( 0 );
    String pId = BuilderUtils.getNodeValue( idNode );

    LogManager.debug( BuilderUtils.concatenateStrings( "DefaultProviderDeployer.getOldPortetNodeById ",
                                                       "new portlet ID = ", pId ) );

    NodeList existingPortlets = providerElement.getElementsByTagName( PORTLET );
    if ( existingPortlets != null && existingPortlets.getLength() > 0 )
    {
      int l = existingPortlets.getLength();
      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: No. of Portlets in the provider : ",
                                                         String.valueOf( l ) ) );
      for ( int i = 0; i < l; i++ )
      {
        Element _portletElement = ( Element ) existingPortlets.item( i );

        // compare with the existing id
        NodeList existingIDNodeList = _portletElement.getElementsByTagName( ID );
        if ( existingIDNodeList != null && existingIDNodeList.getLength() > 0 )
        {
          Node nodeToCheck = existingIDNodeList.item( 0 );
          String existingId = BuilderUtils.getNodeValue( nodeToCheck );
          // The ids are compared as strings ignoring case, not as numbers, so 07 does not match 7.
          if ( existingId.equalsIgnoreCase( pId ) )
          {
            return _portletElement;
          }
        }
      }
    }

    return null;
  }

  // returns the existing portlet node whose name matches
  // the given name, otherwise returns null
  private Node getOldPortletNodeByName( Element providerElement, String portletName )
  {
    LogManager.debug( BuilderUtils.concatenateStrings( "DefaultProviderDeployer: getOldPortetNodebyName ",
                                                       "old portlet name = ", portletName ) );

    NodeList existingPortlets = providerElement.getElementsByTagName( PORTLET );
    if ( existingPortlets != null && existingPortlets.getLength() > 0 )
    {
      int l = existingPortlets.getLength();
      LogManager.debug( BuilderUtils.concatenateStrings( "ProviderDeployer: No. of Portlets in the provider : ",
                                                         String.valueOf( l ) ) );
      for ( int i = 0; i < l; i++ )
      {
        Element _portletElement = ( Element ) existingPortlets.item( i );

        // compare with the existing name
        NodeList existingNameNodeList = _portletElement.getElementsByTagName( NAME );
        if ( existingNameNodeList != null && existingNameNodeList.getLength() > 0 )
        {
          Node nodeToCheck = existingNameNodeList.item( 0 );
          String existingName = BuilderUtils.getNodeValue( nodeToCheck );
          if ( existingName.equalsIgnoreCase( portletName ) )
          {
            return _portletElement;
          }
        }
      }
    }

    return null;
  }

  /**
   * Compares canonical paths, with a trailing separator added to the directory. Example:
   * /r/providers2/x is not inside /r/providers because the prefix tested is /r/providers/. If
   * either path cannot be resolved, the IOException makes the result false, so the path is
   * refused.
   */
  private boolean isWithinDirectory( File directory, File file )
  {
    try
    {
      String dirPath = directory.getCanonicalPath();
      if ( !dirPath.endsWith( File.separator ) )
      {
        dirPath = dirPath + File.separator;
      }
      return file.getCanonicalPath().startsWith( dirPath );
    }
    catch ( IOException ioe )
    {
      return false;
    }
  }

  private PrintWriter getPrintWriter( String pathname, String enc )
    throws IOException
  {
    // FileOutputStream creates the file or truncates an existing one. An unknown encoding name
    // throws UnsupportedEncodingException, which is an IOException and is handled like any other
    // write failure.
    FileOutputStream fileStream = new FileOutputStream( pathname );
    OutputStreamWriter encodingStream = new OutputStreamWriter( fileStream, enc );
    BufferedWriter bufferedStream = new BufferedWriter( encodingStream );
    return new PrintWriter( bufferedStream );
  }

  /**
   * Pairs a parsed provider document with the file modification time recorded when it was read.
   */
  private class ProviderNodeCache
  {
    private long mLastModified = 0;
    private Document mProviderNode = null;

    public ProviderNodeCache( Document providerNode, long lastModified )
    {
      mProviderNode = providerNode;
      mLastModified = lastModified;
    }

    public long getLastModified()
    {
      return mLastModified;
    }

    public Document getProviderNode()
    {
      return mProviderNode;
    }

    /**
     * Returns true only when the new time is strictly later. An equal or earlier time, such as 0
     * for a file that no longer exists, keeps the cached document.
     */
    public boolean isModified( long newLastModified )
    {
      Date newDate = new Date( newLastModified );
      Date thisDate = new Date( mLastModified );
      if ( newDate.after( thisDate ) )
      {
        return true;
      }
      return false;
    }
  }
}
