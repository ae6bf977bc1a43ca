/*
 * Turns the excluded-routes editor text into CIDR prefixes and saves them. The text is cut at
 * newline, comma, semicolon, space and tab, and each piece goes through n7.n_2.H0. Empty pieces
 * and those matching the n7.u_2.Z check against "#" are dropped. Each remaining token is parsed
 * with SubscriptionUtils.parseCidr and lands in exactly one place: invalidTokens when parsing
 * returns null, blockedTokens when PrefixRules.isPrefixAllowed rejects it, or the valid set
 * otherwise. Changes go to the view model and preferences, and then the three editor states, a
 * toast and possibly a dialog are updated.
 */
package app.ui3;

import app.core2.NovaSettings;
import app.localization.Localizer;
import app.subscription.IpPrefix2;
import app.subscription.PrefixRules;
import app.subscription.SubscriptionUtils;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.subscriptions.NoError;
import app.subscriptions.ToastType;
import a0.e_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;

public final class SaveExcludedRoutes implements e7.a_2 {

    public final d2.i_2 scope;
    public final MainViewModel viewModel;
    public final Localizer resources;
    public final m1.w0_2 textState;
    public final m1.w0_2 invalidState;
    public final m1.w0_2 unmatchedState;

    public SaveExcludedRoutes(d2.i_2 scope, Localizer localizer, m1.w0_2 mutableState, m1.w0_2 mutableState2, m1.w0_2 mutableState3, MainViewModel mainViewModel) {
        this.scope = scope;
        this.viewModel = mainViewModel;
        this.resources = localizer;
        this.textState = mutableState;
        this.invalidState = mutableState2;
        this.unmatchedState = mutableState3;
    }

    @Override
    public final Object a() {
        d2.i_2.a(this.scope);
        String text = (String) this.textState.getValue();
        MainViewModel viewModel = this.viewModel;
        viewModel.getClass();
        f7.p_2.e(text, "text");
        q6.n_2 blockedPrefixes = PrefixRules.blockedPrefixes$delegate;
        // The LinkedHashSet drops prefixes equal to one already added and keeps first-seen order,
        // so a prefix typed twice is stored once.
        LinkedHashSet validPrefixes = new LinkedHashSet();
        ArrayList invalidTokens = new ArrayList();
        ArrayList blockedTokens = new ArrayList();
        Iterable parts = n7.n_2.y0(text, new char[]{'\n', ',', ';', ' ', '\t'}, 6);
        ArrayList arrayList = new ArrayList(r6.m_2.g0(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(n7.n_2.H0((String) it.next()).toString());
        }
        ArrayList tokens = new ArrayList();
        for (Object obj : arrayList) {
            String str = (String) obj;
            if (str.length() > 0 && !n7.u_2.Z(str, "#", false)) {
                tokens.add(obj);
            }
        }
        Iterator it2 = tokens.iterator();
        while (it2.hasNext()) {
            String token = (String) it2.next();
            IpPrefix2 prefix = SubscriptionUtils.parseCidr(token);
            if (prefix == null) {
                invalidTokens.add(token);
            } else {
                if (!PrefixRules.isPrefixAllowed(prefix)) {
                    blockedTokens.add(token);
                } else {
                    validPrefixes.add(prefix);
                }
            }
        }
        List prefixList = r6.l_2.F0(validPrefixes);
        ArrayList arrayList2 = new ArrayList(r6.m_2.g0(prefixList, 10));
        Iterator it3 = prefixList.iterator();
        while (it3.hasNext()) {
            arrayList2.add(((IpPrefix2) it3.next()).toString());
        }
        // Saving, logging and the reconnect flag happen only when the new string list differs from
        // the stored one. Re-saving the same routes with other spacing or repeats changes nothing
        // here.
        if (!arrayList2.equals(viewModel.getExcludedRoutes())) {
            viewModel.setExcludedRoutes(arrayList2);
            NovaSettings settings = viewModel.settings;
            settings.getClass();
            String jSONArray = new JSONArray(arrayList2).toString();
            // Preferences hold the list as a JSON array string under "tunnel.excludedRoutes";
            // apply() writes it asynchronously.
            settings.prefs.edit().putString("tunnel.excludedRoutes", jSONArray).apply();
            viewModel.logEvent("app", "app.toggle", new q6.i_2[0], e_2.concat("excluded routes = ", arrayList2.size()));
            // Only ON, SWITCHING and CONNECTING set needsReconnect; in any other state the new
            // routes are just stored.
            if (viewModel.getConnectionState() == ConnectionState.ON || viewModel.getConnectionState() == ConnectionState.SWITCHING || viewModel.getConnectionState() == ConnectionState.CONNECTING) {
                viewModel.needsReconnect = true;
            }
        }
        this.invalidState.setValue(invalidTokens);
        this.unmatchedState.setValue(blockedTokens);
        // The editor text is rebuilt from the stored routes with "\n" between them. Rejected
        // tokens therefore leave the text and remain only in invalidState and unmatchedState.
        this.textState.setValue(r6.l_2.t0(viewModel.getExcludedRoutes(), "\n", null, null, null, 62));
        // The toast's n is the number of distinct valid prefixes, and it is shown even when
        // nothing changed.
        viewModel.showToast(this.resources.format2("android.excluded.saved", new q6.i_2("n", Integer.valueOf(prefixList.size()))), ToastType.CHECK);
        // The NoError dialog appears only when no token was rejected.
        if (invalidTokens.isEmpty() && blockedTokens.isEmpty()) {
            viewModel.showDialog(NoError.INSTANCE);
        }
        return q6.c0_2.a;
    }
}
