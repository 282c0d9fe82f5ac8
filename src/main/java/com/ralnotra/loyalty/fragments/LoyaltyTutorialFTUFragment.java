package com.ralnotra.loyalty.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyTutorialFTUContract;
import com.ralnotra.loyalty.presenter.LoyaltyFTUPresenterImpl;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.TypefaceCache;

/**
 * Fragment for the pages of the Loyalty first-time-user tutorial
 */
public class LoyaltyTutorialFTUFragment extends LoyaltyTutorialBaseFragment implements LoyaltyTutorialFTUContract.LoyaltyFTUView, View.OnClickListener {

    public McDTextView welcomeTourButton;
    public McDAppCompatTextView mTitleText;
    public McDAppCompatTextView subtitleText, glassSubtitleText;
    public ImageView productImage, glassImage;
    public LoyaltyTutorialFTUContract.LoyaltyFTUPresenter presenter;
    public String mTitle;
    public String mSubTitle;
    public LinearLayout buttonContainer;
    public boolean fromAboutPage;

    public static LoyaltyTutorialFTUFragment newInstance() {
        return new LoyaltyTutorialFTUFragment();
    }

    @Override
    public void hideLoading() {
        // pageIndex comes from the base tutorial fragment; the presenter selects pages by this
        // index.
        int screenIndex = pageIndex;
        //Here it is to  call where we want to set title and sub title.
        mTitleText.setText(mTitle);
        subtitleText.setText(mSubTitle);
        presenter.selectPage(screenIndex);

    }

    /**
     * Creates buttons made out of McDTextView, with custom values
     *
     * @param text Text of the button
     * @param tag  String name of the button to get the type of button being pressed
     * @return Returns McDTextView(button)
     */
    public final McDTextView createButton(String text, String tag) {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        layoutParams.gravity = Gravity.CENTER;
        McDTextView button = new McDTextView(getActivity());
        button.setText(AppCoreUtils.formatText(text));
        button.setTag(tag);
        button.setLayoutParams(layoutParams);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(this);
        button.setAllCaps(false);
        // setTextAppearance(int) exists only from API 23, so older devices use the deprecated
        // Context overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            button.setTextAppearance(getContext(), R.style.Theme_McD_Loyalty_Text_Button_Large);
        } else {
            button.setTextAppearance(R.style.Theme_McD_Loyalty_Text_Button_Large);
        }
        // The typeface is set after the text appearance so the appearance does not override it.
        button.setTypeface(TypefaceCache.getInstance().getTypeface(getContext().getAssets(), getString(R.string.mcd_font_speedee_regular)));
        return button;
    }

    @Override
    public void showRetry() {
        mTitleText.setText(mTitle);
        // The retry state reuses the subtitle text in the glass layout and hides the product
        // image, the regular subtitle and the tour button.
        glassSubtitleText.setText(mSubTitle);
        setViewVisible(productImage, false);
        setViewVisible(glassSubtitleText, true);
        setViewVisible(welcomeTourButton, false);
        setViewVisible(subtitleText, false);
        setViewVisible(glassImage, true);
        int screenIndex = pageIndex;
        presenter.selectPage(screenIndex);
    }

    @Override
    public void showContent() {

        //Here it is to  call where we want to set title and sub title.
        mTitleText.setText(mTitle);
        subtitleText.setText(mSubTitle);

        // The "got it" button is shown only when the page was opened from the About page by a
        // logged-in user.
        if (fromAboutPage && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            welcomeTourButton.setOnClickListener(this);
            welcomeTourButton.setText(getString(R.string.loyalty_got_it));
            welcomeTourButton.setTag("gotit");
            welcomeTourButton.setVisibility(View.VISIBLE);
        } else {
            welcomeTourButton.setVisibility(View.GONE);
        }
        int currentPage = pageIndex;
        presenter.selectPage(currentPage);
    }

    /**
     * Initialize Presenter with the data
     */
    public final void initPresenter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mSubTitle = bundle.getString("subTitle");
        }
        // tutorialListener must already be set by the base class, since the presenter keeps it.
        presenter = new LoyaltyFTUPresenterImpl(this, tutorialListener);
    }

    /**
     * Shows the buttons for the ftu ui
     * @param buttonText String representing what the text in the button are
     * @param buttonTag The tag that the button has
     * @param childCount Position of the button; 0 gets a white background
     */
    @Override
    public void showMessage(String buttonText, String buttonTag, int childCount) {
        TextView button = createButton(buttonText, buttonTag);
        if (childCount == 0) {
            button.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        } else {
            button.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.got_it_bg, null));
        }
        // The button container is hidden when the user is logged in.
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            buttonContainer.setVisibility(View.GONE);
        } else {
            buttonContainer.setVisibility(View.VISIBLE);
        }
        // Buttons are appended and never removed, so calling this again for the same page adds
        // duplicates.
        buttonContainer.addView(button);
    }

    @Override
    public int getLayout() {
        int screenIndex = pageIndex;
        // Index 0 maps to the second-screen layout and 2 to the third; every other index,
        // including 1, uses the first-screen layout.
        if (screenIndex == 0) {
            return R.layout.loyalty_tutorial_ftu_second_screen;
        } else if (screenIndex == 2) {
            return R.layout.loyalty_tutorial_ftu_third_screen;
        }
        return R.layout.loyalty_tutorial_ftu_first_screen;
    }

    /**
     * Makes views, images, and texts visible on the layout
     *
     * @param v         Layout of the view
     * @param isVisible Boolean to check if view is visible or not
     */
    public final void setViewVisible(View v, boolean isVisible) {
        if (isVisible) {
            v.setVisibility(View.VISIBLE);
            // Only text views become focusable, so accessibility focus can land on the text and
            // not on the images.
            if (!(v instanceof ImageView)) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
            }
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Determines the action performed for each button
     *
     * @param view The view that was clicked
     */
    @Override
    public void onClick(View view) {

        // A view without a tag throws a NullPointerException here; tags are matched ignoring case.
        if (view.getTag().toString().equalsIgnoreCase("register")) {
            presenter.onOptionSelected(pageIndex, "register");
        } else if (view.getTag().toString().equalsIgnoreCase("signin")) {
            presenter.onOptionSelected(pageIndex, "signin");
        } else if (view.getTag().toString().equalsIgnoreCase("gotit")) {
            presenter.onContinue();
        }
    }

    /**
     * Inflates the layout for this fragment
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to. The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return View of the generated layout
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates rootView from getLayout, so views are bound from that field and
        // not from the result.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = this.rootView;
        bindViews(view);
        initPresenter();
        // Must follow initPresenter, otherwise presenter is null.
        presenter.onPageChanged(pageIndex);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down so the presenter stops calling back into views that no
        // longer exist.
        presenter.onDetach();
    }

    /**
     * Binds the views of the layout to the variables
     * @param view View of the layout
     */
    public final void bindViews(View view) {
        welcomeTourButton = view.findViewById(R.id.loyalty_tutorial_welcome_tour);
        productImage = view.findViewById(R.id.loyalty_product_image);
        glassImage = view.findViewById(R.id.loyalty_product_glass_image);
        mTitleText = view.findViewById(R.id.loyalty_tutorial_title_text);
        subtitleText = view.findViewById(R.id.loyalty_tutorial_next_to_title_text);
        glassSubtitleText = view.findViewById(R.id.glass_subtitle_text);
        buttonContainer = view.findViewById(R.id.ll_btn_container);
        // Throws if the fragment was created without arguments; initPresenter tolerates that case,
        // but this line does not.
        fromAboutPage = getArguments().getBoolean("FROM_ABOUT_PAGE");
    }
}
