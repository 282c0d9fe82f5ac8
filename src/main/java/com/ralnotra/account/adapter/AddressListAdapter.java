/*
 * Feeds a list of customer addresses to an Android list view, showing each address's Building
 * value as the first line and its Street value as the second. When the caller string equals
 * "DELIVERY_FULFILLMENT_FRAGMENT", rows use a selectable layout, and a check icon appears only on
 * the row at the tracked selected position. The selected position starts from the constructor
 * argument, and updateSelectedAddressPosition shifts it as addresses are removed so it keeps
 * pointing at the same address.
 */
package com.ralnotra.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnotra.account.R;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.CustomerAddress;

import java.util.List;

public class AddressListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<CustomerAddress> mAddressList;
    private final String mCalledFrom;
    /**
     * Index of the address whose row shows the check icon; -1 means no row shows it.
     */
    private int mSelectedAddressPosition;

    public AddressListAdapter(Context context, List<CustomerAddress> addressList, String calledFrom,
                              int previousSelectedAddressPosition) {
        mContext = context;
        mAddressList = addressList;
        mCalledFrom = calledFrom;
        mSelectedAddressPosition = previousSelectedAddressPosition;
        // A previous position of -1 selects the last address; with three addresses that gives 2,
        // and with an empty list it stays -1 because size() - 1 is -1.
        if (previousSelectedAddressPosition == -1) {
            mSelectedAddressPosition = mAddressList.size() - 1;
        }
    }

    @Override
    public int getCount() {
        return mAddressList.size();
    }

    @Override
    public CustomerAddress getItem(int position) {
        return mAddressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they shift when an earlier address is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The check icon is set on every bind, so a recycled view shows the state of its current
        // position.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            // mCalledFrom is final, so every recycled view comes from this same branch and its
            // tagged ViewHolder has the fields this branch fills.
            if (isCallFromOrder()) {
                convertView = inflater.inflate(R.layout.select_address_item_inflater, parent, false);
                viewHolder.addressInfo = (ImageView) convertView.findViewById(R.id.info);
                viewHolder.deliveryErrorMessage = (LinearLayout) convertView.findViewById(R.id.delivery_error_message);
                viewHolder.check = (ImageView) convertView.findViewById(R.id.address_check);
                viewHolder.addressInfo.setVisibility(View.GONE);
            } else {
                convertView = inflater.inflate(R.layout.address_list_inflater, parent, false);
            }
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.address_nickname);
            viewHolder.address = (TextView) convertView.findViewById(R.id.address_title);
            // The holder is stored on the view so that later binds of a recycled view skip the
            // findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CustomerAddress address = mAddressList.get(position);
        viewHolder.nickName.setText(address.getAddressElementValue(AddressElementType.Building));
        viewHolder.address.setText(address.getAddressElementValue(AddressElementType.Street));
        // check is only looked up in the order layout and stays null in the other one, so this
        // guard is required.
        if (isCallFromOrder()) {
            viewHolder.check.setVisibility(position == mSelectedAddressPosition ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    /**
     * The null check comes first so that equals is never called on null; any other caller string
     * selects the plain address list.
     */
    private boolean isCallFromOrder() {
        return mCalledFrom != null && mCalledFrom.equals("DELIVERY_FULFILLMENT_FRAGMENT");
    }

    /**
     * Keeps the selection on the same address after the row at removedAddressPos is taken out;
     * e.g. with selection 3, removing 1 gives 2, removing 3 gives -1 (no check shown), and
     * removing 5 leaves 3.
     */
    public void updateSelectedAddressPosition(int removedAddressPos) {
        if (removedAddressPos < mSelectedAddressPosition) {
            --mSelectedAddressPosition;
        } else if(removedAddressPos == mSelectedAddressPosition){
            mSelectedAddressPosition = -1;
        }
    }

    /**
     * addressInfo, check and deliveryErrorMessage are filled only for the order layout and stay
     * null otherwise.
     */
    static class ViewHolder {
        TextView nickName;
        TextView address;
        ImageView addressInfo;
        ImageView check;
        LinearLayout deliveryErrorMessage;
    }
}
