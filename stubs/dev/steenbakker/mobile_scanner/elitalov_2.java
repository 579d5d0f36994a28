// Stand-in for a mobile_scanner result callback (Flutter plug-in).
package dev.steenbakker.mobile_scanner;

public interface elitalov_2 {
    Object invoke(Object value);
}
