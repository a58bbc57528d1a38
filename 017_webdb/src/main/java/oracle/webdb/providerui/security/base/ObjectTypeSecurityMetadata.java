package oracle.webdb.providerui.security.base;

import java.util.ArrayList;
import java.util.List;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.security.SecurityMetadata;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * The java class ObjectTypeSecurityMetadata is a class holding security
 * metadata for an object type.
 */
public class ObjectTypeSecurityMetadata implements SecurityMetadata
{
    /**
     * Object type name.
     */
    private String mName;
    
    /**
     * List of ObjectSecurityMetadata objects for this object type.
     */
    private List mObjectSecurityMetadataList;

    /**
     * Constructor.
     */
    public ObjectTypeSecurityMetadata()
    {
        super();
        mName = "";
        mObjectSecurityMetadataList = new ArrayList();
    }
    

    /**
     * Modifier method that sets an object type name.
     * @param name      The name of the object type.
     */
    public void setName(String name)
    {
        mName = name;
    }
    
    /**
     * Accessor method that returns the name of an object type.
     * @return The name of the object type.
     */
    public String getName()
    {
        return mName;
    }
    
    /**
     * Generic entry point to add an object to this object type.
     * @param object    The object.
     * @exception SecurityException     The object is not of type
     *                                  ObjectSecurityMetadata.
     */
    public void addObject(Object object) 
    {
        if (object instanceof ObjectSecurityMetadata)
        {
            addObject((ObjectSecurityMetadata)object);
        }
        else
        {
            throw new SecurityException("Object is not of type " + 
                " ObjectSecurityMetadata");
        }
    }

    /**
     * Method that adds an ObjectSecurityMetadata object to this object.
     *
     * @param objSecMeta    The object security metadata.
     */
    public void addObject(ObjectSecurityMetadata objSecMeta)
    {
        mObjectSecurityMetadataList.add(objSecMeta);
    }

    /** 
     * Add an object for the object type if it is not there yet.
     * @param owner     The name of the object owner.
     * @param name      The name of the object.
     * @return The security metadata object of the object.
     */
    public ObjectSecurityMetadata addObject(String owner, String name)
    {
        LogManager.debug(BuilderUtils.concatenateStrings(
                                    "ObjectTypeSecuritymetadata.addObject " + 
                                    "invoked with objectName=",  
                                    name, " &owner=", owner));

        ObjectSecurityMetadata lObjSecMeta = 
            getObjectSecurityMetadata(name, owner);
        if (lObjSecMeta == null)
        {
            LogManager.debug("ObjectSecurityMetadata is null , so going " + 
                                   "to  add new object");

            // add the object into list
            lObjSecMeta = new ObjectSecurityMetadata();
            lObjSecMeta.setName(name) ;
            lObjSecMeta.setOwner(owner);
            addObject(lObjSecMeta);
            
        }
        else
        {
            LogManager.debug("ObjectSecurityMetadata is already there");
        }
        LogManager.debug("ObjectTypeSecuritymetadata.addObject finished");
        return lObjSecMeta;
    }
    
    /**
     * Gets the object based on objectName and Owner specified.
     *
     * @param objectname       The name of the object.
     * @param ownerName        The name of the owner of the object.
     * @return The ObjectSecurityMetadata object.
     */
    public ObjectSecurityMetadata getObjectSecurityMetadata(String objectname,
                                                        String ownerName)
    {
        ObjectSecurityMetadata lObjSecMeta = null;
        boolean objectFound = false;
        for (int i = 0; i < mObjectSecurityMetadataList.size(); i++)
        {
            lObjSecMeta = 
                (ObjectSecurityMetadata)mObjectSecurityMetadataList.get(i);
            if ((lObjSecMeta.getName()).equals(objectname) 
                && (lObjSecMeta.getOwner()).equals(ownerName))
            {
                objectFound = true;
                // object is found, stop iteration.
                break;
            }
        }

        // The flag is needed because lObjSecMeta still holds the last entry when no match is
        // found.
        return (objectFound) ? lObjSecMeta : null;
    }
    
    /**
     * Removes the object based on objectName and Owner specified.
     *
     * @param objectname       The name of the object.
     * @param owner            The owner name of the object. 
     * @return true if the object was removed.
     */
    public boolean removeObjectSecurityMetadata(String objectname, 
                                                String owner) 
    {
        boolean result = false;
        ObjectSecurityMetadata objSecMetadata = 
            getObjectSecurityMetadata(objectname, owner);
        if (objSecMetadata != null)
        {
            result = mObjectSecurityMetadataList.remove(objSecMetadata);
        }
        return result;
    }
    
    /**
     * Accessor method that returns the list of ObjectSecurityMetadata 
     * for this object.
     * @return The list of objects.
     */
    public List getObjectSecurityMetadataList()
    {
        return mObjectSecurityMetadataList;
    }
    
        
    /**
     * Returns an XML String representing the object type.
     *  IMPORTANT: Make sure that all this strings-concatenation is done
     *  using method concatenateStrings which use StringBuffers.
     *
     *  @return The XML String representing the object type.
     *
     */
    public String toString()
    {
        ObjectSecurityMetadata lObjSecMeta = null;
        String lLineSeperator = System.getProperty("line.separator");
        SimpleStringBuffer lBuffer = new SimpleStringBuffer(1000);
        String lindentBuffer = "    ";

        lBuffer.append(BuilderUtils.concatenateStrings(
                                lindentBuffer, "<objectType name=\"", 
                                UserSecurityMetadata.escapeXml(getName()),
                                "\">"));
        lBuffer.append(lLineSeperator);


        for (int i = 0; i < mObjectSecurityMetadataList.size(); i++)
        {
            lObjSecMeta = 
                (ObjectSecurityMetadata)mObjectSecurityMetadataList.get(i);
            lBuffer.append(lObjSecMeta.toString());
            lBuffer.append(lLineSeperator);
        }
        lBuffer.append(lindentBuffer + "</objectType>");

        return lBuffer.toString();
    }    
}
