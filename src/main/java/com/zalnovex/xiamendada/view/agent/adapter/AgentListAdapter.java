/*
 * Drives a list of title rows and two kinds of agent rows. The constructor maps each item type to
 * a layout, and convert fills a recycled row by switching on getItemType and casting to the
 * matching bean. onItemClick opens AgentActivity for AgentBean rows. The adapter registers itself
 * as its own item click listener, so one instance both renders mData and handles taps on it.
 */
package com.zalnovex.xiamendada.view.agent.adapter;

import android.view.View;

import com.coorchice.library.CommonTextView;
import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.view.agent.AgentActivity;
import com.zalnovex.xiamendada.view.agent.bean.AgentBean;
import com.zalnovex.xiamendada.view.agent.bean.AgentTitleBean;
import com.zalnovex.xiamendada.view.agent.bean.AgentUserBean;
import com.zalnovex.xiamendada.weiget.image.IML;

import zalnovex.com.baseui.adapter.BaseMultiItemQuickAdapter;
import zalnovex.com.baseui.adapter.BaseQuickAdapter;
import zalnovex.com.baseui.adapter.BaseViewHolder;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

import java.util.List;

public class AgentListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Each type id given to addItemType must be unique and must equal what the item's getItemType
     * returns: 233, AgentBean.AGENTS_BEAN (2) and AgentUserBean.AGENT_USER (1).
     */
    public AgentListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(233, R.layout.item_textview);
        addItemType(AgentBean.AGENTS_BEAN, R.layout.item_agent);
        addItemType(AgentUserBean.AGENT_USER, R.layout.item_agent_user);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            // Items that report 233 are cast to AgentTitleBean, so any item with that type must be
            // of that class or the cast throws.
            case 233:
                AgentTitleBean agentTitleBean = (AgentTitleBean) item;
                helper.setText(R.id.tvTitle, agentTitleBean.getTitle());
                break;
            case AgentUserBean.AGENT_USER:
                AgentUserBean agentUserBean = (AgentUserBean) item;
                IML.load(mContext, helper.getView(R.id.civUserHead), agentUserBean.getUserHead());
                CommonTextView commonTextView = helper.getView(R.id.tvName);
                // The int total is appended unformatted after the ￥ sign, so 150 shows as ￥150,
                // and the count gets the 笔 suffix, so 3 shows as 3笔.
                commonTextView.setRightString("￥" + agentUserBean.getTotalMoney());
                commonTextView.setLeftTopString(agentUserBean.getName());
                commonTextView.setLeftBottomString(agentUserBean.getNumber() + "笔");
                break;
            case AgentBean.AGENTS_BEAN:
                AgentBean agentBean = (AgentBean) item;
                IML.load(mContext, helper.getView(R.id.civUserHead), agentBean.getUserHead());
                CommonTextView agentComm = helper.getView(R.id.tvName);
                agentComm.setRightString("￥" + agentBean.getTotalMoney());
                agentComm.setLeftTopString(agentBean.getName());
                agentComm.setLeftBottomString(agentBean.getNumber() + "笔");
                // Turning off clicks on the text view keeps it from taking the tap, so the row's
                // item click reaches onItemClick.
                agentComm.setClickable(false);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = mData.get(position);
        // Only AgentBean rows react; title rows and AgentUserBean rows ignore taps, and the tapped
        // agent's mobile is what AgentActivity.start receives.
        switch (multiItemEntity.getItemType()) {
            case AgentBean.AGENTS_BEAN:
                AgentBean agentBean = (AgentBean) multiItemEntity;
                AgentActivity.start(mContext, agentBean.getMobile(), null);
                break;
        }
    }
}
