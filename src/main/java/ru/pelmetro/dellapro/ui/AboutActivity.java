/*
 * Opens a chat with the phone number held in PhoneHolder, either through Telegram or through
 * WhatsApp, from two buttons on an about screen. onCreate attaches AboutClickListener objects
 * tagged 0 and 1 to the Telegram and WhatsApp buttons. The static access$ methods give code
 * outside the class a way into the private click handlers.
 */
package ru.pelmetro.dellapro.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ru.pelmetro.dellapro.databinding.ActivityAboutBinding;

import unnamed.AboutClickListener;
import unnamed.BaseBindingActivity;
import unnamed.PhoneHolder;

public final class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getBinding().chatTelegram.setOnClickListener(new AboutClickListener(this, 0));
      this.getBinding().chatWhatsApp.setOnClickListener(new AboutClickListener(this, 1));
   }

   public static void access$onWhatsAppClick(AboutActivity activity, View view) {
      onWhatsAppClick(activity, view);
   }

   public static void access$onTelegramClick(AboutActivity activity, View view) {
      onTelegramClick(activity, view);
   }

   private static final void onTelegramClick(AboutActivity activity, View view) {
      try {
         String phone = PhoneHolder.phone.getValue();
         StringBuilder digitsPhone = new StringBuilder();
         // Only digits are kept, so a stored value such as "+7 900 12-34" becomes "79001234" in
         // the resolve link.
         int length = phone.length();

         for(int i = 0; i < length; ++i) {
            char c = phone.charAt(i);
            if (Character.isDigit(c)) {
               digitsPhone.append(c);
            }
         }

         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?phone=" + digitsPhone.toString()));
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // A null result means no installed app handles the tg link, so a short toast is shown
         // instead of starting the intent.
         if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
         } else {
            Toast.makeText(activity, "У вас нет Telegram", Toast.LENGTH_SHORT).show();
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, leaves the method unchanged through rethrow.
         throw rethrow(thrown);
      }

   }

   private static final void onWhatsAppClick(AboutActivity activity, View view) {
      String phone = PhoneHolder.phone.getValue();
      // Unlike the Telegram path, the phone value goes into the link as stored, with no digit
      // filtering and an empty text parameter.
      activity.startActivity((new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text="))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }

   // Rethrows the throwable unchanged, without wrapping checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
