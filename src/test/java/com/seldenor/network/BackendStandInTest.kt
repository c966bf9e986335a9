package com.seldenor.network

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import RetrofitBase.BmApiInterface
import Util.AppHelper
import android.os.Looper
import androidx.collection.ArrayMap
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.seldenor.AppState
import com.seldenor.common.Constants
import com.seldenor.home.LogoutActivity
import com.seldenor.qltest.ApiRequestListener
import com.seldenor.qltest.GraphqlApiConnect
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parser.CommonResponse
import renlenor.renlenor.LoginWithOTPQuery
import renlenor.renlenor.LoginWithPasswordQuery
import renlenor.renlenor.SendOTPQuery
import renlenor.renlenor.type.CommonInput
import renlenor.renlenor.type.DeviceInfo
import renlenor.renlenor.type.LoginInput
import renlenor.renlenor.type.OTPCredentialInput
import renlenor.renlenor.type.OtpType
import renlenor.renlenor.type.PasswordCredentialInput
import renlenor.renlenor.type.ResponseCode
import renlenor.renlenor.type.UserId
import renlenor.renlenor.type.UserType
import retrofit2.Response
import stubserver.StubServer
import webservice.ApiUrlBuilder

/** The app's GraphQL and REST clients against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("app.baseurl", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("app.baseurl")
        }
    }

    private class GraphqlListener : ApiRequestListener {
        var data: Any? = null
        var error: Error? = null
        override fun <D : Operation.Data> onReceiveResult(requestId: Int, response: ApolloResponse<D>) { data = response.data }
        override fun onReceiveError(requestId: Int, Error: Error) { error = Error }
    }

    private class RestListener : ApiResponseListener {
        var result: Response<*>? = null
        var error: String? = null
        override fun onReceiveResult(requestType: Int, result: Response<*>?, url: String?) { this.result = result }
        override fun onReceiveError(requestType: Int, error: String?) { this.error = error }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun graphql(send: (GraphqlListener) -> Unit) = GraphqlListener().also { send(it); waitFor { it.data != null || it.error != null } }

    private fun passwordLogin(id: String, password: String): GraphqlListener {
        val userId = UserId(type = UserType.MATRIID, id = Optional.present(id))
        val query = LoginWithPasswordQuery(Optional.present(PasswordCredentialInput(userId = userId, password = password)),
            LoginInput(prime = UserType.MATRIID), Optional.present(CommonInput(userId = userId, password = Optional.present(password))))
        return graphql { GraphqlApiConnect.addToEnqueueGET(query, it, 1) }
    }

    private fun logIn(id: String, password: String): LoginWithPasswordQuery.LoginWithPassword {
        val login = (passwordLogin(id, password).data as LoginWithPasswordQuery.Data).loginWithPassword!!
        AppState.getInstance().setMemberMatriID(login.userInfo[0].matriId)
        AppState.getInstance().TOKENID = login.userInfo[0].tokenId
        AppState.getInstance().setAccessRefreshToken(login.tokenInfo!!.refreshToken, 1)
        return login
    }

    private fun rest(call: (BmApiInterface) -> retrofit2.Call<*>, requestType: Int) = RestListener().also { listener ->
        ApiClient.getInstance().enqueueRequest(call(AppHelper.createService(BmApiInterface::class.java) as BmApiInterface), listener, requestType)
        waitFor { listener.result != null || listener.error != null }
    }

    @Test
    fun passwordLoginChecksThePassword() {
        assertEquals("LOGIN_FAILED_ATTEMPT_1", passwordLogin("M1000003", "not-the-password").error!!.extensions!!["code"])
        val login = (passwordLogin("M1000003", "meera@123").data as LoginWithPasswordQuery.Data).loginWithPassword!!
        assertEquals("M1000003", login.userInfo[0].matriId)
        assertTrue(login.tokenInfo!!.accessToken!!.isNotEmpty())
    }

    @Test
    fun otpLoginUsesTheOtpSent() {
        val userId = UserId(type = UserType.PHONE_NUMBER, phone = Optional.present("9000000002"))
        val sent = graphql { GraphqlApiConnect.addToEnqueueGET(SendOTPQuery(userId, OtpType.LOGIN, 132, DeviceInfo(), "", 0), it, 4) }
        assertEquals(ResponseCode.SUCCESS, (sent.data as SendOTPQuery.Data).sendOTP)
        val otp = server.lastOtp("M1000002")
        val input = LoginInput(prime = UserType.PHONE_NUMBER)
        val query = LoginWithOTPQuery(OTPCredentialInput(userId, otp, OtpType.LOGIN), input, Optional.Present(input),
            Optional.Present(CommonInput(userId = userId, otp = Optional.present(otp), otpType = Optional.present(OtpType.LOGIN))))
        val login = graphql { GraphqlApiConnect.addToEnqueueGET(query, it, 5) }
        assertEquals("M1000002", (login.data as LoginWithOTPQuery.Data).loginWithOTP!!.userInfo[0].matriId)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayed() {
        val login = logIn("M1000001", "asha@123")
        server.auth.expire("M1000001", "tokenId")
        val logout = rest({ it.getLogoutAPI("M1000001~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1118))) }, 1118)
        val answer = ApiClient.parseResponseBody(logout.result!!, CommonResponse::class.java)
        assertEquals(0, answer.ERRCODE)
        assertEquals(1, answer.RESPONSECODE)
        assertNotEquals(login.userInfo[0].tokenId, AppState.getInstance().getMemberTokenID())
    }

    @Test
    fun errorCode666OpensTheLogoutScreen() {
        server.rest("/appassuredcontact/webrtcbgcall.php") { server.checkToken(it) ?: mapOf("ERRCODE" to 0, "RESPONSECODE" to 1) }
        logIn("M1000004", "rahul@123")
        server.auth.revoke("M1000004")
        val params = ArrayMap<String, String>()
        params["ID"] = "M1000004"
        params["TOKENID"] = AppState.getInstance().getMemberTokenID()
        val api = AppHelper.createService(BmApiInterface::class.java) as BmApiInterface
        ApiClient.getInstance().enqueueRequest(api.insertCallStatus("M1000004~" + Constants.APPVERSIONCODE, params), RestListener(), 1)
        val application = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { application.peekNextStartedActivity() != null }
        assertEquals(LogoutActivity::class.java.name, application.nextStartedActivity.component!!.className)
    }
}
