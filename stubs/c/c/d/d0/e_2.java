package c.c.d.d0;

import java.util.concurrent.Callable;

/** Stand-in for Firebase's task that applies settings to the remote config. */
public class e_2 implements Callable<Void> {
    private final f_2 config;
    private final k settings;

    public e_2(f_2 config, k settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override public Void call() {
        config.e = settings;
        return null;
    }
}
