/*
 * Bottom share sheet that sends a titled, thumbnailed link to WeChat chats or Moments, or copies
 * that link. A caller takes a dialog from getInstance, calls one set* method and then shows it.
 * The set* method fills the shared Product title and subtitle, the link mUrl, and sometimes mPath
 * and the thumbnail bitmap. onCreate registers the WeChat client and wires the buttons; each share
 * button builds a mini-program message when isMin is true, otherwise a web-page message, sends it
 * and dismisses. Remote images download on a background thread into bitmap, and the message
 * builders substitute the app logo while it is null.
 */
package com.sz.baseapp.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.quavavo.aolai.R;
import com.quavavo.aolai.databinding.BgSetDialogBinding;
import com.dramevex.library.common.util.ToastUtil;
import com.dramevex.library.net.api.NetUrl;
import com.sz.baseapp.util.GlideUtils;
import com.sz.baseapp.util.MyUtils;
import com.sz.baseapp.util.UiUtils;
import com.sz.baseapp.viewmodel.GlobalData;
import com.sz.baseapp.viewmodel.model.ups.LJUser;
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order;
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product;
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductSkuExternal;
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop;
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic;
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import okhttp3.HttpUrl;

/**
 * 分享
 */
public class ShareDialog extends AppCompatDialog {

    /**
     * Passed both to createWXAPI and to registerApp in onCreate.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Kept from the constructor for resource loading and for the copy action.
     */
    private Context mContext;
    /**
     * Source of the message title and subtitle; each set* call replaces it, so the last setter
     * called wins.
     */
    private Product mDetailBean;
    private BgSetDialogBinding binding;
    /**
     * Created in onCreate, so it is null until the dialog has been created.
     */
    private IWXAPI wxapi;//微信
    /**
     * Cached web-page message: built on the first share click and reused by later clicks on this
     * dialog. Mini-program messages are rebuilt on every click.
     */
    private WXMediaMessage wxMsg;
    /**
     * Only setSharDynamicData and setSharUserDetail set this to true, which switches both share
     * buttons to mini-program messages.
     */
    private Boolean isMin = false;
    /**
     * mUrl is the shared and copied link. mPath is the mini-program page path, set only by
     * setSharUserDetail and setData; when null, getWxMsg uses the short-video page.
     */
    private String mUrl, mPath;
    /**
     * Thumbnail source, written by the setters and asynchronously by the returnBitMap thread.
     */
    private Bitmap bitmap;

    /**
     * Holds the dialog last returned by getInstance until that dialog is stopped. Every setter
     * returns the receiver.
     */
    private static ShareDialog dialog;

    /**
     * Builds a new dialog on each call and records it in the static field, replacing any earlier
     * one; the caller still has to show it.
     */
    public static ShareDialog getInstance(Context activity) {
        dialog = new ShareDialog(activity);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only from here on, which is why the setters store data in fields instead of
        // touching the layout.
        binding = BgSetDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());


        Window window = getWindow();
        // 设置居底部显示
        window.setGravity(Gravity.BOTTOM);
        //设置为和屏幕等宽
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //微信
        wxapi = WXAPIFactory.createWXAPI(getContext(), WX_APP_ID, true);
        // Registration follows creation so the client can send requests from the click handlers
        // below.
        wxapi.registerApp(WX_APP_ID);
        binding.close.setOnClickListener(v -> {
            dismiss();
        });

