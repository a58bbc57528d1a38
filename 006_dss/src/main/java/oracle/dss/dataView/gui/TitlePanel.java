/*
 * Builds and runs a Swing editor for a dataview's title, subtitle and footnote, with a show
 * checkbox, a token insert button, a font button and a text field for each of the three. The
 * constructor first reads the three objects and the token substitution from the dataview and
 * creates the text fields (init), then lays out the rows (constructPanel); setDataview later
 * rereads everything (initFromDataview). Until apply is called, edits stay in the panel: text in
 * the fields, visibility in the m_show flags, and formatting in the fields, the three working
 * fonts and per-element change flags. Font button events are gathered as pending changes and
 * committed to the working state when a font dialog closes without cancel. apply writes the text,
 * converted back to keys, along with the visibility and the flagged formatting to the dataview,
 * and most user actions also fire property change events to listeners of this panel.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Document;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIDataview;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.InsertButton;
import oracle.dss.util.gui.LimitedTextDocument;
import oracle.dss.util.gui.ViewTextField;
import oracle.dss.util.help.HelpContext;

/**
 * <p>
 * Title: TitlePanel
 * </p>
 * <p>
 * Description: TitlePanel is used in layout design and graph property sheets. This panel contains
 * a Title UI panel, a Subtitle UI panel, and a Footnote UI panel. Each panel contains a checkbox,
 * a font button, a Insert button and a UI text widget.
 * TitlePanel provides the functionalities like:
 * <p><ul>
 * <li> Apply the Title text, Title font setting, Subtitle text, Subtitle font setting,
 * Footnote text, and Footnote font setting to the Dataview
 * <li> Check whether to show the Title, Subtitle, or Footnote
 * <li> Insert the necessary token to the text widget
 * <li> set/get the Title font, foregroug color, background color, underline and strike through
 *     etc. information
 * <li> set/get the Subtitle font, foregroug color, background color, underline and strike through
 *     etc. information
 * <li> set/get the Footnote font, foregroug color, background color, underline and strike through
 *     etc. information
 * <li> set/get the color palette
 * <li> fire the property change event
 * </ul></p>
 */


