/*
 * Shows the user centre tab: a header built from the stored Account with avatar, nickname and an
 * action button, plus two counters and a share URL from a home request, and a grid of buttons that
 * open other screens. Views are bound in onCreateView and unbound in onDestroyView, which also
 * cancels the requests tagged with this fragment's hashCode. onResume reloads the account and asks
 * for the home data. setUserVisibleHint fetches a fresh account from the server each time the tab
 * becomes visible; that reply is merged with the stored account, saved and shown through setview.
 */
package com.zalnovex.xiamendada.view.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.WebWithFullActivity;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.account.InitWorkManager;
import com.zalnovex.xiamendada.http.JsonCallBackNull;
import com.zalnovex.xiamendada.http.UrlCenter;
import com.zalnovex.xiamendada.view.account.LoginActivity;
import com.zalnovex.xiamendada.view.agent.AgentActivity;
import com.zalnovex.xiamendada.view.mine.bean.HomeBean;
import com.zalnovex.xiamendada.view.shop.IndentListActivity;
import com.zalnovex.xiamendada.weiget.image.IML;
import com.pachong.android.frameworkbase.utils.util.ObjectUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.vondear.rxtools.view.RxQRCode;

import de.hdodenhof.circleimageview.CircleImageView;

import zalnovex.com.baseui.fragment.BaseFragment;
import zalnovex.com.baseui.http.BaseResponse;
import zalnovex.com.baseui.http.okgo.OkGo;
import zalnovex.com.baseui.http.okgo.model.Response;

public class MineFragment extends BaseFragment {
    @Bind(R.id.civUserHead)
    CircleImageView mCivUserHead;
    @Bind(R.id.tvUserName)
    TextView mTvUserName;
    @Bind(R.id.tvBaodanNum)
    TextView mTvBaodanNum;
    @Bind(R.id.tvCarNum)
    TextView mTvCarNum;
    @Bind(R.id.btnQR)
    TextView mBtnQR;
    /**
     * Bitmap built from the share URL on each home reply; each reply replaces the previous one.
     */
    Bitmap QRCode;
    /**
     * Share URL from the latest home reply, passed to AgentActivity when an agency user taps the
     * QR button; it stays null until that reply arrives.
     */
    String mShareUrl;

