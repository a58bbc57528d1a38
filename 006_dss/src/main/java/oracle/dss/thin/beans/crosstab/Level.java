/*
 * Records the hierarchy levels found among the members of a crosstab edge and walks that edge to
 * find neighbouring members at a named level. Each layer gets its own Hashtable of Level entries
 * keyed by the member's "level" metadata string, a BitSet of slices already visited and a counter
 * in a shared int array. The static walkers call addMemberLevelInfo to create or count Level
 * entries and markSliceAsFetched to record visited slices. Callers must size these three arrays to
 * the edge's layer count and supply a Hashtable and BitSet for each layer.
 */
package oracle.dss.thin.beans.crosstab;

import java.util.BitSet;
import java.util.Hashtable;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * Level associated with a member of a Crosstab slice
 */
public class Level
{
  /**
   * Key of this entry in the per-layer level table, taken from the member's "level" metadata.
   */
  public String m_name;
  public String m_label;
  /**
   * Indent taken from "hierLevel" or "relIndent" metadata, or 0 when neither gives a value.
   */
  public int m_indent;
  /**
   * Number of members seen at their start slice with this level; a level first met in the middle
   * of a member starts at 0.
   */
  public int m_count;
  /**
   * Constructor
   * @param name level name (identity of level)
   * @param label level label (name to be displayed for the level)
   * @param indent level indent  
   * @param count number of slices with this level for a dimension
   */  
  public Level(String name, String label, int indent, int count)
  {
    m_name = name;
    m_label = label;
    m_indent = indent;
    m_count = count;
  }

  public String getLabel()
  {
    return m_label;
  }
  
  public String getName()
  {
    return m_name;
  }
  
  public int getIndent()
  {
    return m_indent;
  }
  
  public void setCount(int count)
  {
    m_count = count;  
  }

  public int getCount()
  {
    return m_count;
  }
  
  /**
   * Registers the level of every not-yet-visited member in slices [startSlice, endSlice) on each
   * layer, and marks those slices visited. Already-visited slices are skipped, so repeated calls
   * over overlapping ranges do not count a member twice.
   */
  public static void fillNavigationLevelInfo(ThinCrosstab thinCrosstab, 
                                             DataAccess dataAccess, 
                                             int edge, 
                                             int startSlice, 
                                             int endSlice, 
                                             Hashtable[] levelTable, 
                                             BitSet[] fetchedInfoOfSlices, 
                                             int[] countOfLevels) throws DataException
  {
      int layerCount = dataAccess.getLayerCount(edge);
      
      // Per layer, the first slice after the member last examined; -1 means the next unvisited
      // slice must be examined.
      int[] lastSlicesOfLastMember = new int[layerCount];
      
      for(int i=0;i<layerCount; i++)
        lastSlicesOfLastMember[i] = -1;
        
      for (int j=startSlice; j<endSlice; j++)
      {
        for(int i=0; i<layerCount; i++)
        {
           if(!fetchedInfoOfSlices[i].get(j))
           {
              // Only a member's first unvisited slice is examined. For a member at slices 2 to 4
              // (start 2, extent 3), slice 2 is examined and the marker becomes 5, so slices 3 and
              // 4 are skipped and slice 5 is examined.
              if((lastSlicesOfLastMember[i] == -1) ||(j == lastSlicesOfLastMember[i]))
                if(dataAccess.getMemberStartLayer(edge,i,j) == i)
                    addMemberLevelInfo(thinCrosstab, dataAccess, edge, i, j, null, levelTable);
             lastSlicesOfLastMember[i] = dataAccess.getMemberStartSlice(edge, i, j) + 
                                         dataAccess.getMemberExtent(edge, i, j);

            markSliceAsFetched(i, j, fetchedInfoOfSlices, countOfLevels);
           }
           else
           {
             // A visited slice that was the expected next member start clears the marker, so the
             // next unvisited slice is examined.
             if(lastSlicesOfLastMember[i] == j)
               lastSlicesOfLastMember[i] = -1;
           }
        }
      }
  }
  
