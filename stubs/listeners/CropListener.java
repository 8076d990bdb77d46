// Stand-in for the receipt scanner SDK's crop screen type (maker's code, not in the checkout); CropActivity
// implements it, nothing calls through it.
package listeners;

public interface CropListener {
}
