/*
 * Admin access to the render-event log through PL/SQL blocks in the wwwcp_api_registry package.
 * Lookups share findLogEntries, which runs a block whose last parameter is a ref cursor and maps
 * each row into an AdminBusinessLogEntry. Removals share removeLogEntries, which runs a block and
 * then commits. Each public method passes a small StmtListener that binds its own filter values
 * from a given index, so the shared methods never depend on which filter is in use. SQL errors are
 * logged rather than thrown, so on failure a lookup gives an empty or partial list and a removal
 * changes nothing.
 */
package oracle.webclipping.admin.repository;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.repository.AbstractWcDbRepository;
import oracle.portal.wcs.repository.WcDataSource;
import oracle.portal.wcs.repository.WcRepositoryUtils;

public class DefaultAdminWcDbRepository extends AbstractWcDbRepository implements AdminWcRepository {
	
	
	/**
	 * Constructor.
	 * @param ds
	 * @throws WcException
	 */
	public DefaultAdminWcDbRepository(WcDataSource ds) throws WcException {
		super(ds);
	}


	/**
	 * Opens a connection per call. The listener gets index 1 and iInd becomes 2, so the output
	 * cursor is parameter 2. Rows are read by column position, so the cursor's column order must
	 * match the seventeen reads in the loop.
	 */
	public List findLogEntries(String szQuery, StmtListener listener) {
		CallableStatement csLookup = null;
		Connection conn = null;
		ResultSet rsEntries = null;
		ArrayList al = new ArrayList();
		try {
			conn = getDataSource().getConnection();
			csLookup = conn.prepareCall(szQuery);
			int iInd = 1;
			listener.useStatement(csLookup, iInd++);
			// The cursor is always registered right after the listener's index, so a lookup
			// listener must bind exactly one value.
			csLookup.registerOutParameter(iInd, oracle.jdbc.driver.OracleTypes.CURSOR);
			csLookup.execute();
			// The driver-specific cast is what lets the ref cursor output be read as a ResultSet.
			OracleCallableStatement ocs = (OracleCallableStatement) csLookup;
			rsEntries = ocs.getCursor(iInd);
			while (rsEntries.next()) {
				// The index is reused for the column position, starting again at 1 for each row.
				iInd = 1;
				AdminBusinessLogEntry able = new AdminBusinessLogEntry(rsEntries.getInt(iInd++));
				able.setClipDescription(rsEntries.getString(iInd++));
				able.setClipTitle(rsEntries.getString(iInd++));
				able.setClipTimeout(rsEntries.getInt(iInd++));
				able.setClipEffectiveURL(rsEntries.getString(iInd++));
				able.setStatus(rsEntries.getInt(iInd++));
				able.setType(rsEntries.getInt(iInd++));
				able.setStartDate(rsEntries.getDate(iInd++));
				able.setStopDate(rsEntries.getDate(iInd++));
				// Only 1 means fuzzy; any other stored value maps to false.
				able.setFuzzy(rsEntries.getInt(iInd++) == 1);
				able.setDbLookup(rsEntries.getInt(iInd++));
				able.setLatency(rsEntries.getInt(iInd++));
				able.setRenderUser(rsEntries.getString(iInd++));
				able.setCause(rsEntries.getString(iInd++));
				able.setDescription(rsEntries.getString(iInd++));
				able.setClipInput(rsEntries.getString(iInd++));
				able.setClipOutput(rsEntries.getString(iInd++));
				al.add(able);
			}
		} catch (SQLException e) {
			// NO_DATA_FOUND ends reading quietly, and the rows read before it stay in the returned
			// list.
			if (e.getErrorCode() == NO_DATA_FOUND)
				; // that's ok, we have surely parsed the cursor!
			else
				WcRepositoryUtils.logException(e, "lookup for render events");
		} finally {
			// The result set is closed here because finallyClose is given only the statement and
			// the connection.
			try { if (rsEntries != null) {
					rsEntries.close();
				}
			} catch (SQLException e) {
				WcRepositoryUtils.logException(e, "closing log ResultSet");				
			}
			WcRepositoryUtils.finallyClose(csLookup, conn);
			// Returning from finally discards any exception still in flight, so callers always get
			// a list, possibly empty.
			return al;
		}
	}
	

