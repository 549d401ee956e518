/*
 * Runs a withdrawal screen: it loads the user's wallet and bound Alipay account, shows the fee
 * taken from the typed amount, and submits a withdrawal that needs a verification code. initView
 * sets up the second view model, reads walletId from the arguments and keeps the withdraw-all and
 * submit buttons off. onResume fetches bank info and the wallet again on every return. The
 * observers in onRequestSuccess fill the views, store wallet and turn those buttons on. Submit
 * checks the input against the latest wallet LiveData before calling doWithdraw. A countdown
 * subscription lives in compositeDisposable, which onDestroy clears.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinWithdrawBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.washcar.BindAliPayFragment
import com.sz.jiliaolai.uimain.viewmodel.BindAlipayNewVM
import com.sz.jiliaolai.uimain.viewmodel.WithdrawVM
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

/**
 * WithdrawVM supplies the wallet, code sending and the withdrawal call; BindAlipayNewVM supplies
 * the bound account shown and checked here.
 */
class WithdrawFragment : BaseCommonFragment<WithdrawVM, FragmentHeiyinWithdrawBinding>() {
    lateinit var alipayVM: BindAlipayNewVM

    override fun initView(savedInstanceState: Bundle?) {

        alipayVM = getVM(BindAlipayNewVM::class.java)

        val toolbar = showToolBar(
            mDataBind.root,
            "提现"
        )

        mToolbar = toolbar

        mToolbar.showTextMenu("提现记录") {
            gotoFragment(WithdrawListFragment::class.java)
        }
        // A missing key reads as 0L, but a null arguments Bundle turns the safe call into null and
        // the !! throws, so this fragment must be opened with arguments.
        walletId = arguments?.getLong("walletId")!!

        // Both stay off until the wallet observer turns them on, because withdraw-all and the
        // submit checks read wallet values from LiveData.
        mDataBind.tvWithdrawAll.isEnabled = false
        mDataBind.btnSubmit.isEnabled = false

        mDataBind.tvUserPhone.text = GlobalData.accountData.value?.phone

        mDataBind.etExchargeMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // wallet is still null before the first wallet emission, and empty text is
                // skipped, so the fee labels keep their last values until both exist.
                if (wallet !== null && s !==null && s.toString() != ""){
                    // The fee percent is (1 − rule) × 100, so a rule of 0.95 passes about 5 to
                    // intToString.
                    val fax = MyUtils.intToString((1 - wallet?.walletRule?.withdrawalRule!!) *100)
                    // The deduction is the typed amount × (1 − withdrawalRule), so a rule of 0.95
                    // takes 6.00 from 120 (and nothing while the typed text is no number yet, such as ".").
                    val money = (s.toString().toDoubleOrNull() ?: 0.0) *(1 - wallet?.walletRule?.withdrawalRule!!)
                    var moneyString = MyUtils.doubleToString(money)
                    mDataBind.serviceCharge.text = "扣除￥${moneyString}税费"
                    mDataBind.tvFax.text = "（手续费${fax}%）"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }
        })
    }

    /**
     * Set by the wallet observer; the text watcher reads it to work out the deduction.
     */
    var wallet: Wallet? = null

    var walletId: Long = 0
    /**
     * Running both fetches here means that coming back from BindAliPayFragment shows a newly bound
     * account and a fresh balance.
     */
    override fun onResume() {
        super.onResume()
        alipayVM.getUserBankInfo()
    mViewModel.getWalletInfo(walletId, true)
    }
    override fun onRequestSuccess() {

        // Observing with the fragment as owner updates the account label on each bank-info result.
        alipayVM.getBankData().observe(this) {
            mDataBind.tvBankAccount.text = it.account
        }
        // Each emission refreshes the balance and the minimum in the hint, turns the buttons on
        // and sets the fee percent before anything is typed.
        mViewModel.getWalletInfo().observe(this) {
            mDataBind.tvLeftMoney.text = "${it.money}"
            mDataBind.etExchargeMoney.hint = "最低${it.walletRule?.withdrawalMin}"
            mDataBind.tvWithdrawAll.isEnabled = true
            mDataBind.btnSubmit.isEnabled = true
            wallet = it
            if (wallet !== null){
                val fax = MyUtils.intToString((1 - (wallet?.walletRule?.withdrawalRule!!)) * 100)
                mDataBind.tvFax.text = "（手续费${fax}%）"
            }
        }

        // Any result is shown as a message and then the whole host activity is closed.
        mViewModel.getWithdrawResult().observe(this) {
            showMsg(it)
            activity?.finish()

        }
    }
    /**
     * Holds the countdown subscriptions so that onDestroy can stop them.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the subscriptions, so no later tick writes to the views of a destroyed
        // fragment.
        compositeDisposable?.clear()
    }
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.layoutAlipay,
            mDataBind.tvWithdrawAll,
            mDataBind.btnGetVerifyCode,
            mDataBind.btnSubmit
        ) {
            when (it.id) {
                R.id.btnGetVerifyCode -> {

                    // A code is only requested once an Alipay account is bound.
                    val bankDatavalue = alipayVM.getBankData().value
                    if (TextUtils.isEmpty(bankDatavalue?.account)) {
                        showMsg("请先绑定支付宝账号")
                        return@setOnclickNoRepeat
                    }

                    // The countdown starts as soon as sendCode is called, without waiting for its
                    // result.
                    mViewModel.sendCode(GlobalData.accountData.value?.phone)
                    timeDown()
                }

                R.id.btnSubmit -> {
                    // This local walletId shadows the field and uses the id of the loaded wallet,
                    // not the argument.
                    val walletId = mViewModel.getWalletInfo().value?.id
                    val userId = GlobalData.accountData.value!!.id
                    val bankData = alipayVM.getBankData().value
                    var bankAccount = bankData?.account
                    var bankUser = bankData?.name
                    val price = mDataBind.etExchargeMoney.text.toString()
                    val verify = mDataBind.etVerifyCode.text.toString()
                    if (TextUtils.isEmpty(bankAccount)) {
                        showMsg("请先绑定支付宝账号")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(price) || price.toDoubleOrNull() == null) {
                        showMsg("请输入提现金额")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(verify)) {
                        showMsg("请输入验证码")
                        return@setOnclickNoRepeat
                    }
                    // The checks run as balance, then maximum, then minimum. With a balance of 50,
                    // a maximum of 200 and a minimum of 10, typing 300 reports a low balance, and
                    // typing 5 reports the minimum.
                    if (price.toDouble() > mViewModel.getWalletInfo().value?.money!!) {
                        showMsg("用户钱包余额不足")
                        return@setOnclickNoRepeat
                    }
                    if (price.toDouble() > mViewModel.getWalletInfo().value?.walletRule?.withdrawalMax!!) {
                        showMsg("提现金额不能大于${mViewModel.getWalletInfo().value?.walletRule?.withdrawalMax!!}元")
                        return@setOnclickNoRepeat
                    }
                    if (price.toDouble() < mViewModel.getWalletInfo().value?.walletRule?.withdrawalMin!!) {
                        showMsg("提现金额不能小于${mViewModel.getWalletInfo().value?.walletRule?.withdrawalMin!!}元")

                        return@setOnclickNoRepeat
                    }
                    mViewModel.doWithdraw(
                        price.toDouble(),
                        verify,
                        bankAccount!!,
                        bankUser!!,
                        walletId!!,
                        userId
                    )
                }

                R.id.layoutAlipay -> {
                    gotoFragment(BindAliPayFragment::class.java)
                }

                R.id.tvWithdrawAll -> {
                    // Setting the text also fires the watcher, so the deduction label updates for
                    // the full balance.
                    mDataBind.etExchargeMoney.setText("${mViewModel.getWalletInfo().value?.money}")
                }
            }
        }

    }

    // Disables the verification code button for a 60-second countdown, then re-enables it
    private fun timeDown() {
        // The grey text, the no-background drawable and the disabled state stop repeat requests
        // until doOnComplete restores them.
        mDataBind.btnGetVerifyCode.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.grey
            )
        )
        mDataBind.btnGetVerifyCode.background = getResources().getDrawable(R.drawable.verify_code_nobg)
        mDataBind.btnGetVerifyCode.isEnabled = false

        // intervalRange emits 0 through 59, the first at once and then one each second, so the
        // label counts from 60 down to 1. It completes after the last tick, about 59 seconds in.
        var disposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Errors in the view updates are printed and not passed down the stream, so the
                // countdown still reaches doOnComplete.
                try {
                    mDataBind.btnGetVerifyCode.text = "验证(${(60 - it)})"
                    mDataBind.btnGetVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.grey
                        )
                    )
                    mDataBind.btnGetVerifyCode.background =
                        getResources().getDrawable(R.drawable.verify_code_nobg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            .doOnComplete {

                try {
                    mDataBind.btnGetVerifyCode.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )
                    mDataBind.btnGetVerifyCode.background =
                        getResources().getDrawable(R.drawable.verify_code_bg)
                    // The button is turned back on only here, after the full countdown.
                    mDataBind.btnGetVerifyCode.isEnabled = true
                    mDataBind.btnGetVerifyCode.text = "获取验证码"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            .subscribe()
        // Adding the subscription to the container ties its life to onDestroy.
        compositeDisposable.add(disposable)

    }


}
