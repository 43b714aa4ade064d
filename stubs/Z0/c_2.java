package Z0;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.List;

/** Bridge: AccountChangeEventsResponse under its shrunk name. */
public class c_2 extends AccountChangeEventsResponse {
    public c_2(List<AccountChangeEvent> events) {
        super(events);
    }
}
