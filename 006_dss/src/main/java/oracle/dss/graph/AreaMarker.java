package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class AreaMarker extends BaseDataComponent
{
	/**
	 * Constructs an AreaMarker object.
	 */
	public AreaMarker(Graph graph, IdentObj identObj)
	{
		super(graph, identObj);
	}

	/**
	 * Selects the specified series.
	 * @return true if the series is selected, false otherwise.
	 */
	public boolean selectObject(int seriesID, int dataID)
	{
		boolean result = false;

		// A negative series ID selects nothing and returns false.
		if (seriesID >= 0) {
			IdentObj identObj = m_identObj;
			// This changes the series ID of the component's own identifier object rather than a
			// copy.
			identObj.setSeriesID(seriesID);
			m_pfj.setSelection(identObj);

			// Success is judged by whether the requested identifier became the current selection,
			// not by the setSelection call itself.
			if (identObj.equals(m_pfj.getSelectionID()))
				result = true;
		}

		return result;
	}

}
