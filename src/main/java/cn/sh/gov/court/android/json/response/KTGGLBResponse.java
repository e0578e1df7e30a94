/*
 * Response holding a plist of KTGGList rows next to the inherited ResponseJson data; setPlist
 * stores the given list as is, and toString shows only plist.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

/**
 * <功能描述>通告信息列表类
 * 
 */
public class KTGGLBResponse extends ResponseJson {
    private List<KTGGList> plist;

    public List<KTGGList> getPlist() {
        return plist;
    }

    public void setPlist(List<KTGGList> plist) {
        this.plist = plist;
    }

    @Override
    public String toString() {
        return "KTGGLBResponse{" + "plist=" + plist + '}';
    }
}
