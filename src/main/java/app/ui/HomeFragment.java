package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.models.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * Home screen with a rotating banner pager, the user greeting and the menu entries.
 */
public class HomeFragment extends Fragment {
    // Declare the fragment's attributes
    public final List iconIds = Arrays.asList(R.drawable.cheap2, R.drawable.telecel2, R.drawable.at2, R.drawable.afa2);
    /**
     * Titles follow the same order as iconIds; each index pairs one icon with one title.
     */
    public final List titles = Arrays.asList("Cheap", "Telecel", "at", "AFA");

    public ViewPager2 viewPager;
    public DataAdapter pagerAdapter;
    public TabLayout tabLayout;
    public Timer refreshTimer;
    public TextView greetingView;

    public FirebaseAuth auth;

    // The showUser accepts the user model which hold user data. the user name is passed to the greeting
    public final void showUser(UserModel user) {
        this.greetingView.setText(
                "Hello, " + user.getName() + "!"
        );

        // Cache the user information
        SharedPreferences prefs = requireContext()
                .getSharedPreferences("UserCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("name", user.getName());
        editor.putString("email", user.getEmail());
        editor.putString("mobile", user.getMobile());
        editor.apply();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        if (rootView != null) {
            this.viewPager = rootView.findViewById(R.id.viewPager);
            this.tabLayout = rootView.findViewById(R.id.tabLayout);

            FragmentActivity context = getActivity();
            // Type 3 selects the banner layout, and both items and context are set before the
            // adapter is attached.
            this.pagerAdapter = new DataAdapter(3);
            this.pagerAdapter.items = iconIds;
            this.pagerAdapter.context = LayoutInflater.from(context);
            // Set the adapter to ViewPager
            this.viewPager.setAdapter(this.pagerAdapter);

            // Set up TabLayoutMediator with ViewPager2
            TabLayout tabLayout = this.tabLayout;
            ViewPager2 viewPager = this.viewPager;
            com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy listener = (tab, position) -> tab.setCustomView(R.layout.tab_item);
            i2.l_2 mediator = new i2.l_2(tabLayout, viewPager, listener);
            // Attaching the mediator twice is refused, so this block must run once per view.
            if (mediator.a) {
                throw new IllegalStateException("TabLayoutMediator is already attached");
            }
            // The adapter must be set on the pager first, which the setAdapter call above ensures.
            if ((mediator.e = viewPager.getAdapter()) == null) {
                throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
            }
            // The attached flag is set only after both checks pass.
            mediator.a = true;

            // Add TabLayout listener to synchronize tabs and page scrolls
            i2.j_2 pageChangeCallback = new i2.j_2(tabLayout);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
            i2.k_2 pageSelector = new i2.k_2(viewPager);
            tabLayout.addOnTabSelectedListener(pageSelector);
            i2.i_2 adapterObserver = new i2.i_2(mediator, 0);
            mediator.e.registerAdapterDataObserver(adapterObserver);
            // Populates the tabs from the adapter before the initial selection is synced to the
            // current page.
            mediator.e();
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true);

            // Posting defers the work until after the tab layout has been laid out.
            this.tabLayout.post(new C.a_2(this, 24));

            // Add custom tab selection logic for TabLayout to update background resources dynamically
            TabLayout tabLayout2 = this.tabLayout;
            TabSelectionListener tabSelectionListener = new TabSelectionListener();
            tabLayout2.addOnTabSelectedListener(tabSelectionListener);

            // Run the periodic task on the main thread every 9 seconds
            Handler handler = new Handler();
            A3.b_2 bannerRotatorTask = new A3.b_2(this, 27);

            this.refreshTimer = new Timer(); // Create a new Timer instance to manage periodic tasks.
            // The first run comes 9000 ms after creation, then every 9000 ms, until onDestroy() cancels
            // the timer.
            refreshTimer.schedule( // Schedule the TimerTask to run every 9 seconds.
                    // The delay parameter (9000 ms) indicates how long to wait before the first execution.
                    // The period parameter (9000 ms) specifies the delay between subsequent executions.
                    new HandlerTimerTask(handler, bannerRotatorTask), 9000L, 9000L
            );

            // Greet the signed-in user
            this.auth = FirebaseAuth.getInstance();
            this.greetingView = rootView.findViewById(R.id.greeting);
            // Assumes a signed-in user; a null current user throws here.
            String userId = ((F2.d_2) this.auth.f).b.a;

            // Show the cached profile details first
            SharedPreferences prefs = requireContext()
                    .getSharedPreferences("UserCache", Context.MODE_PRIVATE);
            UserModel cachedUser = null;
            String name = prefs.getString("name", null);
            String email = prefs.getString("email", null);
            String mobile = prefs.getString("mobile", null);

            // The cache is used only when both name and email exist; mobile may be null.
            if (name != null && email != null) {
                cachedUser = new UserModel(name, email, mobile);
            }

            if (cachedUser != null) {
                showUser(cachedUser);
            }

            // The fresh fetch always runs, even on a cache hit, and replaces the cached greeting
            // when it succeeds.
            FirebaseFirestore.b()
                    .a("users")
                    .d(userId)
                    .a()
                    .addOnCompleteListener(new ProfileFetchListener(this));

            // Internet Data Bundle Menu Item
            LinearLayout btnInternetData = rootView.findViewById(R.id.btnInternetData);
            ImageView icon = btnInternetData.findViewById(R.id.imgIcon);
            icon.setImageResource(R.drawable.home_data);
            TextView title = btnInternetData.findViewById(R.id.txtTitle);
            title.setText("Internet Data");
            TextView subtitle = btnInternetData.findViewById(R.id.txtSubtitle);
            subtitle.setText("Internet data for browsing");
            btnInternetData.setOnClickListener(new HomeMenuClickListener(this, 0));

            // MTNAfa Menu Item
            LinearLayout btnMTN_Afa = rootView.findViewById(R.id.btnMTNAfa);
            ImageView icon2 = btnMTN_Afa.findViewById(R.id.imgIcon);
            icon2.setImageResource(R.drawable.home_mtn);
            TextView title2 = btnMTN_Afa.findViewById(R.id.txtTitle);
            title2.setText("MTN AFA");
            TextView subtitle2 = btnMTN_Afa.findViewById(R.id.txtSubtitle);
            subtitle2.setText("Explore MTN Afa for calls\n");
            btnMTN_Afa.setOnClickListener(new HomeMenuClickListener(this, 1));

            // Contact Us Menu Item
            LinearLayout btnContactUs = rootView.findViewById(R.id.btnContactUs);
            ImageView icon3 = btnContactUs.findViewById(R.id.imgIcon);
            icon3.setImageResource(R.drawable.home_contact);
            TextView title3 = btnContactUs.findViewById(R.id.txtTitle);
            title3.setText("Contact us");
            TextView subtitle3 = btnContactUs.findViewById(R.id.txtSubtitle);
            subtitle3.setText("Contact us for any assistance");
            btnContactUs.setOnClickListener(new HomeMenuClickListener(this, 2));
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Cancelling the timer here stops banner tasks from running after the view is gone.
        super.onDestroy();
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
