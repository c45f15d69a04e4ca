package app.ads;

public abstract class AppModule {
    public static final s6.a_2 appModule;

    static {
        // The module is filled exactly once, when this class initializes.
        StartupBlock startupBlock = new StartupBlock(0);
        s6.a_2 module = new s6.a_2();
        startupBlock.invoke(module);
        appModule = module;
    }
}
