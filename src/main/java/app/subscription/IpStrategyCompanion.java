package app.subscription;

/** The companion object of IpStrategy (IpStrategy.Companion); it holds nothing callers use. */
public final class IpStrategyCompanion {
}
