/*
 * Collects the rules and view styling used by the offer and deal screens: checks on the current
 * cart, deal and offer types, punch cards and rewards, and whether a product or meal offers
 * customisation. It also paints card views, reads colour and timeout settings from the app
 * configuration, and sends analytics. Every public function follows one path: it wraps its
 * arguments in an AspectJ join point built from a static part prepared at object initialisation,
 * then calls a matching advice function. That advice runs the matching _aroundBody function,
 * reports the result to the telemetry manager and returns it boxed. Bodies call one another
 * through the public wrappers, so one nested call such as showOrHideCustomize inside a meal check
 * yields a telemetry record for each level. Two mutable fields are shared by all callers: the
 * store-selection result code, and the punch card reward flag that the first-time-user check
 * reads.
 */
package com.ralnotra.offer.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.order.model.ProductSetWrapper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import com.ralnotra.offer.fragment.DealsTermFragment
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object DealHelperExtended
{
	// Shared flag with no synchronisation, written only by setIsUserHasAnyPunchcardReward and read
	// by isUserFTUCheck through isUserHasAnyPunchcardReward. It starts false, so the
	// first-time-user check only sees an earned reward if the setter ran first.
	@JvmField var mIsUserHasAnyPunchcardReward: Boolean = false
	// Result code kept between screens. setStoreSelectedResultCode writes it and
	// getStoreSelectedResultCode reads it back; it starts at 0 and holds only the latest write.
	@JvmField var mStoreSelectedResultCode: Int = 0
	// Join point static parts. ajc$preClinit fills each one once, and afterwards a public function
	// passes it to Factory.makeJP on every call so the advice can report which signature ran. The
	// number in a field's name ties it to one signature, not to any order of use.
	@JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
	@JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null

	// Runs when the object is first used, so the static parts are assigned before any public
	// function can build a join point from them.
	init {
		`ajc$preClinit`()
	}

	// Builds the join point descriptors handed to the telemetry aspect on every call.
	@JvmStatic
	fun `ajc$preClinit`() {
		// Creates every static part below. It is given the source name and this class, so each
		// signature it builds names DealHelperExtended as its declaring type.
		val factory = Factory("DealHelperExtended.java", DealHelperExtended::class.java)
		// Each makeSJP call pairs the join point kind "method-execution" with a signature built
		// from modifiers, name, declaring type, parameter types, parameter names, exceptions and
		// return type. Parameter types and names are joined by colons. The result is stored in the
		// field that the matching public function passes to Factory.makeJP.
		`ajc$tjp_0` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "editModeStatus", "com.ralnotra.offer.util.DealHelperExtended", "boolean:boolean",
				"isDealDetail:inEditMode", "", "boolean"), 87)
		`ajc$tjp_1` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isExpiredOrInactiveDeal", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 97)
		`ajc$tjp_10` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setDealsGreyOut", "com.ralnotra.offer.util.DealHelperExtended",
				"android.view.View:android.view.View:com.ralnotra.mcduikit.widget.McDTextView:android.widget.ImageView",
				"itemType:offerBorder:offerButton:offerImage", "", "void"), 277)
		// This is a separate static part for the setDealsGreyOut overload whose second parameter
		// is the eyebrow ImageView. It lets telemetry tell the two overloads apart by their
		// parameter lists.
		`ajc$tjp_11` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setDealsGreyOut", "com.ralnotra.offer.util.DealHelperExtended",
				"android.view.View:android.widget.ImageView:com.ralnotra.mcduikit.widget.McDTextView:android.widget.ImageView",
				"itemType:offerEyebrow:offerButton:offerImage", "", "void"), 300)
		`ajc$tjp_12` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "changeTextColorDealsCard", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView",
				"offerName:offerDescription:offerExpiry", "", "void"), 322)
		// This is the four-view changeTextColorDealsCard overload; it has its own static part,
		// distinct from the three-view one above.
		`ajc$tjp_13` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "changeTextColorDealsCard", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.mcduikit.widget.McDTextView",
				"offerType:offerName:offerDescription:offerExpiry", "", "void"), 341)
		`ajc$tjp_14` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "checkDisplayCustomizationFlag", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "boolean"), 358)
		`ajc$tjp_15` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getDealsCacheDistance", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"java.lang.Double"), 369)
		`ajc$tjp_16` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getStoreUniqueId", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"java.lang.String"), 387)
		`ajc$tjp_17` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getBarcodeScreenTimeout", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"long"), 398)
		// The isPunch overload of getBarcodeScreenTimeout gets its own static part, so its records
		// differ from the no-argument version by parameter list.
		`ajc$tjp_18` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getBarcodeScreenTimeout", "com.ralnotra.offer.util.DealHelperExtended", "boolean",
				"isPunch", "", "long"), 411)
		`ajc$tjp_19` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getPunchBarcodeScreenTimeout", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "long"), 428)
		`ajc$tjp_2` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "hasSameDealInBasket", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "deal", "", "boolean"), 107)
		`ajc$tjp_20` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "showOrHideCustomize", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 439)
		`ajc$tjp_21` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isCustomerCommentsExtra", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "", "boolean"), 453)
		`ajc$tjp_22` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "hasIngredient", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 465)
		`ajc$tjp_23` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "hasComments", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 487)
		`ajc$tjp_24` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "hasExtras", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 498)
		`ajc$tjp_25` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isCustomerFriendlyAvailable", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "recipe", "", "boolean"), 509)
		`ajc$tjp_26` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "getCustomerFriendStatus1", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "friendlyList", "", "boolean"), 530)
		`ajc$tjp_27` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "showErrorNotification", "com.ralnotra.offer.util.DealHelperExtended",
				"androidx.fragment.app.FragmentActivity:int:com.ralnotra.mcduikit.widget.util.AlertType",
				"fragmentActivity:errMessageResourceId:alertType", "", "void"), 546)
		`ajc$tjp_28` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isDeliveryOnlyDeal", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 559)
		`ajc$tjp_29` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isServiceTypesDisplaySupported", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "boolean"), 568)
		`ajc$tjp_3` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isRegularLoyaltyReward", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 130)
		`ajc$tjp_30` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isPickupTypeOffer", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 577)
		`ajc$tjp_31` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isDeliveryTypeOffer", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 588)
		`ajc$tjp_32` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isSingleItemDiscountAvailable", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "productSets", "", "boolean"), 600)
		`ajc$tjp_33` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isMultiItemDiscountAvailable", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "productSets", "", "boolean"), 611)
		factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OrderOffer", "offer", "", "boolean"), 622)
		`ajc$tjp_35` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isTotalOrderDiscount", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo", "offerInfo", "", "boolean"), 638)
		`ajc$tjp_36` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "showPunchCardExpiryDate", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 652)
		`ajc$tjp_37` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "showDealsExpiryDate", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 661)
		factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "shouldShowQRCodeInModal", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 670)
		`ajc$tjp_39` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getStoreSelectedResultCode", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"int"), 680)
		`ajc$tjp_4` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "hasDealInBasket", "com.ralnotra.offer.util.DealHelperExtended", "", "", "", "boolean"),
			140)
		`ajc$tjp_40` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setStoreSelectedResultCode", "com.ralnotra.offer.util.DealHelperExtended", "int",
				"resultCode", "", "void"), 687)
		`ajc$tjp_41` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getDealDetailFragmentForConfig", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment"), 696)
		`ajc$tjp_42` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getDealsTermFragment", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "",
				"com.ralnotra.offer.fragment.DealsTermFragment"), 706)
		factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getLocationEnableFragment", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"com.ralnotra.offer.fragment.DealsEnableLocationFragment"), 719)
		`ajc$tjp_44` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "launchDealsTermFragment", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment:androidx.fragment.app.FragmentActivity",
				"dealItem:dealsFragment:fragmentActivity", "", "void"), 731)
		`ajc$tjp_45` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "checkShowHideCustomizationForMeal", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "mealOrderProduct", "", "boolean"),
			746)
		`ajc$tjp_46` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isCustomizeApplicableForIngredients", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "ingredients", "", "boolean"), 760)
		`ajc$tjp_47` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isCustomizeApplicableForIngredientChoices",
				"com.ralnotra.offer.util.DealHelperExtended", "java.util.List:int", "ingredients:ingredientIndex", "",
				"boolean"), 784)
		`ajc$tjp_48` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isCustomizeApplicableForChoices", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "choiceList", "", "boolean"), 797)
		`ajc$tjp_49` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isChevronShowHideMealProduct", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
				"productChoice:mealOrderProduct", "", "boolean"), 817)
		`ajc$tjp_5` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setOfferRedemptionTypesData", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:android.view.View:com.ralnotra.mcduikit.widget.McDTextView",
				"deal:offer:offerBorder:offerName", "", "void"), 157)
		`ajc$tjp_50` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "validateIfIngredientHasMultipleSelections",
				"com.ralnotra.offer.util.DealHelperExtended", "java.util.List", "ingredientList", "", "boolean"), 836)
		`ajc$tjp_51` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "validateIfChoiceHasMultipleSelections", "com.ralnotra.offer.util.DealHelperExtended",
				"java.util.List", "choiceList", "", "boolean"), 854)
		`ajc$tjp_52` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "validateIngredientsAndChoicesHasMultipleSelections",
				"com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "currentChoice", "", "boolean"),
			878)
		`ajc$tjp_53` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "validateIFChevronApplicableForChoice", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "currentChoice", "", "boolean"),
			888)
		`ajc$tjp_54` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isNewPunchCardEnabled", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 897)
		`ajc$tjp_55` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isUserFTUCheck", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 909)
		`ajc$tjp_56` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isRewardDeal", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 925)
		`ajc$tjp_57` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "punchTrackerCount", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"java.lang.Double"), 936)
		`ajc$tjp_58` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "animate", "com.ralnotra.offer.util.DealHelperExtended",
				"[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "",
				"void"), 950)
		`ajc$tjp_59` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setPunchesWithoutAnimate", "com.ralnotra.offer.util.DealHelperExtended",
				"[Landroid.view.View;:int:int:int", "punchCardViews:punchCardViewIndex:currentPunch:totalPunch", "",
				"void"), 983)
		`ajc$tjp_6` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "setLoyaltyRewardColor", "com.ralnotra.offer.util.DealHelperExtended",
				"android.view.View:com.ralnotra.mcduikit.widget.McDTextView", "offerBorder:offerName", "", "void"),
			186)
		`ajc$tjp_60` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setContentForPunchCardAnalytics", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal:boolean:boolean",
				"dealsItem:isScreenView:isOfferHasRewardAndPunchcard", "", "java.lang.String"), 1000)
		`ajc$tjp_61` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "handleNonScreenViewAnalytics", "com.ralnotra.offer.util.DealHelperExtended", "boolean",
				"isOfferHasRewardAndPunchcard", "", "java.lang.String"), 1020)
		`ajc$tjp_62` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "clearOfferObjects", "com.ralnotra.offer.util.DealHelperExtended", "", "", "", "void"),
			1038)
		`ajc$tjp_63` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "handleScreenViewAnalytics", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal:boolean", "dealsItem:isOfferHasRewardAndPunchcard", "",
				"java.lang.String"), 1067)
		`ajc$tjp_64` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "handleFTUAnalytics", "com.ralnotra.offer.util.DealHelperExtended", "boolean",
				"isScreenView", "", "java.lang.String"), 1092)
		`ajc$tjp_65` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigPunchTrackerStrokeColor", "com.ralnotra.offer.util.DealHelperExtended", "",
				"", "", "java.lang.String"), 1112)
		`ajc$tjp_66` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigPunchTrackerTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1122)
		`ajc$tjp_67` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "showDealDetailNavbar", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"java.lang.String"), 1132)
		`ajc$tjp_68` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "clearDealsListCache", "com.ralnotra.offer.util.DealHelperExtended", "", "", "", "void"),
			1140)
		`ajc$tjp_69` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardCountTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1197)
		`ajc$tjp_7` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "isLoyaltyReward", "com.ralnotra.offer.util.DealHelperExtended", "int", "offerType", "",
				"boolean"), 194)
		`ajc$tjp_70` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardCountFillColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1207)
		`ajc$tjp_71` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"java.lang.String"), 1217)
		`ajc$tjp_72` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setDrawableShapeForRewardCount", "com.ralnotra.offer.util.DealHelperExtended",
				"android.content.Context:com.ralnotra.mcduikit.widget.McDTextView:boolean",
				"context:rewardCount:forFirstReward", "", "void"), 1230)
		`ajc$tjp_73` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "setDrawableShapeForFirstRewardCount", "com.ralnotra.offer.util.DealHelperExtended",
				"android.content.Context:com.ralnotra.mcduikit.widget.McDTextView", "context:rewardCount", "", "void"),
			1245)
		`ajc$tjp_74` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "setDrawableShapeForOtherRewardCount", "com.ralnotra.offer.util.DealHelperExtended",
				"android.content.Context:com.ralnotra.mcduikit.widget.McDTextView", "context:rewardCount", "", "void"),
			1268)
		`ajc$tjp_75` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "setDrawableDetails", "com.ralnotra.offer.util.DealHelperExtended",
				"android.content.Context:com.ralnotra.mcduikit.widget.McDTextView:int:int",
				"context:rewardCount:fillColor:textColor", "", "void"), 1306)
		`ajc$tjp_76` = factory.makeSJP("method-execution",
			factory.makeMethodSig("a", "setRewardCountFontSizeBasedOnResolution", "com.ralnotra.offer.util.DealHelperExtended",
				"android.content.Context:com.ralnotra.mcduikit.widget.McDTextView", "context:rewardCount", "", "void"),
			1322)
		`ajc$tjp_77` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardEarnedTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1344)
		`ajc$tjp_78` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardFreeTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1354)
		`ajc$tjp_79` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardDrinksTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1364)
		`ajc$tjp_8` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setDealColorBasedOnType", "com.ralnotra.offer.util.DealHelperExtended",
				"int:android.view.View:com.ralnotra.mcduikit.widget.McDTextView",
				"offerRedemptionType:offerBorder:offerName", "", "void"), 207)
		`ajc$tjp_80` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardsTitleTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1374)
		`ajc$tjp_81` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardsExpiryTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "java.lang.String"), 1384)
		`ajc$tjp_82` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardFirstElementFillColor", "com.ralnotra.offer.util.DealHelperExtended",
				"", "", "", "java.lang.String"), 1394)
		`ajc$tjp_83` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getConfigRewardFirstElementTextColor", "com.ralnotra.offer.util.DealHelperExtended",
				"", "", "", "java.lang.String"), 1404)
		`ajc$tjp_84` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getRestPunchcardCoffeeImage", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"int"), 1414)
		`ajc$tjp_85` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getRestPunchcardGetTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "int"), 1430)
		`ajc$tjp_86` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getRestPunchcardFreeTextColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "int"), 1445)
		`ajc$tjp_87` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "getRestPunchcardBackgroundColor", "com.ralnotra.offer.util.DealHelperExtended", "", "",
				"", "int"), 1462)
		`ajc$tjp_88` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isPunchOrRewardDeal", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "deal", "", "boolean"), 1477)
		`ajc$tjp_89` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealHelperExtended", "", "", "",
				"boolean"), 1485)
		`ajc$tjp_9` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setDealColorBasedOnTypeExtended", "com.ralnotra.offer.util.DealHelperExtended",
				"int:android.view.View:com.ralnotra.mcduikit.widget.McDTextView",
				"offerRedemptionType:offerBorder:offerName", "", "void"), 234)
		`ajc$tjp_90` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "setIsUserHasAnyPunchcardReward", "com.ralnotra.offer.util.DealHelperExtended",
				"boolean", "isUserHasAnyPunchcardReward", "", "void"), 1493)
		`ajc$tjp_91` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isActiveReward", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 1503)
		`ajc$tjp_92` = factory.makeSJP("method-execution",
			factory.makeMethodSig("9", "isActiveMcafeReward", "com.ralnotra.offer.util.DealHelperExtended",
				"com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 1514)
	}

	// Public entry for the edit-mode rule. It boxes both flags as join point arguments, runs the
	// body through the advice and unboxes the Boolean it gets back. The this and target slots are
	// null because these functions are called statically.
	@JvmStatic
	fun editModeStatus(isDealDetail: Boolean, inEditMode: Boolean) : Boolean {
		// The cast to ProceedingJoinPoint below relies on Factory.makeJP returning an object that
		// also implements that interface, as the AspectJ runtime's join point does.
		val makeJP = Factory.makeJP(`ajc$tjp_0`, null, null, Conversions.booleanObject(isDealDetail), Conversions.booleanObject(inEditMode))
		return Conversions.booleanValue(`editModeStatus_aroundBody1$advice`(
			isDealDetail,
			inEditMode,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Reduces to isDealDetail || !inEditMode. (true, any) gives true, (false, false) gives true
	// and (false, true) gives false, so only a non-detail screen that is in edit mode reports
	// false.
	@JvmStatic
	fun editModeStatus_aroundBody0(isDealDetail: Boolean, inEditMode: Boolean, jp: JoinPoint) : Boolean {
		return isDealDetail || !isDealDetail && !inEditMode
	}

	// Every function here has an advice of this shape. It runs the body first, boxes the result,
	// reports the join point and result to the telemetry manager when there is one, and returns
	// the boxed value. The two long arguments are always 0. A body that throws skips the telemetry
	// call.
	@JvmStatic
	fun `editModeStatus_aroundBody1$advice`(
		isDealDetail: Boolean,
		inEditMode: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(editModeStatus_aroundBody0(isDealDetail, inEditMode, joinPoint))
		// getTelemetryManager may give null; tracking is then skipped and the result is still
		// returned.
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Wraps the negation of DealHelper.isActiveDeal with telemetry, so that helper alone decides
	// what counts as active.
	@JvmStatic
	fun isExpiredOrInactiveDeal(offerInfo: OfferInfo) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_1`, null, null, offerInfo)
		return Conversions.booleanValue(`isExpiredOrInactiveDeal_aroundBody3$advice`(
			offerInfo,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True whenever DealHelper.isActiveDeal is false; expired and inactive deals are not told
	// apart.
	@JvmStatic
	fun isExpiredOrInactiveDeal_aroundBody2(offerInfo: OfferInfo, jp: JoinPoint) : Boolean {
		return !DealHelper.isActiveDeal(offerInfo)
	}

	@JvmStatic
	fun `isExpiredOrInactiveDeal_aroundBody3$advice`(
		offerInfo: OfferInfo,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isExpiredOrInactiveDeal_aroundBody2(offerInfo, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun hasSameDealInBasket(deal: OfferInfo) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_2`, null, null, deal)
		return Conversions.booleanValue(`hasSameDealInBasket_aroundBody5$advice`(
			deal,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Looks through the current cart's offers and returns at the first match. Without a cart it
	// returns false and checks nothing else.
	@JvmStatic
	fun hasSameDealInBasket_aroundBody4(deal: OfferInfo, jp: JoinPoint) : Boolean {
		val currentCart: Cart? = DataSourceHelper.getOrderingManagerHelper().getCurrentCart()
		if (currentCart == null)
		{
			return false
		}
		// && binds tighter than ||, so a cart offer matches in two cases: the deal's id is not
		// positive and the proposition ids agree, or the two offer ids are equal. For example,
		// deal id 0 with proposition 42 matches a cart offer whose info has proposition 42, and
		// deal id 17 matches only a cart offer with id 17. The id test runs for every deal, so
		// with deal id 0 a cart offer whose own id is 0 also matches.
		for (offer in currentCart.getCartOffers())
		{
			// Offers without an id are matched by their proposition id
			if (deal.getOfferId() <= 0L && offer.getOfferInfo().getPropositionId() == deal.getPropositionId()
				|| offer.getOfferId() == deal.getOfferId())
			{
				return true
			}
		}
		return false
	}

	@JvmStatic
	fun `hasSameDealInBasket_aroundBody5$advice`(
		deal: OfferInfo,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(hasSameDealInBasket_aroundBody4(deal, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isRegularLoyaltyReward(offerInfo: OfferInfo) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_3`, null, null, offerInfo)
		return Conversions.booleanValue(`isRegularLoyaltyReward_aroundBody7$advice`(
			offerInfo,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Needs both the bucket string "LoyaltyReward" and a negative offer id. That bucket with id -3
	// gives true; the same bucket with id 0 or 12 gives false; a null bucket never equals the
	// literal.
	@JvmStatic
	fun isRegularLoyaltyReward_aroundBody6(offerInfo: OfferInfo, jp: JoinPoint) : Boolean {
		return "LoyaltyReward" == offerInfo.getOfferBucket() && offerInfo.getOfferId() < 0L
	}

	@JvmStatic
	fun `isRegularLoyaltyReward_aroundBody7$advice`(
		offerInfo: OfferInfo,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isRegularLoyaltyReward_aroundBody6(offerInfo, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun hasDealInBasket() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_4`, null, null)
		return Conversions.booleanValue(`hasDealInBasket_aroundBody9$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Three conditions must all hold: a current cart exists, the CartViewModel cart status is not
	// 0, and the cart has at least one offer. The cart comes from the ordering manager and the
	// status from the CartViewModel singleton, so both sources are consulted.
	@JvmStatic
	fun hasDealInBasket_aroundBody8(jp: JoinPoint) : Boolean {
		val currentCart: Cart? = DataSourceHelper.getOrderingManagerHelper().getCurrentCart()
		return currentCart != null && CartViewModel.getInstance().getCartInfo().getCartStatus() != 0
			&& AppCoreUtils.isNotEmpty(currentCart.getCartOffers())
	}

	@JvmStatic
	fun `hasDealInBasket_aroundBody9$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(hasDealInBasket_aroundBody8(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Four arguments exceed the one- and two-argument forms of Factory.makeJP, so they are passed
	// as an array. Functions here with two or fewer arguments pass them directly.
	@JvmStatic
	fun setOfferRedemptionTypesData(deal: Deal?, offer: OfferInfo?, offerBorder: View, offerName: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_5`, null, null, arrayOf<Any?>(deal, offer, offerBorder, offerName))
		`setOfferRedemptionTypesData_aroundBody11$advice`(
			deal,
			offer,
			offerBorder,
			offerName,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Colours one card's border and title. The deal wins over the offer when both are given, and a
	// configuration flag picks between two colour schemes.
	@JvmStatic
	fun setOfferRedemptionTypesData_aroundBody10(
		deal: Deal?,
		offer: OfferInfo?,
		offerBorder: View,
		offerName: McDTextView,
		jp: JoinPoint
	) {
		// With the flag on, the colour follows the redemption type. With it off, it follows the
		// deal's own colour code, unless the offer type marks a loyalty reward.
		val isCardColorEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealsCardColorEnabled")
		// Stays 0 when deal and offer are both null. On the flag-on path that gives the red
		// default; on the flag-off path it gives colour code 0 and the default look.
		var type = 0
		if (isCardColorEnabled)
		{
			if (deal != null)
			{
				type = DealHelper.getRedemptionTypeDeal(deal)
			}
			else if (offer != null)
			{
				type = DealHelper.getOfferInfoRedemptionType(offer)
			}
			// Only redemption type 4 gets the green reward look; every other value, 0 included,
			// gets the red default.
			setDealColorBasedOnType(type, offerBorder, offerName)
		}
		else
		{
			val colorCode: Int
			if (deal != null)
			{
				colorCode = deal.getColorCode()
				type = deal.getOfferType()
			}
			else if (offer != null)
			{
				colorCode = offer.getColorCode()
				type = offer.getOfferType()
			}
			else
			{
				colorCode = 0
			}
			// isLoyaltyReward also needs loyalty enabled in the loyalty interactor. So offer type
			// 14 still gets colour-code colours when loyalty is off.
			if (isLoyaltyReward(type))
			{
				setLoyaltyRewardColor(offerBorder, offerName)
			}
			else
			{
				// The colour code goes into the offerRedemptionType parameter. For example, colour
				// code 3 gives the absolute drawable and colour, and 7 falls to the default.
				setDealColorBasedOnTypeExtended(colorCode, offerBorder, offerName)
			}
		}
	}

	// Advice for functions without a result: it runs the body, reports null as the result and
	// returns null, which the public wrapper discards.
	@JvmStatic
	fun `setOfferRedemptionTypesData_aroundBody11$advice`(
		deal: Deal?,
		offer: OfferInfo?,
		offerBorder: View,
		offerName: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setOfferRedemptionTypesData_aroundBody10(deal, offer, offerBorder, offerName, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setLoyaltyRewardColor(offerBorder: View, offerName: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_6`, null, null, offerBorder, offerName)
		`setLoyaltyRewardColor_aroundBody13$advice`(
			offerBorder,
			offerName,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Applies the loyalty border drawable and title colour. The colour is resolved with the
	// application context, so no activity needs to be at hand.
	@JvmStatic
	fun setLoyaltyRewardColor_aroundBody12(offerBorder: View, offerName: McDTextView, jp: JoinPoint) {
		val context = ApplicationContext.getAppContext()
		offerBorder.setBackgroundResource(R.drawable.loyalty_reward_card_left_relative)
		offerName.setTextColor(ContextCompat.getColor(context, R.color.loyalty_card_color))
	}

	@JvmStatic
	fun `setLoyaltyRewardColor_aroundBody13$advice`(
		offerBorder: View,
		offerName: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setLoyaltyRewardColor_aroundBody12(offerBorder, offerName, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun isLoyaltyReward(offerType: Int) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_7`, null, null, Conversions.intObject(offerType))
		return Conversions.booleanValue(`isLoyaltyReward_aroundBody15$advice`(
			offerType,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True only when the loyalty interactor reports loyalty enabled and the offer type is exactly
	// 14. The interactor is asked first, so it is called for every type.
	@JvmStatic
	fun isLoyaltyReward_aroundBody14(offerType: Int, jp: JoinPoint) : Boolean {
		return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && offerType == 14
	}

	@JvmStatic
	fun `isLoyaltyReward_aroundBody15$advice`(
		offerType: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isLoyaltyReward_aroundBody14(offerType, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun setDealColorBasedOnType(offerRedemptionType: Int, offerBorder: View, offerName: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_8`, null, null, arrayOf<Any?>(Conversions.intObject(offerRedemptionType), offerBorder, offerName))
		`setDealColorBasedOnType_aroundBody17$advice`(
			offerRedemptionType,
			offerBorder,
			offerName,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Maps a redemption type to the flag-on look: 4 gets the green reward drawable and colour, and
	// every other value gets the red default. A new type needs its own when branch here.
	@JvmStatic
	fun setDealColorBasedOnType_aroundBody16(
		offerRedemptionType: Int,
		offerBorder: View,
		offerName: McDTextView,
		jp: JoinPoint
	) {
		val context = ApplicationContext.getAppContext()
		when (offerRedemptionType)
		{
		4 ->
		{
			offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_reward_green)
			offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_reward))
		}
		else ->{
			offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_default_red_reward)
			offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_default_red))
		}

		}
	}

	@JvmStatic
	fun `setDealColorBasedOnType_aroundBody17$advice`(
		offerRedemptionType: Int,
		offerBorder: View,
		offerName: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDealColorBasedOnType_aroundBody16(offerRedemptionType, offerBorder, offerName, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDealColorBasedOnTypeExtended(offerRedemptionType: Int, offerBorder: View, offerName: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_9`, null, null, arrayOf<Any?>(Conversions.intObject(offerRedemptionType), offerBorder, offerName))
		`setDealColorBasedOnTypeExtended_aroundBody19$advice`(
			offerRedemptionType,
			offerBorder,
			offerName,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	/** Colours for percent, relative, absolute and default deals **/
	@JvmStatic
	fun setDealColorBasedOnTypeExtended_aroundBody18(offerRedemptionType: Int, offerBorder: View, offerName: McDTextView, jp: JoinPoint) {
		// Maps colour code to look: 1 is percent, 2 relative, 3 absolute. Anything else, including
		// 0 and negatives, gets the default drawable with black text.
		val context = ApplicationContext.getAppContext()
		when (offerRedemptionType)
		{
			1 -> {
				offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_left_percent)
				offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_percent))
			}
			3 -> {
				offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_left_absolute)
				offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_absolute))
			}
			2 -> {
				offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_left_relative)
				offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_relative))
			}
			else -> {
				offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_left_default)
				offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_black_text_color))
			}
		}
	}

	@JvmStatic
	fun `setDealColorBasedOnTypeExtended_aroundBody19$advice`(
		offerRedemptionType: Int,
		offerBorder: View,
		offerName: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDealColorBasedOnTypeExtended_aroundBody18(offerRedemptionType, offerBorder, offerName, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	// Three-view overload for cards without a separate type label. It has its own static part,
	// distinct from the four-view overload's.
	@JvmStatic
	fun changeTextColorDealsCard(offerName: McDTextView, offerDescription: McDTextView, offerExpiry: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_12`, null, null, arrayOf<Any?>(offerName, offerDescription, offerExpiry))
		`changeTextColorDealsCard_aroundBody25$advice`(
			offerName,
			offerDescription,
			offerExpiry,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	/*
	* Grey out having - (Absolute, Relative, Percent, Default)
	* */
	@JvmStatic
	fun changeTextColorDealsCard_aroundBody24(
		offerName: McDTextView,
		offerDescription: McDTextView,
		offerExpiry: McDTextView,
		jp: JoinPoint
	) {
		// Sets the same grey on all three text views and leaves their other styling alone. Undoing
		// the grey-out means setting the normal colours again.
		val context = ApplicationContext.getAppContext()
		offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
		offerDescription.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
		offerExpiry.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
	}

	@JvmStatic
	fun `changeTextColorDealsCard_aroundBody25$advice`(
		offerName: McDTextView,
		offerDescription: McDTextView,
		offerExpiry: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		changeTextColorDealsCard_aroundBody24(offerName, offerDescription, offerExpiry, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun changeTextColorDealsCard(offerType: McDTextView, offerName: McDTextView, offerDescription: McDTextView, offerExpiry: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_13`, null, null, arrayOf<Any?>(offerType, offerName, offerDescription, offerExpiry))
		`changeTextColorDealsCard_aroundBody27$advice`(
			offerType,
			offerName,
			offerDescription,
			offerExpiry,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	/*
	* Grey out having -  Punch card and ( Absolute, Relative, Percent, Default)
	* */
	@JvmStatic
	fun changeTextColorDealsCard_aroundBody26(
		offerType: McDTextView,
		offerName: McDTextView,
		offerDescription: McDTextView,
		offerExpiry: McDTextView,
		jp: JoinPoint
	) {
		// Same grey as the three-view overload, with the type label greyed too.
		val context = ApplicationContext.getAppContext()
		offerType.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
		offerName.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
		offerDescription.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
		offerExpiry.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
	}

	@JvmStatic
	fun `changeTextColorDealsCard_aroundBody27$advice`(
		offerType: McDTextView,
		offerName: McDTextView,
		offerDescription: McDTextView,
		offerExpiry: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		changeTextColorDealsCard_aroundBody26(offerType, offerName, offerDescription, offerExpiry, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	// Overload for cards with a coloured left border; the border is swapped for a grey drawable.
	// An ImageView passed as second argument picks the eyebrow overload below instead, because it
	// is the more specific match.
	@JvmStatic
	fun setDealsGreyOut(
		itemType: View,
		offerBorder: View,
		offerButton: McDTextView?,
		offerImage: ImageView
	) {
		val makeJP = Factory.makeJP(`ajc$tjp_10`, null, null, arrayOf<Any?>(itemType, offerBorder, offerButton, offerImage))
		`setDealsGreyOut_aroundBody21$advice`(
			itemType,
			offerBorder,
			offerButton,
			offerImage,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	@JvmStatic
	fun setDealsGreyOut_aroundBody20(
		itemType: View,
		offerBorder: View,
		offerButton: McDTextView?,
		offerImage: ImageView,
		jp: JoinPoint
	) {
		// Grey-out for a card that reached its redemption limit. The item gets the max daily
		// redemption text as its content description and is made clickable, the image gets the
		// grey filter, and the border gets the grey drawable.
		val context = ApplicationContext.getAppContext()
		itemType.setContentDescription(context.getString(R.string.max_daily_redemption))
		itemType.setClickable(true)
		AppCoreUtilsExtended.setGreyFilter(offerImage, 0.5f, 0.0f)
		offerBorder.setBackgroundResource(R.drawable.home_carousel_deals_card_left_grey_out)
		// The button is optional; without one only the item, image and border change. With one,
		// its click listener is cleared, its text turns grey and AppCoreUtils.disableButton is
		// applied last.
		if (offerButton != null)
		{
			offerButton.setOnClickListener(null)
			offerButton.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
			AppCoreUtils.disableButton(offerButton)
		}
	}

	@JvmStatic
	fun `setDealsGreyOut_aroundBody21$advice`(
		itemType: View,
		offerBorder: View,
		offerButton: McDTextView?,
		offerImage: ImageView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDealsGreyOut_aroundBody20(itemType, offerBorder, offerButton, offerImage, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDealsGreyOut(
		itemType: View,
		offerEyebrow: ImageView,
		offerButton: McDTextView?,
		offerImage: ImageView
	) {
		val makeJP = Factory.makeJP(`ajc$tjp_11`, null, null, arrayOf<Any?>(itemType, offerEyebrow, offerButton, offerImage))
		`setDealsGreyOut_aroundBody23$advice`(
			itemType,
			offerEyebrow,
			offerButton,
			offerImage,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	@JvmStatic
	fun setDealsGreyOut_aroundBody22(
		itemType: View,
		offerEyebrow: ImageView,
		offerButton: McDTextView?,
		offerImage: ImageView,
		jp: JoinPoint
	) {
		// Same as the border overload, except the eyebrow image gets the same grey filter as the
		// main image and no border drawable is set.
		val context = ApplicationContext.getAppContext()
		itemType.setContentDescription(context.getString(R.string.max_daily_redemption))
		itemType.setClickable(true)
		AppCoreUtilsExtended.setGreyFilter(offerImage, 0.5f, 0.0f)
		AppCoreUtilsExtended.setGreyFilter(offerEyebrow, 0.5f, 0.0f)
		if (offerButton != null)
		{
			offerButton.setOnClickListener(null)
			offerButton.setTextColor(ContextCompat.getColor(context, R.color.mcd_deals_grey_out_text_color))
			AppCoreUtils.disableButton(offerButton)
		}
	}

	@JvmStatic
	fun `setDealsGreyOut_aroundBody23$advice`(
		itemType: View,
		offerEyebrow: ImageView,
		offerButton: McDTextView?,
		offerImage: ImageView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDealsGreyOut_aroundBody22(itemType, offerEyebrow, offerButton, offerImage, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun checkDisplayCustomizationFlag() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_14`, null, null)
		return Conversions.booleanValue(`checkDisplayCustomizationFlag_aroundBody29$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Reads the display_customization_link flag on every call. Nothing is cached here, so a
	// changed configuration is seen on the next call.
	@JvmStatic
	fun checkDisplayCustomizationFlag_aroundBody28(jp: JoinPoint) : Boolean {
		return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.display_customization_link")
	}

	@JvmStatic
	fun `checkDisplayCustomizationFlag_aroundBody29$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(checkDisplayCustomizationFlag_aroundBody28(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// The advice's Any? result is cast straight back to Double? without unboxing, so the nullable
	// type is kept.
	@JvmStatic
	fun getDealsCacheDistance() : Double? {
		val makeJP = Factory.makeJP(`ajc$tjp_15`, null, null)
		return `getDealsCacheDistance_aroundBody31$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as Double?
	}

	// Returns the configured deal distance only when the key exists and its value is non-empty as
	// text. A missing key or an empty string gives 0.0 without calling getDoubleForKey.
	@JvmStatic
	fun getDealsCacheDistance_aroundBody30(jp: JoinPoint) : Double? {
		// The value is turned into a string before the emptiness test, so numeric and string
		// values are checked the same way.
		if (AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.dealDistance") && AppCoreUtils.isNotEmpty(
				AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface.deals.dealDistance")?.toString()
			))
		{
			return AppConfigurationManager.getConfiguration().getDoubleForKey("user_interface.deals.dealDistance")
		}
		return 0.0
	}

	@JvmStatic
	fun `getDealsCacheDistance_aroundBody31$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		// The Double? result goes to telemetry and back to the caller as is; only Boolean, Int and
		// Long results are boxed through Conversions.
		val value = getDealsCacheDistance_aroundBody30(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getStoreUniqueId() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_16`, null, null)
		return `getStoreUniqueId_aroundBody33$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Returns the configured store unique id exactly as getStringForKey gives it, with no default
	// of its own.
	@JvmStatic
	fun getStoreUniqueId_aroundBody32(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration().getStringForKey("user_interface.deals.storeUniqueId")
	}

	@JvmStatic
	fun `getStoreUniqueId_aroundBody33$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getStoreUniqueId_aroundBody32(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Conversions.longValue unboxes the Long that the advice boxed with Conversions.longObject.
	@JvmStatic
	fun getBarcodeScreenTimeout() : Long {
		val makeJP = Factory.makeJP(`ajc$tjp_17`, null, null)
		return Conversions.longValue(`getBarcodeScreenTimeout_aroundBody35$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Reads the plain barcode timeout and returns it unchanged, in whatever unit the configuration
	// stores it.
	@JvmStatic
	fun getBarcodeScreenTimeout_aroundBody34(jp: JoinPoint) : Long {
		return AppConfigurationManager.getConfiguration().getLongForKey("appParams.barCodeScreenTimeout")
	}

	@JvmStatic
	fun `getBarcodeScreenTimeout_aroundBody35$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.longObject(getBarcodeScreenTimeout_aroundBody34(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getBarcodeScreenTimeout(isPunch: Boolean) : Long {
		val makeJP = Factory.makeJP(`ajc$tjp_18`, null, null, Conversions.booleanObject(isPunch))
		return Conversions.longValue(`getBarcodeScreenTimeout_aroundBody37$advice`(
			isPunch,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Order of priority: when IDAtCoDUtil reports enabled, its refresh time wins over both
	// configured timeouts, even with isPunch true. Otherwise isPunch picks the punch timeout or
	// the plain one.
	@JvmStatic
	fun getBarcodeScreenTimeout_aroundBody36(
		isPunch: Boolean,
		jp: JoinPoint
	) : Long {
		// The fallbacks call the public getters, so one call here also makes a separate telemetry
		// record for the inner getter.
		return if (IDAtCoDUtil.isIDCODEnabled()) IDAtCoDUtil.getIDCODRefreshTime() else if (isPunch) getPunchBarcodeScreenTimeout() else getBarcodeScreenTimeout()
	}

	@JvmStatic
	fun `getBarcodeScreenTimeout_aroundBody37$advice`(
		isPunch: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.longObject(getBarcodeScreenTimeout_aroundBody36(isPunch, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getPunchBarcodeScreenTimeout() : Long {
		val makeJP = Factory.makeJP(`ajc$tjp_19`, null, null)
		return Conversions.longValue(`getPunchBarcodeScreenTimeout_aroundBody39$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Reads the punch-card barcode timeout key, which is separate from the plain barcode timeout
	// key.
	@JvmStatic
	fun getPunchBarcodeScreenTimeout_aroundBody38(jp: JoinPoint) : Long {
		return AppConfigurationManager.getConfiguration().getLongForKey("appParams.punchBarCodeScreenTimeout")
	}

	@JvmStatic
	fun `getPunchBarcodeScreenTimeout_aroundBody39$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.longObject(getPunchBarcodeScreenTimeout_aroundBody38(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Used directly and by the meal checks below. A null product is allowed and gives false.
	@JvmStatic
	fun showOrHideCustomize(recipe: Product?) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_20`, null, null, recipe)
		return Conversions.booleanValue(`showOrHideCustomize_aroundBody41$advice`(recipe, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
	}

	// A product without a recipe is never customisable. With a recipe the result is true when any
	// ingredient is customisable, or when isCustomerCommentsExtra is false, which means extras or
	// comments exist and at least one is customer friendly. For example, no customisable
	// ingredient but one customer-friendly extra gives true; no extras and no comments gives
	// false.
	@JvmStatic
	fun showOrHideCustomize_aroundBody40(
		recipe: Product?,
		jp: JoinPoint
	) : Boolean {
		return if (null != recipe)
		{
			// This null check must stay ahead of the helper calls. hasIngredient, hasExtras,
			// hasComments and isCustomerFriendlyAvailable all dereference getRecipe without
			// checking it.
			if (null == recipe.getRecipe())
			{
				return false
			}
			else
			{
				return if (hasIngredient(recipe) || !isCustomerCommentsExtra(recipe)) true else false
			}
		}
		else
		{
			false
		}
	}

	@JvmStatic
	fun `showOrHideCustomize_aroundBody41$advice`(
		recipe: Product?,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(showOrHideCustomize_aroundBody40(recipe, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Needs a product whose getRecipe is non-null; showOrHideCustomize checks that before calling.
	@JvmStatic
	fun isCustomerCommentsExtra(product: Product) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_21`, null, null, product)
		return Conversions.booleanValue(`isCustomerCommentsExtra_aroundBody43$advice`(
			product,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True when the recipe has neither extras nor comments, or when none of them is customer
	// friendly. It is false only when some extra or comment is customer friendly, and
	// showOrHideCustomize negates the result.
	@JvmStatic
	fun isCustomerCommentsExtra_aroundBody42(product: Product, jp: JoinPoint) : Boolean {
		return if (!hasExtras(product) && !hasComments(product) || !isCustomerFriendlyAvailable(
				product
			)
		)
		{
			true
		}
		else
		{
			false
		}
	}

	@JvmStatic
	fun `isCustomerCommentsExtra_aroundBody43$advice`(
		product: Product,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isCustomerCommentsExtra_aroundBody42(product, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun hasIngredient(recipe: Product) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_22`, null, null, recipe)
		return Conversions.booleanValue(`hasIngredient_aroundBody45$advice`(
			recipe,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Asks the product helper about each recipe ingredient in order and returns true at the first
	// customisable one. An empty list, or one where none qualify, gives false.
	@JvmStatic
	fun hasIngredient_aroundBody44(recipe: Product, jp: JoinPoint) : Boolean
	{
		var isCustomizable = false
		val ingredients = recipe.getRecipe().getIngredients()
		if (AppCoreUtils.isNotEmpty(ingredients))
		{
			for (ingredient in ingredients)
			{
				isCustomizable = DataSourceHelper.getProductHelper().isCustomizableIngredient(ingredient)
				if (isCustomizable)
				{
					return true
				}
			}
			return isCustomizable
		}
		else
		{
			return isCustomizable
		}
	}

	@JvmStatic
	fun `hasIngredient_aroundBody45$advice`(
		recipe: Product,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(hasIngredient_aroundBody44(recipe, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun hasComments(recipe: Product) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_23`, null, null, recipe)
		return Conversions.booleanValue(`hasComments_aroundBody47$advice`(
			recipe,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True when the recipe's comments list is non-empty per AppCoreUtils.isNotEmpty; it does not
	// look at whether any comment is customer friendly.
	@JvmStatic
	fun hasComments_aroundBody46(
		recipe: Product,
		jp: JoinPoint
	) : Boolean {
		return AppCoreUtils.isNotEmpty(recipe.getRecipe().getComments())
	}

	@JvmStatic
	fun `hasComments_aroundBody47$advice`(
		recipe: Product,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(hasComments_aroundBody46(recipe, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun hasExtras(recipe: Product) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_24`, null, null, recipe)
		return Conversions.booleanValue(`hasExtras_aroundBody49$advice`(
			recipe,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True when the recipe's extras list is non-empty per AppCoreUtils.isNotEmpty; the items
	// themselves are not inspected.
	@JvmStatic
	fun hasExtras_aroundBody48(
		recipe: Product,
		jp: JoinPoint
	) : Boolean {
		return AppCoreUtils.isNotEmpty(recipe.getRecipe().getExtras())
	}

	@JvmStatic
	fun `hasExtras_aroundBody49$advice`(
		recipe: Product,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(hasExtras_aroundBody48(recipe, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isCustomerFriendlyAvailable(recipe: Product) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_25`, null, null, recipe)
		return Conversions.booleanValue(`isCustomerFriendlyAvailable_aroundBody51$advice`(
			recipe,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Looks for a customer-friendly item among the extras first and searches the comments only
	// when the extras gave none. For example, extras [plain] with comments [friendly] gives true
	// after both searches; extras [friendly] gives true after one.
	@JvmStatic
	fun isCustomerFriendlyAvailable_aroundBody50(
		recipe: Product,
		jp: JoinPoint
	) : Boolean {
		// Fetched before hasExtras runs, but walked only when hasExtras says the list is
		// non-empty.
		val friendlyList = recipe.getRecipe().getExtras()
		var check = false
		var notes: Boolean
		if (hasExtras(recipe))
		{
			notes = getCustomerFriendStatus1(friendlyList)
		}
		else
		{
			notes = false
		}
		if (!notes)
		{
			val commentsList = recipe.getRecipe().getComments()
			notes = if (hasComments(recipe)) getCustomerFriendStatus1(commentsList) else false
		}
		if (notes)
		{
			check = true
		}
		return check
	}

	@JvmStatic
	fun `isCustomerFriendlyAvailable_aroundBody51$advice`(
		recipe: Product,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isCustomerFriendlyAvailable_aroundBody50(recipe, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getCustomerFriendStatus1(friendlyList: List<RecipeItem>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_26`, null, null, friendlyList)
		return Conversions.booleanValue(`getCustomerFriendStatus1_aroundBody53$advice`(
			friendlyList,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Linear search that stops at the first item whose isCustomerFriendly is true; an empty list
	// gives false.
	@JvmStatic
	fun getCustomerFriendStatus1_aroundBody52(
		friendlyList: List<RecipeItem>,
		jp: JoinPoint
	) : Boolean {
		var hasCustomerFriendlyItem = false
		for (item in friendlyList)
		{
			if (item.isCustomerFriendly())
			{
				hasCustomerFriendlyItem = true
				break
			}
		}
		return hasCustomerFriendlyItem
	}

	@JvmStatic
	fun `getCustomerFriendStatus1_aroundBody53$advice`(
		friendlyList: List<RecipeItem>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(getCustomerFriendStatus1_aroundBody52(friendlyList, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// The advice's result is cast back to DealsTermFragment?; the body always creates one, so it
	// is never null in practice.
	@JvmStatic
	fun getDealsTermFragment(dealItem: Deal) : DealsTermFragment? {
		val makeJP = Factory.makeJP(`ajc$tjp_42`, null, null, dealItem)
		return `getDealsTermFragment_aroundBody85$advice`(
			dealItem,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as DealsTermFragment?
	}

	// Builds a new terms fragment on every call and stores the deal's long description in its
	// arguments under the key "TERMS_FRAGMENT". A null description is stored as null.
	@JvmStatic
	fun getDealsTermFragment_aroundBody84(
		dealItem: Deal,
		jp: JoinPoint
	) : DealsTermFragment? {
		val termsFragment = DealsTermFragment()
		val args = Bundle()
		args.putString("TERMS_FRAGMENT", dealItem.getLongDescription())
		termsFragment.setArguments(args)
		return termsFragment
	}

	@JvmStatic
	fun `getDealsTermFragment_aroundBody85$advice`(
		dealItem: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getDealsTermFragment_aroundBody84(dealItem, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun launchDealsTermFragment(dealItem: Deal, dealsFragment: McDBaseFragment?, fragmentActivity: FragmentActivity) {
		val makeJP = Factory.makeJP(`ajc$tjp_44`, null, null, arrayOf<Any?>(dealItem, dealsFragment, fragmentActivity))
		`launchDealsTermFragment_aroundBody89$advice`(
			dealItem,
			dealsFragment,
			fragmentActivity,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Casts the activity to BaseActivity without a check, so callers must pass one or the cast
	// throws ClassCastException. The new terms fragment is added with dealsFragment and
	// "TERMS_FRAGMENT" for both string arguments, plus four slide animations: in from right, out
	// to left, in from left, out to right.
	@JvmStatic
	fun launchDealsTermFragment_aroundBody88(
		dealItem: Deal,
		dealsFragment: McDBaseFragment?,
		fragmentActivity: FragmentActivity,
		jp: JoinPoint
	) {
		(fragmentActivity as BaseActivity).addFragment(
			getDealsTermFragment(dealItem),
			dealsFragment,
			"TERMS_FRAGMENT",
			"TERMS_FRAGMENT",
			R.anim.slide_in_right,
			R.anim.slide_out_left,
			R.anim.slide_in_left,
			R.anim.slide_out_right
		)
	}

	@JvmStatic
	fun `launchDealsTermFragment_aroundBody89$advice`(
		dealItem: Deal,
		dealsFragment: McDBaseFragment?,
		fragmentActivity: FragmentActivity,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		launchDealsTermFragment_aroundBody88(dealItem, dealsFragment, fragmentActivity, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun getDealDetailFragmentForConfig() : McDBaseFragment? {
		val makeJP = Factory.makeJP(`ajc$tjp_41`, null, null)
		return `getDealDetailFragmentForConfig_aroundBody83$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as McDBaseFragment?
	}

	// Reads no configuration; every call returns a fresh OfferRewardBonusDetailFragment.
	@JvmStatic
	fun getDealDetailFragmentForConfig_aroundBody82(jp: JoinPoint) : McDBaseFragment? {
		return OfferRewardBonusDetailFragment()
	}

	@JvmStatic
	fun `getDealDetailFragmentForConfig_aroundBody83$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getDealDetailFragmentForConfig_aroundBody82(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun checkShowHideCustomizationForMeal(mealOrderProduct: CartProduct) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_45`, null, null, mealOrderProduct)
		return Conversions.booleanValue(`checkShowHideCustomizationForMeal_aroundBody91$advice`(
			mealOrderProduct,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// A meal shows customise when any component, or any choice within a component, is
	// customisable. Only when none qualify are the meal's own choices searched. For example, a
	// meal whose drink choice resolves to a product with a customisable ingredient gives true from
	// the choice search.
	@JvmStatic
	fun checkShowHideCustomizationForMeal_aroundBody90(
		mealOrderProduct: CartProduct,
		jp: JoinPoint
	) : Boolean {
		return if (isCustomizeApplicableForIngredients(mealOrderProduct.getComponents())) true else isCustomizeApplicableForChoices(
			mealOrderProduct.getChoices()
		)
	}

	@JvmStatic
	fun `checkShowHideCustomizationForMeal_aroundBody91$advice`(
		mealOrderProduct: CartProduct,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(checkShowHideCustomizationForMeal_aroundBody90(mealOrderProduct, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isCustomizeApplicableForChoices(choiceList: List<CartProduct>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_48`, null, null, choiceList)
		return Conversions.booleanValue(`isCustomizeApplicableForChoices_aroundBody97$advice`(
			choiceList,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// For each choice, the order interactor resolves the product that was finally selected.
	// Choices with no resolved selection are skipped, the first resolved product that
	// showOrHideCustomize accepts gives true, and an empty list gives false.
	@JvmStatic
	fun isCustomizeApplicableForChoices_aroundBody96(
		choiceList: List<CartProduct>,
		jp: JoinPoint
	) : Boolean {
		if (AppCoreUtils.isNotEmpty(choiceList))
		{
			var i = 0
			while (i < choiceList.size)
			{
				val finalSelectedIngredientOrderProduct =
					DataSourceHelper.getOrderModuleInteractor()
						.getFinalSelectedIngredientOrderProduct(choiceList[i])
				if (finalSelectedIngredientOrderProduct != null && showOrHideCustomize(
						finalSelectedIngredientOrderProduct.getProduct()
					)
				)
				{
					return true
				}
				i++
			}
		}
		return false
	}

	@JvmStatic
	fun `isCustomizeApplicableForChoices_aroundBody97$advice`(
		choiceList: List<CartProduct>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isCustomizeApplicableForChoices_aroundBody96(choiceList, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isCustomizeApplicableForIngredientChoices(
		ingredients: List<CartProduct>,
		ingredientIndex: Int
	) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_47`, null, null, ingredients, Conversions.intObject(ingredientIndex))
		return Conversions.booleanValue(`isCustomizeApplicableForIngredientChoices_aroundBody95$advice`(
			ingredients,
			ingredientIndex,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Checks one ingredient's choices by position. ingredientIndex must lie in 0 until
	// ingredients.size, because the list is indexed twice without a bounds check. An empty choice
	// list gives false before any search.
	@JvmStatic
	fun isCustomizeApplicableForIngredientChoices_aroundBody94(
		ingredients: List<CartProduct>,
		ingredientIndex: Int,
		jp: JoinPoint
	) : Boolean {
		return if (AppCoreUtils.isNotEmpty(ingredients[ingredientIndex].getChoices())) isCustomizeApplicableForChoices(
			ingredients[ingredientIndex].getChoices()
		) else false
	}

	@JvmStatic
	fun `isCustomizeApplicableForIngredientChoices_aroundBody95$advice`(
		ingredients: List<CartProduct>,
		ingredientIndex: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isCustomizeApplicableForIngredientChoices_aroundBody94(ingredients, ingredientIndex, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isCustomizeApplicableForIngredients(ingredients: List<CartProduct>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_46`, null, null, ingredients)
		return Conversions.booleanValue(`isCustomizeApplicableForIngredients_aroundBody93$advice`(
			ingredients,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// For each ingredient in order, checks its own product first and then its choices; either one
	// being true ends the scan. For example, if ingredient 0 is not customisable but one of its
	// choices is, the result is true at i = 0.
	@JvmStatic
	fun isCustomizeApplicableForIngredients_aroundBody92(
		ingredients: List<CartProduct>,
		jp: JoinPoint
	) : Boolean {
		if (AppCoreUtils.isNotEmpty(ingredients))
		{
			var i = 0
			// The loop position, not the element, is passed to
			// isCustomizeApplicableForIngredientChoices, so i must stay the index of the
			// ingredient just tested.
			while (i < ingredients.size)
			{
				if (showOrHideCustomize(ingredients[i].getProduct()))
				{
					return true
				}
				if (isCustomizeApplicableForIngredientChoices(ingredients, i))
				{
					return true
				}
				i++
			}
		}
		return false
	}

	@JvmStatic
	fun `isCustomizeApplicableForIngredients_aroundBody93$advice`(
		ingredients: List<CartProduct>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isCustomizeApplicableForIngredients_aroundBody92(ingredients, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isChevronShowHideMealProduct(productChoice: OrderOfferProduct, mealOrderProduct: CartProduct) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_49`, null, null, productChoice, mealOrderProduct)
		return Conversions.booleanValue(`isChevronShowHideMealProduct_aroundBody99$advice`(
			productChoice,
			mealOrderProduct,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// When the offer product set holds exactly one product, the chevron depends on multiple
	// selections in the meal: first among its components, then among the real choices from
	// AppCoreUtilsExtended.getRealChoices. Any other size, zero included, gives true without
	// looking at the meal. For example, a set of three products gives true; one product with a
	// meal of only single selections gives false.
	@JvmStatic
	fun isChevronShowHideMealProduct_aroundBody98(
		productChoice: OrderOfferProduct,
		mealOrderProduct: CartProduct,
		jp: JoinPoint
	) : Boolean {
		return if (productChoice.orderOfferProductSet.products.size == 1)
		{
			if (validateIfIngredientHasMultipleSelections(mealOrderProduct.getComponents())) true else validateIfChoiceHasMultipleSelections(
				AppCoreUtilsExtended.getRealChoices(mealOrderProduct)
			)
		}
		else
		{
			true
		}
	}

	@JvmStatic
	fun `isChevronShowHideMealProduct_aroundBody99$advice`(
		productChoice: OrderOfferProduct,
		mealOrderProduct: CartProduct,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isChevronShowHideMealProduct_aroundBody98(productChoice, mealOrderProduct, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun validateIfIngredientHasMultipleSelections(ingredientList: List<CartProduct>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_50`, null, null, ingredientList)
		return Conversions.booleanValue(`validateIfIngredientHasMultipleSelections_aroundBody101$advice`(
			ingredientList,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Tests each ingredient's real choices with validateIfChoiceHasMultipleSelections; the first
	// true wins and an empty list gives false.
	@JvmStatic
	fun validateIfIngredientHasMultipleSelections_aroundBody100(
		ingredientList: List<CartProduct>,
		jp: JoinPoint
	) : Boolean {
		if (AppCoreUtils.isNotEmpty(ingredientList))
		{
			var i = 0
			while (i < ingredientList.size)
			{
				if (validateIfChoiceHasMultipleSelections(
						AppCoreUtilsExtended.getRealChoices(
							ingredientList[i]
						)
					)
				)
				{
					return true
				}
				i++
			}
		}
		return false
	}

	@JvmStatic
	fun `validateIfIngredientHasMultipleSelections_aroundBody101$advice`(
		ingredientList: List<CartProduct>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(validateIfIngredientHasMultipleSelections_aroundBody100(ingredientList, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun validateIfChoiceHasMultipleSelections(choiceList: List<CartProduct>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_51`, null, null, choiceList)
		return Conversions.booleanValue(`validateIfChoiceHasMultipleSelections_aroundBody103$advice`(
			choiceList,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// A choice counts when it has more than one customisation or more than one choice, or when
	// something nested under it does. The search recurses through
	// validateIngredientsAndChoicesHasMultipleSelections and
	// validateIfIngredientHasMultipleSelections, so its depth follows the nesting of the cart
	// product tree, and each level adds telemetry records.
	@JvmStatic
	fun validateIfChoiceHasMultipleSelections_aroundBody102(
		choiceList: List<CartProduct>,
		jp: JoinPoint
	) : Boolean {
		if (AppCoreUtils.isNotEmpty(choiceList))
		{
			var i = 0
			while (i < choiceList.size)
			{
				val choice =
					choiceList[i]
				// The cheap size test runs first; the recursive search runs only when the choice
				// has at most one customisation and at most one choice.
				if (validateIFChevronApplicableForChoice(
						choice
					) || validateIngredientsAndChoicesHasMultipleSelections(choice)
				)
				{
					return true
				}
				i++
			}
		}
		return false
	}

	@JvmStatic
	fun `validateIfChoiceHasMultipleSelections_aroundBody103$advice`(
		choiceList: List<CartProduct>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(validateIfChoiceHasMultipleSelections_aroundBody102(choiceList, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun validateIngredientsAndChoicesHasMultipleSelections(currentChoice: CartProduct) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_52`, null, null, currentChoice)
		return Conversions.booleanValue(`validateIngredientsAndChoicesHasMultipleSelections_aroundBody105$advice`(
			currentChoice,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Searches the choice's nested choices first, then its customisations treated as ingredients;
	// one true is enough.
	@JvmStatic
	fun validateIngredientsAndChoicesHasMultipleSelections_aroundBody104(
		currentChoice: CartProduct,
		jp: JoinPoint
	) : Boolean {
		return if (validateIfChoiceHasMultipleSelections(currentChoice.getChoices()) ||
			validateIfIngredientHasMultipleSelections(
				currentChoice.getCustomizations()
			)
		) true else false
	}

	@JvmStatic
	fun `validateIngredientsAndChoicesHasMultipleSelections_aroundBody105$advice`(
		currentChoice: CartProduct,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(validateIngredientsAndChoicesHasMultipleSelections_aroundBody104(currentChoice, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun validateIFChevronApplicableForChoice(currentChoice: CartProduct) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_53`, null, null, currentChoice)
		return Conversions.booleanValue(`validateIFChevronApplicableForChoice_aroundBody107$advice`(
			currentChoice,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Size test only, with no recursion. Two customisations give true; one customisation with two
	// choices gives true; one and one, or none and none, give false. Both lists are dereferenced,
	// so neither may be null.
	@JvmStatic
	fun validateIFChevronApplicableForChoice_aroundBody106(
		currentChoice: CartProduct,
		jp: JoinPoint
	) : Boolean {
		return if (currentChoice.getCustomizations()
				.size > 1
		) true else currentChoice.getChoices().size > 1
	}

	@JvmStatic
	fun `validateIFChevronApplicableForChoice_aroundBody107$advice`(
		currentChoice: CartProduct,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(validateIFChevronApplicableForChoice_aroundBody106(currentChoice, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isNewPunchCardEnabled() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_54`, null, null)
		return Conversions.booleanValue(`isNewPunchCardEnabled_aroundBody109$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Compares the configured display type with "new" ignoring case, so "NEW" and "New" also
	// count. A missing value is null and compares false; a non-String value makes the cast throw.
	@JvmStatic
	fun isNewPunchCardEnabled_aroundBody108(jp: JoinPoint) : Boolean {
		return "new".equals(
			AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface.mcCafeOffers.displayType") as String?,
			ignoreCase = true
		)
	}

	@JvmStatic
	fun `isNewPunchCardEnabled_aroundBody109$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isNewPunchCardEnabled_aroundBody108(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isUserFTUCheck(dealItem: Deal) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_55`, null, null, dealItem)
		return Conversions.booleanValue(`isUserFTUCheck_aroundBody111$advice`(
			dealItem,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// First-time-user state needs every condition: no punches yet, a card of 5 or 7 punches, the
	// start_earn_button cache flag unset, the deal not a reward, and the shared punch card reward
	// flag false. For example, 0 of 7 with nothing else set gives true; 1 of 7 or 0 of 6 gives
	// false.
	@JvmStatic
	fun isUserFTUCheck_aroundBody110(
		dealItem: Deal,
		jp: JoinPoint
	) : Boolean {
		// Read from the local cache with default false, so a user who never pressed the start
		// button still counts as first-time.
		val isStartEarnButtonClicked =
			DataSourceHelper.getLocalCacheManagerDataSource()
				.getBoolean("start_earn_button", false)
		return dealItem.getCurrentPunch() == 0 && (dealItem.getTotalPunch() == 5 || dealItem.getTotalPunch() == 7) && !isStartEarnButtonClicked && !isRewardDeal(
			dealItem
		) && !isUserHasAnyPunchcardReward()
	}

	@JvmStatic
	fun `isUserFTUCheck_aroundBody111$advice`(
		dealItem: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isUserFTUCheck_aroundBody110(dealItem, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isRewardDeal(dealItem: Deal) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_56`, null, null, dealItem)
		return Conversions.booleanValue(`isRewardDeal_aroundBody113$advice`(
			dealItem,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Offer type 5 or 9 with punches at or above the total. For example, type 9 with 7 of 7 gives
	// true, 6 of 7 gives false, and type 14 gives false whatever the punches. isActiveMcafeReward
	// holds the same test, so both must change together to keep agreeing.
	@JvmStatic
	fun isRewardDeal_aroundBody112(
		dealItem: Deal,
		jp: JoinPoint
	) : Boolean {
		var isReward = false
		if ((dealItem.getOfferType() == 5 || dealItem.getOfferType() == 9) && dealItem.getCurrentPunch() >= dealItem.getTotalPunch())
		{
			isReward = true
		}
		return isReward
	}

	@JvmStatic
	fun `isRewardDeal_aroundBody113$advice`(
		dealItem: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isRewardDeal_aroundBody112(dealItem, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// The advice's result is cast back to Double? without unboxing; a missing setting comes back
	// as null.
	@JvmStatic
	fun punchTrackerCount() : Double? {
		val makeJP = Factory.makeJP(`ajc$tjp_57`, null, null)
		return `punchTrackerCount_aroundBody115$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as Double?
	}

	// Casts the configured tracker count to Double?, so a missing key gives null. A value stored
	// as another type, such as an Integer, makes the cast throw.
	@JvmStatic
	fun punchTrackerCount_aroundBody114(jp: JoinPoint) : Double? {
		return AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface.mcCafeOffers.punchCardTrackerCount") as Double?
	}

	@JvmStatic
	fun `punchTrackerCount_aroundBody115$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = punchTrackerCount_aroundBody114(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// The views array may be null, in which case the body does nothing.
	@JvmStatic
	fun animate(punchCardViews: Array<View>?, punchCardViewIndex: Int, currentPunch: Int, totalPunch: Int) {
		val makeJP = Factory.makeJP(
			`ajc$tjp_58`,
			null,
			null,
			arrayOf<Any?>(punchCardViews, Conversions.intObject(punchCardViewIndex), Conversions.intObject(currentPunch), Conversions.intObject(totalPunch))
		)
		`animate_aroundBody117$advice`(
			punchCardViews,
			punchCardViewIndex,
			currentPunch,
			totalPunch,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Fades in one punch; the listener continues with the next index when the animation ends.
	@JvmStatic
	fun animate_aroundBody116(
		punchCardViews: Array<View>?,
		punchCardViewIndex: Int,
		currentPunch: Int,
		totalPunch: Int,
		jp: JoinPoint
	) {
		// Three guards: the array exists and the index is inside it, there are fewer punches than
		// the total, and the index is below the current punch count. For example, with 5 views and
		// 3 of 5 punches, indexes 0, 1 and 2 pass and index 3 stops. A full card, 5 of 5, shows
		// nothing here.
		if (null != punchCardViews && punchCardViewIndex < punchCardViews.size)
		{
			if (currentPunch < totalPunch && currentPunch > punchCardViewIndex)
			{
				// The view is made visible before the fade starts, so the fade has something to
				// draw.
				punchCardViews[punchCardViewIndex].setVisibility(View.VISIBLE)
				val fadeInAnimation =
					AnimationUtils.loadAnimation(ApplicationContext.getAppContext(), R.anim.fade_in_alpha_anim)
				punchCardViews[punchCardViewIndex].startAnimation(fadeInAnimation)
				// The listener is attached after startAnimation and is given the same array,
				// counts and the index of the view just shown.
				fadeInAnimation.setAnimationListener(
					DealHelperExtendedAnimationListener(
						punchCardViews,
						punchCardViewIndex,
						currentPunch,
						totalPunch
					)
				)
			}
		}
	}

	@JvmStatic
	fun `animate_aroundBody117$advice`(
		punchCardViews: Array<View>?,
		punchCardViewIndex: Int,
		currentPunch: Int,
		totalPunch: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		animate_aroundBody116(punchCardViews, punchCardViewIndex, currentPunch, totalPunch, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDrawableShapeForRewardCount(context: Context, rewardCount: McDTextView?, forFirstReward: Boolean) {
		val makeJP = Factory.makeJP(
			`ajc$tjp_72`,
			null,
			null,
			arrayOf<Any?>(context, rewardCount, Conversions.booleanObject(forFirstReward))
		)
		`setDrawableShapeForRewardCount_aroundBody145$advice`(
			context,
			rewardCount,
			forFirstReward,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Only picks the colour pair: the first reward uses the first-element colours and every other
	// reward uses the reward-count colours. Both paths end in setDrawableDetails.
	@JvmStatic
	fun setDrawableShapeForRewardCount_aroundBody144(
		context: Context,
		rewardCount: McDTextView?,
		forFirstReward: Boolean,
		jp: JoinPoint
	) {
		if (forFirstReward)
		{
			setDrawableShapeForFirstRewardCount(context, rewardCount)
		}
		else
		{
			setDrawableShapeForOtherRewardCount(context, rewardCount)
		}
	}

	@JvmStatic
	fun `setDrawableShapeForRewardCount_aroundBody145$advice`(
		context: Context,
		rewardCount: McDTextView?,
		forFirstReward: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDrawableShapeForRewardCount_aroundBody144(context, rewardCount, forFirstReward, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDrawableShapeForFirstRewardCount(context: Context, rewardCount: McDTextView?) {
		val makeJP = Factory.makeJP(`ajc$tjp_73`, null, null, context, rewardCount)
		`setDrawableShapeForFirstRewardCount_aroundBody147$advice`(
			context,
			rewardCount,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Fill and text colours come from the deal module interactor's configured strings when
	// present, otherwise from the reward_first_element resources. Each colour falls back on its
	// own. Color.parseColor throws IllegalArgumentException for text it cannot read, such as
	// "#12345", so configured values must be colour names or #RRGGBB or #AARRGGBB.
	@JvmStatic
	fun setDrawableShapeForFirstRewardCount_aroundBody146(
		context: Context,
		rewardCount: McDTextView?,
		jp: JoinPoint
	) {
		val configFillColor =
			DataSourceHelper.getDealModuleInteractor().getConfigRewardFirstElementFillColor()
		val configTextColor =
			DataSourceHelper.getDealModuleInteractor().getConfigRewardFirstElementTextColor()
		setDrawableDetails(
			context,
			rewardCount,
			if (configFillColor != null) Color.parseColor(configFillColor) else ContextCompat.getColor(
				ApplicationContext.getAppContext(),
				R.color.reward_first_element_fill_color
			),
			if (configTextColor != null) Color.parseColor(configTextColor) else ContextCompat.getColor(
				ApplicationContext.getAppContext(),
				R.color.reward_first_element_text_color
			)
		)
	}

	@JvmStatic
	fun `setDrawableShapeForFirstRewardCount_aroundBody147$advice`(
		context: Context,
		rewardCount: McDTextView?,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDrawableShapeForFirstRewardCount_aroundBody146(context, rewardCount, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDrawableShapeForOtherRewardCount(context: Context, rewardCount: McDTextView?) {
		val makeJP = Factory.makeJP(`ajc$tjp_74`, null, null, context, rewardCount)
		`setDrawableShapeForOtherRewardCount_aroundBody149$advice`(
			context,
			rewardCount,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Starts from configured colours or the reward_count resources. When
	// isUpdateMcCafeCopyAndDesignEnabled is on, it works out both again with different fallbacks.
	// Configured strings still win, so the flag matters only for a colour that is not configured.
	// For example, an unconfigured fill with the flag on gives mcd_bg_white; a fill configured as
	// "#112233" gives that colour either way.
	@JvmStatic
	fun setDrawableShapeForOtherRewardCount_aroundBody148(
		context: Context,
		rewardCount: McDTextView?,
		jp: JoinPoint
	) {
		val configFillColor =
			DataSourceHelper.getDealModuleInteractor().getConfigRewardCountFillColor()
		val configTextColor =
			DataSourceHelper.getDealModuleInteractor().getConfigRewardCountTextColor()
		var fillColor = if (configFillColor != null) Color.parseColor(configFillColor) else ContextCompat.getColor(
			ApplicationContext.getAppContext(),
			R.color.reward_count_fill_color
		)
		var textColor = if (configTextColor != null) Color.parseColor(configTextColor) else ContextCompat.getColor(
			ApplicationContext.getAppContext(),
			R.color.reward_count_text_color
		)
		// With the flag on, the configured strings are parsed a second time; a malformed one has
		// already thrown before this point.
		if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isUpdateMcCafeCopyAndDesignEnabled"))
		{
			fillColor = if (configFillColor != null) Color.parseColor(configFillColor) else ContextCompat.getColor(
				ApplicationContext.getAppContext(),
				R.color.mcd_bg_white
			)
			textColor = if (configTextColor != null) Color.parseColor(configTextColor) else ContextCompat.getColor(
				ApplicationContext.getAppContext(),
				R.color.punchcard_text_color
			)
		}
		setDrawableDetails(context, rewardCount, fillColor, textColor)
	}

	@JvmStatic
	fun `setDrawableShapeForOtherRewardCount_aroundBody149$advice`(
		context: Context,
		rewardCount: McDTextView?,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDrawableShapeForOtherRewardCount_aroundBody148(context, rewardCount, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setDrawableDetails(context: Context, rewardCount: McDTextView?, fillColor: Int, textColor: Int) {
		val makeJP = Factory.makeJP(
			`ajc$tjp_75`,
			null,
			null,
			arrayOf<Any?>(
				context,
				rewardCount,
				Conversions.intObject(fillColor),
				Conversions.intObject(textColor)
			)
		)
		`setDrawableDetails_aroundBody151$advice`(
			context,
			rewardCount,
			fillColor,
			textColor,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Builds a new oval GradientDrawable in the fill colour on each call, so views never share one
	// drawable. When rewardCount is null the shape is built, then dropped, and nothing changes.
	@JvmStatic
	fun setDrawableDetails_aroundBody150(
		context: Context,
		rewardCount: McDTextView?,
		fillColor: Int,
		textColor: Int,
		jp: JoinPoint
	) {
		val shape = GradientDrawable()
		shape.setColor(fillColor)
		shape.setShape(GradientDrawable.OVAL)
		if (null != rewardCount)
		{
			rewardCount.setTextColor(textColor)
			rewardCount.setBackground(shape)
			// Size is set after the background. The typeface step keeps the view's current family
			// and only adds bold.
			setRewardCountFontSizeBasedOnResolution(context, rewardCount)
			rewardCount.setTypeface(rewardCount.getTypeface(), Typeface.BOLD)
		}
	}

	@JvmStatic
	fun `setDrawableDetails_aroundBody151$advice`(
		context: Context,
		rewardCount: McDTextView?,
		fillColor: Int,
		textColor: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setDrawableDetails_aroundBody150(context, rewardCount, fillColor, textColor, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setRewardCountFontSizeBasedOnResolution(context: Context, rewardCount: McDTextView) {
		val makeJP = Factory.makeJP(`ajc$tjp_76`, null, null, context, rewardCount)
		`setRewardCountFontSizeBasedOnResolution_aroundBody153$advice`(
			context,
			rewardCount,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Picks the text size in sp from the screen density bucket. Exactly medium (160 dpi) gives
	// 18sp; high (240 dpi) and every other bucket, low and xhigh included, give 24sp. Sizes in sp
	// also follow the user's font scale.
	@JvmStatic
	fun setRewardCountFontSizeBasedOnResolution_aroundBody152(
		context: Context,
		rewardCount: McDTextView,
		jp: JoinPoint
	) {
		val mDensity = context.getResources().getDisplayMetrics().densityDpi
		when (mDensity)
		{
		DisplayMetrics.DENSITY_MEDIUM -> rewardCount.setTextSize(
			TypedValue.COMPLEX_UNIT_SP,
			18.0f
		)
		DisplayMetrics.DENSITY_HIGH -> rewardCount.setTextSize(
			TypedValue.COMPLEX_UNIT_SP,
			24.0f
		)
		else -> rewardCount.setTextSize(
			TypedValue.COMPLEX_UNIT_SP,
			24.0f
		)
		}
	}

	@JvmStatic
	fun `setRewardCountFontSizeBasedOnResolution_aroundBody153$advice`(
		context: Context,
		rewardCount: McDTextView,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setRewardCountFontSizeBasedOnResolution_aroundBody152(context, rewardCount, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun setContentForPunchCardAnalytics(dealsItem: Deal, isScreenView: Boolean, isOfferHasRewardAndPunchcard: Boolean) : String? {
		// Three arguments go into an array, the form Factory.makeJP takes for more than two
		// arguments.
		val makeJP = Factory.makeJP(`ajc$tjp_60`, null, null, arrayOf<Any?>(dealsItem, Conversions.booleanObject(isScreenView), Conversions.booleanObject(isOfferHasRewardAndPunchcard)))
		return `setContentForPunchCardAnalytics_aroundBody121$advice`(
			dealsItem,
			isScreenView,
			isOfferHasRewardAndPunchcard,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Picks which analytics path runs and returns its page name. The first-time-user check wins
	// over everything; after that, isScreenView picks screen-view or non-screen-view handling. For
	// example, a 0-of-5 card for a new user always goes to handleFTUAnalytics, whatever
	// isOfferHasRewardAndPunchcard says.
	@JvmStatic
	fun setContentForPunchCardAnalytics_aroundBody120(
		dealsItem: Deal,
		isScreenView: Boolean,
		isOfferHasRewardAndPunchcard: Boolean,
		jp: JoinPoint
	) : String? {
		return if (isUserFTUCheck(dealsItem)) handleFTUAnalytics(isScreenView) else if (isScreenView) handleScreenViewAnalytics(
			dealsItem,
			isOfferHasRewardAndPunchcard
		) else handleNonScreenViewAnalytics(isOfferHasRewardAndPunchcard)
	}

	@JvmStatic
	fun `setContentForPunchCardAnalytics_aroundBody121$advice`(
		dealsItem: Deal,
		isScreenView: Boolean,
		isOfferHasRewardAndPunchcard: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = setContentForPunchCardAnalytics_aroundBody120(dealsItem, isScreenView, isOfferHasRewardAndPunchcard, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun handleFTUAnalytics(isScreenView: Boolean) : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_64`, null, null, Conversions.booleanObject(isScreenView))
		return `handleFTUAnalytics_aroundBody129$advice`(
			isScreenView,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Screen views also track the "No Punches Variant" punch card event and return "495"; other
	// calls return "497". Both then send the "Punchcard - FTU" legacy action under "McCafe
	// Rewards", after the punch card event when there is one.
	@JvmStatic
	fun handleFTUAnalytics_aroundBody128(
		isScreenView: Boolean,
		jp: JoinPoint
	) : String {
		val pagename: String
		if (isScreenView)
		{
			AnalyticsHelper.getOrInitInstance().trackPunchcard("No Punches Variant")
			pagename = "495"
		}
		else
		{
			pagename = "497"
		}
		AnalyticsHelper.getOrInitInstance().trackLegacyAction("Punchcard - FTU", "McCafe Rewards")
		return pagename
	}

	@JvmStatic
	fun `handleFTUAnalytics_aroundBody129$advice`(
		isScreenView: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = handleFTUAnalytics_aroundBody128(isScreenView, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun handleNonScreenViewAnalytics(isOfferHasRewardAndPunchcard: Boolean) : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_61`, null, null, Conversions.booleanObject(isOfferHasRewardAndPunchcard))
		return `handleNonScreenViewAnalytics_aroundBody123$advice`(
			isOfferHasRewardAndPunchcard,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// When the deal module interactor reports the new punch card enabled and the offer has no
	// reward, the offer analytics values are cleared, the no-reward action is sent and "499" is
	// returned. In every other case the reward action is sent and "515" is returned. This asks the
	// interactor, not this object's isNewPunchCardEnabled.
	@JvmStatic
	fun handleNonScreenViewAnalytics_aroundBody122(
		isOfferHasRewardAndPunchcard: Boolean,
		jp: JoinPoint
	) : String {
		return if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled() && !isOfferHasRewardAndPunchcard)
		{
			clearOfferObjects()
			AnalyticsHelper.getOrInitInstance().trackLegacyAction("Punchcard - No Reward", "McCafe Rewards")
			"499"
		}
		else
		{
			AnalyticsHelper.getOrInitInstance().trackLegacyAction("Punchcard - Reward", "McCafe Rewards")
			"515"
		}
	}

	@JvmStatic
	fun `handleNonScreenViewAnalytics_aroundBody123$advice`(
		isOfferHasRewardAndPunchcard: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = handleNonScreenViewAnalytics_aroundBody122(isOfferHasRewardAndPunchcard, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun clearOfferObjects() {
		val makeJP = Factory.makeJP(`ajc$tjp_62`, null, null)
		`clearOfferObjects_aroundBody125$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Sends an empty string for each of six offer keys: displayType, id, name, promoName, type and
	// status. A new offer key needs its own call here to be cleared too.
	@JvmStatic
	fun clearOfferObjects_aroundBody124(jp: JoinPoint) {
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.displayType", "" as Any)
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.id", "" as Any)
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.name", "" as Any)
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.promoName", "" as Any)
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.type", "" as Any)
		AnalyticsHelper.getOrInitInstance().sendToProviders("offers.status", "" as Any)
	}

	@JvmStatic
	fun `clearOfferObjects_aroundBody125$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		clearOfferObjects_aroundBody124(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun handleScreenViewAnalytics(dealsItem: Deal, isOfferHasRewardAndPunchcard: Boolean) : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_63`, null, null, dealsItem, Conversions.booleanObject(isOfferHasRewardAndPunchcard))
		return `handleScreenViewAnalytics_aroundBody127$advice`(
			dealsItem,
			isOfferHasRewardAndPunchcard,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Always tracks the punch card event with the current punch count as text, so 3 becomes "3".
	// The reward flag then picks either the reward action and "514" or the no-reward action and
	// "498".
	@JvmStatic
	fun handleScreenViewAnalytics_aroundBody126(
		dealsItem: Deal,
		isOfferHasRewardAndPunchcard: Boolean,
		jp: JoinPoint
	) : String {
		val previewEventName: String
		AnalyticsHelper.getOrInitInstance().trackPunchcard(dealsItem.getCurrentPunch().toString())
		if (isOfferHasRewardAndPunchcard)
		{
			AnalyticsHelper.getOrInitInstance().trackLegacyAction("Punchcard - Reward", "McCafe Rewards")
			previewEventName = "514"
		}
		else
		{
			AnalyticsHelper.getOrInitInstance().trackLegacyAction("Punchcard - No Reward", "McCafe Rewards")
			previewEventName = "498"
		}
		return previewEventName
	}

	@JvmStatic
	fun `handleScreenViewAnalytics_aroundBody127$advice`(
		dealsItem: Deal,
		isOfferHasRewardAndPunchcard: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = handleScreenViewAnalytics_aroundBody126(dealsItem, isOfferHasRewardAndPunchcard, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigPunchTrackerStrokeColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_65`, null, null)
		return `getConfigPunchTrackerStrokeColor_aroundBody131$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the punch tracker stroke colour from the seasonal punchCard settings. Like every
	// colour getter below, it returns the raw string without parsing, null when the key is absent,
	// and the cast throws if the stored value is not a string.
	@JvmStatic
	fun getConfigPunchTrackerStrokeColor_aroundBody130(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardTrackerColor") as String?
	}

	@JvmStatic
	fun `getConfigPunchTrackerStrokeColor_aroundBody131$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigPunchTrackerStrokeColor_aroundBody130(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigPunchTrackerTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_66`, null, null)
		return `getConfigPunchTrackerTextColor_aroundBody133$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the punch tracker fill text colour from the same seasonal punchCard settings,
	// unparsed.
	@JvmStatic
	fun getConfigPunchTrackerTextColor_aroundBody132(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardTrackerFillTextColor") as String?
	}

	@JvmStatic
	fun `getConfigPunchTrackerTextColor_aroundBody133$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigPunchTrackerTextColor_aroundBody132(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardCountFillColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_70`, null, null)
		return `getConfigRewardCountFillColor_aroundBody141$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the reward count fill colour from the seasonal rewardDeal settings, unparsed; null
	// means no configured value.
	@JvmStatic
	fun getConfigRewardCountFillColor_aroundBody140(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardCountFillColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardCountFillColor_aroundBody141$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardCountFillColor_aroundBody140(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardCountTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_69`, null, null)
		return `getConfigRewardCountTextColor_aroundBody139$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the reward count text colour from the seasonal rewardDeal settings, unparsed.
	@JvmStatic
	fun getConfigRewardCountTextColor_aroundBody138(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardCountTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardCountTextColor_aroundBody139$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardCountTextColor_aroundBody138(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardDrinksTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_79`, null, null)
		return `getConfigRewardDrinksTextColor_aroundBody159$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the drinks text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardDrinksTextColor_aroundBody158(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardDrinksTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardDrinksTextColor_aroundBody159$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardDrinksTextColor_aroundBody158(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardEarnedTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_77`, null, null)
		return `getConfigRewardEarnedTextColor_aroundBody155$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the earned text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardEarnedTextColor_aroundBody154(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardEarnedTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardEarnedTextColor_aroundBody155$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardEarnedTextColor_aroundBody154(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardFirstElementFillColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_82`, null, null)
		return `getConfigRewardFirstElementFillColor_aroundBody165$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the first-element fill colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardFirstElementFillColor_aroundBody164(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardFirstElementFillColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardFirstElementFillColor_aroundBody165$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardFirstElementFillColor_aroundBody164(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardFirstElementTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_83`, null, null)
		return `getConfigRewardFirstElementTextColor_aroundBody167$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the first-element text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardFirstElementTextColor_aroundBody166(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardFirstElementTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardFirstElementTextColor_aroundBody167$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardFirstElementTextColor_aroundBody166(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardFreeTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_78`, null, null)
		return `getConfigRewardFreeTextColor_aroundBody157$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the free text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardFreeTextColor_aroundBody156(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardFreeTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardFreeTextColor_aroundBody157$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardFreeTextColor_aroundBody156(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_71`, null, null)
		return `getConfigRewardTextColor_aroundBody143$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the reward tile text colour from the seasonal rewardDeal settings; note the lower-case
	// "tile" in its key.
	@JvmStatic
	fun getConfigRewardTextColor_aroundBody142(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.rewardDeal.rewardtileTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardTextColor_aroundBody143$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardTextColor_aroundBody142(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardsExpiryTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_81`, null, null)
		return `getConfigRewardsExpiryTextColor_aroundBody163$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the expiry text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardsExpiryTextColor_aroundBody162(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardExpiryTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardsExpiryTextColor_aroundBody163$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardsExpiryTextColor_aroundBody162(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getConfigRewardsTitleTextColor() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_80`, null, null)
		return `getConfigRewardsTitleTextColor_aroundBody161$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Reads the title text colour from the seasonal viewAllRewards settings, unparsed.
	@JvmStatic
	fun getConfigRewardsTitleTextColor_aroundBody160(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.viewAllRewards.rewardTitleTextColor") as String?
	}

	@JvmStatic
	fun `getConfigRewardsTitleTextColor_aroundBody161$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = getConfigRewardsTitleTextColor_aroundBody160(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Unlike animate, the views array must not be null here.
	@JvmStatic
	fun setPunchesWithoutAnimate(punchCardViews: Array<View>, punchCardViewIndex: Int, currentPunch: Int, totalPunch: Int) {
		val makeJP = Factory.makeJP(
			`ajc$tjp_59`,
			null,
			null,
			arrayOf<Any?>(
				punchCardViews,
				Conversions.intObject(punchCardViewIndex),
				Conversions.intObject(currentPunch),
				Conversions.intObject(totalPunch)
			)
		)
		`setPunchesWithoutAnimate_aroundBody119$advice`(
			punchCardViews,
			punchCardViewIndex,
			currentPunch,
			totalPunch,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Recursive form of animate without the fade: it makes views visible from punchCardViewIndex
	// up to currentPunch - 1, one per call through the public wrapper, so each view adds a
	// telemetry record. For example, with 5 views and 3 of 5 punches, index 0 shows views 0, 1 and
	// 2, and the call with index 3 stops.
	@JvmStatic
	fun setPunchesWithoutAnimate_aroundBody118(
		punchCardViews: Array<View>,
		punchCardViewIndex: Int,
		currentPunch: Int,
		totalPunch: Int,
		jp: JoinPoint
	) {
		if (currentPunch < totalPunch && currentPunch > punchCardViewIndex)
		{
			// This compares currentPunch, not the index, with the array size, so when currentPunch
			// is at or above the number of views nothing is shown. For example, 3 views with 3 of
			// 7 punches shows none.
			if (currentPunch < punchCardViews.size)
			{
				punchCardViews[punchCardViewIndex].setVisibility(View.VISIBLE)
				setPunchesWithoutAnimate(punchCardViews, punchCardViewIndex + 1, currentPunch, totalPunch)
			}
		}
	}

	@JvmStatic
	fun `setPunchesWithoutAnimate_aroundBody119$advice`(
		punchCardViews: Array<View>,
		punchCardViewIndex: Int,
		currentPunch: Int,
		totalPunch: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setPunchesWithoutAnimate_aroundBody118(punchCardViews, punchCardViewIndex, currentPunch, totalPunch, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun showErrorNotification(fragmentActivity: FragmentActivity?, errMessageResourceId: Int, alertType: AlertType) {
		val makeJP = Factory.makeJP(`ajc$tjp_27`, null, null, arrayOf<Any?>(fragmentActivity, Conversions.intObject(errMessageResourceId), alertType))
		`showErrorNotification_aroundBody55$advice`(
			fragmentActivity,
			errMessageResourceId,
			alertType,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Only a BaseActivity shows the notification; a null activity or any other FragmentActivity is
	// ignored. The resource id and alert type are passed through with fixed false and true for the
	// two flag arguments.
	@JvmStatic
	fun showErrorNotification_aroundBody54(
		fragmentActivity: FragmentActivity?,
		errMessageResourceId: Int,
		alertType: AlertType,
		jp: JoinPoint
	) {
		if (fragmentActivity is BaseActivity)
		{
			fragmentActivity.showErrorNotification(errMessageResourceId, false, true, alertType)
		}
	}

	@JvmStatic
	fun `showErrorNotification_aroundBody55$advice`(
		fragmentActivity: FragmentActivity?,
		errMessageResourceId: Int,
		alertType: AlertType,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		showErrorNotification_aroundBody54(fragmentActivity, errMessageResourceId, alertType, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun isDeliveryOnlyDeal(deal: Deal?) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_28`, null, null, deal)
		return Conversions.booleanValue(`isDeliveryOnlyDeal_aroundBody57$advice`(
			deal,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True for a non-null deal that allows delivery but not pickup; a deal that allows both, or
	// neither, gives false.
	@JvmStatic
	fun isDeliveryOnlyDeal_aroundBody56(deal: Deal?, jp: JoinPoint) : Boolean {
		return deal != null && deal.isDeliveryOffer() && !deal.isPickupOffer()
	}

	@JvmStatic
	fun `isDeliveryOnlyDeal_aroundBody57$advice`(
		deal: Deal?,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isDeliveryOnlyDeal_aroundBody56(deal, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isServiceTypesDisplaySupported() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_29`, null, null)
		return Conversions.booleanValue(`isServiceTypesDisplaySupported_aroundBody59$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Both service types must be enabled in the configuration; either one alone gives false.
	@JvmStatic
	fun isServiceTypesDisplaySupported_aroundBody58(jp: JoinPoint) : Boolean {
		return isPickupTypeOffer() && isDeliveryTypeOffer()
	}

	@JvmStatic
	fun `isServiceTypesDisplaySupported_aroundBody59$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isServiceTypesDisplaySupported_aroundBody58(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isPickupTypeOffer() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_30`, null, null)
		return Conversions.booleanValue(`isPickupTypeOffer_aroundBody61$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// The supported_pod entry must exist before its pickup_enabled flag counts; without the entry
	// the answer is false whatever the flag says.
	@JvmStatic
	fun isPickupTypeOffer_aroundBody60(jp: JoinPoint) : Boolean {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.order.supported_pod") != null && AppConfigurationManager.getConfiguration()
			.getBooleanForKey("user_interface.order.supported_pod.pickup_enabled")
	}

	@JvmStatic
	fun `isPickupTypeOffer_aroundBody61$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isPickupTypeOffer_aroundBody60(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isDeliveryTypeOffer() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_31`, null, null)
		return Conversions.booleanValue(`isDeliveryTypeOffer_aroundBody63$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Same rule as the pickup check, applied to delivery_enabled under the supported_pod entry.
	@JvmStatic
	fun isDeliveryTypeOffer_aroundBody62(jp: JoinPoint) : Boolean {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.order.supported_pod") != null && AppConfigurationManager.getConfiguration()
			.getBooleanForKey("user_interface.order.supported_pod.delivery_enabled")
	}

	@JvmStatic
	fun `isDeliveryTypeOffer_aroundBody63$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isDeliveryTypeOffer_aroundBody62(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isSingleItemDiscountAvailable(productSets: List<ProductSetWrapper>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_32`, null, null, productSets)
		return Conversions.booleanValue(`isSingleItemDiscountAvailable_aroundBody65$advice`(
			productSets,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True for exactly one product set; an empty list or two or more give false.
	@JvmStatic
	fun isSingleItemDiscountAvailable_aroundBody64(
		productSets: List<ProductSetWrapper>,
		jp: JoinPoint
	) : Boolean {
		return AppCoreUtils.isNotEmpty(productSets) && productSets.size == 1
	}

	@JvmStatic
	fun `isSingleItemDiscountAvailable_aroundBody65$advice`(
		productSets: List<ProductSetWrapper>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isSingleItemDiscountAvailable_aroundBody64(productSets, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isMultiItemDiscountAvailable(productSets: List<ProductSetWrapper>) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_33`, null, null, productSets)
		return Conversions.booleanValue(`isMultiItemDiscountAvailable_aroundBody67$advice`(
			productSets,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// True for two or more product sets. Together with the single-item check, every non-empty list
	// passes exactly one of the two, and an empty list passes neither.
	@JvmStatic
	fun isMultiItemDiscountAvailable_aroundBody66(
		productSets: List<ProductSetWrapper>,
		jp: JoinPoint
	) : Boolean {
		return AppCoreUtils.isNotEmpty(productSets) && productSets.size > 1
	}

	@JvmStatic
	fun `isMultiItemDiscountAvailable_aroundBody67$advice`(
		productSets: List<ProductSetWrapper>,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isMultiItemDiscountAvailable_aroundBody66(productSets, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isTotalOrderDiscount(offerInfo: OfferInfo?) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_35`, null, null, offerInfo)
		return Conversions.booleanValue(`isTotalOrderDiscount_aroundBody71$advice`(
			offerInfo,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// A discount on the whole order: the offer exists, has no product set per
	// AppCoreUtils.isEmpty, and has a discount type other than 0. For example, no product set with
	// discount type 2 gives true; any product set gives false.
	@JvmStatic
	fun isTotalOrderDiscount_aroundBody70(
		offerInfo: OfferInfo?,
		jp: JoinPoint
	) : Boolean {
		return offerInfo != null && AppCoreUtils.isEmpty(
			offerInfo.getProductSet()
		) && offerInfo.getDiscountType() != 0
	}

	@JvmStatic
	fun `isTotalOrderDiscount_aroundBody71$advice`(
		offerInfo: OfferInfo?,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isTotalOrderDiscount_aroundBody70(offerInfo, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun showPunchCardExpiryDate() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_36`, null, null)
		return Conversions.booleanValue(`showPunchCardExpiryDate_aroundBody73$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Always true and reads no configuration, so callers that ask always show punch card expiry
	// dates.
	@JvmStatic
	fun showPunchCardExpiryDate_aroundBody72(jp: JoinPoint) : Boolean {
		return true
	}

	@JvmStatic
	fun `showPunchCardExpiryDate_aroundBody73$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(showPunchCardExpiryDate_aroundBody72(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun showDealsExpiryDate() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_37`, null, null)
		return Conversions.booleanValue(`showDealsExpiryDate_aroundBody75$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Always true and reads no configuration, so callers that ask always show deal expiry dates.
	@JvmStatic
	fun showDealsExpiryDate_aroundBody74(jp: JoinPoint) : Boolean {
		return true
	}

	@JvmStatic
	fun `showDealsExpiryDate_aroundBody75$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(showDealsExpiryDate_aroundBody74(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	// Conversions.intValue unboxes the Integer that the advice boxed with Conversions.intObject.
	@JvmStatic
	fun getStoreSelectedResultCode() : Int {
		val makeJP = Factory.makeJP(`ajc$tjp_39`, null, null)
		return Conversions.intValue(`getStoreSelectedResultCode_aroundBody79$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Plain read of the shared field; it is 0 until a value is set.
	@JvmStatic
	fun getStoreSelectedResultCode_aroundBody78(jp: JoinPoint) : Int {
		return mStoreSelectedResultCode
	}

	@JvmStatic
	fun `getStoreSelectedResultCode_aroundBody79$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.intObject(getStoreSelectedResultCode_aroundBody78(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun setStoreSelectedResultCode(resultCode: Int) {
		val makeJP = Factory.makeJP(`ajc$tjp_40`, null, null, Conversions.intObject(resultCode))
		`setStoreSelectedResultCode_aroundBody81$advice`(
			resultCode,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Overwrites the shared field; the last write wins and nothing here resets it.
	@JvmStatic
	fun setStoreSelectedResultCode_aroundBody80(resultCode: Int, jp: JoinPoint) {
		mStoreSelectedResultCode = resultCode
	}

	@JvmStatic
	fun `setStoreSelectedResultCode_aroundBody81$advice`(
		resultCode: Int,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setStoreSelectedResultCode_aroundBody80(resultCode, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun showDealDetailNavbar() : String? {
		val makeJP = Factory.makeJP(`ajc$tjp_67`, null, null)
		return `showDealDetailNavbar_aroundBody135$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		) as String?
	}

	// Returns the configured bottom bar value as a string, not a Boolean; a non-string value makes
	// the cast throw.
	@JvmStatic
	fun showDealDetailNavbar_aroundBody134(jp: JoinPoint) : String? {
		return AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.showDealDetailBottomBar") as String?
	}

	@JvmStatic
	fun `showDealDetailNavbar_aroundBody135$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = showDealDetailNavbar_aroundBody134(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun clearDealsListCache() {
		val makeJP = Factory.makeJP(`ajc$tjp_68`, null, null)
		`clearDealsListCache_aroundBody137$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Reloads the deals of the current restaurant and of the current location, bypassing the cache.
	@JvmStatic
	fun clearDealsListCache_aroundBody136(jp: JoinPoint) {
		val currentRestaurantId =
			DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
		// With no current restaurant the store reload is skipped, but the location reload below
		// still runs.
		if (currentRestaurantId != null)
		{
			val dealsDataSource =
				DealsDataSourceImpl()
			// Deals for the current restaurant are requested with both flags true and handled by
			// DealHelperExtendedStoreDealsObserver.
			val dealsObservable = dealsDataSource.getDealsByStoreId(
				arrayOf(currentRestaurantId), null, true, true)
			// No scheduler is chosen for this subscription here, unlike the location chain below,
			// which uses the io scheduler.
			dealsObservable.subscribe(DealHelperExtendedStoreDealsObserver())
		}
		val locationFetcher: LocationFetcher? =
			DataSourceHelper.getRestaurantFactory().getLocationFetcher()
		// With no location fetcher only the store reload, if any, happens. The two reloads are
		// independent and either may finish first.
		if (locationFetcher != null)
		{
			val observable =
				locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())
			// Location is fetched on a background scheduler; the deals near it are loaded and
			// handed to the cache observer.
			observable!!.subscribeOn(Schedulers.io())
				.flatMap(DealHelperExtendedLocationFunction())
				.subscribe(DealHelperExtendedLocationDealsObserver())
		}
	}

	@JvmStatic
	fun `clearDealsListCache_aroundBody137$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		clearDealsListCache_aroundBody136(joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun getRestPunchcardCoffeeImage() : Int {
		val makeJP = Factory.makeJP(`ajc$tjp_84`, null, null)
		return Conversions.intValue(`getRestPunchcardCoffeeImage_aroundBody169$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Looks up a drawable id by the configured image name. A null or empty name gives 0 without a
	// lookup; a name that matches no drawable returns whatever AppCoreUtils.getResourcesDrawableId
	// gives.
	@JvmStatic
	fun getRestPunchcardCoffeeImage_aroundBody168(jp: JoinPoint) : Int {
		val imageName = AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
		return if (!AppCoreUtils.isEmpty(imageName)) AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), imageName) else 0
	}

	@JvmStatic
	fun `getRestPunchcardCoffeeImage_aroundBody169$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.intObject(getRestPunchcardCoffeeImage_aroundBody168(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getRestPunchcardGetTextColor() : Int {
		val makeJP = Factory.makeJP(`ajc$tjp_85`, null, null)
		return Conversions.intValue(`getRestPunchcardGetTextColor_aroundBody171$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Parses the configured text colour or falls back to punch_default_tile_color; a malformed
	// string makes Color.parseColor throw.
	@JvmStatic
	fun getRestPunchcardGetTextColor_aroundBody170(jp: JoinPoint) : Int {
		val color = AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardGetTextColor") as String?
		return if (color != null) Color.parseColor(color)
			else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.punch_default_tile_color)
	}

	@JvmStatic
	fun `getRestPunchcardGetTextColor_aroundBody171$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.intObject(getRestPunchcardGetTextColor_aroundBody170(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getRestPunchcardFreeTextColor() : Int {
		val makeJP = Factory.makeJP(`ajc$tjp_86`, null, null)
		return Conversions.intValue(`getRestPunchcardFreeTextColor_aroundBody173$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Parses the configured free text colour or falls back to punch_default_free_color; a
	// malformed string makes Color.parseColor throw.
	@JvmStatic
	fun getRestPunchcardFreeTextColor_aroundBody172(jp: JoinPoint) : Int {
		val color = AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardFreeTextColor") as String?
		return if (color != null) Color.parseColor(color)
			else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.punch_default_free_color)
	}

	@JvmStatic
	fun `getRestPunchcardFreeTextColor_aroundBody173$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.intObject(getRestPunchcardFreeTextColor_aroundBody172(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun getRestPunchcardBackgroundColor() : Int {
		val makeJP = Factory.makeJP(`ajc$tjp_87`, null, null)
		return Conversions.intValue(`getRestPunchcardBackgroundColor_aroundBody175$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Parses the configured background colour or falls back to punchcard_default_background_color;
	// a malformed string makes Color.parseColor throw.
	@JvmStatic
	fun getRestPunchcardBackgroundColor_aroundBody174(jp: JoinPoint) : Int {
		val color = AppConfigurationManager.getConfiguration()
			.getValueForKey<Any>("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchcardbgColor") as String?
		return if (color != null) Color.parseColor(color)
			else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.punchcard_default_background_color)
	}

	@JvmStatic
	fun `getRestPunchcardBackgroundColor_aroundBody175$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.intObject(getRestPunchcardBackgroundColor_aroundBody174(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isUserHasAnyPunchcardReward() : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_89`, null, null)
		return Conversions.booleanValue(`isUserHasAnyPunchcardReward_aroundBody179$advice`(
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Plain read of the shared flag, false until setIsUserHasAnyPunchcardReward stores true.
	@JvmStatic
	fun isUserHasAnyPunchcardReward_aroundBody178(jp: JoinPoint) : Boolean {
		return mIsUserHasAnyPunchcardReward
	}

	@JvmStatic
	fun `isUserHasAnyPunchcardReward_aroundBody179$advice`(
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isUserHasAnyPunchcardReward_aroundBody178(joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun setIsUserHasAnyPunchcardReward(isUserHasAnyPunchcardReward: Boolean) {
		val makeJP = Factory.makeJP(`ajc$tjp_90`, null, null, Conversions.booleanObject(isUserHasAnyPunchcardReward))
		`setIsUserHasAnyPunchcardReward_aroundBody181$advice`(
			isUserHasAnyPunchcardReward,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		)
	}

	// Overwrites the shared flag that isUserFTUCheck reads; set it before that check runs for the
	// check to see it.
	@JvmStatic
	fun setIsUserHasAnyPunchcardReward_aroundBody180(isUserHasAnyPunchcardReward: Boolean, jp: JoinPoint) {
		mIsUserHasAnyPunchcardReward = isUserHasAnyPunchcardReward
	}

	@JvmStatic
	fun `setIsUserHasAnyPunchcardReward_aroundBody181$advice`(
		isUserHasAnyPunchcardReward: Boolean,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		setIsUserHasAnyPunchcardReward_aroundBody180(isUserHasAnyPunchcardReward, joinPoint)
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, null)
		return null
	}

	@JvmStatic
	fun isActiveMcafeReward(dealItem: Deal) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_92`, null, null, dealItem)
		return Conversions.booleanValue(`isActiveMcafeReward_aroundBody185$advice`(
			dealItem,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Offer type 5 or 9 with punches at or above the total; this is the same test as isRewardDeal.
	// For example, type 5 with 5 of 5 gives true.
	@JvmStatic
	fun isActiveMcafeReward_aroundBody184(dealItem: Deal, jp: JoinPoint) : Boolean {
		return (dealItem.getOfferType() == 5 || dealItem.getOfferType() == 9) && dealItem.getCurrentPunch() >= dealItem.getTotalPunch()
	}

	@JvmStatic
	fun `isActiveMcafeReward_aroundBody185$advice`(
		dealItem: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isActiveMcafeReward_aroundBody184(dealItem, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isActiveReward(dealItem: Deal) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_91`, null, null, dealItem)
		return Conversions.booleanValue(`isActiveReward_aroundBody183$advice`(
			dealItem,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// Offer type 14 counts as active whatever the punches, and unlike isLoyaltyReward this does
	// not ask whether loyalty is enabled. Other types fall to the McCafe punch test. For example,
	// type 14 gives true; type 5 with 4 of 5 gives false.
	@JvmStatic
	fun isActiveReward_aroundBody182(dealItem: Deal, jp: JoinPoint) : Boolean {
		return if (dealItem.getOfferType() == 14) true else isActiveMcafeReward(
			dealItem
		)
	}

	@JvmStatic
	fun `isActiveReward_aroundBody183$advice`(
		dealItem: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isActiveReward_aroundBody182(dealItem, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

	@JvmStatic
	fun isPunchOrRewardDeal(deal: Deal) : Boolean {
		val makeJP = Factory.makeJP(`ajc$tjp_88`, null, null, deal)
		return Conversions.booleanValue(`isPunchOrRewardDeal_aroundBody177$advice`(
			deal,
			makeJP,
			AspectLogging.aspectOf(),
			makeJP as ProceedingJoinPoint
		))
	}

	// A punch card deal counts at once; otherwise only a completed type 5 or 9 punch reward
	// counts, as isRewardDeal decides.
	@JvmStatic
	fun isPunchOrRewardDeal_aroundBody176(deal: Deal, jp: JoinPoint) : Boolean {
		return if (deal.isPunchCard()) true else isRewardDeal(deal)
	}

	@JvmStatic
	fun `isPunchOrRewardDeal_aroundBody177$advice`(
		deal: Deal,
		makeJP: JoinPoint?,
		logging: AspectLogging,
		joinPoint: ProceedingJoinPoint
	) : Any? {
		val value = Conversions.booleanObject(isPunchOrRewardDeal_aroundBody176(deal, joinPoint))
		val telemetryInfoBean = McDTelemetryManager.getTelemetryManager()
		telemetryInfoBean?.trackMethodExecution(joinPoint, 0L, 0L, value)
		return value
	}

}
