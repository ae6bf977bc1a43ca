/*
 * Holds the fixed list of third-party license entries, built once when the class loads. Each entry
 * gives component names, a license label and the text files for it. One entry lists two files, and
 * two entries point at the same file.
 */
package app.servers;

import app.collect.AppUtils;

import java.util.List;

public abstract class Licenses {
    public static final List licenses = AppUtils.listOfArgs(new License("Xray-core", "MPL-2.0", AppUtils.singletonListOf("Xray-core-MPL-2.0.txt")), new License("libXray", "MIT", AppUtils.singletonListOf("libXray-MIT.txt")), new License("Go, gomobile", "BSD-3-Clause", AppUtils.listOfArgs(new String[]{"Go-BSD-3.txt", "gomobile-BSD-3.txt"})), new License("Kotlin, Jetpack Compose, AndroidX", "Apache-2.0", AppUtils.singletonListOf("Apache-2.0.txt")), new License("ZXing", "Apache-2.0", AppUtils.singletonListOf("Apache-2.0.txt")), new License("Bouncy Castle", "MIT (Bouncy Castle Licence)", AppUtils.singletonListOf("BouncyCastle-MIT.txt")), new License("Montserrat", "SIL OFL 1.1", AppUtils.singletonListOf("Montserrat-OFL.txt")), new License("circle-flags", "MIT", AppUtils.singletonListOf("circle-flags-MIT.txt")), new License("geoip / geosite (v2fly)", "MIT / CC-BY-SA-4.0", AppUtils.singletonListOf("v2fly-geodata.txt")));
}
