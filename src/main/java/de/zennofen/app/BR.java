/*
 * Gives every bindable property name a unique int id, from _all at 0 up to email at 301, so
 * Android data binding can pass a single number in change notifications instead of a name. The ids
 * are dense and follow declaration position, so a new property is appended with the next free
 * number rather than inserted where its name would sort. All fields are public static final int
 * constants, which Java copies into whatever code reads them, so a renumbering only reaches code
 * compiled again against it.
 */
package de.zennofen.app;

public class BR {
  /**
   * Zero belongs to _all, not to a named property: data binding treats a notification carrying 0
   * as every property having changed, so no real property may ever be given this value.
   */
  public static final int _all = 0;

  /**
   * Named properties begin at 1, directly after _all, and each later declaration adds exactly one,
   * so an id equals the field's position among named properties; autoLogin, the tenth, is 10.
   */
  public static final int actionImageUrl = 1;

  /**
   * A value and its visibility entry are separate ids, 1 and 2 here, so a notification for
   * actionImageUrl does not announce a change to actionImageVisible; each has to be notified by
   * its own id.
   */
  public static final int actionImageVisible = 2;

  public static final int androidVersion = 3;

  public static final int anonymousTracking = 4;

  public static final int answer = 5;

  public static final int answerPosition = 6;

  public static final int answers = 7;

  public static final int appCheckTokenExpireDate = 8;

  public static final int appVersion = 9;

  public static final int autoLogin = 10;

  public static final int available = 11;

  public static final int background = 12;

  public static final int backgroundDrawable = 13;

  public static final int backgroundTextColor = 14;

  public static final int badgeDescription = 15;

  public static final int badgeDrawable = 16;

  public static final int badgeTextColor = 17;

  public static final int banner = 18;

  public static final int bestDeal = 19;

  public static final int bestOfferInCent = 20;

  public static final int birthdate = 21;

  public static final int bonusShop = 22;

  public static final int bonusShopButtonVisible = 23;

  public static final int bookingListEmpty = 24;

  public static final int bookingText = 25;

  public static final int bottomNavigationHandler = 26;

  public static final int bubbleDimension = 27;

  public static final int buildFlavor = 28;

  public static final int buildType = 29;

  public static final int burnPoints = 30;

  public static final int button = 31;

  public static final int buttonDeeplink = 32;

  public static final int buttonEnabled = 33;

  public static final int buttonLabel = 34;

  public static final int buttonNegative = 35;

  public static final int buttonPositive = 36;

  public static final int buttonPrimaryVisible = 37;

  public static final int buttonSecondaryVisible = 38;

  public static final int buttonText = 39;

  public static final int buttonVisibility = 40;

  public static final int canRotate = 41;

  public static final int cardNumber = 42;

  public static final int cardText = 43;

  public static final int categoryId = 44;

  public static final int categoryName = 45;

  public static final int channelId = 46;

  public static final int companyTitle = 47;

  public static final int contextMenuVisible = 48;

  public static final int contingentStatusBarColor = 49;

  public static final int contingentStatusText = 50;

  public static final int contingentStatusTextColor = 51;

  public static final int copyButtonVisible = 52;

  public static final int copyTextVisible = 53;

  /**
   * Short generic names such as count, date, id, name, text and type live in one flat namespace:
   * every bindable class exposing a property with that name is notified with the same number, here
   * 54 for count.
   */
  public static final int count = 54;

  /**
   * The coupon-prefixed entries run as twelve consecutive ids, 55 through 66, because their names
   * sort together; each one is still an independent property with its own notifications.
   */
  public static final int couponCounterText = 55;

  public static final int couponCounterVisible = 56;

  public static final int couponFallbackVisible = 57;

  public static final int couponIncentivesText = 58;

  public static final int couponInfoVisible = 59;

  public static final int couponListSize = 60;

  public static final int couponSizeVisible = 61;

  public static final int couponSubline = 62;

  public static final int couponSublineMaxLine = 63;

  public static final int couponTag = 64;

  public static final int couponTitle = 65;

  public static final int couponVisible = 66;

  public static final int date = 67;

  public static final int dateOfNextExpiryString = 68;

