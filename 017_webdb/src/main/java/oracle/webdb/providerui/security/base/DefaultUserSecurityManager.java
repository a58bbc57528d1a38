/*
 * Keeps each user's privilege on owned objects, grouped by object type, in a shared in-memory tree
 * that mirrors an XML file. initialize parses the file through a BuilderNodeHandler configured
 * with an element-to-class map, and addObjectType collects object types only while that parse is
 * under way. Each public operation validates its arguments, waits for exclusive use of the tree,
 * and calls requiresRefresh to reload the file if it changed on disk. It then reads or edits the
 * tree, and every edit that succeeds rewrites the whole file from toString. The tree and the file
 * path are static, while the flags that order the calls belong to each instance.
 */
package oracle.webdb.providerui.security.base;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.SecurityException;
import oracle.webdb.providerui.builder.BuilderNodeHandler;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.security.UserSecurityManager;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Document;

/**
 * The java class DefaultUserSecurityManager is the default implementation of
 * oracle.webdb.providerui.security.UserSecurityManager. It uses the
 * provideruiacls.xml file to store user's privilege information and reloads
 * the file when it has been modified.
 */
public class DefaultUserSecurityManager implements UserSecurityManager
{
  /**
   * Static, so every instance shares it. It holds the ObjectTypeSecurityMetadata entries in the
   * order they were added, and the lookups, edits and toString all walk it.
   */
  private static final List mObjectTypeSecurityMetadataList = new ArrayList();
  /**
   * Maps XML element names to the classes the node handler builds for them. Each new instance
   * writes the same four pairs again, so refilling leaves the map unchanged.
   */
  private static final Map sElementClassMap = new HashMap();

  /**
   * Set by initialize and read again by requiresRefresh and updateXMLFile. While it is null,
   * requiresRefresh returns at once.
   */
  private static String mProvideruiaclsFile = null;

  // This keeps track of the mLastredDate when we retrieve the ProviderUIACL. 

  private static long mLastRead = 1;
  /**
   * Part of the wait-and-notify scheme on this instance's monitor. A caller blocks while mReaders
   * is nonzero or mWriting is set, then sets mWriting until it finishes. These fields are per
   * instance while the list they guard is static, so they only order calls made through the same
   * instance.
   */
  private int mReaders = 0;
  /**
   * Counts callers blocked in one of the wait loops. It is raised before waiting and lowered once
   * the caller gets through.
   */
  private int mWaitingWriters = 0;
  private boolean mWriting = false;

  /**
   * Gate for addObjectType, which accepts entries only while this is false. initialize lowers it
   * for the parse and raises it again after a complete one.
   */
  private static boolean mInitialized = true;

  /**
   * Registers the element-to-class names in the shared map before initialize hands that map to the
   * node handler.
   */
  public DefaultUserSecurityManager()
  {
    // The root element maps to this class itself; the other three map to the objectType, object
    // and user metadata classes.
    sElementClassMap.put("providerui", "oracle.webdb.providerui.security.base."
                         + "DefaultUserSecurityManager");
    sElementClassMap.put("objectType", "oracle.webdb.providerui.security.base."
                         + "ObjectTypeSecurityMetadata");
    sElementClassMap.put("object", "oracle.webdb.providerui.security.base." + 
                         "ObjectSecurityMetadata");
    sElementClassMap.put("user", "oracle.webdb.providerui.security.base." + 
                         "UserSecurityMetadata");
  }

