/*
 * Runs each client handler on its own new daemon thread and keeps a synchronized list of the
 * handlers in flight. exec() counts, registers and starts a handler, closed() removes a finished
 * one, and closeAll() closes every handler still listed.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.threading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.ClientHandler;

public class DefaultAsyncRunner implements IAsyncRunner {

	protected long requestCount;

	private final List<ClientHandler> running = Collections.synchronizedList(new ArrayList<ClientHandler>());

	/**
	 * 	@return a list with currently running clients.
	 */
	public List<ClientHandler> getRunning() {
		return running;
	}

	@Override
	public void closeAll() {
		// copy of the list for concurrency
		for (ClientHandler clientHandler : new ArrayList<ClientHandler>(this.running)) {
			clientHandler.close();
		}
	}

	@Override
	public void closed(ClientHandler clientHandler) {
		this.running.remove(clientHandler);
	}

	@Override
	public void exec(ClientHandler clientHandler) {
		// The count is raised before the thread is created, so the first request's thread is named
		// #1.
		++this.requestCount;
		this.running.add(clientHandler);
		createThread(clientHandler).start();
	}
	
	protected Thread createThread(ClientHandler clientHandler) {
		Thread t = new Thread(clientHandler);
		// Daemon threads do not keep the JVM alive after the main threads end.
		t.setDaemon(true);
		t.setName("NanoHttpd Request Processor (#" + this.requestCount + ")");
		return t;
	}

}
