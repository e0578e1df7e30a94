/*
 * Declares no members of its own, so it carries only inherited ResponseJson state.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class YJJYResponse extends ResponseJson {



}
