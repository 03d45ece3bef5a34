package uni.zhongsheng888.ui.video.nanohttpd.protocols.http;

/**
 * One client connection. The served library's handler it wraps reads the requests and writes the
 * responses when run, and drops the connection on close.
 */
public class ClientHandler implements Runnable {

	private final fi.iki.elonen.NanoHTTPD.ClientHandler handler;

	public ClientHandler(fi.iki.elonen.NanoHTTPD.ClientHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		this.handler.run();
	}

	/**
	 * Drops the client connection of the wrapped handler; the async runner uses it to cut clients
	 * off.
	 */
	public void close() {
		this.handler.close();
	}

}
