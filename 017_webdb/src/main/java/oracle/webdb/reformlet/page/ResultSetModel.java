package oracle.webdb.reformlet.page;

import java.sql.ResultSet;
import java.util.List;

import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.layout.LayoutContext;
import oracle.webdb.reformlet.definition.Definition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * <code>ResultSetModel</code> implements the DefaultPageModel
 * which accesses a ResultSet of a ReformletDefinition.
 * 
 * <p>It converts a ResultSet instance to a ResultSetWrapper instance 
 * as a data bean in a ReformletRenderContext.</p>
 */

public class ResultSetModel extends DefaultPageModel {


	private ReformletDefinition mDefinition;
	private ResultSetWrapper    mResultSet;
	private int mRowCount;

	/**
	 * Creates a new <code>ResultSetModel</code> instance.
	 *
	 * @param definition ReformletDefinition
	 * @param context ReformletRenderContext
	 */
	public ResultSetModel(Definition definition, ReformletRenderContext context) throws ReformletException {
		try {
			mDefinition = (ReformletDefinition)definition;
			// With a null ResultSet, mResultSet stays null and the row count stays 0.
			ResultSet rs = mDefinition.getData().execute(context);
			if (rs != null) {
				// XML rows (XML, web service and web page sources, filtered rows) carry no metadata:
				// they are read by the render context's, the one saved with the settings.
				mResultSet = rs.getMetaData() != null ? new ResultSetWrapper(rs) : new ResultSetWrapper(rs, context.getMetaData());
				// The wrapper is pushed as the context's data bean before any row is read.
				context.pushData(mResultSet);
				context.setNumOfRowsRendered(0);
				// getFetchSize on the wrapper returns the number of rows buffered, not a JDBC
				// fetch hint.
				mRowCount = mResultSet.getFetchSize();
			}
		} catch (Exception ex) {
			throw new ReformletException(ex.toString());
		}
	}

	/**
	 * Retrieve the total number of rows in this model.
	 *
	 * @param state The current page state
	 * @return The total number of rows in this model.
	 */
	public int getRowCount(PageState state) {
		return mRowCount;
	}

	/**
	 * Returns the row at the given index, as a row object in the
	 * format expected by the page.
	 *
	 * @param state The current page state
	 * @param iRow The 0-based row index
	 * @return The row object at the given index in the format
	 *         expected by the page.
	 * @exception OutOfRangeException if the requested row is outside the range.
	 */
	public Object getRowAt(PageState state, int iRow) throws OutOfRangeException{
		try {
			// A state of another type throws ClassCastException, reported as OutOfRangeException.
			ReformletPageState reformletState = (ReformletPageState)state;
			ReformletRenderContext context = reformletState.getRenderContext();
	 		List l = context.getDataList();
			// The data is pushed again if the context's data list is empty, so each row read finds
			// the wrapper.
			if (l == null || l.isEmpty())
				context.pushData(mResultSet);
			// Position just before the row; nextRow advances onto it
			if (mResultSet instanceof ResultSetWrapper)
				mResultSet.moveToRow(iRow - 1);
			LayoutContext.nextRow(reformletState.getServletRequest());
			// The row object is the shared context, so its position is only valid until the next
			// getRowAt.
			return reformletState.getRenderContext();
		} catch (Exception ex) {
			throw new OutOfRangeException(ex.toString());
		}
	}

	/**
	 * This method returns the column names associated with
	 * the ResultSetModel details,
	 *
	 * @param state The current page state
	 * @return array of column names
	 */
	public String[] getColumnNames(PageState state) {
		try { 
		return LayoutContext.getColumnNames(((ReformletPageState)state).getServletRequest());
		} catch (Exception ex) {
			// On any failure the page is given no column names instead of an error.
			return new String[0];
		}
	}

	/**
	 * This method returns the current ReformletDefinition associated with
	 * the ResultSetModel.
	 *
	 * @return ReformletDefinition
	 * @exception ReformletException declared for callers; not thrown here
	 */
	public ReformletDefinition getDefinition() throws ReformletException{
		return mDefinition;
	}

}
