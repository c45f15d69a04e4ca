/*
 * Implements the Koin definition lambdas that build the profile repository, view model and DAO,
 * plus two coroutine-context fold steps. One fold step joins elements into a comma-separated
 * string, and the other adds an element to a context while keeping any continuation interceptor
 * outermost. Each instance fixes its behavior through kind at construction, and invoke casts both
 * arguments to the types that kind expects, so other argument types fail with ClassCastException.
 * Kinds 0 to 2 are registered by StartupBlock and resolve their dependencies from the Koin scope
 * passed as the first argument. Any throwable raised inside invoke leaves it unchanged.
 */
package app.ads;

import android.content.Context;

import androidx.room.Room;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.rooomdb.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import profile.ProfileDao;
import profile.ProfileRepository;
import profile.ProfileViewModel;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.coroutine.CombinedContext;

/**
 * Two-argument callbacks (Koin definitions, context folding),
 * selected by {@link #kind}.
 */
public final class DefinitionBlock implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0, 1, 2 and 5 have their own branch, and every other
     * value, including 3 and 4, runs the context-adding branch.
     */
    public final int kind;

    public DefinitionBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    Scope scope = (Scope) obj;
                    ParametersHolder parameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Context and ProfileDao are resolved from the scope on every call, because
                    // StartupBlock registers this definition with a factory instance, so each
                    // lookup gets a new repository.
                    KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                    return new ProfileRepository((Context) scope.get(contextClass, null, null),
                            (ProfileDao) scope.get(Reflection.getOrCreateKotlinClass(ProfileDao.class), null, null));
                case 1:
                    Scope viewModelScope = (Scope) obj;
                    ParametersHolder viewModelParameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(viewModelParameters, "it");
                    // The repository comes from the kind 0 factory through the same scope, so each
                    // new view model gets its own repository.
                    return new ProfileViewModel((ProfileRepository) viewModelScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                case 2:
                    Scope singleScope = (Scope) obj;
                    ParametersHolder singleParameters = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(singleScope, "$this$single");
                    Intrinsics.checkNotNullParameter(singleParameters, "it");
                    Object lock = AppDatabase.lock;
                    Context context;
                    // A failed Context lookup is replaced by MissingAndroidContextException, pointing to
                    // androidContext().
                    try {
                        context = (Context) singleScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    } catch (Exception exception) {
                        throw new MissingAndroidContextException(
                                "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // The database is built only when AppDatabase.instance is still null. The
                    // build and the store back into the shared field run while holding
                    // AppDatabase.lock.
                    AppDatabase appDatabase = AppDatabase.instance;
                    if (appDatabase == null) {
                        synchronized (lock) {
                            // The application context is used instead of the resolved Context, so
                            // the database is tied to the app rather than to that Context's
                            // lifetime.
                            Context applicationContext = context.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            appDatabase = Room.databaseBuilder(applicationContext, AppDatabase.class,
                                    "app_database").build();
                            AppDatabase.instance = appDatabase;
                        }
                    }
                    // Returns the DAO, not the database. The ProfileDao definition is registered
                    // as a singleton, so later lookups normally reuse this DAO instead of running
                    // the branch again.
                    return appDatabase.profileDao();
                case 5:
                    String acc = (String) obj;
                    CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Example: folding elements A then B starting from an empty string gives "A",
                    // then "A, B". The empty check keeps a separator from leading the result.
                    if (acc.length() == 0) {
                        return element.toString();
                    }
                    return acc + ", " + element;
                default:
                    // Adds the element to the context, keeping the interceptor outermost.
                    CoroutineContext accumulated = (CoroutineContext) obj;
                    CoroutineContext.Element added = (CoroutineContext.Element) obj2;
                    Intrinsics.checkNotNullParameter(accumulated, "acc");
                    Intrinsics.checkNotNullParameter(added, "element");
                    // Removing the added element's key first means an existing element with the
                    // same key is replaced, not kept beside it. If nothing else remains, the added
                    // element alone is the result.
                    CoroutineContext minusKey = accumulated.minusKey(added.getKey());
                    EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                    if (minusKey == emptyCoroutineContext) {
                        return added;
                    }
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    // Example: acc holding X and interceptor I, plus added Y, gives CombinedContext(I,
                    // CombinedContext(Y, X)).
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                    // With no interceptor present, the added element simply wraps the remaining
                    // context.
                    if (interceptor == null) {
                        return new CombinedContext(added, minusKey);
                    }
                    CoroutineContext withoutInterceptor = minusKey.minusKey(key);
                    // When the interceptor was the only other element, it is paired directly with
                    // the added element.
                    if (withoutInterceptor == emptyCoroutineContext) {
                        return new CombinedContext(interceptor, added);
                    }
                    return new CombinedContext(interceptor, new CombinedContext(added, withoutInterceptor));
            }
        } catch (Throwable throwable) {
            // A checked exception from Koin resolution or the Room build leaves invoke as the same
            // object, not wrapped in a RuntimeException. The throw only satisfies the compiler,
            // since sneakyRethrow never returns.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // what gets thrown.
        throw (T) th;
    }
}
