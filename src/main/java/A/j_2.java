package A;

import com.lansalia.ghinternetdatabundles.models.BundleModel;

import java.util.Comparator;

/**
 * The app's lambda of case 6: orders the bundles on the explore screen by price, cheapest first.
 */
public final class j_2 implements Comparator<BundleModel> {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(BundleModel first, BundleModel second) {
        // Prices compare as numbers, not text, so "6" sorts before "10". A price that does not
        // parse throws.
        return Double.compare(Double.parseDouble(first.getPrice()), Double.parseDouble(second.getPrice()));
    }
}
