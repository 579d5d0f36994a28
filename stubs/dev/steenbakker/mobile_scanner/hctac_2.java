// Stand-in for mobile_scanner's "no camera" error (Flutter plug-in).
package dev.steenbakker.mobile_scanner;

public class hctac_2 extends Exception {
}
