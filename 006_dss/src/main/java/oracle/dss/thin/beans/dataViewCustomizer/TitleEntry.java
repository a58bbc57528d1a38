package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.Locale;

import oracle.dss.dataView.Titles;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.thin.beans.wrapper.ThinTextInput;

/**
 * a title entry panel.  Is composed of 2 parts: a Label
 * and a input box with a checkbox menu beside it indicating visible/not.
 *
 */
public class TitleEntry {

    /**
     * index into array, mostly for debug/error handling
     */
    private int _index;
    
    /**
     * This flag controls whether apply writes anything. It is separate from the checkbox, which
     * holds the Titles visibility.
     */
    public boolean isVisible() {
        return _visible;
    }

    public void setVisible(boolean visible) {
        _visible = visible;
    }


    protected TitleTextInput m_textBox;
    protected TitleCheckBox m_checkBox;

    /**
     * Defaults to true, so an entry applies its values unless setVisible(false) is called.
     */
    private boolean _visible = true;
    private String _insertInLabel;
    private String _titleLabel;
    private Titles _titleObject;

    /**
     * constructor
     * @param index the index into the title strings
     * @param insertInLabel the label for the section in which this title should appear
     * @param checkBoxLabel label of the checkbox, typically "Visible"
     * @param checkBoxName name of checkbox object
     * @param titleLabel the display string for this title
     * @param textBoxName the name of the text object backing the text box
     * @param page the DataviewCustomization interface being used
     */
    public TitleEntry(int index, String insertInLabel, String checkBoxLabel,
            String checkBoxName,
            String titleLabel, String textBoxName, BaseDataviewPage page) {
        _index = index;

        _insertInLabel = insertInLabel;

        _titleLabel = titleLabel;

        // Both controls are registered as children of the page when they are built. Their owner
        // field is null as constructed here.
        m_textBox = new TitleTextInput(null, page, textBoxName);

        m_checkBox = new TitleCheckBox(null, page, checkBoxName, checkBoxLabel);
    }

    /**
     * initialize the title entry pane
     * @param tokenSubst the TokenSubstitution machinery being used
     * @param titles the Titles object under LocaleOperator control
     */
    public void init(Titles titles, TokenSubstitution tokenSubst) {
        // Keeps the Titles object for apply. If it is null, the controls show empty text and an
        // unchecked box, and apply does nothing.
        _titleObject = titles;
        m_textBox.init(titles, tokenSubst);
        m_checkBox.init(titles);
    }

    /**
     * apply the panel pushing to underlying Titles object
     * @param tokenSubst the TokenSubstitution machinery being used
     */
    public void apply(TokenSubstitution tokenSubst) {
        // Nothing is written when no Titles object was given to init or when the entry is hidden.
        if (_titleObject != null && isVisible()) {
            m_textBox.apply(_titleObject, tokenSubst);
            m_checkBox.apply(_titleObject);
        }
    }

    /**
     * change localization to the given locale
     */
    public void setLocale(Locale locale) {
        m_textBox.setLocale(locale);
        m_checkBox.setLocale(locale);
    }

    public String getInsertInLabel() {
        return _insertInLabel;
    }

    public String getTitleLabel() {
        return _titleLabel;
    }

    public ThinTextInput getTitleTextBox() {
        return m_textBox;
    }

    public ThinCheckBox getTitleCheckBox() {
        return m_checkBox;
    }

    /*--------------------------------------------------------------------
    | The TitleTextInput is the text box that holds the title string
    | and changes control to the Titles field
    */
    private static class TitleTextInput extends ThinTextInput {
        final TitleEntry owner;

        /**
         * constructor.
         * @param owner the TitleEntry where this sits on
         * @param page the dataviewPage which is backing us up
         * @param name the name of the text box
         */
        TitleTextInput(TitleEntry owner, BaseDataviewPage page, String name) {
            super(name);
            this.owner = owner;
            page.addChild(this);
        }

        /**
         * initialize the title entry
         * @param titles the Titles object under LocaleOperator control
         * @param tokenSubst the TokenSubstitution machinery being used
         */
        void init(Titles titles, TokenSubstitution tokenSubst) {
            // The modified flag is cleared before the stored value is loaded into the box.
            super.init();
            setModified(false);
            if (titles != null) {
                // The box shows the token form of the unparsed text. apply converts it back with
                // getKeyString, so the two conversions must stay paired.
                setText(tokenSubst.getTokenString(titles.getUnParseText()));
            } else {
                setText("");
            }
        }

        /**
         * apply the user's settings back to the Titles object
         * @param titles the Titles object under LocaleOperator control
         * @param tokenSubst the TokenSubstitution machinery being used
         */
        void apply(Titles titles, TokenSubstitution tokenSubst) {
            if (titles != null) {
                // With a null Titles object, the text the user typed is dropped.
                titles.setText(tokenSubst.getKeyString(getText()));
            }
        }
    }

    /**
     * checkbox for visible control.  Owned by TitleEntry
     */
    private static class TitleCheckBox extends ThinCheckBox {
        final TitleEntry owner;
        
        /**
         * constructor. Name the checkbox and position it
         * @param owner the TitleEntry where this sits on
         * @param page the dataviewPage which is backing us up
         * @param name the name of the checkbox
         * @param label the label which will appear with the checkbox
         */
        TitleCheckBox(TitleEntry owner, BaseDataviewPage page, String name, String label) {
            super(name);
            this.owner = owner;
            setText(label);
            page.addChild(this);
        }

        /**
         * initialize the title entry
         * @param titles the Titles object under LocaleOperator control
         */
        void init(Titles titles) {
            super.init();
            setModified(false);
            // With no Titles object, the box is shown unchecked.
            if (titles == null) {
                setChecked(false);
            } else {
                setChecked(titles.isVisible());
            }
        }

        /**
         * apply the user's settings back to the Titles object
         * @param titles the Titles object under LocaleOperator control
         */
        void apply(Titles titles) {
            if (titles != null) {
                titles.setVisible(isChecked());
            }
        }
    }

}
