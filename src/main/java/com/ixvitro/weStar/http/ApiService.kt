/*
 * Declares the app's HTTP contract as a Retrofit interface, where every method is a suspend
 * function bound to one relative endpoint path. The caller's arguments travel out as query
 * strings, form fields, a converter-serialized body, multipart parts, path segments, or, in one
 * case, a full URL that replaces the base. Replies come back in one of several shapes: an object
 * or array wrapper from the weStar entry package, an object or array wrapper from the xinyue entry
 * package, a raw ResponseBody, or a bare bean such as WxAccessToken. The interface holds no state
 * and does not enforce any order of calls.
 */
package com.ixvitro.weStar.http

import com.ixvitro.weStar.bean.Address
import com.ixvitro.weStar.bean.Cart
import com.ixvitro.weStar.bean.CartList
import com.ixvitro.weStar.bean.CartOrder
import com.ixvitro.weStar.bean.Combo5g
import com.ixvitro.weStar.bean.Comment
import com.ixvitro.weStar.bean.Evaluate
import com.ixvitro.weStar.bean.FeatureLabel
import com.ixvitro.weStar.bean.GoodClassics
import com.ixvitro.weStar.bean.GoodInfo
import com.ixvitro.weStar.bean.Goods
import com.ixvitro.weStar.bean.GoodsSpec
import com.ixvitro.weStar.bean.GroupType
import com.ixvitro.weStar.bean.GroupTypeList
import com.ixvitro.weStar.bean.ImUserInfo
import com.ixvitro.weStar.bean.InviteTeam
import com.ixvitro.weStar.bean.LocalTaskItem
import com.ixvitro.weStar.bean.Logistics
import com.ixvitro.weStar.bean.MaterialImage
import com.ixvitro.weStar.bean.MemberProduct
import com.ixvitro.weStar.bean.MemberStore
import com.ixvitro.weStar.bean.NearBy
import com.ixvitro.weStar.bean.Order
import com.ixvitro.weStar.bean.OrderApply
import com.ixvitro.weStar.bean.PhoneNum
import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.bean.Profit
import com.ixvitro.weStar.bean.Questions
import com.ixvitro.weStar.bean.RoleConfig
import com.ixvitro.weStar.bean.SearchHotChange
import com.ixvitro.weStar.bean.ServerConversion
import com.ixvitro.weStar.bean.ServerGrade
import com.ixvitro.weStar.bean.ServiceSecond
import com.ixvitro.weStar.bean.ShopComment
import com.ixvitro.weStar.bean.ShopCommentList
import com.ixvitro.weStar.bean.Spec
import com.ixvitro.weStar.bean.SpreadRelease
import com.ixvitro.weStar.bean.StoreInfo
import com.ixvitro.weStar.bean.StoreOrder
import com.ixvitro.weStar.bean.SupplyDetails
import com.ixvitro.weStar.bean.TaskDetails
import com.ixvitro.weStar.bean.TaskImageUploadData
import com.ixvitro.weStar.bean.TaskInfo
import com.ixvitro.weStar.bean.TaskStar
import com.ixvitro.weStar.bean.TaskStarDetails
import com.ixvitro.weStar.bean.TaskStarSubmitPost
import com.ixvitro.weStar.bean.TaskStatus
import com.ixvitro.weStar.bean.TaskSubmitPost
import com.ixvitro.weStar.bean.Topic
import com.ixvitro.weStar.bean.UnicomGrade
import com.ixvitro.weStar.bean.UnicomOrderInfo
import com.ixvitro.weStar.bean.UnicomOrderSuccess
import com.ixvitro.weStar.bean.UserInfo
import com.ixvitro.weStar.bean.VersionManage
import com.ixvitro.weStar.bean.WeChatApply
import com.ixvitro.weStar.bean.WithDrawRecord
import com.ixvitro.weStar.bean.WxAccessToken
import com.ixvitro.weStar.bean.WxUserInfo
import com.ixvitro.weStar.bean.ZfbUserInfo
import com.ixvitro.weStar.http.entry.ApiArrResponse
import com.ixvitro.weStar.http.entry.ApiObjResponse
import com.ixvitro.weStar.parameters.AddAddressPost
import com.ixvitro.weStar.parameters.AddCartPost
import com.ixvitro.weStar.parameters.AddFriendPost
import com.ixvitro.weStar.parameters.BindPayPost
import com.ixvitro.weStar.parameters.ChatSavePost
import com.ixvitro.weStar.parameters.DynamicsPublishPost
import com.ixvitro.weStar.parameters.FriendCommentPost
import com.ixvitro.weStar.parameters.HistoryOperate
import com.ixvitro.weStar.parameters.LoginAddressPost
import com.ixvitro.weStar.parameters.PhoneNumPost
import com.ixvitro.weStar.parameters.PostId
import com.ixvitro.weStar.parameters.PostLogistic
import com.ixvitro.weStar.parameters.PostOrderId
import com.ixvitro.weStar.parameters.PostTaskStar
import com.ixvitro.weStar.parameters.SearchPost
import com.ixvitro.weStar.parameters.UnicomOrderConfirmPost
import com.ixvitro.weStar.parameters.UnicomOrderPost
import com.ixvitro.weStar.parameters.WithDrawPost
import com.ixvitro.xinyue.bean.TaskForUserItem
import com.ixvitro.xinyue.bean.WechatStatus
import com.ixvitro.xinyue.http.entry.ApiArrResult
import com.ixvitro.xinyue.http.entry.ApiObjResult
import com.ixvitro.xinyue.parameters.PayInfoPost
import com.ixvitro.xinyue.parameters.PostWeChatApply

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 获取baidu地址
     * @param url Url
     * @return ResponseBody
     */
    @GET
    suspend fun baiduAddress(@Url url : String): ResponseBody


    /**
     * 联通未绑定 批量查询联通用户信息
     * @param ids String
     * @return ApiArrResponse<Any>
     */
    @GET("unicom/info/cnfo")
    suspend fun multipleUserInfo(@Query("ids") ids : String): ApiArrResponse<Any>


    /**
     * 激活（绑定）联通用户
     * @param code String
     * @param model String
     * @return ApiObjResponse<Any>
     */
    @FormUrlEncoded
    @POST("unicom/info/rebind")
    suspend fun activationAccount(@Field("code") code: String, @Field("model") model: String): ApiObjResponse<Any>


    /**
     * 注销联通用户
     * @param code String
     * @return ApiArrResponse<Any>
     */
    @FormUrlEncoded
    @POST("unicom/info/cancel")
    suspend fun accountLogOut(@Field("code") code: String):  ApiArrResponse<Any>

    /**
     * Sends a POST with no body, fields or query values, so nothing in the call itself names the
     * user the token is for. The reply is decoded as a single ImUserInfo inside ApiObjResponse,
     * not an array wrapper. Because there are no parameters, repeated calls produce identical
     * requests. Any change in the result can only come from the server side or from the request
     * context the shared HTTP client adds. This method takes no id, unlike otherUser, which sends
     * userId explicitly.
     */
    @POST("unicom/group/userTokenApi")
    suspend fun imUserToken():ApiObjResponse<ImUserInfo>

    /**
     * 获取其它用户信息
     */
    @GET("unicom/info")
    suspend fun otherUser(@Query("userId") userId: String): ApiObjResponse<UserInfo>


    /**
     * 二维码登录
     */
    @GET("unicom/info")
    suspend fun userInfo(@Query("userId") userId: String): ResponseBody


    /**
     * 登陆
     */
    @POST("unicom/login")
    suspend fun login(@Body user: UserInfo):  ApiObjResponse<Any>

    /**
     * 注册
     */
    @POST("unicom/login/register")
    suspend fun register(@Body user: UserInfo): ApiObjResponse<Any>


    /**
     * 忘记密码
     */
    @PUT("unicom/login/update/password")
    suspend fun forgetPassWord(@Body user: UserInfo):  ApiArrResponse<Any>


    /**
     * 修改用户信息
     */
    @PUT("unicom/info/update")
    suspend fun updateInfo(@Body user: UserInfo):  ApiObjResponse<Any>

    /**
     * 二维码登录返回修改用户信息
     */
    @PUT("unicom/info/update")
    suspend fun updateUser(@Body user: UserInfo): ResponseBody

    /**
     * 上传
     */
    @Multipart
    @POST("unicom/cos/upload")
    suspend fun uploadImage(@Part parts : List<MultipartBody.Part>):  ApiArrResponse<Any>


    /**
     * 获取微信凭证
     */
    @GET("sns/oauth2/access_token?")
    suspend fun getWxToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): WxAccessToken


    /**
     * 获取微信用户信息
     */
    @GET("sns/userinfo?")
    suspend fun getWxUserInfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): WxUserInfo


    /**
     * 获取手机验证码
     */
    @GET("unicom/sysSms/sms-code")
    suspend fun smsCode(@Query("phone") phone: String): ApiArrResponse<Any>


    /**
     * 上报账号所在地址
     */
    @POST("unicom/info/loginAddress")
    suspend fun loginAddress(@Body post: LoginAddressPost): ApiObjResponse<Any>


    /**
     * 获取默认收货地址
     */
    @GET("unicom/userreceivingaddress/default")
    suspend fun getDefaultAddress(): ApiObjResponse<Address>


    /**
     * 收货地址列表
     */
    @GET("unicom/userreceivingaddress")
    suspend fun myAddressList(@Query("page") page: Int, @Query("limit") limit: Int): ApiArrResponse<Address>


    /**
     * 保存收货地址
     */
    @POST("unicom/userreceivingaddress/update")
    suspend fun saveAddress(@Body post: AddAddressPost): ApiObjResponse<Any>


    /**
     * 设为默认收货地址
     */
    @POST("unicom/userreceivingaddress/set")
    suspend fun defaultAddress(@Body id: PostId): ApiArrResponse<Any>


    /**
     * 删除收货地址
     */
    @POST("unicom/userreceivingaddress/del")
    suspend fun delAddress(@Body id: PostId): ApiArrResponse<Any>


    /**
     * 获取附近的人
     */
    @FormUrlEncoded
    @POST("unicom/info/nearby")
    suspend fun nearBy(@Field("limit") limit: Int, @Field("page") page: Int, @Field("sex") sex: Int?): ApiArrResponse<NearBy>


    /**
     * 分享二维码
     */
    @GET("unicom/info/shareUrl")
    suspend fun shareInfo(): ApiObjResponse<String>


    /**
     * 邀请记录
     */
    @POST("unicom/info/next")
    suspend fun inviteRecords(): ApiObjResponse<InviteTeam>


    /**
     * 历史记录列表
     */
    @GET("unicom/history/list")
    suspend fun historyList(): ApiArrResponse<HistoryOperate>

    /**
     *  智联套餐列表接口请求
     */
    @FormUrlEncoded
    @POST("unicom/sysaddresscode/list")
    suspend fun sysAddressCodeList(@Field("like") like: String, @Field("type") type: Int, @Field("type1") type1: Int): ApiArrResponse<Combo5g>


    /**
     * 提交/修改历史记录
     */
    @POST("unicom/history/save")
    suspend fun historySave(@Body post: HistoryOperate): ApiArrResponse<Any>


    /**
     * 添加好友
     */
    @POST("unicom/friendrelation/add")
    suspend fun addFriend(@Body friend: AddFriendPost): ApiArrResponse<Any>


    /**
     * 同意添加好友
     */
    @POST("unicom/friendrelation/agree")
    suspend fun agreeInvite(@Body friend: AddFriendPost): ApiArrResponse<Any>

    /**
     * 用户申请的任务列表
     */
    @GET("unicom/spread/applyListByUser")
    suspend fun applyListByUser(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("status") status: Int
    ): ApiArrResult<LocalTaskItem>

    /***
     * type-0明星通类型-1拼团任务流程-4星点任务流程
     */
    @GET("unicom/spread/listForUser")
    suspend fun listForUser(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: Int
    ): ApiArrResult<TaskForUserItem>


    /**
     * 我的任务状态
     */
    @GET("unicom/task/my")
    suspend fun myTaskStatus(@Query("status") status: String): ApiArrResponse<TaskStatus>


    /**
     * 获取任务分类
     */
    @GET("type/start")
    suspend fun taskType(): ApiObjResponse<Any>


    /**
     * 获取任务列表
     */
    @GET("unicom/task/list")
    suspend fun taskList(@Query("page") page: Int, @Query("size") size: Int): ApiObjResponse<TaskStar>


    /**
     * 提交任务
     */
    @POST("unicom/task/submit")
    suspend fun taskSubmit(@Body post: TaskSubmitPost): ApiObjResponse<Any>


    /**
     * 任务概览
     */
    @GET("unicom/task/user/wallet")
    suspend fun taskWallet(): ApiObjResponse<Any>


    /**
     * 领取任务
     */
    @GET("unicom/task/apply")
    suspend fun taskReceive(
        @Query("taskId") taskId: String,
        @Query("taskType") taskType: String
    ): ApiObjResponse<Any>


    /**
     * 添加心愿单
     */
    @POST("unicom/friend/save")
    suspend fun dynamicsPublish(@Body post: DynamicsPublishPost): ApiArrResponse<Any>


    /**
     * 删除朋友圈
     */
    @GET("unicom/friend/{id}")
    suspend fun delLifeCircle(@Path("id") id: Long): ApiArrResponse<Any>


    /**
     * 心愿单列表
     */
    @GET("unicom/friend")
    suspend fun friendList(@Query("limit") limit: Int, @Query("page") page: Int, @Query("tid") tid: Long?): ApiArrResponse<DynamicsPublishPost>


    /**
     * 心愿单点赞
     */
    @GET("unicom/friend/fabulous/{id}")
    suspend fun fabulous(@Path("id") id: Long): ApiArrResponse<Any>


    /**
     * 朋友圈评论
     */
    @POST("unicom/friend/comment")
    suspend fun friendComment(@Body post: FriendCommentPost): ApiArrResponse<Any>


    /**
     * 朋友圈评论列表
     */
    @FormUrlEncoded
    @POST("unicom/friend/commentList")
    suspend fun friendCommentList(
        @Field("fid") fid: Long,
        @Field("limit") limit: Int,
        @Field("page") page: Int
    ): ApiArrResponse<Comment>


    /**
     * 获取心愿单所有标签
     */
    @FormUrlEncoded
    @POST("unicom/friend/theme")
    suspend fun friendTopic(@Field("area") area: String): ApiArrResponse<Topic>


    /**
     * 添加心愿单标签
     */
    @FormUrlEncoded
    @POST("unicom/friend/themes")
    suspend fun friendTopics(@Field("area") area: String, @Field("name") name: String): ApiArrResponse<Topic>


    /***
     * 获取版本信息
     */
    @POST("unicom/login/edition")
    suspend fun getVersion(): ApiObjResponse<VersionManage>

    /**
     * 获取亲友圈个人心愿单列表
     */
    @GET("unicom/friend/plist")
    suspend fun friendPlist(@Query("limit") limit: Int, @Query("page") page: Int): ApiArrResponse<DynamicsPublishPost>


    /**
     * 联系团队
     */
    @GET("unicom/contact")
    suspend fun contactServer(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: Int,
    ): ApiArrResponse<ServerConversion>

    /**
     * 保存联系记录
     */
    @POST("unicom/contact/save")
    suspend fun saveContact(@Body post: ChatSavePost): ApiObjResponse<Any>

    /**
     * 素材图片列表
     */
    @GET("unicom/materialtype/listImg")
    suspend fun materialList(): ApiArrResponse<MaterialImage>

    /**
     * 任务推广-获取任务单信息-拼团、星点
     */
    @GET("unicom/spread/apply")
    suspend fun spreadApplyDetails(@Query("applyId") applyId: Long): ApiObjResult<SpreadRelease>

    /**
     * 主动拼团确认收货接口
     */
    @FormUrlEncoded
    @POST("unicom/spread/apply/submit")
    suspend fun applySubmit(
        @Field("applyId") applyId: Long,
        @Field("evidenceImgs") evidenceImgs: String,
        @Field("content") content: String?
    ): ApiObjResult<Any>

    /**
     * 新增账号-拼团-同意加入拼团
     */
    @FormUrlEncoded
    @POST("unicom/spread/apply")
    suspend fun spreadApply(@Field("taskId") taskId: Long): ApiObjResponse<Any>

    /**
     * 任务推广获取到拼团一级信息、星点二级套餐信息
     */
    @GET("unicom/spread/release")
    suspend fun spreadRelease(@Query("taskId") taskId: Long): ApiObjResponse<SpreadRelease>


    /**
     * 任务推广的我-列表信息
     */
    @GET("unicom/task/taskIds")
    suspend fun taskAllIds(@Query("type") type: Int): ApiObjResponse<String>

    /**
     * 任务任务列表
     */
    @POST("unicom/task/list/start")
    suspend fun taskListStar(@Body post : PostTaskStar): ApiObjResponse<TaskStar>

    /**
     * 获取任务详情
     */
    @GET("unicom/task/detail")
    suspend fun taskDetails(@Query("taskId") taskId : String , @Query("type") type : String): ApiObjResponse<TaskDetails>

    /**
     * 获取任务详情
     */
    @GET("unicom/task/detail")
    suspend fun taskStarDetails(@Query("taskId") taskId : String , @Query("type") type : String): ApiObjResponse<TaskStarDetails>

    /**
     * 提交任务
     */
    @POST("unicom/task/submit")
    suspend fun taskStarSubmit(@Body post : TaskStarSubmitPost): ApiObjResponse<Any>

    /**
     * Issues a parameterless GET and decodes the reply as one TaskInfo in an ApiObjResponse. It
     * sits beside taskWallet, which hits a different path with no parameters and returns an
     * untyped object. It also sits beside withDrawTask, which sends account, accountName and
     * withdrawMoney as query strings under the same unicom/task prefix. Callers that need typed
     * task figures use this method. taskWallet leaves its payload as Any, so a caller must inspect
     * that payload's structure itself.
     */
    @GET("unicom/task/info")
    suspend fun taskInfo(): ApiObjResponse<TaskInfo>

    /**
     * 发起提现
     */
    @GET("unicom/task/initiate/withdrawal")
    suspend fun withDrawTask(
        @Query("account") account: String,
        @Query("accountName") accountName: String,
        @Query("withdrawMoney") withdrawMoney: String
    ): ApiObjResponse<Any>


    /**
     * 获取图片上传数据
     */
    @POST("unicom/task/upload/img")
    suspend fun uploadImgData(): ApiObjResponse<TaskImageUploadData>

    /**
     * 联通信用等级列表
     */
    @POST("unicom/unicom/grade")
    suspend fun unicomGrade(): ApiArrResponse<UnicomGrade>

    /**
     * 联通号码查询
     */
    @POST("unicom/unicom/userSelect")
    suspend fun phoneNumSelect(@Body post: PhoneNumPost): ApiObjResponse<PhoneNum>

    /**
     * 联通角色配置
     */
    @POST("unicom/unicom/roleConfig")
    suspend fun roleConfig(@Body post: PostId): ApiArrResponse<RoleConfig>

    /**
     * 联通预下单号码验证
     */
    @FormUrlEncoded
    @POST("unicom/unicom/send")
    suspend fun unicomSend(
        @Field("certId") certId: String,
        @Field("contactNum") contactNum: String
    ): ApiObjResponse<Any>

    /**
     * 联通套餐列表
     */
    @POST("unicom/unicom/meal")
    suspend fun unicomMeal(@Body post: PostId): ApiArrResponse<Combo5g>

    /**
     * 联通下单
     */
    @POST("unicom/order")
    suspend fun unicomOrder(@Body post: UnicomOrderPost): ApiObjResponse<UnicomOrderInfo>

    /**
     * 联通订单号确认
     * （firstConfirm 0 提交  1 确认）
     */
    @POST("unicom/order/confirm")
    suspend fun unicomOrderConfirm(@Body post: UnicomOrderConfirmPost): ApiObjResponse<UnicomOrderSuccess>

    /**
     * 联通已购套餐列表
     */
    @GET("unicom/order/list")
    suspend fun unicomOrderList(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ApiArrResponse<UnicomOrderInfo>

    /**
     * 联通获取充值信息
     */
    @POST("unicom/pay")
    suspend fun payInfo(@Body post: PayInfoPost): ApiObjResponse<String>

    /**
     * 联通绑定微信
     */
    @POST("unicom/pay/wechar")
    suspend fun bindWx(@Body post: BindPayPost): ApiArrResponse<Any>

    /**
     * 联通绑定支付宝
     * auth_code 微信和支付宝绑定的信息code
     */
    @FormUrlEncoded
    @POST("unicom/pay/zfbUserInfo")
    suspend fun bindZfb(@Field("auth_code") auth_code: String): ApiObjResponse<ZfbUserInfo>

    /**
     * 获取被封号冻结金额
     */
    @POST("unicom/pay/card")
    suspend fun getRechargeInfo(): ApiArrResponse<BindPayPost>

    /**
     * 获取对应类型钱包的基本信息
     */
    @GET("unicom/wallet/user")
    suspend fun wallet(): ApiObjResponse<Any>

    /**
     * 提现
     *       type 0 提现微信，1 提现支付宝
     */
    @POST("unicom/pay/withdraw")
    suspend fun widthDraw(@Body post: WithDrawPost): ApiArrResponse<Any>

    /**
     * 分页获取对应用户提现账单
     */
    @GET("unicom/wallet/list/withdraw")
    suspend fun withDrawRecord(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiObjResponse<WithDrawRecord>

    /**
     * 某月星点提现
     */
    @GET("unicom/wallet/list/commission")
    suspend fun walletList(
        @Query("month") month: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiArrResponse<Profit>

    /**
     * 提交微信二维码
     */
    @POST("unicom/qualification/userWechat/apply")
    suspend fun weChatApply(@Body post: PostWeChatApply): ApiObjResult<WeChatApply>

    /**
     * 查询用户问卷信息
     */
    @GET("unicom/qualification/userWechat/questionnaire")
    suspend fun questionnaire(): ApiArrResult<Questions>

    /***
     * 状态 ,状态   0:问卷调查   1:等待审核  2:审核通过  3:审核不通过
     */
    @GET("unicom/qualification/userWechat/status")
    suspend fun userWechatStatus(): ApiObjResult<WechatStatus>

    /***
     * 星店
     */

    @GET("unicom/groupOrder/count")
    suspend fun groupOrderCount(): ApiObjResponse<Any>

    /**
     * 获取商品详情下的评论信息
     */
    @FormUrlEncoded
    @POST("unicom/groupGoods/comment")
    suspend fun groupGoodsComment(
        @Field("limit") limit : Int,
        @Field("page") page : Int,
        @Field("bid") bid: Long?,
        @Field("gid") gid: Long?,
    ): ApiObjResponse<ShopCommentList>


    /**
     * 商品发布:添加商品
     */
    @POST("unicom/groupGoods/addGood")
    suspend fun addGood(@Body goods: Goods): ApiArrResponse<Any>

    /**
     * 客服接口:星店-个人中心，我的订单客户接口
     */
    @GET("unicom/groupOrder/customer")
    suspend fun storeCustomer(@Query("id") id: Long): ApiObjResponse<Any>

    /**
     * 确认订单：店铺订单点击确认接口
     */
    @GET("unicom/groupOrder/confirm")
    suspend fun groupOrderConfirm(@Query("id") id: Long): ApiArrResponse<Any>


    /**
     * 获取订单服务
     */
    @GET("unicom/groupOrder/service")
    suspend fun orderService(): ApiArrResponse<Any>

    /**
     * 批量添加商品规格
     */
    @POST("unicom/groupGoods/addSpecsg")
    suspend fun addGroupSpaces(@Body specs : ArrayList<GoodsSpec>): ApiArrResponse<Any>


    /**
     * 添加商品规格
     */
    @POST("unicom/groupGoods/addSpecs")
    suspend fun addSpaces(@Body specs : ArrayList<Spec>): ApiArrResponse<Any>


    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("unicom/groupGoods/del")
    suspend fun goodDel(@Field("id") id : Long): ApiArrResponse<Any>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("unicom/groupOrder/cancelOrder")
    suspend fun cancelOrder(@Field("id") id: Long): ApiArrResponse<Any>

    /**
     * 获取某个用户的商品
     */
    @FormUrlEncoded
    @POST("unicom/groupGoods/goodList")
    suspend fun goodList(
        @Field("limit") limit: Int,
        @Field("page") page: Int,
        @Field("bid") bid: Long?,
        @Field("buying") buying: Int?,
        @Field("specs") specs: Int?,
        @Field("status") status: Int,
        @Field("type") type: Int?
    ): ApiArrResponse<Goods>


    /**
     * 获取商品信息
     */
    @GET("unicom/groupGoods/goodInfo")
    suspend fun goodInfo(@Query("id") id: Long): ApiObjResponse<GoodInfo>

    /**
     * 清空打印机等待队列
     */
    @FormUrlEncoded
    @POST("unicom/print/printer/cleanWaitingQueue")
    suspend fun cleanWaitingQueue(@Field("printerId") id : Long): ApiArrResponse<Any>

    /**
     * Fetches one store order by id and returns it as a single StoreOrder. It uses the same model
     * as the rows returned by groupOrderList, so a list item and its detail view can share one
     * type. The id is a non-null Long, so the query value is always present. For example, id = 42
     * produces the GET unicom/groupOrder/orderId?id=42. The id is sent as a query value even
     * though the last path segment is literally orderId.
     */
    @GET("unicom/groupOrder/orderId")
    suspend fun groupOrderDetails(@Query("id") id: Long): ApiObjResponse<StoreOrder>

    /**
     * Pages through store orders, appending query values in declaration order. status is nullable,
     * and Retrofit drops a null query value. For example, limit = 10, page = 1, type = 0 and
     * status = null gives ?limit=10&page=1&type=0, which requests the list without a status
     * filter. With status = 2, the same call appends &status=2. The reply is an array wrapper of
     * StoreOrder items, the model groupOrderDetails returns for one order. limit, page and type
     * are non-null Ints and are always sent.
     */
    @GET("unicom/groupOrder/orderList")
    suspend fun groupOrderList(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: Int,
        @Query("status") status: Int?
    ): ApiArrResponse<StoreOrder>

    /**
     * 获取商品分类
     */
    @GET("unicom/groupGoods/goodType")
    suspend fun goodType(@Query("id") id: Int,@Query("type") type:Int): ApiArrResponse<GoodClassics>

    /**
     * Returns a single Goods in an object wrapper, not a list, keyed only by the non-null buying
     * value. For example, buying = 1 produces GET unicom/groupGoods/oneGood?buying=1. The Goods
     * type is the same one addGood posts as its body and goodList returns as list items. A goods
     * object read here therefore fits the shapes those calls use. In goodList, buying is nullable
     * and can be omitted, but this endpoint always sends it.
     */
    @GET("unicom/groupGoods/oneGood")
    suspend fun oneGood(@Query("buying") buying: Int): ApiObjResponse<Goods>

    /**
     * 添加商品分类
     */
    @POST("unicom/groupGoods/addLable")
    suspend fun addLabel(@Body label : FeatureLabel): ApiArrResponse<Any>

    /**
     * 删除商品规格
     */
    @GET("unicom/groupGoods/delSpecs")
    suspend fun delSpecs(@Query("id") id : Long): ApiArrResponse<Any>

    /**
     * 获取商品分类列表
     */
    @GET("unicom/groupGoods/lableList")
    suspend fun lableList(@Query("bid") bid : Long?): ApiArrResponse<FeatureLabel>

    /**
     * 获取店铺情况
     */
    @FormUrlEncoded
    @POST("unicom/group/groupList")
    suspend fun groupList(@Field("area") area : String, @Field("name") name : String, @Field("type") type : String): ApiArrResponse<GroupTypeList>

    /**
     * 获取店铺分类
     */
    @GET("unicom/group/groupType")
    suspend fun groupType(): ApiArrResponse<GroupType>

    /**
     * Reads the current store profile with a parameterless GET, so the request carries nothing
     * that names a store. It decodes the reply as one StoreInfo. storeEdit posts a StoreInfo body
     * back, and storeType returns StoreInfo list items. So an object fetched here can be modified
     * and passed to storeEdit without converting between types. The wrapper here is
     * ApiObjResponse, while storeEdit returns an untyped array wrapper with no edited object
     * echoed back.
     */
    @GET("unicom/group/store/info")
    suspend fun storeInfo(): ApiObjResponse<StoreInfo>


    /**
     * 编辑商店简介
     */
    @POST("unicom/group/store/edit")
    suspend fun storeEdit(@Body storeInfo : StoreInfo): ApiArrResponse<Any>


    /**
     * 星店-添加购物车
     */
    @POST("unicom/groupOrder/addCart")
    suspend fun addCart(@Body cart: ArrayList<AddCartPost>): ApiObjResponse<CartOrder>


    /**
     * 获取全国商店编码
     */
    @GET("unicom/groupGoods/storeType")
    suspend fun storeType(@Query("limit") limit : Int, @Query("page") page : Int): ApiArrResponse<StoreInfo>


    /**
     * 获取一级地址
     */
    @POST("unicom/store/find")
    suspend fun searchFind(@Body search : SearchPost): ApiArrResponse<String>

    /**
     * 提交搜索hot信息
     */
    @POST("unicom/store/hot")
    suspend fun storeHot(@Body id : PostId): ApiArrResponse<SearchHotChange>


    /**
     * 获取二级服务分类
     */
    @POST("unicom/store/services")
    suspend fun serviceSecond(@Body id : PostId): ApiArrResponse<ServiceSecond>

    /**
     * 获取品牌会员商品
     */
    @POST("unicom/store/searchApp")
    suspend fun memberStoreProductSearch(@Body search : SearchPost): ApiArrResponse<MemberProduct>


    /**
     * 获取当前品牌会员详情
     */
    @POST("unicom/supply/Detail")
    suspend fun memberStoreProductDetails(@Body id : PostId): ApiObjResponse<SupplyDetails>

    /**
     * 获取推荐
     */
    @POST("unicom/store/recommends")
    suspend fun storeRecommend(): ApiArrResponse<Any>

    /**
     * 获取当前品牌会员详情
     */
    @POST("unicom/store")
    suspend fun memberStore(): ApiObjResponse<MemberStore>


    /**
     * Posts the whole ArrayList<ShopComment> as a single request body, serialized by the
     * configured converter. Several comments can be submitted in one round trip, and their order
     * is the list order. This method does not check for an empty list, so an empty list still
     * sends a request with an empty collection body. The reply is an untyped array wrapper, so no
     * created comment is returned. To read comments back, call groupGoodsComment, which pages by
     * limit and page and yields a ShopCommentList.
     */
    @POST("unicom/groupGoods/addcomment")
    suspend fun addComment(@Body comments: ArrayList<ShopComment>): ApiArrResponse<Any>




    /**
     * 获取当前品牌会员首页详情
     */
    @POST("unicom/store/home")
    suspend fun memberStoreHome(): ApiObjResponse<MemberStore>


    /**
     * 获取星点服务等级
     */
    @POST("unicom/store/serviceGrade")
    suspend fun serviceGrade(): ApiArrResponse<ServerGrade>


    /**
     * 添加打印机
     */
    @POST("unicom/print/printer/add")
    suspend fun printerAdd(@Body printer : Printer): ApiArrResponse<Any>

    /**
     * 删除打印机
     */
    @FormUrlEncoded
    @POST("unicom/print/printer/delete")
    suspend fun printerDel(@Field("printerId") printerId : Long): ApiArrResponse<Any>

    /**
     * 获取所有打印机列表
     */
    @GET("unicom/print/printer/list")
    suspend fun printerList(): ApiArrResponse<Printer>

    /**
     * 更改打印机
     */
    @POST("unicom/print/printer/update")
    suspend fun printerUpdate(@Body printer : Printer): ApiArrResponse<Any>

    /**
     * 获取购物车
     */
    @GET("unicom/unicomsupplyorder/cartList")
    suspend fun cartList(@Query("limit") limit : Int, @Query("page") page : Int): ApiObjResponse<CartList>


    /**
     * 购物车-删除
     */
    @GET("unicom/unicomsupplyorder/delCart")
    suspend fun delCart(@Query("id") id : String):ApiArrResponse<Any>

    /**
     * 购物车-修改数量
     */
    @GET("unicom/unicomsupplyorder/upCart")
    suspend fun updateCart(@Query("id") id : Long,@Query("num") num : Int):ApiArrResponse<Any>

    /**
     * 购物车-添加
     */
    @GET("unicom/unicomsupplyorder/addCart")
    suspend fun addCart(@Query("gid") gid : Long,@Query("num") num : Int,@Query("sid") sid: Long):ApiObjResponse<Cart>


    /**
     * 供应商品评价列表
     */
    @FormUrlEncoded
    @POST("unicom/unicomsupplyorder/commentList")
    suspend fun commentList(
        @Field("id") id : Long,
        @Field("limit") limit : Int,
        @Field("page") page : Int
    ): ApiArrResponse<Evaluate>


    /**
     * 发起申请供应订单
     */
    @POST("unicom/unicomsupplyorder/orderApply")
    suspend fun orderApply(@Body post : PostOrderId): ApiObjResponse<OrderApply>


    /**
     * 供应订单列表
     */
    @GET("unicom/unicomsupplyorder/orderList")
    suspend fun orderList(
        @Query("limit") limit : Int,
        @Query("page") page : Int,
        @Query("status") status : Int
    ): ApiObjResponse<Order>


    /**
     * 获取供应订单物流
     */
    @POST("unicom/supply/logistic")
    suspend fun logistic(@Body post : PostLogistic): ApiObjResponse<Logistics>


    /**
     * 骑手钱包（提现后点击流水或者申请提现点击记录）
     */
    @GET("unicom/delivery/balance")
    suspend fun deliveryBalance(@Query("storeId") storeId : Long?): ApiObjResult<Double>

    /**
     * 骑手流水（提现后点击流水或者申请提现点击记录）
     */
    @GET("unicom/delivery/record")
    suspend fun deliveryRecord(): ApiArrResponse<Any>

}
