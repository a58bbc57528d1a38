package oracle.webdb.reformlet.data.webservice.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.data.webservice.PartDefinition;
import oracle.webdb.reformlet.data.xml.SchemaHandler;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * class WSSoapMethod : 
 * holds the soap method definition: endpoint, parts and output columns.
 */
public class WSSoapMethod extends WSMethod
{
    private String mEndpointURL             = null;         
    private String mSoapAction              = null;
    private String mTargetNamespace         = null;
    private String mEncodingStyle           = null;     
    private String mInputEncodingStyle      = null;     
    private boolean mRPCStyle               = true;
    private List mParts                     = new ArrayList(); // List of PartDefinition objects
    private List mOutColNames               = new ArrayList();      
    private List mOutColTypes               = new ArrayList();
    /**
     * Method setAsRPC 
     * @param rpcStyle 
     */
    public void setAsRPC(boolean rpcStyle)
    {
        mRPCStyle = rpcStyle;
    }
    public boolean isRPCStyle()
    {
        return mRPCStyle;
    }
    
    public String getEndpointURL()
    {
        return mEndpointURL;
    }

    protected void setEndpointURL(String endpointURL)
    {
        mEndpointURL = endpointURL;
    }

    
    public String getTargetNamespace()
    {
        return mTargetNamespace;
    }

    protected void setTargetNamespace(String targetNamespace)
    {
        mTargetNamespace = targetNamespace;
    }
    
    public String getSoapAction()
    {
        return mSoapAction;
    }

    protected void setSoapAction(String soapAction)
    {
        mSoapAction = soapAction;
    }


    public String getEncodingStyle()
    {
        return mEncodingStyle;
    }

    protected void setEncodingStyle(String encodingStyle)
    {
        mEncodingStyle = encodingStyle;
    }

    public String getInputEncodingStyle()
    {
        return mInputEncodingStyle;
    }

    protected void setInputEncodingStyle(String inputEncodingStyle)
    {
        mInputEncodingStyle = inputEncodingStyle;
    }
        
    /**
     * Method getParts 
     * Returns a List of PartDefinition objects
     * @return List  
     */
    public List getParts()
    {
        return mParts;
    }

    /**
     * Method getOutputColumnNames 
     * Returns an array with names of the output columns 
     * @return String[]  
     */
    public String[] getOutputColumnNames()
    {
        // The array is rebuilt on each call and stays in step with mOutColTypes, since both lists
        // are only ever appended together.
        int     numCols = mOutColNames.size();
        String  ret[]   = new String[numCols];
        
        for ( int i = 0; i < numCols; i++)
        {
            ret[i] = (String) mOutColNames.get(i);
            Reformlet.devLog(new SimpleStringBuffer(100).
                                     append("WSoapMethod.getOutputColumnNames: Col[").
                                     append(i).append("]= ").append(ret[i]).toString());
        }

        return ret;
    }

    /**
     * Method getOutputColumnTypes 
     * Returns an array with types of the output columns 
     * @return String[]  
     */
    public String[] getOutputColumnTypes()
    {
        // Index i here matches index i of getOutputColumnNames, because every add puts a name and
        // a type at once.
        int     numCols= mOutColTypes.size();
        String  ret[]  = new String[numCols];
        
        for ( int i = 0; i < numCols; i++)
        {
            ret[i] = (String) mOutColTypes.get(i);
            Reformlet.devLog(new SimpleStringBuffer(100).
                                     append("WSoapMethod.getOutputColumnTypes: Col[").
                                     append(i).append("]= ").append(ret[i]).toString());
        }
        return ret;
        
    }
        
