// Stand-in for the in-process measurement service that TaskRunnable kinds 6-8 ask for the app instance id and send default event parameters to.
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.UUID;

public class AppInstanceIdClient {
    public String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    public Bundle defaultEventParameters;

    public String getAppInstanceId(AppInstanceRequest request) throws RemoteException {
        return appInstanceId;
    }

    public void setDefaultEventParameters(AppInstanceRequest request, Bundle params) throws RemoteException {
        defaultEventParameters = params;
    }
}
