package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.response;

import fi.iki.elonen.NanoHTTPD.Response.IStatus;

/**
 * HTTP status codes the app answers with.
 */
public enum Status implements IStatus {
	/**
	 * serve() can answer only with these codes. Any other code needs a constant with its number
	 * and reason phrase.
	 */
	OK(200, "OK"),
	NOT_FOUND(404, "Not Found");

	private final int requestStatus;

	private final String description;

	Status(int requestStatus, String description) {
		this.requestStatus = requestStatus;
		this.description = description;
	}

	/**
	 * The text of the status line after "HTTP/1.1 ", e.g. "404 Not Found".
	 */
	@Override
	public String getDescription() {
		return this.requestStatus + " " + this.description;
	}

	@Override
	public int getRequestStatus() {
		return this.requestStatus;
	}

}
