// Stand-in for the receipt scanner SDK's int comparison helper (maker's code, not in the checkout).
package app.imaging;

public abstract class IntCompare {

    public static boolean isEqual(int a, int b) {
        return a == b;
    }
}
