/*
 * Callable-style task that runs one of twelve branches, chosen by kind, on the single argument it
 * was built with. The branches bind a socket to a network, build server lists, index country
 * names, produce serializers, cancel scheduled work, or pass values through. a() casts arg to the
 * type its kind expects and returns either a result or the Kotlin Unit value. Any Throwable,
 * checked or not, leaves a() unchanged.
 */
package app.core2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.net.Network;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.concurrent.ComposeNodes;
import app.localization.TranslationTable;
import app.subscription.SubscriptionUtils;
import app.subscriptions.MainViewModel;

import com.bellavan.app.tunnel.BellaVanService;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class WorkCallable implements e7.a_2
{
    public final int kind;
    public final Object arg;

    @Override
    public final Object a()
    {
        try
        {
            int index = kind;
            kotlin.Unit unit = q6.c0_2.a;
            Object obj = arg;
            switch (index)
            {
                case 0:
                    Network network = (Network) obj;
                    // The socket is created unbound, so bindSocket can route its traffic over this
                    // network before any connect.
                    final var socket = new Socket();
                    try
                    {
                        network.bindSocket(socket);
                        return socket;
                    }
                    catch (Exception error)
                    {
                        // Closing on failure releases the socket. On success the caller owns the
                        // socket and must close it.
                        socket.close();
                        throw error;
                    }
                case 1:
                    BellaVanService vpnService =  (BellaVanService) obj;
                    final var collected = ComposeNodes.collectServers(vpnService);
                    return SubscriptionUtils.buildServerLists(collected, r6.s_2.H);
                case 2:
                    TranslationTable translationTable = (TranslationTable) obj;
                    // Maps every name in each country's inner map, lowercased, to that country's
                    // key.
                    HashMap<String, String> index2 = new HashMap<>();
                    Iterator<Map.Entry<String, Map<String, String>>> it = translationTable.countries.entrySet().iterator();
                    while (it.hasNext())
                    {
                        Map.Entry<String, Map<String, String>> next = it.next();
                        String cc = next.getKey();
                        for (String name : next.getValue().values())
                        {
                            // Locale.ROOT keeps lowercasing independent of the device locale;
                            // under a Turkish locale, for example, "I" would otherwise become a
                            // dotless i.
                            String lowerCase = name.toLowerCase(Locale.ROOT);
                            f7.p_2.d(lowerCase, "toLowerCase(...)");
                            // When two countries share a name, the country iterated last wins, so
                            // the result depends on the map's iteration order.
                            index2.put(lowerCase, cc);
                        }
                    }
                    return index2;
                case 3:
                    kotlinx.serialization.d_2 serializer = (kotlinx.serialization.d_2) obj;
                    return new z7.b_2(a.a_2.k("kotlinx.serialization.Polymorphic", z7.c_2.T, new z7.g_2[0], new b8.s1_2(4, serializer)), serializer.a);
                case 4:
                    // Only the first element is read; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((b8.m0_2) ((ArrayList) obj).get(0)).b();
                case 5:
                    u5.b_2.a((l5.o_2) obj);
                    return unit;
                case 6:
                    l5.r_2 workManager = (l5.r_2) obj;
                    WorkDatabase workDatabase = workManager.c;
                    Context context = workManager.a;
                    String tag = o5.c_2.P;
                    // The cancelAll call on o5.a_2.b(context) runs only on API 34 and later, while
                    // the per-job loop below runs on every version.
                    if (Build.VERSION.SDK_INT >= 34)
                    {
                        o5.a_2.b(context).cancelAll();
                    }
                    // "jobscheduler" is the Context.JOB_SCHEDULER_SERVICE name, and the result is
                    // cast without a null check.
                    Object systemService = context.getSystemService("jobscheduler");
                    JobScheduler jobScheduler = (JobScheduler) systemService;
                    ArrayList pendingJobs = o5.c_2.d(context, jobScheduler);
                    // A null or empty list skips the loop; otherwise each returned job's id is
                    // passed to o5.c_2.c.
                    if (pendingJobs != null && !pendingJobs.isEmpty())
                    {
                        Iterator it2 = pendingJobs.iterator();
                        while (it2.hasNext())
                        {
                            o5.c_2.c(jobScheduler, ((JobInfo) it2.next()).getId());
                        }
                    }
                    t5.q_2 dao = workDatabase.u();
                    WorkDatabase database = dao.a_3;
                    database.b();
                    k5.z_2 statementHolder = dao.n;
                    e5.i_2 acquire = statementHolder.a();
                    // The nested finally blocks make database.k() run, and the statement go back
                    // through statementHolder.f, even when acquire.c() throws. database.p() is
                    // reached only when acquire.c() succeeds.
                    try
                    {
                        database.c();
                        try
                        {
                            acquire.c();
                            database.p();
                        }
                        finally
                        {
                            database.k();
                        }
                    }
                    finally
                    {
                        statementHolder.f(acquire);
                    }


                    // Runs only after the statement block above has finished, and receives the
                    // manager's b and e fields along with the database.
                    l5.j_2.b(workManager.b, workDatabase, workManager.e);
                    return unit;
                case 7:
                    ((MainViewModel) obj).showImportSheet();
                    return unit;
                case 8:
                    e7.c_2 historyBgRefresher =  (e7.c_2) obj;
                    historyBgRefresher.h("");
                    return unit;
                case 9:
                    // Returns arg unchanged, without any cast.
                    final var unchecked = obj;
                    return unchecked;
                case 10:
                    Object[] objArr = (Object[]) obj;
                    f7.p_2.e(objArr, "array");
                    return new f7.b_2(objArr);
                default:
                    z7.h_2 serialDescriptor = (z7.h_2) obj;
                    return b8.c1_2.e(serialDescriptor, serialDescriptor.j);
            }
        }
        catch (Throwable thrown)
        {
            // The throw keyword ends this path for the compiler; sneakyThrow always throws, so its
            // return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows [thrown] unchanged, also when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is, and
        // callers of a() can receive checked exceptions that a() does not declare.
        throw (T) thrown;
    }

    /**
     * Kind and arg are not checked against each other; a mismatch surfaces as a ClassCastException
     * from a().
     */
    public WorkCallable(int i, Object arg)
    {
        this.kind = i;
        this.arg = arg;
    }
}
