/*
 * Packs many small, unrelated jobs into one Runnable: the integer kind picks a branch of run(),
 * and target, arg1 and arg2 hold that branch's receiver and inputs as plain Objects. The jobs
 * include opening a transport socket, dispatching and filtering analytics events, looking up an
 * app instance id, fetching an upload URL, detecting outliers, delivering a network response,
 * stepping a fling animation, replaying lifecycle callbacks, acknowledging a cloud message and
 * updating channel state. Each branch casts the three fields to the types it expects, so a kind
 * paired with mismatched objects fails with ClassCastException when it runs. Kinds 10 and 12 hand
 * off to private helpers, and kind 5 reports through reportResult, which posts this same object
 * back to the upload client's queue as the callback.
 */
package app.tasks;

import measurement.JobServiceHost;
import measurement.ConsentType;
import measurement.AppInstanceIdClient;
import measurement.EventNameRules;
import measurement.AnalyticsHost;
import measurement.AppInstanceRequest;
import measurement.AnalyticsLogger;
import measurement.InfoLogger;
import measurement.DeferredEvent;
import measurement.EventBundleFactory;
import measurement.ResponseEnvelope;
import measurement.UploadClient;
import measurement.UploadRequest;
import measurement.ConfigStore;
import measurement.AppMeasurementHost;
import measurement.UploadService;
import measurement.EventDispatcher;
import measurement.JobUploadHandler;
import measurement.UploadQueue;
import measurement.ConditionalProperty;
import measurement.AnalyticsEvent;
import measurement.EventParams;

import viewcompat.ViewAnimationHelper;
import viewcompat.ScrollHelper;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import attributes.AttributesBuilder;

import behavior.FlingBehavior;

import builders.ListBuilder;

import callbacks.RunnableCallback;

import checks.Checks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.X_2;
import com.google.android.gms.common.api.internal.Y_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;

import connectivity.CallbackQueue;

import framing.FrameErrorCode;
import framing.FrameReader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import jsonrequest.ResponseTarget;

import latch.LatchCountDown;

import lists.FixedList;
import lists.FixedListIterator;

import messaging.CloudMessage;
import messaging.ImmediateExecutor;
import messaging.MessengerClient;
import messaging.MessengerRequest;

import org.json.JSONObject;

import outlier.AddressTracker;
import outlier.DetectionConfig;
import outlier.EjectionCheck;
import outlier.OutlierDetector;
import outlier.TrackerMap;

import reply.ReplyHandler;

import request.NetworkRequest;
import request.RequestError;
import request.ResponseCallback;

import rpc.ConnectionPicker;
import rpc.CallOptions;
import rpc.PrivacyLevel;
import rpc.SessionInfo;
import rpc.StatusError;
import rpc.StatusException;
import rpc.StreamTask;
import rpc.TaskExecutor;
import rpc.ProxiedAddress;
import rpc.TransportOptions;
import rpc.CallAttributes;
import rpc.ChannelState;

import runnables.ResultRunnable;

import sockets.SocketWrapper;

import streamio.BufferedInput;
import streamio.SocketSource;

import uploads.UploadCallback;

import channel.ListenerWrapper;
import channel.ChannelHolder;
import channel.ChannelDelegate;
import channel.ChannelImpl;
import channel.TransportPolicy;
import channel.UriParser;
import channel.StreamRelay;

/**
 * Apart from the four fields, instances hold no state, and the same instance may run more than
 * once: kind 13 reposts itself on every animation frame until the scroller stops.
 */
