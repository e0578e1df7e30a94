package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

/**
 * <功能描述>删除材料附件响应类
 * 
 */
public class DelCLFJResponse extends ResponseJson {

}
