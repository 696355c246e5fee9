// Stand-in for RxHttp's CookieStore: a CookieJar that keeps cookies in a file, one per line as
// "<url it came from>\t<Set-Cookie form>", so they outlive the process.
package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies live in the single given file, which every save rewrites whole and every load reads
 * again; RxHttp's own CookieStore is given a directory and keeps cookies through a disk cache,
 * with an optional memory cache.
 */
public class CookieStore implements CookieJar {
    private final File file;

    public CookieStore(File file) {
        this.file = file;
    }

    /** New cookies replace stored ones of the same name, domain and path; expired ones are dropped. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        List<String> lines = new ArrayList<>();
        for (String line : readLines()) {
            Cookie stored = parse(line);
            if (stored.expiresAt() > now && !replaced(stored, cookies)) {
                lines.add(line);
            }
        }
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() > now) {
                lines.add(url + "\t" + cookie);
            }
        }
        writeLines(lines);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> cookies = new ArrayList<>();
        for (String line : readLines()) {
            Cookie cookie = parse(line);
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private static boolean replaced(Cookie stored, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            if (cookie.name().equals(stored.name()) && cookie.domain().equals(stored.domain())
                    && cookie.path().equals(stored.path())) {
                return true;
            }
        }
        return false;
    }

    private static Cookie parse(String line) {
        int tab = line.indexOf('\t');
        return Cookie.parse(HttpUrl.get(line.substring(0, tab)), line.substring(tab + 1));
    }

    private List<String> readLines() {
        List<String> lines = new ArrayList<>();
        if (!file.exists()) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return lines;
    }

    private void writeLines(List<String> lines) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
