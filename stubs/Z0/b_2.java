package Z0;

import com.google.android.gms.auth.AccountChangeEventsRequest;

/** Bridge: AccountChangeEventsRequest under its shrunk name. */
public class b_2 extends AccountChangeEventsRequest {
}