  public static final int debugVersion = 69;

  /**
   * defTime and defTimeDate share a prefix but are unrelated ids, 70 and 71; a longer name never
   * inherits the shorter one's number.
   */
  public static final int defTime = 70;

  public static final int defTimeDate = 71;

  public static final int deliveryInfo = 72;

  public static final int descriptionHeadline = 73;

  public static final int descriptionText = 74;

  public static final int deviceInfo = 75;

  public static final int dialogModel = 76;

  public static final int digCardBarCode = 77;

  public static final int digCardCardNumber = 78;

  public static final int digitalDataInfoText = 79;

  public static final int digitalDataInfoTextVisible = 80;

  public static final int discountPrice = 81;

  public static final int discountPriceVisible = 82;

  public static final int emailEditTextVisible = 83;

  public static final int emailVisibility = 84;

  public static final int errorImageVisible = 85;

  public static final int expiringPoints = 86;

  public static final int expiringPointsTxt = 87;

  public static final int favorite = 88;

  public static final int favoriteStatus = 89;

  public static final int favoriteStatusDrawable = 90;

  public static final int favoriteVisible = 91;

  public static final int filterTitle = 92;

  public static final int firstOnlineShopViewModel = 93;

  public static final int firstOnlineShopVisibility = 94;

  public static final int firstViewModel = 95;

  public static final int firstVisibility = 96;

  public static final int foregroundTextColor = 97;

  public static final int formattedExpiringPoints = 98;

  public static final int formattedPendingPoints = 99;

  /**
   * formattedPoints at 100 and points at 200 are different properties, so a binding that reads the
   * formatted form is refreshed only when 100 is notified, not 200.
   */
  public static final int formattedPoints = 100;

  public static final int gtin = 101;

  public static final int guestMode = 102;

  public static final int handler = 103;

  /**
   * The has-prefixed entries, hasAddress through hasTracking, fill seventeen consecutive ids from
   * 104 to 120, each notified on its own.
   */
  public static final int hasAddress = 104;

  public static final int hasBonus = 105;

  public static final int hasContingent = 106;

  public static final int hasCoupons = 107;

  public static final int hasEWE = 108;

  public static final int hasEmail = 109;

  public static final int hasIncentive = 110;

  public static final int hasIncentiveAmount = 111;

  public static final int hasIncentiveReached = 112;

  public static final int hasLocation = 113;

  public static final int hasMoreOffer = 114;

  public static final int hasNewsletter = 115;

  public static final int hasNewsletterUnconfirmed = 116;

  public static final int hasOffer = 117;

  public static final int hasPassword = 118;

  public static final int hasPush = 119;

  public static final int hasTracking = 120;

  public static final int hdl = 121;

  public static final int headerImage = 122;

  public static final int headerTitle = 123;

  public static final int headline = 124;

  public static final int highlightEntry = 125;

  public static final int howToTitle = 126;

  public static final int iconUrl = 127;

  public static final int iconX = 128;

  /**
   * This constant identifies a bindable property called id; it has no connection to Android
   * resource view ids, which are separate int values that only share the name.
   */
  public static final int id = 129;

  public static final int image = 130;

  public static final int imageBackground = 131;

  public static final int imageLocal = 132;

  public static final int imageResId = 133;

  public static final int imageUrl = 134;

  public static final int imageVisible = 135;

  public static final int inboxMessageListEmpty = 136;

  public static final int incentiveAmount = 137;

  public static final int incentivesText = 138;

  public static final int infoText = 139;

  public static final int infoVisible = 140;

  public static final int itemBackground = 141;

  public static final int itemHdl = 142;

  public static final int itemIcon = 143;

  public static final int itemTxt = 144;

  public static final int localCMSInitialLayerSeenSize = 145;

  public static final int localCMSInitialLayerSize = 146;

  public static final int localContentPagesSize = 147;

  public static final int localCouponSize = 148;

  public static final int localDashboardBannerSize = 149;

  public static final int localDashboardSize = 150;

  public static final int localFavoriteSize = 151;

  public static final int localPartnerSize = 152;

