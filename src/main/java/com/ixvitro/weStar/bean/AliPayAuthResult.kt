/*
 * Copies resultStatus, result and memo from the map; each stays empty when its key is missing or
 * the map is null. Then splits result on '&' and fills the four matching fields from its key=value
 * pairs.
 */
package com.ixvitro.weStar.bean

/**
 * 支付宝授权结果：AuthTask.authV2 返回的 map（resultStatus、result、memo），
 * result 为 "k=v&k=v" 形式，从中取出 result_code、auth_code 等；removeBrackets 为 true 时去掉值两端的引号
 */
class AliPayAuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {

    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""
    var success: String = ""
    var resultCode: String = ""
    var authCode: String = ""
    var alipayOpenId: String = ""

    init {
        rawResult?.let { map ->
            resultStatus = map["resultStatus"].orEmpty()
            result = map["result"].orEmpty()
            memo = map["memo"].orEmpty()
        }
        for (pair in result.split("&")) {
            // The pair is split at the first '=' only, so a value may itself contain '='. Pieces
            // without '=', such as the single empty piece of an empty result, are skipped.
            val eq = pair.indexOf('=')
            if (eq < 0) continue
            var value = pair.substring(eq + 1)
            // Example: "abc" with its quotes becomes abc. Only one quote is removed from each end.
            if (removeBrackets) value = value.removePrefix("\"").removeSuffix("\"")
            // Unknown keys are ignored, and a repeated key keeps its last value.
            when (pair.substring(0, eq)) {
                "success" -> success = value
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
                "alipay_open_id" -> alipayOpenId = value
            }
        }
    }
}
