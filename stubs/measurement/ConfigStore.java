// Stand-in for the store of per-package event-rule configs and loaded evaluators read by TaskRunnable kind 2.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    // package name -> zzfr.zzd config
    public final Map configs = new HashMap();
    // package name -> zzb evaluator
    public final Map evaluators = new HashMap();
}
