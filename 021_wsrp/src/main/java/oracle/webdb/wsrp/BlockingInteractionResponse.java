/*
 * Mutable data holder for the reply to a blocking interaction: an update response, a redirect URL
 * and an array of extension elements. The no-argument constructor leaves all three null. Setters
 * and the full constructor store references as given, and getters return them unchanged.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class BlockingInteractionResponse {
	protected UpdateResponse updateResponse;
	protected String redirectURL;
	protected SOAPElement[] extensions;

	public BlockingInteractionResponse() {
	}

	public BlockingInteractionResponse(UpdateResponse updateResponse,
			String redirectURL, SOAPElement[] extensions) {
		this.updateResponse = updateResponse;
		this.redirectURL = redirectURL;
		this.extensions = extensions;
	}

	public SOAPElement[] getExtensions() {
		return extensions;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	public UpdateResponse getUpdateResponse() {
		return updateResponse;
	}

	public void setExtensions(SOAPElement[] extensions) {
		this.extensions = extensions;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public void setUpdateResponse(UpdateResponse updateResponse) {
		this.updateResponse = updateResponse;
	}
}
