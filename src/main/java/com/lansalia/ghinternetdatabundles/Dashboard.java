/*
 * Main signed-in screen. onCreate colours the system bars and sets up the toolbar with a
 * navigation drawer and bottom navigation. It then starts several asynchronous jobs: an admin
 * lookup in the admins collection, the FCM token request, a Firestore read of the user's profile
 * and an app-update check; most of their listeners receive this activity. The drawer header's name
 * and email are first filled from the UserCache preferences, and saveUserToCache keeps the views
 * and that cache in step. A signed-in Firebase user is required, because onCreate dereferences the
 * user id.
 */
package com.lansalia.ghinternetdatabundles;

import B0.n_2;

import D1.B_2;
import D1.V1_2;

import E.m_2;

import F2.d_2;

import a0.p_2;

import a2.o_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.DashboardProfileListener;
import app.ui.HomeFragment;
import app.ui.InfoFragment;
import app.ui.ProfileFragment;
import app.ui.TransactionsFragment;

import com.google.android.gms.common.api.r_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lansalia.ghinternetdatabundles.models.UserModel;

import f.M_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import m2.b_2;
import m2.e_2;
import m2.i_2;

import y2.g;

/**
 * The Dashboard for this app
 */

public class Dashboard extends AppCompatActivity implements o_2 {

    public static final int DEFAULT_VALUE = 0;
    public FirebaseAuth firebaseAuth;
    /**
     * Read from firebaseAuth.f in onCreate and cast to d_2 to obtain the id that keys the users
     * document.
     */
    public E2.l_2 currentUser;
    public TextView nameView, emailView;
    /**
     * Replaced each time checkForAppUpdate runs, with the manager taken from the shared update
     * component.
     */
    public e_2 appUpdateManager;
    public final HomeFragment navRouter = new HomeFragment();
    public final ProfileFragment drawerState;
    public final InfoFragment navState;
    /**
     * An M_2 built in the constructor with this activity and 10, and installed on the bottom
     * navigation view in onCreate.
     */
    public final M_2 navListener;
    public boolean isLoaded;

    public Dashboard() {
        new TransactionsFragment();
        drawerState = new ProfileFragment();
        navState = new InfoFragment();
        isLoaded = false;
        navListener = new M_2(this, 10);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LOLLIPOP check guards setStatusBarColor and setNavigationBarColor, which need API
        // 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for those colours to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        }

        setContentView(R.layout.activity_dashboard);
       Toolbar toolbar = findViewById(R.id.toolbar);

       // Install the toolbar as the support action bar
       setSupportActionBar(toolbar);

       DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
       // The two strings are the accessibility descriptions announced when the drawer opens and
       // closes.
       ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
       drawerLayout.addDrawerListener(toggle);

       // Sync the drawer toggle with the current drawer state
       toggle.syncState();

       NavigationView navigationView = findViewById(R.id.nav_view);
       // The activity itself is the drawer's item-selected listener, through the o_2 interface it
       // implements.
       navigationView.setNavigationItemSelectedListener(this);

        firebaseAuth = FirebaseAuth.getInstance();
        currentUser = firebaseAuth.f;


        // Check whether the user is an admin
        Q2.b_2 adminsCollection = FirebaseFirestore.b().a("admins");
        E2.l_2 signedInUser = firebaseAuth.f;
        // When no user is signed in, adminId is null and requireNonNull throws
        // NullPointerException, which ends onCreate before the rest of the setup.
        String adminId = signedInUser == null ? null : ((d_2) signedInUser).b.a;
        Objects.requireNonNull(adminId);
        // The admins document keyed by the user id is read asynchronously, and the t_2 listener
        // receives this activity and navigationView.
        adminsCollection.d(adminId).a().addOnCompleteListener(new G2.t_2(13, this, navigationView));



        final BottomNavigationView navView = findViewById(R.id.nav_view_bottom);
        // The listener is set before setSelectedItemId, so selecting navigation_home goes through
        // navListener just as a tap would.
        navView.setOnNavigationItemSelectedListener(navListener);
        navView.setSelectedItemId(R.id.navigation_home);

        // Load fragment based on intent
        Intent intent = getIntent();
        // A caller passes SHOW_HISTORY_FRAGMENT true to open transaction history. That runs after
        // the home item is selected above and goes on the back stack, so Back returns to the
        // earlier content.
        if (intent.getBooleanExtra("SHOW_HISTORY_FRAGMENT", false)) {
            showHistoryFragment();
        }

        // Update navigation header
        View header = navigationView.getHeaderView(0);
        nameView = header.findViewById(R.id.user_name);
        emailView = header.findViewById(R.id.user_email);

        // This is the same id as adminId. currentUser cannot be null here, because the
        // requireNonNull check above would already have thrown.
        String userId = ((d_2) currentUser).b.a;

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. registerForActivityResult must be called before the activity starts, which is
        // why it happens in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Register a permission request and launch it for notifications
            d.a_2 permissionContract = new d.a_2(1);
            n_2 permissionCallback = new n_2(28);
            registerForActivityResult(permissionContract, permissionCallback).launch("android.permission.POST_NOTIFICATIONS");
        }