	public List findLogEntriesByClipId(final int iClipId) {
		// Each finder captures its argument in an anonymous listener that binds it as parameter 1.
		return findLogEntries(ms_szLookupLogByClipId, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setInt(iInd, iClipId);
			}
		});
	}
	

	public List findLogEntriesByURL(final String szURL) {
		return findLogEntries(ms_szLookupLogByURL, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setString(iInd, szURL);
			}
		});
	}
	

	public List findLogEntriesByDomain(final String szDomain) {
		return findLogEntries(ms_szLookupLogByDomain, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setString(iInd, szDomain);
			}
		});
	}
	

	public List findLogEntriesByUser(final String szUser) {
		return findLogEntries(ms_szLookupLogByUser, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setString(iInd, szUser);
			}
		});
	}
	

	/**
	 * Parameters are bound from index 1. If execute throws, the commit is skipped and the error is
	 * only logged.
	 */
	private void removeLogEntries(String szQuery, StmtListener listener) {
		PreparedStatement psRemove = null;
		Connection conn = null;
		try {
			conn = getDataSource().getConnection();
			psRemove = conn.prepareStatement(szQuery);
			listener.useStatement(psRemove, 1);
			psRemove.execute();
			conn.commit();
		} catch (SQLException e) {
			WcRepositoryUtils.logException(e, "remove for render events");
		} finally {
			WcRepositoryUtils.finallyClose(psRemove, conn);
		}
	}
	
	
	/**
	 * The purge block has no placeholders, so its listener binds nothing.
	 */
	public void purgeLog() {
		removeLogEntries(ms_szRemoveAllLog, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				;
			}
		});
	}
	

	public void removeLogEntriesByUser(final String szUser) {
		removeLogEntries(ms_szRemoveLogByUser, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setString(iInd, szUser);
			}
		});
	}

	
	/**
	 * Binds three values in order: the date, then 1 or 0 for each flag, so bBefore true and bStart
	 * false bind (dTime, 1, 0).
	 */
	public void removeLogEntriesByTime(final Date dTime, final boolean bBefore, final boolean bStart) {
		removeLogEntries(ms_szRemoveLogByTime, new StmtListener() {
			public void useStatement(PreparedStatement ps, int iInd) throws SQLException {
				ps.setDate(iInd++, dTime);
				ps.setInt(iInd++, bBefore ? 1 : 0);
				ps.setInt(iInd++, bStart ? 1 : 0);
			}
		});
		
	}

	/**
	 * Each lookup block puts its one filter first and the output cursor second, matching the
	 * positions findLogEntries uses.
	 */
	private static String ms_szLookupLogByClipId =
		"BEGIN                                      \n" +
		"  wwwcp_api_registry.lookup_render_events( \n" +
		"      p_clip_id          => ?,             \n" +
		"      p_cv_render_events => ?              \n" +
		"  );                                       \n" +
		"END;                                       \n";

	private static String ms_szLookupLogByURL =
		"BEGIN                                        \n" +
		"  wwwcp_api_registry.lookup_render_events(   \n" +
		"      p_effective_url    => ?,               \n" +
		"      p_cv_render_events => ?                \n" +
		"  );                                         \n" +
		"END;                                         \n";

	private static String ms_szLookupLogByDomain =
		"BEGIN                                      \n" +
		"  wwwcp_api_registry.lookup_render_events( \n" +
		"      p_effective_domain => ?,             \n" +
		"      p_cv_render_events => ?              \n" +
		"  );                                       \n" +
		"END;                                       \n";

	private static String ms_szLookupLogByUser =
		"BEGIN                                      \n" +
		"  wwwcp_api_registry.lookup_render_events( \n" +
		"      p_render_user      => ?,             \n" +
		"      p_cv_render_events => ?              \n" +
		"  );                                       \n" +
		"END;                                       \n";

	private static String ms_szRemoveAllLog =
		"BEGIN                                            \n" +
		"  wwwcp_api_registry.remove_all_render_events(); \n" +
		"END;                                             \n";

	private static String ms_szRemoveLogByUser =
		"BEGIN                                                            \n" +
		"  wwwcp_api_registry.remove_render_events( p_render_user => ? ); \n" +
		"END;                                                             \n";

	/**
	 * The placeholder order here must follow the binding order in removeLogEntriesByTime.
	 */
	private static String ms_szRemoveLogByTime =
		"BEGIN                                      \n" +
		"  wwwcp_api_registry.remove_render_events( \n" +
		"      p_query_time   => ?,                 \n" +
		"      p_query_before => ?,                 \n" +
		"      p_query_start  => ?                  \n" +
		"  );                                       \n" +
		"END;                                       \n";

	/**
	 * Binds the query-specific parameters, starting at the given index.
	 */
	private interface StmtListener {
		void useStatement(PreparedStatement ps, int iInd) throws SQLException;
	}

}
