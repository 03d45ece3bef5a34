/*
 * Supplies server sockets: each create() returns a new, unbound ServerSocket, and any IOException
 * passes straight to the caller.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.sockets;

import java.io.IOException;
import java.net.ServerSocket;

import uni.zhongsheng888.ui.video.nanohttpd.util.IFactoryThrowing;

public class DefaultServerSocketFactory implements IFactoryThrowing<ServerSocket, IOException> {

	@Override
	public ServerSocket create() throws IOException {
		return new ServerSocket();
	}
	
}
