package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;
import java.util.Objects;

import ru.pelmetro.dellapro.ui.update.UpdateActivity;

public final class UpdateInterceptor implements oo0u43eu43eu43eu43e {
    public final Context context;

    public UpdateInterceptor() {
        Application application = AppBase.getApplication();
        this.context = application;
    }

    @Override
    public final o0o0u43eoo o(o0oo000 chain) {
        u43e0ou43e00u43e request = chain.oo;
        // Requests to any other host pass through without the extra headers.
        if (!Objects.equals(request.o.О, Config.API_HOST.getValue())) {
            return chain.O(request);
        }
        oo0oo0u43e nextRequest = request.o();
        nextRequest.о("Accept", "application/json, text/plain, */*");
        nextRequest.о("Accept-Language", Locale.getDefault().getLanguage());
        nextRequest.о("App-Package-Name", "com.example.freightapp");
        // The token is read on every request, so a changed token applies from the next call.
        nextRequest.о("Authorization", "Bearer " + TokenStore.bearerToken);
        nextRequest.о("User-Agent", "FreightApp/4.5-52");
        o0o0u43eoo response = chain.O(new u43e0ou43e00u43e(nextRequest));
        // Only 402 and 426 trigger side effects; the response is always returned unchanged.
        int code = response.Оo;
        if (code != 402) {
            // 426: the server asks for a newer client, open the update screen with the given url
            if (code == 426) {
                String string = response.оO.OO();
                String url;
                try {
                    Session session = Session.INSTANCE;
                    Element message = (Element) JsonElements.asObject((Element) session.parse(Format.JSON, string)).get("message");
                    if (message != null) {
                        url = JsonElements.asPrimitive(message).getContent();
                    } else {
                        url = null;
                    }
                } catch (Exception e) {
                    // Unparsable bodies, like a missing message, end in an empty url extra.
                    e.printStackTrace();
                    url = "";
                }
                // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK; NEW_TASK is
                // required when starting from an Application context.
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
