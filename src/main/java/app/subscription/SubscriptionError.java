/*
 * Base exception for failed subscription fetches, whose behaviour depends on the concrete
 * subclass. isRetryable decides whether repeating the fetch is worthwhile, and localize builds the
 * user message by passing a Russian and an English text to Language.pick. getMessage always asks
 * for Language.EN, so the exception message does not follow the interface language. Both methods
 * throw at their end for an unlisted subclass, so a new subclass needs a branch in each.
 */
package app.subscription;

import a0.e_2;

public abstract class SubscriptionError extends Exception {
    public static final int NO_ERROR_CODE = 0;

    /**
     * A NetworkError is retryable unless its problem is CANCELLED, since cancellation is reported
     * through the same type as real network failures.
     */
    public final boolean isRetryable() {
        if (this instanceof NetworkError) {
            return ((NetworkError) this).problem != NetworkProblem.CANCELLED;
        }
        if (this instanceof HttpStatus) {
            int status = ((HttpStatus) this).status;
            // 429 is tested separately because it lies below the 5xx range: 503 and 429 give true,
            // 404 and 401 give false.
            if (status != 429) {
                return status >= 500;
            }
            return true;
        }
        // These kinds describe the link, the server list, the device or the format, and all of
        // them answer false.
        if (equals(EmptyLink.INSTANCE) || (this instanceof NoServersError) || (this instanceof HwidRequired) || (this instanceof DeviceLimit) || equals(HappOnlyEncryption.INSTANCE) || (this instanceof UnsupportedFormat) || (this instanceof InsecureLinkError)) {
            return false;
        }
        throw new d3.e_2();
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return localize(Language.EN);
    }

    public final String localize(Language language) {
        f7.p_2.e(language, "language");
        if (equals(EmptyLink.INSTANCE)) {
            return language.pick("Введите ссылку на подписку (https://…)", "Enter a subscription link (https://…)");
        }
        if (this instanceof HttpStatus) {
            int status = ((HttpStatus) this).status;
            return language.pick(e_2.appendInt("Панель ответила HTTP ", status), "The panel answered HTTP " + status);
        }
        if (this instanceof NetworkError) {
            // UNREACHABLE, CANCELLED and OTHER share the generic unreachable message. The default
            // branch throws for any problem value that has no case here.
            switch (((NetworkError) this).problem) {
                case TIMEOUT:
                    return language.pick("Время ожидания истекло", "The request timed out");
                case DNS:
                    return language.pick("Не удалось найти сервер (DNS)", "Couldn't find the server (DNS)");
                case TLS:
                    return language.pick("Сертификат панели не прошёл проверку (TLS)", "The panel's TLS certificate failed verification");
                case CLEARTEXT:
                    return language.pick("Android не пускает по http — попросите у провайдера ссылку https://", "Android blocks plain http — ask your provider for an https:// link");
                case INSECURE_REDIRECT:
                    return language.pick("Подписка перенаправила на адрес без шифрования (http) — Zephra его не открывает", "The subscription redirected to an unencrypted address (http) — Zephra won't open it");
                case UNREACHABLE:
                case CANCELLED:
                case OTHER:
                    return language.pick("Сервер недоступен", "The server is unreachable");
                default:
                    throw new d3.e_2();
            }
        }
        if (this instanceof NoServersError) {
            String str = ((NoServersError) this).notice;
            // A null notice gives the fixed "loaded but no servers" text. Otherwise the panel's
            // own notice is shown after a "Panel:" prefix, passed through n7.n_2.F0 with 140.
            return str != null ? language.pick("Панель: " + n7.n_2.F0(str, 140), "Panel: " + n7.n_2.F0(str, 140)) : language.pick("Подписка загружена, но серверов в ней нет", "The subscription loaded, but it has no servers");
        }
        if (this instanceof HwidRequired) {
            String notice = ((HwidRequired) this).notice;
            // The panel notice is appended after ". Panel: " only when it is non-null, and in both
            // languages, so the base sentence also stands alone.
            return language.pick("Провайдер требует HWID устройства — напишите в его поддержку" + (notice != null ? ". Панель: " + n7.n_2.F0(notice, 100) : ""), "The provider requires a device HWID — contact the provider's support" + (notice != null ? ". Panel: " + n7.n_2.F0(notice, 100) : ""));
        }
        if (this instanceof DeviceLimit) {
            String notice2 = ((DeviceLimit) this).notice;
            return language.pick("Достигнут лимит устройств подписки" + (notice2 != null ? ". Панель: " + n7.n_2.F0(notice2, 100) : ""), "The subscription's device limit is reached" + (notice2 != null ? ". Panel: " + n7.n_2.F0(notice2, 100) : ""));
        }
        if (equals(HappOnlyEncryption.INSTANCE)) {
            return language.pick("Провайдер шифрует подписку только для Happ", "The provider encrypts this subscription for Happ only");
        }
        if (this instanceof UnsupportedFormat) {
            String str2 = ((UnsupportedFormat) this).format;
            return language.pick(e_2.wrapText("Панель отдала ", str2, " вместо подписки — этот формат Zephra не запускает"), "The panel returned " + str2 + " instead of a subscription — Zephra can't run this format");
        }
        if (this instanceof InsecureLinkError) {
            return language.pick("Без шифрования — оператор связи или Wi-Fi может подменить серверы", "Not encrypted — your carrier or Wi-Fi can swap the servers");
        }
        throw new d3.e_2();
    }
}
