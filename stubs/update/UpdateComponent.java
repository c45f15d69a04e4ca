// Stand-in for Play's in-app update library: the component whose provider gives the update manager.
package update;

import common.ContextModule;

public final class UpdateComponent {
    public final Provider provider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        this.provider = () -> manager;
    }

    /** Hands out the update manager. */
    public interface Provider {
        Object zza();
    }
}