public class TitlePanel extends BasePanel implements ActionListener,
                                                     ItemListener,
                                                     PropertyChangeListener,
                                                     CaretListener,
                                                     HelpContext
{
	/**
	 * Property event for show title
	 */
	public static final String PROPERTY_TITLE_VISIBLE =
		"Title Visible";

	/**
	  * Property event for show subtitle
	  */
	 public static final String PROPERTY_SUBTITLE_VISIBLE =
		 "Subtitle Visible";

	 /**
	  * Property event for show footnote
	  */
	 public static final String PROPERTY_FOOTNOTE_VISIBLE =
		 "Footnote Visible";

	/**
	 * Property event for Title text
	 */
	 public static final String PROPERTY_TITLE_TEXT =
		 "Title Text";

	/**
	 * Property event for Subtitle text
	 */
	  public static final String PROPERTY_SUBTITLE_TEXT =
		  "Subtitle Text";

	/**
	 * Property event for Footnote text
	 */
	 public static final String PROPERTY_FOOTNOTE_TEXT =
		 "Footnote Text";

	/**
	* Property event for change the default formmated value
	 */
	 public static final String DEFAULT_FORMAT_CHANGED =
		 "DefaultFormatChanged";


	/**
	 * Constructs an empty <code> TitlePanel </code>.
	 * @param dataview UIDataview
	 */

	public TitlePanel(UIDataview dataview)
	{
		// The base constructor also receives the dataview. While it runs, this class's field
		// initializers have not run yet, so m_bSuperCalled still holds its default false and any
		// call to the overriding setLocale returns early.
		super(dataview);

		m_dataview = dataview;
		if(m_dataview != null)
		{
			// No insert buttons, font buttons or text fields exist yet, so the null checks in
			// setLocale skip all the component updates and the call only records the locale and
			// loads the resource bundle.
			setLocale(m_dataview.getLocale());
		}
		else
		{
			// Without a dataview the resource bundle is loaded for the default locale.
			updateResourceBundle(null);
		}

		// The order matters: init creates the three text fields and reads title, subtitle,
		// footnote and the token list, and constructPanel reads all of them while building the
		// rows.
		init();
		constructPanel();
	}


	/**
	 * Sets a new dataview and refreshes all of the panel's components
	 * from its title, subtitle and footnote.
	 */
	public void setDataview(UIDataview dbview)
	{
		// After the base class takes the new dataview, initFromDataview rereads the three elements
		// and the tokens and resets every control and change flag from them.
		super.setDataview(dbview);
		m_bSuperCalled = true;// set so setLocale can come at anytime now
		initFromDataview();
	}

	/**
	 * Sets the Title Font, Foreground and Background color, Under line and Strike through
	 * @param font sets the Title Text Font
	 * @param isUnderline set the underline
	 * @param isStrikeThrough set the strike through
	 * @param textColor set the Title Text Foreground
	 * @param backgroundColor set the Title Text Background color
	 * @see java.awt.Font
	 */
	public void setTitle(Font font, boolean isUnderline, boolean isStrikeThrough, Color textColor, Color backgroundColor)
	{
		// The text field takes the family and style of the given font but keeps its own point
		// size. For example, Serif bold 24 on a field showing 12 point displays Serif bold 12,
		// while the full 24 point font is kept in m_TitleFont for apply.
		m_TitleFont = font;
		m_TitleTxt.setFont(new Font(font.getName(),
									font.getStyle(),
									m_TitleTxt.getFont().getSize()));

		m_TitleTxt.setForeground(textColor);
		m_TitleTxt.setBackground(backgroundColor);
		m_TitleTxt.setUnderline(isUnderline);

		m_TitleFontButton.setComponentFont(m_TitleFont);
		m_TitleFontButton.setUnderlineStyle(isUnderline);
		m_TitleFontButton.setComponentForeground(textColor);
		m_TitleFontButton.setComponentBackground(backgroundColor);

		// Every title flag is raised so the next apply writes each formatting value it handles,
		// even if the value equals what the title already has. The isStrikeThrough argument is not
		// read here.
		m_titleFontChange    = true;
		m_titleFontAlignmentChange  = true;
		m_titleFontColorChange = true;
		m_titleBackgroundChange = true;
		m_titleStrikeThroughChange = true;
		m_titleUnderlineChange = true;

	}

	/**
	 * Sets the Subtitle Font, Foreground and Background color, Under line and Strike through
	 * @param font sets the Subtitle Text Font
	 * @param isUnderline set the underline
	 * @param isStrikeThrough set the strike through
	 * @param textColor set the Subtitle Text Foreground
	 * @param backgroundColor set the Subtitle Text Background color
	 * @see java.awt.Font
	 */
	public void setSubtitle(Font font, boolean isUnderline, boolean isStrikeThrough, Color textColor, Color backgroundColor)
	{
		// Same pattern as setTitle: the field keeps its point size, and the full font is kept for
		// apply.
		m_SubtitleFont = font;
		m_SubtitleTxt.setFont(new Font(font.getName(),
									   font.getStyle(),
									   m_SubtitleTxt.getFont().getSize()));

		m_SubtitleTxt.setForeground(textColor);
		m_SubtitleTxt.setBackground(backgroundColor);
		m_SubtitleTxt.setUnderline(isUnderline);

		m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
		m_SubtitleFontButton.setUnderlineStyle(isUnderline);
		m_SubtitleFontButton.setComponentForeground(textColor);
		m_SubtitleFontButton.setComponentBackground(backgroundColor);

		// Raising every subtitle flag makes the next apply write all of the subtitle formatting.
		m_subtitleFontChange    = true;
		m_subtitleFontAlignmentChange  = true;
		m_subtitleFontColorChange = true;
		m_subtitleBackgroundChange = true;
		m_subtitleStrikeThroughChange = true;
		m_subtitleUnderlineChange = true;

	}

	/**
	 * Sets the Footnote Font, Foreground and Background color, Under line and Strike through
	 * @param font sets the Footnote Text Font
	 * @param isUnderline set the underline
	 * @param isStrikeThrough set the strike through
	 * @param textColor set the Footnote Text Foreground
	 * @param backgroundColor set the Footnote Text Background color
	 * @see java.awt.Font
	 */
	public void setFootnote(Font font, boolean isUnderline, boolean isStrikeThrough, Color textColor, Color backgroundColor)
	{
		// The full font is stored for apply, while the text field below keeps its current point
		// size.
		m_FootnoteFont = font;

		m_FootnoteTxt.setFont(new Font(font.getName(),
									   font.getStyle(),
									   m_FootnoteTxt.getFont().getSize()));
		m_FootnoteTxt.setForeground(textColor);
		m_FootnoteTxt.setBackground(backgroundColor);
		m_FootnoteTxt.setUnderline(isUnderline);

		m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
		m_FootnoteFontButton.setUnderlineStyle(isUnderline);
		m_FootnoteFontButton.setComponentForeground(textColor);
		m_FootnoteFontButton.setComponentBackground(backgroundColor);

		// Raising every footnote flag makes the next apply write all of the footnote formatting.
		m_footnoteFontChange    = true;
		m_footnoteFontAlignmentChange  = true;
		m_footnoteFontColorChange = true;
		m_footnoteBackgroundChange = true;
		m_footnoteStrikeThroughChange = true;
		m_footnoteUnderlineChange = true;

	}

	/**
	 * Gets the Title Text Font
	 * @return  a 'java.awt.Font' object specifying the Title Text Font
	 * @see java.awt.Font
	 */
	public Font   getTitleFont()
	{
		// Returns the working font with its real size, which can differ from the display font on
		// the text field because that font keeps the field's own size.
		return m_TitleFont;
	}

	/**
	 * Gets the Foreground color to the Title Text
	 * @return  a 'java.awt.Color' object specifying the Title Text Foreground
	 * color
	 */
	public Color  getTitleForeground()
	{
		// Colours are read back from the text field, which holds the working value until apply
		// copies it to the title.
		return m_TitleTxt.getForeground();
	}

	/**
	 * Gets the Background color to the Title Text
	 * @return  a 'java.awt.Color' object specifying the Title Text Background
	 * color
	 */
	public Color getTitleBackground()
	{
		return m_TitleTxt.getBackground();
	}

	/**
	 * Returns the underline information for Title Text
	 * @return true if is underline
	 */
	public boolean isTitleUnderline()
	{
		// Underline and strike-through live on the text field and are updated by setTitle,
		// initFromDataview and the font dialog handling in propertyChange.
		return m_TitleTxt.isUnderline();
	}

	/**
	 * Returns the strike through information for Title Text
	 * @return true if is strike through
	 */
	public boolean isTitleStrikeThrough()
	{
		return m_TitleTxt.isStrikeThrough();
	}

	/**
	 * Gets the Subtitle Text Font
	 * @return  a 'java.awt.Font' object specifying the Subtitle Text Font
	 * @see java.awt.Font
	 */
	public Font   getSubtitleFont()
	{
		return m_SubtitleFont;
	}

    /**
     * Gets the Foreground color to the Subtitle Text
     * @return  a 'java.awt.Color' object specifying the Subtitle Text Foreground
     * color
     */
	public Color getSubtitleForeground()
	{
		return m_SubtitleTxt.getForeground();
	}

    /**
     * Gets the Background color to the Subtitle Text
     * @return  a 'java.awt.Color' object specifying the Subtitle Text Background
     * color
     */
	public Color getSubtitleBackground()
	{
		return m_SubtitleTxt.getBackground();
	}

	/**
	 * Returns the underline information for Subtitle Text
	 * @return true if is underline
	 */
	public boolean isSubtitleUnderline()
	{
		return m_SubtitleTxt.isUnderline();
	}

	/**
	 * Returns the strike through information for Subtitle Text
	 * @return true if is strike through
	 */
	public boolean isSubtitleStrikeThrough()
	{
		return m_SubtitleTxt.isStrikeThrough();
	}

	/**
	 * Gets the Footnote Text Font
	 * @return  a 'java.awt.Font' object specifying the Footnote Text Font
	 * @see java.awt.Font
	 */
	public Font   getFootnoteFont()
	{
		return m_FootnoteFont;
	}

	/**
	 * Gets the Foreground color to the Footnote Text
	 * @return  a 'java.awt.Color' object specifying the Footnote Text Foreground
	 * color
	 * @see java.awt.Color
	 */
	public Color  getFootnoteForeground()
	{
		return m_FootnoteTxt.getForeground();
	}

    /**
     * Gets the Background color to the Footnote Text
     * @return  a 'java.awt.Color' object specifying the Footnote Text Background
     * color
     */
	public Color getFootnoteBackground()
	{
		return m_FootnoteTxt.getBackground();
	}

	/**
	 * Returns the underline information for Footnote Text
	 * @return true if is underline
	 */
	public boolean isFootnoteUnderline()
	{
		return m_FootnoteTxt.isUnderline();
	}

	/**
	 * Returns the strike through information for Footnote Text
	 * @return true if is strike through
	 */
	public boolean isFootnoteStrikeThrough()
	{
		return m_FootnoteTxt.isStrikeThrough();
	}


	/**
	 * Sets Color Palette to the TitlePanel
	 * @param colors a two dimension array specifying the Color Palette
	 */
    public void setColorPalette(Color[][] colors)
    {
		// All three font buttons receive the same palette array.
		m_TitleFontButton.setColorPalette(colors);
		m_SubtitleFontButton.setColorPalette(colors);
		m_FootnoteFontButton.setColorPalette(colors);
	}

    /**
	 * Gets Color Palette to the TitlePanel
	 * @return a two dimension array specifying the Color Palette
	 */
	public Color[][] getColorPalette()
	{
		// Only the title button is read because setColorPalette gives all three buttons the same
		// array.
		return m_TitleFontButton.getColorPalette();
	}

	public void cleanUp()
	{
	}

	private void init()
	{
		// The dataview's title, subtitle and footnote are cast to their concrete classes. The cast
		// references are reused by initTitle, initSubtitle, initFootnote, constructPanel and
		// apply.
		title = (Title)m_dataview.getDataviewTitle();
		subtitle = (Subtitle)m_dataview.getDataviewSubtitle();
		footnote = (Footnote)m_dataview.getDataviewFootnote();
		// A missing element leaves its show flag at false, so its checkbox starts unchecked.
		if(title != null)
		  m_showTitle    = title.isVisible();
		if(subtitle != null)
		  m_showSubtitle = subtitle.isVisible();
		if(footnote != null)
		  m_showFootnote = footnote.isVisible();

		m_token        = m_dataview.getTokenSubstitution();
		if(m_token!=null)
		{
			// Each list item is replaced in place by its token form, so tokenArray ends up holding
			// tokens, not list labels. The three text documents receive this array.
			tokenArray = m_token.getListItems();
			for(int i = 0 ; i != tokenArray.length ; i++)
			{
				tokenArray[i] = m_token.getToken(tokenArray[i]);
			}
		}
		// Each of these calls creates a new text field with a new document. They must run before
		// constructPanel, which adds the fields to the main panel.
		initTitle();
		initSubtitle();
		initFootnote();
	}

	private void initFromDataview()
	{
		// Unlike init, this path assumes the dataview supplies all three elements and a token
		// substitution.
		title = (Title)m_dataview.getDataviewTitle();
		subtitle = (Subtitle)m_dataview.getDataviewSubtitle();
		footnote = (Footnote)m_dataview.getDataviewFootnote();
		m_showTitle    = title.isVisible();
		m_showSubtitle = subtitle.isVisible();
		m_showFootnote = footnote.isVisible();

		m_token        = m_dataview.getTokenSubstitution();

		// The full model fonts are reloaded, with size, as the working fonts that apply writes
		// back.
		m_TitleFont = title.getFont();
		m_SubtitleFont = subtitle.getFont();
		m_FootnoteFont = footnote.getFont();

		// The insert buttons' action listeners are detached while their models are replaced, and
		// re-attached at the end, so this refresh runs no token insertion.
		m_InsertTitle.removeActionListener(this);
		m_InsertSubtitle.removeActionListener(this);
		m_InsertFootnote.removeActionListener(this);
		// Each insert button gets its own model built from a fresh item list.
		m_InsertTitle.setModel(new DefaultComboBoxModel(m_token.
			getListItems()));
		m_shTitleCBox.setSelected(m_showTitle);
		// getTokenString turns the stored unparsed text into the displayed form. apply reverses
		// this with getKeyString before writing the text back.
		m_TitleTxt.setText(m_token.getTokenString(title.getUnParseText()));
		// Only the family and style come from the model font; the field keeps the point size it
		// already has.
		m_TitleTxt.setFont(new Font(m_TitleFont.getName(),
									m_TitleFont.getStyle(),
									m_TitleTxt.getFont().getSize()));
		m_TitleTxt.setHAlignment(title.getHorizontalAlignment());
		m_TitleTxt.setForeground(title.getForeground());
		m_TitleTxt.setBackground(title.getBackground());
		m_TitleTxt.setUnderline(title.isUnderline());
		// Setting the text moves no caret in a useful way here, so the caret is put at the end,
		// for example position 5 for "Sales".
		if(m_TitleTxt.getText() != null)
			m_TitleTxt.setCaretPosition(m_TitleTxt.getText().length());
		m_TitleFontButton.setComponentFont(m_TitleFont);
		m_TitleFontButton.setUnderlineStyle(title.isUnderline());
		m_TitleFontButton.setPaneHorizontalAlignment(title.getHorizontalAlignment());
		m_TitleFontButton.setComponentForeground(title.getForeground());
		m_TitleFontButton.setComponentBackground(title.getBackground());

		// Reset title font changes
		m_titleFontChange = false;
		m_titleFontAlignmentChange = false;
		m_titleFontColorChange = false;
		m_titleBackgroundChange = false;
		m_titleStrikeThroughChange = false;
		m_titleUnderlineChange = false;

		m_InsertSubtitle.setModel(new DefaultComboBoxModel(m_token.
			getListItems()));
		m_shSubtitleCBox.setSelected(m_showSubtitle);
		m_SubtitleTxt.setText(m_token.getTokenString(subtitle.getUnParseText()));
		m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(),
									   m_SubtitleFont.getStyle(),
									   m_SubtitleTxt.getFont().getSize()));
		m_SubtitleTxt.setHAlignment(subtitle.getHorizontalAlignment());
		m_SubtitleTxt.setForeground(subtitle.getForeground());
		m_SubtitleTxt.setBackground(subtitle.getBackground());
		m_SubtitleTxt.setUnderline(subtitle.isUnderline());
		if(m_SubtitleTxt.getText() != null)
			m_SubtitleTxt.setCaretPosition(m_SubtitleTxt.getText().length());
		m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
		m_SubtitleFontButton.setUnderlineStyle(subtitle.isUnderline());
		m_SubtitleFontButton.setPaneHorizontalAlignment(m_SubtitleTxt.getHAlignment());
		m_SubtitleFontButton.setComponentForeground(subtitle.getForeground());
		m_SubtitleFontButton.setComponentBackground(subtitle.getBackground());

		// Reset subtitle font changes
		m_subtitleFontChange = false;
		m_subtitleFontAlignmentChange = false;
		m_subtitleFontColorChange = false;
		m_subtitleBackgroundChange = false;
		m_subtitleStrikeThroughChange = false;
		m_subtitleUnderlineChange = false;

		m_InsertFootnote.setModel(new DefaultComboBoxModel(m_token.
			getListItems()));
		m_shFootnoteCBox.setSelected(m_showFootnote);
		m_FootnoteTxt.setText(m_token.getTokenString(footnote.getUnParseText()));
		m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(),
									   m_FootnoteFont.getStyle(),
									   m_FootnoteTxt.getFont().getSize()));
		m_FootnoteTxt.setHAlignment(footnote.getHorizontalAlignment());
		m_FootnoteTxt.setForeground(footnote.getForeground());
		m_FootnoteTxt.setBackground(footnote.getBackground());
		m_FootnoteTxt.setUnderline(footnote.isUnderline());
		if(m_FootnoteTxt.getText() != null)
			m_FootnoteTxt.setCaretPosition(m_FootnoteTxt.getText().length());
		m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
		m_FootnoteFontButton.setUnderlineStyle(footnote.isUnderline());
		m_FootnoteFontButton.setPaneHorizontalAlignment(m_FootnoteTxt.getHAlignment());
		m_FootnoteFontButton.setComponentForeground(footnote.getForeground());
		m_FootnoteFontButton.setComponentBackground(footnote.getBackground());

		// Reset footnote font changes
		m_footnoteFontChange = false;
		m_footnoteFontAlignmentChange = false;
		m_footnoteFontColorChange = false;
		m_footnoteBackgroundChange = false;
		m_footnoteStrikeThroughChange = false;
		m_footnoteUnderlineChange = false;

		// Re-attaching the listeners here restores the state that constructPanel set up.
		m_InsertTitle.addActionListener(this);
		m_InsertSubtitle.addActionListener(this);
		m_InsertFootnote.addActionListener(this);

	}

 	/**
 	 * Builds three rows, one each for title, subtitle and footnote, from a show checkbox plus a
 	 * right-aligned group of an insert button and a font button. It stacks each row above its text
 	 * field in m_mainPanel, fixes the sizes, and only then attaches listeners. It relies on init
 	 * having created the text fields and on m_token and the three elements being present.
 	 */
 	private void constructPanel()
	{
		// button masks passed to the font buttons
		int  styleMask = 7;

		// The same style and alignment masks, and colour component mask 3, are passed to all three
		// font buttons so they are configured alike.
		int alignmentMask = 30;

		String titlesText = "";
		// View type 2 picks the table heading string and 0 the crosstab one; any other value falls
		// through to the graph string.
		if(m_dataview.getViewType() == 2)
			titlesText = rBundle.getString("table titles text");
		else if(m_dataview.getViewType() == 0)
			titlesText = rBundle.getString("crosstab titles text");
		else
			titlesText = rBundle.getString("graph titles text");

		setTitleText(titlesText);

		m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));

		titlePanel = new JPanel();
		titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
		String showTitleLabel = rBundle.getString("Show Title");
		// One bundle string supplies both the visible label, through stripMnemonic, and the
		// keyboard mnemonic, through getMnemonicKeyCode.
		m_shTitleCBox   = new JCheckBox(StringUtils.stripMnemonic(showTitleLabel));
		m_shTitleCBox.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_shTitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(showTitleLabel));
		m_shTitleCBox.setSelected(m_showTitle);
		titlePanel.add(m_shTitleCBox);

		subPanel1 = new JPanel();
		subPanel1.setLayout(new BoxLayout(subPanel1, BoxLayout.X_AXIS));
		subPanel1.setAlignmentY(Component.BOTTOM_ALIGNMENT);

		// setup the insert button
		m_InsertTitle = new InsertButton(m_token.getListItems());
		m_InsertTitle.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_InsertTitle.setLocale(m_locale);
		// The insert buttons get types 0, 1 and 2 for title, subtitle and footnote, in the same
		// order as the fontType codes used in propertyChange.
		m_InsertTitle.setType(0);

		String titleFontLabel = rBundle.getString("Title Font");
		m_TitleFontButton = new FontButton(
			StringUtils.stripMnemonic(titleFontLabel));
		// Whether custom colours can be picked is taken from the dataview at build time and is not
		// refreshed later.
		m_TitleFontButton.setCustomColorsEnabled(m_dataview.isCustomColorsEnabled());
		m_TitleFontButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_TitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(
			titleFontLabel));
		String titleFontDialogTitle = rBundle.getString(
			"Title Font For FontButton");
		m_TitleFontButton.setDialogTitle(titleFontDialogTitle);
		m_TitleFontButton.setPaneLocale(m_dataview.getLocale());
		// m_TitleFont was loaded by initTitle, so the button starts with the full model font
		// including its size.
		m_TitleFontButton.setComponentFont(m_TitleFont);
		m_TitleFontButton.setUnderlineStyle(title.isUnderline());
		// initTitle does not set underline on the field, so it is copied from the title here to
		// match the button.
		m_TitleTxt.setUnderline(title.isUnderline());
		// getHAlignment returns the raw stored value, such as 10, rather than the resolved Swing
		// value, so the font button sees the same code the model uses.
		int titleHAlignment = m_TitleTxt.getHAlignment();
		m_TitleFontButton.setPaneHorizontalAlignment(titleHAlignment);

		m_TitleFontButton.setStyleButtonMask(styleMask);
		m_TitleFontButton.setAlignmentButtonMask(alignmentMask);
		m_TitleFontButton.setColorComponentMask(3);

		m_TitleFontButton.setComponentForeground(title.getForeground());
		m_TitleFontButton.setComponentBackground(title.getBackground());


		subPanel1.add(m_InsertTitle);
		subPanel1.add(Box.createHorizontalStrut(10));
		subPanel1.add(m_TitleFontButton);

		// A right-aligned FlowLayout with zero gaps pushes the insert and font buttons to the far
		// end of the row, away from the checkbox.
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT,  0, 0));
		panel.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		panel.add(subPanel1);

		titlePanel.add(panel);

		subtitlePanel   = new JPanel();
		subtitlePanel.setLayout(new BoxLayout(subtitlePanel, BoxLayout.X_AXIS));
		String showSubtitleLabel = rBundle.getString("Show Subtitle");
		m_shSubtitleCBox   = new JCheckBox(StringUtils.stripMnemonic(showSubtitleLabel));
		m_shSubtitleCBox.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_shSubtitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(showSubtitleLabel));
		m_shSubtitleCBox.setSelected(m_showSubtitle);
		subtitlePanel.add(m_shSubtitleCBox);

		subPanel2 = new JPanel();
		subPanel2.setLayout(new BoxLayout(subPanel2, BoxLayout.X_AXIS));
		subPanel2.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_InsertSubtitle = new InsertButton(m_token.getListItems());
		m_InsertSubtitle.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_InsertSubtitle.setLocale(m_locale);
		m_InsertSubtitle.setType(1);
		String subtitleFontLabel = rBundle.getString("Subtitle Font");
		m_SubtitleFontButton = new FontButton(
			StringUtils.stripMnemonic(subtitleFontLabel));
		m_SubtitleFontButton.setCustomColorsEnabled(m_dataview.isCustomColorsEnabled());
		m_SubtitleFontButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_SubtitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(
			subtitleFontLabel));
		String subtitleFontDialogTitle = rBundle.getString(
			"Subtitle Font For FontButton");
		m_SubtitleFontButton.setDialogTitle(subtitleFontDialogTitle);
		m_SubtitleFontButton.setPaneLocale(m_dataview.getLocale());
		m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
		m_SubtitleFontButton.setUnderlineStyle(subtitle.isUnderline());
		m_SubtitleTxt.setUnderline(subtitle.isUnderline());
		int  subtitleHAlignment = m_SubtitleTxt.getHAlignment();
		m_SubtitleFontButton.setPaneHorizontalAlignment(subtitleHAlignment);
		m_SubtitleFontButton.setStyleButtonMask(styleMask);
		m_SubtitleFontButton.setAlignmentButtonMask(alignmentMask);
		m_SubtitleFontButton.setColorComponentMask(3);
		m_SubtitleFontButton.setComponentForeground(subtitle.getForeground());
		m_SubtitleFontButton.setComponentBackground(subtitle.getBackground());

		subPanel2.add(m_InsertSubtitle);
		subPanel2.add(Box.createHorizontalStrut(10));
		subPanel2.add(m_SubtitleFontButton);

		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		panel1.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		panel1.add(subPanel2);
		subtitlePanel.add(panel1);

		footnotePanel   = new JPanel();
		footnotePanel.setLayout(new BoxLayout(footnotePanel, BoxLayout.X_AXIS));
		String showFootnoteLabel = rBundle.getString("Show Footnote");
		m_shFootnoteCBox   = new JCheckBox(
			StringUtils.stripMnemonic(showFootnoteLabel));
		m_shFootnoteCBox.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_shFootnoteCBox.setMnemonic(StringUtils.getMnemonicKeyCode(
			showFootnoteLabel));
		m_shFootnoteCBox.setSelected(m_showFootnote);
		footnotePanel.add(m_shFootnoteCBox);

		subPanel3 = new JPanel();
		subPanel3.setLayout(new BoxLayout(subPanel3, BoxLayout.X_AXIS));
		subPanel3.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_InsertFootnote = new InsertButton(m_token.getListItems());
		m_InsertFootnote.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_InsertFootnote.setLocale(m_locale);
		m_InsertFootnote.setType(2);
		String footnoteFontLabel = rBundle.getString("Footnote Font");
		m_FootnoteFontButton = new FontButton(StringUtils.
			stripMnemonic(footnoteFontLabel));
		m_FootnoteFontButton.setCustomColorsEnabled(m_dataview.isCustomColorsEnabled());
		m_FootnoteFontButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		m_FootnoteFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(
			footnoteFontLabel));
		String footnoteFontDialogTitle = rBundle.getString(
			"Footnote Font For FontButton");
		m_FootnoteFontButton.setDialogTitle(footnoteFontDialogTitle);
		m_FootnoteFontButton.setPaneLocale(m_dataview.getLocale());
		m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
		m_FootnoteFontButton.setUnderlineStyle(footnote.isUnderline());
		m_FootnoteTxt.setUnderline(footnote.isUnderline());
		int  footnoteHAlignment = m_FootnoteTxt.getHAlignment();
		m_FootnoteFontButton.setPaneHorizontalAlignment(footnoteHAlignment);
		m_FootnoteFontButton.setStyleButtonMask(styleMask);
		m_FootnoteFontButton.setAlignmentButtonMask(alignmentMask);
		m_FootnoteFontButton.setColorComponentMask(3);
		m_FootnoteFontButton.setComponentForeground(footnote.getForeground());
		m_FootnoteFontButton.setComponentBackground(footnote.getBackground());

		subPanel3.add(m_InsertFootnote);
		subPanel3.add(Box.createHorizontalStrut(10));
		subPanel3.add(m_FootnoteFontButton);

		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		panel2.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		panel2.add(subPanel3);
		footnotePanel.add(panel2);

		// Vertical order: each row, then 5 pixels, then its text field, with 15 pixels between the
		// three groups.
		m_mainPanel.add(titlePanel);
		m_mainPanel.add(Box.createVerticalStrut(5));
		m_mainPanel.add(m_TitleTxt);
		m_mainPanel.add(Box.createVerticalStrut(15));
		m_mainPanel.add(subtitlePanel);
		m_mainPanel.add(Box.createVerticalStrut(5));
		m_mainPanel.add(m_SubtitleTxt);
		m_mainPanel.add(Box.createVerticalStrut(15));
		m_mainPanel.add(footnotePanel);
		m_mainPanel.add(Box.createVerticalStrut(5));
		m_mainPanel.add(m_FootnoteTxt);

		// Sizes are fixed only after every component is added. calculatePreferredSize reads the
		// row sizes that calculatePanelSizes sets, so the two calls must stay in this order.
		calculatePanelSizes();
		calculatePreferredSize();

		// add the listeners
		m_shTitleCBox.addItemListener(this);
		m_shSubtitleCBox.addItemListener(this);
		m_shFootnoteCBox.addItemListener(this);

		// Listeners are added last, so the setSelected calls made while building the rows reach no
		// handler of this panel.
		m_InsertTitle.addActionListener(this);
		m_InsertSubtitle.addActionListener(this);
		m_InsertFootnote.addActionListener(this);

		// Font button property events go to propertyChange, which turns them into pending changes
		// and commits them when the dialog closes.
		m_TitleFontButton.addPropertyChangeListener(this);
		m_SubtitleFontButton.addPropertyChangeListener(this);
		m_FootnoteFontButton.addPropertyChangeListener(this);

	}

    /**
     * Makes the three font buttons the same width and fixes each row's height, so the stacked rows
     * line up and the BoxLayout can stretch rows only sideways.
     */
    private void calculatePanelSizes()
	{
		int w1 = m_TitleFontButton.getPreferredSize().width;
		int w2 = m_SubtitleFontButton.getPreferredSize().width;
		int w3 = m_FootnoteFontButton.getPreferredSize().width;

		// Picks the widest of the three buttons: widths 90, 110 and 100 give 110 for all three.
		int maxW = w1;
		if (w2 > maxW)
			maxW = w2;
		if (w3 > maxW)
			maxW = w3;

		// Preferred, minimum and maximum are made equal, so the layout can neither shrink nor grow
		// the buttons. The other two buttons copy the title button's size.
		m_TitleFontButton.setPreferredSize(
			new Dimension(maxW, m_TitleFontButton.getPreferredSize().height));
		m_TitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
		m_TitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
		m_SubtitleFontButton.setPreferredSize(m_TitleFontButton.
			getPreferredSize());
		m_SubtitleFontButton.setMinimumSize(m_TitleFontButton.
			getPreferredSize());
		m_SubtitleFontButton.setMaximumSize(m_TitleFontButton.
			getPreferredSize());
		m_FootnoteFontButton.setPreferredSize(m_TitleFontButton.
			getPreferredSize());
		m_FootnoteFontButton.setMinimumSize(m_TitleFontButton.
			getPreferredSize());
		m_FootnoteFontButton.setMaximumSize(m_TitleFontButton.
			getPreferredSize());

		// A row is as wide as its checkbox plus its button group and as tall as the taller of the
		// two.
		int titleWidth = m_shTitleCBox.getPreferredSize().width +
			subPanel1.getPreferredSize().width;
		int titleHeight = Math.max(subPanel1.getPreferredSize().height,
								   m_shTitleCBox.getPreferredSize().height);
		titlePanel.setPreferredSize(new Dimension(titleWidth, titleHeight));
		titlePanel.setMinimumSize(titlePanel.getPreferredSize());
		// Using the screen width as maximum lets the row widen with the panel, while the maximum
		// height keeps it from growing vertically.
		titlePanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().
			width, titleHeight));

		int subTitleWidth = m_shSubtitleCBox.getPreferredSize().width +
			subPanel2.getPreferredSize().width;
		int subTitleHeight = Math.max(subPanel2.getPreferredSize().height,
									  m_shSubtitleCBox.getPreferredSize().
									  height);
		subtitlePanel.setPreferredSize(new Dimension(subTitleWidth,
			subTitleHeight));
		subtitlePanel.setMinimumSize(subtitlePanel.getPreferredSize());
		subtitlePanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().
			width, subTitleHeight));

		int footnoteWidth = m_shFootnoteCBox.getPreferredSize().width +
			subPanel3.getPreferredSize().width;
		int footnoteHeight = Math.max(subPanel3.getPreferredSize().height,
									  m_shFootnoteCBox.getPreferredSize().
									  height);
		footnotePanel.setPreferredSize(new Dimension(footnoteWidth,
			footnoteHeight));
		footnotePanel.setMinimumSize(footnotePanel.getPreferredSize());
		footnotePanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().
			width, footnoteHeight));


	}

	/**
	 * Takes the widest of the three rows and three text fields, adds 10 pixels on each side, and
	 * stores the result in prefSize. For example, rows up to 380 and fields at 400 give a width of
	 * 420.
	 */
	private void calculatePreferredSize()
	{
		int prefWidth = 0;
		if (prefWidth < titlePanel.getPreferredSize().width)
			prefWidth = titlePanel.getPreferredSize().width;
		if (prefWidth < m_TitleTxt.getPreferredSize().width)
			prefWidth = m_TitleTxt.getPreferredSize().width;
		if (prefWidth < subtitlePanel.getPreferredSize().width)
			prefWidth = subtitlePanel.getPreferredSize().width;
		if (prefWidth < m_SubtitleTxt.getPreferredSize().width)
			prefWidth = m_SubtitleTxt.getPreferredSize().width;
		if (prefWidth < footnotePanel.getPreferredSize().width)
			prefWidth = footnotePanel.getPreferredSize().width;
		if (prefWidth < m_FootnoteTxt.getPreferredSize().width)
			prefWidth = m_FootnoteTxt.getPreferredSize().width;

		// 10 pixels of margin on the left and 10 on the right.
		prefWidth += 10 + 10;

		// Height is the main panel plus the label, plus 10 + 10 + 15 = 35 pixels of spacing.
		int prefHeight = m_mainPanel.getPreferredSize().height +
			m_label.getPreferredSize().height + 10 + 10 + 15;
		prefSize = new Dimension(prefWidth, prefHeight);
	}

	private void updateResourceBundle(Locale locale)
	{
		// A null locale loads the bundle for the JVM default locale.
		if(locale != null)
		{
			rBundle = ResourceBundle.getBundle(
				"oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
		}
		else
		{
			rBundle = ResourceBundle.getBundle(
				"oracle.dss.dataView.gui.resource.DataviewGUIBundle");
		}
	}
	/**
	 * inits the Title Panel UI
	 */
	public void initTitle()
	{
		// Each field's document is created with a limit of 1024 and with the token array from
		// init.
		LimitedTextDocument doc = new LimitedTextDocument(1024, tokenArray);

		// The field shows the token form of the stored text; apply converts it back with
		// getKeyString.
		String titleStr = m_token.getTokenString(title.getUnParseText());

		// The field is created with alignment 0; the model's alignment is applied afterwards
		// through setHAlignment so locale-dependent values are resolved.
		m_TitleTxt = new MyViewTextField(this, doc, titleStr, 0);

		m_TitleTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Title TextField"));

		// Fixed 400 by 25 preferred size, with the maximum width set to the screen width so the
		// field stretches horizontally but never grows taller.
		Dimension dim = new Dimension(400, 25);
		m_TitleTxt.setPreferredSize(dim);
		m_TitleTxt.setMinimumSize(m_TitleTxt.getPreferredSize());
		m_TitleTxt.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, m_TitleTxt.getPreferredSize().height));

		m_TitleFont = title.getFont();
		// Only family and style come from the model font; the field keeps its default point size
		// so large title fonts do not resize the editor.
		m_TitleTxt.setFont(new Font(m_TitleFont.getName(),
									m_TitleFont.getStyle(),
									m_TitleTxt.getFont().getSize()));
		m_TitleTxt.setHAlignment(title.getHorizontalAlignment());
		m_TitleTxt.setForeground(title.getForeground());
		m_TitleTxt.setBackground(title.getBackground());

		// Caret events drive caretUpdate, which ties the text content to the show checkbox.
		m_TitleTxt.addCaretListener(this);

		// Reset title font changes
		m_titleFontChange = false;
		m_titleFontAlignmentChange = false;
		m_titleFontColorChange = false;
		m_titleBackgroundChange = false;
		m_titleStrikeThroughChange = false;
		m_titleUnderlineChange = false;

	}
	/**
	 * inits the Subtitle Panel UI
	 */

	public void initSubtitle()
	{
		// Same construction as initTitle, for the subtitle.
		LimitedTextDocument doc = new LimitedTextDocument(1024, tokenArray);

		String subTitleStr = m_token.getTokenString(subtitle.getUnParseText());

		m_SubtitleTxt = new MyViewTextField(this, doc, subTitleStr, 0);

		m_SubtitleTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Subtitle TextField"));

		Dimension dim = new Dimension(400, 25);
		m_SubtitleTxt.setPreferredSize(dim);
		m_SubtitleTxt.setMinimumSize(m_SubtitleTxt.getPreferredSize());
		m_SubtitleTxt.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, m_SubtitleTxt.getPreferredSize().height));

		// The full model font is kept as the working font; the field uses only its family and
		// style.
		m_SubtitleFont = subtitle.getFont();
		m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(),
									   m_SubtitleFont.getStyle(),
									   m_SubtitleTxt.getFont().getSize()));
		m_SubtitleTxt.setHAlignment(subtitle.getHorizontalAlignment());
		m_SubtitleTxt.setForeground(subtitle.getForeground());
		m_SubtitleTxt.setBackground(subtitle.getBackground());

		m_SubtitleTxt.addCaretListener(this);

		// Reset Subtitle font changes
		m_subtitleFontChange = false;
		m_subtitleFontAlignmentChange = false;
		m_subtitleFontColorChange = false;
		m_subtitleBackgroundChange = false;
		m_subtitleStrikeThroughChange = false;
		m_subtitleUnderlineChange = false;

	}
	/**
	 * inits the Footnote Panel UI
	 */

	public void initFootnote()
	{
		// Same construction as initTitle, for the footnote.
		LimitedTextDocument doc = new LimitedTextDocument(1024, tokenArray);

		String footnoteStr = m_token.getTokenString(footnote.getUnParseText());

		m_FootnoteTxt = new MyViewTextField(this, doc, footnoteStr, 0);

		m_FootnoteTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Footnote TextField"));

		Dimension dim = new Dimension(400, 25);
		m_FootnoteTxt.setPreferredSize(dim);
		m_FootnoteTxt.setMinimumSize(m_FootnoteTxt.getPreferredSize());
		m_FootnoteTxt.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, m_FootnoteTxt.getPreferredSize().height));

		// The full model font is kept as the working font; the field uses only its family and
		// style.
		m_FootnoteFont = footnote.getFont();
		m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(),
									   m_FootnoteFont.getStyle(),
									   m_FootnoteTxt.getFont().getSize()));
		m_FootnoteTxt.setHAlignment(footnote.getHorizontalAlignment());
		m_FootnoteTxt.setForeground(footnote.getForeground());
		m_FootnoteTxt.setBackground(footnote.getBackground());

		m_FootnoteTxt.addCaretListener(this);

		// Reset Footnote font changes
		m_footnoteFontChange = false;
		m_footnoteFontAlignmentChange = false;
		m_footnoteFontColorChange = false;
		m_footnoteBackgroundChange = false;
		m_footnoteStrikeThroughChange = false;
		m_footnoteUnderlineChange = false;

	}
	/**
	 * @see javax.swing.event.CaretListener
	 */
	public void caretUpdate(CaretEvent e)
	{
		// Caret events come from typing, clicking and setText, so this also runs when
		// actionPerformed or initFromDataview replaces the text.
		if (e.getSource() == m_TitleTxt)
		{
			String str = m_TitleTxt.getText();
			// Typing into an element that is hidden turns it on, for example typing one letter
			// into an empty title checks Show Title. Text that stays non-empty only updates
			// m_oldTitle.
			if(str.length() > 0)
			{
				m_oldTitle = str;
				if(!m_showTitle)
				{
					m_showTitle = true;
					m_shTitleCBox.setSelected(m_showTitle);
					firePropertyChange(PROPERTY_TITLE_TEXT, m_oldTitle, str);
				}
			}
			else
			{
				// Emptying the field hides the element. The setSelected call fires
				// itemStateChanged whenever the checkbox state actually flips.
				m_showTitle = false;
				m_shTitleCBox.setSelected(m_showTitle);
				firePropertyChange(PROPERTY_TITLE_TEXT, m_oldTitle, str);
			}
		}
		else if (e.getSource() == m_SubtitleTxt)
		{
			// Same rule as for the title: non-empty text shows the subtitle and empty text hides
			// it.
			String str = m_SubtitleTxt.getText();
			if(str.length() > 0)
			{
				m_oldSubtitle = str;
				if(!m_showSubtitle)
				{
					m_showSubtitle = true;
					m_shSubtitleCBox.setSelected(m_showSubtitle);
					firePropertyChange(PROPERTY_SUBTITLE_TEXT, m_oldSubtitle, str);
				}
			}
			else
			{
				m_showSubtitle = false;
				m_shSubtitleCBox.setSelected(m_showSubtitle);
				firePropertyChange(PROPERTY_SUBTITLE_TEXT, m_oldSubtitle, str);
			}
		}
		else if (e.getSource() == m_FootnoteTxt)
		{
			// Same rule for the footnote.
			String str = m_FootnoteTxt.getText();
			if(str.length() > 0)
			{
				m_oldFootnote = str;
				if(!m_showFootnote)
				{
					m_showFootnote = true;
					m_shFootnoteCBox.setSelected(m_showFootnote);
					firePropertyChange(PROPERTY_FOOTNOTE_TEXT, m_oldFootnote, str);
				}
			}
			else
			{
				m_showFootnote = false;
				m_shFootnoteCBox.setSelected(m_showFootnote);
				firePropertyChange(PROPERTY_FOOTNOTE_TEXT, m_oldFootnote, str);
			}
		}
	}

	/**
	* Sets the locale for this object
	* @param locale the locale to set.
	*/
	public void setLocale(Locale locale)
	{
	    // Relies on the field default: during the base constructor m_bSuperCalled is still false,
	    // so only the base locale handling runs there.
	    super.setLocale(locale);

		/*
	    * In some cases, this method is called behind the constructor
	    * when super is constructing, override cannot help. So check this.
	    */
	    if (!m_bSuperCalled)
			return;
		// The locale is kept for the insert buttons and for MyViewTextField.setHAlignment, which
		// reads it to resolve alignment code 10.
		m_locale = locale;
		updateResourceBundle(locale);
		// Each component is null until init and constructPanel have created it, so each update is
		// guarded.
		if(m_InsertTitle != null)
			m_InsertTitle.setLocale(m_locale);
		if(m_InsertSubtitle != null)
			m_InsertSubtitle.setLocale(m_locale);
		if(m_InsertFootnote != null)
			m_InsertFootnote.setLocale(m_locale);

		if(m_TitleFontButton != null)
			m_TitleFontButton.setPaneLocale(locale);
		if(m_SubtitleFontButton != null)
			m_SubtitleFontButton.setPaneLocale(locale);
		if(m_FootnoteFontButton != null)
			m_FootnoteFontButton.setPaneLocale(locale);

		// Accessible names are reread from the newly loaded bundle so they follow the new locale.
		if(m_TitleTxt != null)
			m_TitleTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Title TextField"));
		if(m_SubtitleTxt != null)
			m_SubtitleTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Subtitle TextField"));
		if(m_FootnoteTxt != null)
			m_FootnoteTxt.getAccessibleContext().setAccessibleName(rBundle.getString("Footnote TextField"));
	}

	/**
	 * Runs in two phases. Single-value events such as fontName or fontColor only record old and
	 * new values and raise a shared pending flag. A fontDialogCancelled event whose new value is
	 * false commits every pending change to the text field and working font of the button that
	 * sent it, and sets that element's change flags for apply. The pending flags are shared by all
	 * three buttons.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		// fontType stays 0 when the source is none of the three buttons. m_TextArea and m_Font
		// then keep whatever an earlier event left in them.
		int fontType = 0;
		if (pce.getSource() == m_TitleFontButton)
		{
			m_TextArea = m_TitleTxt;
			m_Font     = m_TitleFont;
			fontType = 0;
		}
		else if (pce.getSource() == m_SubtitleFontButton)
		{
			m_TextArea = m_SubtitleTxt;
			m_Font     = m_SubtitleFont;
			fontType = 1;
		}
		else if (pce.getSource() == m_FootnoteFontButton)
		{
			m_TextArea = m_FootnoteTxt;
			m_Font     = m_FootnoteFont;
			fontType = 2;
		}

		String propName = pce.getPropertyName();
		// Property names are compared by reference, so this branch needs the exact string
		// instances the font button fires. The new value is unboxed to test that the dialog was
		// not cancelled.
		if (propName == "fontDialogCancelled" &&
			(Boolean) pce.getNewValue() == false)
		{
			if (m_bFontNameChange)
			{
				firePropertyChange("fontName", m_oldFontName, m_newFontName);
				// The working font takes the new name and keeps its size; the field keeps its own
				// point size, as elsewhere.
				m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
				m_TextArea.setFont(new Font(m_newFontName, m_Font.getStyle(), m_TextArea.getFont().getSize()));
				m_bFontNameChange = false;
				if(fontType == 0)
					m_titleFontChange = true;
				else if (fontType == 1)
					m_subtitleFontChange = true;
				else
					m_footnoteFontChange = true;
			}
			if (m_bFontStyleChange)
			{
				firePropertyChange("fontStyle", m_oldFontStyle, m_newFontStyle);

				// The old state is read first so a change flag is raised only when strike-through
				// actually flips.
				boolean isStrikeThrough = m_TextArea.isStrikeThrough();
				// bit 8 marks strike through
				if ((m_newFontStyle & 8) != 0)
				{
					m_TextArea.setStrikeThrough(true);
				}
				else
				{
					m_TextArea.setStrikeThrough(false);
				}

				if(isStrikeThrough != m_TextArea.isStrikeThrough())
				{
					if(fontType == 0)
						m_titleStrikeThroughChange = true;
					else if (fontType == 1)
						m_subtitleStrikeThroughChange = true;
					else
						m_footnoteStrikeThroughChange = true;
				}

				// Same before-and-after check for underline, using bit 4 of the incoming style.
				boolean isUnderline = m_TextArea.isUnderline();
				// bit 4 marks underline
				if ((m_newFontStyle & 4) != 0)
				{
					m_TextArea.setUnderline(true);
				}
				else
				{
					m_TextArea.setUnderline(false);
				}
				if(isUnderline !=m_TextArea.isUnderline() )
				{
					if(fontType == 0)
						m_titleUnderlineChange = true;
					else if (fontType == 1)
						m_subtitleUnderlineChange = true;
					else
						m_footnoteUnderlineChange = true;
				}

				// Only the standard bold and italic bits are passed on. For style 13 (8 + 4 + 1),
				// strike-through and underline are set above, bBold is true and bItalic false, and
				// DataviewUtils.fontStyle receives (true, false).
				boolean bBold = false, bItalic = false;
				if ((m_newFontStyle & Font.BOLD) != 0)
					bBold = true;
				if ((m_newFontStyle & Font.ITALIC) != 0)
					bItalic = true;
				// The combined value is written back into m_newFontStyle, so the decorative bits
				// for underline and strike-through are gone from it after this point.
				m_newFontStyle = DataviewUtils.fontStyle(bBold, bItalic);

				m_Font = new Font(m_Font.getName(), m_newFontStyle, m_Font.getSize());
				m_TextArea.setFont(new Font(m_Font.getName(), m_newFontStyle, m_TextArea.getFont().getSize()));
				m_bFontStyleChange = false;

				if(fontType == 0)
					m_titleFontChange = true;
				else if (fontType == 1)
					m_subtitleFontChange = true;
				else
					m_footnoteFontChange = true;
			}
			// The size only reaches the working font. For example, a change from 10 to 14 makes
			// m_Font 14 point while the text field keeps its own display size.
			if (m_bFontSizeChange)
			{
				firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
				m_Font = new Font(m_Font.getName(), m_Font.getStyle(),  m_newFontSize);
				m_TextArea.setFont(new Font(m_Font.getName(), m_Font.getStyle(), m_TextArea.getFont().getSize()));
				m_bFontSizeChange = false;
				if(fontType == 0)
					m_titleFontChange = true;
				else if (fontType == 1)
					m_subtitleFontChange = true;
				else
					m_footnoteFontChange = true;
			}
			// The field stores the raw alignment code, and setHAlignment resolves it for display.
			if (m_bHorizontalAlignmentChange)
			{
				firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
				m_TextArea.setHAlignment(m_newHAlignment);
				m_bHorizontalAlignmentChange = false;
				if(fontType == 0)
					m_titleFontAlignmentChange = true;
				else if (fontType == 1)
					m_subtitleFontAlignmentChange = true;
				else
					m_footnoteFontAlignmentChange = true;
			}
			// Fired as fontColor and then stored as the field's foreground, which apply later
			// copies to the element.
			if (m_bFontColorChange)
			{
				firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
				m_TextArea.setForeground(m_newFontColor);
				m_bFontColorChange = false;
				if(fontType == 0)
					m_titleFontColorChange = true;
				else if (fontType == 1)
					m_subtitleFontColorChange = true;
				else
					m_footnoteFontColorChange = true;

			}
			// Received as fontBackgroundColor but re-fired to this panel's listeners under the
			// name background.
			if (m_bFontBackgroundColorChange)
			{
				firePropertyChange("background", m_oldFontBackgroundColor, m_newFontBackgroundColor);
				m_TextArea.setBackground(m_newFontBackgroundColor);
				m_bFontBackgroundColorChange  = false;
				if(fontType == 0)
					m_titleBackgroundChange = true;
				else if (fontType == 1)
					m_subtitleBackgroundChange = true;
				else
					m_footnoteBackgroundChange = true;
			}
			// A repaint shows the committed changes on the field.
			m_TextArea.repaint();
		}
		// Records the pending alignment. For example, old 0 and new 4 raise the flag, which is
		// committed at the next non-cancelled dialog close.
		if (propName == "fontHorizontalAlignment")
		{
			Integer value = (Integer) pce.getOldValue();
			Integer value1 = (Integer) pce.getNewValue();
			m_oldHAlignment = value.intValue();
			m_newHAlignment = value1.intValue();
			if (m_oldHAlignment != m_newHAlignment)
			{
				m_bHorizontalAlignmentChange = true;
			}
		}
		if (propName == "fontColor")
		{
			m_oldFontColor = (Color) pce.getOldValue();
			m_newFontColor = (Color) pce.getNewValue();
			// Colours are compared by reference, so a distinct Color object with equal RGB still
			// counts as a change.
			if (m_oldFontColor != m_newFontColor)
			{
				m_bFontColorChange = true;
			}
		}
		if (propName == "fontBackgroundColor")
		{
			m_oldFontBackgroundColor = (Color) pce.getOldValue();
			m_newFontBackgroundColor = (Color) pce.getNewValue();
			if (m_oldFontBackgroundColor != m_newFontBackgroundColor)
			{
				m_bFontBackgroundColorChange = true;
			}
		}
		if (propName == "fontName")
		{
			m_oldFontName = (String) pce.getOldValue();
			m_newFontName = (String) pce.getNewValue();
			// Names are compared by reference as well, so equal but distinct strings raise the
			// flag.
			if (m_oldFontName != m_newFontName)
			{
				m_bFontNameChange = true;
			}
		}


		if (propName == "fontStyle")
		{
			m_oldFontStyle = ( (Integer) pce.getOldValue()).intValue();
			m_newFontStyle = ( (Integer) pce.getNewValue()).intValue();
			if (m_oldFontStyle != m_newFontStyle)
			{
				m_bFontStyleChange = true;
			}
		}
		if (propName == "fontSize")
		{
			m_oldFontSize = ( (Integer) pce.getOldValue()).intValue();
			m_newFontSize = ( (Integer) pce.getNewValue()).intValue();
			if (m_oldFontSize != m_newFontSize)
			{
				m_bFontSizeChange = true;
			}
		}
		// After any event from a font button, the working font for that element is copied back
		// from m_Font. The default-format event fires whenever that element's font flag is set,
		// and the flag stays set until apply or a reset clears it.
		if(pce.getSource() == m_TitleFontButton)
		{
		   m_TitleFont = m_Font;
		   if(m_titleFontChange)
		     firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
		}
		else if(pce.getSource() == m_SubtitleFontButton)
		{
			 m_SubtitleFont = m_Font;
			 if(m_subtitleFontChange)
			   firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
		}
		else if(pce.getSource() == m_FootnoteFontButton)
		{
			m_FootnoteFont = m_Font;
			if(m_footnoteFontChange)
			  firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
		}
	}

    /**
	* Applies the TitlePanel setting to the Dataview
	* @return boolean true on success, false on failure.
	*/

	public boolean apply()
	{
		// Nothing in this method sets the result to false.
		boolean flag = true;

		// The displayed token form is converted back to keys before it is stored, reversing the
		// getTokenString call made on load.
		String titleKey = m_token.getKeyString(m_TitleTxt.getText());
		title.setText(titleKey);
		// Visibility is written on every apply; formatting below is written only when its flag is
		// set.
		title.setVisible(m_showTitle);

		// Each flag is cleared once its value is written, so a second apply with no edits in
		// between writes no formatting.
		if(m_titleFontChange)
		{
		  title.setFont(m_TitleFont);
		  m_titleFontChange = false;
		}
		if(m_titleUnderlineChange)
		{
		  title.setUnderline(m_TitleTxt.isUnderline());
		  m_titleUnderlineChange = false;
		}
		if(m_titleFontAlignmentChange)
		{
		  title.setHorizontalAlignment(m_TitleTxt.getHAlignment());
		  m_titleFontAlignmentChange = false;
		}
		if(m_titleFontColorChange)
		{
		  title.setForeground(m_TitleTxt.getForeground());
		  m_titleFontColorChange = false;
		}
		if(m_titleBackgroundChange)
		{
		  title.setBackground(m_TitleTxt.getBackground());
		  m_titleBackgroundChange = false;
		}

		// Same write-back for the subtitle: key text and visibility always, formatting only where
		// flagged.
		String subtitleKey = m_token.getKeyString(m_SubtitleTxt.getText());
		subtitle.setText(subtitleKey);
		subtitle.setVisible(m_showSubtitle);

		if(m_subtitleFontChange)
		{
		  subtitle.setFont(m_SubtitleFont);
		  m_subtitleFontChange = false;
		}
		if(m_subtitleUnderlineChange)
		{
		  subtitle.setUnderline(m_SubtitleTxt.isUnderline());
		  m_subtitleUnderlineChange = false;
		}
		if(m_subtitleFontAlignmentChange)
		{
		  subtitle.setHorizontalAlignment(m_SubtitleTxt.getHAlignment());
		  m_subtitleFontAlignmentChange = false;
		}
		if(m_subtitleFontColorChange)
		{
		  subtitle.setForeground(m_SubtitleTxt.getForeground());
		  m_subtitleFontColorChange = false;
		}
		if(m_subtitleBackgroundChange)
		{
		  subtitle.setBackground(m_SubtitleTxt.getBackground());
		  m_subtitleBackgroundChange = false;
		}


		// Same write-back for the footnote.
		String footnoteKey = m_token.getKeyString(m_FootnoteTxt.getText());
		footnote.setText(footnoteKey);
		footnote.setVisible(m_showFootnote);

		if(m_footnoteFontChange)
		{
		  footnote.setFont(m_FootnoteFont);
		  m_footnoteFontChange = false;
		}
		if(m_footnoteUnderlineChange)
		{
		  footnote.setUnderline(m_FootnoteTxt.isUnderline());
		  m_footnoteUnderlineChange = false;
		}
		if(m_footnoteFontAlignmentChange)
		{
		  footnote.setHorizontalAlignment(m_FootnoteTxt.getHAlignment());
		  m_footnoteFontAlignmentChange = false;
		}
		if(m_footnoteFontColorChange)
		{
		  footnote.setForeground(m_FootnoteTxt.getForeground());
		  m_footnoteFontColorChange = false;
		}
		if(m_footnoteBackgroundChange)
		{
		  footnote.setBackground(m_FootnoteTxt.getBackground());
		  m_footnoteBackgroundChange = false;
		}

		return flag;
	}


	/**
	 * Implementation of ActionListener
	 * @param ae ActionEvent
	 */
	public void actionPerformed (ActionEvent ae)
	{
		// Finds the target field and insert button from the event source. m_TextArea and m_Insert
		// are shared with other handlers and keep their last value.
		if (ae.getSource() == m_InsertTitle)
		{
			m_TextArea = m_TitleTxt;
			m_Insert = m_InsertTitle;
		}
		else if (ae.getSource() == m_InsertSubtitle)
		{
			m_TextArea = m_SubtitleTxt;
			m_Insert = m_InsertSubtitle;
		}
		else if (ae.getSource() == m_InsertFootnote)
		{
			m_TextArea = m_FootnoteTxt;
			m_Insert = m_InsertFootnote;
		}
		// A null selection inserts nothing.
		String string = m_Insert.getSelectedItem();
		if(string == null)
		{
		   return;
		}
		String str = m_TextArea.getText();
		// The token is spliced in at the caret. For text of length 5 with the caret at 2 and a
		// token of length 3, newstr is the first 2 characters, the token, and the last 3
		// characters, 8 in all.
		String newstr = str.substring(0, m_TextArea.getCaretPosition())
			+
			m_token.getToken(string)
			+
			str.substring(m_TextArea.getCaretPosition(), str.length());
		firePropertyChange(PROPERTY_TITLE_TEXT, str, newstr);
		// Inserting a token shows that element; setSelected triggers itemStateChanged when the
		// checkbox was unchecked.
		if(ae.getSource() == m_InsertTitle)
		{
			m_showTitle = true;
			m_shTitleCBox.setSelected(m_showTitle);
		}
		else if(ae.getSource() == m_InsertSubtitle)
		{
			m_showSubtitle = true;
			m_shSubtitleCBox.setSelected(m_showSubtitle);
		}
		else if(ae.getSource() == m_InsertFootnote)
		{
			m_showFootnote = true;
			m_shFootnoteCBox.setSelected(m_showFootnote);
		}
		
		// str is reused as the text up to the end of the inserted token, so its length is where
		// the caret goes: 2 + 3 = 5 in the example above.
		str = str.substring(0, m_TextArea.getCaretPosition())+
			m_token.getToken(string);
		// setText also fires caret events, so caretUpdate runs for the new content.
		m_TextArea.setText(newstr);

		// Reset cursor to end or token after insertion so user can
		// continue to insert token or enter string.
		m_TextArea.requestFocus();
		// If the prefix and token exceed 1024 characters, the limit the documents were created
		// with, the caret goes to the end of whatever text the field now holds.
		if(str.length() > 1024)
	 	{
		  m_TextArea.setCaretPosition(m_TextArea.getText().length());
	 	}
	 	else
	 	{
		  m_TextArea.setCaretPosition(str.length());
	    }
	}

	/**
	 * Implementation of ItemListener
	 * @param ie ItemEvent
	 */
	public void itemStateChanged (ItemEvent ie)
	{
		// Fires a visibility event and updates the show flag. This also runs when caretUpdate,
		// actionPerformed or initFromDataview call setSelected and the checkbox state changes.
		if(ie.getSource() == m_shTitleCBox)
		{
			if(ie.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_TITLE_VISIBLE, false, true);
				m_showTitle = true;
			}
			else
			{
				firePropertyChange(PROPERTY_TITLE_VISIBLE, true, false);
				m_showTitle = false;
			}
		}
		if(ie.getSource() == m_shSubtitleCBox)
		{
			if(ie.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, false, true);
				m_showSubtitle = true;
			 }
			 else
			 {
				firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, true, false);
				m_showSubtitle = false;
			 }
		}
		if(ie.getSource() == m_shFootnoteCBox)
		{
			if(ie.getStateChange() == ItemEvent.SELECTED)
			{
				firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, false, true);
				m_showFootnote = true;
			}
			else
			{
				firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, true, false);
				m_showFootnote = false;
			}
		}
	}

	/**
	 * Get the Preferred Size
	 * @return The preferred panel size.
	 */
	public Dimension getPreferredSize()
	{
		// prefSize is computed once in constructPanel. No method in this class recalculates it
		// when sizes change later.
		return prefSize;
	}

	 /**
	 * Get the Minimum Size
	 * @return The minimun panel size.
	 */
	public Dimension getMinimumSize ()
	{
		// The minimum size equals the preferred size, so a layout cannot shrink the panel below
		// its computed size.
		return getPreferredSize();
	}

	/**
	 * Gets the help context ID.
	 *
	 * @return the help context ID.
	 */
	public String getHelpContextID()
	{
		// The ID is the runtime class name plus a suffix chosen by view type, for example the
		// class name followed by "_Table" for type 2. Any other type, and a null dataview, both
		// give "_Graph".
		String suffix = "";
		if(m_dataview != null && m_dataview.getViewType() == 2)
		{
			suffix = "_Table";
			return this.getClass().getName()+suffix;
		}
		else if(m_dataview != null && m_dataview.getViewType() == 0)
		{
			suffix = "_Crosstab";
			return this.getClass().getName()+suffix;
		}
		else
		{
			suffix = "_Graph";
			return this.getClass().getName()+suffix;
		}
	}

	/**
	 * Sets the help context ID.
	 *
	 * @param HelpContextID    The help context ID.
	 */
	public void setHelpContextID(String HelpContextID)
	{
		m_strHelpContextID = HelpContextID;
	}

	/**
	 * Sets the help provider.
	 *
	 * @param helpProvider    The help provider.
	 */
	public void setHelpProvider(HelpProvider helpProvider)
	{
		// The provider is handed to all three font buttons as well as being kept here.
		m_helpProvider = helpProvider;
		m_TitleFontButton.setHelpProvider(helpProvider);
		m_SubtitleFontButton.setHelpProvider(helpProvider);
		m_FootnoteFontButton.setHelpProvider(helpProvider);
	}

	/**
	 * Gets the help provider set on this panel.
	 *
	 * @return the help provider set on this panel.
	 */
	public HelpProvider getHelpProvider()
	{
		return m_helpProvider;
	}

	public void setHelpEnabled(boolean helpEnabled)
	{
		m_bHelpEnabled = helpEnabled;
	}

	public boolean isHelpEnabled()
	{
		return m_bHelpEnabled;
	}

	/**
	 * All three insert buttons are shown or hidden together, and the flag records the last value
	 * set.
	 */
	public void setInsertButtonVisible(boolean flag)
	{
	       m_InsertTitle.setVisible(flag);
		   m_InsertSubtitle.setVisible(flag);
		   m_InsertFootnote.setVisible(flag);
		   insertButtonVisible = flag;
	}
	
	public boolean isInsertButtonVisible()
	{
		return insertButtonVisible;
	}

  /**
   * A view text field that remembers the raw alignment code from the model and resolves it to a
   * Swing alignment for display. It reads its owner's locale to decide how code 10 is shown.
   */
  static class MyViewTextField extends ViewTextField
	{
		/**
		 * Kept so setHAlignment can read the owning panel's current locale.
		 */
		final TitlePanel owner;
		/**
		 * The unresolved code, returned by getHAlignment so it can go back to the model unchanged.
		 */
		private int m_alignment;

		public MyViewTextField(TitlePanel owner, String text)
		{
			super(text);
			this.owner = owner;
			// Starts at 0 no matter what the superclass constructor was given.
			m_alignment = 0;
		}

		public MyViewTextField (TitlePanel owner, Document doc, String text, int alignment)
		{
			super(doc, text, alignment);
			this.owner = owner;
			m_alignment = 0;
		}

		/**
		 * Examples: code 10 with a "he" locale displays RIGHT, and with "en" displays LEFT. Code
		 * 10 with no locale falls to the range check and displays 0. Code 7 also displays 0, and
		 * codes 2 to 4 pass through.
		 */
		public void setHAlignment(int align)
		{
			m_alignment = align;
			// 10 follows the reading direction of the locale
			if (owner.m_locale != null && align == 10)
			{
				String lang = owner.m_locale.getLanguage();
				// Only the three listed language codes right-align; every other language
				// left-aligns.
				if (!lang.equals("ar") && !lang.equals("he") && !lang.equals("iw"))
					align = SwingConstants.LEFT;
				else
					align = SwingConstants.RIGHT;
			}
			else
			{
				// Any code outside SwingConstants.LEFT to SwingConstants.RIGHT becomes 0.
				if (align < SwingConstants.LEFT || align > SwingConstants.RIGHT)
					align = 0;
			}
			super.setHorizontalAlignment(align);
		}

		public int getHAlignment()
		{
			// Returns the stored raw code, for example 10 and not the resolved LEFT or RIGHT, so
			// apply and the font buttons see the model's value.
			return m_alignment;
		}
	}

	/**
	 * Working visibility for each element. Set by the checkboxes, by caretUpdate and by token
	 * insertion, and written by apply.
	 */
	protected boolean         m_showTitle;
	protected boolean         m_showSubtitle;
	protected boolean         m_showFootnote;

	protected JCheckBox       m_shTitleCBox;
	protected JCheckBox       m_shSubtitleCBox;
	protected JCheckBox       m_shFootnoteCBox;

	/**
	 * The three editing fields hold the working text, colours, underline, strike-through and
	 * alignment until apply copies them to the elements.
	 */
	protected MyViewTextField        m_TitleTxt;
	protected MyViewTextField        m_SubtitleTxt;
	protected MyViewTextField        m_FootnoteTxt;
	/**
	 * Scratch reference to the field targeted by the event currently being handled. propertyChange
	 * and actionPerformed both set it.
	 */
	protected MyViewTextField        m_TextArea;

	/**
	 * Working fonts with real sizes, written by apply when the matching font flag is set.
	 */
	protected Font            m_TitleFont;
	protected Font            m_SubtitleFont;
	protected Font            m_FootnoteFont;
	/**
	 * Scratch font that propertyChange edits, then copies back into the working font of the source
	 * element.
	 */
	protected Font            m_Font;

	protected FontButton      m_TitleFontButton;
	protected FontButton      m_SubtitleFontButton;
	protected FontButton      m_FootnoteFontButton;

	protected InsertButton    m_InsertTitle;
	protected InsertButton    m_InsertSubtitle;
	protected InsertButton    m_InsertFootnote;
	/**
	 * Scratch reference to the insert button that raised the current action event.
	 */
	protected InsertButton    m_Insert;

	/**
	 * Converts between stored key text and displayed token text, and supplies the insert lists.
	 */
	protected TokenSubstitution m_token;

	/**
	 * Pending flags shared by all three font buttons. They are raised by single-value events and
	 * cleared when a non-cancelled dialog close commits them.
	 */
	protected boolean                    m_bFontNameChange;
	protected boolean                    m_bFontStyleChange;
	protected boolean                    m_bFontSizeChange;
	protected boolean                    m_bHorizontalAlignmentChange;
	protected boolean                    m_bFontColorChange;
	protected boolean                    m_bFontBackgroundColorChange;

	// Title Format Changes
	protected boolean m_titleFontChange;
	/**
	 * Together with the flag above, these mark which title attributes apply must write. The
	 * subtitle and footnote groups below follow the same pattern.
	 */
	protected boolean m_titleFontAlignmentChange;
	protected boolean m_titleFontColorChange;
	protected boolean m_titleBackgroundChange;
	protected boolean m_titleStrikeThroughChange;
	protected boolean m_titleUnderlineChange;

	// Subtitle Format Changes
	protected boolean m_subtitleFontChange;
	protected boolean m_subtitleFontAlignmentChange;
	protected boolean m_subtitleFontColorChange;
	protected boolean m_subtitleBackgroundChange;
	protected boolean m_subtitleStrikeThroughChange;
	protected boolean m_subtitleUnderlineChange;

	// Footnote Format Changes
	protected boolean m_footnoteFontChange;
	protected boolean m_footnoteFontAlignmentChange;
	protected boolean m_footnoteFontColorChange;
	protected boolean m_footnoteBackgroundChange;
	protected boolean m_footnoteStrikeThroughChange;
	protected boolean m_footnoteUnderlineChange;

	protected boolean m_bHelpEnabled;
	protected String  m_strHelpContextID;
	protected HelpProvider m_helpProvider;

	/**
	 * Old and new values captured from the latest font button events and used when pending changes
	 * are committed.
	 */
	protected String m_oldFontName;
	protected String m_newFontName;
	protected int    m_oldFontStyle;
	protected int    m_newFontStyle;
	protected int    m_oldFontSize;
	protected int    m_newFontSize;

	protected int    m_oldHAlignment;
	protected int    m_newHAlignment;

	protected Color  m_oldFontColor;
	protected Color  m_newFontColor;
	protected Color  m_oldFontBackgroundColor;
	protected Color  m_newFontBackgroundColor;

	/**
	 * The last non-empty text seen by caretUpdate for each element, used as the old value in text
	 * change events.
	 */
	protected String m_oldTitle;
	protected String m_oldSubtitle;
	protected String m_oldFootnote;

	/**
	 * The dataview's elements, read by init and initFromDataview and written back by apply.
	 */
	protected Title title;
	protected Subtitle subtitle;
	protected Footnote footnote;
	
	/**
	 * Starts true because constructPanel adds the insert buttons visible.
	 */
	protected boolean insertButtonVisible = true;

    /**
     * Fixed at build time by calculatePreferredSize and returned by getPreferredSize and
     * getMinimumSize.
     */
    protected Dimension prefSize;

	private ResourceBundle rBundle;
	private Locale m_locale;
	/**
	 * The initializer runs only after the base constructor, so the flag is false during that
	 * constructor and true from then on.
	 */
	private boolean m_bSuperCalled = true;

	/**
	 * Row containers and button groups kept as fields so calculatePanelSizes and
	 * calculatePreferredSize can size them after construction.
	 */
	private JPanel titlePanel;
	private JPanel subtitlePanel;
	private JPanel footnotePanel;
	private JPanel subPanel1;
	private JPanel subPanel2;
	private JPanel subPanel3;
	/**
	 * Token forms of the insert list items, built in init and given to each text document.
	 */
	private String[] tokenArray;
}
