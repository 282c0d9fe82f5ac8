package com.ralnotra.loyalty.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralnotra.loyalty.databinding.FragmentLoyaltyOfferDetailBaseScreenBinding;
import com.ralnotra.loyalty.listeners.LoyaltyOfferDetailBaseClickListener;
import com.ralnotra.loyalty.viewmodels.LoyaltyOfferDetailBaseViewModel;
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcduikit.widget.util.AlertType;

/**
 * The base fragment of the offer detail UIs
 */
public abstract class LoyaltyOfferDetailBaseFragment extends DealBaseFragment {
    public LoyaltyOfferDetailBaseViewModel viewModel;

    public abstract LoyaltyOfferDetailBaseViewModel getViewModel();

    public abstract LoyaltyOfferDetailBaseClickListener getClickListener();

    public LoyaltyOfferDetailBaseFragment() {
        super();
    }

    public void addObservers() {
        // Observes the loading state of the view model
        viewModel.getAvailable().observe(getViewLifecycleOwner(), this::setProgress);
        // Shows each emitted message as an error notification
        viewModel.getTitle().observe(getViewLifecycleOwner(), title -> showErrorNotification(title, false, true, AlertType.ERROR));
    }

    /**
     * Overrides BaseFragment's onCreateView. Binds the view model and click listener into the gen'd
     * binding class and returns the binding's root view
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to. The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return root view associated with the binding
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FragmentLoyaltyOfferDetailBaseScreenBinding binding = FragmentLoyaltyOfferDetailBaseScreenBinding.inflate(inflater);
        // Subclasses must have their view model ready before this runs; the field is read again by
        // onViewCreated and addObservers.
        viewModel = getViewModel();
        binding.setViewModel(viewModel);
        // Sets this fragment on the binding, presumably as its lifecycle owner, so bound LiveData
        // values refresh the layout.
        binding.setLifecycleOwner(this);
        binding.setListener(getClickListener());
        return binding.getRoot();
    }

    /**
     * Overrides BaseFragment's onViewCreated. Assigns proper boolean value at LiveData of
     * expired when screen create.
     *
     * @param view               The View returned by
     *                           {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expired is cleared each time the view is created, so a value left from an earlier screen
        // does not carry over.
        viewModel.getExpired().setValue(false);

        // Observers are added here, after onCreateView has assigned viewModel, because an earlier
        // call would dereference a null field.
        addObservers();
    }

    /**
     * Shows or hides the progress indicator
     *
     * @param isLoading state of whether related long operation is running
     */
    public final void setProgress(final Boolean isLoading) {
        // Unboxing throws if the LiveData emits null, so the source must only post true or false.
        if (isLoading) {
            AppDialogUtilsExtended.startActivityIndicator(getActivity(), "");
        } else {
            AppDialogUtilsExtended.stopActivityIndicator();
        }
    }

    /**
     * Navigates back to previous screen
     */
    public void navigateBack() {
        // Throws if the fragment is not attached to an activity.
        getActivity().onBackPressed();
    }
}
