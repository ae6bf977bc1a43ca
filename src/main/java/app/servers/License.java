/*
 * Value type pairing a component name and a license label with the names of its license text
 * files. Equality and hashing cover all three fields, and toString prints them in constructor
 * order.
 */
package app.servers;

import a0.e_2;

import java.util.List;
import java.util.Objects;

public final class License {
    public final List files;
    public final String license;
    public final String name;

    public License(String name, String license, List files) {
        this.name = name;
        this.license = license;
        this.files = files;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof License)) {
            return false;
        }
        License license = (License) o;
        if (!Objects.equals(this.name, license.name)) {
            return false;
        }
        if (!Objects.equals(this.license, license.license)) {
            return false;
        }
        return Objects.equals(this.files, license.files);
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode() + e_2.combine(this.name.hashCode() * 31, 31, this.license);
    }

    @Override
    public final String toString() {
        StringBuilder sbBuild = new StringBuilder("License(name=").append(this.name).append(", license=").append(this.license).append(", files=");
        sbBuild.append(this.files);
        sbBuild.append(")");
        return sbBuild.toString();
    }
}
