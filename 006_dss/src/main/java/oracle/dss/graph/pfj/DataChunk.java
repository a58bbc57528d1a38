/*
 * Holds one 16x16 block of cells on one page, with its corner snapped to multiples of the block
 * size. getData and setData turn absolute row and column numbers into offsets inside the block.
 * contains tells whether a cell falls in this block. The copy constructor rebuilds the cells.
 */
package oracle.dss.graph.pfj;

import java.io.Serializable;

public class DataChunk implements Serializable
{
	//
	// Constructors
	//
	public DataChunk(int page, int row, int col)
	{
		// Trunc rows and columns.
		int rowStart = (row / ROWS_PER_CHUNK) * ROWS_PER_CHUNK;
		// Example: row 37 gives 37/16=2, so 2*16=32, and the block covers rows 32 to 47. Integer
		// division truncates toward zero, so row -1 also maps to 0.
		int colStart = (col / COLS_PER_CHUNK) * COLS_PER_CHUNK;

		m_page = page;
		m_rowStart = rowStart;
		m_colStart = colStart;
		m_cells = new Object[ROWS_PER_CHUNK][COLS_PER_CHUNK];
	}

	public DataChunk(DataChunk dc)
	{
		m_page = dc.m_page;
		m_rowStart = dc.m_rowStart;
		m_colStart = dc.m_colStart;
		m_cells = new Object[ROWS_PER_CHUNK][COLS_PER_CHUNK];

		for (int row = 0; row < ROWS_PER_CHUNK; row++)
		{
			for (int col = 0; col < COLS_PER_CHUNK; col++)
			{
				Object value = dc.m_cells[row][col];
				if (null != value)
				{
					// Every Number subclass becomes a Double. Values that are neither Number nor
					// String stay null in the copy.
					if (value instanceof Number)
					{
						double dVal = ((Number)value).doubleValue();
						m_cells[row][col] = new Double(dVal);
					}
					else if (value instanceof String)
						m_cells[row][col] = (String) value;
				}
			}
		}
	}

	//
	// Operations
	//
	public boolean contains(int page, int row, int col)
	{
		// The end is exclusive, so row m_rowStart+16 belongs to the next block.
		return (page == m_page) &&
				(row >= m_rowStart) &&
				(row < (m_rowStart + ROWS_PER_CHUNK)) &&
				(col >= m_colStart) &&
				(col < (m_colStart + COLS_PER_CHUNK));
	}
	public void dumpChunk()
	{
		for (int row=0;row<ROWS_PER_CHUNK;row++)
		{
			for (int col=0;col<COLS_PER_CHUNK;col++)
			{
				if (m_cells[row][col] != null)
					LOG.info("("
						+ m_page + ","
						+ (row + m_rowStart) + ","
						+ (col + m_colStart) + "): "
						+ m_cells[row][col].toString());
			}
		}
	}
	public Object getData(int row, int col)
	{
		// The page is not checked here. A row or column outside the block throws
		// ArrayIndexOutOfBoundsException, so check with contains first.
		return m_cells[row-m_rowStart][col-m_colStart];
	}
	public boolean isOnPage(int page)
	{
		return (page == m_page);
	}
	public void setData(int row, int col, Object data)
	{
		m_cells[row-m_rowStart][col-m_colStart] = data;
	}
	public String toString()
	{
		return	"Chunk(" + m_page + ","
				+         + m_rowStart + ","
				+         + m_colStart + ")";
	}
	//
	// Constants
	//
	static final CategoryIF LOG = Perspective.getInstance("DATA.DataChunk");
	public static final int ROWS_PER_CHUNK = 16;
	public static final int COLS_PER_CHUNK = 16;
	//
	// Data
	//
	private int m_page;
	private int m_rowStart;
	private int m_colStart;
	private Object[][] m_cells;
}
