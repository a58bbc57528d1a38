/*
 * Lists one condition per dimension layer on edges 0 and 2 and turns the user's choices into a
 * QDRDiscriminator. setDefaultConditions builds that list from the layer metadata of dataAccess
 * with every member unset, and initFromDisc fills it from an existing discriminator's QDR.
 * actionPerformed opens a member dialog for the selected row, and getDiscriminator writes changed
 * rows and the chosen target cells back into m_qdrDisc. printCondition and getMemberLabel render
 * rows as "layer: members" text. m_isHeaderFormat switches both the source of the discriminator
 * and the help ID.
 */
package oracle.dss.table.gui;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.help.HelpContext;

public class TableRulesPanel extends RulesPanel implements HelpContext
{
    public TableRulesPanel() {
        super();
    }

    /**
     * The last flag is not passed on, and only the presence of a title matters further down the
     * chain.
     */
    public TableRulesPanel(UIGridView grid, String title, boolean bShowNonScrollingRegions) {
        this(grid, title);
    }

    public TableRulesPanel(UIGridView grid, String title) {
        // A non-null title becomes addAll true and a null title becomes false.
        this(grid, (title != null));
    }

    public TableRulesPanel(UIGridView grid, boolean addAll)
	{
		super( grid, addAll );
		m_isTable = true;
		_init();
    }

    /**
     * Only grid, disc and the title's presence reach the real constructor; the column vector and
     * the boolean arguments are dropped.
     */
    public TableRulesPanel(UIGridView grid, Discriminator disc, Vector vecVisColumns, boolean[] showStarColumn, String title, boolean bShowNonScrollingRegions )
	{
		this( grid, disc, title );
    }

    public TableRulesPanel(UIGridView grid,
                           Discriminator disc, String title )
	{
		this(grid, disc, (title != null));
	}

    public TableRulesPanel(UIGridView grid,
                           Discriminator disc, boolean addAll )
	{
		super(grid, disc, null, addAll);
		m_isTable = true;
		_init();
	}

	@Override
	public void setDataAccess( DataAccess da )
	{
	    super.setDataAccess( da );
		// The old rows are discarded and rebuilt from the new data access, so the list holds only
		// layers that exist there; after that the first row is selected.
		m_conditions = null;
	    setDefaultConditions();
		if( conditionList != null )
		{
			conditionList.setListData( m_conditions );
			conditionList.setSelectedIndex( 0 );
		}
	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		// Only the edit button is handled here; events from any other source are ignored.
		if( e.getSource() == m_editButton )
		{
			int idx = conditionList.getSelectedIndex();
			if( idx != -1 )
			{
				String dimension = conditionList.getDimension( idx );
				Object obj = conditionList.getMemberData( idx );
				Vector involvedMembers = new Vector();
				// Null member data stays null, a Vector is handed to the dialog as it is, and a
				// single member is wrapped in a one-element Vector.
				if( obj == null )
					involvedMembers = null;
				else if( obj instanceof Vector )
					involvedMembers = (Vector)obj;
				else
					involvedMembers.addElement( obj );

				if( dimension != null )
				{
					createDimensionDialog( rBundle.getString( "Select Members" ), dimension, involvedMembers, idx, true, true ).show();
				}
			}
		}
	}


