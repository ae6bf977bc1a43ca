/*
 * Builds the app's services and values on demand for a NovaApp, with kind choosing what a()
 * returns. Several kinds depend on each other through the app. Kind 3 hands a kind 7 factory to
 * ContentImporter, and kind 4 hands a kind 0 factory to ProxyPinger. Kind 6 gives LogStore a kind
 * 8 factory and gathers objects from the app's lazy fields into a MainViewModel. Kind 5 builds the
 * TranslationTable from JSON assets. Any exception thrown while building, checked or not, leaves
 * a() unchanged through sneakyThrow.
 */
package app.flow;

import android.os.Build;
import android.os.LocaleList;

import util.AppUtils;

import app.core2.HwidProvider;
import app.core2.Log2;
import app.core2.NovaSettings;

import app.localization.TranslationTable;

import app.logs.LogStore;

import app.network.NetworkCache;

import b.a0_2;

import app.serial.FunctionDispatcher;

import app.subscription.ContentImporter;
import app.subscription.Language;
import app.subscription.Language;
import app.subscription.ProxyPinger;
import app.subscription.SubscriptionRepository;

import app.subscriptions.MainViewModel;

import com.bellavan.app.NovaApp;

import com.bellavan.app.ping.NetworkHelper;
import com.bellavan.app.ping.PingCoreClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.Charsets;

import kotlin.Unit;

import q7.t1_2;

import r6.w;

public final class ServiceFactory implements e7.a_2 {
    /**
     * kind selects one of cases 0 to 7; every other value, such as 8, runs the logging setup in
     * default.
     */
    public final int kind;
    public final NovaApp app;

    public ServiceFactory(NovaApp novaApp, int i) {
        this.kind = i;
        this.app = novaApp;
    }

    /** The same as a(): builds what this kind stands for (Function0.invoke). */
    public final Object create() {
        return a();
    }

