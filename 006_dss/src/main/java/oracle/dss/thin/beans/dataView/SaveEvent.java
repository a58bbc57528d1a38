package oracle.dss.thin.beans.dataView;

import java.util.EventObject;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * An object of this class contains information needed to save a Dataview.
 *
 */
public class SaveEvent extends EventObject {

	protected String m_name;
	protected String m_description;
	protected String m_keywords;
	protected String m_location;
	/**
	 * Overwrite is kept as the raw request String, not parsed into a boolean.
	 */
	protected String m_overwrite;
	protected boolean m_confirm;
	protected boolean m_consumed;
	protected QueryParameterProvider m_provider;

	/**
	 * Both flags start false; only consume() and confirmationRequested() set them, and nothing
	 * resets them.
	 */
	public SaveEvent(Object source, String name, String description,
			String keywords, String location, String overwrite, 
			QueryParameterProvider provider) {
		super(source);
		m_name = name;
		m_description = description;
		m_keywords = keywords;
		m_location = location;
		m_overwrite = overwrite;
		m_provider = provider;
	}

	/**
	 * Returns the name for the dataview to be saved.
	 * @return Name of dataview as <code>String</code>.
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Returns the description for the dataview to be
	 * saved.
	 * @return Description of dataview as <code>String</code>.
	 */
	public String getDescription() {
		return m_description;
	}

	/**
	 * Returns the keywords for the dataview to be saved.
	 * @return Keywords of dataview as <code>String</code>.
	 */
	public String getKeywords() {
		return m_keywords;
	}

	/**
	 * Returns the location for the dataview to be saved.
	 * @return Location of dataview as <code>String</code>.
	 */
	public String getLocation() {
		return m_location;
	}

	/**
	 * Returns if the dataview should be overwritten at the
	 * location specified.
	 * @return overwrite flag.
	 */
	public String getOverwrite() {
		return m_overwrite;
	}

	/**
	 * Method getQueryParameterProvider.  This method allows access to the
	 * <code>QueryParameterProvider</code> when implementing callbacks.
	 */
	public QueryParameterProvider getQueryParameterProvider() {
		return m_provider;
	}

	/**
	 * Method consume.  This method will consume the <code>SaveEvent</code> to
	 * prevent subsequent default passes.
	 */
	public void consume() {
		// This one-way flag is recorded here only; the firing code decides whether to skip its
		// default handling.
		m_consumed = true;
	}

	/**
	 * Method isConsumed.  This method determines if the event was consumed.
	 * @return Return a boolean specifying if the event was consumed.
	 */
	public boolean isConsumed() {
		return m_consumed;
	}

	/**
	 * Method confirmationRequested.  This method should be called to indicate
	 * that a further confirmation of this event is required, such as to
	 * pop up a yes/no dialog.
	 */
	public void confirmationRequested() {
		// One-way, like consume(); once requested it stays requested for the life of this event.
		m_confirm = true;
	}

	/**
	 * Method isConfirmationRequested.  This method will indicate if a confirmation
	 * of the event is requested after the notification of source that the event
	 * has been fired has occurred.
	 * @return Return a boolean specifying if a further confirmation of the event
	 * is requested.
	 */
	public boolean isConfirmationRequested() {
		return m_confirm;
	}
}
