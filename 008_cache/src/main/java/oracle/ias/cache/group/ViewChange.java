package oracle.ias.cache.group;

/**
 * A newly installed view of the group, with the view it replaces (null for a member's first
 * view).
 */
public class ViewChange {

	/**
	 * Null on the first view a member installs, so check before use.
	 */
	public View oldView;

	public View newView;

	ViewChange(View oldView, View newView) {
		this.oldView = oldView;
		this.newView = newView;
	}

	public String toString() {
		return "ViewChange[" + oldView + " -> " + newView + "]";
	}
}
