package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.response;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD.Response.IStatus;

/**
 * An HTTP response, built and written by the served library's response it wraps.
 */
public class Response {

	private final fi.iki.elonen.NanoHTTPD.Response response;

	/**
	 * The constructor is private, so every Response comes from a factory method and always wraps a
	 * library response.
	 */
	private Response(fi.iki.elonen.NanoHTTPD.Response response) {
		this.response = response;
	}

	/**
	 * Streams data with chunked transfer encoding; the stream is closed once sent.
	 */
	public static Response newChunkedResponse(IStatus status, String mimeType, InputStream data) {
		return new Response(fi.iki.elonen.NanoHTTPD.newChunkedResponse(status, mimeType, data));
	}

	/**
	 * Sends txt with a Content-Length, encoded in the charset of mimeType (UTF-8 when it names none).
	 */
	public static Response newFixedLengthResponse(IStatus status, String mimeType, String txt) {
		return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(status, mimeType, txt));
	}

	/**
	 * The served library's response that NanoHTTPD hands back to it for writing.
	 */
	public fi.iki.elonen.NanoHTTPD.Response getServedResponse() {
		// This is the same object each time, so changes made to it show in what is written.
		return this.response;
	}

}
