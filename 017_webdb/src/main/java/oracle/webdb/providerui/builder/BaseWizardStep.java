package oracle.webdb.providerui.builder;

import java.util.ArrayList;
import java.util.List;

 /**
  * Class which contains the abstract implementation of the WizardStep.
 *<P>
 * A <code>WizardStep</code> represents a page to be shown the 
 * user. It holds the Sections of the page.
 *
  * @see Section
  */

public abstract class BaseWizardStep implements WizardStep {	
	
	private List mSections = new ArrayList();
    /**
     * -1 until a BaseWizard adds the step and assigns its position.
     */
    private int mStepId = -1;

	public int getId(){
        return mStepId;
    }

    protected void setId(int id){
        mStepId = id;
    }

   

    public boolean hasSections(){
        if( mSections.size() > 0)
            return true;
        
       return false;
    }
    
    public void addSection( Section section){
        // Null sections are ignored, so toString never dereferences null.
        if (section != null)
        {
            mSections.add( section);
        }
    }
    /**
     * Returns a particular section for a WizardStep.
     * @param index position of the section
     * @return Section for a WizardStep, or null if the index is out of range
     */
    public Section getSectionAt(int index){
        Section section = null;
        // Out-of-range indexes give null rather than an exception.
        if( (index >=0) && ( index < mSections.size())){
            section = (Section)mSections.get(index);
        }
        return section;
    }
     
    /**
     * Returns all Sections for this WizardStep.
     */
    public Section[] getAllSections(){
        // Returns a new array each call; changing it does not affect the step.
        return (Section[])mSections.toArray(new Section[0]);
    }
    
	public String toString() {
        StringBuffer sb = new StringBuffer();
        
        if( hasSections()) {
        	Section[] sl = getAllSections();
            
            sb.append("Sections ").append(sl.length).append("{");

            for ( int i=0; i<sl.length; i++){
            	sb.append(sl[i].toString()).append(" "); 
            }
            sb.append("}");
        }else {
        	sb.append("No Sections. ");
        }
        return sb.toString();
	}
}
