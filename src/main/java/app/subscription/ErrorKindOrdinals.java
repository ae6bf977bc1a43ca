/*
 * Builds, once at class load, a table indexed by NetworkProblem ordinal that gives each listed
 * constant a case number from 1 to 8, for switching on those constants; e.g. the slot at TIMEOUT's
 * ordinal holds 1.
 */
package app.subscription;

/**
 * Switch table from {@link ErrorKind} ordinals to case numbers.
 */
public abstract class ErrorKindOrdinals {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[NetworkProblem.values().length];
      // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
      // instead of failing class initialization; slots that no constant fills also stay 0.
      try {
         mapping[NetworkProblem.TIMEOUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.DNS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.TLS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.CLEARTEXT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.INSECURE_REDIRECT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.UNREACHABLE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.CANCELLED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[NetworkProblem.OTHER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
