package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.threading;

import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.ClientHandler;

public interface IAsyncRunner {

	/**
	 * Closes every handler that is currently running.
	 */
	void closeAll();

	/**
	 * 	Removes a finished ClientHandler from the running ones.
	 *  
	 * 	@param clientHandler The instance which has finished
	 */
	void closed(ClientHandler clientHandler);

	/**
	 * Starts handling one client; closed() must be called when it finishes.
	 */
	void exec(ClientHandler clientHandler);

}
