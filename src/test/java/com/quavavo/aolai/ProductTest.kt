/*
 * Drives the product detail screen against the local test server. A product is fetched from the
 * server's list endpoint, parsed with Gson and passed as the "product" argument of
 * ProductDetailFragment. Each test then waits for the screen to fill before it taps through it.
 * Outcomes are checked on the views and by asking the server again, such as user 1's favourite
 * records or a coupon's remaining count. The last test checks a money rule on a bare Product, with
 * no screen at all.
 */
package com.quavavo.aolai

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.jiliaolai.uimain.fragment.card.CardUseFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyCollectFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductOrderFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.MoneyRuleDetails
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductMoneyRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Product detail, its SKU choice, favourites and coupons. */
class ProductTest : AppTestBase() {

    /** The product as a list hands it to the detail page. */
    private fun listed(productId: Long, shopId: Long): Product = Gson().fromJson(
        serverGet("product/api/v1/shop/product/list?productId=$productId&shopId=$shopId").getAsJsonObject("data").getAsJsonArray("records")[0], Product::class.java
    )

    /**
     * Opens the detail fragment with the product exactly as the list endpoint returns it. Tests
     * then wait for a value that only appears later, such as the specification text, before they
     * read the views.
     */
    private fun detail(productId: Long, shopId: Long): ProductDetailFragment =
        openFragment(ProductDetailFragment::class.java, Bundle().apply { putSerializable("product", listed(productId, shopId)) })

    /**
     * Reads user 1's favourites from the server, so tests check what was stored and not what the
     * screen shows. size() on the returned JSON array is the count.
     */
    private fun favourites() = serverGet("product/api/v1/product/favorite/list?userId=1").getAsJsonObject("data").getAsJsonArray("records")

    @Test
    fun detailShowsTheProductAndItsChosenSkuGoesToTheOrder() {
        signIn()
        // Product 3 of shop 2 is the cotton T-shirt whose name, prices and shop name are asserted
        // below.
        val f = detail(3, 2)
        val b = f.mDataBind
        // The screen fills in after the fragment opens, so nothing is read until the specification
        // text reads "白色 M".
        Catalogue.awaitValue("白色 M") { b.tvSpecifications.text.toString() }
        assertEquals(listOf("纯棉T恤", "夏季新款", "￥59.00", "￥199.00", "奥莱服饰旗舰店", "1/1"), listOf(b.tvBagName, b.tvBagDesc, b.tvBagMoney,
            b.tvOriginalPrice, b.tvShopName, b.tvBannerNum).map { it.text.toString() })
        // The countdown row must be visible, and its text must contain the day character.
        assertEquals(View.VISIBLE, b.llCountdown.visibility)
        assertTrue(b.tvCountdown.text.contains("天"))

        click(b.xuanze)
        // The SKU choice opens as a dialog, and its texts are searched through the dialog window's
        // decor view.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The message argument prints every text on the sheet if the check fails.
        assertTrue(AppDriver.texts(sheet).toString(), AppDriver.texts(sheet).containsAll(listOf("白色 M", "黑色 L", "白色 L")))
        Catalogue.clickText(sheet, "黑色 L") // sold out: stays on the chosen one
        assertTrue(AppDriver.texts(sheet).contains("白色 M"))
        // After the refused tap, the sheet's own price stays at 59.00, the price of "白色 M".
        assertEquals("￥59.00", (AppDriver.find(sheet) { it.id == R.id.tvBagMoney } as android.widget.TextView).text.toString())
        AppDriver.click(sheet, "确定")

        // The chosen SKU leaves the buy button reading "立即购买". Tapping it opens a confirm dialog
        // whose "确定" leads on to the order screen.
        assertEquals("立即购买", b.tvbuyimmediately.text.toString())
        click(b.tvbuyimmediately)
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The order fragment's "productSku" argument is a JSON string, so it is parsed back into a
        // Product.
        val order = Gson().fromJson(Catalogue.hosted(f.requireActivity(), ProductOrderFragment::class.java).getString("productSku"), Product::class.java)
        // Compares the name and the chosen SKU id as one pair. Since "白色 M" stayed chosen, 702 is
        // that SKU's id, the same id the favourite test stores.
        assertEquals("纯棉T恤" to 702L, order.name to order.selectSku!!.id)
        // Nothing changed the quantity, so the order carries a count of 1.
        assertEquals(1, order.selectSku!!.count)
    }

    @Test
    fun aPointsProductShowsItsMoneyAndPointsPrice() {
        signIn()
        // Product 6 of shop 3 is priced in both money and points.
        val b = detail(6, 3).mDataBind
        // Waits for the points label, then checks that the money price 19.90 sits beside it.
        Catalogue.awaitValue("+1200积分") { b.tvScorePrice.text.toString() }
        assertEquals("￥19.90", b.tvBagMoney.text.toString())
        assertEquals(View.VISIBLE, b.tvScorePrice.visibility)
    }

    @Test
    fun favouriteAndUnfavouriteTheChosenSku() {
        signIn()
        val b = detail(3, 2).mDataBind
        Catalogue.awaitValue("白色 M") { b.tvSpecifications.text.toString() }
        // the SKU's favourite state has been answered, so it cannot overwrite the added favourite
        Shopping.settle()
        // The first tap adds the chosen SKU, 702, to the server's favourites.
        click(b.ivCollection)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(702L, favourites().single().asJsonObject.get("shopProductSkuId").asLong)
        // Lets 600 ms of clock pass, so the second tap lands apart from the first.
        AppDriver.idle(600)
        click(b.ivCollection)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        // Removing the favourite leaves the server list empty, not merely hidden on screen.
        assertEquals(0, favourites().size())
    }

