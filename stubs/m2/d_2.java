package m2;

import D1.V1_2;

/** Stand-in for the Play app-update component: b.zza() gives the (single) update manager. */
public final class d_2 {
    /** Lazy provider of the manager. */
    public static final class Provider {
        private final V1_2 module;
        private e_2 manager;

        Provider(V1_2 module) {
            this.module = module;
        }

        public synchronized Object zza() {
            if (manager == null) {
                manager = new e_2(module.a, new i_2(module.a));
            }
            return manager;
        }
    }

    public final Provider b;

    public d_2(V1_2 contextModule) {
        this.b = new Provider(contextModule);
    }
}
