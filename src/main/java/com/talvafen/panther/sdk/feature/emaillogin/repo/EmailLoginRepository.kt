/*
 * Wraps the email account endpoints (login, sign-up, email verification, password reset and
 * change, and existence check) in suspend calls that never throw and always return an ApiResult.
 * Each method follows the same path: it appends a fixed path to BALEndPoints.appGroup, packs its
 * arguments into a request body, and calls the matching EmailLoginApi method. It then returns
 * Success with the body, or Error with the HTTP code and handleError's result. The only shared
 * state is the api instance, and no method enforces an order of calls.
 */
package com.talvafen.panther.sdk.feature.emaillogin.repo

import com.talvafen.commons.api.endpoint.BALEndPoints
import com.talvafen.commons.rest.ApiResult
import com.talvafen.commons.rest.BALBaseRepository
import com.talvafen.commons.rest.BALNetworkModule
import com.talvafen.commons.rest.Error
import com.talvafen.commons.rest.Success
import com.talvafen.panther.sdk.feature.emaillogin.model.ChangePasswordBody
import com.talvafen.panther.sdk.feature.emaillogin.model.EmailBody
import com.talvafen.panther.sdk.feature.emaillogin.model.EmailExistsResponse
import com.talvafen.panther.sdk.feature.emaillogin.model.ForgotPasswordBody
import com.talvafen.panther.sdk.feature.emaillogin.model.LoginBody
import com.talvafen.panther.sdk.feature.emaillogin.model.SignUpBody
import com.talvafen.panther.sdk.feature.emaillogin.model.SignUpStringResponse
import com.talvafen.panther.sdk.feature.emaillogin.model.VerifyBody
import com.talvafen.panther.sdk.feature.emaillogin.model.VerifyResetPasswordBody
import com.talvafen.panther.sdk.feature.emaillogin.networking.EmailLoginApi
import com.talvafen.panther.sdk.feature.login.entities.LoginResponse

/**
 * handleError comes from BALBaseRepository, and every method here passes it false.
 */
class EmailLoginRepository : BALBaseRepository() {

    /**
     * The client is built once per repository and every method reads it at call time; being a
     * public var, it can be replaced with another EmailLoginApi before calls are made.
     */
    var api: EmailLoginApi = BALNetworkModule.getRetrofitInstance(false).create(
        EmailLoginApi::class.java
    )

    /**
     * Unlike the other methods, this one is internal, so it cannot be called from outside the
     * module, and it yields a LoginResponse rather than a SignUpStringResponse.
     */
    internal suspend fun login(email: String, password: String): ApiResult<LoginResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/login/"
            val response = api.login(url, LoginBody(email, password))

            // Both checks are needed for Success; for example, a 204 reply with no body takes the
            // else branch and becomes Error(204, …) despite being a success code.
            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                // The HTTP status is kept as the error code so callers can tell server rejections
                // apart.
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            // A thrown exception, such as a network failure, gives an Error with no HTTP code and
            // only the exception's message, which may itself be null.
            Error(errorMessage = e.message)
        }
    }

    /**
     * This reuses the single-field EmailBody, as forgotPassword and checkIfExists do.
     */
    suspend fun resendEmail(email: String): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/register/resend-email/"
            val response = api.resendEmail(url, EmailBody(email))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    suspend fun forgotPassword(email: String): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/password/reset/"
            val response = api.forgotPassword(url, EmailBody(email))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    /**
     * Sends the email together with the key, without a new password; resetPassword sends the key
     * again.
     */
    suspend fun verifyResetPassword(
        email: String, key: String
    ): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/password/reset/verify/"
            val response = api.verifyResetPassword(url, VerifyResetPasswordBody(email, key))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    suspend fun resetPassword(
        email: String, password: String, key: String
    ): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/password/reset/confirm/"
            // The same password fills two fields of the body, so the two values sent always match.
            val response = api.resetPassword(
                url, ForgotPasswordBody(email, password, password, key)
            )

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    /**
     * The result is returned as-is; no login or verification follows automatically.
     */
    suspend fun signUp(email: String, password: String): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/register/"
            // The password is duplicated into two fields here too, so any mismatch check on the
            // server cannot fail from this call.
            val response = api.signUp(url, SignUpBody(email, password, password))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    suspend fun verify(email: String, key: String): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/register/verify-email/"
            val response = api.verify(url, VerifyBody(email, key))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    /**
     * The request carries no email, and only the passwords are sent.
     */
    suspend fun changePassword(
        oldPassword: String, newPassword: String
    ): ApiResult<SignUpStringResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/password/change/"
            // The new password is sent twice, so both copies are always identical.
            val response = api.changePassword(
                url, ChangePasswordBody(oldPassword, newPassword, newPassword)
            )

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }

    /**
     * The existence answer arrives as an EmailExistsResponse; an unknown email still counts as
     * Success if the server replies normally.
     */
    suspend fun checkIfExists(email: String): ApiResult<EmailExistsResponse> {
        return try {
            val url = BALEndPoints.appGroup + "/user/check-exists/"
            // The API method is named checkExist, not checkIfExists.
            val response = api.checkExist(url, EmailBody(email))

            if (response.isSuccessful && response.body() != null) {
                Success(response.body()!!)
            } else {
                Error(response.code(), handleError(response, false))
            }
        } catch (e: Exception) {
            Error(errorMessage = e.message)
        }
    }
}
