/*
 * Shows an order confirmation screen for one product passed in as JSON. The user can change the
 * quantity and the delivery address there, the view model is asked for the total price, and the
 * order is then submitted. The quantity lives in the fragment's thisCount field: the list adapter
 * reads it on every bind, and the buttons and the EditText watcher write it. Each change calls
 * getMoney, which fills the view model's shared mData request and starts a price query whose
 * result comes back through orderMoneyData. When addData reports success, the order id and pay
 * amount go to PayActivity and the host activity finishes.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinSureOrderBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.activity.PayActivity
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * mData in the view model is one object reused by every price query and by the final submission,
 * so the address and SKU list set by the last getMoney call are what addModel sends.
 */
class ProductOrderFragment : BaseCommonFragment<OrderVM, FragmentHeiyinSureOrderBinding>() {
    /**
     * Inner adapter created on first use in initListView; being inner lets it read thisCount and
     * call getMoney.
     */
    private val mAdapter by lazy { ProductItemAdapter() }

    /**
     * Set in initView; getMoney also needs mProduct.selectSku to be non-null, or its !! throws.
     */
    lateinit var mProduct: Product
    /**
     * Starts at 1; the minus button refuses to go below 1 and the text watcher resets anything
     * under 1 back to 1.
     */
    var thisCount: Long = 1L

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "确认订单"))
        // The "productSku" argument is required; without it the !! throws a NullPointerException.
        val json = arguments?.getString("productSku")!!
        // The anonymous TypeToken subclass carries the full Product type to Gson at runtime.
        mProduct = JsonUtil.json2object<Product>(json, object : TypeToken<Product>() {}.type)
        mDataBind.rlSkuMoney.visibility = View.VISIBLE
        mDataBind.rlRemake.visibility = View.VISIBLE
        mDataBind.tvSkuTitle.text = "商品价格：" + mProduct.name
        mDataBind.tvSkuMoney.text = "¥：" + mProduct.money

        mDataBind.rlRemake.visibility = View.VISIBLE

        initListView()
        // The list always holds just this one product, at position 0.
        mAdapter.setList(arrayListOf(mProduct))

        // The loaded address arrives through defaultAddressData, whose observer in
        // onRequestSuccess calls setAddressInfo, which also asks for the price.
        mViewModel.getDefaultAddress()
    }


    fun initListView() {
        val rvlist = mDataBind.lvNewGoods
        rvlist.vertical()
        rvlist.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        rvlist.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, i ->
            onDetail(mAdapter.getItem(i))
        }

        // Only views registered here reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tvAdd, R.id.tvDel)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tvAdd -> {
                    var item = adapter.getItem(i) as Product
                    item.count = item.count + 1
                    // thisCount is the quantity shown and ordered; item.count arrives as the
                    // catalogue's stock and follows thisCount once the row redraws.
                    thisCount = thisCount + 1
                    // The price is asked for with the new count before the row is redrawn; the
                    // redraw then shows thisCount and recomputes the row totals.
                    getMoney()
                    adapter.notifyDataSetChanged()
                }

                R.id.tvDel -> {
                    var item = adapter.getItem(i) as Product
                    // At 1, pressing minus only shows a toast and changes neither the quantity nor
                    // the price.
                    if (thisCount == 1L) {
                        showMsg("商品数量不能低于1")
                        return@setOnItemChildClickListener
                    }
                    item.count = item.count - 1
                    thisCount = thisCount - 1
                    getMoney()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun onDetail(item: Product?) {
        if (item == null) {
            return
        }
        // The detail screen receives the product as a Serializable under the key "product".
        val bundle = Bundle().apply {
            putSerializable("product", item)
        }
        gotoFragment(ProductDetailFragment::class.java, bundle)
    }

    /**
     * 查询计算金额
     */
    internal fun getMoney() {
        var orderProductSkus = mutableListOf<OrderProductSku>()
        // The request always holds one entry: the selected SKU id with the current quantity, e.g.
        // thisCount 3 gives [(skuId, 3)].
        orderProductSkus.add(OrderProductSku(mProduct.selectSku?.id!!, thisCount))

        // With no address loaded, addressId is sent as 0 and mData.address is left unchanged.
        if (mViewModel.defaultAddressData.value == null) {
            mViewModel.mData.addressId = 0
        } else {
            mViewModel.mData.addressId = mViewModel.defaultAddressData.value!!.id
            mViewModel.mData.address = mViewModel.defaultAddressData.value as Address
        }
        mViewModel.mData.orderProductSkus = orderProductSkus

        mViewModel.getMoney(mViewModel.mData)
    }

    /**
     * 设置收货地址等信息
     */
    private fun setAddressInfo(addr: Address?) {
        // The price is requested first, for a null address too, so the total is still recalculated
        // when there is no address.
        getMoney()
        if (addr != null) {
            mDataBind.tvAddressUsername.text = addr.name
            mDataBind.tvAddressPhone.text = addr.phone
            // Province, city and district names are stripped from street because they are
            // prepended again below; e.g. province "P", city "C", district "D" and street "PCD12
            // Lane" give "PCD" + "12 Lane" + other.
            var street: String? = addr.street
            street = street?.replace(addr.provinceName, "")
            street = street?.replace(addr.cityName, "")
            street = street?.replace(addr.districtName, "")

            mDataBind.tvAddressAddress.text = addr.provinceName + addr.cityName + addr.districtName + street + addr.other

        } else {
            mDataBind.tvAddressUsername.text = "暂无收货地址信息"
            mDataBind.tvAddressPhone.text = ""
            mDataBind.tvAddressAddress.text = "请点击先添加一个收货地址"
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlSelectAddress, mDataBind.tvSubmitOrder) {
            when (it.id) {
                R.id.rlSelectAddress -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isSelectAddress", true)
                    // Request code 100 is the one onActivityResult checks for.
                    gotoFragmentForResult(AddressListFragment::class.java, bundle, 100)
                }

                R.id.tvSubmitOrder -> {
                    // An order cannot be submitted until an address exists, whether loaded or
                    // picked.
                    if (mViewModel.defaultAddressData.value == null) {
                        showMsg("请设置收货地址")
                        return@setOnclickNoRepeat
                    }
                    // The note is added just before submitting; the SKUs and address in mData come
                    // from the latest getMoney call.
                    mViewModel.mData.message = mDataBind.etRemake.text.toString()
                    mViewModel.addModel(mViewModel.mData)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The picked address comes from the "address" Parcelable extra; with no data Intent it
            // becomes null.
            mViewModel.mData.address = data?.getParcelableExtra<Address>("address")
            // Storing the pick in defaultAddressData lets getMoney and the submit check see it.
            mViewModel.defaultAddressData.value = mViewModel.mData.address

            setAddressInfo(mViewModel.mData.address)
        }
    }

    override fun onRequestSuccess() {
        // Observers are tied to this fragment's lifecycle.
        mViewModel.orderMoneyData.observe(this) {
            setMoneyInfo(it)
        }
        mViewModel.defaultAddressData.observe(this) {
            setAddressInfo(it)
        }

        // Finishing the activity after starting payment keeps this confirmation screen from being
        // reached again with Back.
        mViewModel.addData.observe(this) {
            showMsg("下单成功")
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra("orderId", it.id)
            intent.putExtra("money", it.payMoney)
            startActivity(intent)
            activity?.finish()
        }
    }

    private fun setMoneyInfo(data: Order?) {
        if (data == null) {
            return
        }
        //从接口反差 购买产品的花费应该是多少
        var payMoney = data.payMoney
        var payScore = data.payScore
        var scoreUnit = data.scoreUnit ?: "积分"
        var shoppingScore = data.shoppingScore
        var shoppingScoreUnit = data.shoppingScoreUnit ?: "购物积分"

        // Each part is shown only when it is positive and joined with "+"; e.g. payMoney 12.5,
        // payScore 0, shoppingScore 30 gives "￥12.50" and "+30" plus the shopping-score unit, with
        // the score hidden.
        if (payMoney > 0) {
            mDataBind.tvAllMoney.text = "￥" + String.format("%.2f", payMoney)
            mDataBind.tvAllMoney.visibility = View.VISIBLE
        } else {
            mDataBind.tvAllMoney.visibility = View.GONE
        }
        if (payScore > 0) {
            val prefix = if (payMoney > 0) "+" else ""
            // toInt drops any fractional part of the score.
            mDataBind.tvAllScore.text = "$prefix${payScore.toInt()}$scoreUnit"
            mDataBind.tvAllScore.visibility = View.VISIBLE
        } else {
            mDataBind.tvAllScore.visibility = View.GONE
        }
        if (shoppingScore > 0) {
            val prefix = if (payMoney > 0 || payScore > 0) "+" else ""
            mDataBind.tvAllShoppingScore.text = "$prefix${shoppingScore.toInt()}$shoppingScoreUnit"
            mDataBind.tvAllShoppingScore.visibility = View.VISIBLE
        } else {
            mDataBind.tvAllShoppingScore.visibility = View.GONE
        }
    }

    /**
     * One row: the product with its selected SKU, an editable quantity and totals for money, score
     * and shopping score, multiplied by the quantity.
     */
    inner class ProductItemAdapter() :
        BaseQuickAdapter<Product, BaseViewHolder>(R.layout.adapter_heiyin_order_product), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Product) {
            holder.setText(R.id.tvProductName, item.name)
            // The watcher is kept in the EditText's tag and removed before setText, so the bind's
            // own setText does not fire an older watcher, and a reused view never has more than
            // one watcher.
            val oldWatcher = holder.getView<EditText>(R.id.tvCount).getTag(R.id.tvCount) as? TextWatcher
            if (oldWatcher != null) {
                holder.getView<EditText>(R.id.tvCount).removeTextChangedListener(oldWatcher)
            }
            holder.setText(R.id.tvCount, thisCount.toString())
            holder.setText(R.id.tvSkuName, item.selectSku?.showName)

            // Values from the selected SKU win; the product's own values and default units are
            // fallbacks.
            val money = item.selectSku?.money ?: item.money
            val score = item.selectSku?.score ?: item.score
            val scoreUnit = item.selectSku?.scoreUnit ?: item.scoreUnit ?: "积分"
            val shoppingScore = item.selectSku?.shoppingScore ?: item.shoppingScore
            val shoppingScoreUnit = item.selectSku?.shoppingScoreUnit ?: item.shoppingScoreUnit ?: "购物积分"

            //找到TextView，设置内容
            val tvProductPrice = holder.getView<TextView>(R.id.tvProductPrice)
            val tvScorePrice = holder.getView<TextView>(R.id.tvScorePrice)
            val tvShoppingScore = holder.getView<TextView>(R.id.tvShoppingScore)
            if(money>0){
                // Row total is unit price times quantity, e.g. 9.9 × 3 shows "￥29.70".
                tvProductPrice.text="￥"+String.format("%.2f",money * thisCount)
                tvProductPrice.visibility=View.VISIBLE
            }else{
                tvProductPrice.visibility=View.GONE
            }

            if(score>0){
                val prefix = if (money > 0) "+" else ""
                tvScorePrice.text = "$prefix${(score*thisCount).toInt()}$scoreUnit"
                tvScorePrice.visibility=View.VISIBLE
            }
            else{
                tvScorePrice.visibility=View.GONE
            }
            if(shoppingScore>0){
                val prefix = if (money > 0 || score > 0) "+" else ""
                tvShoppingScore.text = "$prefix${(shoppingScore*thisCount).toInt()}$shoppingScoreUnit"
                tvShoppingScore.visibility=View.VISIBLE

            }
            else{
                tvShoppingScore.visibility=View.GONE
            }


            val etCount = holder.getView<EditText>(R.id.tvCount)
            val countWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // Empty, non-numeric or zero input resets to 1. setText("1") runs this watcher
                    // again with "1", and then the outer call carries on, so getMoney runs twice
                    // in that case.
                    if ((s.toString().toLongOrNull() ?: 0L) < 1L) {
                        this@ProductOrderFragment.thisCount = 1
                        item.count = 1
                        etCount.setText(Editable.Factory.getInstance().newEditable("1"))
                    } else {
                        // toLongOrNull above already proved the text parses, so this toLong cannot
                        // throw.
                        this@ProductOrderFragment.thisCount = s.toString().toLong()
                        item.count = this@ProductOrderFragment.thisCount.toInt()
                    }


                    // Row totals are updated in place from item.count, now equal to the typed
                    // quantity, without redrawing the list.
                    if (money> 0) {
                        tvProductPrice.text =
                            "￥" + String.format("%.2f", money * item.count)
                    }
                    if (score> 0) {
                        val prefix = if (money > 0) "+" else ""
                        tvScorePrice.text = "$prefix${(score*item.count).toInt()}$scoreUnit"
                    }
                    if (shoppingScore > 0) {
                        val prefix = if (money > 0 || score> 0) "+" else ""
                        tvShoppingScore.text = "$prefix${(shoppingScore*item.count).toInt()}$shoppingScoreUnit"
                    }
                        // Every accepted edit sends a new price query for the typed quantity.
                        this@ProductOrderFragment.getMoney()

                }
            }
            etCount.addTextChangedListener(countWatcher)
            etCount.setTag(R.id.tvCount, countWatcher)
            // The image is that of the selected SKU.
            GlideUtils.load(context, holder.getView(R.id.ivProductImage), GlideUtils.getImageUrl(item.selectSku?.showImage))
        }


    }

}
