/*
 * Creates temporary files and removes all of them again on clear().
 */
package uni.zhongsheng888.ui.video.nanohttpd.protocols.http.tempfiles;

public interface ITempFileManager {

	void clear();

	ITempFile createTempFile(String filename_hint) throws Exception;

}
