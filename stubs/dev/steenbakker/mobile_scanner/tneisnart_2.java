// Stand-in for mobile_scanner's barcode result holder (Flutter plug-in): the method-channel result it answers.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.MethodChannel;

public class tneisnart_2 {
    public MethodChannel.Result tni;
}