    /**
     * Account shown in the header; it is replaced on every resume from InitWorkManager and on
     * every successful refreshUser reply.
     */
    Account account;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must use the root view returned by super, since the fields are found inside it;
        // setview and requestHome rely on these fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The account is read again on each resume, so changes saved while another screen was open
        // show up when the user comes back.
        account = InitWorkManager.getAccount(getContext());
        // Without a stored account the header is left as it was, but the counters are still
        // requested.
        if (account != null) {
            setview();
        }
        requestHome();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The answers still on their way would fill the views unbound here.
        OkGo.getInstance().cancelTag(hashCode());
        ButterKnife.unbind(this);
    }

    @Override
    public View createDataView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_user_center, container, false);
    }

    @Override
    protected void initView() {
    }

    /**
     * Fills the header from the current account and needs account to be non-null and the views
     * bound. For an agency account the QR button becomes an icon that opens AgentActivity;
     * otherwise it becomes a text button that opens RegisterDialog. Each call replaces the
     * previous listener, so an account whose agency flag changes also switches the button's
     * action.
     */
    private void setview() {
        IML.load(getContext(), mCivUserHead, account.getUserHead());
        mTvUserName.setText(account.getNickName());
        if (account.getIsAgency()) {
            mBtnQR.setBackground(getResources().getDrawable(R.mipmap.icon_qr));
            mBtnQR.setText("");
            mBtnQR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mobile and mShareUrl are read when the tap happens, not when the
                    // listener is set, so a home reply that arrives later still reaches this call.
                    AgentActivity.start(getContext(),account.getMobile(), mShareUrl);
                }
            });
        } else {
            mBtnQR.setBackground(null);
            mBtnQR.setText("申请");
            mBtnQR.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RegisterDialog.newInstance().show(getFragmentManager(), "111");
                }
            });
        }
    }

    /**
     * One handler for eight views; the switch picks the screen by the tapped view's id, and an id
     * not listed in the cases does nothing.
     */
    @OnClick({R.id.btnDaili, R.id.btnBaodan, R.id.btnCheku, R.id.btnLogout, R.id.btnBaojiaList, R.id.btnMyYuyue, R.id.btnRegisterShop, R.id.civUserHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civUserHead:
                MineInfoActivity.start(getContext());
                break;
            case R.id.btnDaili:
                break;
            case R.id.btnBaodan:
                MyBaodanActivity.start(getContext());
                break;
            case R.id.btnCheku:
                MyCarListActivity.start(getContext());
                break;
            // Logout happens only after the user confirms in the dialog; the cancel action just
            // closes it.
            case R.id.btnLogout:
                new QMUIDialog.MessageDialogBuilder(this.getContext())
                        .setTitle("提示")
                        .setMessage("确定要退出登录吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Order matters here: the account is cleared and the shared
                                // request headers are emptied before the login screen opens, so
                                // requests made from there do not carry the old common headers.
                                InitWorkManager.getInstance().loutOut();
                                OkGo.getInstance().getCommonHeaders().clear();
                                LoginActivity.start(getContext());
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.btnBaojiaList:
                TouBaoRecordActivity.start(getContext());
                break;
            case R.id.btnMyYuyue:
                MyYuyueActivity.start(getContext());
                break;
            case R.id.btnRegisterShop:
                RegisterShoperActivity.start(getContext());
                break;
        }
    }

    /**
     * Second handler, for seven views; btnUserinfo opens the same screen as a tap on the head
     * image in onViewClicked.
     */
    @OnClick({R.id.btnAddress, R.id.btnHelp, R.id.btnAboutme, R.id.btnUserinfo, R.id.btnFenqi, R.id.btnOrder, R.id.btnRengong})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.btnAddress:
                AddressManagerActivity.start(getContext(),false);
                break;
            case R.id.btnAboutme:
                WebWithFullActivity.start(getContext(),"3");
                break;
            case R.id.btnHelp:
                AboutMeActivity.start(getContext());
                break;
            case R.id.btnUserinfo:
                MineInfoActivity.start(getContext());
                break;
            case R.id.btnFenqi:
                BillActivity.start(getContext());
                break;
            case R.id.btnOrder:
                IndentListActivity.start(getContext());
                break;
            case R.id.btnRengong:
                ServiceActivity.start(getContext());
                break;
        }
    }


    /**
     * Tagged with hashCode() so that onDestroyView can cancel it; only onSuccess is overridden
     * here, so a failed call leaves the header as it was.
     */
    public void refreshUser() {
        OkGo.get(UrlCenter.RefreshUser)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<Account>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<Account>> response) {
                        // The header shows the merged account, also when no resume has loaded one yet.
                        account = ObjectUtils.combineSydwCore(response.body().data, InitWorkManager.getAccount(getContext()));
                        account.save();
                        setview();
                    }
                });
    }

    /**
     * Asks for the counters and the share URL, with the same tag as refreshUser so it is cancelled
     * along with the view.
     */
    public void requestHome() {
        OkGo.get(UrlCenter.UserHome)
                .tag(hashCode())
                .execute(new JsonCallBackNull<BaseResponse<HomeBean>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<HomeBean>> response) {
                        HomeBean bean = response.body().data;
                        // Appending an empty string turns the count into text, e.g. 12 becomes
                        // "12"; a bare int passed to setText would be read as a string resource
                        // id.
                        mTvBaodanNum.setText(bean.getIndentNum() + "");
                        mTvCarNum.setText(bean.getCarNum() + "");
                        Log.d(MineFragment.class.getSimpleName(), "bean.getInfo1():" + bean.getInfo1());
                        // The QR bitmap is 600 pixels on a side, black on white, built from the
                        // same URL that mShareUrl receives below.
                        QRCode = RxQRCode.builder(bean.getShareUrl())
                                .backColor(getResources().getColor(R.color.white))
                                .codeColor(getResources().getColor(R.color.black))
                                .codeSide(600)
                                .into(null);
                        mShareUrl = bean.getShareUrl();
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshUser();
        }
    }
}
