/*
 * Builds the "my" menu screen. On start it loads the user's company list. When the list arrives,
 * it reveals the llWisdomMy section and stores the id of the first company whose type is 1. Menu
 * clicks open sub-screens, and the device screen receives that stored id under the "objectId" key.
 * The help entry opens a web page.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentWisdomMyBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import com.sz.jiliaolai.uimain.viewmodel.CompanyVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Company

/**
 * 智慧我的
 */
class WisdomMyFragment:BaseCommonFragment<CompanyVM,FragmentWisdomMyBinding>() {
    /**
     * Stays 0 until a type-1 company arrives, so opening the device screen before the list loads,
     * or when no such company exists, passes 0.
     */
    var objectId=0
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的")
        // The !! throws if account data or its id is not set when the view is created.
        mViewModel.mData.userId=GlobalData.accountData.value?.id!!
        mViewModel.getModelList(mViewModel.mData,true)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this){
            // Only the first type-1 record counts; the break skips later ones, and if none
            // matches, llWisdomMy keeps its layout-defined visibility.
            if(it.records.size>0){
                for (company in it.records) {
                    if(company.type==1){
                        mDataBind.llWisdomMy.visibility=View.VISIBLE
                        // Throws if the matching record has a null id.
                        objectId= company.id!!
                        break
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.llMyDevice,mDataBind.llOpenSet,mDataBind.llHistory,mDataBind.llCollection,
            mDataBind.llCustomList,mDataBind.llHelp,mDataBind.llMyMoney).setOnclickNoRepeat {
            when(it.id){
                R.id.llMyMoney->{
                    // WalletAllFragment reads its arguments; without a wallet type it lists all my wallets.
                    gotoFragment(WalletAllFragment::class.java, Bundle())
                }
                R.id.llMyDevice->{
                    val bundle=Bundle()
                    // Sends the current objectId at click time, so a click before the list arrives
                    // sends 0.
                    bundle.putInt("objectId",objectId)
                    gotoFragment(MyDeviceFragment::class.java,bundle)
                }
                R.id.llOpenSet->{
                    gotoFragment(OpenSetFragment::class.java)
                }
                R.id.llHistory->{
                    gotoFragment(HistoryFragment::class.java)
                }
                R.id.llCollection->{
                    gotoFragment(MyCollectionFragment::class.java)
                }
                R.id.llCustomList->{
                    gotoFragment(CustomListFragment::class.java)
                }
                R.id.llHelp->{
                    startWebPage("https://www.company.example/#/adMachine/manual")
                }
            }
        }
    }
}
