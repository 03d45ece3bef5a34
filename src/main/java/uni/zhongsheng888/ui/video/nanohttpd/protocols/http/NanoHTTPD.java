package uni.zhongsheng888.ui.video.nanohttpd.protocols.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.response.Response;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.sockets.DefaultServerSocketFactory;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles.DefaultTempFileManagerFactory;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles.ITempFile;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles.ITempFileManager;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.threading.DefaultAsyncRunner;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.threading.IAsyncRunner;
import uni.zhongsheng888.ui.video.nanohttpd.util.IFactory;
import uni.zhongsheng888.ui.video.nanohttpd.util.IFactoryThrowing;

/**
 * Base of a small HTTP server: subclasses answer each request in serve(). The HTTP work
 * (listening, reading requests, writing responses) is done by the served fi.iki.elonen.NanoHTTPD,
 * which runs here with this package's server socket factory, temp file manager and async runner.
 */
public abstract class NanoHTTPD {

	public static final Logger LOG = Logger.getLogger(NanoHTTPD.class.getName());

	/**
	 * Every HTTP task is delegated to this wrapped library server; this class only adapts types in
	 * both directions.
	 */
	private final fi.iki.elonen.NanoHTTPD server;

	public NanoHTTPD(String hostname, int port) {
		// Each request the library hands to its own serve() is routed through respond(), so
		// subclasses only ever see this package's types.
		this.server = new fi.iki.elonen.NanoHTTPD(hostname, port) {
			@Override
			public fi.iki.elonen.NanoHTTPD.Response serve(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
				return respond(session);
			}
		};
		// The three adapters are set in the constructor, so they are in place before start() binds
		// the port and accepts the first connection.
		this.server.setServerSocketFactory(serverSocketFactory(new DefaultServerSocketFactory()));
		this.server.setTempFileManagerFactory(tempFileManagerFactory(new DefaultTempFileManagerFactory()));
		this.server.setAsyncRunner(asyncRunner(new DefaultAsyncRunner()));
	}

	/**
	 * Answers one request; called on the request's own thread.
	 */
	public abstract Response serve(IHTTPSession session);

	/**
	 * Binds the port and accepts connections on a daemon thread.
	 */
	public void start() throws IOException {
		this.server.start();
	}

	/**
	 * Closes the server socket and every open connection.
	 */
	public void stop() {
		this.server.stop();
	}

	/**
	 * The session given to serve() forwards only the URI. getServedResponse() turns the subclass's
	 * Response back into the library's type.
	 */
	private fi.iki.elonen.NanoHTTPD.Response respond(final fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
		return serve(new IHTTPSession() {
			@Override
			public String getUri() {
				return session.getUri();
			}
		}).getServedResponse();
	}

	/**
	 * Each create() call from the library goes straight to the given factory, so an IOException
	 * from it reaches the library unchanged.
	 */
	private static fi.iki.elonen.NanoHTTPD.ServerSocketFactory serverSocketFactory(final IFactoryThrowing<ServerSocket, IOException> factory) {
		return new fi.iki.elonen.NanoHTTPD.ServerSocketFactory() {
			@Override
			public ServerSocket create() throws IOException {
				return factory.create();
			}
		};
	}

	/**
	 * A new adapter wraps whatever the factory returns each time the library asks for a temp file
	 * manager.
	 */
	private static fi.iki.elonen.NanoHTTPD.TempFileManagerFactory tempFileManagerFactory(final IFactory<ITempFileManager> factory) {
		return new fi.iki.elonen.NanoHTTPD.TempFileManagerFactory() {
			@Override
			public fi.iki.elonen.NanoHTTPD.TempFileManager create() {
				final ITempFileManager manager = factory.create();
				return new fi.iki.elonen.NanoHTTPD.TempFileManager() {
					@Override
					public void clear() {
						manager.clear();
					}

					@Override
					public fi.iki.elonen.NanoHTTPD.TempFile createTempFile(String filename_hint) throws Exception {
						// Each temp file the library creates wraps this package's file, so delete,
						// name and stream all act on that file.
						final ITempFile file = manager.createTempFile(filename_hint);
						return new fi.iki.elonen.NanoHTTPD.TempFile() {
							@Override
							public void delete() throws Exception {
								file.delete();
							}

							@Override
							public String getName() {
								return file.getName();
							}

							@Override
							public OutputStream open() throws Exception {
								return file.open();
							}
						};
					}
				};
			}
		};
	}

	/**
	 * Each connection the served library accepts runs as a ClientHandler of this package, so the
	 * runner's closed(..) must map the served handler back to the one it was given.
	 */
	private static fi.iki.elonen.NanoHTTPD.AsyncRunner asyncRunner(final IAsyncRunner runner) {
		// exec() and closed() can be called from different threads, which is why the map is
		// concurrent.
		final Map<fi.iki.elonen.NanoHTTPD.ClientHandler, ClientHandler> handlers = new ConcurrentHashMap<fi.iki.elonen.NanoHTTPD.ClientHandler, ClientHandler>();
		return new fi.iki.elonen.NanoHTTPD.AsyncRunner() {
			@Override
			public void closeAll() {
				runner.closeAll();
			}

			@Override
			public void closed(fi.iki.elonen.NanoHTTPD.ClientHandler served) {
				// Removing the entry keeps the map from growing with every connection. A handler
				// that was never registered here is not reported to the runner.
				ClientHandler clientHandler = handlers.remove(served);
				if (clientHandler != null) {
					runner.closed(clientHandler);
				}
			}

			@Override
			public void exec(fi.iki.elonen.NanoHTTPD.ClientHandler served) {
				// The mapping is stored before the handler is run, so a connection that closes at
				// once still finds its entry in closed().
				ClientHandler clientHandler = new ClientHandler(served);
				handlers.put(served, clientHandler);
				runner.exec(clientHandler);
			}
		};
	}

}
