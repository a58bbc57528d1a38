/*
 * Builds UI tree nodes for browsing search containers fetched over a Connection.
 * createSearchletFolders chooses the top of the tree: a lone root container becomes the top node,
 * with its immediate children loaded through getChildren. Any other number of root containers are
 * hung, collapsed and without children, under a node named after the data source's localized
 * display name. Every node is a SearchletTreeData built from the container path and the
 * connection, with the display name as text and a folderPath entry holding the display path.
 * getChildren turns each child container into a collapsed node through createFolderNode.
 */
package oracle.webdb.reformlet.data.search.qb;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.resource.ResourceException;

import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;
import oracle.search.Container;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.search.SearchDataSourceDefinition;

public final class TreeDataBuilder
{
    private PortletRenderRequest mRequest;

    public TreeDataBuilder(PortletRenderRequest request)
    {          
        mRequest = request;
    }
    
    public TreeDataBuilder()
    {
    }
    //helper function to create the tree data items
    private SimpleTreeData createFolderNode(Connection connection, 
           String containerName, String containerPath, String containerDisplayPath)
    {
       // The internal path is passed to the node constructor and used as description and
       // destination text, while folderPath carries the display path instead.
       SimpleTreeData treeData = new SearchletTreeData(containerPath,connection);
       treeData.setText(containerName);
       treeData.setDescription(containerPath);
       treeData.setDestinationText(containerPath);
       treeData.put("folderPath", containerDisplayPath);
       return treeData;
    }
    /**
     * Returns one node per child of the container at containerPath, in the iteration order of that
     * container's children, or null rather than an empty array when there are none.
     */
    public SimpleTreeData[] getChildren(Connection connection, String containerName, String containerPath)
                                throws ResourceException
    {
        SimpleTreeData[] childTreeNodes = null;
        Collection childFolders = null;
        Container parentFolder = null;
        int treeCount = 0;
        // A null connection and a null path both end in ResourceException with message "Connection
        // Null", so callers cannot tell them apart.
        if(connection != null && containerPath != null)
        {
            parentFolder = connection.getContainer(containerPath);
            childFolders = parentFolder.getChildren();
        }
        else
        {
            throw new ResourceException("Connection Null");
        }
        
        if(childFolders != null && childFolders.size() > 0 )
        {
            // The array is sized from size(), and treeCount fills it from index 0 as the iterator
            // advances.
            childTreeNodes = new SimpleTreeData[childFolders.size()];
            Iterator iterator = childFolders.iterator();
            if(iterator != null)
            {
                while(iterator.hasNext())
                {
                    Container contr = (Container)iterator.next();
                    childTreeNodes[treeCount] = createFolderNode(connection, contr.getDisplayName(), contr.getPath(),
                                                                                            contr.getDisplayPath());
                    //child nodes start out collapsed
                    childTreeNodes[treeCount].setExpandable("collapsed");                                               
                    treeCount++;
                }
            }
        }
        return childTreeNodes;
    }

    /**
     * Returns null when the connection or its root container list is null; otherwise returns a
     * root node whose shape depends on how many root containers exist.
     */
    public SimpleTreeData createSearchletFolders(Connection connection, 
                                          boolean usePathAsId,
                                          SearchDataSourceDefinition ds,
                                          Locale l,
                                          String nodeTitle)
                                throws ResourceException, ReformletException
    {
        Container rootFolder = null;
        Container[] rootFolderArray = null;
        SimpleTreeData treeData = null;
        boolean matchedNoDisplay = false;
        int i = 0;
        
        if(connection != null)
        {
            Collection containerList = connection.getRootContainers();
            
            if(containerList != null)
            {
                int resultSetSize = containerList.size();
                Iterator iterator = containerList.iterator();
                // Exactly one root container takes the single-root branch below; any other count,
                // including zero, sets matchedNoDisplay, so 3 roots give a data-source node with 3
                // children and 0 roots give one with none.
                if(resultSetSize == 1)
                {
                    rootFolder = (Container) iterator.next();
                }
                else
                {
                    matchedNoDisplay = true;
                    rootFolderArray = new Container[resultSetSize];
                    int count = 0;
                    //usually the iterator hasNext() should always be true.
                    while(iterator.hasNext())
                    {
                        Container contr  = (Container)iterator.next();
                        rootFolderArray[count++] = contr;
                    } 
                }   
            }
        }
        
        //if null, need to report back an error, but currently ignore back 
        SimpleTreeData[] children = null;
        try
        {
            if(matchedNoDisplay == false)
            {
                if(rootFolder != null)
                {
                    // Only this branch loads a second level; for a childless root getChildren
                    // returns null, and that null is what addChildren receives.
                    children = getChildren(connection, rootFolder.getName(), rootFolder.getPath());
                    treeData = new SearchletTreeData(rootFolder.getPath(), connection);
                    treeData.setText(rootFolder.getDisplayName());
                    treeData.setDescription(rootFolder.getDisplayPath());
                    //set the root expandable state to be expanded for storage
                    treeData.setExpandable("expanded");
                    treeData.put("folderPath", rootFolder.getDisplayPath());  
                    // expandAll is set to false on the top node in both branches and on each root
                    // container node, but not on nodes made by getChildren.
                    treeData.put("expandAll", false);
                    treeData.addChildren(children);
                }
            }
            else
            {
                SearchletTreeData rootTreeData = null;
                try
                {
                    // The localized data-source name is used as constructor argument, text,
                    // description and folderPath; any exception here is rethrown as
                    // ReformletException carrying its localized message.
                    treeData = new SearchletTreeData(ds.getDisplayName(l), connection);
                    treeData.setText(ds.getDisplayName(l));
                    treeData.setDescription(ds.getDisplayName(l));
                    treeData.setExpandable("expanded");
                    treeData.put("folderPath", ds.getDisplayName(l));
                    treeData.put("expandAll", false);
                }
                catch(Exception e)
                {
                    throw new ReformletException(e.getLocalizedMessage());
                }
                for(i = 0; i < rootFolderArray.length; i++)
                {
                   // Each root container becomes a collapsed child, but unlike the single-root
                   // case its own children are not loaded here.
                   rootTreeData = new SearchletTreeData(rootFolderArray[i].getPath(), connection);
                   rootTreeData.setText(rootFolderArray[i].getDisplayName());
                   rootTreeData.setDescription(rootFolderArray[i].getDisplayPath());
                   rootTreeData.setExpandable("collapsed");
                   rootTreeData.put("folderPath", rootFolderArray[i].getDisplayPath());  
                   rootTreeData.put("expandAll", false);
                   treeData.addChild(rootTreeData);     
                }             
            }
        }
        catch(ResourceException e)
        {
            throw e;
        }
        return treeData;
    }
}
