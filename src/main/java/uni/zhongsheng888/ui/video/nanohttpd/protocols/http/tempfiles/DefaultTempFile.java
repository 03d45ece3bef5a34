/*
 * Backs one temporary file: the constructor creates it on disk, open hands out one shared output
 * stream, and delete closes that stream before removing the file, so writing must be finished
 * before delete is called.
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A temp file created at once in the given directory; its output stream is opened on first use.
 */
public class DefaultTempFile implements ITempFile {

	private final File file;

	private OutputStream stream;

	public DefaultTempFile(File tempdir) throws IOException {
		this.file = File.createTempFile("NanoHTTPD-", "", tempdir);
	}

	@Override
	public void delete() throws Exception {
		if (this.stream != null) {
			this.stream.close();
		}
		// A failed delete is an error only when the file still exists afterwards, so a file that
		// is already gone passes.
		if (!this.file.delete() && this.file.exists()) {
			throw new IOException("could not delete temporary file: " + this.file.getAbsolutePath());
		}
	}

	@Override
	public String getName() {
		return this.file.getAbsolutePath();
	}

	@Override
	public OutputStream open() throws Exception {
		if (this.stream == null) {
			this.stream = new FileOutputStream(this.file);
		}
		return this.stream;
	}

}
