// Part of the stand-in for the app's backend (ApiUrl.URL), which can't be had: the web pages the
// app opens in WebActivity, the policy pages at ApiUrl.webUrl + "#/pages/page/page?page_id=N" and
// the agreement pages of PROTOCOLLIST's view_url.
package uni.zhongsheng888.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

class WebPages {
    private final Accounts accounts;
    /** page_id, title and content of each policy page; page 4, the purchase agreement, is also every agreement's text. */
    private final Iterable<JsonElement> agreements;

    WebPages(StubServer server) {
        accounts = server.accounts();
        agreements = server.seedArray("agreements");
        server.registerPage("/", this::policyPages);
        server.registerPage("/protocol/view", this::protocolPage);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String paragraphs(String text) {
        StringBuilder html = new StringBuilder();
        for (String line : text.split("\n")) {
            html.append("<p>").append(escape(line)).append("</p>\n");
        }
        return html.toString();
    }

    private static void sendHtml(HttpExchange exchange, int status, String title, String body) throws IOException {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body>\n" + body + "</body></html>\n";
        StubServer.send(exchange, status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The web app's single page: the page_id sits after "#", which the browser keeps to itself, so
     * every policy is in the page and a script shows the one the address names.
     */
    private void policyPages(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/") && !path.equals("/index.html")) {
            sendHtml(exchange, 404, "页面不存在", "<p>页面不存在</p>\n");
            return;
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement element : agreements) {
            JsonObject page = element.getAsJsonObject();
            body.append("<section class=\"page\" id=\"page-").append(page.get("page_id").getAsInt()).append("\">\n")
                    .append("<h2>").append(escape(page.get("title").getAsString())).append("</h2>\n")
                    .append(paragraphs(page.get("content").getAsString()))
                    .append("</section>\n");
        }
        body.append("<script>\n"
                + "var m = /page_id=(\\d+)/.exec(location.hash);\n"
                + "if (m) {\n"
                + "  var pages = document.querySelectorAll('.page');\n"
                + "  for (var i = 0; i < pages.length; i++) {\n"
                + "    pages[i].style.display = pages[i].id == 'page-' + m[1] ? '' : 'none';\n"
                + "  }\n"
                + "}\n"
                + "</script>\n");
        sendHtml(exchange, 200, "协议与政策", body.toString());
    }

    private String purchaseAgreementText() {
        for (JsonElement element : agreements) {
            if (element.getAsJsonObject().get("page_id").getAsInt() == 4) {
                return element.getAsJsonObject().get("content").getAsString();
            }
        }
        return "";
    }

    /** One agreement of one user, found by its protocol_no. */
    private void protocolPage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String number = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("protocol_no=")) {
                    number = URLDecoder.decode(pair.substring("protocol_no=".length()), StandardCharsets.UTF_8);
                }
            }
        }
        for (User user : accounts.users()) {
            for (JsonObject protocol : user.protocols) {
                if (protocol.get("protocol_no").getAsString().equals(number)) {
                    StringBuilder body = new StringBuilder();
                    body.append("<h2>").append(escape(protocol.get("name").getAsString())).append("</h2>\n")
                            .append("<p>协议编号：").append(escape(number)).append("</p>\n")
                            .append("<p>订单编号：").append(escape(protocol.get("order_no").getAsString())).append("</p>\n");
                    for (JsonElement item : protocol.getAsJsonArray("order_item")) {
                        body.append("<p>课程：").append(escape(item.getAsJsonObject().get("name").getAsString())).append("</p>\n");
                    }
                    body.append(paragraphs(purchaseAgreementText()));
                    body.append(protocol.get("status").getAsInt() == 1
                            ? "<p>已签署：" + escape(protocol.get("sign_at").getAsString()) + "</p>\n"
                            : "<p>未签署</p>\n");
                    sendHtml(exchange, 200, protocol.get("name").getAsString(), body.toString());
                    return;
                }
            }
        }
        sendHtml(exchange, 404, "协议不存在", "<p>协议不存在</p>\n");
    }
}
