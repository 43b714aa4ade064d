/*
 * Holds a single `target` object plus an integer `type`, and serves as the implementation of many
 * unrelated callback interfaces. Each method casts `target` to the class it needs, so a holder
 * only works for the methods that match how it was built. Its main jobs are these: converting user
 * data into proto values for document writes, starting analytics sessions, querying a content
 * provider, building content info, handling window insets and view clicks, backing off token
 * refreshes, chaining reCAPTCHA tasks, writing stream headers and handling the dashboard's
 * navigation drawer. The parse methods share a `TransformContext` through `ParseContext`,
 * collecting field-mask paths and field transforms as they recurse. The session methods share
 * flags and times in the `SessionState` held by the wrapped `MeasurementSession`.
 */
package app.util;

import app.dialog.AlertDialogBuilder;

import app.alert.AlertDialogParams;

import app.analytics.CharMapping;
import app.analytics.CharType;
import app.analytics.EventRecorder;
import app.analytics.AnalyticsLogger;
import app.analytics.ErrorCallback;
import app.analytics.ServiceCallback;
import app.analytics.SessionState;
import app.analytics.MeasurementClient;
import app.analytics.ResultCollector;
import app.analytics.UploadService;
import app.analytics.MeasurementSession;

import app.request.RequestOptions;

import app.net.ViewTagStore;
import app.net.ContentBuilder;
import app.net.ContentInfoCompat;
import app.net.InsetsListener;
import app.net.WindowInsetsCompat;
import app.net.ContentInfoHelper;
import app.net.WindowInsetsHelper;

import app.view.ViewActionListener;

import app.sheet.AppDialog;
import app.sheet.SheetInsetsListener;

import app.firestore.FieldValue;
import app.firestore.FieldDelete;
import app.firestore.ArrayUnionValue;
import app.firestore.Blob;
import app.firestore.DocumentReference;
import app.firestore.VectorValue;
import app.firestore.GeoPoint;

import app.model.ParsedData;
import app.model.ResourcePath;
import app.model.FieldPath;
import app.model.DatabaseId;
import app.model.TypeConstants;

import app.parse.ClientProvider;
import app.parse.ParseContext;

import app.remote.RemoteCallback;

import app.transform.TransformOperation;
import app.transform.FieldTransform;

import app.mapper.ObjectMapper;
import app.mapper.MapperMode;
import app.mapper.Errors;

import app.errors.ErrorLogger;

import app.nav.NavigationListener;

import app.data.TransformContext;
import app.data.StringList;

import app.trace.Tracer;

import app.grpc.RequestHeaders;
import app.grpc.StatusError;

import app.proto.Checks;
import app.proto.ProtoMap;
import app.proto.ProtoValueBuilder;
import app.proto.ProtoValue;
import app.proto.ProtoMapBuilder;
import app.proto.ProtoListBuilder;
import app.proto.ProtoList;

import app.geo.ProtoGeoPoint;

import app.time.TimePoint;
import app.time.TokenException;

import app.insets.InsetsWrapper;

import app.check.Validator;
import app.text.StringUtil;
import app.protocol.SchemeUtil;
import app.codec.Base64Codec;
import app.edit.EditTextHelper;
import app.collection.SortedKeySet;
import app.font.ProviderClient;

import app.auth.RefreshHandler;
import app.auth.TokenManager;
import app.auth.RecaptchaConfigException;

import app.log.Logger;

import app.tasks.TaskInfo;
import app.tasks.StreamTask;
import app.tasks.TaskDispatcher;

import app.ui.DialogDismissListener;
import app.ui.DismissClickListener;
import app.ui.SignOutClickListener;

import app.reader.ReaderTask;

import app.menu.NavigationItemListener;
import app.menu.NavMenu;

import app.result.ResultHandler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.B0_2;
import com.google.protobuf.C_2;
import com.lansalia.ghinternetdatabundles.AdminDashboard;
import com.lansalia.ghinternetdatabundles.AnnouncementActivity;
import com.lansalia.ghinternetdatabundles.Dashboard;
import com.lansalia.ghinternetdatabundles.LoginActivity;
import com.lansalia.ghinternetdatabundles.TermsAndPrivacyPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Several interfaces are served by the same instance, and `type` decides which branch runs where a
 * method has more than one meaning. Calling a method on a holder whose `target` is a different
 * class fails with a `ClassCastException` at the first cast.
 */
public final class ValueHolder implements ServiceCallback, ErrorCallback, OnFailureListener, Continuation, ViewActionListener, ProviderClient, InsetsListener, ContentBuilder, RemoteCallback, NavigationItemListener, e_2 {
    public static volatile ValueHolder instance;
    /**
     * Fixed at construction. It is read by the `type`-only constructor and by `onViewClick`,
     * `onApplyInsets` and `toString`, where it chooses between two or more target classes.
     */
    public final int type;
    /**
     * Its class depends on the constructor. Examples are a `HashSet` or `HashMap`, a `String[]`, a
     * `ContentProviderClient`, a `ContentInfo.Builder`, a `DatabaseId` for parsing, or a UI object
     * for the listener methods.
     */
    public Object target;

