/*
 * Holds the single ktxh parameter for a request whose JsonPojo constructor receives "getktggxq"
 * and "1.0"; ktxh stays null until setKtxh is called.
 */
package cn.sh.gov.court.android.json.request;

import cn.sh.gov.court.android.json.common.JsonPojo;

/**
 * 开庭公告详情请求
 */
public class KTGGXQRequest extends JsonPojo {


    /**
     * 开庭公告序号
     */
    private String ktxh;


    public KTGGXQRequest() {
        super("getktggxq", "1.0");
    }


    public String getKtxh() {
        return ktxh;
    }

    public void setKtxh(String ktxh) {
        this.ktxh = ktxh;
    }


    @Override
    public String toString() {
        return "KTGGXQRequest{" +
                "ktxh='" + ktxh + '\'' +
                '}';
    }
}
