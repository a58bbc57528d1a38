package oracle.webdb.providerui.service;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.ProviderAlreadyExistsException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderNodeHandler;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Document;

/**
 * <p>This class is the in memory store of all providers deployed in the system.
 * It provides the following functionality:</p>
 * <ol>
 * <li>Add a new ProviderMap to the Store</li>
 * <li>Remove an existing ProviderMap from the Store</li>
 * <li>Check if the given ProviderMap exists in the Store</li>
 * <li>Get the names of all the ProviderMaps in the Store</li>
 * <li>Get all the ProviderMaps in the Store</li>
 * <li>Get an ProviderMap from the Store</li>
 * </ol>
 */
public class ProviderStore
{

  // The store of ProviderMaps: key= ProviderName (in lowerCase), value= ProviderMap
  private final Map mProviders = new HashMap();

  /**
   * Static and shared by every ProviderStore. Each constructor call puts the same entries into it
   * again, which is harmless because the values are identical.
   */
  private static final Map sElementClassMap = new HashMap();

  // Maps the XML element names to the classes they are read into

  public ProviderStore()
  {
    // providerStore, providerMap, displayName
	  
    String RPKG = "oracle.webdb.providerui.service.";
    String SPKG = "oracle.portal.providerGroup.v1.";

    // These entries tell the node handler which class to create for each XML element while reading
    // the store file. The element names must match the tags that write() produces.
    sElementClassMap.put("providerStore", RPKG + "ProviderStore");
    sElementClassMap.put("providerMap", RPKG + "ProviderMap");
    sElementClassMap.put("displayName", SPKG + "DefaultTranslation");
    sElementClassMap.put("timeoutMessage", SPKG + "DefaultTranslation");
    sElementClassMap.put("externalApplication", SPKG + "DefaultExternalApplicationMetadata");
    sElementClassMap.put("extraField", SPKG + "DefaultFieldNameValue");
  }

