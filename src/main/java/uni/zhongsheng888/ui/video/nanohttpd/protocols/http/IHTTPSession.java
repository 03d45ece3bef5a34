package uni.zhongsheng888.ui.video.nanohttpd.protocols.http;

/**
 * One HTTP request as NanoHTTPD.serve receives it.
 */
public interface IHTTPSession {

	/**
	 * The request path, percent-decoded and without the query string.
	 */
	String getUri();

}
