/*
 * Factory whose every create() call returns its own DefaultTempFileManager, so managers never
 * share a tracked-file list.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles;

import uni.zhongsheng888.ui.video.nanohttpd.util.IFactory;

public class DefaultTempFileManagerFactory implements IFactory<ITempFileManager> {

	@Override
	public ITempFileManager create() {
		return new DefaultTempFileManager();
	}
	
}