  /**
   * Clears the store and loads it from the given file.
   * @param fileName  the name of the globalProviderStore file
   * @exception InitializationException
   */
  public synchronized void initialize(String fileName) throws InitializationException
  {
    try
    {
      if (fileName == null)
      {
        throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, "2036");
      }

      // The store is cleared before parsing, so if the file fails to load, the store is left
      // empty.
      mProviders.clear();

      Document document = BuilderUtils.getXmlDocument(fileName,"UTF-8");
      BuilderNodeHandler handler = new BuilderNodeHandler();
      handler.setElementClassMap(sElementClassMap);
      // The handler fills this store with the parsed maps, presumably through addProviderMap. A
      // duplicate name in the file would then cause a failure.
      handler.processNode(document.getDocumentElement(), this);

    } catch (NodeHandlerException nhe)
    {
      throw new InitializationException(
        BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
        "2022",
        new Object[] { fileName, nhe.getMessage()});
    } catch (FileParseException fpe)
    {
      throw new InitializationException(fpe);
    }
  }

  public synchronized boolean containsProvider(String providerName)
  {
    // Keys are lower-cased, so callers must pass a name that is already lower case to get a match.
    return (mProviders.containsKey(providerName));
  }

  /**
   * This should be called when a new provider is created and deployed
   * @param obj    an object of type ProviderMap which is the providerMap ENTRY to be added to the global provider store
   */
  public synchronized void addProviderMap(Object obj) throws ProviderAlreadyExistsException
  {
    // Any object that is not a ProviderMap is silently ignored.
    if (obj instanceof ProviderMap)
    {
      ProviderMap pMap = (ProviderMap) obj;
      // Names that differ only in case collide. For example, "Foo" is rejected with error 2000
      // when "foo" already exists.
      String mapName = pMap.getName().toLowerCase();
      if (containsProvider(mapName))
      {
        throw new ProviderAlreadyExistsException(
          BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
          "2000",
          new Object[] { mapName});
      }
      mProviders.put(mapName, pMap);
    }
  }

  /**
   * This should be called when an existing provider is deleted
   * @param providerName name of the provider which has to be removed from the global provider store
   * @exception ProviderNotFoundException
   */
  public synchronized ProviderMap removeProviderMap(String providerName) throws ProviderNotFoundException
  {
    String mapName = providerName.toLowerCase();
    // Throws ProviderNotFoundException before anything is removed, so an unknown name leaves the
    // store unchanged.
    ProviderMap pMap = getProviderMap(mapName);
    mProviders.remove(mapName);
    return pMap;
  }

  /**
   * @param providerName  name of the provider for which providerMap object is wanted
   * @return ProviderMap   object of the providerMap associated with the given provider
   * @exception ProviderNotFoundException if there is no matching providerMap
   */
  public synchronized ProviderMap getProviderMap(String providerName) throws ProviderNotFoundException
  {
    String mapName = providerName.toLowerCase();
    Object obj = mProviders.get(mapName);

    if (obj != null)
      return (ProviderMap) obj;

    throw new ProviderNotFoundException(
      BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
      "1011",
      new Object[] { mapName});
  }

  public synchronized ProviderMap[] getProviderMaps()
  {
    ProviderMap[] provMaps = new ProviderMap[mProviders.size()];
    mProviders.values().toArray(provMaps);

    return provMaps;
  }

  public synchronized String[] getProviderNames()
  {
    // getName() returns the original case, so these names can differ from the lower-cased map
    // keys.
    ProviderMetadata[] provMetaArray = new ProviderMetadata[mProviders.size()];
    mProviders.values().toArray(provMetaArray);
    int provSize = provMetaArray.length;
    String[] provNameArray = new String[provSize];

    for (int ii = 0; ii < provSize; ii++)
    {
      provNameArray[ii] = provMetaArray[ii].getName();
    }
    return provNameArray;
  }

  public synchronized void write(PrintWriter writer)
  {
    writer.println("<providerStore>");
    ProviderMap[] pMaps = getProviderMaps();
    if (pMaps != null)
    {
      int length = pMaps.length;
      for (int i = 0; i < length; i++)
      {
        pMaps[i].write(writer);
      }
    }
    writer.println("</providerStore>");
    writer.flush();
  }

 /**
   * Adds default provider maps for the providers deployed
   * in the wars under the EAR directory.
   *
   */

 public synchronized void refreshDeployedProviders(RequestContext context) {
     LogManager.debug("ProviderStore.refreshDeployedProviders() invoked");
      //Get the name of the EAR dir
      String earDirname = context.getEARPath();
      File earDir = new File(earDirname);

      //See if there is such a thing
      if (earDir.exists() && earDir.isDirectory()) {
        // listFiles() returns null on an I/O error, and the loop below would then throw a
        // NullPointerException.
        File[] warDirs = earDir.listFiles();


        //Go through all the docs under it
        LogManager.debug (BuilderUtils.concatenateStrings("Searching for providers under ear dir ", earDir.getAbsolutePath()));

        for (int ii=0; ii< warDirs.length; ii++) {

            //For each of these wars, get its WEB-INF/deployment directory
            LogManager.debug (BuilderUtils.concatenateStrings("Verifying war path for deployment files= ", warDirs[ii].getAbsolutePath()));

            StringBuffer sbTemp = new StringBuffer();

            // The path is built as "<war>/WEB-INF", which becomes the map's war dir, and
            // "<war>/WEB-INF/deployment" is then scanned.
            sbTemp.append(warDirs[ii].getAbsolutePath());
            sbTemp.append(File.separator);

            sbTemp.append("WEB-INF");
            String warPath = sbTemp.toString();

            sbTemp.append(File.separator);
            sbTemp.append("deployment");

            File warFile = new File(sbTemp.toString());

            if (warFile.exists() && warFile.isDirectory()) {
              //This path contains some files, that might be deployment files.
              LogManager.debug (" This war path contains deployment  files.");
              //add new providers
              addNewProviders(context, warFile.listFiles(), warPath, warDirs[ii].getName());
            }
            else {
              LogManager.debug (" This war path doesn't contain any deployment files.");
            }
          }
        }
          else {
            LogManager.debug (BuilderUtils.concatenateStrings("This is not a valid  ear path = ", earDirname));
          }
     LogManager.debug("ProviderStore.refreshDeployedProviders() finished");
      }

        /**
         * Removes the entries in the MemStore for which deployment
         * files are no longer available.
         *
         */
 private void removeObseleteProviders(File[] fList) {
	// Names here are in their original case, but the map is keyed in lower case, so the remove
	// call only works for names that are already lower case.
	String providerNames[] = getProviderNames();
	for(int ii=0; ii<providerNames.length; ii++) {
	  boolean bFound = false;
	  for (int index=0; index< fList.length; index++) {
	    if(!fList[index].isDirectory()) {
	      //check name
	      String name=fList[index].getName();
	      if(name.toLowerCase().endsWith(".properties")) {
		// The provider name is the part before the first dot. For example, "a.b.properties" gives
		// "a".
		String provName =   name.substring(0,name.indexOf("."));
		if(providerNames[ii].equals(provName)) {
		  bFound = true;
		  break;
		}
	      }
	    }
	  }
	  if(!bFound) {
	    mProviders.remove(providerNames[ii]);
	  }

	}
 }
        /**
         * This method is called from refreshDeployedProviders
         * Let us see if there are any new deployed providers. Then get
         * their providerMaps and store them into MemStore.
         *
         */

 private void  addNewProviders(RequestContext context, File[] fList, String warPath, String warName) {
    String name, provName;
    for(int ii=0; ii<fList.length; ii++) {
      if(!fList[ii].isDirectory()) {
	SimpleStringBuffer sStrBuffer = new SimpleStringBuffer(100);
	sStrBuffer.append("ProviderStore: refreshDeployedProviders : ").
  		  append(" Check if provider \"").append(fList[ii].getName()).append(" exists ");
	LogManager.debug (sStrBuffer.toString());
        
        name = fList[ii].getName();
        if(name == null) {
          continue;
        }

	if(name.toLowerCase().endsWith(".properties")) {
	    // The name is cut at the first dot. For example, "myProv.properties" gives "myProv".
	    provName =   name.substring(0,name.indexOf("."));
           
	    if(provName != null ) {
              // This check is case-sensitive against lower-cased keys. A mixed-case name therefore
              // falls through to addProviderMap, where the duplicate exception is caught and
              // logged.
              if(!mProviders.containsKey(provName)) {
                //add providerMap
                ProviderMap pMap =
                  ProviderMap.createDefaultProviderMap(
                  context,
                  provName,
                  warPath,
                  warName);
                  try {
                    addProviderMap(pMap);
                }catch(ProviderAlreadyExistsException pae) {
                    LogManager.warning(
                    BuilderUtils.concatenateStrings("ProviderStore.refreshDeployedProviders : "
                    , pae.toString()));
                }
              }
         }
       }
      }
     }
  }


  public String toString()
  {
    return BuilderUtils.concatenateStrings("ProviderStore: number of providers: " , String.valueOf(mProviders.size()));
  }
}
