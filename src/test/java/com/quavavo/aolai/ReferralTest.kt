/*
 * Covers the referral screens: promotion totals, invited users and shops, share codes and fans.
 * Screens open with named arguments, and each tap is followed to the next screen by checking the
 * arguments that screen was started with. Figures come from what the server holds for share code
 * "DEMO01". The share codes are checked by decoding the QR bitmap on screen with ZXing.
 */
package com.quavavo.aolai

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sz.baseapp.dialog.ShareDialog
import com.sz.jiliaolai.uimain.fragment.aolai.FansListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.MyFansFragment
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.InviteShopListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.InviteUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyRecommendFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyShapCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopPayFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.quavavo.aolai.Shopping.awaitToast

/** My promotion, the users and shops signed up with my code, my share code and my fans. */
class ReferralTest : WalletAreaTest() {

    /**
     * Waits until the ImageView holds a bitmap drawable and copies its pixels. It binarises them
     * and decodes them with ZXing's QRCodeReader, which throws if no code is found.
     */
    private fun qrText(view: ImageView): String {
        val bitmap = AppDriver.await { (view.drawable as? BitmapDrawable)?.bitmap }
        // Holds one int per pixel: width × height entries, filled row by row with the bitmap's
        // width as stride.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun myPromotionCountsWhatMyCodesBroughtAndOpensTheLists() {
        signIn()
        // The counts come from the share code "DEMO01". userId 0 and the empty name are passed as
        // they are.
        val promo = open(MyRecommendFragment::class.java, "userId" to 0, "name" to "", "sharCode" to "DEMO01")
        val b = promo.mDataBind
        // All five figures are awaited in one condition, so the check passes only once every one
        // has been filled.
        AppDriver.await {
            b.tvUserTotal.text.toString() == "4" && b.tvShopTotal.text.toString() == "1" && b.tvMoneyTotal.text.toString() == "88.8" &&
                b.tvVendorName.text.toString() == "积分兑换商城" && b.tvMyShopTotal.text.toString() == "0"
        }
        click(b.layoutMineOrders)
        val users = nextFragment(promo.requireActivity(), InviteUserListFragment::class.java)
        // Waits for four invited-user rows, then checks three of the names among them.
        val names = awaitRows(users.mDataBind.rlvList) { it.size == 4 }
        assertTrue(names.toString(), names.any { it.contains("粉丝小王") } && names.any { it.contains("店主老陈") } && names.any { it.contains("演示顾客") })
        click(b.rlShopUser)
        // The shop-user row opens the same user list with the code "SHOP03".
        assertEquals("SHOP03", args(nextIntent(promo.requireActivity(), InviteUserListFragment::class.java)).getString("code"))
        click(b.llVendor)
        // The vendor row opens MyShareCodeFragment.
        nextIntent(promo.requireActivity(), MyShareCodeFragment::class.java)
    }

    @Test
    fun shopsSignedUpWithMyCodeCanBePaid() {
        signIn()
        val shops = open(InviteShopListFragment::class.java, "sharCode" to "DEMO01")
        val list = awaitRows(shops.mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, list.size)
        assertTrue(list[0], list[0].contains("推广小店") && list[0].contains("广东省深圳市南山区科技园路1号"))
        // The row's pay button opens ShopPayFragment. Its arguments carry SKU 1000 and a Shop
        // whose id is also 1000.
        clickRow(shops.mDataBind.rlvList, 0, R.id.tvPay)
        val pay = args(nextIntent(shops.requireActivity(), ShopPayFragment::class.java))
        assertEquals(1000L, pay.getLong("shopProductSkuId"))
        assertEquals(1000L, (pay.getSerializable("shop") as Shop).id)
        // without a pay-at-shop product the shop can't be paid
        serverGet("product/api/v1/shop/product/sku/delete?id=1000")
        clickRow(shops.mDataBind.rlvList, 0, R.id.tvPay)
        awaitToast("此店家未开通线下支付")
    }

    @Test
    fun myShareCodeShowsAScannableInviteAndSharesIt() {
        signIn()
        // Type 1 gives the title "用户邀请码".
        val code = open(MyShareCodeFragment::class.java, "type" to 1)
        assertEquals("用户邀请码", code.mDataBind.tvUserName.text.toString())
        // The QR code encodes a share URL ending in shareCode=DEMO01.
        assertEquals("https://api.shop.example/wap/app?redirect_url=/pages/index/index&shareCode=DEMO01", qrText(code.mDataBind.imgShar))
        click(code.mDataBind.tvSharWx)
        // Sharing to WeChat opens a ShareDialog.
        assertTrue(ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)

        val legacy = open(MyShapCodeFragment::class.java)
        // MyShapCodeFragment encodes a different register URL with the same share code.
        assertEquals("https://www.app.example/download/register.html?shareCode=DEMO01", qrText(legacy.mDataBind.imgShar))
    }

    @Test
    fun myFansChartListSearchCopyAndSubFans() {
        signIn()
        val fans = open(MyFansFragment::class.java)
        val b = fans.mDataBind
        AppDriver.await { b.tvTotalCount.text.toString() == "4位" }
        assertEquals("1位", b.tvTotalSvipCount.text.toString())
        // The bars repeat the totals 4 and 1, and the axis label reads 5.
        assertEquals(listOf("4", "1", "5"), listOf(b.barAllCount, b.barSvipCount, b.tvYAxis5).map { it.text.toString() })
        click(b.tabToday)
        // The today tab shows zero for both bars.
        assertEquals(listOf("0", "0"), listOf(b.barAllCount, b.barSvipCount).map { it.text.toString() })
        click(b.btnInviteFans)
        // Inviting fans opens the share-code screen with type 1.
        assertEquals(1, args(nextIntent(fans.requireActivity(), MyShareCodeFragment::class.java)).getInt("type"))

        click(b.btnViewFansDetail)
        val list = nextFragment(fans.requireActivity(), FansListFragment::class.java)
        val lb = list.mDataBind
        val all = awaitRows(lb.rlvList) { it.size == 4 }
        assertTrue(all.toString(), all.any { it.contains("粉丝小王") && it.contains("FANS01") })
        // Searching "小王" narrows the list to one row.
        type(lb.etSearch, "小王")
        click(lb.btnSearch)
        awaitRows(lb.rlvList) { it.size == 1 }
        // Copying puts that fan's code "FANS01" on the system clipboard.
        clickRow(lb.rlvList, 0, R.id.ivCopy)
        assertEquals("复制成功", toast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FANS01", clip.primaryClip!!.getItemAt(0).text.toString())
        // The fan's detail opens another FansListFragment listing that fan's own fans. It has one
        // row, "粉丝小李".
        clickRow(lb.rlvList, 0, R.id.ivFansDetail)
        val sub = nextFragment(list.requireActivity(), FansListFragment::class.java)
        val subFans = awaitRows(sub.mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, subFans.size)
        assertTrue(subFans[0], subFans[0].contains("粉丝小李"))
    }
}
