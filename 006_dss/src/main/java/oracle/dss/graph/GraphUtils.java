package oracle.dss.graph;

import java.util.Vector;

/**
 * This class contains utility functions that may be used internally.
 * <br>
 */
public class GraphUtils
{

  /**
   * A null graph or unmatched type counts as disabled, as does a type offering only one of 3D and
   * non-3D, since then there is no choice to make.
   */
  public static boolean is3DDisabled(UIGraph uiGraph)
  {
    Type type = getCurrentType(uiGraph);

    if (type == null)
      return true;

    if (!type.supports3D || !type.supportsNon3D)
      return true;

    return false;
  }

  /**
   * A null graph counts as disabled. Line subtypes 41 to 54 and subtypes 76, 79 and 12 also
   * disable gradients.
   */
  public static boolean isGradientDisabled(UIGraph uiGraph)
  {
    if (uiGraph != null)
    {
      int graphSubtype = uiGraph.getGraphType();
      if (isLineGraph(graphSubtype))
        return true;

      switch (graphSubtype) {
      case 76:
      case 79:
      case 12:
        return true;
      }
      return false;
    }
    return true;
  }

  /**
   * Returns the Type whose id matches the graph's current type, or null for a null graph or when
   * no id matches.
   */
  private static Type getCurrentType(UIGraph uiGraph)
  {
    if (uiGraph != null)
    {
      GraphTypeConverter converter = uiGraph.getGraphTypeConverter();
      GraphTypeAndSubtype graphSubtypes = converter.getTypeAndSubtype(uiGraph);
      Vector<Type> types = converter.getTypes();

      for(int i=0; i<types.size(); i++)
      {
        Type type = types.elementAt(i);
        if (graphSubtypes.type == type.id)
          return type;
      }
    }
    return null;
  }


  
  /**
   * Check whether or not a graph is of the Bubble family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isBubbleGraph(int graphSubtype)
  {
    return (graphSubtype >= 89 &&
            graphSubtype <= 92);
  }

  /**
   * Check whether or not a graph is of the Line family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isLineGraph(int graphSubtype)
  {
    return (graphSubtype >= 41 &&
            graphSubtype <= 54);
  }


  /**
   * Check whether or not a graph is of the Pie family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isPieGraph(int graphSubtype)
  {
    // Two separate ranges: 55 to 60 and 93 to 94.
    return (graphSubtype >= 55 &&
            graphSubtype <= 60) ||
           (graphSubtype >= 93 &&
            graphSubtype <= 94);
  }


  /**
   * Check whether or not a graph is of the Polar family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isPolarGraph(int graphSubtype)
  {
    return (graphSubtype == 65 ||
            graphSubtype == 66);
  }


  /**
   * Check whether or not a graph is of the Radar family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isRadarGraph(int graphSubtype)
  {
    return (graphSubtype >= 67 &&
            graphSubtype <= 69);
  }

	/**
   * Check whether or not a graph is of the Scatter family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isScatterGraph(int graphSubtype)
  {
    return (graphSubtype >= 61 &&
      graphSubtype <= 64);
  }




  /**
   * Check whether or not a graph is of the Stock family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isStockGraph(int graphSubtype)
  {
    // Stock covers 70 to 84 and the single subtype 88; 85 to 87 are excluded.
    boolean b1 = (graphSubtype >= 70 &&
            graphSubtype <= 84);

    return (b1 || graphSubtype == 88);
  }


  /**
   * Check whether or not a graph is percent-stacked.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean isPercentGraph(int graphSubtype)
  {
    switch (graphSubtype) {
      case 23:
      case 30:
      case 35:
      case 47:
        return true;
      default:
	return false;
    }

  }


  /**
   * Check whether or not a graph is of the 3 dimensional family.
   *
   * @param graphSubtype a <code>GraphSubtype</code>
   * @return boolean
   */
  public static boolean is3DGraph(int graphSubtype)
  {
    return (graphSubtype >= 0 &&
            graphSubtype <= 14);
  }
  
  /**
   * Scatter, bubble and polar subtypes count as dot types.
   */
  public static boolean isDotType(int graphSubtype) {
      
      if ( GraphUtils.isScatterGraph(graphSubtype) || GraphUtils.isBubbleGraph(graphSubtype)
              || GraphUtils.isPolarGraph(graphSubtype) )
      {
          return true;
      }
      else
      {
          return false;
      }
  }

  /**
   * The legend is off for 3D subtypes 0 to 14 except 12, for 102, for 70 to 72 and for 84. For
   * example, 12 and 73 keep it, while 11 and 71 do not.
   */
  public static boolean isLegendEnabled(int graphSubtype) 
  {
    if ((is3DGraph(graphSubtype) && graphSubtype != 12)
        || (graphSubtype == 102)
        || (graphSubtype >= 70 
        && graphSubtype <= 72)
        || (graphSubtype == 84)) 
    {
      return false;
    } else {
      return true;
    }

  }

  /**
   * uiGraph must not be null, since it is read before any check. Markers apply to line, dot and
   * 102 subtypes and to combination types.
   */
  public static boolean isDataMarkerSupported(UIGraph uiGraph) {
    int graphType = uiGraph.getGraphType();
    return (isLineGraph(graphType)||isDotType(graphType)||graphType == 102||uiGraph.getGraphTypeConverter().isCombinationType(uiGraph));

  }
  
}
