/*
 * Response that carries a plist of JSJGList rows alongside the inherited ResponseJson data;
 * setPlist stores the given list by reference, and toString renders each row through its own
 * toString.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

import java.util.List;

/**
 * 敬上架构返回
 * JSJGResponse
 */
public class JSJGResponse extends ResponseJson {

    //结果集
    private List<JSJGList> plist;

    public List<JSJGList> getPlist() {
        return plist;
    }

    public void setPlist(List<JSJGList> plist) {
        this.plist = plist;
    }

    @Override
    public String toString() {
        return "JSJGResponse{" + "plist=" + plist + '}';
    }
}
