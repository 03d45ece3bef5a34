// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: the files the course
// data names, made here: each lesson's HLS playlist and its small MPEG-TS segments, the handout
// PDFs, the QR codes of the class teachers and consultation accounts, and plain placeholder images.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class CourseFiles {
    /** Seconds of video a segment holds. */
    static final int SEGMENT_SECONDS = 10;
    private static final int TS_PACKET = 188;
    private static final int PACKETS_PER_SEGMENT = 8;
    private static final Pattern PLAYLIST = Pattern.compile("/video/(\\d+)/index\\.m3u8");
    private static final Pattern SEGMENT = Pattern.compile("/video/(\\d+)/(\\d+)\\.ts");
    private static final Pattern HANDOUT = Pattern.compile("/handout/(\\d+)\\.pdf");
    private static final Pattern QRCODE = Pattern.compile("/qrcode/(course|consulting)/(\\d+)\\.png");
    private static final Pattern IMAGE = Pattern.compile("/images/([\\w-]+)\\.png");

    private final CourseHandlers courses;
    /** Set by the test hook StubServer.holdVideos: the video files are out of service. */
    boolean held;
    /** Requests for video files, answered or not; read by the test hook StubServer.videoRequests. */
    int videoRequests;

    CourseFiles(StubServer server, CourseHandlers courses) {
        this.courses = courses;
        server.registerPage("/video/", this::video);
        server.registerPage("/handout/", this::handout);
        server.registerPage("/qrcode/", this::qrcode);
        server.registerPage("/images/", this::image);
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        StubServer.send(exchange, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    /** The playlist cuts the video's length into segments of SEGMENT_SECONDS, the last one shorter. */
    static String playlist(int seconds) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0, left = seconds; left > 0; i++, left -= SEGMENT_SECONDS) {
            m3u8.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, left)).append(".000,\n").append(i).append(".ts\n");
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A segment of transport-stream packets that carry no programme (null packets, PID 0x1FFF). */
    static byte[] segment(int index) {
        byte[] ts = new byte[TS_PACKET * PACKETS_PER_SEGMENT];
        for (int p = 0; p < PACKETS_PER_SEGMENT; p++) {
            int at = p * TS_PACKET;
            ts[at] = 0x47;
            ts[at + 1] = 0x1F;
            ts[at + 2] = (byte) 0xFF;
            ts[at + 3] = (byte) (0x10 | ((index * PACKETS_PER_SEGMENT + p) & 0x0F));
            for (int i = 4; i < TS_PACKET; i++) {
                ts[at + i] = (byte) 0xFF;
            }
        }
        return ts;
    }

    private void video(HttpExchange exchange) throws IOException {
        videoRequests++;
        if (held) {
            StubServer.send(exchange, 503, "text/plain; charset=utf-8", "Service Unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Matcher playlist = PLAYLIST.matcher(path);
        Matcher segment = SEGMENT.matcher(path);
        if (playlist.matches()) {
            CourseHandlers.Video video = courses.video(Integer.parseInt(playlist.group(1)));
            if (video != null) {
                StubServer.send(exchange, 200, "application/vnd.apple.mpegurl",
                        playlist(video.seconds()).getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (segment.matches()) {
            CourseHandlers.Video video = courses.video(Integer.parseInt(segment.group(1)));
            int index = Integer.parseInt(segment.group(2));
            if (video != null && index * SEGMENT_SECONDS < video.seconds()) {
                StubServer.send(exchange, 200, "video/mp2t", segment(index));
                return;
            }
        }
        notFound(exchange);
    }

    /** A one-page PDF whose page names the handout (ASCII, in the standard Helvetica font). */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 72 770 Td (" + text + ") Tj ET\n";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private void handout(HttpExchange exchange) throws IOException {
        Matcher matcher = HANDOUT.matcher(exchange.getRequestURI().getPath());
        JsonObject handout = matcher.matches() ? courses.handout(Integer.parseInt(matcher.group(1))) : null;
        if (handout == null) {
            notFound(exchange);
            return;
        }
        StubServer.send(exchange, 200, "application/pdf", pdf(CourseHandlers.text(handout, "title")));
    }

    private void qrcode(HttpExchange exchange) throws IOException {
        Matcher matcher = QRCODE.matcher(exchange.getRequestURI().getPath());
        String text = matcher.matches() ? courses.qrText(matcher.group(1), matcher.group(2)) : null;
        if (text == null) {
            notFound(exchange);
            return;
        }
        StubServer.send(exchange, 200, "image/png", QrCode.png(text, 6));
    }

    /** A plain square in a colour taken from the name, standing for the seed's banners, icons and avatars. */
    private void image(HttpExchange exchange) throws IOException {
        Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
        if (!matcher.matches()) {
            notFound(exchange);
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((matcher.group(1).hashCode() & 0xFF) / 255f, 0.45f, 0.95f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StubServer.send(exchange, 200, "image/png", png.toByteArray());
    }
}
