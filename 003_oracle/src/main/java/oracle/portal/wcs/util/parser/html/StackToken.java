package oracle.portal.wcs.util.parser.html;

import oracle.portal.wcs.common.html.AttributeSet;

/**
 * Defines stack tokens for internal parsing.
 *
 */

public class StackToken 
{
	
	/**
	 * The marks are bit flags, so one token can carry several; setMark ORs them in and never
	 * clears them.
	 */
	public final static int NOT_MARK        =  1 ;
	public final static int SIGNATURE_MARK  =  2 ;
	public final static int SINGLE_MARK     =  4 ;
	public final static int FULL_MARK       =  8 ;
    public final static int PARTIAL_MARK    = 16 ;
	public final static int CANDIDATE_MARK  = 32 ;
	
	/**
	 * Signatures are cut to this many characters; for example, a 100 character signature keeps its
	 * first 64.
	 */
	public final static int MAX_SIG_LENGTH = 64 ;
	
		
	
	// contains the unique path within the document tree
	protected String m_szPath = null ;
	// contains the relative path
	// (without the starting body element)
	protected String m_szRelPath = null ;
	// contains the signature without the closing tag
    protected String m_szSignature = null ;
	// contains the index within the signature buffer that equals
	// the starting character of the current signature (- 1 if 
	// n.a.)
	protected int m_iSigIdx = -1 ;
	
	/**
	 * Starts with NOT_MARK set, and it stays set after other marks are added.
	 */
	protected int m_iMarkType = NOT_MARK ;
	
	
    protected String m_szTag ;
    protected String m_szText ;
    protected int m_iType ;
    
    protected StackToken m_next ;
    
	protected int m_iDepth = 0 ;	
		
	
	protected AttributeSet m_attrSet ;
	

	protected StackToken ()
	{}

    protected StackToken (String szTag, int iType)
    {
        this () ;
        m_szTag = szTag ;
        m_iType = iType ;
    }


	/**
	 * Creates a StackToken from the given HtmlToken.
	 * Used to have something to cache/return info for iterative 
     * traversal of the HtmlToken tree.
	 * @param tk The source HtmlToken.
	 */
	public StackToken (HtmlToken tk)
	{
	    // Copies the tag and type from the source token.
	    this (tk.getTag (), tk.getType ()) ;
	    // do not clone the content - not necessary at this time 
	    m_szText  = tk.getText () ;
	    // Text and attribute set are shared with the source token, not copied, so later changes to
	    // them show up here.
	    m_attrSet = tk.getAttributeSet () ;
	}


	/**
	 * Returns the text of this object.
	 * @return Returns the text.
	 */
	public String getText ()
	{
		return m_szText ;
	}

	public void setBaseUri(String szBaseUri)
	{
		m_szBaseUri = szBaseUri;	
	}
	
	public String getBaseUri()
	{ 
		return m_szBaseUri ;
	}
	
	private String m_szBaseUri = null ;
		
	/**
	 * Gets the value for the specified attribute.
	 * @param szName The attribute.
	 * @return The value of the specified attribute.
	 */
	public String getAttribute (String szName)
	{
		// Throws a NullPointerException if the source token had no attribute set.
		return(String)m_attrSet.getAttribute (szName) ;
	}
	
	/**
	 * Sets the depth of this token.
	 * @param iDepth The nesting depth (within the root node)	  
	 */
	public void setDepth (int iDepth)
	{
		this.m_iDepth = iDepth ;		
	}
	
	/**					
	 * Gets the nesting depth (within the root node).
	 * @return The nesting depth.
	 */
	public int getDepth ()
	{
		return this.m_iDepth ;		
	}	
	
    /**
     * Sets the next stack token.
     * @param next The next stack token (<code>null</code> if not available).
     */
    public void setNext (StackToken next)
    {
        m_next = next ;
    }