    /**
     * Method addSimplePart 
     * @param name 
     * @param type 
     * @param typeNS 
     *
     */
    protected void addSimplePart(String    name,
                                 String    type,  
                                 String    typeNS)
    throws Exception
    {
        PartDefinition part = new PartDefinition();
        part.setName(name);
        part.setDataType (type);
        // typeNS must not be null, or length() throws; an empty namespace leaves the part's data
        // type namespace unset.
        if (typeNS.length() > 0)
            part.setDataTypeNS(typeNS);
        mParts.add(part);
    }
        /**
     * Method reorderPartsTo 
     * @param      reorderKey   - string containing a sequence of the part names,
     *                            delimited by a ' '.
     *
     * change the order of the parts (saved in mParts ArrayList) according to the
     * given reorderKey, thus changing the order of the arguments that are passed to
     * the SOAP method.
     */
    protected void reorderPartsTo(String reorderKey)
    throws Exception
    {
        String delim    =  " ";
        // A key with no space is taken as a single name, and the parts are left in their current
        // order.
        int     ndx     = reorderKey.indexOf (delim);
        
        if (-1 == ndx)
            return;
        
        // Names are matched against the old list, and only matched parts go into newOrder, so
        // unknown names are dropped and so are parts the key does not list. Example: parts a,b,c
        // with key "c a" gives c,a.
        int     numParts= mParts.size();
        String  rest    = reorderKey;
        ArrayList
                newOrder= new ArrayList();
        boolean foundAnotherOne = true;
        
        // Each pass takes the token before ndx; once no further space is found, foundAnotherOne is
        // cleared so the last token is handled on one more pass before the loop exits.
        while (true)
        {
            String part = (ndx != -1) ? rest.substring (0, ndx) : rest;
            
            PartDefinition
                    partDef = null;
            
            for ( int i = 0; i < numParts; i++)
            {
                // A name that appears twice in the key adds the same PartDefinition twice.
                partDef = (PartDefinition) mParts.get (i);
                
                if (part.equals(partDef.getName()) )
                    break;
                else
                    partDef = null;
            }
            
            if (null != partDef)
                newOrder.add (partDef);
            
            if (!foundAnotherOne)
                break;
        
            rest = rest.substring(ndx+1);
            ndx  = rest.indexOf(delim);
            if (-1 == ndx)
                foundAnotherOne = false;        
        }
        // The list is replaced, not edited in place, so a List fetched earlier through getParts
        // keeps the old order.
        mParts = newOrder;
    }
    /**
     * Method addComplexPart 
     * @param name 
     * @param schemaElement 
     *
     */
    protected void addComplexPart(String                        name, 
                                  SchemaHandler.Element   schemaElement)
    throws Exception
    {        
        // Only the children become parts, not the wrapper element itself; a null element adds
        // nothing.
        if (null == schemaElement)
            return;

        SchemaHandler.Element[] children = schemaElement.getChildren();
        int numElements = children.length;
        for (int i = 0;i < numElements;i++ )
        {   
            mParts.add(createPartFromElement(children[i]));
        }
    }
        
    /**
     * Method createPartFromElement 
     * @param element 
     * @return PartDefinition  
     */
    private PartDefinition createPartFromElement(SchemaHandler.Element element)
    throws Exception
    {
        PartDefinition part = new PartDefinition();     
        part.setName(element.getName());
        if (element.isComplex())
        {
            // Complex elements get the type "element"; simple ones keep the data type unset here.
            part.setDataType("element");
        }
        SchemaHandler.Element[] children = element.getChildren();
        int numElements = children.length;
        for (int i  = 0;i < numElements;i++)
        {
            PartDefinition child = createPartFromElement(children[i]);
            part.setPart(child);        
        }
        return part;
    }
    
        /**
     * Method addOutputColumnName 
     * @param sColumnName 
     * @param sColumnType 
     *
     */
    protected void addOutputColumnName(String   sColumnName, 
                                       String   sColumnType)
    throws Exception
    {
        // Names and types are appended in pairs, which keeps the two lists at equal length.
        mOutColNames.add (sColumnName);
        mOutColTypes.add(sColumnType);
    }
    
    /*
         *  algorithm for one element :
     *  walk the tree (keep one branch active)
     *   - as long as all children of the element are complex, go deeper
     *   - at the first element with a non-complex child, stop.
     *   - save all non-complex children of that element to the list
     *      of column names. add them all to the output column array.
     */
    protected void extractColumnNames(SchemaHandler.Element complexElement)
    throws Exception
    {
        if (null == complexElement)
            return;
        SchemaHandler.Element activeBranch = complexElement;
        SchemaHandler.Element saveElement  = activeBranch;
            
        if (null != activeBranch)
        {
            boolean bRecurse = true;

            // Only the first child is followed while every child is complex, so sibling branches
            // are never searched.
            while (bRecurse && activeBranch.isComplex())
            {
                SchemaHandler.Element[] children = activeBranch.getChildren();
                int     numChildren = children.length;
                int     i           = 0;
                
                while (bRecurse && i < numChildren)
                {
                    bRecurse = children[i].isComplex();
                    i++;
                }       

                // A complex element with no children stops the descent, and that element's
                // children, none, become the columns.
                if (bRecurse && children.length > 0)
                {
                    // none of the child nodes was a non-complex type. go inside and keep looking
                    activeBranch = children[0];
                }
                else
                {
                    /*
                     * a non-complex child was found, or there are no children.
                     */
                    saveElement = activeBranch;
                    bRecurse = false;
                }
            }        
        }
        /*
        * dump all children of the leaf element in the column names array
        */
        if (null != saveElement)
        {
            SchemaHandler.Element[] children = saveElement.getChildren();
            int numChildren = children.length;
                        
            for (int i = 0; i < numChildren; i++)
            {
                // Complex children at the chosen level are logged but never added as columns.
                if (children[i] != null )
                {
                    if (!children[i].isComplex())
                    {
                        mOutColNames.add(children[i].getName());
                        mOutColTypes.add(children[i].getType());
                    }
                    Reformlet.devLog(new SimpleStringBuffer(100).
                            append("SchemaHAndler.extractColumnNames: Col: ").
                            append(children[i].getName()).append(", type: ").
                            append(children[i].getType()).toString());
                }
            }   
        }
    }        
    
}
