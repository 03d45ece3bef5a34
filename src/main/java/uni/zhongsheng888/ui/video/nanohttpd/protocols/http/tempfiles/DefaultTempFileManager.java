/*
 * Hands out temporary files in the directory named by the java.io.tmpdir system property, creating
 * that directory if it is absent. Each file is recorded in a list so that clear() can delete them
 * all together.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.NanoHTTPD;

public class DefaultTempFileManager implements ITempFileManager {

	private final File tmpdir;

	private final List<ITempFile> tempFiles;

	public DefaultTempFileManager() {
		this.tmpdir = new File(System.getProperty("java.io.tmpdir"));
		if (!tmpdir.exists()) {
			tmpdir.mkdirs();
		}
		this.tempFiles = new ArrayList<ITempFile>();
	}

	@Override
	public void clear() {
		for (ITempFile file : this.tempFiles) {
			try {
				file.delete();
			} catch (Exception ignored) {
				// A failed delete is only logged, so the remaining files are still tried and the
				// list is emptied anyway.
				NanoHTTPD.LOG.log(Level.WARNING, "could not delete file ", ignored);
			}
		}
		this.tempFiles.clear();
	}

	@Override
	public ITempFile createTempFile(String filename) throws Exception {
		DefaultTempFile tempFile = new DefaultTempFile(this.tmpdir);
		this.tempFiles.add(tempFile);
		return tempFile;
	}

}
