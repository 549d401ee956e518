package com.quavavo.aolai

import android.content.Intent
import android.view.View
import com.quavavo.aolai.databinding.FragmentAdvVerifyCardBinding
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.fragment.adv.AdvVerifyCardFragment
import com.sz.jiliaolai.uimain.fragment.card.VerifyCardRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Coupons, cards, lotteries and their redemption by scanning (A10). */
class CardTest : AppTestBase() {

    private fun userCoupon(id: Int) = serverGet("product/api/v1/user/coupon/info?id=$id").getAsJsonObject("data")

    /** The scan screen as the advert home opens it, once it knows whether the account has a shop. */
    private fun openScan(): AdvScanCardActivity {
        val scan = AppDriver.start(
            Intent(RuntimeEnvironment.getApplication(), AdvScanCardActivity::class.java).putExtra("ScanMode", 512)
        ) as AdvScanCardActivity
        AppDriver.await { scan.mViewModel.getListData().value != null }
        return scan
    }


    @Test
    fun merchantScansACouponAndRedeemsIt() {
        signIn()
        val scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=903&overtime=0")
        val verify = nextFragment(scan, AdvVerifyCardFragment::class.java)
        val b = verify.mDataBind as FragmentAdvVerifyCardBinding
        AppDriver.await { b.tvCouponCode.text.toString() == "券码：903" }
        assertEquals("满50减10", b.tvCouponName.text.toString())
        click(b.tvConfirmVerifyCard)
        AppDriver.await { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialogText().contains("验券成功") }
        assertEquals(2, userCoupon(903).get("status").asInt)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        val records = nextFragment(verify.requireActivity(), VerifyCardRecordFragment::class.java)
        AppDriver.await { AppDriver.texts(records.requireView()).contains("903") }
    }

    @Test
    fun redeemingFollowsTheCouponAndShopRules() {
        // a used coupon has nothing to redeem
        signIn()
        var scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=901&overtime=0")
        var b = nextFragment(scan, AdvVerifyCardFragment::class.java).mDataBind as FragmentAdvVerifyCardBinding
        AppDriver.await { b.tvConfirmVerifyCard1.visibility == View.VISIBLE && b.tvConfirmVerifyCard1.text.toString() == "已使用" }
        assertEquals(View.GONE, b.tvConfirmVerifyCard.visibility)
        // another shop's coupon is refused by the server
        scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=904&overtime=0")
        b = nextFragment(scan, AdvVerifyCardFragment::class.java).mDataBind as FragmentAdvVerifyCardBinding
        AppDriver.await { b.tvConfirmVerifyCard.visibility == View.VISIBLE }
        click(b.tvConfirmVerifyCard)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "该券不能在本店核销" }
        assertEquals(1, userCoupon(904).get("status").asInt)
    }

    @Test
    fun onlyMerchantsRedeemScannedCoupons() {
        registerUser("13700137000")
        signIn("13700137000")
        val scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=903&overtime=0")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "您还不是商户，无法验券。" }
        assertTrue(scan.isFinishing)
        assertEquals(1, userCoupon(903).get("status").asInt)
    }
}