  /**
   * Rebuilds the shared list from the file at the given location. A null location raises 3001
   * before anything is cleared, and a NodeHandlerException raises 2022. requiresRefresh calls this
   * while its thread already holds mWriting, so a reload does not overlap another operation on the
   * same instance.
   */
  public synchronized void initialize(String provideruiaclsLocation) throws 
      InitializationException, FileParseException
  {
    LogManager.debug("DefaultUserSecurityManager.initialize invoked");
    try
    {
      // Lowered first so that addObjectType accepts entries during the parse below. It stays false
      // if the parse throws.
      mInitialized = false;
      if (provideruiaclsLocation != null)
      {
        mProvideruiaclsFile = provideruiaclsLocation;
      }
      else
      {
        String lMsg = "provideruiacls.xml location is not specified";
        throw new 
            InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, "3001");
      }
      // Cleared before parsing so a reload replaces the earlier entries instead of appending to
      // them.
      mObjectTypeSecurityMetadataList.clear(); // clear any old values.

      Document lDoc = BuilderUtils.getXmlDocument(provideruiaclsLocation, 
                                                  "UTF-8");
      BuilderNodeHandler lHandler = new BuilderNodeHandler();
      lHandler.setElementClassMap(sElementClassMap);
      // Starts at the document's root element and passes this instance, the class the map also
      // assigns to the root element name.
      lHandler.processNode(lDoc.getDocumentElement(), this);
      // Raised only after a full parse, which closes addObjectType again.
      mInitialized = true;
    }
    catch (NodeHandlerException nhe)
    {
      LogManager.severe("DefaultUserSecurityManager: Could not process " + 
                        " provideruiacls.xml", nhe);
      // The message arguments are the file path and the handler's text for the failure.
      throw new 
          InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, "2022", 
                                  new Object[]{mProvideruiaclsFile, 
                                               nhe.toString()});
    }

    LogManager.debug("DefaultUserSecurityManager.initialize finished");

  }

  /**
   * Outside a parse this throws IllegalStateException, and a value of any other type raises
   * SecurityException. Entries are appended, so a repeated type name is kept twice and
   * getObjectTypeMetadata returns the first one.
   */
  public void addObjectType(Object securityMetadata) throws SecurityException
  {
    if (mInitialized)
    {
      throw new 
          IllegalStateException("DefaultUserSecurityMetadata.addObjectType call" 
                                + " is forbidden now.");
    }
    if (securityMetadata instanceof ObjectTypeSecurityMetadata)
    {
      ObjectTypeSecurityMetadata otm = 
        (ObjectTypeSecurityMetadata)securityMetadata;
      mObjectTypeSecurityMetadataList.add(otm);
    }
    else
    {
      throw new 
          SecurityException("Object is not of type " + 
                            " ObjectTypeSecurityMetadata");
    }
  }


  /**
   * Returns the privilege of a user on an object. The object type,
   * object owner and object name are all required.
   *
   * @param reqContext the request context.
   * @param objectType is string representation of object type.
   * @param objectOwner string representation of object Owner.
   * @param objectName is string name of the object.
   * @param userName is the name of the user.
   *
   */

  public int getPrivilege(RequestContext reqContext, String objectType, 
                          String objectOwner, String objectName, 
                          String userName) throws SecurityException
  {
    LogManager.debug("DefaultUserSecurityManager.getPrivilege invoked");
    LogManager.debug(BuilderUtils.concatenateStrings(" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, " objectName=", 
                            objectName, " UserName= ", userName));
    // The user name is checked before the object fields, so a call with every argument null fails
    // with 3006 rather than 3007. A blank name such as "  " counts as missing.
    if (userName == null || userName.trim().equals(""))
    {
      throw new SecurityException("3006");
    }
    checkRequiredParameters(objectType, objectOwner, objectName);
    // The result is -1 when the type, the object or the user has no entry.
    int lPriv = getUserPrivilege(objectType, objectOwner, objectName, userName);
    LogManager.debug(BuilderUtils.concatenateStrings("ReturnedPriv = ", 
                            String.valueOf(lPriv)));
    LogManager.debug("DefaultUserSecurityManager.getPrivilege finished");
    return lPriv;
  }


  public void addUserPrivilege(RequestContext reqContext, String objectType, 
                               String objectOwner, String objectName, 
                               String userName,
                               int privilege) throws SecurityException
  {
    LogManager.debug("DefaultUserSecurityManager.addUserPrivilege invoked");
    LogManager.debug(BuilderUtils.concatenateStrings(new String[]{" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, " objectName=", 
                            objectName, " UserName= ", userName, 
                            " privilege = ", String.valueOf(privilege)}));
    if (userName == null || userName.trim().equals(""))
    {
      throw new SecurityException("3006");
    }
    checkRequiredParameters(objectType, objectOwner, objectName);
    // The claim taken here is released in the finally block below, which runs even when the body
    // throws.
    synchronized (this)
    {
      // check if any thread is reading the objectType list. if so, wait
      // otherwise set the mWriting flag to true so that all incoming
      // readers and writers will have to wait.
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    try
    {
      // Reloads the file first if it changed on disk, so the edit applies to the current contents.
      // A SecurityException from the reload propagates and skips the edit.
      requiresRefresh();
      LogManager.debug("before Tree Access");
      ObjectTypeSecurityMetadata objTypeSecMeta = 
        getObjectTypeMetadata(objectType);
      // Types are never created by these edits; only type names read from the file, matched
      // case-sensitively, can receive entries. Any other name gives 3003.
      if (objTypeSecMeta == null)
      {
        throw new SecurityException("3003", new Object[]{objectType});
      }

      // note that we are creating the object if it is not there.
      ObjectSecurityMetadata objSecMeta = 
        objTypeSecMeta.addObject(objectOwner, objectName);


      // Users are matched case-insensitively. For example, with an existing entry "admin", a call
      // with "ADMIN" only replaces the privilege and keeps the stored spelling.
      objSecMeta.addUser(userName, privilege);

      LogManager.debug("after Tree Access");

      // The change is already in the tree at this point, so if the write fails the tree keeps the
      // change while the caller receives 3002.
      updateXMLFile(); // UPDATE THE XML fILE
    }
    catch (IOException ioe)
    {
      LogManager.severe("DefaultUserSecurityManager.addUserPrivilege" +
                                " IO Exception",  ioe);
      // Only I/O failures are translated here; a SecurityException from the refresh or the lookups
      // passes through unchanged.
      throw new SecurityException("3002");
    }
    finally
    {
      synchronized (this)
      {
        // Releases the claim and wakes every waiting thread. Each one rechecks its loop condition,
        // so one takes the list and the rest wait again.
        mWriting = false;
        notifyAll();
      }
      LogManager.debug("DefaultUserSecurityManager.addUserPrivilege finished");
    }

  }

  /**
   * Fails with 3003, 3004 or 3005 for a missing type, object or user. The object entry remains
   * even after its last user is removed.
   */
  public void removeUserPrivilege(RequestContext reqContext, String objectType, 
                                  String objectOwner, String objectName, 
                                  String userName) throws SecurityException
  {
    LogManager.debug("DefaultUserSecurityManager.removeUserPrivilege " + 
                            " invoked");
    LogManager.debug(BuilderUtils.concatenateStrings(new String[]{" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, " objectName=", 
                            objectName, " UserName= ", userName}));
    if (userName == null || userName.trim().equals(""))
    {
      throw new SecurityException("3006");
    }
    checkRequiredParameters(objectType, objectOwner, objectName);
    synchronized (this)
    {
      // check if any thread is reading the objectType list. if so, wait
      // otherwise set the mWriting flag to true so that all incoming
      // readers and writers will have to wait.
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    try
    {
      requiresRefresh();
      LogManager.debug("before Tree Access");

      ObjectTypeSecurityMetadata objTypeSecMeta = 
        getObjectTypeMetadata(objectType);
      if (objTypeSecMeta == null)
      {
        throw new SecurityException("3003", new Object[]{objectType});
      }
      // object
      ObjectSecurityMetadata objSecMeta = 
        objTypeSecMeta.getObjectSecurityMetadata(objectName, objectOwner);
      // Object name and owner are matched exactly and case-sensitively, unlike the user name.
      if (objSecMeta == null)
      {
        throw new SecurityException("3004", 
                                    new Object[]{objectName, objectOwner, 
                                                 objectType});
      }

      // removeUserSecurityMetadata returns false when no user matches, and that becomes 3005.
      if (!objSecMeta.removeUserSecurityMetadata(userName))
      {
        throw new SecurityException("3005", 
                                    new Object[]{userName, objectName, 
                                             objectOwner, objectType});
      }
      LogManager.debug("after Tree Access");

      updateXMLFile(); // UPDATE THE XML fILE
    }
    catch (IOException ioe)
    {
      LogManager.severe("DefaultUserSecurityManager.removeUserPrivilege " + 
                                "IO Exception", ioe);
      throw new SecurityException("3002");
    }
    finally
    {
      synchronized (this)
      {
        mWriting = false;
        notifyAll();
      }
      LogManager.debug("DefaultUserSecurityManager.removeUserPrivilege " + 
                              "finished");
    }


  }

  /**
   * Creates an empty object entry under an existing type, or leaves an existing entry as it is.
   * The file is rewritten in both cases.
   */
  public void addObjectPrivilege(RequestContext reqContext, String objectType, 
                                 String objectOwner, String objectName) throws 
      SecurityException
  {
    LogManager.debug("DefaultUserSecurityManager.addObjectPrivilege " + 
                            " invoked");

    LogManager.debug(BuilderUtils.concatenateStrings(" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, 
                            " objectName=", objectName));
    checkRequiredParameters(objectType, objectOwner, objectName);
    synchronized (this)
    {
      // check if any thread is reading the objectType list. if so, wait
      // otherwise set the mWriting flag to true so that all incoming
      // readers and writers will have to wait.
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    try
    {
      // Check if file needs to be reloaded.
      requiresRefresh();

      LogManager.debug("before Tree Access");

      ObjectTypeSecurityMetadata objTypeSecMeta = 
        getObjectTypeMetadata(objectType);
      if (objTypeSecMeta == null)
      {
        throw new SecurityException("3003", new Object[]{objectType});
      }

      // note that we are creating the object if it is not there.
      objTypeSecMeta.addObject(objectOwner, objectName);


      LogManager.debug("after Tree Access");

      updateXMLFile(); // UPDATE THE XML fILE
    }
    catch (IOException ioe)
    {
      LogManager.severe("DefaultUserSecurityManager.addObjectPrivilege " + 
                                "IO Exception",  ioe);
      throw new SecurityException("3002");
    }
    finally
    {
      synchronized (this)
      {
        mWriting = false;
        notifyAll();
      }
      LogManager.debug("DefaultUserSecurityManager.addObjectPrivilege " + 
                              "finished");
    }

  }

  /**
   * Removes the object together with all of its user entries; a missing object gives 3004.
   */
  public void removeObjectPrivilege(RequestContext reqContext, 
                                    String objectType, String objectOwner, 
                                    String objectName) throws SecurityException
  {

    LogManager.debug("DefaultUserSecurityManager.removeObjectPrivilege " + 
                            " invoked");

    LogManager.debug(BuilderUtils.concatenateStrings(" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, 
                            " objectName=", objectName));


    checkRequiredParameters(objectType, objectOwner, objectName);
    synchronized (this)
    {
      // check if any thread is reading the objectType list. if so, wait
      // otherwise set the mWriting flag to true so that all incoming
      // readers and writers will have to wait.
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    try
    {
      requiresRefresh();
      LogManager.debug("before Tree Access");

      ObjectTypeSecurityMetadata objTypeSecMeta = 
        getObjectTypeMetadata(objectType);
      if (objTypeSecMeta == null)
      {
        throw new SecurityException("3003", new Object[]{objectType});
      }

      if (!objTypeSecMeta.removeObjectSecurityMetadata(objectName, objectOwner))
      {
        throw new SecurityException("3004", 
                                    new Object[]{objectName, objectOwner, 
                                                 objectType});
      }


      LogManager.debug("after Tree Access");

      updateXMLFile(); // UPDATE THE XML fILE
    }
    catch (IOException ioe)
    {
      LogManager.severe("DefaultUserSecurityManager.removeObjectPrivilege " + 
                                "IO Exception",  ioe);
      throw new SecurityException("3002");
    }
    finally
    {
      synchronized (this)
      {
        mWriting = false;
        notifyAll();
      }
      LogManager.debug("DefaultUserSecurityManager.removeObjectPrivilege " + 
                              "finished");
    }


  }

  /**
   * Moves the object entry, with all of its user entries, to a new name; an object without an
   * entry is left as it is.
   */
  public void renameObjectPrivilege(RequestContext reqContext, 
                                    String objectType, String objectOwner, 
                                    String objectName, String newName) throws SecurityException
  {
    // newName is validated in the object-name position, so a blank newName fails with 3009. A
    // rename onto a name and owner that already exist leaves two entries with the same key, and
    // lookups then find whichever comes first.
    checkRequiredParameters(objectType, objectOwner, newName);
    synchronized (this)
    {
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    try
    {
      // A missing type is handled like a missing object: nothing changes and the file is not
      // rewritten.
      requiresRefresh();
      ObjectTypeSecurityMetadata objTypeSecMeta = 
        getObjectTypeMetadata(objectType);
      ObjectSecurityMetadata objSecMeta = (objTypeSecMeta == null) ? null :
        objTypeSecMeta.getObjectSecurityMetadata(objectName, objectOwner);
      if (objSecMeta != null)
      {
        objSecMeta.setName(newName);
        updateXMLFile();
      }
    }
    catch (IOException ioe)
    {
      LogManager.severe("DefaultUserSecurityManager.renameObjectPrivilege " + 
                                "IO Exception",  ioe);
      throw new SecurityException("3002");
    }
    finally
    {
      synchronized (this)
      {
        mWriting = false;
        notifyAll();
      }
    }
  }

  /**
   * Takes the same exclusive claim the edits use, because requiresRefresh may rebuild the shared
   * list during the lookup.
   */
  private int getUserPrivilege(String objectType, String objectOwner, 
                               String objectName, String userName)
  {
    LogManager.debug("DefaultUserSecurityManager.getUserPrivilege invoked");
    LogManager.debug(BuilderUtils.concatenateStrings(" objectType=", objectType, 
                            " ObjectOwner=", objectOwner, 
                            " objectName=", objectName, " userName=", userName));

    // -1 is returned when the user has no entry for the object.
    int lPriv = -1;
            
    ObjectTypeSecurityMetadata objTypeSecMeta = null;
    ObjectSecurityMetadata objSecMeta = null;
    UserSecurityMetadata userSecMeta = null;

    // Try to wait in case we are updating the tree
    synchronized (this)
    {
      // check if any thread is reading the objectType list. if so, wait
      // otherwise set the mWriting flag to true so that all incoming
      // readers and writers will have to wait.
      mWaitingWriters++;
      while (mReaders != 0 || mWriting)
      {
        doWait();
      }
      mWaitingWriters--;
      mWriting = true;
    }
    // A failed reload is logged and swallowed, and the lookup runs against whatever the list holds
    // afterwards.
    try
    {
      requiresRefresh();
    }
    catch (SecurityException se)
    {
      LogManager.debug("DefaultUserSecurityManager.getUserPrivilege : " + 
                              "caught" + "exception when in requiresRefresh().");
    }

    LogManager.debug("before Tree Access");


    // Walks from the type to the object, by exact name and owner, and then to the user, by
    // case-insensitive name. A missing level at any step leaves lPriv at -1.
    objTypeSecMeta = getObjectTypeMetadata(objectType);
    if (objTypeSecMeta != null)
    {
      objSecMeta = 
          objTypeSecMeta.getObjectSecurityMetadata(objectName, objectOwner);
      if (objSecMeta != null)
      {
        userSecMeta = objSecMeta.getUserSecurityMetadata(userName);
        if (userSecMeta != null)
        {
          lPriv = userSecMeta.getPrivilege();
        }
      }
    }
    LogManager.debug("after Tree Access");

    // We are finished reading , so set the mWriting flag back
    // to false and wake up all waiting threads.
    synchronized (this)
    {
      // Releases the claim taken above and wakes the waiting threads.
      mWriting = false;
      notifyAll();
    }
    LogManager.debug(BuilderUtils.concatenateStrings("returnedPriv=", 
                            String.valueOf(lPriv)));
    LogManager.debug("DefaultUserSecurityManager.getUserPrivilege " + 
                            " finished");
    return lPriv;
  }

  /**
   * Linear scan for an exact, case-sensitive match that returns the first hit or null. It takes no
   * lock itself; the callers in this class call it while holding mWriting.
   */
  public ObjectTypeSecurityMetadata getObjectTypeMetadata(String name)
  {
    LogManager.debug("DefaultUserSecurityManager.getObjectTypeMetadata " + 
                            "invoked");
    for (int i = 0; i < mObjectTypeSecurityMetadataList.size(); i++)
    {
      ObjectTypeSecurityMetadata objTypeSecMeta = 
          (ObjectTypeSecurityMetadata)mObjectTypeSecurityMetadataList.get(i);
      if (objTypeSecMeta.getName().equals(name))
      {
        return objTypeSecMeta;
      }
    }
    return null;
  }

  /**
   * Serializes the whole tree in the file's format. The providerui root carries its namespace, and
   * each object type's toString goes on its own line, with objects and users indented by their own
   * classes. updateXMLFile writes exactly this string.
   */
  public String toString()
  {
    ObjectTypeSecurityMetadata objTypeSecMeta = null;
    // Uses the host platform's separator, so the written file's line endings follow the host.
    String lLineSeperator = System.getProperty("line.separator");
    SimpleStringBuffer lBuffer = new SimpleStringBuffer(1000);
    lBuffer.append("<providerui " + 
                   "xmlns=\"http://www.oracle.com/portal/providerui/1.0\"> ");
    lBuffer.append(lLineSeperator);
    for (int i = 0; i < mObjectTypeSecurityMetadataList.size(); i++)
    {
      objTypeSecMeta = 
          (ObjectTypeSecurityMetadata)mObjectTypeSecurityMetadataList.get(i);
      lBuffer.append(objTypeSecMeta.toString());
      lBuffer.append(lLineSeperator);
    }
    lBuffer.append("</providerui>");
    return lBuffer.toString();
  }

  /**
   * Checks type, owner and name in that order and throws the code of the first blank one. For
   * example, type "page", owner " " and name null give 3008.
   */
  private void checkRequiredParameters(String objectType, String objectOwner, 
                                       String objectName) throws 
      SecurityException
  {
    LogManager.debug("DefaultUserSecurityManager.checkRequiredParameters " + 
                            "invoked");
    if (objectType == null || objectType.trim().equals(""))
    {
      throw new SecurityException("3007");
    }
    else if (objectOwner == null || objectOwner.trim().equals(""))
    {
      throw new SecurityException("3008");
    }
    else if (objectName == null || objectName.trim().equals(""))
    {
      throw new SecurityException("3009");
    }
  }

  /**
   * Callers hold the monitor in their synchronized block when they get here. An interrupt is
   * logged and swallowed, and the caller's while loop waits again if its condition still holds.
   */
  private void doWait()
  {
    try
    {
      wait();
    }
    catch (InterruptedException ex)
    {
      LogManager.severe("DefaultUserSecurityManager.doWait " + 
                                " Caught" +
                                " InterruptedException: ", ex);
    }

  }

  /**
   * Truncates the file and writes toString as UTF-8, with println adding one trailing line
   * separator. An IOException from opening or writing propagates to the caller.
   */
  private void updateXMLFile() throws IOException
  {
    LogManager.debug("DefaultUserSecurityManager invoked");
    FileOutputStream fileOutputStream = 
      new FileOutputStream(mProvideruiaclsFile);
    OutputStreamWriter outputStreamWriter = 
      new OutputStreamWriter(fileOutputStream, "UTF-8");
    BufferedWriter bufWriter = new BufferedWriter(outputStreamWriter);
    PrintWriter writer = new PrintWriter(bufWriter);
    writer.println(this.toString());
    writer.flush();
    writer.close();


  }

  /**
   * Reloads when the file's modification time is later than the last recorded one.
   */
  private void requiresRefresh() throws SecurityException
  {
    // If the mProvideruiaclsFile has not been defined, then
    // initialize has not been called, so just return.
    if (mProvideruiaclsFile == null)
    {
      return;
    }
    File pFile = new File(mProvideruiaclsFile);
    // File.lastModified returns 0 for a missing file. Because mLastRead starts at 1, a missing
    // file never triggers a reload, while any existing file triggers one on the first call. A file
    // just written by updateXMLFile also gets a newer timestamp, so the next operation rereads it.
    long lastMod = pFile.lastModified();
    Date xmlModified = new Date(lastMod);
    Date lRead = new Date(mLastRead);
    if (xmlModified.after(lRead))
    {
      LogManager.debug("DefaultUserSecurityManager.requiresRefresh " + 
          "provideruiacls.xml file needs to be refreshed. ");
      // Recorded before initialize runs, so a file that fails to parse is not retried until its
      // timestamp changes again.
      mLastRead = lastMod;

      /* The mProvideruiaclsFile has been modified since we stored
       * the information from the file, so we need to refresh.
       */
      try
      {
        initialize(mProvideruiaclsFile);
      }
      catch (FileParseException fpe)
      {
        LogManager.severe("DefaultUserSecurityManager.requiresRefresh: " +
                      "FileParseException.", fpe);
        // Both failure kinds map to 2022 with only the path as argument; the cause stays in the
        // log.
        throw new SecurityException("2022", 
                                    new Object[]{mProvideruiaclsFile});
      }
      catch (InitializationException ie)
      {
        LogManager.severe("DefaultUserSecurityManager.requiresRefresh: " +
                "InitializationException.", ie);
        throw new SecurityException("2022", 
                                    new Object[]{mProvideruiaclsFile});
      }
    }
  }
}
