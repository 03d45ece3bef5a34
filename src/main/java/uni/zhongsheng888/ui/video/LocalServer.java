/*
 * Runs a small HTTP server on port 9999 that answers each request by streaming the local file
 * whose path equals the request URI. It is labelled as an HLS playlist, or a 404 text reply is
 * sent.
 */
package uni.zhongsheng888.ui.video;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.IHTTPSession;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.NanoHTTPD;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.response.Response;
import uni.zhongsheng888.ui.video.nanohttpd.protocols.http.response.Status;

public class LocalServer extends NanoHTTPD {
    private static final String MIME_TYPE_M3U8 = "video/x-mpegURL";
    public static final int PORT = 9999;
    private static String TAG = "CcLocalServer";

    public LocalServer() {
        // Binding to the loopback address means only clients on the same device can connect.
        super("127.0.0.1", PORT);
        Log.d(TAG,"---CcLocalServer---");
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        Log.d(TAG, "请求URL：" + uri);
        try {
            // The URI is used directly as a filesystem path, so a request for /a/b/index.m3u8
            // opens the file /a/b/index.m3u8.
            File file = new File(uri);
            if (file.exists()) {
                // Every existing file gets the m3u8 MIME type whatever its extension. A chunked
                // reply avoids having to know the file length in advance.
                return Response.newChunkedResponse(Status.OK, MIME_TYPE_M3U8, new FileInputStream(file));
            } else {
                return Response.newFixedLengthResponse(Status.NOT_FOUND, "text/html", "文件不存在：" + uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as the stream failing to open, gets the same 404 reply as a
            // missing file.
            return Response.newFixedLengthResponse(Status.NOT_FOUND, "text/html", "文件不存在：" + uri);
        }
    }
}
