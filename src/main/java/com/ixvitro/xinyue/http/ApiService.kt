package com.ixvitro.xinyue.http

import com.ixvitro.xinyue.bean.AppVersion
import com.ixvitro.xinyue.bean.BaseInfo
import com.ixvitro.xinyue.bean.FaceStatus
import com.ixvitro.xinyue.bean.Industry
import com.ixvitro.xinyue.bean.PromoteDetails
import com.ixvitro.xinyue.bean.ReportByTask
import com.ixvitro.xinyue.bean.ReportByUser
import com.ixvitro.xinyue.bean.SignData
import com.ixvitro.xinyue.bean.SpotCheckInfo
import com.ixvitro.xinyue.bean.SpreadType
import com.ixvitro.xinyue.bean.Tags
import com.ixvitro.xinyue.bean.TaskCombo
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.bean.TaskOrder
import com.ixvitro.xinyue.http.entry.ApiArrResult
import com.ixvitro.xinyue.http.entry.ApiObjResult
import com.ixvitro.xinyue.parameters.PayInfoPost
import com.ixvitro.xinyue.parameters.PostIdCard
import com.ixvitro.xinyue.parameters.PostRelease
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 信悦(广告主)接口，与主应用同一服务器、同一 token
 */
interface ApiService {

    /**
     * 广告主基本信息：余额、推广总金额、发布任务数、认证状态
     */
    @GET("unicom/xinyue/baseInfo")
    suspend fun baseInfo(): ApiObjResult<BaseInfo>

    /**
     * 分享链接
     */
    @GET("unicom/info/shareUrl")
    suspend fun shareInfo(): ApiObjResult<String>

    /**
     * 充值金额选项
     */
    @GET("unicom/xinyue/rechargeNum")
    suspend fun rechargeNum(): ApiArrResult<String>

    /**
     * 充值下单，返回支付宝 orderInfo 或微信支付参数 JSON
     */
    @POST("unicom/pay")
    suspend fun payInfo(@Body post: PayInfoPost): ApiObjResult<String>

    /**
     * 行业列表
     */
    @GET("unicom/xinyue/industry")
    suspend fun industry(): ApiArrResult<Industry>

    /**
     * 营业执照认证
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/verifyBizLicense")
    suspend fun verifyBizLicense(
        @Field("imageUrl") imageUrl: String,
        @Field("industry") industry: Int,
        @Field("industryName") industryName: String
    ): ApiObjResult<FaceStatus>

    /**
     * 营业执照认证，返回体自行解析 {"code","msg","data":FaceStatus}
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/verifyBizLicense")
    suspend fun verifyBizLicenses(
        @Field("imageUrl") imageUrl: String,
        @Field("industry") industry: Int,
        @Field("industryName") industryName: String
    ): ResponseBody

    /**
     * 身份证识别签名
     */
    @GET("unicom/xinyue/ocrSign")
    suspend fun getSign(@Query("id") id: Long): ApiObjResult<SignData>

    /**
     * 人脸核身签名
     */
    @GET("unicom/xinyue/faceSign")
    suspend fun getSign(
        @Query("id") id: Long,
        @Query("name") name: String,
        @Query("cardId") cardId: String
    ): ApiObjResult<SignData>

    /**
     * 提交身份证识别结果
     */
    @POST("unicom/xinyue/idCard")
    suspend fun idCardStatus(@Body card: PostIdCard): ApiObjResult<Any>

    /**
     * 人脸核身结果
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/faceStatus")
    suspend fun faceStatus(@Field("status") status: Int, @Field("id") id: Long): ApiObjResult<FaceStatus>

    /**
     * 商家入驻合同(H5 地址)
     */
    @GET("unicom/xinyue/contractSettled")
    suspend fun contractSettled(): ApiObjResult<Any>

    /**
     * 运营合同(H5 地址)
     */
    @GET("unicom/xinyue/contractOperate")
    suspend fun contractOperate(): ApiObjResult<Any>

