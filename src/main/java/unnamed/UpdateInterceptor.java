/*
 * OkHttp interceptor for calls to the configured API host. Requests to other hosts pass through
 * unchanged. Matching requests get fixed accept, language, package, bearer and user-agent headers
 * before they proceed. A 426 reply opens UpdateActivity with a url read from the JSON body's
 * message field. A 402 reply opens a WhatsApp chat link built from the configured support phone.
 * In every case the server's response is returned unchanged to the caller, so the UI launches are
 * side effects only. The application context, captured once at construction, starts both
 * activities.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import ru.pelmetro.dellapro.ui.update.UpdateActivity;

public final class UpdateInterceptor implements Interceptor {
    public final Context context;

    public UpdateInterceptor() {
        // The cast throws ClassCastException if the held context is not an Application.
        Application application = (Application) ContextHolder.appContext();
        this.context = application;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Objects.equals makes a null host or config value count as a mismatch rather than
        // throwing.
        if (!Objects.equals(request.url().host(), Config.API_HOST.getValue())) {
            return chain.proceed(request);
        }
        Request.Builder nextRequest = request.newBuilder();
        nextRequest.header("Accept", "application/json, text/plain, */*");
        // The language code is read on each request, so locale changes apply to later calls.
        nextRequest.header("Accept-Language", Locale.getDefault().getLanguage());
        nextRequest.header("App-Package-Name", "com.example.freightapp");
        nextRequest.header("Authorization", "Bearer " + TokenStore.bearerToken);
        nextRequest.header("User-Agent", "FreightApp/4.5-52");
        Response response = chain.proceed(nextRequest.build());
        int code = response.code();
        if (code != 402) {
            // 426: the server asks for a newer client, open the update screen with the given url
            if (code == 426) {
                // peekBody leaves the body unread for the caller; Long.MAX_VALUE lets it copy the
                // whole body.
                String string = response.peekBody(Long.MAX_VALUE).string();
                String url;
                try {
                    Json session = Json.Default;
                    JsonElement message = JsonElementKt.getJsonObject(session.parseToJsonElement(string)).get("message");
                    if (message != null) {
                        url = JsonElementKt.getJsonPrimitive(message).getContent();
                    } else {
                        url = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    url = "";
                }
                // A missing message gives null, which is also sent as an empty string, so the
                // extra is never null.
                Intent updateIntent = new Intent(this.context, UpdateActivity.class).putExtra("url", url != null ? url : "").addFlags(268468224);
                this.context.startActivity(updateIntent);
                return response;
            }
            return response;
        }
        // 402: payment required, open a chat with support
        Intent paymentIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + Config.SUPPORT_PHONE.getValue() + "&text=Оплата")).addFlags(268435456);
        this.context.startActivity(paymentIntent);
        return response;
    }

}
