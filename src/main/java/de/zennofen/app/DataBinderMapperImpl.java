package de.zennofen.app;

import androidx.databinding.DataBinderMapper;

// Numeric identifiers for each data binding layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values run from 1 to 249 with no gaps or repeats, one per layout, and 0 is never used.
   * Because each is a private static final int set from a literal, it is a compile-time constant:
   * it can serve as a switch case label, and only this class can refer to it by name.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATIONGUEST = 2;

  private static final int LAYOUT_ACTIVITYCONTENTPAGE = 3;

  private static final int LAYOUT_ACTIVITYCONTENTPAGEVIDEO = 4;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 5;

  private static final int LAYOUT_ACTIVITYDEFAULT = 6;

  private static final int LAYOUT_ACTIVITYDEFAULTHANDLER = 7;

  private static final int LAYOUT_ACTIVITYDEFAULTTOOLBAR = 8;

  private static final int LAYOUT_ACTIVITYDEVELOPMENT = 9;

  private static final int LAYOUT_ACTIVITYDIGITALCARD = 10;

  private static final int LAYOUT_ACTIVITYLOCATION = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYMYPOINTS = 13;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYQUIZ = 16;

  private static final int LAYOUT_ACTIVITYRECEIPTSCANNER = 17;

  private static final int LAYOUT_ACTIVITYRECEIPTSCANNERWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYSCANNER = 19;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 20;

  private static final int LAYOUT_ACTIVITYSTOREFINDER = 21;

  private static final int LAYOUT_ACTIVITYVESPUTI = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_ACTIVITYWEBCAMPAIGN = 24;

  private static final int LAYOUT_ACTIVITYWEBCMS = 25;

  /**
   * These two constants share a prefix but are separate entries with their own values. A new
   * constant needs its own number even when its name differs only by a suffix.
   */
  private static final int LAYOUT_ANIMATIONBUTTON = 26;

  private static final int LAYOUT_ANIMATIONBUTTONOUTLINE = 27;

  private static final int LAYOUT_BOTTOMSHEETCOUPONFILTER = 28;

  private static final int LAYOUT_BOTTOMSHEETGUESTMODE = 29;

  private static final int LAYOUT_BOTTOMSHEETOFFERISTACATEGORY = 30;

  private static final int LAYOUT_BOTTOMSHEETRECEIPTFILTER = 31;

  private static final int LAYOUT_BOTTOMSHEETRECEIPTSCANNER = 32;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGCOUPON = 33;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGFILTER = 34;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGPRICEALARM = 35;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGPROPERTY = 36;

  /**
   * The list does not follow strict alphabetical order by constant name (COUPONLIST 81 comes
   * before COUPONCENTER 82). What matters is the number itself, not the constant's position in the
   * list.
   */
  private static final int LAYOUT_BOTTOMSHEETSHOPPINGSHOPSSORT = 37;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGSORT = 38;

  private static final int LAYOUT_BOTTOMSHEETSHOPPINGVARIANTS = 39;

  private static final int LAYOUT_BOTTOMSHEETSHOPSCATEGORY = 40;

  private static final int LAYOUT_COUPONBUTTON = 41;

  private static final int LAYOUT_DEVELOPMENTQUICKLOGIN = 42;

  private static final int LAYOUT_DIALOGADVENTLOTTERYNOTIFICATION = 43;

  private static final int LAYOUT_DIALOGDATAPROTECTION = 44;

  private static final int LAYOUT_DIALOGDIGITALLOTTERYTICKETPRIZE = 45;

  private static final int LAYOUT_DIALOGENTERTEXT = 46;

  /**
   * Digits inside a constant name are part of the name. They have no link to the assigned value.
   */
  private static final int LAYOUT_DIALOGGLUECKSLOS2025WINLAYER = 47;

  private static final int LAYOUT_DIALOGHEROWINLAYER = 48;

  private static final int LAYOUT_DIALOGIMPROVEDADDRESS = 49;

  private static final int LAYOUT_DIALOGLOTTERY = 50;

  private static final int LAYOUT_DIALOGLOTTERYNOTIFICATION = 51;

  private static final int LAYOUT_DIALOGLOTTERYPRIZE = 52;

  private static final int LAYOUT_DIALOGLOTTERYTERMS = 53;

  private static final int LAYOUT_DIALOGLOTTERYTEXT = 54;

  private static final int LAYOUT_DIALOGMAINTENANCE = 55;

  private static final int LAYOUT_DIALOGOFFLINE = 56;

  private static final int LAYOUT_DIALOGSIMPLE = 57;

  /**
   * LAYOUT_EMPTY (58) and LAYOUT_FRAGMENTEMPTY (97) are separate identifiers. Don't merge or swap
   * them just because their names look alike.
   */
  private static final int LAYOUT_EMPTY = 58;

  private static final int LAYOUT_FRAGMENTADJOEOFFERWALL = 59;

  private static final int LAYOUT_FRAGMENTBASENEWTUTORIAL = 60;

  private static final int LAYOUT_FRAGMENTBINGOCODE = 61;

  private static final int LAYOUT_FRAGMENTBINGOINITIALINFO = 62;

  private static final int LAYOUT_FRAGMENTBINGOOUTROLASTCHANCE = 63;

  private static final int LAYOUT_FRAGMENTBINGOOVERVIEW = 64;

  private static final int LAYOUT_FRAGMENTBINGOPRIZE = 65;

  private static final int LAYOUT_FRAGMENTBINGOPRIZELIST = 66;

  private static final int LAYOUT_FRAGMENTBINGOSCANNER = 67;

  private static final int LAYOUT_FRAGMENTBINGOSCRATCH = 68;

  private static final int LAYOUT_FRAGMENTBINGOTICKET = 69;

  private static final int LAYOUT_FRAGMENTBINGOTICKETOVERVIEW = 70;

  private static final int LAYOUT_FRAGMENTBLACKWEEKINITIALINFO = 71;

  private static final int LAYOUT_FRAGMENTBONSCANFREQUENCYOVERVIEW = 72;

  private static final int LAYOUT_FRAGMENTBONUSSHOP = 73;

  private static final int LAYOUT_FRAGMENTCHANGELOGIN = 74;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 76;

  private static final int LAYOUT_FRAGMENTCOMPOSE = 77;

  private static final int LAYOUT_FRAGMENTCONTACT = 78;

  private static final int LAYOUT_FRAGMENTCONTENTPAGE = 79;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 80;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 81;

  private static final int LAYOUT_FRAGMENTCOUPONCENTER = 82;

  private static final int LAYOUT_FRAGMENTCOUPONSTRIGGERED = 83;

  private static final int LAYOUT_FRAGMENTCREATEPASSWORD = 84;

  private static final int LAYOUT_FRAGMENTDASHBOARDDCP = 85;

  private static final int LAYOUT_FRAGMENTDASHBOARDDCPGUEST = 86;

  private static final int LAYOUT_FRAGMENTDEEPLINKFALLBACK = 87;

  private static final int LAYOUT_FRAGMENTDEEPLINKGUESTMODEFALLBACK = 88;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 89;

  private static final int LAYOUT_FRAGMENTDEVELOPMENT = 90;

  private static final int LAYOUT_FRAGMENTDIGITALCARDINSTRUCTION = 91;

  private static final int LAYOUT_FRAGMENTDIGITALCARDLOCATION = 92;

  /**
   * Every number from here to the end is one higher than the previous one. Inserting a new
   * constant in the middle and renumbering would shift all later values. Any code that compares
   * against these numbers would then need the same update.
   */
  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024INITIALINFO = 93;

  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024OVERVIEW = 94;

  private static final int LAYOUT_FRAGMENTDIGITALLOTTERYTICKET2024PRIZELIST = 95;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 96;

  private static final int LAYOUT_FRAGMENTEMPTY = 97;

  private static final int LAYOUT_FRAGMENTESSOCODE = 98;

  private static final int LAYOUT_FRAGMENTESSODANKEPRIZE = 99;

  private static final int LAYOUT_FRAGMENTESSOFREQUENZOVERVIEW = 100;

  private static final int LAYOUT_FRAGMENTESSOFREQUENZSTATUSLAYER = 101;

  private static final int LAYOUT_FRAGMENTESSOOVMOVERLAY = 102;

  private static final int LAYOUT_FRAGMENTESSOOVMOVERVIEW = 103;

  private static final int LAYOUT_FRAGMENTESSOSCANNER = 104;

  private static final int LAYOUT_FRAGMENTFEELGOODINFO = 105;

  /**
   * Several shopping-related constants have nearly identical names (SHOPS, TOPSHOPS,
   * TOPSHOPSLIST). Each one still has its own number, and a rename must not reuse one of the
   * others' values.
   */
  private static final int LAYOUT_FRAGMENTGLUECKSDREHLOTTERY2024PRIZELIST = 106;

  /**
   * Neighbouring constants are a single step apart. For example, TOPSHOPS is 220 and TOPSHOPSLIST
   * is 221, so no spare values exist between entries.
   */
  private static final int LAYOUT_FRAGMENTGLUECKSDREH2024OVERVIEW = 107;

  private static final int LAYOUT_FRAGMENTGLUECKSDREH2025LOTTERYOVERVIEW = 108;

  private static final int LAYOUT_FRAGMENTGLUECKSDREHLOTTERY2024INITIALINFO = 109;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSERROR = 110;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSINITIALINFO = 111;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSOVERVIEW = 112;

  private static final int LAYOUT_FRAGMENTGLUECKSLOSSCRATCH = 113;

  private static final int LAYOUT_FRAGMENTHEROLOTTERYINITIALINFO = 114;

  private static final int LAYOUT_FRAGMENTHEROLOTTERYOVERVIEW = 115;

  private static final int LAYOUT_FRAGMENTHEROPRIZELIST = 116;

  private static final int LAYOUT_FRAGMENTINBOX = 117;

  private static final int LAYOUT_FRAGMENTINITIALLOTTERYINFO = 118;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 119;

  private static final int LAYOUT_FRAGMENTJEDER100EINKAUFINITIALINFO = 120;

  /**
   * This is the highest value, and it equals the number of constants (249). A constant appended
   * after it would take 250, which keeps the sequence contiguous and avoids reusing any existing
   * number.
   */
  private static final int LAYOUT_FRAGMENTLOADINGDIALOG = 121;

  private static final int LAYOUT_FRAGMENTLOGIN = 122;

  private static final int LAYOUT_FRAGMENTLOGININIT = 123;

  private static final int LAYOUT_FRAGMENTLOSTCARD = 124;

  private static final int LAYOUT_FRAGMENTLOSTCARDDIGITAL = 125;

  private static final int LAYOUT_FRAGMENTLOTTERYDEUTSCHLANDTICKETINFO = 126;

  private static final int LAYOUT_FRAGMENTLOTTERYDIGITALLOTTERYTICKETPRIZE = 127;

  private static final int LAYOUT_FRAGMENTLOTTERYINITIAL2INFO = 128;

  private static final int LAYOUT_FRAGMENTLOTTERYINITIALINFO = 129;

  private static final int LAYOUT_FRAGMENTLOTTERYOVER = 130;

  private static final int LAYOUT_FRAGMENTLOTTERYPRE = 131;

  private static final int LAYOUT_FRAGMENTLOTTERYTERMS = 132;

  private static final int LAYOUT_FRAGMENTMESSAGE = 133;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 134;

  private static final int LAYOUT_FRAGMENTMYACCOUNTPROFILE = 135;

  private static final int LAYOUT_FRAGMENTMYPOINTSINFO = 136;

  private static final int LAYOUT_FRAGMENTMYPOINTSSCORE = 137;

  private static final int LAYOUT_FRAGMENTMYSTERYCOUPONOVERVIEW = 138;

  private static final int LAYOUT_FRAGMENTMYSTERYCOUPONPRIZE = 139;

  private static final int LAYOUT_FRAGMENTNEARESTSTORE = 140;

  private static final int LAYOUT_FRAGMENTNEWSLETTER = 141;

  private static final int LAYOUT_FRAGMENTNEWSLETTERSUCCESS = 142;

  private static final int LAYOUT_FRAGMENTNOEMAIL = 143;

  private static final int LAYOUT_FRAGMENTOFFERISTA = 144;

  private static final int LAYOUT_FRAGMENTOFFERISTADETAIL = 145;

  private static final int LAYOUT_FRAGMENTOFFERISTADETAILBOTTOMSHEETCOUPONLIST = 146;

  private static final int LAYOUT_FRAGMENTOFFERISTAINSTRUCTION = 147;

  private static final int LAYOUT_FRAGMENTOFFERISTALIST = 148;

  private static final int LAYOUT_FRAGMENTOFFERISTALOCATION = 149;

  private static final int LAYOUT_FRAGMENTOFFERISTASEARCHRESULT = 150;

  private static final int LAYOUT_FRAGMENTONBOARDING = 151;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPLOTTIE = 152;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP1 = 153;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP2 = 154;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP3 = 155;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIALSTEP4 = 156;

  private static final int LAYOUT_FRAGMENTONLINESHOPDETAILS = 157;

  private static final int LAYOUT_FRAGMENTONLINESHOPSREDIRECT = 158;

  private static final int LAYOUT_FRAGMENTONLINESHOPSREDIRECTCOOKIE = 159;

  private static final int LAYOUT_FRAGMENTPERMISSIONDETAILS = 160;

  private static final int LAYOUT_FRAGMENTPERMISSIONLAYER = 161;

  private static final int LAYOUT_FRAGMENTPERMISSIONOVERVIEW = 162;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 163;

  private static final int LAYOUT_FRAGMENTPSMINITIALINFO = 164;

  private static final int LAYOUT_FRAGMENTPSMOVERVIEW = 165;

  private static final int LAYOUT_FRAGMENTPSMPRIZE = 166;

  private static final int LAYOUT_FRAGMENTPSMPRIZELIST = 167;

  private static final int LAYOUT_FRAGMENTPUEPDIGITALCOUPON = 168;

  private static final int LAYOUT_FRAGMENTPUEPINITIALINFO = 169;

  private static final int LAYOUT_FRAGMENTPUEPOUTROLASTCHANCE = 170;

  private static final int LAYOUT_FRAGMENTPUEPOVERVIEW = 171;

  private static final int LAYOUT_FRAGMENTPUEPPRIZE = 172;

  private static final int LAYOUT_FRAGMENTPUEPPRIZELIST = 173;

  private static final int LAYOUT_FRAGMENTPUEPSAVEANDWININFO = 174;

  private static final int LAYOUT_FRAGMENTPUEPSAVEANDWINPRIZE = 175;

  private static final int LAYOUT_FRAGMENTPUEPSCANNER = 176;

  private static final int LAYOUT_FRAGMENTPUEPSCRATCH = 177;

  private static final int LAYOUT_FRAGMENTPUEPTICKET = 178;

  private static final int LAYOUT_FRAGMENTPUEPTICKETOVERVIEW = 179;

  private static final int LAYOUT_FRAGMENTPUEPWINANDSAVEOVERVIEW = 180;

  private static final int LAYOUT_FRAGMENTPUEPWINANDSAVESCANNER = 181;

  private static final int LAYOUT_FRAGMENTPUNKTEJAGDINITIALINFO = 182;

  private static final int LAYOUT_FRAGMENTQUIZINSTANTWIN = 183;

  private static final int LAYOUT_FRAGMENTQUIZONBOARDING = 184;

  private static final int LAYOUT_FRAGMENTQUIZOVERVIEW = 185;

  private static final int LAYOUT_FRAGMENTQUIZPRIZELIST = 186;

  private static final int LAYOUT_FRAGMENTQUIZQUESTION = 187;

  private static final int LAYOUT_FRAGMENTQUIZQUESTIONCONTAINER = 188;

  private static final int LAYOUT_FRAGMENTQUIZRANKING = 189;

  private static final int LAYOUT_FRAGMENTQUIZRESULT = 190;

  private static final int LAYOUT_FRAGMENTRATING = 191;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERCROP = 192;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERDETAILS = 193;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNEREDIT = 194;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNEROVERVIEW = 195;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERPREVIEW = 196;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERSCANS = 197;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERSNAPSHOT = 198;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERTUTORIAL = 199;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERTUTORIALSTEP = 200;

  private static final int LAYOUT_FRAGMENTRECEIPTSCANNERUPLOADDIALOG = 201;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCONTAINER = 202;

  private static final int LAYOUT_FRAGMENTREGISTRATIONMETHOD = 203;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPERSONALDATA1 = 204;

  private static final int LAYOUT_FRAGMENTREGISTRATIONPERSONALDATA2 = 205;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSELECTCARD = 206;

  private static final int LAYOUT_FRAGMENTRODELNPRIZELIST = 207;

  private static final int LAYOUT_FRAGMENTSAFARICHANCES = 208;

  private static final int LAYOUT_FRAGMENTSAFARIOVERVIEW = 209;

  private static final int LAYOUT_FRAGMENTSAVINGSINITIALINFO = 210;

  private static final int LAYOUT_FRAGMENTSAVINGSOVERVIEW = 211;

  private static final int LAYOUT_FRAGMENTSAVINGSPRIZE = 212;

  private static final int LAYOUT_FRAGMENTSAVINGSPRIZELIST = 213;

  private static final int LAYOUT_FRAGMENTSHOPPING = 214;

  private static final int LAYOUT_FRAGMENTSHOPPINGBOOKMARKS = 215;

  private static final int LAYOUT_FRAGMENTSHOPPINGDEFAULT = 216;

  private static final int LAYOUT_FRAGMENTSHOPPINGPRODUCTPROPERTY = 217;

  private static final int LAYOUT_FRAGMENTSHOPPINGRESULT = 218;

  private static final int LAYOUT_FRAGMENTSHOPPINGSHOPS = 219;

  private static final int LAYOUT_FRAGMENTSHOPPINGTOPSHOPS = 220;

  private static final int LAYOUT_FRAGMENTSHOPPINGTOPSHOPSLIST = 221;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024INITIALINFO = 222;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024OVERVIEW = 223;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024PRIZE = 224;

  private static final int LAYOUT_FRAGMENTSLOTMACHINE2024PRIZELIST = 225;

  private static final int LAYOUT_FRAGMENTSLOTMACHINEPRIZELIST = 226;

  private static final int LAYOUT_FRAGMENTSLOTMACHINESTATUSLAYER = 227;

  private static final int LAYOUT_FRAGMENTSTOREFINDERDETAIL = 228;

  private static final int LAYOUT_FRAGMENTSTOREFINDERLIST = 229;

  private static final int LAYOUT_FRAGMENTSTOREFINDERMAP = 230;

  private static final int LAYOUT_FRAGMENTTUTORIALBONUSSHOP = 231;

  private static final int LAYOUT_FRAGMENTTUTORIALCOUPONS = 232;

  private static final int LAYOUT_FRAGMENTTUTORIALCOUPONSREGISTRATION = 233;

  private static final int LAYOUT_FRAGMENTTUTORIALDASHBOARD = 234;

  private static final int LAYOUT_FRAGMENTTUTORIALDASHBOARDWITHOUTCARD = 235;

  private static final int LAYOUT_FRAGMENTTUTORIALONLINESHOPS = 236;

  private static final int LAYOUT_FRAGMENTTUTORIALPUSHINFO = 237;

  private static final int LAYOUT_FRAGMENTTUTORIALREGISTERWITHCARD = 238;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP1 = 239;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP2 = 240;

  private static final int LAYOUT_FRAGMENTTUTORIALSTEP3 = 241;

  private static final int LAYOUT_FRAGMENTTUTORIALTOOLBAR = 242;

  private static final int LAYOUT_FRAGMENTTWOFACTORCODE = 243;

  private static final int LAYOUT_FRAGMENTVESPUTIOVERVIEW = 244;

  private static final int LAYOUT_FRAGMENTVESPUTITICKETARCHIVE = 245;

  private static final int LAYOUT_FRAGMENTVESPUTIWEBVIEW = 246;

  private static final int LAYOUT_FRAGMENTWEBVIEWGAME = 247;

  private static final int LAYOUT_FRAGMENTWEBVIEWDC = 248;

  private static final int LAYOUT_FRAGMENTWINCODEOVERVIEW = 249;

}
