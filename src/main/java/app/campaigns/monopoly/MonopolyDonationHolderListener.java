/*
 * Forwards each donation change from a Monopoly donation view to its view holder, passing the
 * holder explicitly to a static handler with the chosen option and amount.
 */
package app.campaigns.monopoly;

import com.ralnotra.app.campaigns.ui.holder.MonopolyDonationViewHolder;
import com.ralnotra.app.campaigns.ui.view.MonopolyDonation;

public final class MonopolyDonationHolderListener implements MonopolyDonation.MonopolyDonationListener {

    private final MonopolyDonationViewHolder owner;

    public MonopolyDonationHolderListener(MonopolyDonationViewHolder monopolyDonationViewHolder) {
        this.owner = monopolyDonationViewHolder;
    }

    @Override
    public final void onDonationChanged(MonopolyDonation.Companion.Options option, double amount) {
        MonopolyDonationViewHolder.handleDonationChanged(this.owner, option, amount);
    }
}
