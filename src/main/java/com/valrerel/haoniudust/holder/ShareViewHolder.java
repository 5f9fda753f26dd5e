/*
 * Each of the six share and action text views is shown or hidden from one boolean of ShareItem;
 * the holder only sets visibility and adds no text or click handlers.
 */
package com.valrerel.haoniudust.holder;

import android.view.View;
import android.widget.TextView;

import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.model.ShareItem;

public class ShareViewHolder extends BaseViewHolder<ShareItem> {
    private final TextView tvPengyouquan;
    private final TextView tvWeixin;
    private final TextView tvQq;
    private final TextView tvSina;
    private final TextView tvCopyLink;
    private final TextView tvSavePic;

    public ShareViewHolder(View itemView) {
        super(itemView);
        tvPengyouquan = itemView.findViewById(R.id.tv_pengyouquan);
        tvWeixin = itemView.findViewById(R.id.tv_weixin);
        tvQq = itemView.findViewById(R.id.tv_qq);
        tvSina = itemView.findViewById(R.id.tv_sina);
        tvCopyLink = itemView.findViewById(R.id.tv_copy_link);
        tvSavePic = itemView.findViewById(R.id.tv_save_pic);
    }

    @Override
    public void bindViewData(ShareItem data) {
        // GONE rather than INVISIBLE, so hidden options take no space and the visible ones close
        // up.
        tvPengyouquan.setVisibility(data.isPengyouquan() ? View.VISIBLE : View.GONE);
        tvWeixin.setVisibility(data.isWeixin() ? View.VISIBLE : View.GONE);
        tvQq.setVisibility(data.isQq() ? View.VISIBLE : View.GONE);
        tvSina.setVisibility(data.isSina() ? View.VISIBLE : View.GONE);
        tvCopyLink.setVisibility(data.isCopyLink() ? View.VISIBLE : View.GONE);
        // Every view is set on each bind, so a recycled row never keeps visibility from another
        // item.
        tvSavePic.setVisibility(data.isSavePic() ? View.VISIBLE : View.GONE);
    }
}
