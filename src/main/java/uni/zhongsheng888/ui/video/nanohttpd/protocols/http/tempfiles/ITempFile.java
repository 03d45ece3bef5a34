/*
 * Handle to one temporary file: a writable stream, its name, and deletion.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles;

import java.io.OutputStream;

public interface ITempFile {

	void delete() throws Exception;

	String getName();

	OutputStream open() throws Exception;

}