    /**
     * Gets the next stack token.
     * @return The next stack token. May be <code>null</code> if not available. 
     */
    public StackToken getNext ()
    {
        return m_next ;
    }

    
	/**
	 * Sets the unique path within the document tree.	 	  
	 */
	public void setPath (String szPath)
	{
		m_szPath = szPath ;		
	}	


	/**
	 * Sets the relative path, i.e. the absolute path 
	 * without the leading body 
	 * element.	 	  
	 */
	public void setRelativePath (String szPath)
	{
		m_szRelPath = szPath ;		
	}	

	
	/**
	 * Gets the unique path (within the document tree). 
	 */
	public String getPath ()
	{
		 return this.m_szPath ;		
	}	
	
	
	/**
	 * Gets the relative path, i.e. the absolute path 
	 * without the leading body 
	 * element.	  	 
	 */
	public String getRelativePath ()
	{
		 return this.m_szRelPath ;		
	}		
	
	
	/**
	 * Sets the unique signature of the begin and end tag 
	 * of this token, truncated to MAX_SIG_LENGTH characters.	 	  
	 */
	public void setSignature (String szSig)
	{
		// A null signature throws a NullPointerException here.
		final int iLength = szSig.length () ;
		if (iLength > MAX_SIG_LENGTH )
		{
			this.m_szSignature = szSig.substring (0, MAX_SIG_LENGTH) ;		
		}
		else
		{
			this.m_szSignature = szSig ;		
		}
	}	
	
	
	/**
	 * Gets the unique signature (within the document tree).	 	  	 
	 */
	public String getSignature ()
	{
		 return this.m_szSignature ;		
	}	
	

	public boolean isMarked (int iMark)
	{
		// True if any of the given bits is set; a combined mask does not require all of them.
		return ((iMark & m_iMarkType )!= 0 ) ;		
	}	
	
	
	protected void setMark (int iMark)
	{
		// Marks are only ever added here.
		m_iMarkType = m_iMarkType | iMark ; 		
	}	
	
	
	/**
	 * Sets the index within the signature buffer that equals
	 * the first char (open tag) of the current signature. If the 
	 * the open and the close tag of this StackToken element vary by 
	 * more character than MAX_SIG_LENGTH, the signature cannot contains
	 * those characters between the open- and close tag. This index allows
	 * (once the close tag has been detected) to check if the signature 
	 * is still up to date, and to add characters following the close
	 * tag if the signature is still valid.	 
	 *  
	 * @param iIdx Index within the signature buffer,
	 * or -1 if not available.	  
	 */
	public void setSignatureBufferIdx (int iIdx)
	{
		m_iSigIdx = iIdx ;		
	}		
	
	
	/**
	 * Gets the index within the signature buffer that contains
	 * the signature of this element. See setSignatureBufferIdx
	 * for details.  	 
	 * @return Index within the signature buffer,
	 * or -1 if not available.	  	 	
	 */
	public int getSignatureBufferIdx ()
	{
		 return m_iSigIdx ;		
	}		
	
	
	/**
     * Two stack tokens are equal if their tags are equal.
     */
    public boolean equals (Object o)
    {
        // Equality depends only on the tag, so tokens of different type or depth compare equal;
        // hashCode is not overridden, so these tokens do not work reliably as hash keys.
        if (o instanceof StackToken )
        {
            // Throws a NullPointerException when this token's tag is null.
            return getTag ().equals (((StackToken)o).getTag ()) ;
        }
        else
        {
            return false ;
        }
    }

    
    /**
     * Returns the tag name of this object.
     * @return The tag of this object.
     */
    public String getTag ()
    {
        return m_szTag ;
    }

    
    /**
     * Returns the type of this object.
     * @return The type of this object.
     */
    public int getType ()
    {
        return m_iType ;
    }

    /**
     * Returns the string representation of this object.
     * @return The tag of this object.
     */
    public String toString ()
    {
        return m_szTag ;
    }
   
}
