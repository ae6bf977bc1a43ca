// Stand-in for the body of WorkManager's WorkForegroundUpdater.setForegroundAsync (obfuscated m6.z2; kind 2 of an R8
// lambda group), run on the task executor: there is no SystemForegroundService here, so the work's foreground
// notification (ForegroundInfo k5.j_2: a = id, c = notification) is posted with the NotificationManager.
package m6;

import android.app.NotificationManager;
import android.content.Context;
import java.util.UUID;

public final class z2 implements kotlin.jvm.functions.Function0<Object> {
   public final u5.o_2 updater;
   public final UUID id;
   public final k5.j_2 info;
   public final Context context;
   public final int kind;

   public z2(u5.o_2 updater, UUID id, k5.j_2 info, Context context, int kind) {
      this.updater = updater;
      this.id = id;
      this.info = info;
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (manager != null && info.c != null) {
         manager.notify(info.a, info.c);
      }
      return null;
   }
}