  /**
   * The trailing 2 makes this its own property with id 153, one above localPartnerSize; notifying
   * either leaves bindings that read only the other untouched.
   */
  public static final int localPartnerSize2 = 153;

  public static final int localStoresSize = 154;

  public static final int localhostTracking = 155;

  public static final int location = 156;

  public static final int loginButtonEnabled = 157;

  public static final int loginTokenExpireDate = 158;

  public static final int loginType = 159;

  public static final int lotteryPrize = 160;

  public static final int menuEntry = 161;

  public static final int message = 162;

  public static final int name = 163;

  public static final int newDigitalCardEnabledCardSeen = 164;

  public static final int newMessage = 165;

  public static final int newsletterSwitchVisibility = 166;

  public static final int newsletterVisibility = 167;

  public static final int nextStoreVisible = 168;

  public static final int nickname = 169;

  public static final int nonAcquiringPartnerLayerAndroid = 170;

  public static final int nonAcquiringPartnerLayerEnabledAndroid = 171;

  public static final int numberOfShops = 172;

  public static final int offlineCouponActionText = 173;

  public static final int onboardingLogin = 174;

  public static final int onlineCouponActionText = 175;

  public static final int onlinePartnerSize = 176;

  /**
   * Same pattern as the local pair: onlinePartnerSize and onlinePartnerSize2 are adjacent,
   * distinct ids 176 and 177.
   */
  public static final int onlinePartnerSize2 = 177;

  public static final int onlineShopLogoUrl = 178;

  public static final int onlineShopsSectionHeaderTitle = 179;

  public static final int openingHours = 180;

  public static final int openingHoursVisibility = 181;

  public static final int optOutTracking = 182;

  public static final int outlet = 183;

  public static final int overrideWebtrekkConsent = 184;

  public static final int participated = 185;

  public static final int partner = 186;

  public static final int partnerLogoDescription = 187;

  public static final int partnerLogoUrl = 188;

  public static final int partnerSubline = 189;

  public static final int partnerTitle = 190;

  public static final int pendingPoints = 191;

  /**
   * Eight permission status text entries take 192 through 199; putting a new one here in name
   * order would push every later id up by one, so new properties go at the end instead.
   */
  public static final int permissionCameraStatusText = 192;

  public static final int permissionCustomizedAdvertsStatusText = 193;

  public static final int permissionLocationDataStatusText = 194;

  public static final int permissionNewsletterStatusText = 195;

  public static final int permissionOnlineMarketingStatusText = 196;

  public static final int permissionPushStatusText = 197;

  public static final int permissionReceiptScannerStatusText = 198;

  public static final int permissionTrackingStatusText = 199;

  public static final int points = 200;

  public static final int previewText = 201;

  public static final int previewTime = 202;

  public static final int price = 203;

  public static final int prizeVisible = 204;

  public static final int prizesHeadline = 205;

  public static final int prizesText = 206;

  public static final int publicPromotionId = 207;

  public static final int question = 208;

  public static final int quizPrize = 209;

  public static final int quizWin = 210;

  public static final int ranking = 211;

  public static final int redeemablePoints = 212;

  public static final int reducedSize = 213;

  public static final int registrationMethod = 214;

  public static final int registrationStepText = 215;

  public static final int rememberCardNumber = 216;

  public static final int rotationButtonEnabled = 217;

  public static final int rotationsEnabled = 218;

  public static final int rotationsText = 219;

  public static final int score = 220;

  public static final int secondOnlineShopViewModel = 221;

  public static final int secondOnlineShopVisibility = 222;

  public static final int secondViewModel = 223;

  public static final int secondVisibility = 224;

  public static final int showBackIcon = 225;

  public static final int showCameraIcon = 226;

  public static final int showCardNumberInfo = 227;

  public static final int showChange = 228;

  public static final int showCreate = 229;

  public static final int showLoginToggle = 230;

  public static final int showNewAppFeatures = 231;

  public static final int showSpecialFeature = 232;

  public static final int standardUser = 233;

  public static final int storeAddress = 234;

  public static final int storeCouponsCount = 235;

  public static final int storeDisplayType = 236;

  public static final int storeDistance = 237;

