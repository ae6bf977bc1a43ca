package app.subscription;

/**
 * A source that may yield a routing profile.
 */
public interface ProfileSource {
   /**
    * Returns null unless an implementing source overrides this.
    */
   default RoutingProfile getProfile() {
      return null;
   }
}
