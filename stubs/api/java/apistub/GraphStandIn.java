/*
 * Stand-in for Facebook's Graph API, only its GET /me: answers with the fields asked for (id, name,
 * email) of the account a run added under an access token, or Graph's error for an unknown token.
 * The Facebook SDK asks https://graph.<domain>/<version>/me, which has no way out of this machine:
 * install() sets the JVM's https handler so that those /me requests are answered here, in process,
 * and every other https address still goes to the JDK.
 */
package apistub;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GraphStandIn {

    private static final Map<String, Map<String, String>> accountsByToken = new ConcurrentHashMap<>();
    private static boolean installed;

    private GraphStandIn() {
    }

    /** Adds a Facebook account and returns the access token its sign-in hands out. */
    public static String addAccount(String id, String name, String email) {
        Map<String, String> account = new LinkedHashMap<>();
        account.put("id", id);
        account.put("name", name);
        account.put("email", email);
        String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(token, account);
        return token;
    }

    /** Routes Graph /me requests here; once per JVM (the handler factory is JVM-wide). */
    public static synchronized void install() throws IOException {
        if (installed) return;
        // A URL made before the factory is set keeps the JDK's https handler for other addresses.
        URL jdkHttps = new URL("https://graph.facebook.com/");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                if (u.getHost().startsWith("graph.") && u.getPath().endsWith("/me")) return new MeConnection(u);
                return new URL(jdkHttps, u.toExternalForm()).openConnection();
            }
        });
        installed = true;
    }

    /** One GET /me: the answer is computed from the URL's access_token and fields when it is read. */
    private static final class MeConnection extends HttpURLConnection {
        private byte[] body;

        MeConnection(URL url) {
            super(url);
        }

        @Override
        public void connect() {
            if (connected) return;
            Map<String, String> q = new LinkedHashMap<>();
            String raw = url.getQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Map<String, String> account = accountsByToken.get(q.get("access_token"));
            Map<String, Object> answer = new LinkedHashMap<>();
            if (account == null) {
                responseCode = 400;
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("message", "Invalid OAuth access token.");
                error.put("type", "OAuthException");
                error.put("code", 190);
                answer.put("error", error);
            } else {
                responseCode = 200;
                for (String field : q.getOrDefault("fields", "id,name").split(",")) {
                    if (account.containsKey(field)) answer.put(field, account.get(field));
                }
            }
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            connected = true;
        }

        @Override
        public int getResponseCode() {
            connect();
            return responseCode;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            if (responseCode >= 400) throw new IOException("Server returned HTTP response code: " + responseCode);
            return new ByteArrayInputStream(body);
        }

        @Override
        public InputStream getErrorStream() {
            return connected && responseCode >= 400 ? new ByteArrayInputStream(body) : null;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
