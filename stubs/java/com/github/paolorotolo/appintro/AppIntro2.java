/*
 * Stand-in for AppIntro2 of the AppIntro library (com.github.paolorotolo.appintro), which no
 * registry here serves for androidx. Only what the app calls: slides in a pager, a skip button and a
 * next/done button, the slide-change callback and five page transitions.
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends AppCompatActivity {
    protected final List<Fragment> slides = new ArrayList<>();
    protected ViewPager pager;
    protected Button skipButton;
    protected Button nextButton;
    private int currentSlide = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        skipButton = new Button(this);
        skipButton.setText("SKIP");
        skipButton.setTextColor(Color.WHITE);
        skipButton.setBackgroundColor(Color.TRANSPARENT);
        skipButton.setOnClickListener(v -> onSkipPressed(currentFragment()));
        root.addView(skipButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        nextButton = new Button(this);
        nextButton.setText("NEXT");
        nextButton.setTextColor(Color.WHITE);
        nextButton.setBackgroundColor(Color.TRANSPARENT);
        nextButton.setOnClickListener(v -> {
            if (pager.getCurrentItem() < slides.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                onDonePressed(currentFragment());
            }
        });
        root.addView(nextButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Fragment old = currentSlide < slides.size() ? slides.get(currentSlide) : null;
                currentSlide = position;
                updateNextButton();
                onSlideChanged(old, slides.get(position));
            }
        });
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateNextButton();
    }

    private Fragment currentFragment() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    private void updateNextButton() {
        nextButton.setText(pager.getCurrentItem() >= slides.size() - 1 ? "DONE" : "NEXT");
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }

    public void showSkipButton(boolean show) {
        skipButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setProgressButtonEnabled(boolean enabled) {
        nextButton.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFadeAnimation() {
        pager.setPageTransformer(false, (page, position) -> page.setAlpha(1 - Math.min(1, Math.abs(position))));
    }

    public void setZoomAnimation() {
        pager.setPageTransformer(false, (page, position) -> {
            float scale = Math.max(0.85f, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - Math.min(1, Math.abs(position)) / 2);
        });
    }

    public void setFlowAnimation() {
        pager.setPageTransformer(false, (page, position) -> page.setRotationY(-30f * position));
    }

    public void setSlideOverAnimation() {
        pager.setPageTransformer(false, (page, position) -> {
            if (position < 0 && position > -1) {
                page.setTranslationX(-position * page.getWidth());
                float scale = 1 + position / 4;
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        });
    }

    public void setDepthAnimation() {
        pager.setPageTransformer(false, (page, position) -> {
            if (position > 0 && position < 1) {
                page.setAlpha(1 - position);
                page.setTranslationX(-position * page.getWidth());
                float scale = 0.75f + 0.25f * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        });
    }
}
