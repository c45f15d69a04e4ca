/*
 * Builds the Koin module once, at class load, by passing a fresh Module to StartupBlock kind 0.
 */
package app.ads;

import org.koin.core.module.Module;

public abstract class AppModule {
    public static final Module appModule;

    static {
        StartupBlock startupBlock = new StartupBlock(0);
        Module module = new Module();
        startupBlock.invoke(module);
        appModule = module;
    }
}
