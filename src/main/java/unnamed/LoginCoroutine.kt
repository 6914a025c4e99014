package unnamed

import ru.pelmetro.dellapro.ui.LoginActivity
import kotlin.coroutines.Continuation

/** Started with LoginActivity: the account of the last login fills the form again. */
class LoginCoroutine(private val activity: LoginActivity, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val binding = LoginActivity.`access$getBinding`(activity)
        binding.emailLayout.editText?.setText(activity.pelmetro.email)
        binding.passwordLayout.editText?.setText(activity.pelmetro.password)
    }
}
