/*
 * Exposes the shared View-to-holder constructor reference as a static constant.
 */
package app.ui;

public abstract class HolderFactories {
    public static final ViewHolderFactory holderFactory = ViewHolderFactory.HOLDER_CONSTRUCTOR;
}