    /**
     * Retrieves the composite <code>Discriminator</code> object, which
     * represents the current user selections in the dialog.
     * @return the current <code>Discriminator</code> 
     **/
    public Discriminator getDiscriminator()
	{
		Vector curItems = new Vector();
		Vector origItems = new Vector();

		// A discriminator is created only if none exists yet; in header mode it is replaced by the
		// member panel's.
		if( m_qdrDisc == null )
			m_qdrDisc = new QDRDiscriminator();
		if( m_isHeaderFormat )
		{
			m_qdrDisc = m_memberPanel.getDiscriminator();
		}
		else
		{
			String ds;
            QDRMember qdrMem;
            for( int i=0;  i < conditionList.getListSize(); i++ )
            {
				ds = conditionList.getDimension( i );
				qdrMem = m_qdrDisc.getQDR().getDimMember( ds );
				// Only rows flagged as changed are written, so unchanged dimensions keep what the
				// discriminator already held. Null data removes the dimension's pair, a Vector is
				// stored as a QDRMember of type 3, and any other value as type 0.
				if( !conditionList.isChanged( i ) )
					continue;
				Object obj = conditionList.getMemberData( i );
				if( obj == null )
				{
					//remove the member from cur disc
					m_qdrDisc.getQDR().removeDimMemberPair( ds );
				}
				else
				{
					//add the member to cur disc
					if( obj instanceof Vector )
						qdrMem = new QDRMember( 3, obj );
					else
						qdrMem = new QDRMember( 0, obj );
					m_qdrDisc.getQDR().addDimMemberPair( ds, qdrMem );
				}
			}

			// Entire-row selection clears the target; otherwise the selected cells become the
			// target.
			if( m_entireRowButton.isSelected() )
			{
				m_qdrDisc.getQDR().setTarget( null );
			}
			else
			{
				Object obj[] = m_selectedCellsList.getSelectedValues();
				try
				{
					// Each selected label is replaced in place by the dimName of the first layer
					// whose dimLabelType metadata equals it, and labels with no match stay
					// unchanged. An out-of-range exception stops the mapping and leaves the
					// remaining entries as they were.
					for( int i=0; i < dataAccess.getEdgeCount(); i++ )
					{
						int np = dataAccess.getLayerCount( i );
						for( int j=0; j < np; j++ )
						{
							Object visLabel = dataAccess.getLayerMetadata( i, j, dimLabelType );
							for( int k=0; k < obj.length; k++ )
							{
								if( visLabel.equals( obj[k] ) )
								{
									obj[k] = dataAccess.getLayerMetadata( i, j, "dimName" );
									break;
								}
							}
						}
					}
				}
				catch( EdgeOutOfRangeException e )
				{
				}
				catch( LayerOutOfRangeException e )
				{
				}
		 		// With two selected cells the target is a type 3 QDRMember holding a two-element
		 		// Vector; with one it is built from that entry's string; with none the target is
		 		// cleared.
		 		if( obj.length > 0 )
				{
					if( obj.length != 1)
  					{
						  Vector vec = new Vector();
						  for( int i=0; i < obj.length; i++ )
						  {
							  vec.addElement( obj[i] );
						  }
						  m_qdrDisc.getQDR().setTarget( new QDRMember( 3,
						  vec ) );
					  }
                      else
					  m_qdrDisc.getQDR().setTarget( new QDRMember( obj[0].toString() ) );
				 }
				 else
				 {
					 m_qdrDisc.getQDR().setTarget( null );
				 }
			}
		 }
		 return ( m_qdrDisc );
	}


	 /**
     * Gets the context-sensitive help identifier.
     * <p>
	 * This ID string identifies a specific context-sensitive help entry in an HTML help file.
	 * The format for context-sensitive help IDs is: <package_name>.<class_name>_<extention>.
	 * For example: "oracle.dss.gridView.gui.SelectionPanel_Column".
	 *
	 * @see HelpWindow
     * @return the context-sensitive help identifier, which is the class name of
	 *                   this dialog object and extension.
     **/
	 public String getHelpContextID()
	 {
		 // The name comes from the runtime class, so for this class in data body mode the ID is
		 // "oracle.dss.table.gui.TableRulesPanel_Databody".
		 if( m_isHeaderFormat )
      		 return ( this.getClass().getName() + "_" + "Header" );
		 else
			 return ( this.getClass().getName() + "_" + "Databody" );
	 }


	/**
	 * The setHelpContextID method sets the context-sensitive help identifier.
	 * <p>
	 * This ID string identifies a specific context-sensitive help entry in an HTML help file.
	 * <p>
	 * The format for context-sensitive help IDs is: <package_name>.<class_name>_<extention>.
	 * For example: "oracle.dss.gridView.gui.SelectionPanel_Column".
	 *
	 * @see HelpWindow
	 *
	 * @param id - context-sensitive help identifier
	 **/
	public void setHelpContextID( String id )
	{
		m_strHelpContextID = id;
	}

	/**
	 * The setHelpEnabled method defines whether the dialog box is context-sensitive help enabled or
	 * not. To provide help, you must also implement the <code>oracle.dss.util.help.HelpContext</code>
	 * interface.
	 *
	 * @param bHelpEnabled if <code>true</code>, the dialog box is context-sensitive help enabled.
	 * @see oracle.dss.util.help.HelpContext
	 **/
	public void setHelpEnabled( boolean bHelpEnabled )
	{
		m_bHelpEnabled = bHelpEnabled;
	}

