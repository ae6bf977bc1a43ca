package app.bootstrap;

import app.tasks.CanvasImpl;
import app.tasks.RegistryHolder;
import factory.ServiceFactory;
import keys.ServiceKey;
import support.AdvisoryCard;

public abstract class ServiceBootstrap {
    /**
     * Volatile so that a value written by one thread is visible to others.
     */
    public static volatile CanvasImpl registry;

    // Registers the default entry with the shared registry when the class loads.
    static {
        RegistryHolder holder = RegistryHolder.INSTANCE;
        ServiceKey key = AdvisoryCard.create();
        ServiceFactory serviceFactory = new ServiceFactory(1);
        // Runs once per class initialization, so this entry is registered once per loaded class.
        holder.registry.register(key, new CanvasImpl(0, serviceFactory));
    }
}
