/*
 * A Function0 that a lazy delegate calls once. Each call returns the ProfileViewModel from Koin's
 * global context.
 */
package handlers;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

import profile.ProfileViewModel;

/**
 * Creates the screen's ProfileViewModel from the Koin graph when its lazy is first read (kind 2:
 * TrafficActivity).
 */
public final class ActivityInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public ActivityInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Koin must be started before the lazy is first read, or this lookup fails.
        return KoinJavaComponent.get(ProfileViewModel.class);
    }
}