  /**
   * Scans forward along one layer for the next member whose "level" metadata equals levelName, and
   * returns that member's start slice or -1. Only member start slices are tested. Every slice
   * scanned, and every slice of the starting member, is marked visited. levelName is dereferenced,
   * so it must not be null.
   */
  public static int findNextLevel(ThinCrosstab thinCrosstab, 
                                  DataAccess dataAccess, 
                                  int edge, 
                                  int layer, 
                                  int slice, 
                                  int lastSliceOfThisAxis, 
                                  String levelName, 
                                  Hashtable[] levelTable, 
                                  BitSet[] fetchedInfoOfSlices,
                                  int[] CountOfLayers, 
                                  boolean calledFromSlice) throws DataException
  {
      int startSliceOfMember = dataAccess.getMemberStartSlice(edge, layer, slice);
      int currLevelStartSlice = -1;
      int lastSliceOfCurrentMember = -1;
      String nodeLevel = null;


      if(!fetchedInfoOfSlices[layer].get(startSliceOfMember))
      {
           addMemberLevelInfo(thinCrosstab, dataAccess, edge, layer, startSliceOfMember, null, levelTable);
      }
      
      int extent = dataAccess.getMemberExtent(edge, layer, startSliceOfMember);

      for (int i = startSliceOfMember; i < (startSliceOfMember + extent); i++)
      {
        markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers); 
      }
      
      // With calledFromSlice the given slice itself is tested first; otherwise testing starts just
      // after the current member. For example, for a member starting at 2 with extent 3, testing
      // starts at 5.
      if (calledFromSlice)
         currLevelStartSlice = slice;
      else
         currLevelStartSlice = startSliceOfMember + extent;
      
