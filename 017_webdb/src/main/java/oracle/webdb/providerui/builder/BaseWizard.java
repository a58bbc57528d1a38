package oracle.webdb.providerui.builder;

import java.util.ArrayList;
import java.util.List;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Class which contains the abstract implementation of the Wizard.
 *<P>
 * A <code>Wizard</code> holds the wizard steps in the order they were added.
 * Each added <code>WizardStep</code> gets its position in the wizard as its id.
 */
public abstract class BaseWizard implements Wizard {

    //Index count should reflect current size of list
    private int mCount = 0;
    
    private List mWizardSteps = new ArrayList();

    public void addWizardStep(WizardStep step){
        // Steps that are not BaseWizardStep are dropped silently, because only that class can
        // receive an id.
        if (step instanceof BaseWizardStep)
        {
            ((BaseWizardStep)step).setId(mCount);
            mWizardSteps.add( step);
            mCount++;
        }
    }

    public WizardStep getWizardStep(int id){
        WizardStep step = null;
        // getWizardStep(id) relies on id equal to list position; out-of-range ids give null.
        if( (id >=0) && ( id < mWizardSteps.size())){
            step = (WizardStep)mWizardSteps.get(id);
        }
        return step;
    }

    /**
     * Returns the all WizardStep in this wizard
     * @return Returns the WizardStep(s), or an empty array if no entries exist
     */
    public WizardStep[] getAllWizardSteps(){
        WizardStep[] pages = new WizardStep[mWizardSteps.size()];
        mWizardSteps.toArray(pages);
        return pages;
    }
    
	public String toString() {
        SimpleStringBuffer ssb = new SimpleStringBuffer(100);

        ssb.append( "Wizard: size").append(mWizardSteps.size());

		return ssb.toString();
	}
 }
