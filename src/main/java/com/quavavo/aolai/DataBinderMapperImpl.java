/*
 * Maps this module's layout resource ids to their data-binding classes and back again for the
 * androidx data binding runtime. getDataBinder turns a resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag against
 * one exact string, and only then builds the matching binding; ids it does not know give null.
 * getLayoutId runs the other way, from a tag string to a resource id, and convertBrIdToString
 * turns binding-variable numbers into names. All tables are static, filled once in static
 * initializers and only read afterwards. collectDependencies hands out three more mappers for
 * layouts these tables do not hold.
 */
package com.quavavo.aolai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavo.aolai.databinding.ActivityAdvScanCardBindingImpl;
import com.quavavo.aolai.databinding.ActivityAdvertisementHomeBindingImpl;
import com.quavavo.aolai.databinding.ActivityChangePhoneBindingImpl;
import com.quavavo.aolai.databinding.ActivityContactusBindingImpl;
import com.quavavo.aolai.databinding.ActivityContainerBindingImpl;
import com.quavavo.aolai.databinding.ActivityEditNicknameBindingImpl;
import com.quavavo.aolai.databinding.ActivityEndWashCarBindingImpl;
import com.quavavo.aolai.databinding.ActivityFeedbackBindingImpl;
import com.quavavo.aolai.databinding.ActivityHeiyinDesignWebBindingImpl;
import com.quavavo.aolai.databinding.ActivityHeiyinPayBindingImpl;
import com.quavavo.aolai.databinding.ActivityInputCodeBindingImpl;
import com.quavavo.aolai.databinding.ActivityListBindingImpl;
import com.quavavo.aolai.databinding.ActivityLoginBindingImpl;
import com.quavavo.aolai.databinding.ActivityLogisticsOrdersBindingImpl;
import com.quavavo.aolai.databinding.ActivityMainBindingImpl;
import com.quavavo.aolai.databinding.ActivityMyConversationBindingImpl;
import com.quavavo.aolai.databinding.ActivityPersonalInformationBindingImpl;
import com.quavavo.aolai.databinding.ActivitySetPwdBindingImpl;
import com.quavavo.aolai.databinding.ActivitySettingAboutBindingImpl;
import com.quavavo.aolai.databinding.ActivitySettingBindingImpl;
import com.quavavo.aolai.databinding.ActivityTestBindingImpl;
import com.quavavo.aolai.databinding.ActivityVerificationPhoneBindingImpl;
import com.quavavo.aolai.databinding.ActivityViolationReportBindingImpl;
import com.quavavo.aolai.databinding.ActivityViolationReportResultBindingImpl;
import com.quavavo.aolai.databinding.ActivityWalletIncomeBindingImpl;
import com.quavavo.aolai.databinding.ActivityWashCarBindingImpl;
import com.quavavo.aolai.databinding.ActivityWebtextDetailsBindingImpl;
import com.quavavo.aolai.databinding.ActivityWebviewBindingImpl;
import com.quavavo.aolai.databinding.ActivityWisdomHomeBindingImpl;
import com.quavavo.aolai.databinding.ActivityWithdrawBindalipayBindingImpl;
import com.quavavo.aolai.databinding.ActivityWithdrawResultBindingImpl;
import com.quavavo.aolai.databinding.AdapterBenefitWalletItemBindingImpl;
import com.quavavo.aolai.databinding.AdapterBindDeviceItemBindingImpl;
import com.quavavo.aolai.databinding.AdapterWalletFlowItemBindingImpl;
import com.quavavo.aolai.databinding.FragmentActivityJoinBindingImpl;
import com.quavavo.aolai.databinding.FragmentAddMoneyBindingImpl;
import com.quavavo.aolai.databinding.FragmentAddShopUserBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvActivityDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvActivityJoinDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvContentDataBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvPrizeDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvVerifyCardBindingImpl;
import com.quavavo.aolai.databinding.FragmentAdvVerifyCardRecordBindingImpl;
import com.quavavo.aolai.databinding.FragmentAgentCenterBindingImpl;
import com.quavavo.aolai.databinding.FragmentBandBankBindingImpl;
import com.quavavo.aolai.databinding.FragmentBenefitsCenterBindingImpl;
import com.quavavo.aolai.databinding.FragmentBindDevicesBindingImpl;
import com.quavavo.aolai.databinding.FragmentCardMyBindingImpl;
import com.quavavo.aolai.databinding.FragmentCardMyListBindingImpl;
import com.quavavo.aolai.databinding.FragmentCardUseBindingImpl;
import com.quavavo.aolai.databinding.FragmentCelebAddBindingImpl;
import com.quavavo.aolai.databinding.FragmentCelebDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentCelebHomeBindingImpl;
import com.quavavo.aolai.databinding.FragmentCelebPublishBindingImpl;
import com.quavavo.aolai.databinding.FragmentCheckPayBindingImpl;
import com.quavavo.aolai.databinding.FragmentCircleLifeBindingImpl;
import com.quavavo.aolai.databinding.FragmentCommonListBindingImpl;
import com.quavavo.aolai.databinding.FragmentCommonWhiteListBindingImpl;
import com.quavavo.aolai.databinding.FragmentCommunityBindingImpl;
import com.quavavo.aolai.databinding.FragmentCompanyCenterBindingImpl;
import com.quavavo.aolai.databinding.FragmentCompanyManageBindingImpl;
import com.quavavo.aolai.databinding.FragmentCompanyStatisticsBindingImpl;
import com.quavavo.aolai.databinding.FragmentCompanyUserListBindingImpl;
import com.quavavo.aolai.databinding.FragmentContactSquareBindingImpl;
import com.quavavo.aolai.databinding.FragmentCustomListBindingImpl;
import com.quavavo.aolai.databinding.FragmentDeviceInstallBindingImpl;
import com.quavavo.aolai.databinding.FragmentDeviceMapBindingImpl;
import com.quavavo.aolai.databinding.FragmentEquityListBindingImpl;
import com.quavavo.aolai.databinding.FragmentFansListBindingImpl;
import com.quavavo.aolai.databinding.FragmentFlashSaleListBindingImpl;
import com.quavavo.aolai.databinding.FragmentFlowListBindingImpl;
import com.quavavo.aolai.databinding.FragmentGroupBuyingBindingImpl;
import com.quavavo.aolai.databinding.FragmentGroupCodeBindingImpl;
import com.quavavo.aolai.databinding.FragmentGroupDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentGroupUserListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAddressEditBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvPublishBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvTemplateBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementHomeBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementPublishBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementSetBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinCircleDynamicBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinDesignListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinDeviceChoiceBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinDynamicPublishBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinHouseListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinMarkeingActivityBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinMarryBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinMineBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinOrderBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinProductDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinRechargeBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinShopAddBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinShopListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinShopPay1BindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinShopPayBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinShopSendProductBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinSureOrderBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinTabCircleBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinTabMineBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinWalletBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinWisdomOrderBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinWisdomSetBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeiyinWithdrawBindingImpl;
import com.quavavo.aolai.databinding.FragmentHeyinWalletListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHomeSearchBindingImpl;
import com.quavavo.aolai.databinding.FragmentHomeShopListBindingImpl;
import com.quavavo.aolai.databinding.FragmentHomeVideoBindingImpl;
import com.quavavo.aolai.databinding.FragmentHometownGroupBindingImpl;
import com.quavavo.aolai.databinding.FragmentHometownGroupListBindingImpl;
import com.quavavo.aolai.databinding.FragmentKxjyProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentLifeZoneBindingImpl;
import com.quavavo.aolai.databinding.FragmentLuckDrawBindingImpl;
import com.quavavo.aolai.databinding.FragmentMarkingActivitiesListBindingImpl;
import com.quavavo.aolai.databinding.FragmentMaxShopPayBindingImpl;
import com.quavavo.aolai.databinding.FragmentMessageBindingImpl;
import com.quavavo.aolai.databinding.FragmentMineNewBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyAddressTestBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyCodeBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyDeviceListBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyFansBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyOrderDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyPhoneBindingImpl;
import com.quavavo.aolai.databinding.FragmentMyRecommendBindingImpl;
import com.quavavo.aolai.databinding.FragmentMycarListBindingImpl;
import com.quavavo.aolai.databinding.FragmentNewHomeBindingImpl;
import com.quavavo.aolai.databinding.FragmentNewProductSumBindingImpl;
import com.quavavo.aolai.databinding.FragmentOneBindingImpl;
import com.quavavo.aolai.databinding.FragmentOnlineOutletBindingImpl;
import com.quavavo.aolai.databinding.FragmentOpenSetBindingImpl;
import com.quavavo.aolai.databinding.FragmentOrderListBindingImpl;
import com.quavavo.aolai.databinding.FragmentProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentProductSumBindingImpl;
import com.quavavo.aolai.databinding.FragmentProductSumOldBindingImpl;
import com.quavavo.aolai.databinding.FragmentPublishCheckBindingImpl;
import com.quavavo.aolai.databinding.FragmentPublishManagerListBindingImpl;
import com.quavavo.aolai.databinding.FragmentRedPackageListBindingImpl;
import com.quavavo.aolai.databinding.FragmentScoreHuntBindingImpl;
import com.quavavo.aolai.databinding.FragmentScoreProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentScorehuntDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentSearchProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentSearchShopListBindingImpl;
import com.quavavo.aolai.databinding.FragmentSendRedPackageBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopAddCouponBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopCenterBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopCommentListBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopCouponListBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopGoodLuckBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopIncomeDataBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopProductListBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopSumBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopTableManageBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopTakeoutBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopUserItemBindingImpl;
import com.quavavo.aolai.databinding.FragmentShopUserListBindingImpl;
import com.quavavo.aolai.databinding.FragmentSiteDetailsBindingImpl;
import com.quavavo.aolai.databinding.FragmentSoftwareCenterBindingImpl;
import com.quavavo.aolai.databinding.FragmentSquareItemBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabCircleBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabHomeBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabLocalBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabMsgBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabOrderBindingImpl;
import com.quavavo.aolai.databinding.FragmentTabScoreShoppingBindingImpl;
import com.quavavo.aolai.databinding.FragmentTaskDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentTaskUserAddBindingImpl;
import com.quavavo.aolai.databinding.FragmentTeamworkDetailBindingImpl;
import com.quavavo.aolai.databinding.FragmentVendorCodeBindingImpl;
import com.quavavo.aolai.databinding.FragmentVendorLoginBindingImpl;
import com.quavavo.aolai.databinding.FragmentWashCarBandAlipayBindingImpl;
import com.quavavo.aolai.databinding.FragmentWashCarListBindingImpl;
import com.quavavo.aolai.databinding.FragmentWashCarMyBindingImpl;
import com.quavavo.aolai.databinding.FragmentWisdomHomeBindingImpl;
import com.quavavo.aolai.databinding.FragmentWisdomMyBindingImpl;
import com.quavavo.aolai.databinding.ItemBannerBindingImpl;
import com.quavavo.aolai.databinding.ItemFilterMoreGridBindingImpl;
import com.quavavo.aolai.databinding.ItemLocalLifeCategoryBindingImpl;
import com.quavavo.aolai.databinding.LayoutContactInformationBindingImpl;
import com.quavavo.aolai.databinding.LayoutToastCustomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state lives in static final tables, so instances carry no fields of their own and any
 * number of them behave the same. Four places describe one set of 181 layouts: the LAYOUT_
 * constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder and the
 * entries of InnerLayoutIdLookup. A layout added to only some of them is found in one direction
 * and missed in the other, or it reaches a local number with no case and comes back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. The check localizedLayoutId > 0 in getDataBinder depends on 0 never being a real entry.
   * The values run from 1 to 181 with none skipped or repeated, which matches the capacity of 181
   * given to the table below.
   */
  private static final int LAYOUT_ACTIVITYADVSCANCARD = 1;

  /**
   * Each constant is used twice: once as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and once as a
   * case label in getDataBinder. Java requires case labels to be distinct compile-time constants,
   * so giving two layouts the same number stops the switch from compiling. A number that is stored
   * but has no case compiles without complaint and makes getDataBinder return null for that
   * layout.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENTHOME = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 6;

  private static final int LAYOUT_ACTIVITYENDWASHCAR = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYHEIYINDESIGNWEB = 9;

  private static final int LAYOUT_ACTIVITYHEIYINPAY = 10;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 11;

  private static final int LAYOUT_ACTIVITYLIST = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGISTICSORDERS = 14;

  /**
   * Worked path for this entry: getDataBinder receives R.layout.activity_main, the table turns it
   * into 15, the switch picks the case for 15, and a root tagged "layout/activity_main_0" yields
   * an ActivityMainBindingImpl. The number 15 means nothing outside this class. It is never
   * compared with R values or with binding-variable ids, so renumbering is harmless as long as the
   * table and the switch change together.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMYCONVERSATION = 16;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYSETPWD = 18;

  /**
   * The numbers follow the sorted layout file names, not the constant names. activity_setting gets
   * 19 and activity_setting_about gets 20, because the shorter name is a prefix of the longer one
   * and so sorts first. Nothing in the class needs neighbouring layouts to have neighbouring
   * numbers, so this order is only a convention and carries no rule for lookup.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSETTINGABOUT = 20;

  private static final int LAYOUT_ACTIVITYTEST = 21;

  private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 22;

  private static final int LAYOUT_ACTIVITYVIOLATIONREPORT = 23;

  private static final int LAYOUT_ACTIVITYVIOLATIONREPORTRESULT = 24;

  private static final int LAYOUT_ACTIVITYWALLETINCOME = 25;

  private static final int LAYOUT_ACTIVITYWASHCAR = 26;

  private static final int LAYOUT_ACTIVITYWEBTEXTDETAILS = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYWISDOMHOME = 29;

  private static final int LAYOUT_ACTIVITYWITHDRAWBINDALIPAY = 30;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 31;

  /**
   * Constants 32 to 34 cover the three layouts whose names begin with adapter_. The prefix plays
   * no part in lookup. It shows up only in the expected tag string and the binding class name, so
   * these entries are resolved exactly like the activity_ entries above them.
   */
  private static final int LAYOUT_ADAPTERBENEFITWALLETITEM = 32;

  private static final int LAYOUT_ADAPTERBINDDEVICEITEM = 33;

  private static final int LAYOUT_ADAPTERWALLETFLOWITEM = 34;

  /**
   * Constants 35 to 176 cover the 142 layouts whose names begin with fragment_, which is most of
   * the table. Like every other group, each one gets a single local number, one put in the static
   * block, one case in the switch and one key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYJOIN = 35;

  private static final int LAYOUT_FRAGMENTADDMONEY = 36;

  private static final int LAYOUT_FRAGMENTADDSHOPUSER = 37;

  private static final int LAYOUT_FRAGMENTADVACTIVITYDETAILS = 38;

  private static final int LAYOUT_FRAGMENTADVACTIVITYJOINDETAILS = 39;

  private static final int LAYOUT_FRAGMENTADVCONTENTDATA = 40;

  private static final int LAYOUT_FRAGMENTADVPRIZEDETAILS = 41;

  private static final int LAYOUT_FRAGMENTADVVERIFYCARD = 42;

  private static final int LAYOUT_FRAGMENTADVVERIFYCARDRECORD = 43;

  private static final int LAYOUT_FRAGMENTAGENTCENTER = 44;

  private static final int LAYOUT_FRAGMENTBANDBANK = 45;

  private static final int LAYOUT_FRAGMENTBENEFITSCENTER = 46;

  private static final int LAYOUT_FRAGMENTBINDDEVICES = 47;

  private static final int LAYOUT_FRAGMENTCARDMY = 48;

  private static final int LAYOUT_FRAGMENTCARDMYLIST = 49;

  private static final int LAYOUT_FRAGMENTCARDUSE = 50;

  private static final int LAYOUT_FRAGMENTCELEBADD = 51;

  private static final int LAYOUT_FRAGMENTCELEBDETAIL = 52;

  private static final int LAYOUT_FRAGMENTCELEBHOME = 53;

  private static final int LAYOUT_FRAGMENTCELEBPUBLISH = 54;

  private static final int LAYOUT_FRAGMENTCHECKPAY = 55;

  private static final int LAYOUT_FRAGMENTCIRCLELIFE = 56;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 57;

  private static final int LAYOUT_FRAGMENTCOMMONWHITELIST = 58;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 59;

  private static final int LAYOUT_FRAGMENTCOMPANYCENTER = 60;

  private static final int LAYOUT_FRAGMENTCOMPANYMANAGE = 61;

  private static final int LAYOUT_FRAGMENTCOMPANYSTATISTICS = 62;

  private static final int LAYOUT_FRAGMENTCOMPANYUSERLIST = 63;

  private static final int LAYOUT_FRAGMENTCONTACTSQUARE = 64;

  private static final int LAYOUT_FRAGMENTCUSTOMLIST = 65;

  private static final int LAYOUT_FRAGMENTDEVICEINSTALL = 66;

  private static final int LAYOUT_FRAGMENTDEVICEMAP = 67;

  private static final int LAYOUT_FRAGMENTEQUITYLIST = 68;

  private static final int LAYOUT_FRAGMENTFANSLIST = 69;

  private static final int LAYOUT_FRAGMENTFLASHSALELIST = 70;

  private static final int LAYOUT_FRAGMENTFLOWLIST = 71;

  private static final int LAYOUT_FRAGMENTGROUPBUYING = 72;

  private static final int LAYOUT_FRAGMENTGROUPCODE = 73;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 74;

  private static final int LAYOUT_FRAGMENTGROUPUSERLIST = 75;

  private static final int LAYOUT_FRAGMENTHEIYINADDRESSEDIT = 76;

  private static final int LAYOUT_FRAGMENTHEIYINADVPUBLISH = 77;

  private static final int LAYOUT_FRAGMENTHEIYINADVTEMPLATE = 78;

  private static final int LAYOUT_FRAGMENTHEIYINADVERTISEMENTDETAILS = 79;

  private static final int LAYOUT_FRAGMENTHEIYINADVERTISEMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTHEIYINADVERTISEMENTPUBLISH = 81;

  private static final int LAYOUT_FRAGMENTHEIYINADVERTISEMENTSET = 82;

  private static final int LAYOUT_FRAGMENTHEIYINCIRCLEDYNAMIC = 83;

  private static final int LAYOUT_FRAGMENTHEIYINDESIGNLIST = 84;

  private static final int LAYOUT_FRAGMENTHEIYINDEVICECHOICE = 85;

  private static final int LAYOUT_FRAGMENTHEIYINDYNAMICPUBLISH = 86;

  private static final int LAYOUT_FRAGMENTHEIYINHOUSELIST = 87;

  private static final int LAYOUT_FRAGMENTHEIYINMARKEINGACTIVITY = 88;

  private static final int LAYOUT_FRAGMENTHEIYINMARRY = 89;

  private static final int LAYOUT_FRAGMENTHEIYINMINE = 90;

  private static final int LAYOUT_FRAGMENTHEIYINORDER = 91;

  private static final int LAYOUT_FRAGMENTHEIYINPRODUCTDETAIL = 92;

  private static final int LAYOUT_FRAGMENTHEIYINPRODUCTLIST = 93;

  private static final int LAYOUT_FRAGMENTHEIYINRECHARGE = 94;

  private static final int LAYOUT_FRAGMENTHEIYINSHOPADD = 95;

  private static final int LAYOUT_FRAGMENTHEIYINSHOPLIST = 96;

  private static final int LAYOUT_FRAGMENTHEIYINSHOPPAY = 97;

  /**
   * Number 98 follows 97 because fragment_heiyin_shop_pay is a prefix of fragment_heiyin_shop_pay1
   * and so sorts first. The two are separate layouts with separate cases. The tag check uses
   * full-string equality, so a root tagged for one can never satisfy the other's case.
   */
  private static final int LAYOUT_FRAGMENTHEIYINSHOPPAY1 = 98;

  private static final int LAYOUT_FRAGMENTHEIYINSHOPSENDPRODUCT = 99;

  private static final int LAYOUT_FRAGMENTHEIYINSUREORDER = 100;

  private static final int LAYOUT_FRAGMENTHEIYINTABCIRCLE = 101;

  private static final int LAYOUT_FRAGMENTHEIYINTABMINE = 102;

  private static final int LAYOUT_FRAGMENTHEIYINWALLET = 103;

  private static final int LAYOUT_FRAGMENTHEIYINWISDOMORDER = 104;

  private static final int LAYOUT_FRAGMENTHEIYINWISDOMSET = 105;

  private static final int LAYOUT_FRAGMENTHEIYINWITHDRAW = 106;

  /**
   * This name is spelled heyin, unlike its neighbours, and it keeps that spelling in the tag
   * string and the binding class as well. It sorts right after the heiyin entries because 'i'
   * comes before 'y'. The tag literal in its case and its key in InnerLayoutIdLookup must match
   * character for character, or one of the two lookups misses it.
   */
  private static final int LAYOUT_FRAGMENTHEYINWALLETLIST = 107;

  private static final int LAYOUT_FRAGMENTHOMESEARCH = 108;

  private static final int LAYOUT_FRAGMENTHOMESHOPLIST = 109;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 110;

  private static final int LAYOUT_FRAGMENTHOMETOWNGROUP = 111;

  private static final int LAYOUT_FRAGMENTHOMETOWNGROUPLIST = 112;

  private static final int LAYOUT_FRAGMENTKXJYPRODUCTLIST = 113;

  private static final int LAYOUT_FRAGMENTLIFEZONE = 114;

  private static final int LAYOUT_FRAGMENTLUCKDRAW = 115;

  private static final int LAYOUT_FRAGMENTMARKINGACTIVITIESLIST = 116;

  private static final int LAYOUT_FRAGMENTMAXSHOPPAY = 117;

  private static final int LAYOUT_FRAGMENTMESSAGE = 118;

  private static final int LAYOUT_FRAGMENTMINENEW = 119;

  private static final int LAYOUT_FRAGMENTMYADDRESSTEST = 120;

  private static final int LAYOUT_FRAGMENTMYCODE = 121;

  private static final int LAYOUT_FRAGMENTMYDEVICELIST = 122;

  private static final int LAYOUT_FRAGMENTMYFANS = 123;

  private static final int LAYOUT_FRAGMENTMYORDERDETAILS = 124;

  private static final int LAYOUT_FRAGMENTMYPHONE = 125;

  private static final int LAYOUT_FRAGMENTMYRECOMMEND = 126;

  /**
   * fragment_mycar_list gets 127, after fragment_my_recommend at 126, because '_' sorts before 'c'
   * when the names are compared. The constant names drop the underscores, which is why their order
   * can look different from the numbers they hold.
   */
  private static final int LAYOUT_FRAGMENTMYCARLIST = 127;

  private static final int LAYOUT_FRAGMENTNEWHOME = 128;

  private static final int LAYOUT_FRAGMENTNEWPRODUCTSUM = 129;

  private static final int LAYOUT_FRAGMENTONE = 130;

  private static final int LAYOUT_FRAGMENTONLINEOUTLET = 131;

  private static final int LAYOUT_FRAGMENTOPENSET = 132;

  private static final int LAYOUT_FRAGMENTORDERLIST = 133;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 134;

  private static final int LAYOUT_FRAGMENTPRODUCTSUM = 135;

  private static final int LAYOUT_FRAGMENTPRODUCTSUMOLD = 136;

  private static final int LAYOUT_FRAGMENTPUBLISHCHECK = 137;

  private static final int LAYOUT_FRAGMENTPUBLISHMANAGERLIST = 138;

  private static final int LAYOUT_FRAGMENTREDPACKAGELIST = 139;

  private static final int LAYOUT_FRAGMENTSCOREHUNT = 140;

  /**
   * Value 142 is declared ahead of 141. The values follow the layout names, where
   * fragment_score_product_list comes before fragment_scorehunt_detail because '_' sorts before
   * 'h'. The declarations follow the constant names, where SCOREHUNTDETAIL comes before
   * SCOREPRODUCTLIST. Only distinct values matter for the switch, so the swapped declaration order
   * has no effect.
   */
  private static final int LAYOUT_FRAGMENTSCOREHUNTDETAIL = 142;

  /**
   * 141 sits between fragment_score_hunt at 140 and fragment_scorehunt_detail at 142. The static
   * block puts 141 before 142, and the switch also tests 141's case first. Either order would
   * resolve the same, since the table is keyed by resource id and each case label is matched by
   * value.
   */
  private static final int LAYOUT_FRAGMENTSCOREPRODUCTLIST = 141;

  private static final int LAYOUT_FRAGMENTSEARCHPRODUCTLIST = 143;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPLIST = 144;

  private static final int LAYOUT_FRAGMENTSENDREDPACKAGE = 145;

  private static final int LAYOUT_FRAGMENTSHOPADDCOUPON = 146;

  private static final int LAYOUT_FRAGMENTSHOPCENTER = 147;

  private static final int LAYOUT_FRAGMENTSHOPCOMMENTLIST = 148;

  private static final int LAYOUT_FRAGMENTSHOPCOUPONLIST = 149;

  private static final int LAYOUT_FRAGMENTSHOPGOODLUCK = 150;

  private static final int LAYOUT_FRAGMENTSHOPINCOMEDATA = 151;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCTLIST = 152;

  private static final int LAYOUT_FRAGMENTSHOPSUM = 153;

  private static final int LAYOUT_FRAGMENTSHOPTABLEMANAGE = 154;

  private static final int LAYOUT_FRAGMENTSHOPTAKEOUT = 155;

  private static final int LAYOUT_FRAGMENTSHOPUSERITEM = 156;

  private static final int LAYOUT_FRAGMENTSHOPUSERLIST = 157;

  private static final int LAYOUT_FRAGMENTSITEDETAILS = 158;

  private static final int LAYOUT_FRAGMENTSOFTWARECENTER = 159;

  private static final int LAYOUT_FRAGMENTSQUAREITEM = 160;

  private static final int LAYOUT_FRAGMENTTABCIRCLE = 161;

  private static final int LAYOUT_FRAGMENTTABHOME = 162;

  private static final int LAYOUT_FRAGMENTTABLOCAL = 163;

  private static final int LAYOUT_FRAGMENTTABMSG = 164;

  private static final int LAYOUT_FRAGMENTTABORDER = 165;

  private static final int LAYOUT_FRAGMENTTABSCORESHOPPING = 166;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 167;

  private static final int LAYOUT_FRAGMENTTASKUSERADD = 168;

  private static final int LAYOUT_FRAGMENTTEAMWORKDETAIL = 169;

  private static final int LAYOUT_FRAGMENTVENDORCODE = 170;

  private static final int LAYOUT_FRAGMENTVENDORLOGIN = 171;

  private static final int LAYOUT_FRAGMENTWASHCARBANDALIPAY = 172;

  private static final int LAYOUT_FRAGMENTWASHCARLIST = 173;

  private static final int LAYOUT_FRAGMENTWASHCARMY = 174;

  private static final int LAYOUT_FRAGMENTWISDOMHOME = 175;

  private static final int LAYOUT_FRAGMENTWISDOMMY = 176;

  /**
   * Constants 177 to 179 cover the item_ layouts. getDataBinder treats them the same as
   * full-screen layouts: a known resource id, a tag check and a new binding. Nothing here depends
   * on how or where the caller inflates the view.
   */
  private static final int LAYOUT_ITEMBANNER = 177;

  private static final int LAYOUT_ITEMFILTERMOREGRID = 178;

  private static final int LAYOUT_ITEMLOCALLIFECATEGORY = 179;

  /**
   * The last two numbers go to names that themselves begin with layout_. Their tags therefore
   * start with "layout/layout_", which is still a single plain string compared with equals.
   */
  private static final int LAYOUT_LAYOUTCONTACTINFORMATION = 180;

  /**
   * 181 is the highest local number and equals the count of layouts. It also equals the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. If layouts are
   * added, raising those capacities keeps the tables from growing while they are filled.
   */
  private static final int LAYOUT_LAYOUTTOASTCUSTOM = 181;

  /**
   * Maps a layout resource id (the key) to the local number 1 to 181 (the value) that
   * getDataBinder switches on. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a get over 181 entries takes about eight comparisons. The capacity of 181 fits
   * every put below without the backing arrays growing. The table is private and filled only in
   * the static block, so after class initialization it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // Class initialization runs this block to the end before any method of the class can run.
    // getDataBinder therefore never sees a partly filled table, even when it is first called from
    // several threads. Each put does a binary search over the keys already present and may shift
    // later entries, a cost paid once while the block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv_scan_card, LAYOUT_ACTIVITYADVSCANCARD);
    // put on a key that is already present would overwrite the older value. Each R.layout field
    // names a different layout resource, so each of the 181 puts adds a new key and every local
    // number from 1 to 181 ends up stored exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement_home, LAYOUT_ACTIVITYADVERTISEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_wash_car, LAYOUT_ACTIVITYENDWASHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heiyin_design_web, LAYOUT_ACTIVITYHEIYINDESIGNWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heiyin_pay, LAYOUT_ACTIVITYHEIYINPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_orders, LAYOUT_ACTIVITYLOGISTICSORDERS);
    // With this entry, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 15. Any
    // resource id missing from this block returns 0, the SparseIntArray default, which
    // getDataBinder reads as "not a layout of this class".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_conversation, LAYOUT_ACTIVITYMYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_about, LAYOUT_ACTIVITYSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_phone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report, LAYOUT_ACTIVITYVIOLATIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation_report_result, LAYOUT_ACTIVITYVIOLATIONREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_income, LAYOUT_ACTIVITYWALLETINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wash_car, LAYOUT_ACTIVITYWASHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webtext_details, LAYOUT_ACTIVITYWEBTEXTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wisdom_home, LAYOUT_ACTIVITYWISDOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_bindalipay, LAYOUT_ACTIVITYWITHDRAWBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    // The three adapter_ layouts are registered here exactly like the activity_ layouts before
    // them. Removing one of these lines makes getDataBinder return null for that layout, even
    // though its switch case and its InnerLayoutIdLookup entry remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_benefit_wallet_item, LAYOUT_ADAPTERBENEFITWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bind_device_item, LAYOUT_ADAPTERBINDDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_wallet_flow_item, LAYOUT_ADAPTERWALLETFLOWITEM);
    // The fragment_ puts begin here and run to the put for fragment_wisdom_my, storing local
    // numbers 35 to 176 in the same order as their constants' values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_join, LAYOUT_FRAGMENTACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_money, LAYOUT_FRAGMENTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_shop_user, LAYOUT_FRAGMENTADDSHOPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_activity_details, LAYOUT_FRAGMENTADVACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_activity_join_details, LAYOUT_FRAGMENTADVACTIVITYJOINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_content_data, LAYOUT_FRAGMENTADVCONTENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_prize_details, LAYOUT_FRAGMENTADVPRIZEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_verify_card, LAYOUT_FRAGMENTADVVERIFYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_verify_card_record, LAYOUT_FRAGMENTADVVERIFYCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_center, LAYOUT_FRAGMENTAGENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_band_bank, LAYOUT_FRAGMENTBANDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_center, LAYOUT_FRAGMENTBENEFITSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_devices, LAYOUT_FRAGMENTBINDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_my, LAYOUT_FRAGMENTCARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_my_list, LAYOUT_FRAGMENTCARDMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_use, LAYOUT_FRAGMENTCARDUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celeb_add, LAYOUT_FRAGMENTCELEBADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celeb_detail, LAYOUT_FRAGMENTCELEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celeb_home, LAYOUT_FRAGMENTCELEBHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celeb_publish, LAYOUT_FRAGMENTCELEBPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_pay, LAYOUT_FRAGMENTCHECKPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_life, LAYOUT_FRAGMENTCIRCLELIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_white_list, LAYOUT_FRAGMENTCOMMONWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_center, LAYOUT_FRAGMENTCOMPANYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_manage, LAYOUT_FRAGMENTCOMPANYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_statistics, LAYOUT_FRAGMENTCOMPANYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_user_list, LAYOUT_FRAGMENTCOMPANYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_square, LAYOUT_FRAGMENTCONTACTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_list, LAYOUT_FRAGMENTCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_install, LAYOUT_FRAGMENTDEVICEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_map, LAYOUT_FRAGMENTDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equity_list, LAYOUT_FRAGMENTEQUITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_list, LAYOUT_FRAGMENTFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_sale_list, LAYOUT_FRAGMENTFLASHSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow_list, LAYOUT_FRAGMENTFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_buying, LAYOUT_FRAGMENTGROUPBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_code, LAYOUT_FRAGMENTGROUPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_user_list, LAYOUT_FRAGMENTGROUPUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_address_edit, LAYOUT_FRAGMENTHEIYINADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_adv_publish, LAYOUT_FRAGMENTHEIYINADVPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_adv_template, LAYOUT_FRAGMENTHEIYINADVTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_advertisement_details, LAYOUT_FRAGMENTHEIYINADVERTISEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_advertisement_home, LAYOUT_FRAGMENTHEIYINADVERTISEMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_advertisement_publish, LAYOUT_FRAGMENTHEIYINADVERTISEMENTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_advertisement_set, LAYOUT_FRAGMENTHEIYINADVERTISEMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_circle_dynamic, LAYOUT_FRAGMENTHEIYINCIRCLEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_design_list, LAYOUT_FRAGMENTHEIYINDESIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_device_choice, LAYOUT_FRAGMENTHEIYINDEVICECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_dynamic_publish, LAYOUT_FRAGMENTHEIYINDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_house_list, LAYOUT_FRAGMENTHEIYINHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_markeing_activity, LAYOUT_FRAGMENTHEIYINMARKEINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_marry, LAYOUT_FRAGMENTHEIYINMARRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_mine, LAYOUT_FRAGMENTHEIYINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_order, LAYOUT_FRAGMENTHEIYINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_product_detail, LAYOUT_FRAGMENTHEIYINPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_product_list, LAYOUT_FRAGMENTHEIYINPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_recharge, LAYOUT_FRAGMENTHEIYINRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_shop_add, LAYOUT_FRAGMENTHEIYINSHOPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_shop_list, LAYOUT_FRAGMENTHEIYINSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_shop_pay, LAYOUT_FRAGMENTHEIYINSHOPPAY);
    // The pay and pay1 layouts are separate keys with separate values, 97 and 98. Mixing up the
    // two constants here would send one layout's resource id to the other's case. That case would
    // then throw IllegalArgumentException, because the root view's tag would not match its
    // expected string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_shop_pay1, LAYOUT_FRAGMENTHEIYINSHOPPAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_shop_send_product, LAYOUT_FRAGMENTHEIYINSHOPSENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_sure_order, LAYOUT_FRAGMENTHEIYINSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_tab_circle, LAYOUT_FRAGMENTHEIYINTABCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_tab_mine, LAYOUT_FRAGMENTHEIYINTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_wallet, LAYOUT_FRAGMENTHEIYINWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_wisdom_order, LAYOUT_FRAGMENTHEIYINWISDOMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_wisdom_set, LAYOUT_FRAGMENTHEIYINWISDOMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heiyin_withdraw, LAYOUT_FRAGMENTHEIYINWITHDRAW);
    // The key R.layout.fragment_heyin_wallet_list carries the heyin spelling of its layout name.
    // The value 107 must point at the case that expects "layout/fragment_heyin_wallet_list_0",
    // which is the case labelled LAYOUT_FRAGMENTHEYINWALLETLIST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heyin_wallet_list, LAYOUT_FRAGMENTHEYINWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search, LAYOUT_FRAGMENTHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shop_list, LAYOUT_FRAGMENTHOMESHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_group, LAYOUT_FRAGMENTHOMETOWNGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_group_list, LAYOUT_FRAGMENTHOMETOWNGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kxjy_product_list, LAYOUT_FRAGMENTKXJYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_zone, LAYOUT_FRAGMENTLIFEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_luck_draw, LAYOUT_FRAGMENTLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marking_activities_list, LAYOUT_FRAGMENTMARKINGACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_shop_pay, LAYOUT_FRAGMENTMAXSHOPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_address_test, LAYOUT_FRAGMENTMYADDRESSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_code, LAYOUT_FRAGMENTMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_device_list, LAYOUT_FRAGMENTMYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fans, LAYOUT_FRAGMENTMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_details, LAYOUT_FRAGMENTMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_phone, LAYOUT_FRAGMENTMYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recommend, LAYOUT_FRAGMENTMYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mycar_list, LAYOUT_FRAGMENTMYCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_product_sum, LAYOUT_FRAGMENTNEWPRODUCTSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_outlet, LAYOUT_FRAGMENTONLINEOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_set, LAYOUT_FRAGMENTOPENSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_sum, LAYOUT_FRAGMENTPRODUCTSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_sum_old, LAYOUT_FRAGMENTPRODUCTSUMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_check, LAYOUT_FRAGMENTPUBLISHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_manager_list, LAYOUT_FRAGMENTPUBLISHMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_package_list, LAYOUT_FRAGMENTREDPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_hunt, LAYOUT_FRAGMENTSCOREHUNT);
    // Here 141 is put before 142, in value order rather than the declaration order above.
    // Insertion order does not change the result, because the SparseIntArray is sorted by resource
    // id and not by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_product_list, LAYOUT_FRAGMENTSCOREPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorehunt_detail, LAYOUT_FRAGMENTSCOREHUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product_list, LAYOUT_FRAGMENTSEARCHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop_list, LAYOUT_FRAGMENTSEARCHSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_red_package, LAYOUT_FRAGMENTSENDREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_add_coupon, LAYOUT_FRAGMENTSHOPADDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_center, LAYOUT_FRAGMENTSHOPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_comment_list, LAYOUT_FRAGMENTSHOPCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_coupon_list, LAYOUT_FRAGMENTSHOPCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_good_luck, LAYOUT_FRAGMENTSHOPGOODLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_income_data, LAYOUT_FRAGMENTSHOPINCOMEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_product_list, LAYOUT_FRAGMENTSHOPPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_sum, LAYOUT_FRAGMENTSHOPSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_table_manage, LAYOUT_FRAGMENTSHOPTABLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_takeout, LAYOUT_FRAGMENTSHOPTAKEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_user_item, LAYOUT_FRAGMENTSHOPUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_user_list, LAYOUT_FRAGMENTSHOPUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_details, LAYOUT_FRAGMENTSITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_software_center, LAYOUT_FRAGMENTSOFTWARECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square_item, LAYOUT_FRAGMENTSQUAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_circle, LAYOUT_FRAGMENTTABCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_local, LAYOUT_FRAGMENTTABLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_msg, LAYOUT_FRAGMENTTABMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_order, LAYOUT_FRAGMENTTABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_score_shopping, LAYOUT_FRAGMENTTABSCORESHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_user_add, LAYOUT_FRAGMENTTASKUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teamwork_detail, LAYOUT_FRAGMENTTEAMWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_code, LAYOUT_FRAGMENTVENDORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_login, LAYOUT_FRAGMENTVENDORLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_car_band_alipay, LAYOUT_FRAGMENTWASHCARBANDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_car_list, LAYOUT_FRAGMENTWASHCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wash_car_my, LAYOUT_FRAGMENTWASHCARMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom_home, LAYOUT_FRAGMENTWISDOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom_my, LAYOUT_FRAGMENTWISDOMMY);
    // The item_ layouts are put last apart from the two layout_ layouts. Their position in the
    // block has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_more_grid, LAYOUT_ITEMFILTERMOREGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_life_category, LAYOUT_ITEMLOCALLIFECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_information, LAYOUT_LAYOUTCONTACTINFORMATION);
    // After this last put the table holds 181 entries, one for each local number from 1 to 181.
    // Each number maps back to exactly one case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toast_custom, LAYOUT_LAYOUTTOASTCUSTOM);
  }

  /**
   * Builds the binding for a single root view in four steps: resource id, then local number, then
   * tag check, then constructor. It returns null only when layoutId is not one of the 181 layouts
   * in the table, which leaves that layout to other mappers such as the ones from
   * collectDependencies. For a known layout it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout from another module
    // therefore gets localizedLayoutId 0 here, and so does a layoutId of 0 or any other id that
    // was never put.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Comparing with > 0 also turns away negative values, although the table only holds 1 to 181.
    // A value of 0 skips straight to the return null at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this class. A view from
      // another module's layout, tagged or not, therefore passes through to null instead of
      // throwing here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch runs. A tag that is
      // present but wrong fails with IllegalArgumentException inside the matching case. A caller
      // that catches only IllegalArgumentException will therefore not catch the missing-tag
      // failure.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. A local number without a case would fall out of it and
      // reach return null, but each of the 1 to 181 values stored in the table has its own case
      // below.
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with one literal of the form
        // "layout/" plus the layout name plus "_0", builds the binding on a match, and throws
        // otherwise. Because each branch returns or throws, no case falls through into the next.
        case  LAYOUT_ACTIVITYADVSCANCARD: {
          // The literal is the receiver of equals, and the tag is already known to be non-null.
          // Each case accepts exactly one string; the same name with another suffix, for example
          // "layout/activity_adv_scan_card_1", is rejected by the throw below. A tag that is not a
          // String, such as an Integer, never equals the literal and is rejected too.
          if ("layout/activity_adv_scan_card_0".equals(tag)) {
            // The binding gets the caller's DataBindingComponent and the root view. A new object
            // is built on every call and nothing is cached in this class, so calling twice for one
            // view yields two separate bindings.
            return new ActivityAdvScanCardBindingImpl(component, view);
          }
          // The message joins the received tag through string concatenation, which calls the tag's
          // toString. A non-String tag therefore shows up in its printed form, which helps when a
          // view's tag was overwritten by other code.
          throw new IllegalArgumentException("The tag for activity_adv_scan_card is invalid. Received: " + tag);
        }
        // This expected tag shares the prefix "layout/activity_adv" with the previous case's tag.
        // Full-string equality keeps them apart, so a root tagged
        // "layout/activity_adv_scan_card_0" cannot pass here. It only reaches this case at all if
        // its resource id was mapped to 2 by mistake.
        case  LAYOUT_ACTIVITYADVERTISEMENTHOME: {
          if ("layout/activity_advertisement_home_0".equals(tag)) {
            return new ActivityAdvertisementHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new ActivityContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new ActivityEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDWASHCAR: {
          if ("layout/activity_end_wash_car_0".equals(tag)) {
            return new ActivityEndWashCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_end_wash_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIYINDESIGNWEB: {
          if ("layout/activity_heiyin_design_web_0".equals(tag)) {
            return new ActivityHeiyinDesignWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heiyin_design_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIYINPAY: {
          if ("layout/activity_heiyin_pay_0".equals(tag)) {
            return new ActivityHeiyinPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heiyin_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCODE: {
          if ("layout/activity_input_code_0".equals(tag)) {
            return new ActivityInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSORDERS: {
          if ("layout/activity_logistics_orders_0".equals(tag)) {
            return new ActivityLogisticsOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_orders is invalid. Received: " + tag);
        }
        // Trace for R.layout.activity_main: the table lookup gave 15, this case is chosen, and a
        // root tagged "layout/activity_main_0" returns a new ActivityMainBindingImpl. Any other
        // non-null tag throws IllegalArgumentException, and a null tag was already refused above
        // with RuntimeException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONVERSATION: {
          if ("layout/activity_my_conversation_0".equals(tag)) {
            return new ActivityMyConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPWD: {
          if ("layout/activity_set_pwd_0".equals(tag)) {
            return new ActivitySetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // "layout/activity_setting_about_0" begins with the same characters as the previous case's
        // "layout/activity_setting". Because equals compares whole strings, a root tagged for one
        // of the two layouts never builds the other's binding.
        case  LAYOUT_ACTIVITYSETTINGABOUT: {
          if ("layout/activity_setting_about_0".equals(tag)) {
            return new ActivitySettingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
          if ("layout/activity_verification_phone_0".equals(tag)) {
            return new ActivityVerificationPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATIONREPORT: {
          if ("layout/activity_violation_report_0".equals(tag)) {
            return new ActivityViolationReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIOLATIONREPORTRESULT: {
          if ("layout/activity_violation_report_result_0".equals(tag)) {
            return new ActivityViolationReportResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_violation_report_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETINCOME: {
          if ("layout/activity_wallet_income_0".equals(tag)) {
            return new ActivityWalletIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWASHCAR: {
          if ("layout/activity_wash_car_0".equals(tag)) {
            return new ActivityWashCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wash_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTEXTDETAILS: {
          if ("layout/activity_webtext_details_0".equals(tag)) {
            return new ActivityWebtextDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webtext_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISDOMHOME: {
          if ("layout/activity_wisdom_home_0".equals(tag)) {
            return new ActivityWisdomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wisdom_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWBINDALIPAY: {
          if ("layout/activity_withdraw_bindalipay_0".equals(tag)) {
            return new ActivityWithdrawBindalipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_bindalipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if ("layout/activity_withdraw_result_0".equals(tag)) {
            return new ActivityWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        // Cases for the adapter_ layouts work exactly like the activity_ cases. The binding is
        // built from whatever root view the caller passes, and this method does not track how many
        // item views are bound or reused.
        case  LAYOUT_ADAPTERBENEFITWALLETITEM: {
          if ("layout/adapter_benefit_wallet_item_0".equals(tag)) {
            return new AdapterBenefitWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_benefit_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBINDDEVICEITEM: {
          if ("layout/adapter_bind_device_item_0".equals(tag)) {
            return new AdapterBindDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bind_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLETFLOWITEM: {
          if ("layout/adapter_wallet_flow_item_0".equals(tag)) {
            return new AdapterWalletFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallet_flow_item is invalid. Received: " + tag);
        }
        // From here to LAYOUT_FRAGMENTWISDOMMY the 142 fragment_ cases follow one after another.
        // Each is chosen only by its local number from the table, never by scanning the tag, so
        // the tag string alone never picks the case.
        case  LAYOUT_FRAGMENTACTIVITYJOIN: {
          if ("layout/fragment_activity_join_0".equals(tag)) {
            return new FragmentActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEY: {
          if ("layout/fragment_add_money_0".equals(tag)) {
            return new FragmentAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSHOPUSER: {
          if ("layout/fragment_add_shop_user_0".equals(tag)) {
            return new FragmentAddShopUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_shop_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVACTIVITYDETAILS: {
          if ("layout/fragment_adv_activity_details_0".equals(tag)) {
            return new FragmentAdvActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVACTIVITYJOINDETAILS: {
          if ("layout/fragment_adv_activity_join_details_0".equals(tag)) {
            return new FragmentAdvActivityJoinDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_activity_join_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVCONTENTDATA: {
          if ("layout/fragment_adv_content_data_0".equals(tag)) {
            return new FragmentAdvContentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_content_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVPRIZEDETAILS: {
          if ("layout/fragment_adv_prize_details_0".equals(tag)) {
            return new FragmentAdvPrizeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_prize_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVVERIFYCARD: {
          if ("layout/fragment_adv_verify_card_0".equals(tag)) {
            return new FragmentAdvVerifyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_verify_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVVERIFYCARDRECORD: {
          if ("layout/fragment_adv_verify_card_record_0".equals(tag)) {
            return new FragmentAdvVerifyCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adv_verify_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGENTCENTER: {
          if ("layout/fragment_agent_center_0".equals(tag)) {
            return new FragmentAgentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANDBANK: {
          if ("layout/fragment_band_bank_0".equals(tag)) {
            return new FragmentBandBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_band_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSCENTER: {
          if ("layout/fragment_benefits_center_0".equals(tag)) {
            return new FragmentBenefitsCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDDEVICES: {
          if ("layout/fragment_bind_devices_0".equals(tag)) {
            return new FragmentBindDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDMY: {
          if ("layout/fragment_card_my_0".equals(tag)) {
            return new FragmentCardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDMYLIST: {
          if ("layout/fragment_card_my_list_0".equals(tag)) {
            return new FragmentCardMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDUSE: {
          if ("layout/fragment_card_use_0".equals(tag)) {
            return new FragmentCardUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBADD: {
          if ("layout/fragment_celeb_add_0".equals(tag)) {
            return new FragmentCelebAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celeb_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBDETAIL: {
          if ("layout/fragment_celeb_detail_0".equals(tag)) {
            return new FragmentCelebDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celeb_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBHOME: {
          if ("layout/fragment_celeb_home_0".equals(tag)) {
            return new FragmentCelebHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celeb_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBPUBLISH: {
          if ("layout/fragment_celeb_publish_0".equals(tag)) {
            return new FragmentCelebPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celeb_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPAY: {
          if ("layout/fragment_check_pay_0".equals(tag)) {
            return new FragmentCheckPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLELIFE: {
          if ("layout/fragment_circle_life_0".equals(tag)) {
            return new FragmentCircleLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_life is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLIST: {
          if ("layout/fragment_common_list_0".equals(tag)) {
            return new FragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWHITELIST: {
          if ("layout/fragment_common_white_list_0".equals(tag)) {
            return new FragmentCommonWhiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_white_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYCENTER: {
          if ("layout/fragment_company_center_0".equals(tag)) {
            return new FragmentCompanyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYMANAGE: {
          if ("layout/fragment_company_manage_0".equals(tag)) {
            return new FragmentCompanyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYSTATISTICS: {
          if ("layout/fragment_company_statistics_0".equals(tag)) {
            return new FragmentCompanyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYUSERLIST: {
          if ("layout/fragment_company_user_list_0".equals(tag)) {
            return new FragmentCompanyUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSQUARE: {
          if ("layout/fragment_contact_square_0".equals(tag)) {
            return new FragmentContactSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMLIST: {
          if ("layout/fragment_custom_list_0".equals(tag)) {
            return new FragmentCustomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINSTALL: {
          if ("layout/fragment_device_install_0".equals(tag)) {
            return new FragmentDeviceInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_install is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEMAP: {
          if ("layout/fragment_device_map_0".equals(tag)) {
            return new FragmentDeviceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUITYLIST: {
          if ("layout/fragment_equity_list_0".equals(tag)) {
            return new FragmentEquityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSLIST: {
          if ("layout/fragment_fans_list_0".equals(tag)) {
            return new FragmentFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHSALELIST: {
          if ("layout/fragment_flash_sale_list_0".equals(tag)) {
            return new FragmentFlashSaleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_sale_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWLIST: {
          if ("layout/fragment_flow_list_0".equals(tag)) {
            return new FragmentFlowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPBUYING: {
          if ("layout/fragment_group_buying_0".equals(tag)) {
            return new FragmentGroupBuyingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_buying is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPCODE: {
          if ("layout/fragment_group_code_0".equals(tag)) {
            return new FragmentGroupCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPDETAIL: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPUSERLIST: {
          if ("layout/fragment_group_user_list_0".equals(tag)) {
            return new FragmentGroupUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADDRESSEDIT: {
          if ("layout/fragment_heiyin_address_edit_0".equals(tag)) {
            return new FragmentHeiyinAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVPUBLISH: {
          if ("layout/fragment_heiyin_adv_publish_0".equals(tag)) {
            return new FragmentHeiyinAdvPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_adv_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVTEMPLATE: {
          if ("layout/fragment_heiyin_adv_template_0".equals(tag)) {
            return new FragmentHeiyinAdvTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_adv_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVERTISEMENTDETAILS: {
          if ("layout/fragment_heiyin_advertisement_details_0".equals(tag)) {
            return new FragmentHeiyinAdvertisementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_advertisement_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVERTISEMENTHOME: {
          if ("layout/fragment_heiyin_advertisement_home_0".equals(tag)) {
            return new FragmentHeiyinAdvertisementHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_advertisement_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVERTISEMENTPUBLISH: {
          if ("layout/fragment_heiyin_advertisement_publish_0".equals(tag)) {
            return new FragmentHeiyinAdvertisementPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_advertisement_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINADVERTISEMENTSET: {
          if ("layout/fragment_heiyin_advertisement_set_0".equals(tag)) {
            return new FragmentHeiyinAdvertisementSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_advertisement_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINCIRCLEDYNAMIC: {
          if ("layout/fragment_heiyin_circle_dynamic_0".equals(tag)) {
            return new FragmentHeiyinCircleDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_circle_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINDESIGNLIST: {
          if ("layout/fragment_heiyin_design_list_0".equals(tag)) {
            return new FragmentHeiyinDesignListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_design_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINDEVICECHOICE: {
          if ("layout/fragment_heiyin_device_choice_0".equals(tag)) {
            return new FragmentHeiyinDeviceChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_device_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINDYNAMICPUBLISH: {
          if ("layout/fragment_heiyin_dynamic_publish_0".equals(tag)) {
            return new FragmentHeiyinDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINHOUSELIST: {
          if ("layout/fragment_heiyin_house_list_0".equals(tag)) {
            return new FragmentHeiyinHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_house_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINMARKEINGACTIVITY: {
          if ("layout/fragment_heiyin_markeing_activity_0".equals(tag)) {
            return new FragmentHeiyinMarkeingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_markeing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINMARRY: {
          if ("layout/fragment_heiyin_marry_0".equals(tag)) {
            return new FragmentHeiyinMarryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_marry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINMINE: {
          if ("layout/fragment_heiyin_mine_0".equals(tag)) {
            return new FragmentHeiyinMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINORDER: {
          if ("layout/fragment_heiyin_order_0".equals(tag)) {
            return new FragmentHeiyinOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINPRODUCTDETAIL: {
          if ("layout/fragment_heiyin_product_detail_0".equals(tag)) {
            return new FragmentHeiyinProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINPRODUCTLIST: {
          if ("layout/fragment_heiyin_product_list_0".equals(tag)) {
            return new FragmentHeiyinProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINRECHARGE: {
          if ("layout/fragment_heiyin_recharge_0".equals(tag)) {
            return new FragmentHeiyinRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINSHOPADD: {
          if ("layout/fragment_heiyin_shop_add_0".equals(tag)) {
            return new FragmentHeiyinShopAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_shop_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINSHOPLIST: {
          if ("layout/fragment_heiyin_shop_list_0".equals(tag)) {
            return new FragmentHeiyinShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINSHOPPAY: {
          if ("layout/fragment_heiyin_shop_pay_0".equals(tag)) {
            return new FragmentHeiyinShopPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_shop_pay is invalid. Received: " + tag);
        }
        // The literal ends in "pay1_0", and the previous case's literal ends in "pay_0". A root
        // tagged for the pay layout reaching this case would throw, because neither string equals
        // the other.
        case  LAYOUT_FRAGMENTHEIYINSHOPPAY1: {
          if ("layout/fragment_heiyin_shop_pay1_0".equals(tag)) {
            return new FragmentHeiyinShopPay1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_shop_pay1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINSHOPSENDPRODUCT: {
          if ("layout/fragment_heiyin_shop_send_product_0".equals(tag)) {
            return new FragmentHeiyinShopSendProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_shop_send_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINSUREORDER: {
          if ("layout/fragment_heiyin_sure_order_0".equals(tag)) {
            return new FragmentHeiyinSureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_sure_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINTABCIRCLE: {
          if ("layout/fragment_heiyin_tab_circle_0".equals(tag)) {
            return new FragmentHeiyinTabCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_tab_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINTABMINE: {
          if ("layout/fragment_heiyin_tab_mine_0".equals(tag)) {
            return new FragmentHeiyinTabMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_tab_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINWALLET: {
          if ("layout/fragment_heiyin_wallet_0".equals(tag)) {
            return new FragmentHeiyinWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINWISDOMORDER: {
          if ("layout/fragment_heiyin_wisdom_order_0".equals(tag)) {
            return new FragmentHeiyinWisdomOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_wisdom_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINWISDOMSET: {
          if ("layout/fragment_heiyin_wisdom_set_0".equals(tag)) {
            return new FragmentHeiyinWisdomSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_wisdom_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEIYINWITHDRAW: {
          if ("layout/fragment_heiyin_withdraw_0".equals(tag)) {
            return new FragmentHeiyinWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heiyin_withdraw is invalid. Received: " + tag);
        }
        // The expected tag keeps the heyin spelling of the layout name. The key at the matching
        // InnerLayoutIdLookup entry has the same spelling, so getLayoutId on this exact string
        // returns R.layout.fragment_heyin_wallet_list, and that id leads back to this case.
        case  LAYOUT_FRAGMENTHEYINWALLETLIST: {
          if ("layout/fragment_heyin_wallet_list_0".equals(tag)) {
            return new FragmentHeyinWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heyin_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESEARCH: {
          if ("layout/fragment_home_search_0".equals(tag)) {
            return new FragmentHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHOPLIST: {
          if ("layout/fragment_home_shop_list_0".equals(tag)) {
            return new FragmentHomeShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEO: {
          if ("layout/fragment_home_video_0".equals(tag)) {
            return new FragmentHomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNGROUP: {
          if ("layout/fragment_hometown_group_0".equals(tag)) {
            return new FragmentHometownGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNGROUPLIST: {
          if ("layout/fragment_hometown_group_list_0".equals(tag)) {
            return new FragmentHometownGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKXJYPRODUCTLIST: {
          if ("layout/fragment_kxjy_product_list_0".equals(tag)) {
            return new FragmentKxjyProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kxjy_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFEZONE: {
          if ("layout/fragment_life_zone_0".equals(tag)) {
            return new FragmentLifeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKDRAW: {
          if ("layout/fragment_luck_draw_0".equals(tag)) {
            return new FragmentLuckDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_luck_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKINGACTIVITIESLIST: {
          if ("layout/fragment_marking_activities_list_0".equals(tag)) {
            return new FragmentMarkingActivitiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marking_activities_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAXSHOPPAY: {
          if ("layout/fragment_max_shop_pay_0".equals(tag)) {
            return new FragmentMaxShopPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_shop_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESSTEST: {
          if ("layout/fragment_my_address_test_0".equals(tag)) {
            return new FragmentMyAddressTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_address_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCODE: {
          if ("layout/fragment_my_code_0".equals(tag)) {
            return new FragmentMyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDEVICELIST: {
          if ("layout/fragment_my_device_list_0".equals(tag)) {
            return new FragmentMyDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFANS: {
          if ("layout/fragment_my_fans_0".equals(tag)) {
            return new FragmentMyFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERDETAILS: {
          if ("layout/fragment_my_order_details_0".equals(tag)) {
            return new FragmentMyOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPHONE: {
          if ("layout/fragment_my_phone_0".equals(tag)) {
            return new FragmentMyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYRECOMMEND: {
          if ("layout/fragment_my_recommend_0".equals(tag)) {
            return new FragmentMyRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_recommend is invalid. Received: " + tag);
        }
        // The expected string is built from the layout name fragment_mycar_list, which has one
        // underscore fewer than the binding class name FragmentMycarListBindingImpl might suggest.
        // The tag must follow the layout name character for character.
        case  LAYOUT_FRAGMENTMYCARLIST: {
          if ("layout/fragment_mycar_list_0".equals(tag)) {
            return new FragmentMycarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPRODUCTSUM: {
          if ("layout/fragment_new_product_sum_0".equals(tag)) {
            return new FragmentNewProductSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_product_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new FragmentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEOUTLET: {
          if ("layout/fragment_online_outlet_0".equals(tag)) {
            return new FragmentOnlineOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENSET: {
          if ("layout/fragment_open_set_0".equals(tag)) {
            return new FragmentOpenSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSUM: {
          if ("layout/fragment_product_sum_0".equals(tag)) {
            return new FragmentProductSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSUMOLD: {
          if ("layout/fragment_product_sum_old_0".equals(tag)) {
            return new FragmentProductSumOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_sum_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHCHECK: {
          if ("layout/fragment_publish_check_0".equals(tag)) {
            return new FragmentPublishCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHMANAGERLIST: {
          if ("layout/fragment_publish_manager_list_0".equals(tag)) {
            return new FragmentPublishManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKAGELIST: {
          if ("layout/fragment_red_package_list_0".equals(tag)) {
            return new FragmentRedPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_package_list is invalid. Received: " + tag);
        }
        // Local number 140. Together with the next two cases it covers the layouts that begin with
        // fragment_score and fragment_scorehunt. Each has its own distinct tag literal and binding
        // class.
        case  LAYOUT_FRAGMENTSCOREHUNT: {
          if ("layout/fragment_score_hunt_0".equals(tag)) {
            return new FragmentScoreHuntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_hunt is invalid. Received: " + tag);
        }
        // The case for 141 is written before the case for 142, the reverse of the constants'
        // declaration order. In a switch on int constants, the order of the cases does not affect
        // which one is chosen.
        case  LAYOUT_FRAGMENTSCOREPRODUCTLIST: {
          if ("layout/fragment_score_product_list_0".equals(tag)) {
            return new FragmentScoreProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_product_list is invalid. Received: " + tag);
        }
        // Reached for local number 142, which is stored under R.layout.fragment_scorehunt_detail.
        // The expected tag keeps scorehunt as one word, unlike fragment_score_hunt two cases
        // earlier.
        case  LAYOUT_FRAGMENTSCOREHUNTDETAIL: {
          if ("layout/fragment_scorehunt_detail_0".equals(tag)) {
            return new FragmentScorehuntDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorehunt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPRODUCTLIST: {
          if ("layout/fragment_search_product_list_0".equals(tag)) {
            return new FragmentSearchProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSHOPLIST: {
          if ("layout/fragment_search_shop_list_0".equals(tag)) {
            return new FragmentSearchShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDREDPACKAGE: {
          if ("layout/fragment_send_red_package_0".equals(tag)) {
            return new FragmentSendRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPADDCOUPON: {
          if ("layout/fragment_shop_add_coupon_0".equals(tag)) {
            return new FragmentShopAddCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_add_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCENTER: {
          if ("layout/fragment_shop_center_0".equals(tag)) {
            return new FragmentShopCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCOMMENTLIST: {
          if ("layout/fragment_shop_comment_list_0".equals(tag)) {
            return new FragmentShopCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCOUPONLIST: {
          if ("layout/fragment_shop_coupon_list_0".equals(tag)) {
            return new FragmentShopCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPGOODLUCK: {
          if ("layout/fragment_shop_good_luck_0".equals(tag)) {
            return new FragmentShopGoodLuckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_good_luck is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPINCOMEDATA: {
          if ("layout/fragment_shop_income_data_0".equals(tag)) {
            return new FragmentShopIncomeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_income_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCTLIST: {
          if ("layout/fragment_shop_product_list_0".equals(tag)) {
            return new FragmentShopProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSUM: {
          if ("layout/fragment_shop_sum_0".equals(tag)) {
            return new FragmentShopSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_sum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPTABLEMANAGE: {
          if ("layout/fragment_shop_table_manage_0".equals(tag)) {
            return new FragmentShopTableManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_table_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPTAKEOUT: {
          if ("layout/fragment_shop_takeout_0".equals(tag)) {
            return new FragmentShopTakeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_takeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPUSERITEM: {
          if ("layout/fragment_shop_user_item_0".equals(tag)) {
            return new FragmentShopUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPUSERLIST: {
          if ("layout/fragment_shop_user_list_0".equals(tag)) {
            return new FragmentShopUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEDETAILS: {
          if ("layout/fragment_site_details_0".equals(tag)) {
            return new FragmentSiteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOFTWARECENTER: {
          if ("layout/fragment_software_center_0".equals(tag)) {
            return new FragmentSoftwareCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_software_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUAREITEM: {
          if ("layout/fragment_square_item_0".equals(tag)) {
            return new FragmentSquareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_square_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCIRCLE: {
          if ("layout/fragment_tab_circle_0".equals(tag)) {
            return new FragmentTabCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABLOCAL: {
          if ("layout/fragment_tab_local_0".equals(tag)) {
            return new FragmentTabLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_local is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMSG: {
          if ("layout/fragment_tab_msg_0".equals(tag)) {
            return new FragmentTabMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABORDER: {
          if ("layout/fragment_tab_order_0".equals(tag)) {
            return new FragmentTabOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSCORESHOPPING: {
          if ("layout/fragment_tab_score_shopping_0".equals(tag)) {
            return new FragmentTabScoreShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_score_shopping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDETAIL: {
          if ("layout/fragment_task_detail_0".equals(tag)) {
            return new FragmentTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKUSERADD: {
          if ("layout/fragment_task_user_add_0".equals(tag)) {
            return new FragmentTaskUserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMWORKDETAIL: {
          if ("layout/fragment_teamwork_detail_0".equals(tag)) {
            return new FragmentTeamworkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teamwork_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORCODE: {
          if ("layout/fragment_vendor_code_0".equals(tag)) {
            return new FragmentVendorCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORLOGIN: {
          if ("layout/fragment_vendor_login_0".equals(tag)) {
            return new FragmentVendorLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHCARBANDALIPAY: {
          if ("layout/fragment_wash_car_band_alipay_0".equals(tag)) {
            return new FragmentWashCarBandAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wash_car_band_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHCARLIST: {
          if ("layout/fragment_wash_car_list_0".equals(tag)) {
            return new FragmentWashCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wash_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWASHCARMY: {
          if ("layout/fragment_wash_car_my_0".equals(tag)) {
            return new FragmentWashCarMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wash_car_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISDOMHOME: {
          if ("layout/fragment_wisdom_home_0".equals(tag)) {
            return new FragmentWisdomHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wisdom_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISDOMMY: {
          if ("layout/fragment_wisdom_my_0".equals(tag)) {
            return new FragmentWisdomMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wisdom_my is invalid. Received: " + tag);
        }
        // The item_ cases start here. Like all the others, they accept exactly one tag string and
        // build a new binding on each call.
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERMOREGRID: {
          if ("layout/item_filter_more_grid_0".equals(tag)) {
            return new ItemFilterMoreGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_more_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALLIFECATEGORY: {
          if ("layout/item_local_life_category_0".equals(tag)) {
            return new ItemLocalLifeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_life_category is invalid. Received: " + tag);
        }
        // The word layout appears twice in this literal: once in the fixed "layout/" prefix shared
        // by every tag, and once at the start of the layout name. equals treats the whole thing as
        // one string, so nothing special happens.
        case  LAYOUT_LAYOUTCONTACTINFORMATION: {
          if ("layout/layout_contact_information_0".equals(tag)) {
            return new LayoutContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_information is invalid. Received: " + tag);
        }
        // Last case, for local number 181. After it the switch ends. Since every case returns or
        // throws, control reaches the return below only when the table lookup gave 0.
        case  LAYOUT_LAYOUTTOASTCUSTOM: {
          if ("layout/layout_toast_custom_0".equals(tag)) {
            return new LayoutToastCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toast_custom is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not in this class's table. Known layouts never get here, because
    // their case either returns a binding or throws.
    return null;
  }

  /**
   * Form for a layout whose root is given as several views. It returns null for every input that
   * does not throw, including layouts this class knows, because none of its entries is built from
   * more than one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table is touched. views[0] below is therefore
    // never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form: 0 for resource ids this class does not hold, and 1
    // to 181 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not inspected in
      // any path.
      final Object tag = views[0].getTag();
      // For a known layout whose first view has no tag, this throws the same RuntimeException as
      // the single-view form. A known layout with a tagged first view falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and for known layouts whose first view is tagged. No binding is
    // ever built here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string into a layout resource id, or
   * 0 when the string is unknown. A non-zero result passed back into getDataBinder leads to the
   * case that expects that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching InnerLayoutIdLookup, so a null tag does not trigger
    // initialization of that holder class.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 181 entries.
    // HashMap.get returns null for a string that is not a key, including strings that differ only
    // in case or in the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Example: "layout/activity_main_0" gives R.layout.activity_main, and
    // "layout/activity_main_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using the six entries of InnerBrLookup. Unknown
   * numbers give null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. For example, 3 gives "item", 5
    // gives "viewModel", and 6 or -1 give null. The first call initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as found, with no default, so callers must allow for null.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts this class does not hold. A new list with new
   * mapper instances is built on every call, so a caller that changes the list does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library. It is constructed directly here
    // and is not shared with other callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, added second. The order of the list is the order
    // in which the three mappers are added.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper of the com.dramevex.library.common module. Layouts from that module are not in this
    // class's tables and rely on this entry to be resolved.
    result.add(new com.dramevex.library.common.DataBinderMapperImpl());
    // The list always holds exactly three mappers, in the order they were added.
    return result;
  }

  /**
   * Nested holder for the binding-variable names. The JVM initializes it the first time sKeys is
   * read, which is the first convertBrIdToString call, so the map is not built until a name is
   * first needed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six keys, 0 to 5, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 holds the name "_all". Every key from 0 to 5 has a name, so convertBrIdToString
      // returns non-null exactly for that range.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "inputType");
      // The keys are put in ascending order. SparseArray's binary search therefore places each new
      // key at the end, and no existing entry has to shift.
      sKeys.put(3, "item");
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Nested holder for the map from tag string to layout resource id, used only by getLayoutId and
   * initialized the first time sKeys is read. With capacity 181, HashMap rounds the table size up
   * to 256, and at the default load factor of 0.75 it resizes only above 192 entries. The 181 puts
   * below therefore never cause a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(181);

    static {
      // com.quavavo.aolai.R is the same R class used unqualified in the static block above, since
      // this file is in that package, so both tables hold the same resource ids. Each key string
      // here equals, character for character, the literal that the matching case in getDataBinder
      // accepts.
      sKeys.put("layout/activity_adv_scan_card_0", com.quavavo.aolai.R.layout.activity_adv_scan_card);
      sKeys.put("layout/activity_advertisement_home_0", com.quavavo.aolai.R.layout.activity_advertisement_home);
      sKeys.put("layout/activity_change_phone_0", com.quavavo.aolai.R.layout.activity_change_phone);
      sKeys.put("layout/activity_contactus_0", com.quavavo.aolai.R.layout.activity_contactus);
      sKeys.put("layout/activity_container_0", com.quavavo.aolai.R.layout.activity_container);
      sKeys.put("layout/activity_edit_nickname_0", com.quavavo.aolai.R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_end_wash_car_0", com.quavavo.aolai.R.layout.activity_end_wash_car);
      sKeys.put("layout/activity_feedback_0", com.quavavo.aolai.R.layout.activity_feedback);
      sKeys.put("layout/activity_heiyin_design_web_0", com.quavavo.aolai.R.layout.activity_heiyin_design_web);
      sKeys.put("layout/activity_heiyin_pay_0", com.quavavo.aolai.R.layout.activity_heiyin_pay);
      sKeys.put("layout/activity_input_code_0", com.quavavo.aolai.R.layout.activity_input_code);
      sKeys.put("layout/activity_list_0", com.quavavo.aolai.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", com.quavavo.aolai.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_orders_0", com.quavavo.aolai.R.layout.activity_logistics_orders);
      // Round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // getDataBinder maps that id to 15 and accepts only this same string as the root's tag, so
      // the two lookups agree.
      sKeys.put("layout/activity_main_0", com.quavavo.aolai.R.layout.activity_main);
      sKeys.put("layout/activity_my_conversation_0", com.quavavo.aolai.R.layout.activity_my_conversation);
      sKeys.put("layout/activity_personal_information_0", com.quavavo.aolai.R.layout.activity_personal_information);
      sKeys.put("layout/activity_set_pwd_0", com.quavavo.aolai.R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", com.quavavo.aolai.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_about_0", com.quavavo.aolai.R.layout.activity_setting_about);
      sKeys.put("layout/activity_test_0", com.quavavo.aolai.R.layout.activity_test);
      sKeys.put("layout/activity_verification_phone_0", com.quavavo.aolai.R.layout.activity_verification_phone);
      sKeys.put("layout/activity_violation_report_0", com.quavavo.aolai.R.layout.activity_violation_report);
      sKeys.put("layout/activity_violation_report_result_0", com.quavavo.aolai.R.layout.activity_violation_report_result);
      sKeys.put("layout/activity_wallet_income_0", com.quavavo.aolai.R.layout.activity_wallet_income);
      sKeys.put("layout/activity_wash_car_0", com.quavavo.aolai.R.layout.activity_wash_car);
      sKeys.put("layout/activity_webtext_details_0", com.quavavo.aolai.R.layout.activity_webtext_details);
      sKeys.put("layout/activity_webview_0", com.quavavo.aolai.R.layout.activity_webview);
      sKeys.put("layout/activity_wisdom_home_0", com.quavavo.aolai.R.layout.activity_wisdom_home);
      sKeys.put("layout/activity_withdraw_bindalipay_0", com.quavavo.aolai.R.layout.activity_withdraw_bindalipay);
      sKeys.put("layout/activity_withdraw_result_0", com.quavavo.aolai.R.layout.activity_withdraw_result);
      // The adapter_ entries follow the same "layout/" plus name plus "_0" form as every other key
      // in this map.
      sKeys.put("layout/adapter_benefit_wallet_item_0", com.quavavo.aolai.R.layout.adapter_benefit_wallet_item);
      sKeys.put("layout/adapter_bind_device_item_0", com.quavavo.aolai.R.layout.adapter_bind_device_item);
      sKeys.put("layout/adapter_wallet_flow_item_0", com.quavavo.aolai.R.layout.adapter_wallet_flow_item);
      sKeys.put("layout/fragment_activity_join_0", com.quavavo.aolai.R.layout.fragment_activity_join);
      sKeys.put("layout/fragment_add_money_0", com.quavavo.aolai.R.layout.fragment_add_money);
      sKeys.put("layout/fragment_add_shop_user_0", com.quavavo.aolai.R.layout.fragment_add_shop_user);
      sKeys.put("layout/fragment_adv_activity_details_0", com.quavavo.aolai.R.layout.fragment_adv_activity_details);
      sKeys.put("layout/fragment_adv_activity_join_details_0", com.quavavo.aolai.R.layout.fragment_adv_activity_join_details);
      sKeys.put("layout/fragment_adv_content_data_0", com.quavavo.aolai.R.layout.fragment_adv_content_data);
      sKeys.put("layout/fragment_adv_prize_details_0", com.quavavo.aolai.R.layout.fragment_adv_prize_details);
      sKeys.put("layout/fragment_adv_verify_card_0", com.quavavo.aolai.R.layout.fragment_adv_verify_card);
      sKeys.put("layout/fragment_adv_verify_card_record_0", com.quavavo.aolai.R.layout.fragment_adv_verify_card_record);
      sKeys.put("layout/fragment_agent_center_0", com.quavavo.aolai.R.layout.fragment_agent_center);
      sKeys.put("layout/fragment_band_bank_0", com.quavavo.aolai.R.layout.fragment_band_bank);
      sKeys.put("layout/fragment_benefits_center_0", com.quavavo.aolai.R.layout.fragment_benefits_center);
      sKeys.put("layout/fragment_bind_devices_0", com.quavavo.aolai.R.layout.fragment_bind_devices);
      sKeys.put("layout/fragment_card_my_0", com.quavavo.aolai.R.layout.fragment_card_my);
      sKeys.put("layout/fragment_card_my_list_0", com.quavavo.aolai.R.layout.fragment_card_my_list);
      sKeys.put("layout/fragment_card_use_0", com.quavavo.aolai.R.layout.fragment_card_use);
      sKeys.put("layout/fragment_celeb_add_0", com.quavavo.aolai.R.layout.fragment_celeb_add);
      sKeys.put("layout/fragment_celeb_detail_0", com.quavavo.aolai.R.layout.fragment_celeb_detail);
      sKeys.put("layout/fragment_celeb_home_0", com.quavavo.aolai.R.layout.fragment_celeb_home);
      sKeys.put("layout/fragment_celeb_publish_0", com.quavavo.aolai.R.layout.fragment_celeb_publish);
      sKeys.put("layout/fragment_check_pay_0", com.quavavo.aolai.R.layout.fragment_check_pay);
      sKeys.put("layout/fragment_circle_life_0", com.quavavo.aolai.R.layout.fragment_circle_life);
      sKeys.put("layout/fragment_common_list_0", com.quavavo.aolai.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_common_white_list_0", com.quavavo.aolai.R.layout.fragment_common_white_list);
      sKeys.put("layout/fragment_community_0", com.quavavo.aolai.R.layout.fragment_community);
      sKeys.put("layout/fragment_company_center_0", com.quavavo.aolai.R.layout.fragment_company_center);
      sKeys.put("layout/fragment_company_manage_0", com.quavavo.aolai.R.layout.fragment_company_manage);
      sKeys.put("layout/fragment_company_statistics_0", com.quavavo.aolai.R.layout.fragment_company_statistics);
      sKeys.put("layout/fragment_company_user_list_0", com.quavavo.aolai.R.layout.fragment_company_user_list);
      sKeys.put("layout/fragment_contact_square_0", com.quavavo.aolai.R.layout.fragment_contact_square);
      sKeys.put("layout/fragment_custom_list_0", com.quavavo.aolai.R.layout.fragment_custom_list);
      sKeys.put("layout/fragment_device_install_0", com.quavavo.aolai.R.layout.fragment_device_install);
      sKeys.put("layout/fragment_device_map_0", com.quavavo.aolai.R.layout.fragment_device_map);
      sKeys.put("layout/fragment_equity_list_0", com.quavavo.aolai.R.layout.fragment_equity_list);
      sKeys.put("layout/fragment_fans_list_0", com.quavavo.aolai.R.layout.fragment_fans_list);
      sKeys.put("layout/fragment_flash_sale_list_0", com.quavavo.aolai.R.layout.fragment_flash_sale_list);
      sKeys.put("layout/fragment_flow_list_0", com.quavavo.aolai.R.layout.fragment_flow_list);
      sKeys.put("layout/fragment_group_buying_0", com.quavavo.aolai.R.layout.fragment_group_buying);
      sKeys.put("layout/fragment_group_code_0", com.quavavo.aolai.R.layout.fragment_group_code);
      sKeys.put("layout/fragment_group_detail_0", com.quavavo.aolai.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_user_list_0", com.quavavo.aolai.R.layout.fragment_group_user_list);
      sKeys.put("layout/fragment_heiyin_address_edit_0", com.quavavo.aolai.R.layout.fragment_heiyin_address_edit);
      sKeys.put("layout/fragment_heiyin_adv_publish_0", com.quavavo.aolai.R.layout.fragment_heiyin_adv_publish);
      sKeys.put("layout/fragment_heiyin_adv_template_0", com.quavavo.aolai.R.layout.fragment_heiyin_adv_template);
      sKeys.put("layout/fragment_heiyin_advertisement_details_0", com.quavavo.aolai.R.layout.fragment_heiyin_advertisement_details);
      sKeys.put("layout/fragment_heiyin_advertisement_home_0", com.quavavo.aolai.R.layout.fragment_heiyin_advertisement_home);
      sKeys.put("layout/fragment_heiyin_advertisement_publish_0", com.quavavo.aolai.R.layout.fragment_heiyin_advertisement_publish);
      sKeys.put("layout/fragment_heiyin_advertisement_set_0", com.quavavo.aolai.R.layout.fragment_heiyin_advertisement_set);
      sKeys.put("layout/fragment_heiyin_circle_dynamic_0", com.quavavo.aolai.R.layout.fragment_heiyin_circle_dynamic);
      sKeys.put("layout/fragment_heiyin_design_list_0", com.quavavo.aolai.R.layout.fragment_heiyin_design_list);
      sKeys.put("layout/fragment_heiyin_device_choice_0", com.quavavo.aolai.R.layout.fragment_heiyin_device_choice);
      sKeys.put("layout/fragment_heiyin_dynamic_publish_0", com.quavavo.aolai.R.layout.fragment_heiyin_dynamic_publish);
      sKeys.put("layout/fragment_heiyin_house_list_0", com.quavavo.aolai.R.layout.fragment_heiyin_house_list);
      sKeys.put("layout/fragment_heiyin_markeing_activity_0", com.quavavo.aolai.R.layout.fragment_heiyin_markeing_activity);
      sKeys.put("layout/fragment_heiyin_marry_0", com.quavavo.aolai.R.layout.fragment_heiyin_marry);
      sKeys.put("layout/fragment_heiyin_mine_0", com.quavavo.aolai.R.layout.fragment_heiyin_mine);
      sKeys.put("layout/fragment_heiyin_order_0", com.quavavo.aolai.R.layout.fragment_heiyin_order);
      sKeys.put("layout/fragment_heiyin_product_detail_0", com.quavavo.aolai.R.layout.fragment_heiyin_product_detail);
      sKeys.put("layout/fragment_heiyin_product_list_0", com.quavavo.aolai.R.layout.fragment_heiyin_product_list);
      sKeys.put("layout/fragment_heiyin_recharge_0", com.quavavo.aolai.R.layout.fragment_heiyin_recharge);
      sKeys.put("layout/fragment_heiyin_shop_add_0", com.quavavo.aolai.R.layout.fragment_heiyin_shop_add);
      sKeys.put("layout/fragment_heiyin_shop_list_0", com.quavavo.aolai.R.layout.fragment_heiyin_shop_list);
      sKeys.put("layout/fragment_heiyin_shop_pay_0", com.quavavo.aolai.R.layout.fragment_heiyin_shop_pay);
      // The key for pay1 is a separate string from the pay key above it. A HashMap compares whole
      // keys, so neither can shadow the other.
      sKeys.put("layout/fragment_heiyin_shop_pay1_0", com.quavavo.aolai.R.layout.fragment_heiyin_shop_pay1);
      sKeys.put("layout/fragment_heiyin_shop_send_product_0", com.quavavo.aolai.R.layout.fragment_heiyin_shop_send_product);
      sKeys.put("layout/fragment_heiyin_sure_order_0", com.quavavo.aolai.R.layout.fragment_heiyin_sure_order);
      sKeys.put("layout/fragment_heiyin_tab_circle_0", com.quavavo.aolai.R.layout.fragment_heiyin_tab_circle);
      sKeys.put("layout/fragment_heiyin_tab_mine_0", com.quavavo.aolai.R.layout.fragment_heiyin_tab_mine);
      sKeys.put("layout/fragment_heiyin_wallet_0", com.quavavo.aolai.R.layout.fragment_heiyin_wallet);
      sKeys.put("layout/fragment_heiyin_wisdom_order_0", com.quavavo.aolai.R.layout.fragment_heiyin_wisdom_order);
      sKeys.put("layout/fragment_heiyin_wisdom_set_0", com.quavavo.aolai.R.layout.fragment_heiyin_wisdom_set);
      sKeys.put("layout/fragment_heiyin_withdraw_0", com.quavavo.aolai.R.layout.fragment_heiyin_withdraw);
      // The key keeps the heyin spelling. If the spelling here drifted from the tag literal in
      // getDataBinder, getLayoutId would return 0 for a tag that getDataBinder still accepts.
      sKeys.put("layout/fragment_heyin_wallet_list_0", com.quavavo.aolai.R.layout.fragment_heyin_wallet_list);
      sKeys.put("layout/fragment_home_search_0", com.quavavo.aolai.R.layout.fragment_home_search);
      sKeys.put("layout/fragment_home_shop_list_0", com.quavavo.aolai.R.layout.fragment_home_shop_list);
      sKeys.put("layout/fragment_home_video_0", com.quavavo.aolai.R.layout.fragment_home_video);
      sKeys.put("layout/fragment_hometown_group_0", com.quavavo.aolai.R.layout.fragment_hometown_group);
      sKeys.put("layout/fragment_hometown_group_list_0", com.quavavo.aolai.R.layout.fragment_hometown_group_list);
      sKeys.put("layout/fragment_kxjy_product_list_0", com.quavavo.aolai.R.layout.fragment_kxjy_product_list);
      sKeys.put("layout/fragment_life_zone_0", com.quavavo.aolai.R.layout.fragment_life_zone);
      sKeys.put("layout/fragment_luck_draw_0", com.quavavo.aolai.R.layout.fragment_luck_draw);
      sKeys.put("layout/fragment_marking_activities_list_0", com.quavavo.aolai.R.layout.fragment_marking_activities_list);
      sKeys.put("layout/fragment_max_shop_pay_0", com.quavavo.aolai.R.layout.fragment_max_shop_pay);
      sKeys.put("layout/fragment_message_0", com.quavavo.aolai.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_new_0", com.quavavo.aolai.R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_address_test_0", com.quavavo.aolai.R.layout.fragment_my_address_test);
      sKeys.put("layout/fragment_my_code_0", com.quavavo.aolai.R.layout.fragment_my_code);
      sKeys.put("layout/fragment_my_device_list_0", com.quavavo.aolai.R.layout.fragment_my_device_list);
      sKeys.put("layout/fragment_my_fans_0", com.quavavo.aolai.R.layout.fragment_my_fans);
      sKeys.put("layout/fragment_my_order_details_0", com.quavavo.aolai.R.layout.fragment_my_order_details);
      sKeys.put("layout/fragment_my_phone_0", com.quavavo.aolai.R.layout.fragment_my_phone);
      sKeys.put("layout/fragment_my_recommend_0", com.quavavo.aolai.R.layout.fragment_my_recommend);
      sKeys.put("layout/fragment_mycar_list_0", com.quavavo.aolai.R.layout.fragment_mycar_list);
      sKeys.put("layout/fragment_new_home_0", com.quavavo.aolai.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_product_sum_0", com.quavavo.aolai.R.layout.fragment_new_product_sum);
      sKeys.put("layout/fragment_one_0", com.quavavo.aolai.R.layout.fragment_one);
      sKeys.put("layout/fragment_online_outlet_0", com.quavavo.aolai.R.layout.fragment_online_outlet);
      sKeys.put("layout/fragment_open_set_0", com.quavavo.aolai.R.layout.fragment_open_set);
      sKeys.put("layout/fragment_order_list_0", com.quavavo.aolai.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_product_list_0", com.quavavo.aolai.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_sum_0", com.quavavo.aolai.R.layout.fragment_product_sum);
      sKeys.put("layout/fragment_product_sum_old_0", com.quavavo.aolai.R.layout.fragment_product_sum_old);
      sKeys.put("layout/fragment_publish_check_0", com.quavavo.aolai.R.layout.fragment_publish_check);
      sKeys.put("layout/fragment_publish_manager_list_0", com.quavavo.aolai.R.layout.fragment_publish_manager_list);
      sKeys.put("layout/fragment_red_package_list_0", com.quavavo.aolai.R.layout.fragment_red_package_list);
      sKeys.put("layout/fragment_score_hunt_0", com.quavavo.aolai.R.layout.fragment_score_hunt);
      // These puts follow the layout names, so fragment_score_product_list comes before
      // fragment_scorehunt_detail. Insertion order does not matter to a HashMap; each key maps to
      // its own resource id.
      sKeys.put("layout/fragment_score_product_list_0", com.quavavo.aolai.R.layout.fragment_score_product_list);
      sKeys.put("layout/fragment_scorehunt_detail_0", com.quavavo.aolai.R.layout.fragment_scorehunt_detail);
      sKeys.put("layout/fragment_search_product_list_0", com.quavavo.aolai.R.layout.fragment_search_product_list);
      sKeys.put("layout/fragment_search_shop_list_0", com.quavavo.aolai.R.layout.fragment_search_shop_list);
      sKeys.put("layout/fragment_send_red_package_0", com.quavavo.aolai.R.layout.fragment_send_red_package);
      sKeys.put("layout/fragment_shop_add_coupon_0", com.quavavo.aolai.R.layout.fragment_shop_add_coupon);
      sKeys.put("layout/fragment_shop_center_0", com.quavavo.aolai.R.layout.fragment_shop_center);
      sKeys.put("layout/fragment_shop_comment_list_0", com.quavavo.aolai.R.layout.fragment_shop_comment_list);
      sKeys.put("layout/fragment_shop_coupon_list_0", com.quavavo.aolai.R.layout.fragment_shop_coupon_list);
      sKeys.put("layout/fragment_shop_good_luck_0", com.quavavo.aolai.R.layout.fragment_shop_good_luck);
      sKeys.put("layout/fragment_shop_income_data_0", com.quavavo.aolai.R.layout.fragment_shop_income_data);
      sKeys.put("layout/fragment_shop_product_list_0", com.quavavo.aolai.R.layout.fragment_shop_product_list);
      sKeys.put("layout/fragment_shop_sum_0", com.quavavo.aolai.R.layout.fragment_shop_sum);
      sKeys.put("layout/fragment_shop_table_manage_0", com.quavavo.aolai.R.layout.fragment_shop_table_manage);
      sKeys.put("layout/fragment_shop_takeout_0", com.quavavo.aolai.R.layout.fragment_shop_takeout);
      sKeys.put("layout/fragment_shop_user_item_0", com.quavavo.aolai.R.layout.fragment_shop_user_item);
      sKeys.put("layout/fragment_shop_user_list_0", com.quavavo.aolai.R.layout.fragment_shop_user_list);
      sKeys.put("layout/fragment_site_details_0", com.quavavo.aolai.R.layout.fragment_site_details);
      sKeys.put("layout/fragment_software_center_0", com.quavavo.aolai.R.layout.fragment_software_center);
      sKeys.put("layout/fragment_square_item_0", com.quavavo.aolai.R.layout.fragment_square_item);
      sKeys.put("layout/fragment_tab_circle_0", com.quavavo.aolai.R.layout.fragment_tab_circle);
      sKeys.put("layout/fragment_tab_home_0", com.quavavo.aolai.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_local_0", com.quavavo.aolai.R.layout.fragment_tab_local);
      sKeys.put("layout/fragment_tab_msg_0", com.quavavo.aolai.R.layout.fragment_tab_msg);
      sKeys.put("layout/fragment_tab_order_0", com.quavavo.aolai.R.layout.fragment_tab_order);
      sKeys.put("layout/fragment_tab_score_shopping_0", com.quavavo.aolai.R.layout.fragment_tab_score_shopping);
      sKeys.put("layout/fragment_task_detail_0", com.quavavo.aolai.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_user_add_0", com.quavavo.aolai.R.layout.fragment_task_user_add);
      sKeys.put("layout/fragment_teamwork_detail_0", com.quavavo.aolai.R.layout.fragment_teamwork_detail);
      sKeys.put("layout/fragment_vendor_code_0", com.quavavo.aolai.R.layout.fragment_vendor_code);
      sKeys.put("layout/fragment_vendor_login_0", com.quavavo.aolai.R.layout.fragment_vendor_login);
      sKeys.put("layout/fragment_wash_car_band_alipay_0", com.quavavo.aolai.R.layout.fragment_wash_car_band_alipay);
      sKeys.put("layout/fragment_wash_car_list_0", com.quavavo.aolai.R.layout.fragment_wash_car_list);
      sKeys.put("layout/fragment_wash_car_my_0", com.quavavo.aolai.R.layout.fragment_wash_car_my);
      sKeys.put("layout/fragment_wisdom_home_0", com.quavavo.aolai.R.layout.fragment_wisdom_home);
      sKeys.put("layout/fragment_wisdom_my_0", com.quavavo.aolai.R.layout.fragment_wisdom_my);
      // The item_ and layout_ entries finish the map. Like the others, each maps a tag string to
      // the resource id whose getDataBinder case expects that same string.
      sKeys.put("layout/item_banner_0", com.quavavo.aolai.R.layout.item_banner);
      sKeys.put("layout/item_filter_more_grid_0", com.quavavo.aolai.R.layout.item_filter_more_grid);
      sKeys.put("layout/item_local_life_category_0", com.quavavo.aolai.R.layout.item_local_life_category);
      sKeys.put("layout/layout_contact_information_0", com.quavavo.aolai.R.layout.layout_contact_information);
      // After this last put the map holds 181 keys, matching the 181 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP. The size stays under the resize threshold of 192, so the map
      // keeps the table it was created with.
      sKeys.put("layout/layout_toast_custom_0", com.quavavo.aolai.R.layout.layout_toast_custom);
    }
  }
}
