package app.theme;

import v0.HttpSubscriptionLink;

/**
 * Each constant takes four float arguments in constructor order. Values may exceed 1, as the
 * second argument does in colorTone2 (1.56) and colorTone4 (1.06).
 */
public abstract class GradientColors {
    public static final HttpSubscriptionLink colorTone1 = new HttpSubscriptionLink(0.22f, 1f, 0.36f, 1f);
    public static final HttpSubscriptionLink colorTone2 = new HttpSubscriptionLink(0.34f, 1.56f, 0.64f, 1f);
    public static final HttpSubscriptionLink colorTone3 = new HttpSubscriptionLink(0.4f, 0f, 0.2f, 1f);
    public static final HttpSubscriptionLink colorTone4 = new HttpSubscriptionLink(0.2f, 1.06f, 0.35f, 1f);
    public static final HttpSubscriptionLink colorTone5 = new HttpSubscriptionLink(0.3f, 0.6f, 0.35f, 1f);
    public static final HttpSubscriptionLink colorTone6 = new HttpSubscriptionLink(0.2f, 0.9f, 0.25f, 1f);
    public static final HttpSubscriptionLink colorTone7 = new HttpSubscriptionLink(0.3f, 0.9f, 0.3f, 1f);
    public static final HttpSubscriptionLink colorTone8 = new HttpSubscriptionLink(0.36f, 0.07f, 0.19f, 0.97f);
}