  public static final int storeDistanceVisibility = 238;

  public static final int storeLogo = 239;

  public static final int storeTitle = 240;

  public static final int storeViewModel = 241;

  public static final int subline = 242;

  public static final int temporarySessionId = 243;

  public static final int text = 244;

  public static final int textColor = 245;

  public static final int textNewsletter = 246;

  public static final int textVisible = 247;

  public static final int thirdOnlineShopViewModel = 248;

  public static final int thirdOnlineShopVisibility = 249;

  public static final int title = 250;

  public static final int toggleImage = 251;

  public static final int toggleText = 252;

  public static final int toolbarCardNumber = 253;

  public static final int toolbarTitle = 254;

  public static final int toolbarViewModel = 255;

  /**
   * Each of the three topShops color entries has an Int-suffixed twin; together they take six of
   * the seven ids from 256 to 262, with topShopsTitle at 260 between the points and title colors.
   */
  public static final int topShopsBackgroundColor = 256;

  public static final int topShopsBackgroundColorInt = 257;

  public static final int topShopsPointsColor = 258;

  public static final int topShopsPointsColorInt = 259;

  public static final int topShopsTitle = 260;

  public static final int topShopsTitleColor = 261;

  public static final int topShopsTitleColorInt = 262;

  /**
   * Eleven tracking-prefixed ids run from 263 to 273; a trackingIdFuer entry is a separate
   * property from the tracking entry ending in the same word, each with its own id.
   */
  public static final int trackingAirship = 263;

  public static final int trackingAppsFlyer = 264;

  public static final int trackingFirebase = 265;

  public static final int trackingIdFuerAdServer = 266;

  public static final int trackingIdFuerAirship = 267;

  public static final int trackingIdFuerAppsFlyer = 268;

  public static final int trackingIdFuerChatBot = 269;

  public static final int trackingIdFuerOfferista = 270;

  public static final int trackingIdFuerOls = 271;

  public static final int trackingIdFuerWebTrack = 272;

  public static final int trackingWebtrekk = 273;

  public static final int transactionDate = 274;

  /**
   * txt, txtTitle and txtDescription are distinct from text, title and descriptionText elsewhere
   * in the list; near-identical names never share an id.
   */
  public static final int txt = 275;

  public static final int txtButtonPrimary = 276;

  public static final int txtButtonSecondary = 277;

  public static final int txtCouponHdl = 278;

  public static final int txtCouponSub = 279;

  public static final int txtCouponSubVisible = 280;

  public static final int txtDescription = 281;

  public static final int txtTitle = 282;

  public static final int txtVisible = 283;

  public static final int type = 284;

  public static final int user = 285;

  public static final int userAcceptedLotteryConditions = 286;

  public static final int validDaysText = 287;

  public static final int validDaysTextColor = 288;

  public static final int validFrom = 289;

  public static final int validTo = 290;

  /**
   * Ids follow declaration position, not name: these three entries sit between validTo and
   * videoVisible and continue the count at 291, 292 and 293.
   */
  public static final int lanrelixEnabled = 291;

  public static final int lanrelixNavigationBarEnabled = 292;

  /**
   * The String suffix marks a property separate from the entry just above it, so 292 and 293 are
   * notified independently.
   */
  public static final int lanrelixNavigationBarEnabledString = 293;

  public static final int videoVisible = 294;

  public static final int viewModel = 295;

  public static final int visibleIncentive = 296;

  public static final int webtrekkBatchSupport = 297;

  public static final int winTypeChance = 298;

  /**
   * Last id of the run that began at actionImageUrl: 299 named properties occupy 1 through 299,
   * one per declaration.
   */
  public static final int winTypeCoupon = 299;

  /**
   * Added after the alphabetical run so that the ids 0 through 299 the binding classes compare
   * against stay as they are. The set has no gaps: with email, 301 named properties plus _all
   * give 302 values, 0 through 301.
   */
  public static final int pendingStatusPoints = 300;

  /**
   * Highest id in the set; a property added after it would take 302 to keep the numbering
   * gap-free, and any table indexed by property id must be one slot larger than this value.
   */
  public static final int email = 301;
}