public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * First input for the chosen kind. It holds the latch for kinds 0 and 17, the URL for kind 5
     * and the Callable for kind 12.
     */
    public Object arg1;
    /**
     * Second input for the chosen kind. It holds the Context for kind 17, the ResponseEnvelope for
     * kind 11 and the ReplyHandler for kind 12.
     */
    public Object arg2;
    /**
     * Object the branch acts on, such as a connection, dispatcher, host or channel. For kind 11 it
     * is an optional Runnable run after delivery, and for kind 12 it is the Handler that receives
     * the result.
     */
    public Object target;

    /**
     * Leaves target, arg1 and arg2 null. They are public, so a caller must assign them before any
     * branch that casts and dereferences them runs.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind 11 delivery task. The envelope supplies either a result or an error, and the
     * callback may be null because run() checks it before calling it.
     */
    public TaskRunnable(NetworkRequest request, ResponseEnvelope envelope, ResultRunnable callback) {
        this.kind = 11;
        this.arg1 = request;
        this.arg2 = envelope;
        this.target = callback;
    }

    /**
     * Runs the Callable in arg1, then posts a new ResultRunnable of kind 20 to the Handler in
     * target, carrying the ReplyHandler in arg2 and the outcome. The follow-up therefore runs on
     * that Handler's thread, not the caller's.
     */
    private final void deliverCallableResult() {
        // Only Exception is caught, so an Error thrown by call() escapes before anything is
        // posted.
        Object result = null;
        try {
            result = ((Callable) this.arg1).call();
        } catch (Exception e) {
            // a failed call posts a null result
        }
        ReplyHandler handler = (ReplyHandler) this.arg2;
        ResultRunnable post = new ResultRunnable(20, handler, result);
        ((Handler) this.target).post(post);
    }

    /**
     * Makes one detection pass over every tracked address. It rotates each tracker's counter pair,
     * applies up to two ejection checks at a single timestamp, then lowers ejection counts and
     * restores ejected trackers whose back-off has run out.
     */
    private final void detectOutliers() {
        OutlierDetector detector = (OutlierDetector) this.target;
        // One clock reading is stored on the detector and reused by both the checks and the
        // restore step, so every tracker in this pass is judged against the same instant.
        detector.detectionTime = detector.clock.read();
        for (AddressTracker tracker : (Collection<AddressTracker>) ((OutlierDetector) this.target).trackers.byAddress.values()) {
            // The inactive pair is zeroed first and then swapped in. The new active pair starts
            // counting from zero, and the previously active pair becomes the inactive one, still
            // holding the totals of the interval that just ended.
            CounterPair inactive = tracker.inactiveCounter;
            ((AtomicLong) inactive.first).set(0L);
            ((AtomicLong) inactive.second).set(0L);
            CounterPair active = tracker.activeCounter;
            tracker.activeCounter = tracker.inactiveCounter;
            tracker.inactiveCounter = active;
        }
        DetectionConfig config = (DetectionConfig) this.arg1;
        CallAttributes context = (CallAttributes) this.arg2;
        FixedListIterator emptyIterator = FixedList.emptyIterator;
        ListBuilder builder = new ListBuilder();
        // A check is added only for each criterion the config sets. With neither set, the list is
        // empty and the loop below does nothing.
        if (config.primaryCheck != null) {
            builder.add(new EjectionCheck(config, context, 1));
        }
        if (config.secondaryCheck != null) {
            builder.add(new EjectionCheck(config, context, 0));
        }
        builder.built = true;
        Object[] contents = (Object[]) builder.contents;
        FixedListIterator iterator = FixedList.wrap(builder.size, contents).listIterator(0);
        // Checks run in insertion order, primary before secondary, each over the whole tracker map
        // at the same detection time.
        while (iterator.hasNext()) {
            EjectionCheck check = (EjectionCheck) iterator.next();
            OutlierDetector current = (OutlierDetector) this.target;
            check.apply(current.trackers, current.detectionTime);
        }
        OutlierDetector finished = (OutlierDetector) this.target;
        TrackerMap trackers = finished.trackers;
        Long detectionTime = finished.detectionTime;
        // Second pass after the checks. Trackers that are not ejected lower their ejection count
        // toward zero, and ejected trackers are restored once their back-off window has passed.
        for (AddressTracker tracker : (Collection<AddressTracker>) trackers.byAddress.values()) {
            if (!tracker.isEjected()) {
                // Clamped at zero, so a count of 0 stays 0 and a count of 3 becomes 2.
                int count = tracker.ejectionCount;
                tracker.ejectionCount = count == 0 ? 0 : count - 1;
            }
            if (tracker.isEjected()) {
                long now = detectionTime;
                // The cap is the larger of the base and max ejection times, so a max set below the
                // base still allows one full base period.
                long max = Math.max(tracker.config.baseEjectionTime.longValue(), tracker.config.maxEjectionTime.longValue());
                long ejectedAt = tracker.ejectedAt;
                // Back-off grows linearly with the ejection count up to the cap. For example, with
                // base 30, max 300, count 3 and ejectedAt 1000, the window is min(90, 300) = 90,
                // so the tracker is restored once now exceeds 1090. With count 20 the window is
                // min(600, 300) = 300. With count 0 the window is 0, so any time after ejectedAt
                // restores it.
                if (now > Math.min(tracker.config.baseEjectionTime.longValue() * tracker.ejectionCount, max) + ejectedAt) {
                    tracker.restore();
                }
            }
        }
    }

    /**
     * Packs a fetch outcome into an UploadRequest whose callback is this task and posts it to the
     * queue returned by the client's zzl(). Kind 5 calls this on each of its exit paths, passing a
     * null body whenever the fetch did not finish.
     */
    public void reportResult(int responseCode, IOException error, byte[] body, Map headers) {
        UploadQueue queue = ((UploadClient) this.target).zzl();
        UploadRequest request = new UploadRequest(0);
        request.callback = this;
        request.responseCode = responseCode;
        request.error = error;
        request.body = body;
        queue.post(request);
    }

    @Override
    public final void run() {
        // Every case returns, so no branch falls through. Any kind outside 0 to 21, including
        // negative values, reaches the default branch.
        switch (this.kind) {
            // Opens the socket for the connection in target, directly or through a proxy and
            // optionally with TLS. It then records the socket's addresses and security level in
            // the connection's attributes and installs a frame handler that reads from it. arg1 is
            // a latch that gates the start, and arg2 receives the socket's write side.
            case 0: {
                // Blocks until the latch in arg1 reaches zero. If the wait is interrupted, the
                // interrupt flag is restored and the connection attempt goes ahead anyway.
                try {
                    ((CountDownLatch) this.arg1).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The first input reads from an in-memory buffer. It is replaced by the socket
                // source only after the socket is fully set up, and the finally block wraps
                // whichever input is current when the try block exits.
                MemoryBuffer buffer = new MemoryBuffer();
                BufferedInput input = new BufferedInput(buffer);
                SSLSession session = null;
                try {
                    HttpConnection connection = (HttpConnection) this.target;
                    ProxiedAddress proxy = connection.proxy;
                    Socket socket;
                    // Without a proxy, the socket goes straight to the connection's address and
                    // port. With a proxy, only an InetSocketAddress is accepted; any other address
                    // type fails with a StatusException whose description includes the class.
                    if (proxy == null) {
                        socket = connection.socketFactory.createSocket(connection.address.getAddress(),
                                ((HttpConnection) this.target).address.getPort());
                    } else {
                        SocketAddress proxyAddress = proxy.proxyAddress;
                        if (!(proxyAddress instanceof InetSocketAddress)) {
                            StatusError status = StatusError.failure.withDescription("Unsupported SocketAddress implementation "
                                    + String.valueOf(((HttpConnection) this.target).proxy.proxyAddress.getClass()));
                            throw new StatusException(status);
                        }
                        // The proxy path passes the target address, the proxy address and the
                        // proxy username and password to createProxySocket.
                        socket = HttpConnection.createProxySocket(connection, proxy.targetAddress,
                                (InetSocketAddress) proxyAddress, proxy.username, proxy.password);
                    }
                    HttpConnection secured = (HttpConnection) this.target;
                    SSLSocketFactory sslSocketFactory = secured.sslSocketFactory;
                    // TLS is layered on only when an SSL factory is configured. The host name
                    // given to the upgrade is the host parsed from the authority, or the raw
                    // authority string when parsing yields no host.
                    if (sslSocketFactory != null) {
                        String authority = secured.authority;
                        URI uri = UriParser.parse(authority);
                        SSLSocket sslSocket = SslSocketHelper.upgrade(sslSocketFactory, socket,
                                uri.getHost() != null ? uri.getHost() : authority,
                                ((HttpConnection) this.target).verifier(), ((HttpConnection) this.target).tlsSpec);
                        socket = sslSocket;
                        // The session stays null for plain sockets, which later sets the security
                        // level to PrivacyLevel.NONE.
                        session = sslSocket.getSession();
                    }
                    // Disables Nagle's algorithm so that small frames are sent at once instead of
                    // being held back to batch.
                    socket.setTcpNoDelay(true);
                    SocketSource socketSource = SocketWrapper.source(socket);
                    // From here the input reads from the socket, and the handshaker in arg2
                    // receives the socket's sink together with the socket itself.
                    input = new BufferedInput(socketSource);
                    ((TlsHandshaker) this.arg2).attach(SocketWrapper.sink(socket), socket);
                    HttpConnection connected = (HttpConnection) this.target;
                    TransportOptions transportOptions = connected.attributes;
                    // Copies the existing transport options, adds the remote and local addresses,
                    // the SSL session and a security level, then replaces connection.attributes
                    // with the rebuilt set.
                    AttributesBuilder attributesBuilder = new AttributesBuilder(transportOptions);
                    attributesBuilder.set(CallAttributes.remoteAddress, socket.getRemoteSocketAddress());
                    attributesBuilder.set(CallAttributes.localAddress, socket.getLocalSocketAddress());
                    attributesBuilder.set(CallAttributes.sslSession, session);
                    attributesBuilder.set(TransportPolicy.securityLevel,
                            session == null ? PrivacyLevel.NONE : PrivacyLevel.PRIVACY_AND_INTEGRITY);
                    connected.attributes = attributesBuilder.build();
                } catch (StatusException e) {
                    ((HttpConnection) this.target).closeWithError(0, FrameErrorCode.INTERNAL_ERROR, e.status);
                    // A StatusException closes the connection with INTERNAL_ERROR and its status,
                    // and any other Exception goes to onException. Both returns still run the
                    // finally block, so after an early failure the frame handler reads from the
                    // in-memory buffer.
                    return;
                } catch (Exception e) {
                    ((HttpConnection) this.target).onException(e);
                    return;
                } finally {
                    // the frame handler is installed whether or not the connection succeeded
                    HttpConnection connection = (HttpConnection) this.target;
                    FrameReader reader = new FrameReader(input);
                    connection.frameHandler = new FrameHandler(connection, reader);
                }
                // Reached only when setup succeeded, since both catch blocks return.
                Object lock = ((HttpConnection) this.target).lock;
                synchronized (lock) {
                    if (session != null) {
                        new SessionInfo(session);
                    }
                }
                return;
            }
            // Makes sure the host is initialized, then sets or clears the conditional property in
            // arg1 for the request in arg2. A null wrapped value means clear, not set.
            case 1: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.host.ensureInitialized();
                ConditionalProperty property = (ConditionalProperty) this.arg1;
                Object value = property.property.getValue();
                AppInstanceRequest request = (AppInstanceRequest) this.arg2;
                if (value == null) {
                    dispatcher.host.clearConditionalProperty(property, request);
                } else {
                    dispatcher.host.setConditionalProperty(property, request);
                }
                return;
            }
            // Dispatches the event in arg1. It first renames campaign events that came from a
            // referrer. Then, if the app has a matching config, it lets that app's evaluator
            // accept, edit or add events before dispatch.
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                AnalyticsEvent event = (AnalyticsEvent) this.arg1;
                // An _cmp event whose params are non-empty and whose _cis is referrer broadcast or
                // referrer API is logged as filtered and replaced by an _cmpx copy with the same
                // params, origin and timestamp. For example, _cmp with _cis referrer API goes on
                // as _cmpx, while _cmp with any other _cis is left as it is.
                boolean isCampaign = "_cmp".equals(event.name);
                AnalyticsHost host = dispatcher.host;
                if (isCampaign) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle bundle = params.bundle;
                        if (bundle.size() != 0) {
                            String string = bundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                AnalyticsLogger logger = host.zzj();
                                String text = event.toString();
                                logger.verbose.logValue("Event has been filtered ", text);
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                EventParams filteredParams = event.params;
                                event = new AnalyticsEvent("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                // Read after the possible rename, so the logs and name translation below see _cmpx
                // for a filtered event.
                String eventName = event.name;
                ConfigStore configStore = host.configStore;
                EventBundleFactory eventBundleFactory = host.bundleFactory;
                AnalyticsHost.checkInitialized(configStore);
                AppInstanceRequest request = (AppInstanceRequest) this.arg2;
                String packageName = request.packageName;
                // The evaluator path runs only when the package name is non-empty and a stored
                // config has a non-zero zza(). Otherwise execution drops to the plain dispatch at
                // the end of this case.
                if (!TextUtils.isEmpty(packageName)) {
                    zzfr.zzd config = (zzfr.zzd) configStore.configs.get(packageName);
                    if (config != null && config.zza() != 0) {
                        InfoLogger debug = host.zzj().debug;
                        String configPackage = request.packageName;
                        debug.logValue("EES config found for", configPackage);
                        ConfigStore evaluatorStore = host.configStore;
                        AnalyticsHost.checkInitialized(evaluatorStore);
                        zzb evaluator = null;
                        if (!TextUtils.isEmpty(configPackage)) {
                            evaluator = (zzb) evaluatorStore.evaluators.get(configPackage);
                        }
                        // When a config exists but no evaluator is loaded, this log is written and
                        // the event is then dispatched unchanged.
                        if (evaluator == null) {
                            host.zzj().debug.logValue("EES not loaded for", configPackage);
                        } else {
                            // Stays false if zza throws zzc. The error is logged with the app id
                            // and event name, and the event falls back to plain dispatch.
                            boolean applied = false;
                            try {
                                AnalyticsHost.checkInitialized(eventBundleFactory);
                                HashMap map = EventBundleFactory.toMap(event.params.toBundle(), true);
                                // The evaluator sees the translated name when EventNameRules maps
                                // one, and the original name otherwise. The params are converted
                                // to a HashMap by toMap with true as its flag.
                                String translated = EventNameRules.translate(eventName, EventNameRules.sourceNames, EventNameRules.targetNames);
                                String evaluatedName = translated == null ? eventName : translated;
                                applied = evaluator.zza(new zzad(evaluatedName, event.timestamp, map));
                            } catch (zzc e) {
                                AnalyticsLogger logger = host.zzj();
                                String appId = request.appId;
                                logger.error.logValues("EES error. appId, eventName", appId, eventName);
                            }
                            // When applied, this branch does all the dispatching and returns. It
                            // sends the edited event if zzd() is true and the original otherwise,
                            // followed by every created event if zzc() is true. The plain dispatch
                            // at the end is skipped.
                            if (applied) {
                                if (evaluator.zzd()) {
                                    host.zzj().debug.logValue("EES edited event", eventName);
                                    AnalyticsHost.checkInitialized(eventBundleFactory);
                                    dispatcher.dispatch(EventBundleFactory.fromEesEvent(evaluator.zza().zzb()), request);
                                } else {
                                    dispatcher.dispatch(event, request);
                                }
                                if (evaluator.zzc()) {
                                    for (zzad createdEvent : evaluator.zza().zzc()) {
                                        AnalyticsLogger logger = host.zzj();
                                        String createdName = createdEvent.zzb();
                                        logger.debug.logValue("EES logging created event", createdName);
                                        AnalyticsHost.checkInitialized(eventBundleFactory);
                                        dispatcher.dispatch(EventBundleFactory.fromEesEvent(createdEvent), request);
                                    }
                                }
                                return;
                            }
                            // When the evaluator did not apply, this is logged and the event is
                            // then dispatched unchanged below.
                            host.zzj().debug.logValue("EES was not applied to event", eventName);
                        }
                    }
                }
                dispatcher.dispatch(event, request);
                return;
            }
            // After initialization, passes the event in arg1 and the string in arg2 to the host's
            // processEvent.
            case 3: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.host.ensureInitialized();
                dispatcher.host.processEvent((AnalyticsEvent) this.arg1, (String) this.arg2);
                return;
            }
            // Mirrors kind 1 for user properties: a null value clears the property by name, and
            // any other value sets it.
            case 4: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                dispatcher.host.ensureInitialized();
                DeferredEvent property = (DeferredEvent) this.arg1;
                Object value = property.getValue();
                AppInstanceRequest request = (AppInstanceRequest) this.arg2;
                if (value == null) {
                    dispatcher.host.clearUserProperty(property.name, request);
                } else {
                    dispatcher.host.setUserProperty(property, request);
                }
                return;
            }
            // Fetches the URL in arg1 and reports the response code, error and body back through
            // reportResult on every exit path.
            case 5: {
                UploadQueue uploadQueue = ((UploadService) ((UploadClient) this.target).service).uploadQueue;
                // Both component and worker-thread checks run before any network access.
                UploadService.checkComponent(uploadQueue);
                uploadQueue.checkOnWorker();
                URL url = (URL) this.arg1;
                HttpURLConnection connection = null;
                Map<String, List<String>> headerFields = null;
                int responseCode = 0;
                byte[] body;
                try {
                    // The zzcy connection factory receives the URL and the string
                    // client-measurement. A connection that is not HTTP is thrown as an
                    // IOException, so it is handled like any other I/O failure.
                    URLConnection urlConnection = zzcy.zza().zza(url, "client-measurement");
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection opened = (HttpURLConnection) urlConnection;
                    opened.setDefaultUseCaches(false);
                    // The connect timeout is 60000 ms and the read timeout 61000 ms. Redirects are
                    // not followed, so a 3xx status is returned as the response code.
                    opened.setConnectTimeout(60000);
                    opened.setReadTimeout(61000);
                    opened.setInstanceFollowRedirects(false);
                    opened.setDoInput(true);
                    connection = opened;
                    // The code and headers are read before the body, so if readBody throws, the
                    // report still carries the code already received.
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    body = UploadClient.readBody(connection);
                } catch (IOException e) {
                    // An IOException is reported with a null body plus whatever code and headers
                    // were read, then swallowed. The code is 0 if the failure came before
                    // getResponseCode.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportResult(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable t) {
                    // Any other Throwable is reported with neither an error nor a body, then
                    // rethrown to whoever called run().
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportResult(responseCode, null, null, headerFields);
                    throw t;
                }
                // On success the connection is closed before the report, which carries no error
                // and the body that was read.
                connection.disconnect();
                reportResult(responseCode, null, body, headerFields);
                return;
            }
            // Looks up the app instance id while holding the AtomicReference in arg1 as the
            // monitor, and stores the result in that reference. The notify in finally wakes one
            // thread waiting on the reference, whichever path was taken.
            case 6: {
                synchronized ((AtomicReference) this.arg1) {
                    try {
                        try {
                            AppMeasurementHost host = (AppMeasurementHost) this.target;
                            // Without analytics storage consent, the id is cleared from identity,
                            // preferences and the shared reference, and the service is not asked.
                            if (!host.preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                host.zzj().warning.log("Analytics storage consent denied; will not get app instance id");
                                host.identity().setAppInstanceId(null);
                                host.preferences().appInstanceId.set(null);
                                ((AtomicReference) this.arg1).set(null);
                            } else {
                                AppInstanceIdClient client = ((AppMeasurementHost) this.target).service;
                                // When there is no service, the failure is only logged and the
                                // reference keeps its previous value.
                                if (client == null) {
                                    ((AppMeasurementHost) this.target).zzj().error.log("Failed to get app instance id");
                                } else {
                                    // A null request makes checkNotNull throw
                                    // NullPointerException. That is not caught here, but the
                                    // finally block still runs the notify.
                                    Preconditions.checkNotNull((AppInstanceRequest) this.arg2);
                                    ((AtomicReference) this.arg1).set(client.getAppInstanceId((AppInstanceRequest) this.arg2));
                                    // A null id from the service is stored in the reference but
                                    // not copied to identity or preferences. markServiceUsed runs
                                    // in either case.
                                    String appInstanceId = (String) ((AtomicReference) this.arg1).get();
                                    if (appInstanceId != null) {
                                        ((AppMeasurementHost) this.target).identity().setAppInstanceId(appInstanceId);
                                        ((AppMeasurementHost) this.target).preferences().appInstanceId.set(appInstanceId);
                                    }
                                    ((AppMeasurementHost) this.target).markServiceUsed();
                                }
                            }
                        } catch (RemoteException e) {
                            ((AppMeasurementHost) this.target).zzj().error.logValue("Failed to get app instance id", e);
                        }
                    } finally {
                        ((AtomicReference) this.arg1).notify();
                    }
                }
                return;
            }
            // Does the same lookup as kind 6 without shared state. The id goes to the zzdo
            // listener in arg2 through sendString in finally, so the listener gets null on consent
            // denial, a missing service, a remote failure or a null id.
            case 7: {
                AppInstanceRequest request = (AppInstanceRequest) this.arg1;
                zzdo listener = (zzdo) this.arg2;
                AppMeasurementHost host = (AppMeasurementHost) this.target;
                String appInstanceId = null;
                try {
                    try {
                        if (!host.preferences().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            host.zzj().warning.log("Analytics storage consent denied; will not get app instance id");
                            host.identity().setAppInstanceId(null);
                            host.preferences().appInstanceId.set(null);
                            return;
                        }
                        AppInstanceIdClient client = host.service;
                        if (client == null) {
                            host.zzj().error.log("Failed to get app instance id");
                            return;
                        }
                        Preconditions.checkNotNull(request);
                        appInstanceId = client.getAppInstanceId(request);
                        if (appInstanceId != null) {
                            host.identity().setAppInstanceId(appInstanceId);
                            host.preferences().appInstanceId.set(appInstanceId);
                        }
                        host.markServiceUsed();
                    } catch (RemoteException e) {
                        host.zzj().error.logValue("Failed to get app instance id", e);
                    }
                } finally {
                    host.results().sendString(appInstanceId, listener);
                }
                return;
            }
            // Forwards the Bundle in arg2 as default event parameters for the request in arg1. A
            // missing service or a RemoteException is only logged.
            case 8: {
                AppInstanceRequest request = (AppInstanceRequest) this.arg1;
                AppMeasurementHost host = (AppMeasurementHost) this.target;
                AppInstanceIdClient client = host.service;
                if (client == null) {
                    host.zzj().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        Preconditions.checkNotNull(request);
                        client.setDefaultEventParameters(request, (Bundle) this.arg2);
                    } catch (RemoteException e) {
                        host.zzj().error.logValue("Failed to send default event parameters to service", e);
                    }
                }
                return;
            }
            // Logs completion through the logger in arg2, then asks the handler's host to finish
            // the JobParameters in target.
            case 9: {
                JobUploadHandler handler = (JobUploadHandler) this.arg1;
                ((AnalyticsLogger) this.arg2).debug.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceHost) handler.host).finishJob((JobParameters) this.target);
                return;
            }
            // Handled by detectOutliers, with target as the detector, arg1 as its config and arg2
            // as the attributes handed to each check.
            case 10:
                detectOutliers();
                return;
            // Delivers a network response. The request is marked delivered first, then receives
            // its JSON result or its error, then is finished unless the envelope is intermediate,
            // and last the optional Runnable in target runs.
            case 11: {
                ((NetworkRequest) this.arg1).markDelivered();
                ResponseEnvelope envelope = (ResponseEnvelope) this.arg2;
                RequestError error = (RequestError) envelope.error;
                if (error == null) {
                    NetworkRequest request = (NetworkRequest) this.arg1;
                    Object result = envelope.result;
                    ResponseTarget responseTarget = (ResponseTarget) request;
                    ResponseCallback responseCallback;
                    // The listener is read under the request's lock but called outside it, so
                    // onResponse runs without that lock held. A null listener means the result is
                    // dropped.
                    synchronized (responseTarget.lock) {
                        responseCallback = responseTarget.listener;
                    }
                    if (responseCallback != null) {
                        // The result is cast to JSONObject here, so a successful envelope for this
                        // path must carry a JSON object or null.
                        responseCallback.onResponse((JSONObject) result);
                    }
                } else {
                    ((NetworkRequest) this.arg1).deliverError(error);
                }
                // An intermediate response only adds a marker and leaves the request unfinished;
                // any other response calls finish with done.
                if (((ResponseEnvelope) this.arg2).intermediate) {
                    ((NetworkRequest) this.arg1).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) this.arg1).finish("done");
                }
                // target may be null here, for example when the three-argument constructor was
                // given a null callback.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // See deliverCallableResult: arg1 is the Callable, arg2 the ReplyHandler and target
            // the Handler.
            case 12:
                deliverCallableResult();
                return;
            // Steps a fling one animation frame at a time. While the scroller reports more motion,
            // the child's offset is set to the scroller's current Y and this same runnable is
            // reposted. Once the motion ends, the nested-scroll stop handling runs with type 1. A
            // null child or scroller ends the loop without doing anything.
            case 13: {
                View child = (View) this.arg2;
                if (child != null) {
                    FlingBehavior behavior = (FlingBehavior) this.target;
                    OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        boolean computeScrollOffset = scroller.computeScrollOffset();
                        CoordinatorLayout parent = (CoordinatorLayout) this.arg1;
                        if (computeScrollOffset) {
                            behavior.setOffset(parent, child, behavior.scroller.getCurrY());
                            child.postOnAnimation(this);
                        } else {
                            AppBarLayout.Behavior baseBehavior = behavior;
                            AppBarLayout layout = (AppBarLayout) child;
                            // Snaps to the nearest child and, with lift-on-scroll, lifts by the first scrolling child.
                            baseBehavior.onStopNestedScroll(parent, layout, behavior.firstScrollingChild(parent), 1);
                        }
                    }
                }
                return;
            }
            // Dispatches the start for the view in arg1 with the bounds in arg2, then starts the
            // ValueAnimator in target, so the dispatch always comes first.
            case 14: {
                CounterPair bounds = (CounterPair) this.arg2;
                ViewAnimationHelper.dispatchStart((View) this.arg1, bounds);
                ((ValueAnimator) this.target).start();
                return;
            }
            // Replays the callbacks in arg1 according to the fragment's b. onCreate runs when b is
            // above 0, receiving the bundle stored under the key in arg2 inside c, or null when c
            // is null. onStart follows at 2 or more, onResume at 3, onStop at 4 and onDestroy at
            // 5. For example, b = 3 calls onCreate, onStart and onResume in that order. Only the
            // first test uses the saved value; the later tests reread b.
            case 15: {
                X_2 fragment = (X_2) this.target;
                int state = fragment.b;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.arg1;
                if (state > 0) {
                    Bundle saved = fragment.c;
                    lifecycleCallback.onCreate(saved != null ? saved.getBundle((String) this.arg2) : null);
                }
                if (fragment.b >= 2) {
                    lifecycleCallback.onStart();
                }
                if (fragment.b >= 3) {
                    lifecycleCallback.onResume();
                }
                if (fragment.b >= 4) {
                    lifecycleCallback.onStop();
                }
                if (fragment.b >= 5) {
                    lifecycleCallback.onDestroy();
                }
                return;
            }
            // Performs the same replay as kind 15 for Y_2, using its Y and Z fields where kind 15
            // uses b and c.
            case 16: {
                Y_2 fragment = (Y_2) this.target;
                int state = fragment.Y;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.arg1;
                if (state > 0) {
                    Bundle saved = fragment.Z;
                    lifecycleCallback.onCreate(saved != null ? saved.getBundle((String) this.arg2) : null);
                }
                if (fragment.Y >= 2) {
                    lifecycleCallback.onStart();
                }
                if (fragment.Y >= 3) {
                    lifecycleCallback.onResume();
                }
                if (fragment.Y >= 4) {
                    lifecycleCallback.onStop();
                }
                if (fragment.Y >= 5) {
                    lifecycleCallback.onDestroy();
                }
                return;
            }
            // Acknowledges the cloud message in target through MessengerClient and attaches a
            // completion listener that wraps the latch in arg1. A message with no id gets an
            // already-completed task with a null result.
            case 17: {
                CloudMessage message = (CloudMessage) this.target;
                Intent intent = message.intent;
                String stringExtra = intent.getStringExtra("google.message_id");
                // google.message_id is preferred and message_id is the fallback. The id counts as
                // empty when both are missing or the chosen one is empty.
                boolean empty = TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra);
                Integer productId = null;
                Task task;
                if (empty) {
                    task = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent idIntent = message.intent;
                    String messageId = idIntent.getStringExtra("google.message_id");
                    bundle.putString("google.message_id", messageId == null ? idIntent.getStringExtra("message_id") : messageId);
                    Intent productIntent = message.intent;
                    // The product id is added to the bundle only when the intent carries that
                    // extra.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = productIntent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context) this.arg2);
                    int requestId;
                    // Request ids come from the shared client's counter, incremented while holding
                    // the client's monitor, so concurrent acknowledgements get distinct ids.
                    synchronized (client) {
                        requestId = client.nextId++;
                    }
                    task = client.send(new MessengerRequest(requestId, 2, bundle, 0));
                }
                ImmediateExecutor executor = ImmediateExecutor.instance;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg1;
                // The listener is attached on both paths, so the latch wrapper is reached whether
                // the task came from a missing id or from the send, and whether it succeeded or
                // failed.
                task.addOnCompleteListener(executor, new LatchCountDown(countDownLatch, 1));
                return;
            }
            // Runs the StreamTask in arg1 on the TaskExecutor in target. toString for this kind
            // describes arg2 instead of the task.
            case 18:
                ((TaskExecutor) this.target).execute((StreamTask) this.arg1);
                return;
            // Passes the attributes in arg1 and the options in arg2 to the relay's delegate.
            case 19:
                ((StreamRelay) this.target).delegate.deliver((CallAttributes) this.arg1, (CallOptions) this.arg2);
                return;
            // Reports closure to the delegate's listener, passing the status in arg1 and the
            // options in arg2.
            case 20:
                ((ChannelDelegate) this.target).listener.closed((StatusError) this.arg1, (CallOptions) this.arg2);
                return;
            // Registers the callback in arg1 against the source state in arg2. If the state
            // manager's current state already differs from source, the callback runs at once on
            // the channel's executor; if it still equals source, a wrapper pairing the callback
            // with that executor is appended to the listener list.
            case 21: {
                ChannelImpl channelImpl = (ChannelImpl) this.target;
                CallbackQueue callbackQueue = channelImpl.stateManager;
                Runnable callback = (Runnable) this.arg1;
                Executor executor = channelImpl.executor;
                ChannelState source = (ChannelState) this.arg2;
                Checks.notNull(callback, "callback");
                Checks.notNull(executor, "executor");
                Checks.notNull(source, "source");
                // The callback must be a RunnableCallback. Any other Runnable passes the null
                // checks above and then fails this cast.
                RunnableCallback runnableCallback = (RunnableCallback) callback;
                ListenerWrapper listenerWrapper = new ListenerWrapper(runnableCallback, executor);
                if ((ChannelState) callbackQueue.state != source) {
                    executor.execute(runnableCallback);
                } else {
                    ((ArrayList) callbackQueue.listeners).add(listenerWrapper);
                }
                return;
            }
            // Applies a new picker and state from a channel holder, but only while that holder is
            // still the channel's active one, so updates from replaced holders are ignored.
            default: {
                ChannelHolder channelHolder = (ChannelHolder) this.target;
                ChannelImpl channelImpl = channelHolder.channel;
                if (channelHolder == channelImpl.activeHolder) {
                    ConnectionPicker picker = (ConnectionPicker) this.arg1;
                    channelImpl.picker = picker;
                    // The picker is stored and pushed into the delayed transport before any state
                    // change.
                    channelImpl.delayedTransport.updatePicker(picker);
                    ChannelState shutdown = ChannelState.SHUTDOWN;
                    ChannelState state = (ChannelState) this.arg2;
                    // SHUTDOWN is never set from this branch. Any other state is logged at level 2
                    // with the picker, then set on the state manager.
                    if (state != shutdown) {
                        channelHolder.channel.logger.log(2, "Entering {0} state with picker: {1}", state, picker);
                        channelHolder.channel.stateManager.setState(state);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 18 gets its own description, built from arg2's text, so arg2 must hold a
        // Runnable for that kind. Every other kind uses Object.toString.
        switch (this.kind) {
            case 18:
                return ((Runnable) this.arg2).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    /**
     * Builds the kind 5 upload fetch. checkNotEmpty rejects a null or empty name before the URL
     * and callback are assigned.
     */
    public TaskRunnable(UploadClient client, String name, URL url, UploadCallback callback) {
        this.kind = 5;
        this.target = client;
        Preconditions.checkNotEmpty(name);
        this.arg1 = url;
        this.arg2 = callback;
    }

    /**
     * Builds the kind 17 acknowledgement task: the context goes in arg2, the message in target and
     * the latch in arg1.
     */
    public TaskRunnable(Context context, CloudMessage message, CountDownLatch latch) {
        this.kind = 17;
        this.arg2 = context;
        this.target = message;
        this.arg1 = latch;
    }

    /**
     * Builds the kind 14 animation start: the view goes in arg1, the bounds in arg2 and the
     * animator in target.
     */
    public TaskRunnable(View view, ScrollHelper animation, CounterPair bounds, ValueAnimator animator) {
        this.kind = 14;
        this.arg1 = view;
        this.arg2 = bounds;
        this.target = animator;
    }

    /**
     * General constructor for any kind. The caller must supply objects of exactly the types the
     * chosen branch casts target, arg1 and arg2 to.
     */
    public TaskRunnable(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
