/*
 * Describes the eight columns of the sample employee result set through parallel arrays filled by
 * the constructor, where index i of each array describes column i.
 */
package oracle.webdb.reformlet.api.data;

import java.sql.Types;

/**
 * SampleResultSetMetaData.java
 */

public class SampleResultSetMetaData extends DefaultResultSetMetaData
{


	/**
	 * Create a sample meta data for sample result set.
	 */
	private void fillSampleMetaData()
	{
		// This count must equal the length of every array below, since each array is indexed by
		// column position.
		mNumOfCols = 8;
		mNames = new String[]
			{
				"EMPNO","ENAME","JOB","MGR","HIREDATE","SAL","COMM","DEPTNO"
			};
		
		mLabels = new String[]
			{
				"EMP NO","EMP NAME","JOB", "MGR","HIREDATE","SALARY","COMM","DEPTNO"
			};
		
		mTypes = new int[]
			{
				Types.INTEGER,Types.CHAR,Types.CHAR,Types.INTEGER, Types.DATE,Types.FLOAT,Types.FLOAT,Types.INTEGER
			};
		
		mPrecisions = new int[]
			{
				4,10,9,4,0,7,7,2				
			};

		mScales = new int[]
			{
				0,0,0,0,0,2,2,0				
			};

		mDisplaySizes = new int[]
			{
				6,8,9,4,10,4,4,2
			};		
	}


	/**
	 * Default constructor
	 */
	public SampleResultSetMetaData()
	{
		fillSampleMetaData();
	}

}
