// Stand-in for mobile_scanner's camera session (Flutter plug-in): the use case whose target rotation it updates.
package dev.steenbakker.mobile_scanner;

public class sworht_2 {
    public usecase.UseCase sdnetxe;
}
