/*
 * Supplies an in-memory result set of fourteen employee rows, described by
 * SampleResultSetMetaData, and filters them by department. The constructor hands the metadata to
 * the parent, keeps the data source context, then builds the rows. testCondition later reads the
 * p_deptno request parameter from that context and accepts a row only when its deptno column
 * matches one of the given numbers.
 */
package oracle.webdb.reformlet.api.data;

import java.util.ArrayList;
import java.util.Map;

/**
 * SampleResultSet.java
 *
 * Result set that returns fixed sample employee data.
 */

public class SampleResultSet extends DefaultResultSet
{

	/**
	 * Context whose getParameters() map supplies the p_deptno filter values; testCondition needs
	 * it set, as the constructor does.
	 */
	protected DefaultDataSourceContext mCtx=null;

	public SampleResultSet(DefaultDataSourceContext ctx)
	{
		super(new SampleResultSetMetaData());
		mCtx = ctx;
		// Rows are built after mCtx is assigned, so both the data and the context are ready once
		// construction returns.
		fillSampleData();
	}

	protected void fillSampleData()
	{
		// Replaces any existing data. Each row is a list of eight values in the metadata column
		// order EMPNO, ENAME, JOB, MGR, HIREDATE, SAL, COMM, DEPTNO, with null marking an absent
		// MGR or COMM.
		mData= new ArrayList();
		ArrayList row ;
		row = new ArrayList();
		row.add( new Integer(7369));row.add ("SMITH");row.add ("CLERK");row.add ( new Integer(7902));
		row.add(new java.sql.Date(2000,1,3));row.add( new Float(800));row.add( null ); row.add(new Integer(20));
		mData.add(row);
		row = new ArrayList();
		row.add( new Integer(7944));	row.add ("ALLEN");row.add ("SALESMAN");row.add ( new Integer(7698));
		row.add(new java.sql.Date(1981,2,20));row.add( new Float(1600)); row.add ( new Float(300)); row.add(new Integer(30));
		mData.add(row);
		row = new ArrayList();
		row.add( new Integer(7521));	row.add ("WARD");row.add ("SALESMAN");row.add ( new Integer(7698));
		row.add(new java.sql.Date(1981,2,22));row.add( new Float(1250)); row.add ( new Float(500)); row.add(new Integer(30));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7566));	row.add ("JONES");row.add ("MANAGER");row.add ( new Integer(7839));
		row.add(new java.sql.Date(1981,4,2));row.add( new Float(2975)); row.add ( null); row.add(new Integer(20));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7654));	row.add ("MARTIN");row.add ("SALESMAN");row.add ( new Integer(7698));
		row.add(new java.sql.Date(1981,9,28));row.add( new Float(1250)); row.add ( new Float(1400)); row.add(new Integer(30));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7698));	row.add ("BLAKE");row.add ("MANAGER");row.add ( new Integer(7839));
		row.add(new java.sql.Date(1981,5,1));row.add( new Float(2700)); row.add ( null); row.add(new Integer(30));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7782));	row.add ("CLARK");row.add ("MANAGER");row.add ( new Integer(7839));
		row.add(new java.sql.Date(1981,6,9));row.add( new Float(2450)); row.add ( null); row.add(new Integer(10));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7788));	row.add ("SCOTT");row.add ("ANALYST");row.add ( new Integer(7566));
		row.add(new java.sql.Date(1982,12,9));row.add( new Float(3000)); row.add ( null); row.add(new Integer(20));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7839));	row.add ("KING");row.add ("PRESIDENT");row.add ( null);
		row.add(new java.sql.Date(1981,11,17));row.add( new Float(5000)); row.add (null); row.add(new Integer(10));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7844));	row.add ("TURNER");row.add ("SALESMAN");row.add ( new Integer(7698));
		row.add(new java.sql.Date(1981,9,8));row.add( new Float(1500)); row.add (new Float(0)); row.add(new Integer(30));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7876));	row.add ("ADAMS");row.add ("CLERK");row.add ( new Integer(7788));
		row.add(new java.sql.Date(1981,1,12));row.add( new Float(1100)); row.add (null); row.add(new Integer(20));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7900));	row.add ("JAMES");row.add ("CLERK");row.add ( new Integer(7698));
		row.add(new java.sql.Date(1981,12,3));row.add( new Float(-100)); row.add (null); row.add(new Integer(30));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7902));	row.add ("FORD");row.add ("ANALYST");row.add ( new Integer(7566));
		row.add(new java.sql.Date(1981,12,3));row.add( new Float(1100)); row.add (null); row.add(new Integer(20));
		mData.add(row);

		row = new ArrayList();
		row.add( new Integer(7934));	row.add ("MILLER");row.add ("CLERK");row.add ( new Integer(7782));
		row.add(new java.sql.Date(1982,1,23));row.add( new Float(1300)); row.add (null); row.add(new Integer(10));
		mData.add(row);
	}

	/**
	* Override testCondition() function
	*/
	protected boolean testCondition()
	{
		try {
		  // Parameter values are expected as String arrays; any other value type throws
		  // ClassCastException at the cast below, which the outer catch turns into a rejected row.
		  Map ht = mCtx.getParameters();
		
		  // Without a parameter map no filter applies and every row passes.
		  if (ht == null) return true;

	  	  String[] obj = (String[]) ht.get("p_deptno");
		  // An absent or empty p_deptno also means no filter; otherwise the row passes on the
		  // first value equal to its deptno.
		  if (obj!= null && obj.length != 0){
			  for (int i=0; i<obj.length; i++)
			  {
			  	int value = 0;

			  	// Non-numeric values are skipped, so p_deptno {"x","30"} accepts a row with deptno
			  	// 30 through the second value.
			  	try{value=(Integer.valueOf(obj[i])).intValue();}
                catch (Exception e) {  continue; }
	           
	           int deptno =getInt(findColumn("deptno"));
	           // A null deptno rejects the row at the first numeric value, before any comparison
	           // is made.
	           if ( wasNull() )  return false;
               if (deptno == value) return true;
			  } //eof for

			  // Reached when no numeric value matched, including when every value was non-numeric,
			  // so {"x"} rejects every row.
			  return false;
			 } //eof if-1
			 else
			 return true;
		 
	
		} 
	    catch (Exception ex) { return false;}
	 }
	
}
