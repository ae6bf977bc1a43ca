/*
 * Holds one shared pattern capturing two letters after ':' or '#'.
 */
package app.subscription;

public abstract class CountryPatterns {
   public static final n7.l_2 countryPattern = new n7.l_2("[:#]\\s*([A-Za-z]{2})\\b");

}
