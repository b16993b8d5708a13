/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one fragment container, into
 * which screens are added by fragment class name through navigateTo and doNavigate, with a login
 * detour for screens that require it. It relays presenter calls to views such as the update
 * labels, the wallet balance and the root disclaimer. It forwards activity results and edit events
 * to whichever attached fragments implement the matching listener. Runtime permission answers are
 * stored in onRequestPermissionsResult and delivered to their callbacks in onResume. While
 * stopped, it holds a partial wake lock and finishes itself after five minutes unless it is
 * restarted; on request, it geocodes the device location and records on the account whether the
 * region is Catalunya.
 */
package com.jalsaza.enduser.mainactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalsaza.enduser.ComponentActivity;
import com.jalsaza.enduser.ComponentApp;
import com.jalsaza.enduser.ComponentProvider;
import com.jalsaza.enduser.DialogManager;
import com.jalsaza.enduser.FragmentAction;
import com.jalsaza.enduser.FragmentController;
import com.jalsaza.enduser.FragmentWithoutAnimation;
import com.jalsaza.enduser.FragmentsFactory;
import com.jalsaza.enduser.Games;
import com.jalsaza.enduser.InjectorHelper;
import com.jalsaza.enduser.Logger;
import com.jalsaza.enduser.PermissionRequest;
import com.jalsaza.enduser.PermissionRequestCamera;
import com.jalsaza.enduser.PermissionRequestExecutor;
import com.jalsaza.enduser.PermissionRequestFineLocation;
import com.jalsaza.enduser.R;
import com.jalsaza.enduser.appmain.MainPresenter;
import com.jalsaza.enduser.appmain.MainView;
import com.jalsaza.enduser.appmain.updater.UpdaterViewDelegate;
import com.jalsaza.enduser.dialog.DialogFindByViewIdResolver;
import com.jalsaza.enduser.dialog.DialogManagerImp;
import com.jalsaza.enduser.dialog.messaging.DialogActionListener;
import com.jalsaza.enduser.favorites.edit.EditRowListener;
import com.jalsaza.enduser.favorites.edit.EditTickedListenerOLD;
import com.jalsaza.enduser.favorites.edit.Row;
import com.jalsaza.enduser.login.AccountPropertyChangeEvent;
import com.jalsaza.enduser.login.AccountPropertyListener;
import com.jalsaza.enduser.login.NLSPreference;
import com.jalsaza.enduser.modulesglobal.ModuleErrorHandler;
import com.jalsaza.enduser.progressbar.ProgressBar;
import com.jalsaza.enduser.rootalert.DialogRootDisclaimer;
import com.jalsaza.enduser.tickethistory.instantgames.ContinueScratchListener;
import com.jalsaza.enduser.utils.FragmentUtils;
import com.jalsaza.enduser.utils.KeyboardUtils;
import com.jalsaza.enduser.utils.PermissionUtils;
import com.jalsaza.enduser.utils.Utils;
import com.jalsaza.enduser.utils.animation.AnimationUtils;
import com.jalsaza.enduser.widgets.account.AccountDrawerComponent;