    /**
     * Type 24 gets a map of sets for `addToIndex`, and every other type gets a plain `HashSet` for
     * `snapshotSet`.
     */
    public ValueHolder(int type) {
        this.type = type;
        switch (type) {
            case 24:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * `target` is left null here, so whoever builds this holder must set `target` before calling
     * any method that reads it.
     */
    public ValueHolder(int type, boolean z) {
        this.type = type;
    }

    public ValueHolder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only a string of exactly one character is mapped through `CharMapping`. For example, "x"
     * maps via `fromChar('x')`, while null, "" or "ab" all yield `UNINITIALIZED`. The result is a
     * type 4 holder.
     */
    public static ValueHolder fromText(String textStr) {
        CharType charType;
        if (TextUtils.isEmpty(textStr) || textStr.length() > 1) {
            charType = CharType.UNINITIALIZED;
        } else {
            char c = textStr.charAt(0);
            charType = CharMapping.fromChar(c);
        }
        return new ValueHolder(charType, 4);
    }

    /**
     * The client is checked for null before it is stored, so a type 5 holder never carries a null
     * client.
     */
    public ValueHolder(MeasurementClient measurementClient) {
        this.type = 5;
        Preconditions.checkNotNull(measurementClient);
        this.target = measurementClient;
    }

    /**
     * The list is copied into an array of alternating names and values, which `toString` reads in
     * pairs for type 3.
     */
    public ValueHolder(StringList stringList) {
        this.type = 3;
        ArrayList arrayList = stringList.items;
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * `acquireUnstableContentProviderClient` returns null when no provider matches the URI, which
     * is why `close` and `query` both test for a null target.
     */
    public ValueHolder(Context context, Uri uri) {
        this.type = 15;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * From API 30 the newer helper is used and also keeps the view. Older releases fall back to
     * the plain wrapper. Either way the holder is type 19.
     */
    public ValueHolder(View view) {
        this.type = 19;
        InsetsWrapper insetsWrapper;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(view, 13);
            insetsWrapper = windowInsetsHelper;
            windowInsetsHelper.view = view;
        } else {
            insetsWrapper = new InsetsWrapper(view, 13);
        }
        this.target = insetsWrapper;
    }

    /**
     * This type 19 variant has no view: the helper is given the insets controller directly.
     */
    public ValueHolder(WindowInsetsController windowInsetsController) {
        this.type = 19;
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(null, 13);
        windowInsetsHelper.controller = windowInsetsController;
        this.target = windowInsetsHelper;
    }

    /**
     * A null `EditText` is rejected with a message before any helper is built.
     */
    public ValueHolder(EditText editText) {
        this.type = 28;
        Validator.notNull(editText, "editText cannot be null");
        this.target = new EditTextHelper(editText);
    }

    /**
     * The scheme is turned into an index. Index 0 yields 443 and index 1 yields 80. Any other
     * index throws an `AssertionError` that names the scheme, so a new scheme must be added here
     * before use.
     */
    public int getDefaultPort() {
        TaskInfo taskInfo = (TaskInfo) this.target;
        int iSchemeToIndex = SchemeUtil.schemeToIndex(taskInfo.scheme);
        if (iSchemeToIndex == 0) {
            return 443;
        }
        if (iSchemeToIndex != 1) {
            throw new AssertionError(StringUtil.typeName(taskInfo.scheme).concat(" not handled"));
        }
        return 80;
    }

    /**
     * The lock covers only the creation of the wrapper. The returned set is a read-only view of
     * the live `HashSet`, so later additions show through it, and iterating it is not done under
     * that lock.
     */
    public Set snapshotSet() {
        Set setUnmodifiableSet;
        synchronized (((HashSet) this.target)) {
            setUnmodifiableSet = Collections.unmodifiableSet((HashSet) this.target);
        }
        return setUnmodifiableSet;
    }

    /**
     * Only collection paths with an odd segment count pass the check: three segments pass and two
     * fail. The parent path is filed under the set keyed by the path's id, and the set is created
     * on first use. Returns false when that parent was already present for the id.
     */
    public boolean addToIndex(ResourcePath resourcePath) {
        Checks.require(resourcePath.segments.size() % 2 == 1, "Expected a collection path.");
        String id = resourcePath.getId();
        ResourcePath resourcePath2 = (ResourcePath) resourcePath.parent();
        HashMap map = (HashMap) this.target;
        HashSet hashSet = (HashSet) map.get(id);
        if (hashSet == null) {
            hashSet = new HashSet();
            map.put(id, hashSet);
        }
        return hashSet.add(resourcePath2);
    }

    /**
     * Worked example: nanos 123456789 gives 123456 micros, which becomes 123456000 nanos, while
     * seconds are copied unchanged. Each setter on a sub-builder is preceded by `d()` on that
     * builder.
     */
    public static ProtoValue toProto(TimePoint timePoint) {
        // nanoseconds are truncated to whole microseconds
        int i = timePoint.nanos;
        int i2 = i / 1000;
        int i3 = i2 * 1000;
        C_2 builder = ProtoValue.newBuilder();
        C_2 builder2 = B0_2.B();
        builder2.d();
        B0_2.w((B0_2) builder2.b, timePoint.seconds);
        builder2.d();
        B0_2.x((B0_2) builder2.b, i3);
        builder.d();
        ProtoValue.setTimestampValue((ProtoValue) builder.b, (B0_2) builder2.b());
        return (ProtoValue) builder.b();
    }

    @Override
    public void logError(String origin, String errorDetails, Bundle params) {
        boolean isEmpty = TextUtils.isEmpty(origin);
        EventRecorder eventRecorder = (EventRecorder) this.target;
        if (!isEmpty) {
            ((UploadService) eventRecorder.owner).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((UploadService) eventRecorder.owner).clock.getClass();
        eventRecorder.recordEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * If the session has expired at the current time, `startedFlag` is set. A new session is then
     * started here only when the process reports foreground importance. Otherwise the flag stays
     * set, and the next `onSessionEvent` starts the session.
     */
    public void checkForeground() {
        MeasurementSession measurementSession = (MeasurementSession) this.target;
        measurementSession.ensureReady();
        SessionState sessionState = measurementSession.getSessionState();
        UploadService analyticsService = (UploadService) measurementSession.owner;
        analyticsService.clock.getClass();
        if (sessionState.isExpired(System.currentTimeMillis())) {
            measurementSession.getSessionState().startedFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the foreground importance level
            if (runningAppProcessInfo.importance == 100) {
                AnalyticsLogger logger = measurementSession.getLogger();
                logger.infoLogger.log("Detected application was in foreground");
                analyticsService.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * When the session has expired at time `j`, `startedFlag` is set and pending uploads are
     * flushed first. `lastStartTime` is updated before the flag is checked. The session then
     * starts when the flag is set, whether it was set by this expiry or by an earlier
     * `checkForeground`.
     */
    public void onSessionEvent(long j, boolean z) {
        MeasurementSession measurementSession = (MeasurementSession) this.target;
        measurementSession.ensureReady();
        measurementSession.checkCallerThread();
        if (measurementSession.getSessionState().isExpired(j)) {
            measurementSession.getSessionState().startedFlag.set(true);
            ((UploadService) measurementSession.owner).getScheduler().flush();
        }
        measurementSession.getSessionState().lastStartTime.set(j);
        if (measurementSession.getSessionState().startedFlag.get()) {
            startSession(j);
        }
    }

    /**
     * Does nothing when the service is disabled. The session id is the start time in whole
     * seconds: `j` = 5250 ms gives `_sid` 5. The elapsed-realtime reading is used only in the log
     * line.
     */
    public void startSession(long j) {
        MeasurementSession measurementSession = (MeasurementSession) this.target;
        measurementSession.ensureReady();
        UploadService analyticsService = (UploadService) measurementSession.owner;
        if (!analyticsService.isEnabled()) {
            return;
        }
        measurementSession.getSessionState().lastStartTime.set(j);
        analyticsService.clock.getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = measurementSession.getLogger();
        logger.infoLogger.logValue("Session started, time", Long.valueOf(jElapsedRealtime));
        long j2 = j / 1000;
        // The seconds value is logged, stored and then placed in the `_s` event bundle, and
        // `startedFlag` is cleared, so repeated events do not restart the session until it is
        // flagged again.
        measurementSession.getEventLogger().logSessionStart(j, Long.valueOf(j2), "auto", "_sid");
        measurementSession.getSessionState().startTimeSeconds.set(j2);
        measurementSession.getSessionState().startedFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j2);
        measurementSession.getEventLogger().logEvent("auto", "_s", bundle, j);
        // A `_ssr` event carrying `_ffr` is logged only when a non-empty referrer is stored.
        String strH = measurementSession.getSessionState().referrer.get();
        if (!TextUtils.isEmpty(strH)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", strH);
            measurementSession.getEventLogger().logEvent("auto", "_ssr", bundle2, j);
        }
    }

    /**
     * Type 17 wraps a platform `ContentInfo.Builder`. `build`, `setExtras`, `setFlags` and
     * `setLinkUri` all cast `target` to that builder.
     */
    public ValueHolder(ClipData clipData, int i) {
        this.type = 17;
        this.target = ContentInfoHelper.create(clipData, i);
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new InsetsWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Java arrays are refused before conversion. The converted object is then parsed, and the
     * result must be a map value. Any other top-level result is rejected with the original
     * object's class name.
     */
    public ParsedData parseDocumentData(Object obj, ParseContext context) {
        Object objConvert;
        if (obj.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        objConvert = ObjectMapper.convert(obj, MapperMode.DEFAULT);
        ProtoValue value = parseValue(objConvert, context);
        // 11 is the map value case
        if (value.getValueTypeCase() != 11) {
            ErrorLogger errorLogger = Errors.LOGGER;
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(obj.getClass().getName()));
        }
        return new ParsedData(value);
    }

    @Override
    public void onErrorResponse(String path, int statusCode, IOException error, byte[] headers, Map data) {
        ((ResultCollector) this.target).handleResponse(path, statusCode, error, headers, data);
    }

    @Override
    public void setError(int channelId, StatusError statusError) {
        ((ClientProvider) this.target).getClient().setError(channelId, statusError);
    }

    @Override
    public void addRequest(RequestOptions requestOptions) {
        ((ClientProvider) this.target).getClient().addRequest(requestOptions);
    }

    @Override
    public void setLevel(int i) {
        ((ClientProvider) this.target).getClient().setLevel(i);
    }

    @Override
    public SortedKeySet getChannel(int i) {
        return ((ClientProvider) this.target).getClient().getChannel(i);
    }

    @Override
    public void setChannelError(int i, StatusError statusError) {
        ((ClientProvider) this.target).getClient().setChannelError(i, statusError);
    }

    @Override
    public void removeRequest(RequestOptions requestOptions) {
        ((ClientProvider) this.target).getClient().removeRequest(requestOptions);
    }

    /**
     * Unlike `parseDocumentData`, there is no array check and no map check here. Whatever value
     * the converted object yields is returned.
     */
    public ProtoValue parseData(Object obj, ParseContext context) {
        Object objConvertTo;
        objConvertTo = ObjectMapper.convert(obj, MapperMode.DEFAULT);
        return parseValue(objConvertTo, context);
    }

    /**
     * Uses a fresh transform context rooted at the empty path, so transforms and mask paths from
     * other parses never leak in. A top-level value that parses to null fails the first check. Any
     * `ArrayUnionValue` anywhere in the data adds a transform and therefore fails the second
     * check.
     */
    public ProtoValue parseUpdateData(Object obj) {
        TransformContext parseContext = new TransformContext(4, 3);
        ParseContext context = new ParseContext(parseContext, FieldPath.ROOT, false);
        ProtoValue parsedData = parseData(obj, context);
        boolean z = true;
        Checks.require(parsedData != null, "Parsed data should not be null.");
        if (!((ArrayList) parseContext.transforms).isEmpty()) {
            z = false;
        }
        Checks.require(z, "Field transforms should have been disallowed.");
        return parsedData;
    }

    /**
     * Works by recursion. A null `fieldPath` means the value sits inside a list. The method
     * returns null only for a `FieldValue` sentinel, whose effect is recorded in the transform
     * context instead of in the produced value.
     */
    public ProtoValue parseValue(Object obj, ParseContext context) {
        FieldPath fieldPath = (FieldPath) context.path;
        TransformContext transformContext = (TransformContext) context.context;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // Each entry is parsed under a child path. Entries that parse to null, which are
            // sentinels, are left out of the map. For example, `{a: 1, b: delete}` produces a map
            // holding only `a`.
            if (!map.isEmpty()) {
                ProtoMapBuilder protoMapBuilderNewMapBuilder = ProtoMap.newMapBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(entry.getKey() instanceof String)) {
                        throw context.error(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                    }
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    FieldPath fieldPath1;
                    if (fieldPath == null) {
                        fieldPath1 = null;
                    } else {
                        fieldPath1 = (FieldPath) fieldPath.child(str);
                    }
                    ParseContext context2 = new ParseContext(transformContext, fieldPath1, false);
                    context2.addPathSegment(str);
                    ProtoValue value2 = parseValue(value, context2);
                    if (value2 != null) {
                        protoMapBuilderNewMapBuilder.put(str, value2);
                    }
                }
                ProtoValueBuilder valueBuilder = ProtoValue.newBuilder();
                valueBuilder.setMapValue(protoMapBuilderNewMapBuilder);
                return (ProtoValue) valueBuilder.b();
            } else {
                // The path of a non-empty map is never added to the field mask itself; only its
                // leaves are. An empty map adds its own path, unless it is the root.
                if (fieldPath != null && !fieldPath.isEmpty()) {
                    ((HashSet) transformContext.fieldMask).add(fieldPath);
                }
                ProtoValueBuilder valueBuilder2 = ProtoValue.newBuilder();
                valueBuilder2.setEmptyMap(ProtoMap.emptyMap());
                return (ProtoValue) valueBuilder2.b();
            }
        } else if (obj instanceof FieldValue) {
            FieldValue fieldValue = (FieldValue) obj;
            // Sentinels are refused outside set and update parsing. Inside a list, where the path
            // is null, they are refused as well.
            if (!context.isSetOrUpdate()) {
                throw context.error(fieldValue.methodName().concat("() can only be used with set() and update()"));
            } else if (fieldPath != null) {
                if (fieldValue instanceof FieldDelete) {
                    // Delete is accepted only in mode 2, where it adds its path to the field mask.
                    // Mode 3 and every other mode throw an error.
                    int mode = transformContext.mode;
                    if (mode != 2) {
                        if (mode == 3) {
                            Checks.require(fieldPath.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                            throw context.error("FieldValue.delete() can only appear at the top level of your update data");
                        }
                        throw context.error("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                    }
                    ((HashSet) transformContext.fieldMask).add(fieldPath);
                } else if (fieldValue instanceof ArrayUnionValue) {
                    // An array union adds a transform rather than a field-mask path, and returns
                    // null so the enclosing map omits the field.
                    TransformOperation transformOperation = TransformOperation.ARRAY_UNION;
                    ((ArrayList) transformContext.transforms).add(new FieldTransform(fieldPath, transformOperation));
                } else {
                    ErrorLogger errorLogger = Errors.LOGGER;
                    String className = fieldValue == null ? "null" : fieldValue.getClass().getName();
                    Checks.fail("Unknown FieldValue type: %s", className);
                    throw null;
                }
                return null;
            } else {
                throw context.error(fieldValue.methodName().concat("() is not currently supported inside arrays"));
            }
        } else {
            // Every non-map, non-sentinel value adds its path to the field mask before its type is
            // checked. This happens even when the value is later rejected as unsupported.
            if (fieldPath != null) {
                ((HashSet) transformContext.fieldMask).add(fieldPath);
            }
            if (obj instanceof List) {
                // A list inside a list is refused unless the mode is 5. Elements are parsed with a
                // null path and `inArray` set, so sentinels inside lists fail.
                if (!(context.inArray && transformContext.mode != 5)) {
                    ProtoListBuilder listBuilderNewListBuilder = ProtoList.newListBuilder();
                    for (Object obj5 : (List) obj) {
                        ProtoValue value3 = parseValue(obj5, new ParseContext(transformContext, null, true));
                        // An element that parses to null is stored as a proto null value, so the
                        // list keeps its length and positions.
                        if (value3 == null) {
                            C_2 value4 = ProtoValue.newBuilder();
                            value4.d();
                            ProtoValue.setNullValue((ProtoValue) value4.b);
                            value3 = (ProtoValue) value4.b();
                        }
                        listBuilderNewListBuilder.d();
                        ProtoList.addValues((ProtoList) listBuilderNewListBuilder.b, value3);
                    }
                    ProtoValueBuilder valueBuilderNewBuilder = ProtoValue.newBuilder();
                    valueBuilderNewBuilder.setArrayValue(listBuilderNewListBuilder);
                    return (ProtoValue) valueBuilderNewBuilder.b();
                }
                throw context.error("Nested arrays are not supported");
            } else if (obj == null) {
                C_2 value5 = ProtoValue.newBuilder();
                value5.d();
                ProtoValue.setNullValue((ProtoValue) value5.b);
                return (ProtoValue) value5.b();
            } else if (obj instanceof Integer) {
                ProtoValueBuilder valueBuilder22 = ProtoValue.newBuilder();
                // `Integer` is widened to long, so 7 and 7L produce the same integer value.
                long iIntValue = ((Integer) obj).intValue();
                valueBuilder22.d();
                ProtoValue.setIntegerValue((ProtoValue) valueBuilder22.b, iIntValue);
                return (ProtoValue) valueBuilder22.b();
            } else if (obj instanceof Long) {
                ProtoValueBuilder valueBuilder222 = ProtoValue.newBuilder();
                long jLongValue = ((Long) obj).longValue();
                valueBuilder222.d();
                ProtoValue.setIntegerValue((ProtoValue) valueBuilder222.b, jLongValue);
                return (ProtoValue) valueBuilder222.b();
            } else if (obj instanceof Float) {
                ProtoValueBuilder valueBuilder4 = ProtoValue.newBuilder();
                // `Float` is widened to double and shares the double value case with `Double`.
                valueBuilder4.setDoubleValue(((Float) obj).doubleValue());
                return (ProtoValue) valueBuilder4.b();
            } else if (obj instanceof Double) {
                ProtoValueBuilder valueBuilder5 = ProtoValue.newBuilder();
                valueBuilder5.setDoubleValue(((Double) obj).doubleValue());
                return (ProtoValue) valueBuilder5.b();
            } else if (obj instanceof Boolean) {
                ProtoValueBuilder valueBuilder6 = ProtoValue.newBuilder();
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                valueBuilder6.d();
                ProtoValue.setBooleanValue((ProtoValue) valueBuilder6.b, zBooleanValue);
                return (ProtoValue) valueBuilder6.b();
            } else if (obj instanceof String) {
                ProtoValueBuilder valueBuilder7 = ProtoValue.newBuilder();
                valueBuilder7.setStringValue((String) obj);
                return (ProtoValue) valueBuilder7.b();
            } else if (obj instanceof Date) {
                // Dates go through `TimePoint` and therefore lose any precision below a
                // microsecond, just as `TimePoint` inputs do.
                return toProto(new TimePoint((Date) obj));
            } else {
                if (obj instanceof TimePoint) {
                    return toProto((TimePoint) obj);
                }
                if (obj instanceof GeoPoint) {
                    GeoPoint geoPoint = (GeoPoint) obj;
                    ProtoValueBuilder valueBuilder8 = ProtoValue.newBuilder();
                    C_2 subBuilder = ProtoGeoPoint.newBuilder();
                    subBuilder.d();
                    ProtoGeoPoint.setLatitude((ProtoGeoPoint) subBuilder.b, geoPoint.latitude);
                    subBuilder.d();
                    ProtoGeoPoint.setLongitude((ProtoGeoPoint) subBuilder.b, geoPoint.longitude);
                    valueBuilder8.d();
                    ProtoValue.setGeoPointValue((ProtoValue) valueBuilder8.b, (ProtoGeoPoint) subBuilder.b());
                    return (ProtoValue) valueBuilder8.b();
                }
                else if (obj instanceof Blob) {
                    ProtoValueBuilder valueBuilder9 = ProtoValue.newBuilder();
                    Blob blob = (Blob) obj;
                    valueBuilder9.d();
                    ProtoValue.setBytesValue((ProtoValue) valueBuilder9.b, blob.bytes);
                    return (ProtoValue) valueBuilder9.b();
                }
                else if (obj instanceof DocumentReference) {
                    DocumentReference documentReference = (DocumentReference) obj;
                    // This branch needs `target` to be the `DatabaseId` being written to. A
                    // reference from a different database is refused, while a reference with no
                    // Firestore instance skips the check.
                    DatabaseId databaseId = (DatabaseId) this.target;
                    FirebaseFirestore firestore = documentReference.firestore;
                    if (firestore != null) {
                        DatabaseId databaseId2 = firestore.c;
                        if (!databaseId2.equals(databaseId)) {
                            String str2 = databaseId.projectId;
                            throw context.error("Document reference is for database " + databaseId2.projectId + "/" + databaseId2.databaseId + " but should be for database " + str2 + "/" + databaseId.databaseId);
                        }
                    }
                    C_2 subBuilder2 = ProtoValue.newBuilder();
                    String str3 = databaseId.projectId;
                    String strCanonicalString = documentReference.key.path.canonicalString();
                    // The reference name is built from "projects/", the project id, "/databases/",
                    // the database id, "/documents/" and the document's canonical path, in that
                    // order.
                    String strConcat = StringUtil.join("projects/", str3, "/databases/").append(databaseId.databaseId).append("/documents/").append(strCanonicalString).toString();
                    subBuilder2.d();
                    ProtoValue.setReferenceValue(strConcat, (ProtoValue) subBuilder2.b);
                    return (ProtoValue) subBuilder2.b();
                }
                else if (obj instanceof VectorValue) {
                    VectorValue vectorValue = (VectorValue) obj;
                    // A vector becomes a map with the `__type__` marker and a "value" list of
                    // doubles. That list is parsed with the same context, so inside an array it
                    // hits the nested-array rule unless the mode is 5.
                    ProtoMapBuilder protoMapBuilderNewMapBuilder = ProtoMap.newMapBuilder();
                    protoMapBuilderNewMapBuilder.put("__type__", TypeConstants.VECTOR_VALUE);
                    double[] dArr = vectorValue.values;
                    ArrayList arrayList = new ArrayList(dArr.length);
                    for (int i = 0; i < dArr.length; i++) {
                        arrayList.add(i, Double.valueOf(dArr[i]));
                    }
                    protoMapBuilderNewMapBuilder.put("value", parseValue(arrayList, context));
                    ProtoValueBuilder valueBuilder10 = ProtoValue.newBuilder();
                    valueBuilder10.setMapValue(protoMapBuilderNewMapBuilder);
                    return (ProtoValue) valueBuilder10.b();
                }
                else if (obj.getClass().isArray()) {
                    // Plain Java arrays are refused here. Any other unknown class falls through to
                    // the unsupported-type error below.
                    throw context.error("Arrays are not supported; use a List instead");
                }
                ErrorLogger errorLogger = Errors.LOGGER;
                throw context.error("Unsupported type: ".concat(obj.getClass().getName()));
            }
        }
    }

    @Override
    public boolean onViewClick(View view) {
        // For type 13, the next index is computed from the clicked pager, but it is set on the
        // reader's pager with smooth scrolling and only when user input is enabled. True is
        // returned even when nothing moved. Otherwise the target is a drawer: false is returned
        // when the drawer is closed or in lock mode 2, and true after it is closed with animation.
        switch (type) {
            case 13:
                int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
                ReaderTask readerTask = (ReaderTask) this.target;
                ViewPager2 viewPager2 = (ViewPager2) readerTask.pager;
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(currentItem, true);
                }
                return true;
            default:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.getClass();
                // 2 is the locked-open drawer mode
                if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
                    return false;
                }
                drawerLayout.closeDrawer(view, true);
                return true;
        }
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (type) {
            case 16:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                appBarLayout.getClass();
                WeakHashMap weakHashMap = ViewTagStore.tagMap;
                WindowInsetsCompat appliedInsets;
                if (appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = windowInsetsCompat;
                } else {
                    appliedInsets = null;
                }
                if (!Objects.equals(weakHashMap.get(appBarLayout), appliedInsets)) {
                    weakHashMap.put(appBarLayout, appliedInsets);
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && appliedInsets != null && appliedInsets.getSystemWindowInsetTop() > 0));
                    appBarLayout.requestLayout();
                }
                return windowInsetsCompat;
            default:
                // The old sheet callback is removed before a new listener is built, so each dialog
                // keeps only one insets callback registered on its bottom sheet.
                AppDialog appDialog = (AppDialog) this.target;
                SheetInsetsListener sheetInsetsListener = appDialog.insetsListener;
                if (sheetInsetsListener != null) {
                    appDialog.sheetBehavior.removeBottomSheetCallback(sheetInsetsListener);
                }
                appDialog.insetsListener = new SheetInsetsListener(appDialog.context, windowInsetsCompat);
                SheetInsetsListener sheetInsetsListener2 = appDialog.insetsListener;
                sheetInsetsListener2.applyTo(appDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = appDialog.sheetBehavior;
                SheetInsetsListener sheetInsetsListener3 = appDialog.insetsListener;
                bottomSheetBehavior.addBottomSheetCallback(sheetInsetsListener3);
                return windowInsetsCompat;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 3:
                // target holds alternating names and values
                StringBuilder sb = new StringBuilder();
                String[] strArr = (String[]) this.target;
                int length = strArr.length / 2;
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String str = null;
                    sb.append(i2 >= 0 && i2 < strArr.length ? strArr[i2] : null);
                    sb.append(": ");
                    if (++i2 >= 0 && i2 < strArr.length) {
                        str = strArr[i2];
                    }
                    sb.append(str);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (!(e instanceof TokenException)) {
            return;
        }
        RefreshHandler.logger.log("Failure to refresh token; scheduling refresh after failure");
        ResultHandler resultHandler = (ResultHandler) this.target;
        RefreshHandler refreshHandler = (RefreshHandler) resultHandler.owner;
        // the retry delay doubles up to 960 seconds; any other value restarts at 30
        int i = (int) refreshHandler.delaySeconds;
        refreshHandler.delaySeconds = (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) ? refreshHandler.delaySeconds * 2 : 960 == i ? 960L : 30L;
        refreshHandler.nextRefreshTime = (refreshHandler.delaySeconds * 1000) + System.currentTimeMillis();
        Logger logger = RefreshHandler.logger;
        logger.log("Scheduling refresh for " + refreshHandler.nextRefreshTime);
        refreshHandler.handler.postDelayed(refreshHandler.runnable, refreshHandler.delaySeconds * 1000);
    }

    @Override
    public void onStreamEvent(NavMenu navMenu) {

    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            RecaptchaTasksClient recaptchaTasksClient = (RecaptchaTasksClient) task.getResult();
            return recaptchaTasksClient.executeTask((RecaptchaAction) this.target);
        }
        Exception exception = task.getException();
        Preconditions.checkNotNull(exception);
        if (!(exception instanceof RecaptchaConfigException)) {
            return Tasks.forException(exception);
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
        }
        return Tasks.forResult("");
    }

    /**
     * The request path is "/" plus the method's full name. When a payload is given,
     * `payloadInPath` is set and the Base64 payload is added after "?". Headers are written while
     * holding the stream state lock. If anything throws, a failure in the closing tracer step is
     * attached as suppressed, and the original error is rethrown.
     */
    public void writeHeaders(RequestHeaders requestHeaders, byte[] payload) {
        Tracer.begin();
        try {
            StreamTask streamTask = (StreamTask) this.target;
            String path = "/" + streamTask.methodDescriptor.fullName;
            if (payload != null) {
                streamTask.payloadInPath = true;
                path = path + "?" + Base64Codec.ENCODER.encode(payload);
            }
            synchronized (streamTask.state.lock) {
                TaskDispatcher.writeHeaders(streamTask.state, requestHeaders, path);
            }
        } catch (Throwable e) {
            try {
                Tracer.current.getClass();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        Tracer.current.getClass();
    }

    @Override
    public boolean onNavigationItemSelected(NavMenu menu, MenuItem item) {
        boolean z = false;
        NavigationListener navigationListener = NavigationListener.of((NavigationView) target);
        if (navigationListener != null) {
            Dashboard dashboard = (Dashboard) navigationListener;
            int itemId = item.getItemId();
            if (itemId == 2131296661) {
                Intent intent = new Intent(dashboard, AnnouncementActivity.class);
                dashboard.startActivity(intent);
            }
            else if (itemId == 2131296660) {
                // The admin screen opens only when `isLoaded` is set and the network is available.
                // With network but without `isLoaded`, a toast is shown. With no network, an alert
                // dialog explains the missing connection.
                if (dashboard.isLoaded && dashboard.isNetworkAvailable()) {
                    dashboard.startActivity(new Intent(dashboard, AdminDashboard.class));
                    dashboard.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (dashboard.isNetworkAvailable()) {
                    Toast.makeText(dashboard.getApplicationContext(), "You are not Admin!", 0).show();
                } else {
                    if (!dashboard.isNetworkAvailable()) {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(dashboard);
                        AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                        params.title = "No Internet Connection";
                        params.message = "It seems that you are not connected to the internet. Please check your network settings.";
                        DismissClickListener dismissClickListener = new DismissClickListener(0);
                        params.positiveText = "OK";
                        params.positiveListener = dismissClickListener;
                        params.iconId = android.R.drawable.ic_dialog_alert;
                        alertDialogBuilder.show();
                    } else {
                        Toast.makeText(dashboard, "You are connected to the internet", 0).show();
                    }
                }
            }
            else if (itemId == 2131296675) {
                // Shares plain text built from two string resources joined by a newline, through a
                // chooser.
                Intent intent2 = new Intent("android.intent.action.SEND");
                dashboard.getApplicationContext().getPackageName();
                String str;
                try {
                    str = dashboard.getString(2131951894);
                } catch (ActivityNotFoundException e) {
                    str = dashboard.getString(2131951905);
                }
                intent2.setType("text/plain");
                String str2 = dashboard.getString(2131951905) + "\n" + str;
                intent2.putExtra("android.intent.extra.SUBJECT", "APP NAME/TITLE");
                intent2.putExtra("android.intent.extra.TEXT", str2);
                dashboard.startActivity(Intent.createChooser(intent2, "Share Using"));
            }
            else if (itemId == 2131296662) {
                // Opens a view intent for this package's store listing.
                dashboard.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + dashboard.getPackageName())));
            }
            else if (itemId == 2131296659) {
                // The version name falls back to "Unknown" when package info is not found, and it
                // is placed above a string resource in a non-cancelable dialog with clickable
                // links.
                String str3 = "Unknown";
                try {
                    str3 = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e2) {
                }
                String str4 = "Version " + str3 + "\n\n" + dashboard.getString(2131951644);
                SpannableString spannableString = new SpannableString(str4);
                TextView textView = new TextView(dashboard);
                textView.setTextSize(16.0f);
                textView.setPadding(47, 8, 47, 8);
                textView.setTextColor(-16777216);
                textView.setText(spannableString);
                textView.setAutoLinkMask(-1);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                Linkify.addLinks(spannableString, 15);
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(dashboard);
                AlertDialogParams params2 = (AlertDialogParams) alertDialogBuilder2.params;
                params2.title = "About App";
                params2.cancelable = false;
                DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
                params2.positiveText = "CLOSE";
                params2.positiveListener = dialogDismissListener;
                params2.view = textView;
                alertDialogBuilder2.create().show();
            }
            else if (itemId == 2131296677) {
                Intent intent3 = new Intent(dashboard, TermsAndPrivacyPolicy.class);
                dashboard.startActivity(intent3);
            }
            else if (itemId == 2131296664) {
                // YES hands the dashboard to `SignOutClickListener`; NO only dismisses the dialog.
                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(dashboard);
                AlertDialogParams params3 = (AlertDialogParams) alertDialogBuilder3.params;
                params3.title = "Delete Account";
                params3.message = "Are you sure you want to delete your account permanently from the Teachers Promotion Exam App Database?";
                SignOutClickListener signOutClickListener = new SignOutClickListener(dashboard, 0);
                params3.positiveText = "YES";
                params3.positiveListener = signOutClickListener;
                DismissClickListener dismissClickListener2 = new DismissClickListener(1);
                params3.negativeText = "NO";
                params3.negativeListener = dismissClickListener2;
                alertDialogBuilder3.create().show();
            }
            else if (itemId == 2131296676) {
                // After `firebaseAuth.j()`, any pending token refresh posted by `onFailure` is
                // removed when a token manager exists. The login screen is then opened and the
                // dashboard finished.
                FirebaseAuth firebaseAuth = dashboard.firebaseAuth;
                firebaseAuth.j();
                TokenManager tokenManager = firebaseAuth.r;
                if (tokenManager != null) {
                    RefreshHandler refreshHandler = tokenManager.refreshHandler;
                    refreshHandler.handler.removeCallbacks(refreshHandler.runnable);
                }
                Toast.makeText(dashboard, "Logged out successfully", 0).show();
                dashboard.startActivity(new Intent(dashboard, LoginActivity.class));
                dashboard.finish();
            }
            DrawerLayout drawerLayout = (DrawerLayout) dashboard.findViewById(2131296473);
            drawerLayout.closeDrawers();
            z = true;
        }
        return z;
    }
}