    @Override
    public final Object a() {
        try {
            switch (this.kind) {
                case 0: {
                    int i = NovaApp.INITIAL_STATE;
                    // Returns the ping config loaded from the settings held in settingsLazy; this
                    // is the factory that ProxyPinger receives in kind 4.
                    return ((NovaSettings) this.app.settingsLazy.getValue()).loadPingConfig();
                }
                case 1: {
                    int i2 = NovaApp.INITIAL_STATE;
                    // Each call to this kind constructs a fresh NovaSettings from the app.
                    return new NovaSettings(this.app);
                }
                case 2: {
                    int i3 = NovaApp.INITIAL_STATE;
                    NovaApp novaApp = this.app;
                    // The repository persists to subscriptions_v1.json in the app's files
                    // directory. It gets the app's fetcher and Log2.info as function references
                    // rather than objects, plus the app's appScope.
                    File file = new File(novaApp.getFilesDir(), "subscriptions_v1.json");
                    a0_2 fetcherRef = new a0_2(0, novaApp, NovaApp.class, "fetcher", "fetcher()Lcom/bellavan/core/SubscriptionFetcher;", 0, 0, 6);
                    Log2 logger = Log2.instance;
                    FunctionAdapter infoRef = new FunctionAdapter(1, logger, Log2.class, "info", "info(Ljava/lang/String;)V", 0, 0, 4);
                    v7.d_2 scope = novaApp.appScope;
                    return new SubscriptionRepository(file, fetcherRef, infoRef, scope);
                }
                case 3: {
                    int i4 = NovaApp.INITIAL_STATE;
                    SubscriptionRepository repository = this.app.getRepository();
                    NovaApp novaApp2 = this.app;
                    // The importer receives a kind 7 factory rather than a Language, so the
                    // language is worked out from the device locale when that factory is invoked.
                    ServiceFactory serviceFactory = new ServiceFactory(novaApp2, 7);
                    Log2 logger = Log2.instance;
                    return new ContentImporter(repository, serviceFactory, new FunctionAdapter(1, logger, Log2.class, "info", "info(Ljava/lang/String;)V", 0, 0, 3));
                }
                case 4: {
                    int i5 = NovaApp.INITIAL_STATE;
                    NovaApp novaApp3 = this.app;
                    // One NetworkCache is shared by the ResolverFunction that resolves and times
                    // hosts and by the LambdaDispatcher, so both see the same cached Network; a
                    // kind 0 factory supplies the ping config.
                    NetworkCache networkCache = new NetworkCache(novaApp3);
                    v7.d_2 scope = novaApp3.appScope;
                    PingCoreClient pingClient = new PingCoreClient(novaApp3);
                    return new ProxyPinger(scope, pingClient, new ResolverFunction(0, networkCache), new LambdaDispatcher(1, networkCache), new ServiceFactory(novaApp3, 0));
                }
                case 5: {
                    int i6 = NovaApp.INITIAL_STATE;
                    c8.m_2 json = TranslationTable.DEFAULT;
                    // The common strings file is required: a missing asset or a read error
                    // propagates out of a(). On error the stream is passed to p2.c_2.u with the
                    // error before rethrowing, and it is closed here only on success.
                    InputStream open = this.app.getAssets().open("i18n/strings.json");
                    Charset charset;
                    String commonJson;
                    try {
                        Intrinsics.checkNotNull(open);
                        byte[] bytes = l5.t_2.Z(open);
                        // charset is set here and reused for the platform file below, so both
                        // files are decoded as UTF-8.
                        charset = Charsets.UTF_8;
                        commonJson = new String(bytes, charset);
                    } catch (Throwable th) {
                        p2.c_2.u(open, th);
                        throw th;
                    }
                    open.close();
                    // The platform-specific overrides are optional; any failure leaves them out.
                    Object platformResult;
                    try {
                        InputStream platformStream = this.app.getAssets().open("i18n/strings.android.json");
                        try {
                            Intrinsics.checkNotNull(platformStream);
                            byte[] platformBytes = l5.t_2.Z(platformStream);
                            platformResult = new String(platformBytes, charset);
                        } catch (Throwable th) {
                            p2.c_2.u(platformStream, th);
                            throw th;
                        }
                        platformStream.close();
                    } catch (Throwable th) {
                        platformResult = q6.a_2.b(th);
                    }
                    String platformJson = (String) (platformResult instanceof q6.k_2 ? null : platformResult);
                    c8.c_2 parser = TranslationTable.DEFAULT;
                    // Strings and styles are filled into the same two maps, first from the common
                    // file's strings object and then, if it is present, from the platform file's;
                    // a missing or non-object strings value passes null to fillStyleMaps.
                    JsonObject commonRoot = c8.h_2.e(parser.a(commonJson));
                    LinkedHashMap strings = new LinkedHashMap();
                    HashMap styles = new HashMap();
                    Object commonStrings = commonRoot.get("strings");
                    AppUtils.fillStyleMaps(strings, styles, commonStrings instanceof JsonObject ? (JsonObject) commonStrings : null);
                    if (platformJson != null) {
                        Object platformStrings = c8.h_2.e(parser.a(platformJson)).get("strings");
                        AppUtils.fillStyleMaps(strings, styles, platformStrings instanceof JsonObject ? (JsonObject) platformStrings : null);
                    }
                    // Plurals, countries and demo are read only from the common file; log is the
                    // only other section that also takes entries from the platform file.
                    HashMap plurals = new HashMap();
                    Object pluralsValue = commonRoot.get("plurals");
                    JsonObject jsonObject;
                    if (pluralsValue instanceof JsonObject) {
                        jsonObject = (JsonObject) pluralsValue;
                    } else {
                        jsonObject = null;
                    }
                    Map emptyMap = r6.t_2.H;
                    // Plurals form a three-level map. For example, {"k":{"a":{"one":"x"},"b":5}}
                    // yields plurals["k"] = {"a":{"one":"x"}, "b":{}}. A top-level value that is
                    // not an object is skipped, a nested non-object becomes an empty map, and
                    // leaves are stored as their getContent() string.
                    for (Object item : (jsonObject == null ? new JsonObject(emptyMap) : jsonObject).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String key = (String) entry.getKey();
                        JsonElement element = (JsonElement) entry.getValue();
                        JsonObject pluralObject = element instanceof JsonObject ? (JsonObject) element : null;
                        if (pluralObject != null) {
                            Map forms = pluralObject;
                            LinkedHashMap linkedHashMap = new LinkedHashMap(w.Q(forms.size()));
                            for (Object item2 : forms.entrySet()) {
                                Map.Entry entry2 = (Map.Entry) item2;
                                Object key2 = entry2.getKey();
                                JsonElement element2 = (JsonElement) entry2.getValue();
                                JsonObject formObject = element2 instanceof JsonObject ? (JsonObject) element2 : null;
                                Map value;
                                if (formObject != null) {
                                    Map formEntries = formObject;
                                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(w.Q(formEntries.size()));
                                    for (Object item3 : formEntries.entrySet()) {
                                        Map.Entry entry3 = (Map.Entry) item3;
                                        linkedHashMap2.put(entry3.getKey(), c8.h_2.f((JsonElement) entry3.getValue()).getContent());
                                    }
                                    value = linkedHashMap2;
                                } else {
                                    value = emptyMap;
                                }
                                linkedHashMap.put(key2, value);
                            }
                            plurals.put(key, linkedHashMap);
                        }
                    }
                    HashMap countries = new HashMap();
                    Object countriesValue = commonRoot.get("countries");
                    JsonObject jsonObject2;
                    if (countriesValue instanceof JsonObject) {
                        jsonObject2 = (JsonObject) countriesValue;
                    } else {
                        jsonObject2 = null;
                    }
                    // Countries form a two-level map from each object-valued key to the content
                    // strings of its entries; non-object entries are skipped, and a missing
                    // countries value gives an empty map.
                    for (Object item : (jsonObject2 == null ? new JsonObject(emptyMap) : jsonObject2).entrySet()) {
                        Map.Entry entry4 = (Map.Entry) item;
                        String key3 = (String) entry4.getKey();
                        JsonElement element3 = (JsonElement) entry4.getValue();
                        JsonObject countryObject = element3 instanceof JsonObject ? (JsonObject) element3 : null;
                        if (countryObject != null) {
                            Map countryNames = countryObject;
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap(w.Q(countryNames.size()));
                            for (Object item2 : countryNames.entrySet()) {
                                Map.Entry entry5 = (Map.Entry) item2;
                                linkedHashMap3.put(entry5.getKey(), c8.h_2.f((JsonElement) entry5.getValue()).getContent());
                            }
                            countries.put(key3, linkedHashMap3);
                        }
                    }
                    HashMap log = new HashMap();
                    // The platform JSON is parsed a second time here to reach its log section.
                    // Sections that are null or not objects are skipped, and because HashMap.put
                    // replaces, a key in a later section overrides the same key from an earlier
                    // one.
                    JsonObject platformRoot2 = platformJson != null ? c8.h_2.e(TranslationTable.DEFAULT.a(platformJson)) : null;
                    for (JsonElement logSection : (List<JsonElement>) l5.t_2.O(new JsonElement[]{(JsonElement) commonRoot.get("log"), platformRoot2 != null ? (JsonElement) platformRoot2.get("log") : null})) {
                        JsonObject sectionObject = logSection instanceof JsonObject ? (JsonObject) logSection : null;
                        if (sectionObject != null) {
                            for (Object item : sectionObject.entrySet()) {
                                Map.Entry entry6 = (Map.Entry) item;
                                String key4 = (String) entry6.getKey();
                                JsonElement element4 = (JsonElement) entry6.getValue();
                                // Keys starting with "_" are skipped.
                                if (!n7.u_2.Z(key4, "_", false)) {
                                    JsonPrimitive primitive = element4 instanceof JsonPrimitive ? (JsonPrimitive) element4 : null;
                                    // Only primitive values are kept; an object or array under a
                                    // log key is dropped.
                                    if (primitive != null) {
                                        log.put(key4, primitive.getContent());
                                    }
                                }
                            }
                        }
                    }
                    Object demoValue = commonRoot.get("demo");
                    JsonObject jsonObject3;
                    if (demoValue instanceof JsonObject) {
                        jsonObject3 = (JsonObject) demoValue;
                    } else {
                        jsonObject3 = null;
                    }
                    // A missing or non-object demo value becomes an empty JsonObject, so the
                    // TranslationTable always receives a non-null demo.
                    JsonObject demo = jsonObject3 == null ? new JsonObject(emptyMap) : jsonObject3;
                    return new TranslationTable(strings, styles, plurals, countries, log, demo);
                }
                case 6: {
                    int i7 = NovaApp.INITIAL_STATE;
                    // The lazy fields are read by their cast types: trafficMonitorLazy supplies
                    // the TranslationTable, updaterLazy the ContentImporter and logBridgeLazy the
                    // ProxyPinger.
                    TranslationTable translations = (TranslationTable) this.app.trafficMonitorLazy.getValue();
                    NovaSettings settings = (NovaSettings) this.app.settingsLazy.getValue();
                    SubscriptionRepository repository = this.app.getRepository();
                    ContentImporter importer = (ContentImporter) this.app.updaterLazy.getValue();
                    ProxyPinger pinger = (ProxyPinger) this.app.logBridgeLazy.getValue();
                    // The view model gets its own new scope, built with the app's
                    // exceptionHandler, not appScope.
                    v7.d_2 scope = new v7.d_2(c0.j_2.h0(new t1_2(null), v7.n_2.a).A(this.app.exceptionHandler));
                    FunctionAdapter infoRef = new FunctionAdapter(1, Log2.instance, Log2.class, "info", "info(Ljava/lang/String;)V", 0, 0, 0);
                    File filesDir = this.app.getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    // The logs directory is created before LogStore is set up. The LogStore's
                    // initializer is a kind 8 factory that creates the same directory again and
                    // configures logging there; mkdirs on an existing directory does nothing.
                    File logDir = new File(filesDir, "logs");
                    logDir.mkdirs();
                    ServiceFactory logSetup = new ServiceFactory(this.app, 8);
                    LogStore logStore = new LogStore();
                    logStore.dir = logDir;
                    logStore.initializer = logSetup;
                    // LogStore knows three fixed file names, app.log, tunnel.log and core.log, and
                    // starts with an empty cache.
                    logStore.fileNames = l5.t_2.O(new String[]{"app.log", "tunnel.log", "core.log"});
                    logStore.cache = new HashMap<>();
                    c8.i_2 jsonConfig = new c8.i_2(2);
                    // The platform label is derived from "Android " and Build.VERSION.RELEASE.
                    String platform = a0.e_2.w("Android ", Build.VERSION.RELEASE);
                    NetworkHelper networkHelper = new NetworkHelper(this.app, (byte) 0);
                    FunctionDispatcher dispatcher = new FunctionDispatcher(1, (Object) this.app);
                    String packageName = this.app.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    return new MainViewModel(translations, settings, repository, importer, pinger, scope, infoRef, logStore, jsonConfig, platform, networkHelper, dispatcher, packageName);
                }
                case 7: {
                    int i8 = NovaApp.INITIAL_STATE;
                    ((NovaSettings) this.app.settingsLazy.getValue()).getClass();
                    LocaleList localeList = LocaleList.getDefault();
                    Intrinsics.checkNotNullExpressionValue(localeList, "getDefault(...)");
                    Class<Language> localizer = Language.class;
                    // An empty default LocaleList yields a null locale and a null result, which
                    // falls through to Language.EN.
                    LocaleList localeList2 = localeList.isEmpty() ? null : localeList;
                    Locale locale = localeList2 != null ? localeList2.get(0) : null;
                    String locale2 = locale != null ? locale.getLanguage() : null;
                    localizer.getClass();
                    String result = null;
                    if (locale2 != null) {
                        result = n7.n_2.C0('_', n7.n_2.C0('-', locale2)).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
                    }
                    // Only a result equal to "ru" selects Language.RU; every other result,
                    // including null, selects Language.EN.
                    return Intrinsics.areEqual(result, "ru") ? Language.RU : Language.EN;
                }
                default: {
                    int i10 = NovaApp.INITIAL_STATE;
                    NovaApp novaApp5 = this.app;
                    File filesDir = novaApp5.getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    File file2 = new File(filesDir, "logs");
                    file2.mkdirs();
                    // Logging is pointed at filesDir/logs and given the app's legacyLogPrivacy as
                    // a function reference. This kind returns Unit because it is used for its
                    // effect, as LogStore's initializer in kind 6.
                    HwidProvider.setUpLogging(file2, new a0_2(0, novaApp5, NovaApp.class, "legacyLogPrivacy", "legacyLogPrivacy()Lcom/bellavan/core/CoreLogPrivacy;", 0, 0, 4));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