import io.emma.android.EMMA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class ActivityMain extends AppCompatActivity implements UpdaterViewDelegate, MainView, ComponentProvider, FragmentController, EditRowListener, ContinueScratchListener, EditTickedListenerOLD, DrawerLayout.DrawerListener, PermissionRequestExecutor, AccountDrawerComponent.AccountDrawerComponentListener, MainActivityView, AccountPropertyListener {

  public static final String TAG = "ActivityMain LIFE";
  private ActionBarDrawerToggle actionBarDrawerToggle;
  private DialogManager dialogManager;
  private Toolbar toolbar;
  private ComponentActivity componentActivity;

  private NLSPreference account;

  /**
   * Bound to the main looper, so the killer runnable and the geocoding result posted from the
   * background thread both run on the UI thread.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Posted by onStop with a 300 * 1000 ms (five minute) delay and removed again in onStart. If the
   * activity stays stopped that long, it finishes itself and drops the wake lock taken in onStop.
   */
  private Runnable killer = new Runnable() {
    @Override
    public void run() {
      ActivityMain.this.finish();
      if (wakeLock != null && wakeLock.isHeld())
        wakeLock.release();
      wakeLock = null;
    }
  };

  /**
   * Partial wake lock created in onStop to keep the CPU running until killer fires; released in
   * onStart, in killer or in onDestroy, and each of those paths checks isHeld before releasing.
   */
  private PowerManager.WakeLock wakeLock;

  private int LOCATION_PERMISSION = 44;

  /** A submitted {@link PermissionRequest} together with whether the system answered it
   * and whether the permission was granted. */
  private class PermissionRequestInfo {

    final int requestId;
    final String permission;
    final PermissionRequest callback;
    /**
     * Both flags are written only by onRequestPermissionsResult; onResume fires the callback once
     * isPermissionExecuted is true and then removes the entry.
     */
    boolean isPermissionGranted = false;
    boolean isPermissionExecuted = false;

    public PermissionRequestInfo(int requestId, String permission, PermissionRequest callback) {
      this.requestId = requestId;
      this.permission = permission;
      this.callback = callback;
    }

    /**
     * Two infos are equal when their request ids match; the permission string and the callback are
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {

      if (this == obj) {
        return true;
      }

      if (!(obj instanceof PermissionRequestInfo)) {
        return false;
      }

      PermissionRequestInfo that = (PermissionRequestInfo)obj;
      return !(this.requestId != that.requestId);
    }

    @Override
    public int hashCode() {
      int result = 31 * requestId; // Don't compare callbacks!
      result += (permission != null ? permission.hashCode() : 0);
      return result;
    }
  }

  // Pending permission requests by request code
  private HashMap<Integer, PermissionRequestInfo> requests = new HashMap<>();

  /**
   * Created in onCreate and replaced in requestNewLocationData; getUserLocation reads the last
   * known fix through it.
   */
  private FusedLocationProviderClient mFusedLocationClient;

  /**
   * Both presenters are filled by InjectorHelper.inject in onCreate, so neither may be used before
   * that call.
   */
  @Inject
  MainPresenter presenterUpdater;

  @Inject
  MainActivityPresenter mainActivityPresenter;


  /**
   * Bound by ButterKnife.bind in onCreate; initAccountContainer and the balance methods depend on
   * that binding having run first.
   */
  @BindView(R.id.my_account_container)
  AccountDrawerComponent my_account_container;

  @BindView(R.id.button_navigation_item_login)
  View button_navigation_item_login;

  @BindView(R.id.loading_balance_progress_bar)
  ProgressBar loading_balance_progress_bar;

  /**
   * Builds the screen in a fixed order: components and the dialog manager, then the layout, drawer
   * and toolbar, then view binding, the account drawer and injection. Only after that does the
   * first navigation run, because the session check needs the injected presenter. The overview is
   * pushed first as the root back-stack entry, and the login or PIN setup screen is stacked on top
   * of it when needed; onBackPressed relies on that single root entry.
   */
  @Override
  protected void onCreate(Bundle savedInstaceState) {
    super.onCreate(savedInstaceState);

    final ComponentApp componentApp = component(ComponentApp.class);
    dialogManager = new DialogManagerImp(this);
    componentActivity = componentApp.get(new ModuleErrorHandler(this));
    account = componentApp.account();

    // Prevent the screen from being captured
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    setContentView(R.layout.activity_main);
    toolbar = (Toolbar)findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    // Setup the navigation drawer
    DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    drawerLayout.addDrawerListener(this);
    ViewGroup drawerContainer = (ViewGroup)findViewById(R.id.menu_container);
    drawerContainer.setClickable(true);
    // A clickable container with an empty listener consumes touches, so taps on blank drawer space
    // do not reach the content behind it.
    drawerContainer.setOnClickListener(v -> {
    });

    // The toggle makes the toolbar navigation button the drawer hamburger. When
    // syncActionBarArrowState turns its indicator off, the back icon set below is shown instead,
    // and its click is routed to onBackPressed.
    actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawerLayout.addDrawerListener(actionBarDrawerToggle);

    actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.back_icon);
    actionBarDrawerToggle.setToolbarNavigationClickListener(view -> ActivityMain.this.onBackPressed());
    actionBarDrawerToggle.syncState();
    toolbar.setTitleTextAppearance(ActivityMain.this, R.style.toolBarTextAppearance);
    toolbar.setNavigationIcon(R.drawable.hamburger_menu);

    // On every back stack change, the fragments are notified and the toolbar switches between
    // hamburger and back arrow.
    getSupportFragmentManager().addOnBackStackChangedListener(() -> {
      FragmentUtils.notifyFragmentsOnBackStackChange(getSupportFragmentManager());
      syncActionBarArrowState();
    });

    // Bind views before the presenters are injected
    ButterKnife.bind(this);
    initAccountContainer();

    InjectorHelper.inject(this);

    // Start with the overview, then show login or PIN setup if needed
    navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.overview.FragmentOverview").tag("com.jalsaza.enduser.overview.FragmentOverview").addToBackStack("com.jalsaza.enduser.overview.FragmentOverview").animationType(AnimationUtils.Transition.FADE).build());

    // Example: a logged-out user ends with overview then login on the stack. A logged-in user with
    // PIN enabled but not yet set gets PIN setup instead. Only a user who is logged in with no PIN
    // setup pending triggers the session check.
    if (!account.isLoggedIn()) {
      navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.login.FragmentLogin").tag("com.jalsaza.enduser.login.FragmentLogin").addToBackStack("com.jalsaza.enduser.login.FragmentLogin").animationType(AnimationUtils.Transition.FADE).build());
    } else if (account.isPinEnabled() && !account.isPinSet()) {
      navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.login.pin.FragmentPinSetup").tag("com.jalsaza.enduser.login.pin.FragmentPinSetup").addToBackStack("com.jalsaza.enduser.login.pin.FragmentPinSetup").animationType(AnimationUtils.Transition.NONE).build());
    } else {
      //Otherwise, we check if the local session is up to date
      mainActivityPresenter.checkSession();
    }

    // Added here and removed in onDestroy; propertyChange keeps the drawer login button and the
    // root check in step with later logins and logouts.
    account.addAccountPropertyListener(this);
    setLodgedINButtonVisibility(account.isLoggedIn());
    mainActivityPresenter.checkForRootAccess();

    Logger.d(TAG, "onCreate: ");

    EMMA.getInstance().checkForRichPushUrl();

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

  }

  /**
   * Reacts only to the LoggedIn property, whose new value must be a non-null Boolean because the
   * cast unboxes it. A login hides the drawer login button and reruns the root check unless the
   * activity is finishing; a logout only shows the button again.
   */
  @Override
  public void propertyChange(AccountPropertyChangeEvent event) {

    if ("LoggedIn".equals(event.getPropertyName())) {
      boolean isLogged = (boolean)event.getNewValue();
      setLodgedINButtonVisibility(isLogged);
      if (isLogged && !isFinishing()) {
        mainActivityPresenter.checkForRootAccess();
      }
    }
  }

  /**
   * The updater callbacks either hand the download or install step to the updater presenter, or
   * open the matching update screen with the left-to-right transition.
   */
  @Override
  public void downloadUpdate() {
    presenterUpdater.downloadUpdate();
  }

  @Override
  public void goToDownloadPage() {
    navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").tag("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").addToBackStack("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").animationType(AnimationUtils.Transition.LEFT_TO_RIGHT).build());
  }

  @Override
  public void installUpdate() {
    presenterUpdater.installUpdate();
  }

  @Override
  public void goToInstallPage() {
    navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment").tag("com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment").addToBackStack("com.jalsaza.enduser.appmain.updater.installation.UpdateInstallationFragment").animationType(AnimationUtils.Transition.LEFT_TO_RIGHT).build());
  }

  /**
   * Disables every view inside the drawer menu and the game container, recursing through nested
   * groups. It then re-enables the four update status labels so the update prompt stays usable
   * while the rest is locked. The labels are found through the overridden findViewById, so a label
   * missing from the layout is looked up in a resolving dialog fragment.
   */
  @Override
  public void forceUpdate() {
    disableEnableViews((ViewGroup)findViewById(R.id.menu_container));
    disableEnableViews((ViewGroup)findViewById(R.id.game_container));
    findViewById(R.id.overview_update_available_text).setEnabled(true);
    findViewById(R.id.overview_install_ready_text).setEnabled(true);
    findViewById(R.id.overview_update_in_progress_text).setEnabled(true);
    findViewById(R.id.overview_update_failed_text).setEnabled(true);
  }

  /**
   * Non-cancelable dialog whose only button opens the update-available screen with
   * clearFragmentBackStack set, so doNavigate pops back to the overview before adding it.
   */
  @Override
  public void showDialogForceUpdate() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(getString(R.string.security_update_info)).setCancelable(false).setTitle(R.string.security_update_info_title).setPositiveButton(getString(R.string.download_button_text), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        navigateTo(new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").tag("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").addToBackStack("com.jalsaza.enduser.appmain.updater.updateavailable.UpdateAvailableFragment").animationType(AnimationUtils.Transition.LEFT_TO_RIGHT).clearFragmentBackStack(true).build());
      }
    });
    AlertDialog alert = builder.create();
    alert.show();
  }

  /**
   * Depth-first walk that only ever disables. The group passed in keeps its own state; only its
   * descendants change.
   */
  private void disableEnableViews(ViewGroup vg) {
    for (int i = 0; i < vg.getChildCount(); i++) {
      View child = vg.getChildAt(i);
      child.setEnabled(false);
      if (child instanceof ViewGroup) {
        disableEnableViews((ViewGroup)child);
      }
    }
  }

  /**
   * Each of these four methods leaves exactly one of the four update labels visible and hides the
   * other three; hideUpdateInfo hides all four.
   */
  @Override
  public void showButtonDownloadUpdateAvailable() {
    findViewById(R.id.overview_update_available_text).setVisibility(View.VISIBLE);
    findViewById(R.id.overview_install_ready_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_in_progress_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_failed_text).setVisibility(View.GONE);
  }

  @Override
  public void showButtonDownloadFailedTryAgain() {
    findViewById(R.id.overview_update_available_text).setVisibility(View.GONE);
    findViewById(R.id.overview_install_ready_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_in_progress_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_failed_text).setVisibility(View.VISIBLE);
  }

  @Override
  public void showButtonInstallUpdate() {
    findViewById(R.id.overview_update_available_text).setVisibility(View.GONE);
    findViewById(R.id.overview_install_ready_text).setVisibility(View.VISIBLE);
    findViewById(R.id.overview_update_in_progress_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_failed_text).setVisibility(View.GONE);
  }

  @Override
  public void showProgressbarUpdater() {
    findViewById(R.id.overview_update_available_text).setVisibility(View.GONE);
    findViewById(R.id.overview_install_ready_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_in_progress_text).setVisibility(View.VISIBLE);
    findViewById(R.id.overview_update_failed_text).setVisibility(View.GONE);
  }

  @Override
  public void hideUpdateInfo() {
    findViewById(R.id.overview_update_available_text).setVisibility(View.GONE);
    findViewById(R.id.overview_install_ready_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_in_progress_text).setVisibility(View.GONE);
    findViewById(R.id.overview_update_failed_text).setVisibility(View.GONE);
  }

  @Override
  public void updateProgressbarUpdater(int progress) {
    TextView progressText = (TextView)findViewById(R.id.overview_update_in_progress_text);
    // Example: with progress 42 and label text T, the result is "T (42)%"; the doubled %% produces
    // the literal percent sign.
    String text = String.format("%s (%d)%%", getString(R.string.download_progress_popup_text), progress);
    progressText.setText(text);
  }

  /**
   * For testing: tapping the logo 15 times, each tap within 5 seconds of the previous one,
   * marks the user as tester
   */
  private long lastTimeClicked;
  private int userTesterCounter;

  @OnClick({
      R.id.lotto_logo
  })
  public void lotto_logo() {

    // Example: taps at 0 s, 3 s and 7 s count 1, 2, 3. A tap at 13 s comes more than 5000 ms after
    // the previous one and restarts the count at 1.
    if (System.currentTimeMillis() < lastTimeClicked + 5000) {
      userTesterCounter++;
    } else {
      userTesterCounter = 1;
    }
    lastTimeClicked = System.currentTimeMillis();
    // Only the fifteenth quick tap fires, because the check is == 15. Further quick taps keep
    // counting past 15 without firing again until a pause resets the counter.
    if (userTesterCounter == 15) {
      presenterUpdater.setUserIsTester(true);
      presenterUpdater.checkVersion();
    }
  }

  private void setLodgedINButtonVisibility(boolean isLoggedIn) {
    if (isLoggedIn) {
      button_navigation_item_login.setVisibility(View.GONE);
    } else {
      button_navigation_item_login.setVisibility(View.VISIBLE);
    }
  }

  /**
   * New intents delivered to the running activity are passed to the attached fragments through
   * FragmentUtils, then to the push notification SDK.
   */
  @Override
  protected void onNewIntent(Intent intent) {

    Logger.d(TAG, "onNewIntent: ");
    super.onNewIntent(intent);
    FragmentUtils.onNewIntent(getSupportFragmentManager(), intent);
    EMMA.getInstance().onNewNotification(intent, true);
  }

  private void initAccountContainer() {
    my_account_container.setAccountDrawerComponentListener(this);
    my_account_container.setAccount(account);
  }

  /**
   * The hamburger shows only on a top-level fragment or with an empty back stack. Otherwise the
   * toggle's indicator is off and the back icon set in onCreate appears.
   */
  private void syncActionBarArrowState() {
    boolean enable = FragmentUtils.isTopLevelFragment(getSupportFragmentManager()) || (getSupportFragmentManager().getBackStackEntryCount() == 0);
    actionBarDrawerToggle.setDrawerIndicatorEnabled(enable);
    if (enable) {
      toolbar.setNavigationIcon(R.drawable.hamburger_menu);
    }
  }

  /**
   * Back first closes an open drawer. With a single back-stack entry left, the root, the activity
   * finishes instead of popping to an empty container. Otherwise the pop happens only when
   * FragmentUtils allows it, so the current fragment can block back.
   */
  @Override
  public void onBackPressed() {

    DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    if (drawerLayout.isDrawerOpen(Gravity.START)) {
      drawerLayout.closeDrawer(Gravity.START);
      return;
    }

    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      // Only the root fragment is left, close the activity
      finish();
      return;
    }

    if (FragmentUtils.isBackPressedAllowed(getSupportFragmentManager())) {
      super.onBackPressed();
    }
  }

  /* ============== BUTTON CLICK LISTENERS ========== */
  @OnClick(R.id.button_navigation_item_overview)
  public void button_navigation_item_overview() {
    // Each drawer entry below builds a FragmentAction for its screen, using the class name as
    // fragment, tag and back-stack name, passes it to navigateTo and closes the drawer.
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", "com.jalsaza.enduser.overview.FragmentOverview", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_favorite_tickets)
  public void button_navigation_item_favorite_tickets() {

    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList", "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList", "com.jalsaza.enduser.favorites.list.FragmentFavoriteTicketsList", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_games)
  public void button_navigation_item_games() {

    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.lastdraw.games.FragmentGames", "com.jalsaza.enduser.lastdraw.games.FragmentGames", "com.jalsaza.enduser.lastdraw.games.FragmentGames", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_login)
  public void button_navigation_item_login() {
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_scan_ticket)
  public void button_navigation_item_scan_ticket() {
    // The scan screen opens only after the camera permission is granted. Popping to the overview
    // first leaves it directly above the root instead of stacking it on whatever screen was open.
    PermissionRequest permissionRequest = new PermissionRequestCamera() {
      @Override
      public void permissionResult(boolean accessGranted) {
        if (accessGranted) {
          FragmentAction action = new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.scan.FragmentScanTicket").tag("com.jalsaza.enduser.scan.FragmentScanTicket").addToBackStack("com.jalsaza.enduser.scan.FragmentScanTicket").setPopBackStackToTag("com.jalsaza.enduser.overview.FragmentOverview").build();
          navigateTo(action);
        }
      }
    };
    // If the permission is already held, the callback runs at once; otherwise it runs from
    // onResume once the system has answered. The drawer closes immediately in either case.
    requestPermission(permissionRequest);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_blog)
  public void button_navigation_item_blog() {

    Intent intent = new Intent(Intent.ACTION_VIEW);
    // Opens the blog path of the configured host with whichever app handles ACTION_VIEW.
    intent.setData(Uri.parse(getString(R.string.host_www_lottery) + "/blog"));
    startActivity(intent);
    closeDrawer();
  }

  /**
   * The scan library's parsed result is only logged here. The raw request code, result code and
   * intent go to every non-null attached fragment, so each fragment has to filter by request code
   * itself.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    //Get result from the ticket scan library
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      Logger.d(TAG, "getContents: " + result.getContents());
      Logger.d(TAG, "getFormatName: " + result.getFormatName());
    }

    //Inform the fragments stack so they can do what is necessary with the data

    StreamSupport.stream(getSupportFragmentManager().getFragments())
        .forEach(f -> { if (f != null) { f.onActivityResult(requestCode, resultCode, data); } });
  }


  @OnClick(R.id.button_navigation_item_store_locator)
  public void button_navigation_item_store_locator() {
    // The store locator opens only once fine location is granted, following the same deferred
    // callback flow as the scan entry.
    PermissionRequest permissionRequest = new PermissionRequestFineLocation() {
      @Override
      public void permissionResult(boolean accessGranted) {
        if (accessGranted) {
          FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator", "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator", "com.jalsaza.enduser.gmaps.storelocator.FragmentStoreLocator", true);
          navigateTo(fragmentAction);
        }
      }
    };
    requestPermission(permissionRequest);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_contact_us)
  public void button_navigation_item_contact_us() {

    // Opens a mail composer addressed to the support address, with an empty subject.
    Utils.composeEmail(new String[] { getString(R.string.email_support) }, "", this);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_responsible_gambling_icon)
  public void button_navigation_item_responsible_gambling_icon() {

    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment", "com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment", "com.jalsaza.enduser.responsiblegambling.ResponsibleGamblingFragment", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_settings)
  public void button_navigation_item_settings() {

    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.settings.FragmentSettings", "com.jalsaza.enduser.settings.FragmentSettings", "com.jalsaza.enduser.settings.FragmentSettings", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @OnClick(R.id.button_navigation_item_share_the_app)
  public void button_navigation_item_share_the_app() {

    // Analytics is sent before the share intent is built, so it is recorded even when nothing can
    // share. The text is the description followed by the store URL, made from the base URL plus
    // this package name. The chooser opens only when some activity handles ACTION_SEND, and any
    // exception is printed and swallowed.
    mainActivityPresenter.sendAnalytics();
    try {
      String applicationName = getPackageName();
      Uri path = Uri.parse(getString(R.string.share_google_play_base_url) + applicationName);
      Intent myIntent = new Intent(Intent.ACTION_SEND);
      myIntent.setType("text/plain");
      myIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
      myIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_description) + path + " \n\n");
      if (myIntent.resolveActivity(getPackageManager()) != null) {
        Intent intent = Intent.createChooser(myIntent, getString(R.string.share_dialog_title));
        startActivity(intent);
      }
    } catch (Exception e1) {
      e1.printStackTrace();
    }

  }

  @OnClick(R.id.button_navigation_item_ar_camera)
  public void button_navigation_item_ar_camera() {
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.arcamera.FragmentArCamera", "com.jalsaza.enduser.arcamera.FragmentArCamera", "com.jalsaza.enduser.arcamera.FragmentArCamera", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  public void closeDrawer() {
    DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    drawerLayout.closeDrawer(Gravity.START);
  }

  /**
   * Receives the login FragmentAction built in navigateTo, whose arguments carry the originally
   * requested action, and registers a dialog with the dialog manager. Choosing login goes through
   * navigateTo to the login screen. Choosing account creation goes straight to doNavigate for
   * sign-up with the same arguments, so the pending target travels with it. No cancel action is
   * registered.
   */
  private void loginRequest(FragmentAction fragmentAction) {

    // If user is not logged in and chooses to login during the request phase
    DialogActionListener afterLoginButtonClicked = () -> { // Navigate to the fragment requiring login
      navigateTo(fragmentAction);
    };

    DialogActionListener createAccountClicked = () -> {
      // Go to sign up, passing the login arguments along
      FragmentAction newFragmentAction = new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.signup.FragmentSignUp").tag("com.jalsaza.enduser.signup.FragmentSignUp").addToBackStack("com.jalsaza.enduser.signup.FragmentSignUp").arguments(fragmentAction.arguments).animationType(AnimationUtils.Transition.FADE).build();
      doNavigate(newFragmentAction);
    };

    // Prompt user for what to do
    DialogActionListener cancelButtonListener = null;
    getDialogManager().registerDialog(afterLoginButtonClicked, createAccountClicked, cancelButtonListener);
  }

  /**
   * All screen changes in this class enter here. A request is dropped when its target is already
   * on top and not meant to replace it, or when a dialog with the same tag is already attached. A
   * login-only target for a logged-out user becomes a login prompt; everything else goes to
   * doNavigate.
   */
  @Override
  public void navigateTo(FragmentAction fragmentAction) {
    Logger.d(TAG, "Current: " + FragmentUtils.getCurrentFragmentTag(getSupportFragmentManager()));

    // Skip navigation when the requested fragment is already on top
    // and it is not meant to replace the current one
    if (!fragmentAction.replaceCurrentFragment && fragmentAction.tag.equals(FragmentUtils.getCurrentFragmentTag(getSupportFragmentManager()))) {
      return;
    }

    if (fragmentAction.isDialog) {

      List<Fragment> fragments = getSupportFragmentManager().getFragments();

      if (fragments != null && fragments.size() > 0) {
        for (Fragment f : fragments) {
          Logger.d(TAG, "FRAGMENT: " + f);
          if (f != null && fragmentAction.tag.equals(f.getTag())) {
            Logger.d(TAG, "Compare: " + f.getTag() + " - " + fragmentAction.tag);
            return;
          }
        }
      }
    }

    // Find out if the navigation to the fragment requires a login
    boolean requiresLogin = FragmentUtils.fragmentRequireLogin(fragmentAction.fragment);
    // The original action is stored as a Parcelable under the FRAGMENT_AFTER_LOGIN key, so it
    // travels in the login screen's arguments.
    if (requiresLogin && !account.isLoggedIn()) {

      Bundle data = new Bundle();
      data.putParcelable("com.jalsaza.loteriadecatalunya.FRAGMENT_AFTER_LOGIN", fragmentAction);
      FragmentAction newFragmentAction = new FragmentAction.FragmentNavigationBuilder().fragment("com.jalsaza.enduser.login.FragmentLogin").tag("com.jalsaza.enduser.login.FragmentLogin").addToBackStack("com.jalsaza.enduser.login.FragmentLogin").arguments(data).animationType(AnimationUtils.Transition.FADE).build();
      loginRequest(newFragmentAction);

    } else {
      doNavigate(fragmentAction);
    }
  }

  /**
   * Applies the action's back-stack edits, then adds the new fragment in one transaction. The pops
   * are asynchronous but are queued before the commit, so they run first. Example: with overview
   * and games stacked, the scan action pops to the overview, which removes games, and then adds
   * scan, leaving overview and scan.
   */
  private void doNavigate(FragmentAction fragmentAction) {

    final FragmentManager supportFragmentManager = getSupportFragmentManager();

    // Special case: the overview is already on the back stack, just pop back to it
    if (fragmentAction.tag.equals("com.jalsaza.enduser.overview.FragmentOverview") && FragmentUtils.isFragmentOnBackStack("com.jalsaza.enduser.overview.FragmentOverview", getSupportFragmentManager())) {
      supportFragmentManager.popBackStack("com.jalsaza.enduser.overview.FragmentOverview", 0);
      return;
    }

    // Check whether all previous frames need to be removed
    if (fragmentAction.clearFragmentBackStack) {
      supportFragmentManager.popBackStack("com.jalsaza.enduser.overview.FragmentOverview", 0);
    }

    // Check whether there is a fragment tag to pop the stack to.
    if (!TextUtils.isEmpty(fragmentAction.popBackStackToTag)) {
      // Pop the back stack to the provided fragment tag
      supportFragmentManager.popBackStack(fragmentAction.popBackStackToTag, 0);
    }

    // Check whether we need to replace the fragment with new fragment
    if (fragmentAction.replaceCurrentFragment && fragmentAction.tag.equals(FragmentUtils.getCurrentFragmentTag(getSupportFragmentManager()))) {
      // Pop the back stack to the current tag fragment
      // going back to the previous fragment and removing the current one
      supportFragmentManager.popBackStack(fragmentAction.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    // The factory builds the fragment from its class name and the action's arguments. When
    // replaceCurrentFragment targets the fragment on top, the inclusive pop above has already
    // removed that instance, so the new one takes its place.
    Fragment fragment = FragmentsFactory.getInstance().getFragment(fragmentAction.fragment, fragmentAction.arguments);

    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    // Animation is skipped only when the fragment implements FragmentWithoutAnimation and asks for
    // none.
    if (fragment instanceof FragmentWithoutAnimation && ((FragmentWithoutAnimation)fragment).withoutAnimation()) {
      // No animation
    } else {
      AnimationUtils.applyFragmentTransactionAnimation(transaction, fragmentAction.animationType);
    }

    // Dialog actions are shown through the transaction and executed at once, so a repeated
    // navigateTo call finds the dialog's tag immediately. This branch puts nothing on the back
    // stack.
    if (fragmentAction.isDialog && fragment instanceof DialogFragment) {
      ((DialogFragment)fragment).show(transaction, fragmentAction.tag);
      supportFragmentManager.executePendingTransactions();
    } else {

      // Fragments are added rather than replaced, so earlier screens stay in the container
      // underneath until they are popped.
      if (!TextUtils.isEmpty(fragmentAction.tag)) {
        // Add the fragment with a tag
        transaction.add(R.id.main_fragment_container, fragment, fragmentAction.tag);
      } else {
        // Add the fragment without a tag
        transaction.add(R.id.main_fragment_container, fragment);
      }

      // Check if pushing to back stack is needed
      if (!TextUtils.isEmpty(fragmentAction.addToBackStack)) {
        // The back-stack name is what the popBackStack calls in this class search for, such as the
        // overview name.
        transaction.addToBackStack(fragmentAction.addToBackStack);
      }
      transaction.commit();
    }

    Logger.d(TAG, "Navigated to the fragment ======> " + fragment.getClass().getSimpleName());
  }

  /**
   * Dialog fragments are dismissed. Any other fragment is handled by popping the top back-stack
   * entry synchronously, whichever fragment that entry holds. With an empty stack, nothing
   * happens.
   */
  @Override
  public void closeFragment(Fragment fragment) {
    // Check whether the fragment is dialog and discard current dialog
    if (fragment instanceof DialogFragment) {
      ((DialogFragment)fragment).dismiss();
    } else {
      // Check whether we have items in the stack to navigate back to
      if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
        getSupportFragmentManager().popBackStackImmediate();
      }
    }
  }

  /**
   * Switches the toolbar from the logo to a text title; a null or empty title sets an empty
   * string.
   */
  @Override
  public void setNavigationTitle(String title) {
    getSupportActionBar().setDisplayShowTitleEnabled(true);
    findViewById(R.id.toolbar).findViewById(R.id.toolbar_logo).setVisibility(View.GONE);
    if (!TextUtils.isEmpty(title)) {
      ((Toolbar)findViewById(R.id.toolbar)).setTitle(title);
    } else {
      ((Toolbar)findViewById(R.id.toolbar)).setTitle("");
    }
  }

  /**
   * A value of -1 hides the logo; any other value must be a drawable resource id. The title is
   * cleared in both cases.
   */
  @Override
  public void setNavigationImage(int drawableId) {

    View logo = findViewById(R.id.toolbar).findViewById(R.id.toolbar_logo);
    ImageView imageView = (ImageView)logo;
    if (drawableId != -1) {
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageDrawable(getResources().getDrawable(drawableId, getTheme()));
    } else {
      imageView.setVisibility(View.GONE);
    }

    ((Toolbar)findViewById(R.id.toolbar)).setTitle("");
  }

  /**
   * Records the request under its request id before asking the system, so
   * onRequestPermissionsResult can find it by request code. A second request with the same id
   * replaces the first.
   */
  @Override
  public void submitPermissionRequest(PermissionRequest request) {
    PermissionRequestInfo info = new PermissionRequestInfo(request.requestID(), request.permission(), request);
    requests.put(info.requestId, info);
    ActivityCompat.requestPermissions(this, new String[] { request.permission() }, request.requestID());
  }

  /**
   * Requests for ComponentActivity return the activity component built in onCreate. Anything else
   * goes to the Application, which must implement ComponentProvider or the cast throws. The call
   * early in onCreate runs before componentActivity is set, so it asks only for ComponentApp.
   */
  @Override
  public <T> T component(Class<T> componentClass) {
    return componentClass == ComponentActivity.class ? (T)componentActivity : ((ComponentProvider)getApplication()).component(componentClass);
  }

  @Override
  public boolean isSupported(Class componentClass) {
    return componentClass == ComponentActivity.class ? true : ((ComponentProvider)getApplication()).isSupported(componentClass);
  }

  /**
   * Only one request may be pending: while requests holds any entry, this throws a
   * RuntimeException. A permission that is already granted (checkSelfPermission returns 0,
   * PERMISSION_GRANTED) calls the callback synchronously with true. Otherwise PermissionUtils
   * starts the request with this activity as executor.
   */
  @Override
  public void requestPermission(PermissionRequest request) {
    if (!requests.isEmpty()) {
      throw new RuntimeException("Request permission queue is not implemented yet! ");
    } else {
      int result = ContextCompat.checkSelfPermission(this, request.permission());
      if (result != 0) {
        PermissionUtils.requestPermission(this, this, request);
      } else {
        request.permissionResult(true);
      }

    }
  }

  @Override
  public void showToolbar(boolean show) {
    toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDrawerLockMode(int lockMode) {
    DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
    drawerLayout.setDrawerLockMode(lockMode);
  }

  @Override
  public DialogManager getDialogManager() {
    return dialogManager;
  }

  /**
   * Only stores the outcome; the callback waits for onResume, which follows the system permission
   * dialog, so it runs with the activity resumed. Unknown request codes are ignored.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Store the result; the callback is fired in onResume
    PermissionRequestInfo info = requests.get(requestCode);
    if (info == null) {
      return;
    }
    info.isPermissionExecuted = true;
    info.isPermissionGranted = PermissionUtils.isPermissionGranted(permissions, grantResults, info.permission);
  }

  /**
   * Delivers each answered permission request. A denial first shows that request's denied dialog;
   * then the callback gets the result and the entry is removed through the iterator, which allows
   * removal during iteration. Requests still waiting for an answer stay for a later resume. The
   * drawer is closed last, after a delay.
   */
  @Override
  public void onResume() {
    super.onResume();

    // Update activity components
    presenterUpdater.onResume();

    // Fire back pending permission requests
    Iterator<Map.Entry<Integer, PermissionRequestInfo>> iterator = requests.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Integer, PermissionRequestInfo> entry = iterator.next();

      PermissionRequestInfo info = entry.getValue();
      if (info.isPermissionExecuted) {
        boolean granted = info.isPermissionGranted;
        if (!granted) {
          dialogManager.showPermissionDeniedDialog(info.callback.permissionDeniedDialogTitle(), info.callback.permissionDeniedDialogDescription(), new DialogActionListener() {
            @Override
            public void onClick() {
            }
          });
        }
        info.callback.permissionResult(granted);
        iterator.remove();
      }
    }

    closeMenu();
    Logger.d(TAG, "onResume: ");
  }

  /**
   * Closes all drawers 500 ms later through Utils.postDelayed, not immediately.
   */
  public void closeMenu() {
    Utils.postDelayed(new Runnable() {
      @Override
      public void run() {
        DrawerLayout drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawers();
      }
    }, 500);
  }

  public void showToast(Activity activity, String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onPause() {
    super.onPause();

    presenterUpdater.onPause();
    Logger.d(TAG, "onPause: ");
  }

  @Override
  protected void onStop() {
    super.onStop();

    presenterUpdater.onStop();

    // Each stop creates a new lock and stores it in the field, so onStart and killer release the
    // most recent one.
    final PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CWakelockTag");
    wakeLock.acquire();
    handler.postDelayed(killer, 300 * 1000);
    Logger.d(TAG, "onStop: ");
  }

  @Override
  protected void onStart() {
    super.onStart();

    presenterUpdater.onStart();

    if (wakeLock != null && wakeLock.isHeld()) {
      // Release the wake lock acquired in onStop
      wakeLock.release();
    }

    // Remove killer callback
    handler.removeCallbacks(killer);

    Logger.d(TAG, "onStart: ");
  }

  /**
   * Releases any wake lock still held and unregisters the account listener added in onCreate, so
   * the account stops calling this activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();

    presenterUpdater.onDestroy();

    if (wakeLock != null && wakeLock.isHeld()) {
      wakeLock.release();
    }

    wakeLock = null;

    Logger.d(TAG, "onDestroy: ");

    account.removeAccountPropertyListener(this);
    mainActivityPresenter.onDestroy();
  }

  /**
   * The three Row callbacks fan out to each attached fragment implementing EditRowListener. The
   * list is collected fresh on every call, so fragments added or removed since the last call are
   * taken into account.
   */
  @Override
  public void added(Row row) {
    for (EditRowListener l : findEditRowListener()) {
      l.added(row);
    }
  }

  @Override
  public void removed(Row row) {
    for (EditRowListener l : findEditRowListener()) {
      l.removed(row);
    }
  }

  @Override
  public void updated(Row row) {
    for (EditRowListener l : findEditRowListener()) {
      l.updated(row);
    }
  }

  private List<EditRowListener> findEditRowListener() {

    // Filter out all Fragments currently attached to this activity that implement EditRowListener
    return StreamSupport
      .stream(getSupportFragmentManager().getFragments())
      .filter(f -> f instanceof EditRowListener)
      .map(f -> (EditRowListener)f)
      .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Forwards the scratch-continue event to each attached fragment implementing
   * ContinueScratchListener.
   */
  @Override
  public void onScratchContinue(Games games) {
    for (ContinueScratchListener l : findContinueScratchListener()) {
      l.onScratchContinue(games);
    }
  }

  private List<ContinueScratchListener> findContinueScratchListener() {
    // Filter out all Fragments currently attached to this activity that implement ContinueScratchListener
    return StreamSupport
        .stream(getSupportFragmentManager().getFragments())
        .filter(f -> f instanceof ContinueScratchListener)
        .map(f -> (ContinueScratchListener)f)
        .collect(Collectors.toCollection(ArrayList::new));
  }

  private <T> List<T> findFragmentsWithListener(Class<T> listenerClass) {
    return StreamSupport
        .stream(getSupportFragmentManager().getFragments())
        .filter(f -> f.getClass().isInstance(listenerClass))
        .map(f -> (T)f)
        .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * The long-based overloads do the same fan-out, to fragments implementing EditTickedListenerOLD.
   */
  @Override
  public void added(long row) {
    for (EditTickedListenerOLD l : findEditTickedListener()) {
      l.added(row);
    }
  }

  @Override
  public void removed(long row) {
    for (EditTickedListenerOLD l : findEditTickedListener()) {
      l.removed(row);
    }
  }

  @Override
  public void updated(long row) {
    for (EditTickedListenerOLD l : findEditTickedListener()) {
      l.updated(row);
    }
  }

  private List<EditTickedListenerOLD> findEditTickedListener() {

    // Filter out all Fragments currently attached to this activity that implement EditTickedListenerOLD
    return StreamSupport
      .stream(getSupportFragmentManager().getFragments())
      .filter(f -> f instanceof EditTickedListenerOLD)
      .map(f -> (EditTickedListenerOLD)f)
      .collect(Collectors.toCollection(ArrayList::new));
  }

  /**
   * Called on every slide step, so the keyboard is hidden as soon as the drawer starts moving.
   */
  @Override
  public void onDrawerSlide(View drawerView, float slideOffset) {
    KeyboardUtils.hideKeyboard(this);
  }

  /**
   * Opening the drawer asks the presenter to refresh the wallet balance in the menu; closing the
   * drawer is reported to the presenter.
   */
  @Override
  public void onDrawerOpened(View drawerView) {
    mainActivityPresenter.updateWalletBalanceStateInMenu();
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    mainActivityPresenter.onDrawerClosed();
  }

  @Override
  public void onDrawerStateChanged(int newState) {

  }

  /**
   * Account drawer callbacks: profile and ticket history open like drawer entries, and logout is
   * delegated to the presenter, after which onLoggedOutSuccess opens the login screen.
   */
  @Override
  public void onMyAccountClicked() {
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.profile.myaccount.FragmentMyAccount", "com.jalsaza.enduser.profile.myaccount.FragmentMyAccount", "com.jalsaza.enduser.profile.myaccount.FragmentMyAccount", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @Override
  public void onLogOutClicked() {
    mainActivityPresenter.logout();
  }

  @Override
  public void onLoggedOutSuccess() {
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin", "com.jalsaza.enduser.login.FragmentLogin", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @Override
  public void showDisclaimerNoticeDialog() {
    new DialogRootDisclaimer(this, account).show();
  }

  @Override
  public void onTicketHistoryClicked() {
    FragmentAction fragmentAction = new FragmentAction("com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent", "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent", "com.jalsaza.enduser.tickethistory.parent_screen.FragmentTicketHistoryParent", true);
    navigateTo(fragmentAction);
    closeDrawer();
  }

  @Override
  public void updateBalance(double wallet) {
    my_account_container.setBalance(wallet);
  }

  @Override
  public void clearBalance() {
    my_account_container.clearBalance();
  }

  /**
   * While loading, the spinner shows and runs and the balance is hidden; when loading ends, the
   * spinner stops and the balance reappears.
   */
  @Override
  public void showWalletBalanceLoader(boolean show) {
    loading_balance_progress_bar.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      loading_balance_progress_bar.start();
      my_account_container.hideBalance();
    } else {
      loading_balance_progress_bar.stop();
      my_account_container.showBalance();
    }
  }

  /**
   * When the activity layout lacks the id, this falls back to the first attached fragment
   * implementing DialogFindByViewIdResolver, so lookups in this class, such as the update labels,
   * can reach views inside that dialog. Returns null when neither has the view.
   */
  @Override
  public <T extends View> T findViewById(int id) {
    T v = super.findViewById(id);
    if (v != null) {
      return v;
    }

    // Fall back to a dialog fragment that can resolve the view
    Fragment f = getDialogFragmentWithDialogFindByViewIdResolver();
    if (f != null) {
      return (T)((DialogFindByViewIdResolver)f).findViewById(id);
    }

    return null;
  }

  /**
   * Returns the first non-null attached fragment implementing DialogFindByViewIdResolver, in
   * fragment manager order, or null when there is none.
   */
  public Fragment getDialogFragmentWithDialogFindByViewIdResolver() {

    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    if (fragments != null) {
      for (Fragment f : fragments) {
        if (f != null) {
          if (f instanceof DialogFindByViewIdResolver) {
            return f;
          }
        }
      }
    }
    return null;
  }

  /**
   * Asks for a single high-accuracy fix, delivered to mLocationCallback on the calling thread's
   * looper; it is used only when there is no last known location. The only caller is reached after
   * the fine location grant in requestLocationPermission.
   */
  @SuppressLint("MissingPermission")
  private void requestNewLocationData() {
    LocationRequest locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(5);
    locationRequest.setFastestInterval(0);
    locationRequest.setNumUpdates(1);

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(ActivityMain.this);
    mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
  }

  /**
   * Geocodes the fresh fix, which was requested as a single update.
   */
  private LocationCallback mLocationCallback = new LocationCallback() {
    @Override
    public void onLocationResult(LocationResult locationResult) {
      Location mLastLocation = locationResult.getLastLocation();
      checkIsUserFromCatalonia(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    }
  };

  /**
   * Reverse geocoding runs on a new thread because Geocoder.getFromLocation blocks, and only one
   * address is requested. Its admin area is compared case-insensitively with Catalunya using the
   * English locale; an empty result or a null area gives false. The result is posted to the main
   * handler before the account is updated. On IOException, the flag is left unchanged.
   */
  private void checkIsUserFromCatalonia(double latitude, double longitude) {

    new Thread(() -> {
      List<Address> addresses;
      Geocoder geocoder;

      geocoder = new Geocoder(ActivityMain.this, Locale.ENGLISH);

      try {
        addresses = geocoder.getFromLocation(latitude, longitude, 1);
        String state;

        if (addresses.size() > 0) {
          Address address = addresses.get(0);
          state = address.getAdminArea();
        } else {
          state = "";
        }

        final boolean fromCatalonia = state != null && state.equalsIgnoreCase("Catalunya");
        handler.post(() -> account.setIsUserFromCatalonia(fromCatalonia));

      } catch (IOException e) {
        e.printStackTrace();
      }
    }).start();
  }

  /**
   * With fine location granted, the location lookup starts; a refusal records the user as not from
   * Catalonia right away.
   */
  @Override
  public void requestLocationPermission() {

    requestPermission(new PermissionRequestFineLocation() {

      @Override
      public void permissionResult(boolean granted) {
        if (granted) {
          getUserLocation();
        } else {
          account.setIsUserFromCatalonia(false);
        }
      }
    });
  }

  /**
   * Uses the last known location when one is available; a null result falls back to requesting a
   * new fix.
   */
  private void getUserLocation() {
    mFusedLocationClient.getLastLocation().addOnCompleteListener(
        new OnCompleteListener<Location>() {
          @Override
          public void onComplete(Task<Location> task) {
            Location location = task.getResult();
            if (location == null) {
              requestNewLocationData();
            } else {
              checkIsUserFromCatalonia(location.getLatitude(), location.getLongitude());
            }
          }
        }
    );

  }
}
