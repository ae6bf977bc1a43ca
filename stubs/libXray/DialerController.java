// Stand-in for libXray.DialerController (the gomobile interface of the native Xray core's socket protector).
package libXray;

/** Called for each socket the core opens, before it connects; true when the socket was protected. */
public interface DialerController {
    boolean protectFd(long fd);
}
