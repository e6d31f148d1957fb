// Stand-in for the app's servers (config, football feeds, media feed, team profiles, images),
// which can't be reached here. It serves the files of a folder: a request for
// http(s)://host/path?query gets <folder>/host/path?query where that file exists, else
// <folder>/host/path, else 404. Plain http:// URLs reach it as an HTTP proxy; https:// URLs
// through CONNECT, with its own certificate. The app's URLs stay as written: JVM settings
// (proxy hosts and ports, trust store) point them at this machine.
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class FileServers {

    private static final String[] HTTPS_HOSTS = {"footapi.example", "mediafeed.example"};
    private static final String PASSWORD = "standin";

    private static MockWebServer http;
    private static MockWebServer https;
    private static volatile File folder;
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private FileServers() {
    }

    /** Serves the given folder from now on; starts both servers once and sets the JVM settings. */
    public static synchronized void serve(File root) throws Exception {
        folder = root;
        requests.clear();
        if (http != null) return;

        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        http.start(InetAddress.getLoopbackAddress(), 0);

        HeldCertificate.Builder certificate = new HeldCertificate.Builder().commonName("standin");
        for (String host : HTTPS_HOSTS) certificate.addSubjectAlternativeName(host);
        HeldCertificate held = certificate.build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(held).build();
        https = new MockWebServer();
        https.useHttps(serverCertificates.sslSocketFactory(), true);
        https.setProtocolNegotiationEnabled(false);
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) return peek();
                return answer(request);
            }

            /** The tunnel asks this before each CONNECT: its answer upgrades the socket to TLS. */
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        https.start(InetAddress.getLoopbackAddress(), 0);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("standin", held.certificate());
        File trustFile = File.createTempFile("standin-trust", ".p12");
        trustFile.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD.toCharArray());
        }

        // As on a device, where Retrofit sees this VM name and calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("http.proxyHost", http.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        System.setProperty("https.proxyHost", https.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    }

    /** The URLs asked so far since the last serve(), in order. */
    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static MockResponse answer(RecordedRequest request) {
        String url = url(request);
        requests.add(url);
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return new MockResponse().setResponseCode(400);
        String path = parsed.host() + parsed.encodedPath();
        String query = parsed.encodedQuery();
        File file = new File(folder, path + (query == null ? "" : "?" + query));
        if (!file.isFile()) file = new File(folder, path);
        if (!file.isFile()) return new MockResponse().setResponseCode(404);
        try {
            return new MockResponse()
                    .setHeader("Content-Type", file.getName().endsWith(".json") ? "application/json" : "application/octet-stream")
                    .setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** Absolute-form targets come from the http proxy; tunnelled ones name their host in Host. */
    private static String url(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1];
        if (target.startsWith("http://") || target.startsWith("https://")) return target;
        return "https://" + request.getHeader("Host") + target;
    }
}
