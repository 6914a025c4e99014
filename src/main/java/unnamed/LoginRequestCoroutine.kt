package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ru.pelmetro.dellapro.ui.LoginActivity
import kotlin.coroutines.Continuation

/**
 * LoginActivity's login, the request of LoginSuspendLambda kind 2: a failure goes to showErrors
 * (the body's "message" and the first message of each field), a success keeps the token and the
 * account and finishes with RESULT_OK.
 */
class LoginRequestCoroutine(
    private val activity: LoginActivity,
    private val email: String,
    private val password: String,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        LoginActivity.`access$getBinding`(activity).loginButton.isEnabled = false
        val requestKey = withContext(Dispatchers.IO, FragmentSuspendLambda(activity, 2))
        val response = activity.della.login(requestKey, buildJsonObject {
            put("email", email)
            put("password", password)
        })
        if (!response.isSuccessful) {
            // A body that is not a JSON object counts as none, and an empty field list marks no field.
            val error = runCatching { response.errorBody()?.string()?.let { activity.json.parseToJsonElement(it).jsonObject } }.getOrNull()
            val errors = error?.get("errors")?.jsonObject.orEmpty().mapNotNull { (key, value) -> value.jsonArray.firstOrNull()?.let { key to it.jsonPrimitive.content } }.toMap()
            LoginActivity.`access$showErrors`(activity, error?.get("message")?.jsonPrimitive?.content ?: "", errors)
            return
        }
        val token = response.headers()["set-token"] ?: ""
        activity.authStore.setBearerToken(token)
        activity.pelmetro.saveAccount(email, password, token, "")
        LoginActivity.`access$finishWithResult`(activity)
    }
}
