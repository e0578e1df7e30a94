package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * <功能描述>处理抄送才上列表响应类
 * 
 */
public class CLBJResponse extends ResponseJson {

}
