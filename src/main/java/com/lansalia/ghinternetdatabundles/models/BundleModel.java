package com.lansalia.ghinternetdatabundles.models;

/**
 * A data bundle on sale, read from the "bundles" collection: its size (e.g. "1GB"), its price in
 * cedis as text (e.g. "6") and its network type ("mtn", "telecel" or "at").
 */
public class BundleModel {
    private String dataSize;
    private String price;
    private String type;

    public BundleModel() {
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        // This must hold a plain number such as "6" or "6.5", because the explore screen's sort
        // parses it as a double.
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
