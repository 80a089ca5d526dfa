/*
 * Shows a three-slide onboarding screen in full screen, then saves a fixed number in default
 * shared preferences and opens MainActivity. onCreate calls LanguageChanger.setLocale before
 * super.onCreate, builds the slides and picks one of five page transition animations at random.
 * Done and Skip both end in finishIntroAndOpenMain, so either button closes the intro the same
 * way.
 */
package vellara;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntroFragment;

import java.util.Random;

import vellara.tasks.LanguageChanger;

/**
 * AppIntro is a library that allows developers to add onboarding
 * screens to their apps. These screens will be displayed during
 * the first-time user experience or whenever you like.
 */
public class AppIntroActivity extends AppIntro2 {

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Set the locale for the chosen language
        LanguageChanger languageChanger = new LanguageChanger(this);
        // Runs before super.onCreate, so the superclass setup and every string and color loaded
        // below come after the locale change.
        languageChanger.setLocale();

        super.onCreate(savedInstanceState);
        // Passing FLAG_FULLSCREEN as both flags and mask sets that one bit and leaves the window's
        // other flags unchanged.
        getWindow().    setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        ); // To make it Fullscreen

        // Make the navigation bar colored
        getWindow().setNavigationBarColor(getResources().getColor(R.color.stone, getTheme()));

        // Make sure you don't call setContentView!

        // Call addSlide passing your Fragments.
        // You can use AppIntroFragment to use a pre-built fragment
        addSlide(AppIntroFragment.newInstance(
                getApplicationInfo().loadLabel(getPackageManager()).toString(),
                "Find out what's new in 18.0.35",
                R.drawable.ic_new_24dp,
                getResources().getColor(R.color.stone, getTheme())
        ));
        // Every slide uses the same icon and the same stone background color, read with the
        // current theme.
        addSlide(AppIntroFragment.newInstance(
                "What we have added in 18.0.35",
                "Compatibility with Android 15",
                R.drawable.ic_new_24dp,
                getResources().getColor(R.color.stone, getTheme())
        ));
        // The last description appends the app label read from the package manager, as the first
        // slide's title does.
        addSlide(AppIntroFragment.newInstance(
                "That's it for now !",
                "Let's start ! " + getApplicationInfo().loadLabel(getPackageManager()).toString(),
                R.drawable.ic_new_24dp,
                getResources().getColor(R.color.stone, getTheme())
        ));

        // Chosen after the slides are added. A new Random is made on each launch, so the
        // transition can differ from one launch to the next.
        randomizeAnimation();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Lets the library finish its own handling first, then leaves through the shared exit
        // path.
        super.onDonePressed(currentFragment);
        finishIntroAndOpenMain();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finishIntroAndOpenMain();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
        // Skip and the progress button are turned on again at every slide change, whatever the
        // library set for the new slide.
        showSkipButton(true);
        setProgressButtonEnabled(true);
    }

    /**
     * finish() only marks the activity to close, so the preference write and startActivity below
     * still run. Because the intro is finished, Back from MainActivity does not return to it.
     */
    public final void finishIntroAndOpenMain(){
        // Close this intro
        finish();

        // Save the current version Code to Preferences
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        // Stores the fixed value 335 under the key named by the whatsnew_vc string resource.
        // Changing that resource's text makes earlier saved values unreachable.
        editor.putInt(getString(R.string.whatsnew_vc),335);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the UI thread is not blocked.
        editor.apply();

        startActivity(new Intent(this, MainActivity.class));
    }

    public void randomizeAnimation(){
        Random random = new Random();
        // nextInt(5) returns 0 to 4, and adding 1 gives 1 to 5, so each of the five animation
        // cases is equally likely.
        int animationIndex = random.nextInt(5)+1;
        switch (animationIndex){
            case 1: {
                setFadeAnimation();
                break;
            }
            case 2:{
                setZoomAnimation();
                break;
            }
            case 3: {
                setFlowAnimation();
                break;
            }
            case 4: {
                setSlideOverAnimation();
                break;
            }
            case 5: {
                setDepthAnimation();
                break;
            }
            default: setFadeAnimation();
        }
    }
}
