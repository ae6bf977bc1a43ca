// Stand-in for the key type of the library registry that app/bootstrap/ServiceBootstrap fills (the library is not
// identified; the name the code uses: keys.ServiceKey). Keys compare by identity.
package keys;

public final class ServiceKey {
}
