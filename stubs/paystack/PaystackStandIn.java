// Stands in for the Paystack API (api.paystack.co): no request leaves the machine.
package paystack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;
import com.lansalia.ghinternetdatabundles.R;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Volley Network behind the queue that p3.u_2.L(context) gives the app. It answers
 * POST https://api.paystack.co/transaction/initialize and
 * GET https://api.paystack.co/transaction/verify/{reference} from an in-memory list of transactions.
 * A transaction stays unpaid ("abandoned") unless a test calls markPaid(reference).
 */
public final class PaystackStandIn implements Network {
    public static final String INITIALIZE_URL = "https://api.paystack.co/transaction/initialize";
    public static final String VERIFY_URL = "https://api.paystack.co/transaction/verify/";

    /** One initialized transaction. */
    public static final class Transaction {
        public final String reference;
        public final String accessCode;
        public final String email;
        public final long amount;
        public final String currency;
        public final JSONObject metadata;
        public boolean paid;

        Transaction(String reference, String accessCode, String email, long amount, String currency, JSONObject metadata) {
            this.reference = reference;
            this.accessCode = accessCode;
            this.email = email;
            this.amount = amount;
            this.currency = currency;
            this.metadata = metadata;
        }
    }

    /** Volley's RequestQueue; a(request) = add(request). */
    public static final class Queue extends RequestQueue {
        Queue(Network network) {
            // No cache and a single network thread, whereas Volley.newRequestQueue builds a
            // disk-based cache and four network threads, so requests here run one at a time.
            super(new NoCache(), network, 1, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        }

        public <T> Request<T> a(Request<T> request) {
            return add(request);
        }
    }

    /**
     * Static, so every queue and every instance shares one list of transactions; it lives in
     * memory only and is emptied by reset().
     */
    private static final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static String lastReference;

    private final String secretKey;

    public PaystackStandIn(String secretKey) {
        this.secretKey = secretKey;
    }

    /** What Volley.newRequestQueue(context) gives the app: a started queue on this network. */
    public static Queue newRequestQueue(Context context) {
        Queue queue = new Queue(new PaystackStandIn(context.getString(R.string.paystack_secret_key)));
        queue.start();
        return queue;
    }

    // Test hooks.

    /** Marks the transaction with this reference as paid; later verify calls answer "success". */
    public static synchronized void markPaid(String reference) {
        Transaction transaction = transactions.get(reference);
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction reference not found: " + reference);
        }
        transaction.paid = true;
    }

    /** The reference of the last transaction initialized, or null. */
    public static synchronized String lastReference() {
        return lastReference;
    }

    public static synchronized Transaction transaction(String reference) {
        return transactions.get(reference);
    }

    /** Forgets every transaction. */
    public static synchronized void reset() {
        transactions.clear();
        lastReference = null;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        String url = request.getUrl();
        Map<String, String> headers = request.getHeaders();
        String authorization = headers == null ? null : headers.get("Authorization");
        // The header must equal the secret-key string resource exactly; a missing or different
        // value gives 401 before the URL or method is looked at.
        if (authorization == null || !authorization.equals(secretKey)) {
            throw new AuthFailureError(respond(401, failure("Invalid key")));
        }
        try {
            if (request.getMethod() == Request.Method.POST && url.equals(INITIALIZE_URL)) {
                byte[] body = request.getBody();
                // A missing body parses as an empty object, which then fails the email check with
                // 400.
                JSONObject json = new JSONObject(body == null ? "{}" : new String(body, StandardCharsets.UTF_8));
                return initialize(json);
            }
            if (request.getMethod() == Request.Method.GET && url.startsWith(VERIFY_URL)) {
                return verify(url.substring(VERIFY_URL.length()));
            }
            throw new ClientError(respond(404, failure("Not found")));
        } catch (JSONException e) {
            throw new ClientError(respond(400, failure("Invalid request body")));
        }
    }

    private static NetworkResponse initialize(JSONObject json) throws JSONException, VolleyError {
        String email = json.optString("email", "");
        double amount = json.optDouble("amount", 0);
        if (email.isEmpty()) {
            throw new ClientError(respond(400, failure("Email is required")));
        }
        // Amounts must be whole and positive: 500 passes, while 500.5, 0 and NaN give 400. The
        // value is kept as a long.
        if (!(amount > 0) || amount != Math.rint(amount)) {
            throw new ClientError(respond(400, failure("Invalid amount")));
        }
        Transaction transaction;
        synchronized (PaystackStandIn.class) {
            String reference = code(10);
            while (transactions.containsKey(reference)) {
                reference = code(10);
            }
            transaction = new Transaction(reference, code(15), email, Math.round(amount),
                    json.optString("currency", "GHS"), json.optJSONObject("metadata"));
            transactions.put(reference, transaction);
            lastReference = reference;
        }
        JSONObject data = new JSONObject();
        data.put("authorization_url", "https://checkout.paystack.com/" + transaction.accessCode);
        data.put("access_code", transaction.accessCode);
        data.put("reference", transaction.reference);
        JSONObject response = new JSONObject();
        response.put("status", true);
        response.put("message", "Authorization URL created");
        response.put("data", data);
        return respond(200, response);
    }

    private static NetworkResponse verify(String reference) throws JSONException, VolleyError {
        Transaction transaction;
        boolean paid;
        synchronized (PaystackStandIn.class) {
            transaction = transactions.get(reference);
            paid = transaction != null && transaction.paid;
        }
        if (transaction == null) {
            throw new ClientError(respond(400, failure("Transaction reference not found")));
        }
        JSONObject data = new JSONObject();
        // Only success or abandoned is reported here, whereas Paystack's verify can also report
        // other states such as failed.
        data.put("status", paid ? "success" : "abandoned");
        data.put("reference", transaction.reference);
        data.put("amount", transaction.amount);
        data.put("currency", transaction.currency);
        if (transaction.metadata != null) {
            data.put("metadata", transaction.metadata);
        }
        JSONObject response = new JSONObject();
        response.put("status", true);
        response.put("message", "Verification successful");
        response.put("data", data);
        return respond(200, response);
    }

    private static JSONObject failure(String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", false);
            response.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    private static NetworkResponse respond(int statusCode, JSONObject body) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return new NetworkResponse(statusCode, body.toString().getBytes(StandardCharsets.UTF_8), headers, false, 0);
    }

    private static String code(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return builder.toString();
    }
}
