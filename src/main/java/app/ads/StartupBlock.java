package app.ads;

import K5.c0_2;

import L5.p_2;

import M5.B_2;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.di.MyApp;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MobileLocationActivity;

import config.AppConfig;

import d4.m_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import profile.ProfileDao;
import profile.ProfileRepository;
import profile.ProfileState;
import profile.ProfileViewModel;

import utils.AppUtils;

/**
 * Single-argument callbacks (Koin module setup, remote config, serializer lookup,
 * database reads), selected by {@link #kind}.
 */
public final class StartupBlock implements Function1 {
    public final int kind;

    public StartupBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 2 assigns this, so in case 3 it is still null and serves as the "no
        // serializer" result.
        G5.b_2 serializer = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                s6.a_2 module = (s6.a_2) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                DefinitionBlock definitionBlock = new DefinitionBlock(0);
                o6.c_2 factoryKind = o6.c_2.Factory;
                KClass repositoryClass = Reflection.getOrCreateKotlinClass(ProfileRepository.class);
                u6.a_2 rootQualifier = v6.a_2.c;
                // The repository and view model use the Factory kind; only the DAO below uses
                // Singleton.
                module.a(new q6.a_2(new o6.b_2(rootQualifier, repositoryClass, definitionBlock, factoryKind)));
                DefinitionBlock viewModelDefinition = new DefinitionBlock(1);
                module.a(new q6.a_2(new o6.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), viewModelDefinition, factoryKind)));
                DefinitionBlock daoDefinition = new DefinitionBlock(2);
                // The DAO definition (DefinitionBlock kind 2) also keeps the built database in
                // AppDatabase.instance.
                module.a(new q6.d_2(new o6.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileDao.class), daoDefinition, o6.c_2.Singleton)));
                return unit;
            case 1:
                FirebaseAnalytics firebaseAnalytics = MyApp.analytics;
                // A null argument only logs, so MyApp.remoteConfig and MyApp.lastAdShownTime keep
                // their previous values.
                if (obj != null) {
                    String json = new m_2().e(obj);
                    MyApp.remoteConfig = (AppConfig) new m_2().b(AppConfig.class, json);
                    try {
                        try {
                            // If the stored counter can't be read, lastAdShownTime falls back to
                            // 0. The outer catch only sees exceptions thrown by the inner handler.
                            MyApp.lastAdShownTime = AppUtils.getInstance().getLong("inter_delay_counter");
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            MyApp.lastAdShownTime = 0L;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    Log.e("Remote_", "RemoteFail");
                }
                return unit;
            case 2:
                KClass kClass = (KClass) obj;
                Intrinsics.checkNotNullParameter(kClass, "it");
                serializer = com.bumptech.glide.d_2.c0(kClass);
                // Lookup order: the c0 result first, then a new G5.e_2 when c0_2.g holds,
                // otherwise null.
                return serializer == null ? c0_2.g(kClass) ? new G5.e_2(kClass) : serializer : serializer;
            case 3:
                KClass nullableClass = (KClass) obj;
                Intrinsics.checkNotNullParameter(nullableClass, "it");
                G5.b_2 found = com.bumptech.glide.d_2.c0(nullableClass);
                if (found == null) {
                    if (c0_2.g(nullableClass)) {
                        found = new G5.e_2(nullableClass);
                    } else {
                        found = serializer;
                    }
                }
                // Same lookup as case 2, but a found serializer is wrapped by a.a_2.o.
                return found != null ? a.a_2.o(found) : serializer;
            case 4:
                H0.a_2 _connection = (H0.a_2) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                H0.c_2 query = _connection.u("SELECT * FROM profile LIMIT 1");
                try {
                    int idIndex = i6.b_2.t(query, "id");
                    int imageIndex = i6.b_2.t(query, "image");
                    int nameIndex = i6.b_2.t(query, "name");
                    int addressIndex = i6.b_2.t(query, "address");
                    int phoneIndex = i6.b_2.t(query, "phone");
                    // At most one row is read. With no row it throws IllegalStateException, and
                    // finally closes the statement on both paths.
                    if (query.S()) {
                        // The id is narrowed from long to int, so values outside int range wrap.
                        return new ProfileState((int) query.getLong(idIndex), query.M(imageIndex), query.M(nameIndex), query.M(addressIndex), query.M(phoneIndex));
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.garletra.gpstracker.findmyphone.familylocator.phonetracker.rooomdb.Profile>.");
                } finally {
                    query.close();
                }
            case 5:
                // This callback never completes normally: a null argument fails the "country" check.
                if (obj == null) {
                    int mode = MobileLocationActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(null, "country");
                    throw null;
                }
                // A non-null argument always fails with ClassCastException.
                throw new ClassCastException();
            case 6:
                I5.a_2 descriptorBuilder = (I5.a_2) obj;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                I5.a_2.a(descriptorBuilder, "JsonPrimitive", new p_2(new J0.c_2(2)));
                I5.a_2.a(descriptorBuilder, "JsonNull", new p_2(new J0.c_2(3)));
                I5.a_2.a(descriptorBuilder, "JsonLiteral", new p_2(new J0.c_2(4)));
                I5.a_2.a(descriptorBuilder, "JsonObject", new p_2(new J0.c_2(5)));
                I5.a_2.a(descriptorBuilder, "JsonArray", new p_2(new J0.c_2(6)));
                return unit;
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                L5.m_2 value = (L5.m_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The output is the key written by B_2.a, then ':', then the value's toString.
                B_2.a(key, sb);
                sb.append(':');
                sb.append(value);
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            case 8:
                H0.c_2 stepStatement = (H0.c_2) obj;
                Intrinsics.checkNotNullParameter(stepStatement, "it");
                // Steps the statement once and returns whether S() reported a row.
                return stepStatement.S();
            default:
                H0.c_2 statement = (H0.c_2) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                a5.i ids = new a5.i();
                // Collects column 0 of every row until S() returns false. Each value is narrowed
                // to int, and an empty result passes an empty a5.i on.
                while (statement.S()) {
                    ids.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return com.bumptech.glide.d_2.G(ids);
        }
    }
}
