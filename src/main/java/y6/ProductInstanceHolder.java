/*
 * Keeps one process-wide MobileProductInstanceBundle behind a lazily created single instance;
 * callers set the bundle and read it back, and it is null until first set.
 */
package y6;

import com.belsavik.mobilebenefits.webservice.datacontract.productinstance.MobileProductInstanceBundle;

/**
 * Singleton object to hold the current MobileProductInstanceBundle.
 */
public class ProductInstanceHolder {
    private static ProductInstanceHolder instance;

    private MobileProductInstanceBundle productInstanceBundle;

    private ProductInstanceHolder() {
    }

    public static ProductInstanceHolder getInstance() {
        // The first call creates the holder and later calls return that same object, so every
        // caller sees the same held bundle.
        if (instance == null) {
            instance = new ProductInstanceHolder();
        }
        return instance;
    }

    public MobileProductInstanceBundle getProductInstanceBundle() {
        return productInstanceBundle;
    }

    public void setProductInstanceBundle(MobileProductInstanceBundle productInstanceBundle) {
        this.productInstanceBundle = productInstanceBundle;
    }
}
