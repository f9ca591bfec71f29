package c.c.d.d0;

import android.os.AsyncTask;

import c.c.a.b.l.i_2;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config. In place of the config server, a fetch reads a properties file:
 * the path in the system property remote.config, else stubs/remote-config.properties.
 */
public class f_2 {
    public final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
    /** The settings that e_2 applies. */
    public k e;
    private volatile Properties activated = new Properties();

    /** Fetches and activates; a missing or unreadable file fails the task and keeps the old values. */
    public i_2<Boolean> a() {
        return c.c.a.b.b.a_2.c(b, () -> {
            Properties fetched = new Properties();
            try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("remote.config", "stubs/remote-config.properties")))) {
                fetched.load(in);
            }
            activated = fetched;
            return true;
        });
    }

    public String c(String key) {
        return activated.getProperty(key, "");
    }

    public boolean b(String key) {
        return Boolean.parseBoolean(c(key));
    }
}
