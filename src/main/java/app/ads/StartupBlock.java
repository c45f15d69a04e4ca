/*
 * Runs the app's startup callbacks. Kind 0 fills a Koin module with the profile repository and
 * view model as factories and the profile DAO as a singleton. Kind 1 copies fetched remote
 * configuration into MyApp's shared fields. Kind 5 applies a country chosen in a bottom sheet to a
 * MobileLocationActivity, and needs target set to that activity before invoke is called. Any other
 * kind returns Unit with no effect.
 */
package app.ads;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;

import config.AppConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import profile.ProfileDao;
import profile.ProfileRepository;
import profile.ProfileState;
import profile.ProfileViewModel;

import utils.AppUtils;

/**
 * Single-argument callbacks (Koin module setup, remote config, country pick), selected by {@link #kind}.
 */
public final class StartupBlock implements Function1 {
    /**
     * Selects the branch of invoke. Only 0, 1 and 5 do anything.
     */
    public final int kind;
    /** Kind 5 only: the MobileLocationActivity whose country picker this callback serves. */
    public Object target;

    public StartupBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DefinitionBlock definitionBlock = new DefinitionBlock(0);
                Kind factoryKind = Kind.Factory;
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(ProfileRepository.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // The repository and the view model use factory instances, so each lookup runs
                // their DefinitionBlock again. The DAO below uses a single instance, so its block
                // runs once and the result is reused.
                save(module, new FactoryInstanceFactory(bean(rootQualifier, repositoryClass, definitionBlock, factoryKind)));
                DefinitionBlock viewModelDefinition = new DefinitionBlock(1);
                save(module, new FactoryInstanceFactory(bean(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), viewModelDefinition, factoryKind)));
                DefinitionBlock daoDefinition = new DefinitionBlock(2);
                save(module, new SingleInstanceFactory(bean(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileDao.class), daoDefinition, Kind.Singleton)));
                return unit;
            case 1:
                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                if (obj != null) {
                    // Copies obj into an AppConfig by serializing it to JSON and parsing it back.
                    // Fields are matched by their JSON names, and Gson drops any that AppConfig
                    // lacks.
                    String json = new com.google.gson.Gson().toJson(obj);
                    MyApp.remoteConfig = new com.google.gson.Gson().fromJson(json, AppConfig.class);
                    try {
                        try {
                            // If reading inter_delay_counter throws, the trace is printed and
                            // lastAdShownTime is set to 0.
                            MyApp.lastAdShownTime = AppUtils.getRemoteConfig().getLong("inter_delay_counter");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            MyApp.lastAdShownTime = 0L;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    // A null result is only logged. MyApp.remoteConfig and lastAdShownTime keep
                    // whatever values they held before.
                    Log.e("Remote_", "RemoteFail");
                }
                return unit;
            case 5: {
                // A country picked in the sheet becomes MobileLocationActivity's currentCountry.
                app.language.adapter.Country country = (app.language.adapter.Country) obj;
                // A null country throws here, before the activity is touched.
                Intrinsics.checkNotNullParameter(country, "country");
                // target must already hold a MobileLocationActivity. Any other object fails this
                // cast, and a null target fails on the next line.
                MobileLocationActivity activity = (MobileLocationActivity) target;
                activity.currentCountry = country;
                activity.showCountry();
                activity.getBottomSheetDialog().dismiss();
                return unit;
            }
        }
        return unit;
    }

    // A Koin definition of type cls in the root scope, with no qualifier or secondary types.
    private static BeanDefinition bean(Qualifier scope, KClass cls, DefinitionBlock definition, Kind kind) {
        return new BeanDefinition(scope, cls, null, definition, kind, CollectionsKt.emptyList());
    }

    // Registers the factory under its type's key, as Module.factory/single do.
    private static void save(Module module, InstanceFactory factory) {
        BeanDefinition definition = factory.getBeanDefinition();
        // The key combines the primary type, a null qualifier and the scope qualifier, so each of
        // the three definitions gets its own entry. The last argument passes false as the
        // allow-override flag.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, definition.getScopeQualifier()), factory, false);
    }
}
