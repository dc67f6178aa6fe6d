/*
 * Purchase request the game fills in; AresPlatform.pay hands the product id, price and buy count
 * to the pay channel and reports the result with the product id.
 */
package com.zeus.sdk.param;

public class PayParams {
    private int mBuyNum;
    private int mPrice;
    /**
     * Sent back to the game in both the paid and the unpaid case.
     */
    private String mProductId;
    private String mProductName;
    private String mProductDesc;

    public int getBuyNum() {
        return mBuyNum;
    }

    public void setBuyNum(int buyNum) {
        mBuyNum = buyNum;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setProductDesc(String productDesc) {
        mProductDesc = productDesc;
    }
}
