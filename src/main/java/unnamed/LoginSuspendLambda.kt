/*
 * Runs one of three coroutine bodies chosen by a byte: emitting search results to a flow
 * collector, loading account data into a view model, or submitting login credentials. The value
 * field holds the query, the view model or the username, depending on kind. The login path fetches
 * a request key on the IO dispatcher and posts the credentials. On failure it shows field errors
 * and a toast; on success it stores the token, saves the account, reports a "login" result and
 * pops the back stack.
 */
package unnamed

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ru.pelmetro.dellapro.ui.LoginFragment

// One class for three coroutine bodies, picked by kind:
// 0 = search flow, 1 = data loading, 2 = login.
class LoginSuspendLambda private constructor(
    private val kind: Byte,
    private val value: Any?,
    private val password: String?,
    private val fragment: LoginFragment?
) : suspend (Any?) -> Unit {

    /**
     * Fixes kind at 2, so invoke takes its else branch and runs login.
     */
    constructor(username: String, password: String, fragment: LoginFragment) : this(2, username, password, fragment)

    /**
     * For kind 0, value must be a String query; for kind 1, a DataViewModel.
     */
    constructor(value: Any?, kind: Byte) : this(kind, value, null, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            // Only search uses the receiver; the other bodies ignore it.
            0 -> search(receiver as FlowCollector<Any?>)
            1 -> loadData()
            else -> login()
        }
    }

    private suspend fun search(collector: FlowCollector<Any?>) {
        val query = value as String
        // A query such as "  " emits an empty list without calling the api.
        if (query.isBlank()) {
            collector.emit(emptyList<Any>())
            return
        }
        collector.emit(AppModule.api.search(query))
    }

    private suspend fun loadData() {
        val viewModel = value as DataViewModel
        // The loading flag is raised before the fetch and lowered after the parsed result is
        // assigned.
        viewModel.isLoading.value = true
        viewModel.data.value = AppModule.accountRepository.fromJson(AppModule.api.loadData())
        viewModel.isLoading.value = false
    }

    private suspend fun login() {
        val fragment = this.fragment as LoginFragment
        val username = value as String
        val password = this.password as String
        // The string returned by FragmentSuspendLambda with kind 2 becomes the first argument of
        // the api login call.
        val requestKey: String = withContext(Dispatchers.IO, FragmentSuspendLambda(fragment, 2))
        val body = buildJsonObject {
            put("email", username)
            put("password", password)
        }
        val response = AppModule.api.login(requestKey, body)
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                // A body that is not a JSON object reads as an empty one: no field errors, an empty toast.
                val errorJson = runCatching { AppModule.json.decodeFromString(JsonElement.serializer(), errorBody.string()).jsonObject }.getOrElse { JsonObject(emptyMap()) }
                // A missing "message" field yields an empty toast text.
                val message = errorJson["message"]?.jsonPrimitive?.content ?: ""
                // First message per field from the "errors" object
                val fieldErrors = LinkedHashMap<String, String>()
                val errors = errorJson["errors"]?.jsonObject
                if (errors != null) {
                    for (key in errors.keys) {
                        // For {"errors":{"email":["taken","invalid"]}}, only "taken" is kept.
                        val firstError = errors[key]?.jsonArray?.firstOrNull()?.jsonPrimitive?.content
                        if (firstError != null && !firstError.isBlank()) {
                            fieldErrors[key] = firstError
                        }
                    }
                }
                fragment.binding.login.isEnabled = true
                for ((key, error) in fieldErrors) {
                    // Only the email and password keys reach input fields; other keys are dropped.
                    if (key == "email") {
                        fragment.binding.email.error = error
                    } else {
                        if (key == "password") {
                            fragment.binding.password.error = error
                        }
                    }
                }
                (Toast.makeText(
                    fragment.requireContext(),
                    message,
                    Toast.LENGTH_LONG
                )).show()
            }
            // Re-enables the button even when the failed response has no error body.
            fragment.binding.login.isEnabled = true
            return
        }
        // If the header is absent, an empty token is still stored and saved.
        val token: String =
            (response.headers()["set-token"]
                ?: "")
        TokenStore.setBearerToken(
            token)
        AppModule.accountRepository.saveAccount(
            username,
            password,
            token,
            ""
        )
        // Set before popping, so the previous screen can read success under the "login" key.
        fragment.setFragmentResult(
            "login",
            bundleOf(
                "success" to true
            )
        )
        fragment.findNavController().popBackStack()
    }
}