	 /**
	  * The isHelpEnabled method returns whether context-sensitive help is enabled or not for
	  * a dialog box.
	  * <p>
	  * To provide the help you must implement the <code>oracle.dss.util.help.HelpContext</code> interface.
	  *
	  * @see oracle.dss.util.help.HelpContext
	  *
  	  * @return true if enabled, false otherwise
	  */
	 public boolean isHelpEnabled()
	 {
	    return m_bHelpEnabled;
	 }

	/**
	 * Works like setDefaultConditions, but each row takes the label of the layer's first member
	 * (member index 0) as its data. On a DataException it returns false and leaves the rows
	 * gathered so far in m_conditions.
	 */
	protected boolean initHeader()
	{
		m_conditions = new Vector();
		// Edge 1, the data body, is skipped, as it is in getMemberLabel.
		int edge[] = new int[]{ 0, 2 };
		Object layerLabel;
		Object memberLabel;
		try
		{
			for( int j=0; j < edge.length; j++ )
			{
				int np = dataAccess.getLayerCount( edge[j] );
				for( int i=0; i < np; i++ )
				{
					layerLabel = dataAccess.getLayerMetadata( edge[j], i, "dimName" );
					memberLabel = dataAccess.getMemberMetadata( edge[j], i, 0, memberLabelType );
					m_conditions.addElement( new oracle.dss.gridView.ConditionElement(
								layerLabel.toString(), memberLabel.toString() ) );
				}
			}
		}
		catch( DataException e )
		{
			return false;
		}
		return true;
	}

	@Override
	protected void setDefaultConditions()
	{
		// Each layer gets a row with null data, which printCondition shows as "Any". An
		// out-of-range exception ends the loop early and keeps the rows already added.
		m_conditions = new Vector();
		int edge[] = new int[]{ 0, 2 };
		Object layerLabel;
		try
		{
			for( int j=0; j < edge.length; j++ )
			{
				int np = dataAccess.getLayerCount( edge[j] );
				for( int i=0; i < np; i++ )
				{
					layerLabel = dataAccess.getLayerMetadata( edge[j], i, "dimName" );
					m_conditions.addElement( new oracle.dss.gridView.ConditionElement(
								layerLabel.toString(), (String)null ) );
				}
			}
		}
		catch( EdgeOutOfRangeException e )
		{
		}
		catch( LayerOutOfRangeException e )
		{
		}

		// The discriminator is always replaced by a new one over an empty QDR, whatever the
		// earlier exceptions did.
		QDR qd = new QDR();
		m_qdrDisc = new QDRDiscriminator( qd, 4 );
	}

	@Override
	protected void initFromDisc( Discriminator disc, oracle.dss.gridView.ConditionElement elem )
	{
		// The cast requires disc to be a QDRDiscriminator. Layers absent from the QDR get null
		// data, and present ones get their member's data. A layer without a dimName queries the
		// QDR with a null name. Any exception silently ends the scan.
		m_qdrDisc = (QDRDiscriminator)disc;
		m_conditions = new Vector();
		int edge[] = new int[]{ 0, 2 };
		Object layerLabel;
		String layerName;
		QDR qd = m_qdrDisc.getQDR();
		QDRMember qm;
		try
		{
			for( int j=0; j < edge.length; j++ )
			{
				int np = dataAccess.getLayerCount( edge[j] );
				for( int i=0; i < np; i++ )
				{
					layerName = null;
					layerLabel = dataAccess.getLayerMetadata( edge[j], i, "dimName" );
					if( layerLabel != null )
						layerName = layerLabel.toString();
					qm = qd.getDimMember( layerName );
					if( qm == null )
						m_conditions.addElement( new oracle.dss.gridView.ConditionElement(
									layerName, (Object)null ) );
					else
						m_conditions.addElement( new oracle.dss.gridView.ConditionElement(
									layerName, qm.getData() ) );
				}
			}
		}
		catch( Exception e )
		{
		}
	}