        // Request the FCM registration token
        M_2 messagingStore = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        // The messaging instance is fetched while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(g.d());
        }
        TaskCompletionSource tokenSource = new TaskCompletionSource<>();
        // tokenSource goes to the m_2 request, which runs on messaging.f; B_2 is attached to the
        // resulting task.
        m_2 tokenRequest = new m_2(19, messaging, tokenSource);
        messaging.f.execute(tokenRequest);
        tokenSource.getTask().addOnCompleteListener(new B_2(28));

        // This only obtains the analytics instance; the return value is not stored.
        FirebaseAnalytics.getInstance(this);

        // Retrieve cached user data
        SharedPreferences prefs = getSharedPreferences("UserCache", MODE_PRIVATE);
        String cachedName = prefs.getString("name", null);
        String cachedEmail = prefs.getString("email", null);
        // A cached user is built only when both name and email were stored; if either is missing,
        // the header waits for the Firestore fetch.
        UserModel cachedUserModel = cachedName != null && cachedEmail != null ? new UserModel(cachedName, cachedEmail, null) : null;


        if (cachedUserModel != null) {
            // Shows the cached name and email at once, before the Firestore read below returns. It
            // also writes the same values back to UserCache.
            saveUserToCache(cachedUserModel);
        }

        // Fetch user details from Firestore
        FirebaseFirestore.b().a("users").d(userId).a().addOnCompleteListener(new DashboardProfileListener(this));

        // Check for app updates
        checkForAppUpdate();
    }

    /**
     * Puts the name and email into the drawer header and persists them under UserCache with apply,
     * which writes asynchronously. nameView and emailView must already be looked up, so this works
     * only after onCreate has reached the header setup.
     */
    public final void saveUserToCache(UserModel user) {
        nameView.setText(user.getName());
        emailView.setText(user.getEmail());

        SharedPreferences.Editor editor = getSharedPreferences("UserCache", MODE_PRIVATE).edit();
        editor.putString("name", user.getName());
        editor.putString("email", user.getEmail());
        editor.apply();
    }

    /**
     * Takes the update manager from a process-wide component in b_2.a, which is created on first
     * use under the b_2 class lock. If the manager's service connection is null, it logs
     * onError(-9) and produces a task failed with r_2(-9). Otherwise it posts an m2.g request for
     * this package through serviceConnection.a(). DashboardProfileListener is attached with
     * addOnSuccessListener, so a failed task never reaches it.
     */
    public final void checkForAppUpdate() {
        // Lazily create the shared update component
        m2.d_2 updateComponent;
        synchronized (b_2.class) {
            if (b_2.a == null) {
                Context applicationContext = getApplicationContext();
                // Prefers the application context so the shared component does not hold on to this
                // activity; the activity is used only when that context is null.
                V1_2 contextModule = new V1_2(applicationContext == null ? this : applicationContext, 1);
                b_2.a = new m2.d_2(contextModule);
            }
            updateComponent = b_2.a;
        }
        e_2 manager = (e_2) updateComponent.b.zza();
        appUpdateManager = manager;
        String packageName = manager.b.getPackageName();
        p_2 logger = i_2.e;
        i_2 updateService = manager.a;
        n2.o_2 serviceConnection = updateService.a;
        Task appUpdateInfoTask;
        if (serviceConnection == null) {
            Object[] logArgs = {-9};
            // Level 6 is Log.ERROR, so the message is formatted and written only when error
            // logging is enabled for the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", p_2.d(logger.b, "onError(%d)", logArgs));
            }
            appUpdateInfoTask = Tasks.forException(new r_2(-9));
        } else {
            logger.c("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource<>();
            m2.g infoRequest = new m2.g(updateService, source, packageName, source);
            m2.g postedRequest = new m2.g(serviceConnection, source, source, infoRequest);
            serviceConnection.a().post(postedRequest);
            appUpdateInfoTask = source.getTask();
        }

        appUpdateInfoTask.addOnSuccessListener(new DashboardProfileListener(this));
    }

    // Shows the transaction history fragment
    public final void showHistoryFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        // replace removes whatever occupies content_main. addToBackStack(null) lets Back undo the
        // replace and restore that content.
        fragTransaction.replace(R.id.content_main, new TransactionsFragment(), null);
        fragTransaction.addToBackStack(null);
        fragTransaction.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 123 is examined; results with other codes are passed to the superclass
        // and otherwise ignored.
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                // Handle update failure here
                Toast.makeText(this, "Update failed or canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // When the drawer is open, Back only closes it and does not leave the activity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when an active network exists and is connected or connecting; with no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