    /**
     * 上传手持执照、食品经营许可证
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/storeLicence")
    suspend fun storeUploadLicence(
        @Field("id") id: Long,
        @Field("handheldLicencePic") handheldLicencePic: String,
        @Field("foodSafetyLicence") foodSafetyLicence: String
    ): ApiObjResult<Any>

    /**
     * 认证结果
     */
    @GET("unicom/xinyue/certification")
    suspend fun certificationResult(): ApiObjResult<FaceStatus>

    /**
     * 广告主投放数据(昨日、累计)
     */
    @GET("unicom/xinyue/report/user")
    suspend fun reportByUser(): ApiObjResult<ReportByUser>

    /**
     * 推广投放详情
     */
    @GET("unicom/xinyue/task/detail")
    suspend fun spreadRelease(@Query("taskId") taskId: Long): ApiObjResult<PromoteDetails>

    /**
     * 任务数据详情(含人工抽检列表)
     */
    @GET("unicom/xinyue/report/task")
    suspend fun reportByTask(@Query("taskId") taskId: Long): ApiObjResult<ReportByTask>

    /**
     * 人工抽检信息
     */
    @GET("unicom/xinyue/spotCheck")
    suspend fun spotCheckInfo(@Query("applyId") applyId: Long): ApiObjResult<SpotCheckInfo>

    /**
     * 人工抽检审核：1 通过，2 申诉
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/spotCheck/check")
    suspend fun checkByUser(
        @Field("applyId") applyId: Long,
        @Field("status") status: Int,
        @Field("dissentContent") dissentContent: String,
        @Field("dissentEvidence") dissentEvidence: String
    ): ApiObjResult<Any>

    /**
     * 批量确认，applyIds 以逗号分隔
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/spotCheck/confirmBatch")
    suspend fun spreadConfirmBatch(
        @Field("applyIds") applyIds: String,
        @Field("reportId") reportId: Long
    ): ApiObjResult<Any>

    /**
     * 我发布的任务(按审核状态、任务状态)
     */
    @GET("unicom/xinyue/task/list")
    suspend fun listByUser(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("auditStatus") auditStatus: Int,
        @Query("status") status: Int,
        @Query("payStatus") payStatus: Int
    ): ApiArrResult<TaskForUserItem>

    /**
     * 我发布的任务(按任务类型，空为全部)
     */
    @GET("unicom/xinyue/task/list")
    suspend fun listByUser(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: String,
        @Query("payStatus") payStatus: Int
    ): ApiArrResult<TaskForUserItem>

    /**
     * 开始(1)/暂停(0)推广
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/task/start")
    suspend fun spreadStart(@Field("status") status: Int, @Field("taskId") taskId: Long): ApiObjResult<Any>

    /**
     * 兴趣标签
     */
    @GET("unicom/xinyue/tags")
    suspend fun tags(): ApiArrResult<Tags>

    /**
     * 推广类型的价格
     */
    @GET("unicom/xinyue/spreadType")
    suspend fun spreadType(@Query("type") type: Int): ApiObjResult<SpreadType>

    /**
     * 推广类型的套餐
     */
    @GET("unicom/xinyue/meal")
    suspend fun mealType(@Query("type") type: Int): ApiArrResult<TaskCombo>

    /**
     * 发布任务，返回待支付的任务订单
     */
    @POST("unicom/xinyue/release")
    suspend fun release(@Body post: PostRelease): ApiObjResult<TaskOrder>

    /**
     * 余额支付任务订单
     */
    @FormUrlEncoded
    @POST("unicom/xinyue/payByBalance")
    suspend fun payByBalance(@Field("orderId") orderId: Long): ApiObjResult<Any>

    /**
     * 版本信息
     */
    @POST("unicom/login/edition")
    suspend fun getVersion(): ApiObjResult<AppVersion>
}
