/*
 * Zero-argument action whose get runs one of nine behaviours chosen by kind, with the two captured
 * values as its inputs; a() forwards to get. Kinds 0 and 1 build lookup tables for serialization:
 * enum names by position, and alternative JSON names by element index. Kind 2 feeds the second
 * value to the first's accept. Kinds 3 to 7 act on a MainViewModel: connection toggle, log copy,
 * camera error toast, server selection and link confirmation. Every other kind returns whether a
 * Regex fully matches a string.
 */
package app.serial;

import android.os.Build;
import android.view.View;

import q7.a0_2;
import r6.t_2;
import r6.l_2;
import r6.w;
import serialconfig.JsonConfiguration;
import app.coroutines.BackgroundTaskCoroutine;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.NoWhenBranchMatchedException;
import a0.e_2;
import java.util.function.Supplier;
import k4.a_2;
import kotlinx.serialization.json.JsonNames;
import c8.c_2;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import q6.i_2;
import kotlin.Unit;
import app.localization.Localizer;
import kotlin.jvm.internal.Intrinsics;
import m1.w0_2;
import m1.w0_2;
import app.subscription.ConfirmationContent;
import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.subscriptions.ToastType;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.tunnel.core.TunnelStatus;
import app.ui2.ConfigActionLambda;
import a0.e_2;
import com.bellavan.app.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ActionDispatcher implements Supplier, e7.a_2 {
    /**
     * Selects the branch in get; every value from 8 upward reaches the Regex match.
     */
    public final int kind;
    /**
     * first and second are cast differently in each branch, so each kind needs its own pair of
     * types or get throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Function0's invoke (e7.a_2): the same as get(). */
    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final Object get() {
        int selector = this.kind;
        Object unit = Unit.INSTANCE;
        Object arg2 = this.second;
        Object arg1 = this.first;
        switch (selector) {
            case 0:
                String name = (String) arg2;
                Enum[] enumArr = ((EnumValues) arg1).values;
                int length = enumArr.length;
                // Built with the descriptor name and the number of constants; the loop increments
                // count and then writes each constant's name at that position.
                NameIndex enumNames = new EnumNameIndex(name, length);
                for (Enum entry : enumArr) {
                    String entryName = entry.name();
                    Intrinsics.checkNotNull(entryName, "name");
                    int index = enumNames.count + 1;
                    enumNames.count = index;
                    String[] names = enumNames.names;
                    // The flags and values slots for each position are reset to false and null, so
                    // only the name is recorded.
                    names[index] = entryName;
                    enumNames.flags[index] = false;
                    enumNames.values[index] = null;
                    // Once the slot just written is the last one (capacity - 1), a
                    // name-to-position HashMap is built from the whole names array. For names [A,
                    // B, C] it holds A=0, B=1, C=2, and a repeated name keeps its later position.
                    if (index == enumNames.capacity - 1) {
                        HashMap<String, Integer> indexMap = new HashMap<>();
                        int count = names.length;
                        for (int i = 0; i < count; i++) {
                            indexMap.put(names[i], Integer.valueOf(i));
                        }
                        enumNames.indexMap = indexMap;
                    }
                }
                return enumNames;
            case 1:
                SerialDescriptor descriptor = (SerialDescriptor) arg1;
                c_2 json = (c_2) arg2;
                Map nameMap = new LinkedHashMap();
                JsonConfiguration configuration = json.configuration;
                JsonNamesMapKt.namingStrategy(descriptor, json.json);
                int elementCount = descriptor.getElementsCount();
                for (int element = 0; element < elementCount; element++) {
                    Iterable annotations = descriptor.getElementAnnotations(element);
                    ArrayList matching = new ArrayList();
                    Iterator iterator = annotations.iterator();
                    while (iterator.hasNext()) {
                        Object annotation = iterator.next();
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }

                    // Only an element with exactly one JsonNames annotation contributes; elements
                    // with none or several are left out.
                    JsonNames alternativeNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternativeNames != null) {
                        String[] suggested = alternativeNames.names();
                        if (suggested != null) {
                            for (String suggestedName : suggested) {
                                String elementType = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // Suggested names must be unique across all elements. If element 0
                                // lists "id" and element 2 later lists "id", the lookup finds 0
                                // and the exception names both elements. It calls them enum values
                                // for an enum descriptor and properties otherwise.
                                if (nameMap.containsKey(suggestedName)) {
                                    String message = "The suggested name '" + suggestedName + "' for " + elementType + ' ' + descriptor.getElementName(element) + " is already one of the names for " + elementType + ' ' + descriptor.getElementName(((Number) w.getValue(suggestedName, nameMap)).intValue()) + " in " + descriptor;
                                    Intrinsics.checkNotNull(message, "message");

                                    throw new JsonException(message);
                                }

                                nameMap.put(suggestedName, Integer.valueOf(element));
                            }
                        }
                    }
                }

                // An empty result is replaced by t_2.INSTANCE instead of returning the new
                // LinkedHashMap.
                return nameMap.isEmpty() ? t_2.INSTANCE : nameMap;
            case 2:
                ((a_2) arg1).accept(arg2);
                return unit;
            case 3:
                View hapticView = (View) arg1;
                MainViewModel viewModel = (MainViewModel) arg2;
                // The haptic constant is chosen by SDK level and stored in selector: 16 from API
                // 30 on, 1 before.
                if (Build.VERSION.SDK_INT >= 30) {
                    selector = 16;
                } else {
                    selector = 1;
                }

                hapticView.performHapticFeedback(selector);
                // Toggles by display state: ON, SWITCHING and CONNECTING disconnect, ERROR and OFF
                // connect, and DISCONNECTING and NONE do nothing. Any other value throws
                // NoWhenBranchMatchedException.
                switch (viewModel.getDisplayState()) {
                    case ON:
                    case SWITCHING:
                        viewModel.onDisconnect();
                        break;
                    case DISCONNECTING:
                    case NONE:
                        break;
                    case CONNECTING:
                        viewModel.onDisconnect();
                        break;
                    case ERROR:
                    case OFF:
                        viewModel.connect();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return unit;
            case 4:
                MainViewModel logOwner = (MainViewModel) arg1;
                w0_2 copyConfirm = (w0_2) arg2;
                logOwner.getClass();
                Locale locale = Locale.US;
                String timestampPattern = "yyyy-MM-dd HH:mm:ss.SSS";
                // This US-locale millisecond pattern is passed, with logOwner, to the
                // ConfigActionLambda given to joinToString for the log lines.
                SimpleDateFormat timestampFormat = new SimpleDateFormat(timestampPattern, locale);
                TunnelStatus lastStatus = logOwner.lastStatus;
                String xrayPart;
                // The version segment appears only when a last status exists and its version
                // string is non-empty; every other path leaves it as the empty string.
                if (lastStatus != null) {
                    String xrayVersion = lastStatus.xrayVersion;
                    if (xrayVersion != null) {
                        if (xrayVersion.length() <= 0) {
                            xrayVersion = null;
                        }

                        if (xrayVersion != null) {
                            String label = " · Xray ".concat(xrayVersion);
                            if (label == null) {
                                xrayPart = "";
                            } else {
                                xrayPart = label;
                            }
                        } else {
                            xrayPart = "";
                        }
                    } else {
                        xrayPart = "";
                    }
                } else {
                    xrayPart = "";
                }

                String appVersion = logOwner.appVersion;
                String buildNumber = logOwner.buildNumber;
                String platformLabel = logOwner.platformLabel;
                // An empty platform label is treated like null, so no " · " separator is added for
                // it.
                if (platformLabel.length() <= 0) {
                    platformLabel = null;
                }

                // Example: appVersion "1.2", buildNumber "45", an empty platform label and no last
                // status give a header of the prefix and " 1.2 (45)", then " · " and the date.
                String platformPart;
                if (platformLabel == null) {
                    platformPart = "";
                } else {
                    platformPart = " · ".concat(platformLabel);
                }

                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                // The date comes from the view model's clock, read as epoch milliseconds, rather
                // than from the system time directly.
                String datePart = dateFormat.format(new Date(((Number) logOwner.clock.invoke()).longValue()));

                // Header line (version, build, platform, Xray version, date), then the most recent log lines.
                String logsTxt = e_2.concat(e_2.start("ovvy ", appVersion, " (", buildNumber, ")").append(platformPart).append(xrayPart).append(" · ").append(datePart).toString(), "\n", n7.n_2.truncate(l_2.joinToString(logOwner.getFilteredLogs(), "\n", null, null, new ConfigActionLambda(7, timestampFormat, logOwner), 30), 204800));

                MainActivity activity = logOwner.activity;
                if (activity == null || !activity.copyToClipboard(logsTxt, true)) {
                    logOwner.showToast(logOwner.getStrings().get("toast.logCopied"), ToastType.CHECK);
                }

                // copyConfirm becomes TRUE whether or not the clipboard copy or the toast
                // happened.
                copyConfirm.setValue(Boolean.TRUE);
                return unit;
            case 5:
                MainViewModel cameraOwner = (MainViewModel) arg1;
                // Shows an error toast saying the camera is unavailable, then clears the loading
                // flag.
                cameraOwner.showToast(((Localizer) arg2).format2("android.camera.unavailable"), ToastType.ERROR);
                cameraOwner.setLoading(false);
                return unit;
            case 6:
                i_2 selection = (i_2) arg1;
                MainViewModel selectionOwner = (MainViewModel) arg2;
                // A null selection is ignored. Otherwise the pair's first is the subscription and
                // its second the server, and they are selected with true as the third argument.
                if (selection != null) {
                    Subscription2 sub = (Subscription2) selection.first;
                    Server server = (Server) selection.second;
                    Set clearableScreens = MainViewModel.clearableScreens;
                    selectionOwner.selectServer(sub, server, true);
                }

                return unit;
            case 7:
                MainViewModel linkOwner = (MainViewModel) arg1;
                final ConfirmationContent content = (ConfirmationContent) arg2;
                linkOwner.getClass();
                Intrinsics.checkNotNull(content, "content");
                final w0_2 linkPending = linkOwner.linkPending;
                // linkPending is a guard: it is set to TRUE before the BackgroundTaskCoroutine is
                // handed to a0_2.u with the view model's scope. Repeated calls while it is TRUE do
                // nothing, and this branch never sets it back.
                if (!(Boolean) linkPending.getValue()) {
                    linkPending.setValue(Boolean.TRUE);
                    a0_2.u(linkOwner.scope, null, null, new BackgroundTaskCoroutine(linkOwner, content, null, 11), 3);
                }

                return unit;
            default:
                // Regex.matches requires the whole string to match, not just a substring, and the
                // Boolean result is returned as the action's value.
                return ((Regex) arg1).matches((String) arg2);
        }
    }
}
