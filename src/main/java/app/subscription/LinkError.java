/*
 * Base exception for rejected link or key input, whose message depends on the concrete subclass.
 * getMessage delegates to describe, which matches singleton errors against their INSTANCE with
 * equals and reads the scheme or format field from the parameterized ones.
 */
package app.subscription;

import a0.e_2;

public abstract class LinkError extends Exception {
    @Override // java.lang.Throwable
    public final String getMessage() {
        return describe();
    }

    /**
     * Returns Russian user-facing text. A subclass that matches none of the eight checks reaches
     * the final throw instead of getting a message, so a new subclass needs its own branch here.
     */
    public final String describe() {
        if (equals(EmptyInputError.INSTANCE)) {
            return "Вставьте ссылку на подписку или ключ сервера";
        }
        if (this instanceof UnsupportedScheme) {
            return e_2.wrapText("Протокол ", ((UnsupportedScheme) this).scheme, " не поддерживается");
        }
        if (this instanceof InvalidLinkError) {
            return e_2.wrapText("Ссылка ", ((InvalidLinkError) this).scheme, ":// повреждена или неполная");
        }
        if (equals(EncryptedLinkError.INSTANCE)) {
            return "Зашифрованные ссылки Happ не поддерживаются — попросите у провайдера обычную ссылку на подписку";
        }
        if (this instanceof UnsupportedFormatError) {
            return e_2.wrapText("Формат ", ((UnsupportedFormatError) this).format, " не поддерживается");
        }
        if (equals(NoServers.INSTANCE)) {
            return "Серверов не найдено";
        }
        if (equals(EmptyResult.INSTANCE)) {
            return "Не удалось прочитать профиль маршрутизации";
        }
        if (equals(InvalidInputError.INSTANCE)) {
            return "Не похоже на подписку или ключ сервера";
        }
        throw new d3.e_2();
    }
}
