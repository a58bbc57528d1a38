/*
 * Holds a builder's metadata: the implementation style, the display-name and description keys, and
 * the create and edit wizards, each stored by a plain setter and returned by a getter. Any of
 * these values may still be null when read. The data handler and resource bundle methods of
 * Builder are not defined here, so subclasses must supply them.
 */
package oracle.webdb.providerui.builder;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Class which contains the abstract implementation of common builder methods.
 * <P>
 * If no edit wizard is set, <code>getEditWizard()</code> returns the same wizard as 
 * <code>getCreateWizard()</code>.
 * <P>
 * @see Metadata
 * @see Builder
 */
public abstract class BaseBuilder implements Builder, Metadata {

    private String mImplementationStyle = null;
    private String mDisplayNameKey = null;
    private String mDescriptionKey = null;
    private Wizard mCreateWizard = null;
    private Wizard mEditWizard = null;
	private Wizard mNullWizard = new NullWizard();

    public Wizard getCreateWizard(){
        return mCreateWizard;
    }

    public void setCreateWizard( Wizard wizard){
        mCreateWizard = wizard;
    }

    /**
     * When no edit wizard has been set, the create wizard is returned in its place, so this
     * returns null only if both are unset.
     */
    public Wizard getEditWizard(){
		// Defaults to getting the Create Wizard.
		if (mEditWizard == null)
			return getCreateWizard();
        return mEditWizard;
    }

    public void setEditWizard( Wizard wizard){
        mEditWizard = wizard;
    }

    /**
     * Returns the implementation style.
     */
    public String getImplementationStyle() {
        return mImplementationStyle;
    }

    public void setImplementationStyle(String implementationStyle) {
       this.mImplementationStyle = implementationStyle;
    }
    
    public void setDisplayNameKey(String displayNameKey) {
        this.mDisplayNameKey = displayNameKey;
    }
    public String getDisplayNameKey() {
        return mDisplayNameKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.mDescriptionKey = descriptionKey;
    }
    public String getDescriptionKey() {
        return mDescriptionKey;
    }
    
	/**
	 * Reads through the getters, so an unset edit wizard prints as the create wizard, and unset
	 * keys print as "null".
	 */
	public String toString() {
        SimpleStringBuffer ssb = new SimpleStringBuffer(200);

        ssb.append("Builder =").append(getImplementationStyle());
        ssb.append(" CreateWizard=").append(getCreateWizard());
        ssb.append(" EditWizard=").append(getEditWizard());
        ssb.append(" DisplayNameKey =").append(getDisplayNameKey());
        ssb.append(" DescriptionKey =").append(getDescriptionKey());

		return ssb.toString();
	}
	
	private static class NullWizard extends BaseWizard {
		public NullWizard() {
			super();
		}
		public String getDisplayNameKey() {
			return null;
		}
	}
}