        binding.wxFriend.setOnClickListener(v -> {
            // Both share buttons first check that the package com.tencent.mm is installed and show
            // a toast instead of sharing when it is not.
            if (!UiUtils.isAvilible("com.tencent.mm")) {
                ToastUtil.Companion.showToast(getContext(), "请先安装微信");
            } else {
                shareToWx(mDetailBean);
            }
        });
        binding.wxCirclefriends.setOnClickListener(v -> {
            if (!UiUtils.isAvilible("com.tencent.mm")) {
                ToastUtil.Companion.showToast(getContext(), "请先安装微信");
            } else {
                shareUrlToWx(mDetailBean);
            }
        });
        // Copies whatever mUrl the last setter left, then closes the sheet.
        binding.llCopy.setOnClickListener(v -> {
            MyUtils.onClickCopy(mContext, mUrl);
            dismiss();
        });
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
        mContext = context;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * Shares the app home page with the logo thumbnail. The link carries the signed-in user's
     * share code. If the account value is absent or not an LJUser, the cast or the getShareCode
     * call throws and the catch uses the registration page with an empty shareCode.
     */
    public ShareDialog setAppData() {
        mDetailBean = new Product();
        mDetailBean.setName("示例商城");
        mDetailBean.setSubtitle("示例商城，开心生活");
        // Decodes the launcher logo and scales it to 100x100 as the thumbnail.
        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo), 100, 100, true);
        try {

            LJUser user = (LJUser) GlobalData.INSTANCE.getAccountData().getValue();
            mUrl = String.format("https://api.sharehost.example/wap/aolai?redirect_url=/pages/index/index&shareCode=%s",
                    user.getShareCode());
        } catch (Exception e) {
            mUrl = String.format("https://www.sharehost.example/download/register.html?shareCode=%s", "");
        }
        return this;
    }

    /**
     * Places the given code in the registration link. A %s placeholder formats any value, and null
     * prints as the text null.
     */
    public ShareDialog setAppShopData(String code) {
        mDetailBean = new Product();
        mDetailBean.setName("示例商城");
        mDetailBean.setSubtitle("示例商城，开心生活");
        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(),
                R.mipmap.app_logo), 100, 100, true);
        try {
            mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s",
                    code);
        } catch (Exception e) {
            mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
        }
        return this;
    }

    /**
     * Needs a shop with a non-empty name; otherwise it only shows a toast, leaving an empty title
     * and the previous mUrl. On success the link combines the shop id with the user's share code;
     * requireNonNull sends a missing account to the fallback link.
     */
    public ShareDialog setSharShopData(Shop shop) {
        mDetailBean = new Product();
        if (shop != null && !shop.getName().equals("")) {
            mDetailBean.setName(shop.getName());
            mDetailBean.setSubtitle(shop.getRemark());

            // The return value is not used; the avatar reaches the thumbnail later through the
            // bitmap field.
            returnBitMap(GlideUtils.getImageUrl(
                    shop.getAvatar()));
            try {

                LJUser user = (LJUser) Objects.requireNonNull(GlobalData.INSTANCE.getAccountData().getValue());
                mUrl = "https://api.sharehost.example/wap/aolai/?redirect_url=/packageE/pages/shop/localShop" +
                        "&qrcode=1&shopId=" + shop.getId() +
                        "&shareCode=" + user.getShareCode();

            } catch (Exception e) {
                mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
            }

        } else {
            ToastUtil.Companion.showToast(getContext(), "门店信息异常请重试");
        }

        return this;
    }

    public ShareDialog setSharDynamicData(Dynamic dynamic) {
        mDetailBean = new Product();
        // Set before the input check, so even rejected input switches this dialog to mini-program
        // sharing.
        isMin = true;
        if (dynamic != null && !dynamic.getName().equals("")) {
            mDetailBean.setName(dynamic.getName());
            mDetailBean.setSubtitle(dynamic.getContent());

            returnBitMap(GlideUtils.getImageUrl(
                    dynamic.getPreviewImage()));
            try {
                LJUser user = (LJUser) Objects.requireNonNull(GlobalData.INSTANCE.getAccountData().getValue());
                // mPath is not set here, so the mini-program message opens the short-video page,
                // and this link is used only as its web fallback.
                mUrl = "https://api.sharehost.example/?redirect_url=/packageA/pages/shortVideo/index" +
                        "&dynamicId=" + dynamic.getId() +
                        "&shareCode=" + user.getShareCode();

            } catch (Exception e) {
                mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
            }
        } else {
            ToastUtil.Companion.showToast(getContext(), "门店信息异常请重试");
        }

        return this;
    }

    /**
     * Shares a business card as a mini-program message. mPath repeats the link's cardId and userId
     * query, so the mini-program opens that card. No account lookup is made, so the link has no
     * share code.
     */
    public ShareDialog setSharUserDetail(UserDetail detail) {
        mDetailBean = new Product();
        isMin = true;
        if (detail != null && !detail.getName().equals("")) {
            mDetailBean.setName(detail.getName());
            mDetailBean.setSubtitle(detail.getMotto());
            returnBitMap(GlideUtils.getImageUrl(
                    detail.getAvatar()));
            try {
                mUrl = "https://api.sharehost.example/?redirect_url=/packageA/pages/businessCard/index" +
                        "&cardId=" + detail.getId() +
                        "&userId=" + detail.getUserId();
                mPath = "/packageA/pages/businessCard/index?cardId=" + detail.getId() + "&userId=" + detail.getUserId();
            } catch (Exception e) {
                mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
            }
        } else {
            ToastUtil.Companion.showToast(getContext(), "门店信息异常请重试");
        }

        return this;
    }

    /**
     * A null product only shows a toast; otherwise the title, remark and image come from the
     * product, and the link adds the shop and product ids plus the user's share code.
     */
    public ShareDialog setSharProductData(Product product) {
        mDetailBean = new Product();
        if (product != null) {
            mDetailBean.setName(product.getName());
            mDetailBean.setSubtitle(product.getRemark());
            returnBitMap(GlideUtils.getImageUrl(product.getImage()));
            try {

                LJUser user = (LJUser) Objects.requireNonNull(GlobalData.INSTANCE.getAccountData().getValue());
                mUrl = "https://api.sharehost.example/wap/aolai/?redirect_url=/pages/productDetail/index" +
                        "&qrcode=1&shopId=" + product.getShopId() +
                        "&productId=" + product.getProductId() +
                        "&shareCode=" + user.getShareCode();

            } catch (Exception e) {
                mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
            }
        } else {
            ToastUtil.Companion.showToast(getContext(), "商品信息异常请重试");
        }

        return this;
    }

    /**
     * The title and image come from the first ordered SKU. The subtitle joins price, group size
     * and remaining count, read from the order's extra fields.
     */
    public ShareDialog setSharOrder(Order orderBean) {
        mDetailBean = new Product();
        if (orderBean != null) {
            mDetailBean.setName(orderBean.getOrderProductSkus().get(0).getName());
            String money = "";
            String countTv = "";
            String tv = "";
            // Matches fields by name, and a later duplicate overwrites an earlier one. For
            // example, TotalCount 3, Count 1, Money 9.9 and unit U give "9.9U,3人团,还差1人". A missing
            // field leaves its slot empty, as in "9.9U,,".
            for (int i = 0; i < orderBean.getOrderExternals().size(); i++) {
                ProductSkuExternal external = orderBean.getOrderExternals().get(i);
                if (external.getFieldName().equals("orderPayInfoTotalCount")) {
                    countTv = external.getFieldValue() + "人团";
                }
                if (external.getFieldName().equals("orderPayInfoCount")) {
                    tv = "还差" + external.getFieldValue() + "人";
                }
                if (external.getFieldName().equals("orderPayInfoMoney")) {
                    money = external.getFieldValue() + orderBean.getMoneyUnit();
                }
            }
            mDetailBean.setSubtitle(money + "," + countTv + "," + tv);
            returnBitMap(GlideUtils.getImageUrl(orderBean.getOrderProductSkus().get(0).getSkuImage()));
            try {

                mUrl = "https://wap.sharehost.example/?redirect_url=/packageB/pages/pinTuan/detail" +
                        "&orderId=" + orderBean.getId();

            } catch (Exception e) {
                mUrl = String.format("https://www.sharehost.example/download/register.html?shopCode=%s", "");
            }
        } else {
            ToastUtil.Companion.showToast(getContext(), "商品信息异常请重试");
        }

        return this;
    }


    /**
     * Same logo and texts as setAppData(), but takes the caller's link as is and reads no account
     * data.
     */
    public ShareDialog setAppData(String url) {
        mDetailBean = new Product();
        mDetailBean.setName("示例商城");
        mDetailBean.setSubtitle("示例商城，开心生活");
        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo), 100, 100, true);
        mUrl = url;
        return this;
    }

    /**
     * Uses the caller's product and bitmap directly, so bean must be non-null. For productId 7 and
     * shopId 3, mPath becomes "/pages/product/product?productId=7&shopId=3" and mUrl is the web
     * base, then #, then that path. mPath is used only if an earlier setter set isMin.
     */
    public ShareDialog setData(Product bean, Bitmap b) {
        mDetailBean = bean;
        bitmap = b;
        mPath = String.format("/pages/product/product?productId=%s&shopId=%s", bean.getProductId(), bean.getShopId());
       mUrl= "https://api.sharehost.example/wap/#"+mPath;
        return this;
    }


    /**
     * Starts a download thread and returns bitmap's current value at once; the downloaded image is
     * assigned to the field later. A malformed URL or an IOException leaves bitmap unchanged.
     * Undecodable data sets it to null, which the message builders replace with the logo.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override


            public void run() {
                URL myFileURL = null;
                try {
                    // OkHttp returns null for strings it cannot parse; those are opened as given,
                    // while parseable URLs pass through NetUrl.redirect first.
                    HttpUrl http = HttpUrl.parse(url);
                    myFileURL = new URL(http == null ? url : NetUrl.redirect(http).toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }

                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) myFileURL.openConnection();
                    //得到输入流
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();

                    // Written from the background thread; a share sent before this line runs uses
                    // the previous bitmap or the logo fallback.
                    bitmap = BitmapFactory.decodeStream(is);

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream and the connection whether the download succeeded or not.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

            }
        }).start();

        return bitmap;
    }

    /**
     * Sends to a chat session.
     */
    private void shareToWx(Product name) {

        if (isMin) {
            wxMsg = getWxMsg(name);
        } else if (wxMsg == null) {
            wxMsg = getWebMsg(name);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "webpage" prefix plus the current milliseconds tags the request; mini-program
        // messages use the same prefix.
        req.transaction = buildTransaction("webpage");
        req.message = wxMsg;
        req.scene =  SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
        dismiss();
    }

    private WXMediaMessage getWxMsg(Product name) {
        //初始化一个WXMiniProgramObject，填充小程序原始id和路径
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = mUrl; // 兼容低版本的网页链接

        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id

        // A business card opens its own page; anything else opens the short video page.
        miniProgramObj.path = mPath != null ? mPath : "/packageA/pages/shortVideo/index";            //小程序页面路径
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = name.getName(); // 小程序消息title
        msg.description = name.getSubtitle(); // 小程序消息desc

        // Thumbnail is 200x200. As in getWebMsg, a missing bitmap falls back to the logo.
        if (bitmap == null) {
            bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo), 100, 100, true);
        }
        Bitmap compressBp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        // Passes false so the scaled copy is not recycled; the bitmap field itself is never
        // recycled here.
        byte[] imgData = bmpToByteArray(compressBp, false);
        msg.thumbData = imgData;
        return msg;
    }


    /**
     * Same flow as shareToWx but posts to the Moments timeline scene.
     */
    private void shareUrlToWx(Product name) {
        if (isMin) {
            wxMsg = getWxMsg(name);
        } else if (wxMsg == null) {
            wxMsg = getWebMsg(name);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMsg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
        dismiss();
    }

    /**
     * Wraps mUrl in a web-page object, with the bitmap, or the logo when bitmap is null, scaled to
     * 100x100 as the thumbnail.
     */
    private WXMediaMessage getWebMsg(Product produce) {

        //创建一个WXWebpageObject对象，用于封装要分享的Url网页的url地址。
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = mUrl;

        //创建WXMediaMessage对象，该对象用于描述要分享的内容。
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = produce.getName();
        msg.description = produce.getSubtitle();
        if (bitmap == null) {
            bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.app_logo), 100, 100, true);
        }
        Bitmap compressBp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        byte[] imgData = bmpToByteArray(compressBp, false);

        msg.thumbData = imgData;
        return msg;
    }

    /**
     * Encodes as PNG, a lossless format for which the quality value has no effect. Recycling, when
     * requested, happens only after compress has written every byte.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Gives the type followed by the current milliseconds, or just the milliseconds when type is
     * null.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
