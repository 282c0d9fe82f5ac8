/*
 * Shows the donation choices as a row of buttons, with at most one shown as selected at a time.
 * mPreviousSelectedIndex holds the selected position, and -1 means no selection. onBindViewHolder
 * gives each button its label, its selected or unselected style, and two tags. onClick reads those
 * tags back, rebinds the old selection so it redraws as unselected, and restyles the clicked
 * button itself. It then passes the chosen product to DonationListener as an OrderProduct with
 * quantity 1.
 */
package com.ralnotra.order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.config.rmhc.MWRMHCConfigItem;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.R;
import com.ralnotra.order.util.OrderDonationHelper;
import com.ralnotra.sdk.modules.models.OrderProduct;
import com.ralnotra.sdk.modules.models.Product;
import com.ralnotra.sdk.services.data.repository.ProductRepository;

import java.util.List;

public class OrderDonationAdapter extends RecyclerView.Adapter<OrderDonationAdapter.OrderDonationVH> implements View.OnClickListener{
    private Context mContext;
    private List<MWRMHCConfigItem> mDonationList;
    /**
     * Position drawn with the selected style. It starts as the constructor's index, where -1 means
     * nothing is selected, and only onClick changes it.
     */
    private int mPreviousSelectedIndex;
    private DonationListener mListener;


    public OrderDonationAdapter(Context context, List<MWRMHCConfigItem> configItemList, int index, DonationListener listener){
        mContext = context;
        mDonationList = configItemList;
        mListener = listener;
        mPreviousSelectedIndex = index;

    };


   @Override
    public OrderDonationVH onCreateViewHolder(ViewGroup parent, int viewType){
       return new OrderDonationVH(LayoutInflater.from(mContext).inflate(R.layout.donation_item_button,parent,false));
   }

    @Override
    public void onBindViewHolder(OrderDonationVH holder, int position){
       MWRMHCConfigItem configItem = mDonationList.get(position);
        // The product is looked up for every row, including the round-up and not-today rows,
        // because it becomes the button tag that onClick turns into the OrderProduct.
        Product  product = ProductRepository.getByProductCode(mContext, configItem.getItemId(), true);
        // Item ids are compared with OrderDonationHelper's codes. The round-up and not-today
        // entries get fixed labels, and every other entry shows the product's eat-in price
        // formatted with currency.
        if (configItem.getItemId()==OrderDonationHelper.getInstance().getRoundUpCode()){
            holder.donationAmount.setText(R.string.button_rmhc_round_up);
        } else if (configItem.getItemId()==OrderDonationHelper.getInstance().getNotTodayCode()){
            holder.donationAmount.setText(R.string.button_rmhc_not_today);
        } else {
            double price = product.getPriceEatIn();
            String formattedPrice =  DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(price);
            holder.donationAmount.setText(formattedPrice);
        }

        // The plain tag carries the Product and the keyed tag carries the holder, so onClick can
        // read both the product and the adapter position from the clicked view.
        holder.donationAmount.setTag(product);
        holder.donationAmount.setTag(R.id.donation_item_button, holder);



        // Both branches set background and text colour, because a recycled button would otherwise
        // keep the selected style from its last binding.
        if (mPreviousSelectedIndex==-1||position!=mPreviousSelectedIndex){
            holder.donationAmount.setBackground(ContextCompat.getDrawable(mContext,R.drawable.donation_amount_unselected));
            holder.donationAmount.setTextColor(ContextCompat.getColor(mContext, R.color.mcd_color_text_captions));
        }else{
            holder.donationAmount.setBackground(ContextCompat.getDrawable(mContext,R.drawable.donation_amount_selected));
            holder.donationAmount.setTextColor(ContextCompat.getColor(mContext, R.color.mcd_red));
        }

        holder.donationAmount.setOnClickListener(this);





    }
    @Override
    public int getItemCount(){
        return mDonationList.size();
    }

    @Override
    public void onClick(View v){
        McDTextView textView = (McDTextView)v;
        // The button is matched by the adapter position of the holder it was bound with.
        int position = ((OrderDonationVH) textView.getTag(R.id.donation_item_button)).getAdapterPosition();
        // NO_POSITION is skipped because the holder has no current position then. A click on the
        // button already selected does nothing, so the listener is not called again for the same
        // choice.
        if(position!=RecyclerView.NO_POSITION&&position!=mPreviousSelectedIndex){
            //if selected button changed reset previous selected button and set the color to new selected one.
            notifyItemChanged(mPreviousSelectedIndex);
            mPreviousSelectedIndex = position;
            textView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.donation_amount_selected));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.mcd_red));
            Product product = (Product) textView.getTag();
            OrderProduct orderProduct = OrderProduct.createProduct(product,1);
            mListener.onDonationSelected(orderProduct);
           }

    }


     public interface DonationListener {
        public void onDonationSelected(OrderProduct orderProduct);
     }

     /**
      * Holds only the button text view found in donation_item_button.
      */
     static class OrderDonationVH extends RecyclerView.ViewHolder{
        McDTextView donationAmount;

        OrderDonationVH(View v){
            super(v);
            donationAmount = (McDTextView)v.findViewById(R.id.donation_item_button);

        }


    }


}
