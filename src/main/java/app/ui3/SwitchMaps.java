/*
 * Lookup tables from enum ordinal to a small case number, one for OutboundType and one for
 * SettingsPage, filled once when the class loads. Slots for constants not listed here stay 0.
 */
package app.ui3;

import app.subscription.OutboundType;
import app.subscriptions.SettingsPage;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$subscription$OutboundType;
    public static final int[] $SwitchMap$app$subscriptions$LegalDocument;

    static {
        int[] outboundTypes = new int[OutboundType.values().length];
        // Each entry is set in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry. Its slot stays 0 and the others are still filled.
        try {
            outboundTypes[OutboundType.PROXY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            outboundTypes[OutboundType.BALANCER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            outboundTypes[OutboundType.BLOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            outboundTypes[OutboundType.DIRECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            outboundTypes[OutboundType.DNS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscription$OutboundType = outboundTypes;
        // The table is sized and indexed by SettingsPage ordinals, so lookups must use
        // SettingsPage values even though the field name says LegalDocument.
        int[] legalDocuments = new int[SettingsPage.values().length];
        try {
            legalDocuments[SettingsPage.LICENSES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            legalDocuments[SettingsPage.TERMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            legalDocuments[SettingsPage.PRIVACY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscriptions$LegalDocument = legalDocuments;
    }
}