	@Override
	protected String printCondition( oracle.dss.gridView.ConditionElement elem )
	{
		String text = null;
		String dim = elem.getDimension();
		// Type 0 shows one member or "Any". Type 1 joins member labels with ", ", so two members
		// give "label: A, B", and a null Vector gives just "label: ". Any other type returns null.
		if( elem.getType() == 0 )
		{
			if( elem.getData() == null )
			{
				text = getLayerLabel( dim ) + ": " + rBundle.getString( "Any" );
			}
			else
			{
				text = getLayerLabel( dim ) + ": " + getMemberLabel( dim, elem.getData().toString() );
			}
		}
		else if( elem.getType() == 1 )
		{
			text = getLayerLabel( dim ) + ": ";
			Vector mems = (Vector)elem.getData();
			if( mems != null )
			{
				for( int i=0; i < mems.size(); i++ )
				{
					if( i != 0 )
						text += ", ";
					text += getMemberLabel( dim, mems.elementAt( i ).toString() );
				}
			}
		}
		return text;
	}

    protected String getMemberLabel( String layer, String text )
	{
		// Null input gives null; otherwise the text itself comes back whenever no label is found
		// or any exception occurs.
		if( layer == null || text == null )
			return null;

		try
		{
			for( int i=0; i < dataAccess.getEdgeCount(); i++ )
			{
				// the data body edge carries no condition layers
				if( i == 1 )
					continue;
				int nLayer = dataAccess.getLayerCount( i );
				int nMax = dataAccess.getEdgeExtent( i );
				for( int k=0; k < nLayer; k++ )
				{
					Object layerName = dataAccess.getLayerMetadata( i, k, "dimName" );
					String strLayerName = null;
					if( layerName != null )
						strLayerName = layerName.toString();
					if( layer.equals( strLayerName ) )
					{
						// On edge 2 a DataAccess2 is asked for the label in one call. The first
						// element of the first returned array must be a String, and an empty or
						// null result falls back to the text.
						if( i == 2 )
						{
							if( dataAccess instanceof DataAccess2 )
							{
								DataAccess2 da2 = (DataAccess2)dataAccess;
								List v = da2.getCorrespondingMemberMetadata( i,
								         k, new String[] { text },
								         new String[] { memberLabelType },
										 true );
								if( v != null && v.size() > 0 && v.get( 0 ) != null &&
									((Object[])v.get( 0 )).length > 0 )
								{
									Object[] arr = (Object[])v.get( 0 );
									return (String)arr[ 0 ];
								}
								return( text );
                            }
							else
							{
								// Walks the members of layer k by offset, stepping by each
								// member's extent, so a spanning member is visited once. For
								// example, extents 3 and 2 with an edge extent of 5 visit offsets
								// 0 and 3. Only members that start at this layer are compared.
								int nCurOff = 0;
								while( nCurOff != nMax )
								{
									if( dataAccess.getMemberStartLayer( i, k, nCurOff ) == k )
									{
										Object tmp = dataAccess.getMemberMetadata( i, k, nCurOff, "value" );
										String strMember = null;
										if( tmp != null )
											strMember = tmp.toString();
										if( strMember != null && strMember.equals( text ) )
										{
											Object obj = dataAccess.getMemberMetadata( i, k, nCurOff, memberLabelType );
											if( obj != null )
												strMember = obj.toString();
											if( strMember == null )
												return( text );
											else
												return( strMember );
										}
									}
									nCurOff += dataAccess.getMemberExtent( i, k, nCurOff );
								}
							}
						}
						else if( i == 0 )
						{
							// On edge 0 it scans positions 0 up to the extent of edge 1 with
							// getValue(j, k, ...) and returns the dataUnformatted value of the
							// first whose value string equals the text. A null there is caught,
							// and the text is returned.
							for( int j=0; j < dataAccess.getEdgeExtent( 1 ); j++ )
							{
								Object value = dataAccess.getValue( j, k, "value" );
								if( value != null && value.toString().equals( text ) )
								{
									value = dataAccess.getValue( j, k, "dataUnformatted" );
									return value.toString();
								}	
							}
						}
					}
				}
			}

		}
		catch( Exception e )
		{
		}
		return( text );
	}


	/**
	 * Set through setHelpContextID and setHelpEnabled; help stays disabled until
	 * setHelpEnabled(true) is called.
	 */
	protected String m_strHelpContextID;
	protected boolean m_bHelpEnabled;
}