      for (int i=currLevelStartSlice; i<lastSliceOfThisAxis; i++)
      {
          if(i == currLevelStartSlice)
          {
            if(dataAccess.getMemberStartLayer(edge, layer, i) == layer)
            {
              Object obj = dataAccess.getMemberMetadata(edge, layer, i, "level");
              if(obj == null)
                nodeLevel = null;
              else
                nodeLevel = obj.toString();
              
              if(!fetchedInfoOfSlices[layer].get(i))
                addMemberLevelInfo(thinCrosstab, dataAccess, edge, layer, i, nodeLevel, levelTable);

              if(nodeLevel != null && levelName.equals(nodeLevel))
              {
                lastSliceOfCurrentMember = i;
                markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers);
                return lastSliceOfCurrentMember;
              }
            }
            // Jumps the next test to the following member's start. For example, a member at 5 with
            // extent 2 is followed by a test at 7, so slice 6 is only marked visited.
            currLevelStartSlice = i + dataAccess.getMemberExtent(edge, layer, i);
          }
          markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers);
      }

      return -1;
  }
  
  /**
   * Scans backward along one layer for the nearest earlier member whose "level" metadata equals
   * levelName, and returns its start slice or -1. The current member's slices are marked visited
   * first.
   */
  public static int findPreviousLevel(ThinCrosstab thinCrosstab, 
                                        DataAccess dataAccess,
                                        int edge, 
                                        int layer, 
                                        int slice,  
                                        String levelName, 
                                        Hashtable[] levelTable, 
                                        BitSet[] fetchedInfoOfSlices,
                                        int[] CountOfLayers) throws DataException
  {
      int startSliceOfMember = dataAccess.getMemberStartSlice(edge, layer, slice);
      int currStartLayerOfMember = -1;
      int currStartSliceOfMember = -1;
      String nodeLevel = null;
      
      if(!fetchedInfoOfSlices[layer].get(startSliceOfMember))
      {
           addMemberLevelInfo(thinCrosstab, dataAccess, edge, layer, startSliceOfMember, null, levelTable);
      }
      int extent = dataAccess.getMemberExtent(edge, layer, startSliceOfMember);
      
      for (int i=startSliceOfMember; i<startSliceOfMember + extent; i++)
      {
        markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers);
      }
      
      // A member starting at slice 0 has no predecessor.
      if(startSliceOfMember == 0)
        return -1;
        
      // The start slice of the member just before the current one, which is the first slice
      // tested.
      int lastStart = dataAccess.getMemberStartSlice(edge, layer, startSliceOfMember-1);
      
      // The loop counts down one slice at a time, but only the slice equal to lastStart is tested;
      // every other slice is just marked visited.
      for (int i=startSliceOfMember; i>=0; i--)
      {
          if(i == lastStart)
	      {
            currStartLayerOfMember = dataAccess.getMemberStartLayer(edge, layer, i);
            currStartSliceOfMember = dataAccess.getMemberStartSlice(edge, layer, i);
            
            if(currStartLayerOfMember == layer)
            {
              Object obj = dataAccess.getMemberMetadata(edge, layer, i, "level");
              if(obj == null)
                nodeLevel = null;
              else
                nodeLevel = obj.toString();
              
              if(!fetchedInfoOfSlices[layer].get(i))
                addMemberLevelInfo(thinCrosstab, dataAccess, edge, layer, i, nodeLevel, levelTable);
                
              if(nodeLevel != null && levelName.equals(nodeLevel))
              {
                markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers);
                return currStartSliceOfMember;
              }
            }
            // Moves to the start slice of the preceding member, so one slice per member is tested.
            lastStart = (currStartSliceOfMember > 0) ?
                        dataAccess.getMemberStartSlice(edge, layer, currStartSliceOfMember - 1) : -1;
          }
          markSliceAsFetched(layer, i, fetchedInfoOfSlices, CountOfLayers);
      }

      return -1;
  }

  /**
   * Adds or counts the Level for the member at this slice. When key is null it is read from
   * "level" metadata, and a member with no level is ignored. An existing entry is counted only
   * when slice is the member's start slice, so each member is counted once.
   */
  public static void addMemberLevelInfo(ThinCrosstab thinCrosstab, 
                                        DataAccess dataAccess, 
                                        int edge, 
                                        int layer, 
                                        int slice,
                                        String key, 
                                        Hashtable[] levelTable) throws DataException
  {
     if(key == null)
     {
         Object obj = dataAccess.getMemberMetadata(edge, layer, slice, "level");
         if(obj == null)
           key = null;
         else
           key = obj.toString();
     }
     if(key != null)
     {
          Level level = (Level)levelTable[layer].get(key);
          
          int startSlice = dataAccess.getMemberStartSlice(edge, layer, slice);
              
          if(level == null)
          {
              Integer indentValue = null;
              
              // "hierLevel" is preferred over "relIndent" when the crosstab supports both; the
              // flags come from the model's supported-metadata check.
              if (thinCrosstab.isMetadataIndentSupported())
                  indentValue = (Integer)dataAccess.getMemberMetadata(edge, layer, slice, "hierLevel");
              else 
                  if (thinCrosstab.isMetadataRelIndentSupported())
                      indentValue = (Integer)dataAccess.getMemberMetadata(edge, layer, slice, "relIndent");
              
              if (indentValue == null)
                indentValue = new Integer(0);
                
                String labelName = null;
                
                Object obj = dataAccess.getMemberMetadata(edge, layer, slice, "levelLabel");
                
                if(obj == null)
                  labelName = null;
                else
                  labelName = obj.toString();
                  
                  
              // The new entry counts this member only when called at its start slice, keeping
              // counts consistent with the increment below.
              if(startSlice == slice)
                level = new Level(key, labelName, indentValue, 1);
              else
                level = new Level(key, labelName, indentValue, 0);
                levelTable[layer].put(key, level);
          }
          else if(startSlice == slice)
          {
              // An existing level met again at a member's start slice counts one more member.
              int nodecount = level.getCount();
              level.setCount(nodecount + 1);
          }
     }
  }
  
  /**
   * Sets the visited bit and bumps the layer's counter only on first visit, so the counter equals
   * the number of distinct visited slices on that layer.
   */
  public static void markSliceAsFetched(int layer, 
                                        int slice, 
                                        BitSet[] fetchedInfoOfSlices, 
                                        int[] countOfLevels )
  {
      if(!fetchedInfoOfSlices[layer].get(slice))
      {
          fetchedInfoOfSlices[layer].set(slice);
          ++countOfLevels[layer];
      }
  }
}
