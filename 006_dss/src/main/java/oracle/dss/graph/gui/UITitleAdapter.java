/*
 * Holds a graph title's GUI settings: text, visibility, horizontal alignment and text rotation,
 * each with its own changed flag. Each value setter sets its flag to true before storing the
 * value, so a caller can later tell which settings were touched. A flag goes back to false only
 * through its own setter. The text is stored raw; getText passes it through a TokenSubstitution
 * when one has been set, while getUnParseText returns it untouched.
 */
package oracle.dss.graph.gui;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.graph.UITitle;

public class UITitleAdapter extends UIGraphFontAttributeAdapter implements UITitle
{

	public String getUnParseText()
	{
		return m_text;
	}

	public int getTextRotation()
	{
		return textRotation;
	}

	public void setTextRotation(int textRotation)
	{
		setTextRotationChanged(true);
		this.textRotation = textRotation;
	}

	public boolean isTextRotationChanged()
	{
		return textRotationChanged;
	}

	public void setTextRotationChanged(boolean textRotationChanged)
	{
		this.textRotationChanged = textRotationChanged;
	}

	public void setText(String m_text)
	{
		setTextChanged(true);
		this.m_text = m_text;
	}

	public String getText()
	{
		// With a substitution set, the raw text is parsed again on every call, so the result can
		// change while m_text stays the same.
		if( m_tokenSubstitution != null )
			return m_tokenSubstitution.getParsedString(m_text);
		else
			return m_text;
	}

	public boolean isTextChanged()
	{
		return m_textChanged;
	}

	public void setTextChanged(boolean m_textChanged)
	{
		this.m_textChanged = m_textChanged;
	}

	public void setVisible(boolean m_visible)
	{
		setVisibleChanged(true);
		this.m_visible = m_visible;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public boolean isVisibleChanged()
	{
		return m_visibleChanged;
	}

	public void setVisibleChanged(boolean m_visibleChanged)
	{
		this.m_visibleChanged = m_visibleChanged;
	}

	public void setHorizontalAlignment(int m_align)
	{
		setHorizontalAlignmentChanged(true);
		this.m_align = m_align;
	}

	public int getHorizontalAlignment()
	{
		return m_align;
	}

	public void setHorizontalAlignmentChanged(boolean m_alignChanged)
	{
		this.m_alignChanged = m_alignChanged;
	}

	public boolean isHorizontalAlignmentChanged()
	{
		return m_alignChanged;
	}

	protected void setTokenSubstitution(TokenSubstitution tokenSubstitution)
	{
		m_tokenSubstitution = tokenSubstitution;
	}

	protected void cleanUp()
	{
		super.cleanUp();
		// From here on, both text getters return null instead of the empty string the constructor
		// stored.
		m_text = null;
		m_tokenSubstitution = null;
	}

	private String m_text;
	private boolean m_visible;
	private int m_align;
	private boolean m_alignChanged;
	private boolean m_visibleChanged;
	private boolean m_textChanged;
	private boolean textRotationChanged;
	private int textRotation;
	private TokenSubstitution m_tokenSubstitution;

    public UITitleAdapter()
    {
        m_text = "";
    }
}
