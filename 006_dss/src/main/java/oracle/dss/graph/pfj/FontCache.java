package oracle.dss.graph.pfj;

import java.awt.Font;

/** 
 * <code>FontCache</code> is used to keep a cache of fonts
 * since loading them is time-consuming on certain platforms.
 *
 * @see java.awt.Font
 */
public class FontCache {

	static final CategoryIF LOG = Perspective.getInstance("UTIL.FontCache");

	static final int NUM_FONTS = 50;
	static final int NOT_FOUND = -1;

	/**
	 * Fixed-size slots filled from index 0; the first null slot ends every search.
	 */
	protected FontCacheElement m_fontStuffArray[] = null;
	protected int m_nCount; // can be used as a LRU counter


  /** 
   * Constructs an instance of <code>FontCache</code>.  
   */
	public FontCache() {
		super();
		m_fontStuffArray = new FontCacheElement[NUM_FONTS];
		m_nCount = 0;
	}


  /** 
   * Adds a <code>Font</code> to the cache.  
   *
   * @param fontName the name of font
   * @param fontStyle the style of font
   * @param fontSize the size of font
   * @param font the font to be added to the cache
   */
	public void addToCache(String fontName, int fontStyle, 
							int fontSize, Font font)
	{
		// The new entry takes the current counter value as its last-use stamp.
		FontCacheElement temp = new FontCacheElement(fontName,
							fontStyle,
							fontSize, font, m_nCount);

		// need to figure out which one to replace.

		int nLargeCount = m_nCount;
		// Tracks the oldest stamp; if none is older than m_nCount, the last slot is replaced.
		int i=0,nPosition=NUM_FONTS-1; // replace last if no older entry is found

		for (i=0;i < NUM_FONTS ;i++ )
		{
			if (m_fontStuffArray[i] == null)
			{
				m_fontStuffArray[i] = temp;
				break;
			}
			else
			{
				if (m_fontStuffArray[i].m_nCount < nLargeCount)
				{
					nLargeCount = m_fontStuffArray[i].m_nCount;
					nPosition = i;
				}
			}
		} /* end of for loop */

		// The loop ran through a full cache without a free slot, so the least recently used slot
		// is evicted.
		if (i == NUM_FONTS)
		{
			m_fontStuffArray[nPosition] = temp;
		}

	} 

  /** 
   * Gets the position of specified <code>Font</code>.  
   *
   * @param fontName the name of font
   * @param fontStyle the style of font
   * @param fontSize the size of font
   * @return the position of the font in cache
   */
	public int cachePosition (String fontName, int fontStyle, int fontSize)
	{
		int nReturnValue = NOT_FOUND;

		for (int i=0;i < NUM_FONTS ; i++)
		{
			FontCacheElement temp = m_fontStuffArray[i];

			if (temp == null)
			{
				// Slots are never cleared, so no filled entry follows a null one.
				break;
			}
			else
			{
				if ( (temp.m_fontSize == fontSize)&&
					 (temp.m_fontStyle == fontStyle)&&
					  (temp.m_fontName.equals(fontName)) )
				{
					nReturnValue = i;
					break;
				}
			}
		}

		return nReturnValue;	
	}


  /**
   * Gets the <code>Font</code> in cache, or creates it if not 
   * in cache.  
   *
   * @param fontName the name of font
   * @param fontStyle the style of font
   * @param fontSize the size of font
   * @return a font from the cache.
   */
	public Font getFont(String fontName, int fontStyle, int fontSize)
	{
		int nCacheLocation = cachePosition(fontName,fontStyle,fontSize);
		Font tempFont = null;

		// Before the counter overflows, positive stamps are shifted down by Integer.MAX_VALUE so
		// their order stays and new stamps starting at 1 rank above them.
		if (m_nCount == Integer.MAX_VALUE)
		{
			// reset
			for (int i=0 ; i<NUM_FONTS  ; i++)
			{
				if (m_fontStuffArray[i] != null)
				{
					if (m_fontStuffArray[i].m_nCount > 0)
					{
						m_fontStuffArray[i].m_nCount -=  Integer.MAX_VALUE;
					}
				}
			}
			m_nCount = 1;
		}
		else
			m_nCount++;

		if (nCacheLocation == NOT_FOUND)
		{
			tempFont = new Font(fontName, fontStyle, fontSize);
			addToCache(fontName, fontStyle, fontSize, tempFont);
		}
		else
		{
			// A hit refreshes the stamp so the entry becomes the most recently used.
			tempFont = m_fontStuffArray[nCacheLocation].m_font;
			m_fontStuffArray[nCacheLocation].m_nCount = m_nCount;
		}

		return tempFont;
	}


  /** 
   * Dump the current cache to the log     
   */
	public void dump()
	{
		LOG.info("");
		LOG.info("FontCache dump");
		for (int i=0 ; i<NUM_FONTS  ; i++)
		{
			FontCacheElement temp = m_fontStuffArray[i];
			if (temp != null)
			{
				LOG.info("  i = " +i+" LRU = "+temp.m_nCount+" font = "+temp.m_fontName+" size = "+temp.m_fontSize + " style = "+temp.m_fontStyle);
			}
		} /* end of for loop */
	} 


}
