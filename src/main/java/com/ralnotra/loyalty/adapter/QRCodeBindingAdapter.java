/*
 * Data-binding adapters for deal codes: one draws a QR code into an ImageView, and the other sets
 * a code's text and spoken description on a TextView. loadQrCode builds the generator named in
 * configuration, renders a bitmap at the configured size and hands it to Glide as PNG bytes. It
 * reports failures through ErrorInterface.
 */
package com.ralnotra.loyalty.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.loyalty.R;
import com.ralnotra.mcdcoreapp.common.interfaces.IBarCode;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;

import java.io.ByteArrayOutputStream;

public class QRCodeBindingAdapter {

	/**
	 * requireAll false lets a layout set codeData without an error callback, and a null callback
	 * is then skipped.
	 */
	@BindingAdapter(value = {"codeData", "onErrorCallback"}, requireAll = false)
	public static void loadQrCode(ImageView view, String codeData, final ErrorInterface callback) {
		try {
			String qrCodeProvider = AppConfigurationManager.getConfiguration().getStringForKey("BarcodeGenerator.connector");
			int barCodeWidth = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.deal_barcode_width");
			int barCodeHeight = AppConfigurationManager.getConfiguration().getIntForKey("user_interface.deals.deal_barcode_height");
			// The configured sizes are in dp and are turned into pixels before the bitmap is
			// drawn.
			barCodeWidth = AppCoreUtilsExtended.dPToPixels(barCodeWidth);
			barCodeHeight = AppCoreUtilsExtended.dPToPixels(barCodeHeight);
			// The generator class comes from configuration by name; if none is returned or
			// codeData is null, the view is left as it was and no callback fires.
			IBarCode barCode = (IBarCode) AppCoreUtils.getClassInstance(qrCodeProvider);
			if (barCode != null) {
				if (codeData != null) {
					Bitmap bitmap = barCode.generateBarcode(codeData, barCodeWidth, barCodeHeight);
					if (bitmap == null) {
						if (callback != null)
							callback.onFailure();
						return;
					}

					// The bitmap is encoded to PNG bytes so Glide can load it like any other image
					// source.
					ByteArrayOutputStream blob = new ByteArrayOutputStream();
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
					Glide.with(view.getContext())
							.load(blob.toByteArray())
							.into(view);
				}
			}
		} catch (Exception exception) {
			// Any exception in the try block, including from configuration or the generator, is
			// logged and reported through the callback.
			McDLog.error(exception);
			if (callback != null)
				callback.onFailure();
		}
	}

	@BindingAdapter("deals_qrcode")
	public static void setQrDescription(TextView textView, String code) {
		StringBuilder barcode = new StringBuilder();
		if (AppCoreUtils.isNotEmpty(code)) {
			barcode.append(McDUtils.getString(R.string.acs_qrcode_deals));
			barcode.append("\n");
			// Puts a line break around every character so the code is read out one character at a time.
			barcode.append(code.replace("", "\n"));
		} else {
			barcode.append("");
		}
		// The visible text is the raw code, while the description built above carries the spoken
		// form.
		textView.setText(code);
		textView.setContentDescription(barcode.toString());
	}

	/**
	 * Called by loadQrCode when the generator returns no bitmap or any step throws.
	 */
	public interface ErrorInterface {
		void onFailure();
	}

}
