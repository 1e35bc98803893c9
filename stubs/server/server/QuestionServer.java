// A stand-in for the app's question server (https://www.exam-questions.example), used by the
// tests and the start command. It serves the files of a folder (system property questions.dir,
// default stubs/site) at their URL paths over HTTPS on 127.0.0.1, and points this JVM at itself
// with the standard settings (https.proxyHost/Port and a javax.net.ssl.trustStore holding its
// certificate), so the app's own URLs reach it through HttpURLConnection (Volley) and OkHttp (Picasso).
package server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class QuestionServer extends Dispatcher {
    private static final String HOST = "www.exam-questions.example";
    private static QuestionServer instance;

    private final Path root;

    private QuestionServer(Path root) {
        this.root = root;
    }

    /** Starts the server once per JVM (later calls return the same one) and points the JVM at it. */
    public static synchronized QuestionServer start() throws Exception {
        if (instance != null) return instance;
        Path root = Paths.get(System.getProperty("questions.dir", "stubs/site")).toAbsolutePath().normalize();
        QuestionServer dispatcher = new QuestionServer(root);

        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName(HOST).build();
        HandshakeCertificates serverCertificates =
                new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        MockWebServer web = new MockWebServer();
        web.useHttps(serverCertificates.sslSocketFactory(), true); // tunnel mode: answers CONNECT
        web.setDispatcher(dispatcher);
        web.start(InetAddress.getByName("127.0.0.1"), 0);

        // A PKCS12 trust store holding the certificate, read by the JDK's default SSLContext.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry(HOST, certificate.certificate());
        File file = File.createTempFile("question-server", ".p12");
        file.deleteOnExit();
        String password = "changeit";
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, password.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", password);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(web.getPort()));

        instance = dispatcher;
        return instance;
    }

    /** Answers the CONNECT of each tunnel, then upgrades that connection to TLS. */
    @Override public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) return peek();
        String path = request.getPath();
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        try {
            String relative = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8").replaceFirst("^/+", "");
            Path file = root.resolve(relative).normalize();
            if (!file.startsWith(root) || !Files.isRegularFile(file)) return new MockResponse().setResponseCode(404);
            return new MockResponse()
                    .setHeader("Content-Type", contentType(file.getFileName().toString()))
                    .setBody(new Buffer().write(Files.readAllBytes(file)));
        } catch (IOException | IllegalArgumentException e) {
            return new MockResponse().setResponseCode(404);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".php") || lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }
}
