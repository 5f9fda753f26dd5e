/*
 * Records which share targets to offer, one boolean per target, and lets an ItemLayoutFactory pick
 * its layout.
 */
package com.valrerel.haoniudust.model;

import com.valrerel.haoniudust.adapter.ItemLayoutFactory;

public class ShareItem implements Visitable {
    /**
     * All six flags default to false and are set independently; nothing limits how many are true,
     * so a caller that wants a single target must clear the rest.
     */
    private boolean pengyouquan;
    private boolean weixin;
    private boolean qq;
    private boolean sina;
    private boolean copyLink;
    private boolean savePic;

    public boolean isCopyLink() {
        return copyLink;
    }

    public boolean isPengyouquan() {
        return pengyouquan;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isSavePic() {
        return savePic;
    }

    public boolean isSina() {
        return sina;
    }

    public boolean isWeixin() {
        return weixin;
    }

    public void setCopyLink(boolean copyLink) {
        this.copyLink = copyLink;
    }

    public void setPengyouquan(boolean pengyouquan) {
        this.pengyouquan = pengyouquan;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setSavePic(boolean savePic) {
        this.savePic = savePic;
    }

    public void setSina(boolean sina) {
        this.sina = sina;
    }

    public void setWeixin(boolean weixin) {
        this.weixin = weixin;
    }

    @Override
    public int type(ItemLayoutFactory layoutFactory) {
        // Uses the factory's layoutIdForShare overload for this class.
        return layoutFactory.layoutIdForShare(this);
    }
}