    @Test
    fun loggedOutEveryActionOpensLoginAndTheStubsAnswerWithToasts() {
        // There is no signIn() here, so the detail screen opens logged out.
        val b = detail(3, 2).mDataBind
        Catalogue.awaitValue("白色 M") { b.tvSpecifications.text.toString() }
        // Favourite, buy and share must each start LoginActivity from the activity hosting the
        // fragment.
        for (v in listOf(b.ivCollection, b.tvbuyimmediately, b.llShare)) {
            click(v)
            Catalogue.opened(b.root.context as android.app.Activity, LoginActivity::class.java)
        }
        // The logged-out favourite tap stored nothing on the server.
        assertEquals(0, favourites().size())
        signIn()
        // A fresh detail screen is opened after signing in, so the logged-out screen's state does
        // not carry over.
        val s = detail(3, 2).mDataBind
        Catalogue.awaitValue("白色 M") { s.tvSpecifications.text.toString() }
        // The cart and customer-service buttons answer only with a fixed toast text.
        click(s.flCart)
        assertEquals("购物车功能", ShadowToast.getTextOfLatestToast())
        click(s.llCustomerService)
        assertEquals("客服功能", ShadowToast.getTextOfLatestToast())
        click(s.llShare)
        // Signed in, sharing opens a dialog instead of the login screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCouponProductIsClaimedThenRedeemed() {
        signIn()
        // Product 717 of shop 1 is a coupon product. Before any claim, its buy button reads
        // "领券核券".
        val b = detail(717, 1).mDataBind
        Catalogue.awaitValue("领券核券") { b.tvbuyimmediately.text.toString() }
        click(b.tvbuyimmediately)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // Reads coupon 701 from user 1's coupon list. single() fails if the tap claimed none or
        // more than one.
        val claimed = serverGet("product/api/v1/user/coupon/list?userId=1&couponId=701").getAsJsonObject("data").getAsJsonArray("records").single().asJsonObject
        // The claim opens CardUseFragment with the claimed record's id as "cardId" and its
        // "limitEndTime" as "endTime".
        val use = Catalogue.hosted(b.root.context as android.app.Activity, CardUseFragment::class.java)
        assertEquals(claimed.get("id").asInt, use.getInt("cardId"))
        assertEquals(claimed.get("limitEndTime").asLong, use.getLong("endTime"))
        // The coupon's own count on the server reads 49 after this one claim.
        assertEquals(49, serverGet("product/api/v1/coupon/info?id=701").getAsJsonObject("data").get("count").asInt)

        // next time the claimed coupon is redeemed
        val again = detail(717, 1).mDataBind
        // Once the coupon is claimed, the button of a freshly opened detail reads "核销".
        Catalogue.awaitValue("核销") { again.tvbuyimmediately.text.toString() }
        click(again.tvbuyimmediately)
        // Redeeming opens CardUseFragment with the card id of the earlier claim.
        assertEquals(claimed.get("id").asInt, Catalogue.hosted(again.root.context as android.app.Activity, CardUseFragment::class.java).getInt("cardId"))
    }

    @Test
    fun myFavouritesListOpenAndCancel() {
        signIn()
        // Both favourites are added directly on the server, so the list has two rows before its
        // screen opens.
        for (sku in listOf(702, 711)) serverPost("product/api/v1/product/favorite/add", """{"userId":1,"shopProductSkuId":$sku}""")
        val list = openFragment(MyCollectFragment::class.java)
        val root = list.mDataBind.root
        Catalogue.awaitTexts(root, "纯棉T恤", "防晒衣")
        // Tapping the T-shirt row opens the detail screen with product 3, the product that SKU 702
        // belongs to.
        Catalogue.clickText(root, "纯棉T恤")
        val args = Catalogue.hosted(list.requireActivity(), ProductDetailFragment::class.java)
        assertEquals(3L, (args.getSerializable("product") as Product).productId)
        val rv = list.mDataBind.rlvList
        // The row is found by its texts among the RecyclerView's attached children, because the
        // list exposes views, not positions.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppDriver.texts(it).contains("防晒衣") }
        click(row.findViewById(R.id.tvCancelCollect))
        // Waits until the server count drops to 1. The remaining favourite must be 702, and the
        // cancelled row must be gone from the screen.
        AppDriver.await { favourites().size() == 1 }
        assertEquals(702L, favourites().single().asJsonObject.get("shopProductSkuId").asLong)
        assertTrue(!AppDriver.texts(root).contains("防晒衣"))
    }

    @Test
    fun aProductTheServerNoLongerHasIsReported() {
        signIn()
        // The product is read before it is deleted, so the fragment still receives a full Product.
        val gone = listed(4, 2)
        // Deletes product 4 on the server through a GET request.
        serverGet("product/api/v1/shop/product/delete?id=4")
        val b = openFragment(ProductDetailFragment::class.java, Bundle().apply { putSerializable("product", gone) }).mDataBind
        // The screen reports "记录不存在" yet keeps showing the name from the product it was given.
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "记录不存在" }
        assertEquals("休闲运动鞋", b.tvBagName.text.toString())
    }

    @Test
    fun aPercentageMoneyRuleIsTakenOfThePrice() {
        // The rule "totalMoney*10%" applied to money 100.0 gives 10.0 through
        // userMoneyRuleAmountMoney. The 0.001 delta allows for floating-point error.
        val rule = MoneyRuleDetails(ruleName = "User_Money_Rule_AmountMoney", ruleValue = "totalMoney*10%")
        val product = Product(money = 100.0).apply { moneyRule = ProductMoneyRule(moneyRuleDetails = mutableListOf(rule)) }
        assertEquals(10.0, product.userMoneyRuleAmountMoney!!, 0.001)
    }
}
