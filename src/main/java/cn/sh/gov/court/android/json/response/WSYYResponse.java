/*
 * Response type that declares nothing beyond what ResponseJson provides.
 */
package cn.sh.gov.court.android.json.response;

import cn.sh.gov.court.android.json.common.ResponseJson;

public class WSYYResponse extends ResponseJson {

}
